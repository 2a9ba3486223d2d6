/*
 * Builds the busy-hour driver rows that the grouping query joins as "bt". addMainDriver writes a
 * DISTINCT inner select over the busy-hour temp table crossed with the time-offset temp table,
 * keeping only positive values, and adds bhtstamp to the outer statement. In hierarchy mode it
 * keys on localkey and reads the network-class busy-hour table; otherwise it uses instance_id.
 * tstampKeyName then points time keys at the busy-hour timestamp.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.prospect.common.util.SqlNameMap;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class GroupingDriverQueryNSBH extends GroupingDriverQuery {
    boolean _useFirstBHWhenEqual;
    int _reportFrequencyId;

    public GroupingDriverQueryNSBH(WmExpDictionary d, GroupingData gd, int contextId, SqlNameMap map, boolean useRehoming, boolean useFirstBHWhenEqual, int reportFrequencyId) {
        super(d, gd, contextId, map, useRehoming);
        _useFirstBHWhenEqual = useFirstBHWhenEqual;
        _reportFrequencyId = reportFrequencyId;
    }

    protected boolean isBusyHour() {
        return true;
    }

    protected void addMainDriver(SelectStatement cp){
        // this looks to ad hoc, should get this working on the heatmap syntax
        // this requires adding table hints via code
        int cardinality = 100000;

        SelectStatement inner = new SelectStatement("bt");
        inner.setDistinct();
        if (_dictionary.getHierarchyMode()){
            inner.addSelection("localkey", "bt.localkey");
        } else {
            inner.addSelection("instance_id", "bt.instance_id");
        }

        inner.addSelection("bhtstamp", "bt.tstamp");
        // Dividing by 86400 turns offset seconds into days, so an offset of 3600 adds 1/24 of a
        // day to the busy-hour time.
        inner.addSelection("tstamp", "bt.tstamp + t.seconds / 86400");
        inner.addSelection("value", "bt.value");
        inner.addFromTable("t","rg_timeoffset_tmp");
        if (_dictionary.getHierarchyMode())
            inner.addFromTable("bt","rg_nc_busyhour_tmp", true, cardinality);
        else 
            inner.addFromTable("bt","rg_busyhour_tmp",true, cardinality);
        // Rows with zero or negative value never become driver rows.
        inner.andWhere("bt.value > 0");

        cp.addSelection("bhtstamp","bt.bhtstamp");

        cp.addFrom("bt", inner.getStatement());
    }

    /**
     * Rewrites each literal "cp.tstamp" in the column to "cp.bhtstamp", so "trunc(cp.tstamp,'HH')"
     * becomes "trunc(cp.bhtstamp,'HH')"; if the pattern fails to compile the column comes back
     * unchanged.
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
