/*
 * Builds busy-hour driver rows for the grouping query as the subquery "bt", always keyed on
 * instance_id from the busy-hour temp table. addMainDriver crosses it with the time-offset table,
 * shifts each timestamp by the offset and keeps positive values, while tstampKeyName moves time
 * keys onto the busy-hour timestamp.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.prospect.common.util.SqlNameMap;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class GroupingDriverQuerySBH extends GroupingDriverQuery {
    boolean _useFirstBHWhenEqual;
    int _busyHourId;
    int _reportFrequencyId;

    public GroupingDriverQuerySBH(WmExpDictionary d, GroupingData gd, int contextId, SqlNameMap map, boolean useRehoming,int reportFrequencyId,
                                  int busyHourId, boolean useFirstBHWhenEqual) {
        super(d, gd, contextId, map, useRehoming);
        _useFirstBHWhenEqual = useFirstBHWhenEqual;
        _busyHourId = busyHourId;
        _reportFrequencyId = reportFrequencyId;
    }

    protected boolean isBusyHour() {
        return true;
    }

    protected void addMainDriver(SelectStatement cp){
        // this looks to ad hoc, should get this working on the heatmap syntax
        int cardinality = 100000;

        SelectStatement inner = new SelectStatement("bt");
        inner.setDistinct();
        inner.addSelection("instance_id", "bt.instance_id");
        inner.addSelection("bhtstamp", "bt.tstamp");
        // The offset is in seconds; dividing by 86400 converts it to days, so 1800 seconds adds
        // 1/48 day.
        inner.addSelection("tstamp", "bt.tstamp + t.seconds / 86400");
        inner.addSelection("value", "bt.value");
        inner.addFromTable("t","rg_timeoffset_tmp");
        inner.addFromTable("bt","rg_busyhour_tmp",true, cardinality);
        inner.andWhere("bt.value > 0");

        cp.addSelection("bhtstamp","bt.bhtstamp");

        cp.addFrom("bt", inner.getStatement());
    }

    /**
     * Each "cp.tstamp" becomes "cp.bhtstamp"; on a pattern syntax error the input is returned as
     * given.
     */
    public String tstampKeyName(String col){
        String result = null;
        try{
            RE re = new RE("cp\\.tstamp");
            result = re.subst(col, "cp.bhtstamp");
        } catch (RESyntaxException e){
            result = col;
        }
        return result;
    }
}
