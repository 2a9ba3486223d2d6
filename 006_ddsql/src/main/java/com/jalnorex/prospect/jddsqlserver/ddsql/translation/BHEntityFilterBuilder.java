package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.EntityDataQuery;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.GroupingData;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.NamedExpression;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.SelectStatement;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficReport;

import java.util.Iterator;

import org.apache.log4j.Logger;

/*               BHEntityFilterBuilder
 * Builds a list of valid instance ids
 * Joins to the clusterEntity instance table
 * 
 */
public class BHEntityFilterBuilder {

    /**
     * The dictionary resolves the parent entity and field of each grouping field into tables to
     * join.
     */
    protected WmExpDictionary _dictionary;


    protected WmEntity _focalEntity;
    protected WmEntity _clusterEntity;

    protected Logger _logger = LogHelper.getLogger(getClass());

    public 
    BHEntityFilterBuilder(
            WmExpDictionary dictionary,
            WmEntity clusterEntity,
            WmEntity focalEntity)
                    throws WmDictionaryException {
        _dictionary = dictionary;
        _clusterEntity = clusterEntity;
        _focalEntity = focalEntity;
    }
    
    public WmEntity getClusterEntity() {
        return _clusterEntity;
    }
    
    public WmEntity getFocalEntity() {
        return _focalEntity;
    }
    
    public String
    generateQuery(Translator translator) 
    throws LocalizedException
    {
        return generateQuery(translator.getTrafficReport());
    }

    /**
     * query used to extract the busy hour rows of the filtered instances
     * 
     * @param trafficReport
     * @return query
     * @throws LocalizedException 
     */
    protected String
    generateQuery(TrafficReport trafficReport) 
    throws LocalizedException
    {
      
        // The outer query is aliased "efilter" and keeps only the busy hour rows whose instance
        // passes the grouping filter.
        SelectStatement ss = new SelectStatement("efilter");
        
        // STEP 1: center selections
        
        ss.addSelection("instance_id","cp.instance_id");
        ss.addSelection("tstamp","bh.tstamp");
        ss.addSelection("value","bh.value");
        // The busy hour rank is exposed under the name "expected".
        ss.addSelection("expected","bh.rank");

        // FROM bh
        ss.addFromTable("bh","rg_busyhour_tmp");
        

     // STEP 3: filter entity
        
        GroupingData groupingData = trafficReport.getGroupingData();
        
        // to build the where clause we have to expose the entites that participate in the expression
        String filterString = groupingData.getFilterString();
        
        // now last: construct the on the entities involved in the filter, add to the  entity list
        SelectStatement cp = new SelectStatement("cp");
        
        // add entities to the query and to the where clause
        addFilterString(trafficReport,cp,filterString);
        
        // join multiple branches
        ss.addFrom("cp",cp.getStatement());

        // This joins each busy hour row to the filtered instances through the cluster entity
        // instance id that cp exposes as bh_instance_id.
        ss.andWhere("cp.bh_instance_id = bh.instance_id");
        
        
        return ss.getStatement();

    }
    
    /**
     * addFilterString
     * The ss statement consists of
     *      SELECT map via addSelection
     *      FROM from clause
     *      WHERE filterString
     * 
     * @param trafficReport
     * @param ss
     * @param filterString
     * @throws LocalizedException
     */
    protected void
    addFilterString(
            TrafficReport trafficReport,
            SelectStatement ss,
            String filterString) 
    throws LocalizedException {
        boolean result = false;
        GroupingData groupingData=trafficReport.getGroupingData();
        

        // =================== ENTITIES START================
        // 
        // Now loop through all fields, and we need to add in those of the type
        // that we are considering
        WmEntity emit = groupingData.getEntity();
        EntityDataQuery dq = makeEntityDataQuery();
        dq.setFocalEntity(emit);
        
        // synthesize
        try {
            // The cluster entity's instance_id is selected as bh_instance_id, which the outer join
            // condition relies on. LocalizedException passes through unchanged; any other failure
            // is reported as report.table_add_failed.
            WmField f = getClusterEntity().findField("instance_id");
            dq.addField(f,"bh_instance_id");
        } catch(LocalizedException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new LocalizedException("report.table_add_failed","instance_id");
            
        }
        
        // add the tables of the fields involved in the grouping
        Iterator it = groupingData.getAllFields().iterator();
        while (it.hasNext()) {
            NamedExpression key = (NamedExpression)it.next();
            
            // Grouping fields with an empty parent name add no table, so a parent name must never
            // be null here.
            if (key.getParentName().length() > 0) {
                
                WmEntity e = _dictionary.findEntity(key.getParentName());
                String fieldName = key.getExpression();

                WmField f = _dictionary.findField(e,fieldName);
                
                try {
                    // A table is added for each field's entity so that the filter expression can
                    // reference it.
                    dq.addFieldTable(f);
                } catch (LocalizedException ex) {
                    throw ex;
                    
                } catch (Exception ex) {
                    throw new LocalizedException("report.table_add_failed",f.tableName());
                }
            }
        }

        // buildQuery must run before the WHERE clause is added, so that the filter is appended to
        // the completed FROM list.
        dq.buildQuery(ss,_dictionary);
        
        // at this point we must add the where clause
        ss.andWhere(groupingData.getFilterString());
    }

    /**
     * This is an override point for supplying a different EntityDataQuery.
     */
    protected EntityDataQuery
    makeEntityDataQuery() {
        return new EntityDataQuery();
    }
}
