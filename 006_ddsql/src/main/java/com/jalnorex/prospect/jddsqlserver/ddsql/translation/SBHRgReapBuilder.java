/*
 * Builds a ranked selection over stored values. For each entity and each period formed by
 * truncating tstamp to the frequency, it orders the rows by value and keeps one row per group. The
 * wrapped reap query reads rg_stored_dbh, or rg_nc_stored_dbh in hierarchy mode, for one summary
 * id within the date placeholders. It is narrowed by the filter when one is given and, when
 * rehoming, it swaps instance ids for their active ids. generateSQL goes through the inherited
 * generateReapQuery, which sets the constant flag and then dispatches to the override here. No
 * rollup is used.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.prospect.common.util.WmTruncWriter;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.GroupingData;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.SelectStatement;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficReport;

import java.util.Set;

public class SBHRgReapBuilder extends RgReapBuilder {
    
    /**
     * Written into the where clause as dbh.summary_id.
     */
    protected int _summaryId;
    /**
     * Passed to WmTruncWriter to build the tstamp truncation that defines each ranking period.
     */
    protected int _frequencyId;
    protected int _percentile;

    public SBHRgReapBuilder(WmExpDictionary dict,
                            String focalEntityName,
                            int summaryId,
                            int frequencyId,
                            int percentile)
        throws WmDictionaryException
    {
        super(dict, focalEntityName);
        
        _summaryId = summaryId;
        _frequencyId = frequencyId;
        _percentile = percentile;
    }

    private String getPartitionBy() {
        return "instance_id, " +
            WmTruncWriter.write("tstamp",_frequencyId);
    }
    
   
    public String generateSQL(Translator t)
        throws Exception
    {
        // generateReapQuery(t) is the inherited public method; it reaches the override below
        // through dynamic dispatch, and processSQL then wraps its result.
        return processSQL(generateReapQuery(t));
    }
    
    private String processSQL(String tableSql) {
        String where = "rank = 1 "; // percentile outside 0-99
        // Ranks run from 1 to num_cnt with the highest value first, so the pick is 1 +
        // trunc(p*(num_cnt-1)/100). With 90 for @percentile and 11 values, that is 1 +
        // trunc(900/100) = 10. A group holding a single value takes rank 1.
        if(_percentile < 100 && _percentile >= 0) {
            where =  "( (num_cnt=1 and rank=1) " +
                       "OR (rank = 1 + trunc( ( @percentile *(num_cnt-1))/100,0)) ) ";
        }
        
        // The innermost level adds tt and drops rows with a null tstamp or value. The middle level
        // numbers the rows within each instance_id and tt by value descending, breaks ties by
        // tstamp in the @order direction, and counts the group's values. The outer level keeps the
        // chosen rank.
        String sql 
            = "SELECT /* SBH RgReap */ instance_id, tstamp, value, rank \n"
            +"FROM ( \n"
            +"  SELECT instance_id, tstamp, value, tt, \n       "
            +"  ROW_NUMBER() OVER ( PARTITION BY instance_id, tt \n"
            +"                             ORDER BY value DESC, tstamp @order ) as rank, \n"
            +"         COUNT(value) OVER ( PARTITION BY instance_id, tt ) as num_cnt \n"
            +"  FROM (\n"
            +"      SELECT instance_id, tstamp, value, \n            "
            +WmTruncWriter.write("tstamp", _frequencyId)+ " tt "
            +"      FROM ( \n"
            +tableSql + " \n) rgreap \n"
            +"      WHERE tstamp IS NOT NULL \n"
            +"      AND  "
            +" value  IS NOT NULL )\n"
            // In hierarchy mode instance_id holds the local key, a string, which is not compared
            // with 0.
            +(_dictionary.getHierarchyMode() ? "  )\n" : "  WHERE instance_id >= 0 )\n")
            +"WHERE " + where;
        return sql;
    }
    
    protected String generateReapQuery(TrafficReport trafficReport,
                                       Set reapTables,
                                       boolean useRehoming)
        throws Exception
    {
        // Hierarchy mode reads the nc tables and ignores useRehoming; otherwise useRehoming picks
        // between the two instance-id variants.
        if ( _dictionary.getHierarchyMode() ) {
            return generateNCReapQuery(trafficReport);
        } else {
            String sql;
            if(useRehoming) {
                sql = generateReapQueryWithRehoming(trafficReport);
            } else {
                sql = generateReapQueryWithOutRehoming(trafficReport);
            }
            return sql;
        }

    }

    private String generateNCReapQuery(TrafficReport trafficReport)
        throws Exception
    {
        SelectStatement ss = new SelectStatement("rgreap");

        // The local key is exposed as instance_id so that processSQL can partition on the same
        // column name in both modes.
        ss.addSelection("instance_id", "cp.localkey");
        ss.addSelection("tstamp", "cp.tstamp");
        ss.addSelection("value", "cp.value");
        ss.addSelection("expected", "1");
      
        SelectStatement cp = new SelectStatement("cp");
        GroupingData groupingData = trafficReport.getGroupingData();
        String filterString = groupingData.getFilterString();

        cp.addSelection("tstamp","dbh.tstamp");
        cp.addSelection("value","dbh.value");
      
        cp.addFromTable("xr_nc_scenario_tmp", "xr_nc_scenario_tmp");
        cp.addFromTable("dbh", "rg_nc_stored_dbh");
      
        // Joins scenario rows to stored values by local key for one summary and the date range.
        // There is no date cross product here, unlike the base class, so only stored rows appear.
        cp.andWhere("xr_nc_scenario_tmp.localkey = dbh.localkey");
        cp.andWhere("dbh.summary_id = " + _summaryId);
        cp.andWhere("dbh.tstamp  BETWEEN to_date( '@startdate', 'YYYY-MM-DD HH24:MI:SS')\n" +
                    "      AND to_date( '@enddate', 'YYYY-MM-DD HH24:MI:SS')");
      
        // As in the base class, the key selection is added only when addFilterString returns
        // false.
        if (! addFilterString(trafficReport,cp,filterString,false) ) {
            cp.addSelection("localkey", "dbh.localkey");
        }
        ss.addFrom("cp", cp.getStatement());
        return ss.getStatement();
    }

    private String generateReapQueryWithOutRehoming(TrafficReport trafficReport)
        throws Exception
    {
        SelectStatement ss = new SelectStatement("rgreap"); 
        ss.addSelection("instance_id", "cp.instance_id");
        ss.addSelection("tstamp", "cp.tstamp");
        ss.addSelection("value", "cp.value");
        ss.addSelection("expected", "1");
      
        SelectStatement cp = new SelectStatement("cp");
        GroupingData groupingData = trafficReport.getGroupingData();
        String filterString = groupingData.getFilterString();

        cp.addSelection("tstamp","dbh.tstamp");
        cp.addSelection("value","dbh.value");
      
        cp.addFromTable("xr_scenario_tmp", "xr_scenario_tmp");
        cp.addFromTable("dbh", "rg_stored_dbh");

        // Same shape as the hierarchy variant, but keyed by instance_id on rg_stored_dbh.
        cp.andWhere("xr_scenario_tmp.instance_id = dbh.instance_id");
        cp.andWhere("dbh.summary_id = " + _summaryId);
        cp.andWhere("dbh.tstamp  BETWEEN to_date( '@startdate', 'YYYY-MM-DD HH24:MI:SS')\n" +
                    "      AND to_date( '@enddate', 'YYYY-MM-DD HH24:MI:SS')");
      
        if (! addFilterString(trafficReport,cp,filterString,false) ) {
            cp.addSelection("instance_id", "dbh.instance_id");
        }
        ss.addFrom("cp", cp.getStatement());
        return ss.getStatement();
    }

    private String generateReapQueryWithRehoming(TrafficReport trafficReport)
        throws Exception
    {
        SelectStatement ss = new SelectStatement("rgreap"); 
        ss.addSelection("instance_id", "cp.instance_id");
        ss.addSelection("tstamp", "cp.tstamp");
        ss.addSelection("value", "cp.value");
        ss.addSelection("expected", "1");
      
        // There are three levels. inner_cp reads the stored rows, rehome_cp replaces their ids,
        // and cp applies the filter. addFilterString links the filter to rehome_cp.instance_id
        // because useRehoming is passed as true here.
        SelectStatement rehome_cp = createRehomeCpQuery();
        
        SelectStatement cp = new SelectStatement("cp");
        cp.addSelection("tstamp","rehome_cp.tstamp");
        cp.addSelection("value","rehome_cp.value");

        cp.addFrom("rehome_cp",rehome_cp.getStatement());
        
        GroupingData groupingData = trafficReport.getGroupingData();
        String filterString = groupingData.getFilterString();

        if (! addFilterString(trafficReport,cp,filterString,true) ) {
            cp.addSelection("instance_id", "rehome_cp.instance_id");
        }
        ss.addFrom("cp", cp.getStatement());
    
        return ss.getStatement();
    }

    private SelectStatement createRehomeCpQuery() {

        SelectStatement inner_cp = createInnerCpQuery();
        
        SelectStatement rehome_cp= new SelectStatement("rehome_cp");
        rehome_cp.addSelection("tstamp","inner_cp.tstamp");
        rehome_cp.addSelection("value","inner_cp.value");
        // NVL keeps the stored id when the outer join finds no rehoming row. For example, id 5 at
        // time t with a rehoming row of 5, t and active id 9 is reported as 9, and without such a
        // row it stays 5.
        rehome_cp.addSelection("instance_id","NVL(rehome.active_insid, inner_cp.instance_id)");
        rehome_cp.addFrom("inner_cp", inner_cp.getStatement(),true);
        rehome_cp.addFromTable("rehome", "rehoming_reap_tmp",false,100000);
      
        // (+) makes rehome the optional side, so no stored row is dropped for lacking a rehoming
        // entry; a match needs both instance_id and tstamp to agree.
        rehome_cp.andWhere("inner_cp.instance_id = rehome.instance_id (+)");
        rehome_cp.andWhere("inner_cp.tstamp = rehome.tstamp (+)");
        return rehome_cp;
    }
  
    private SelectStatement createInnerCpQuery() {
        SelectStatement inner_cp = new SelectStatement("inner_cp");
        inner_cp.addSelection("tstamp","dbh.tstamp");
        inner_cp.addSelection("value","dbh.value");
        inner_cp.addSelection("instance_id","dbh.instance_id");
      
        inner_cp.addFromTable("xr_scenario_tmp", "xr_scenario_tmp", true);
        inner_cp.addFromTable("dbh", "rg_stored_dbh", true);

        inner_cp.andWhere("xr_scenario_tmp.instance_id = dbh.instance_id");
        inner_cp.andWhere("dbh.summary_id = " + _summaryId);
        inner_cp.andWhere("dbh.tstamp  BETWEEN to_date( '@startdate', 'YYYY-MM-DD HH24:MI:SS')\n" +
                          "      AND to_date( '@enddate', 'YYYY-MM-DD HH24:MI:SS')");
        return inner_cp;
    }
    

    public String generateGroupByString()
    {
        // No GROUP BY is added: each stored row passes through, and the ranking in processSQL does
        // the selecting.
        return "";
    }
   

}
