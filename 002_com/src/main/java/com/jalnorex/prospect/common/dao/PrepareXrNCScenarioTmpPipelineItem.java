/*
 * A pipeline step that inserts into xr_nc_scenario_tmp each distinct key of one entity whose
 * validity interval overlaps a reporting window, and can print a sample of the result.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.items.UpdateSQLPipelineItem;

public class PrepareXrNCScenarioTmpPipelineItem extends UpdateSQLPipelineItem {
    private static final long serialVersionUID = -1586398554331975287L;

    public PrepareXrNCScenarioTmpPipelineItem( WmEntity entity, int[] focalVendorFilter ) {
        super(null, "prepare xr_nc_scenario_tmp" );
        // The entity id goes in as a constant column, while @startdate and @enddate stay as
        // literal text. A row from 10:00 to 12:00 overlaps a window from 11:00 to 13:00 and is
        // kept.
        StringBuffer s = new StringBuffer();
        s.append( "INSERT INTO xr_nc_scenario_tmp (entity_id, localkey) \n" );
        s.append( "SELECT DISTINCT " );
        s.append( entity.entityId() );
        s.append( ", " );
        s.append( entity.getFdnAttr() );
        s.append( " FROM " );
        s.append( entity.getEntTable() );
        s.append( " WHERE timestamp < to_date('@enddate', 'YYYY-MM-DD HH24:MI:SS') \n" );
        s.append( "   AND endstamp > to_date('@startdate', 'YYYY-MM-DD HH24:MI:SS') \n" );
        super.setSQL( s.toString() );
    }

    @Override
    protected void executeQuery(PipelineContext context, String sql) throws LocalizedException {
        super.executeQuery(context, sql);
        // Boolean.getBoolean is true only when this system property is set to true; the sample
        // then shows at most four rows.
        if ( Boolean.getBoolean("debug.xr_nc_scenario_tmp") ) {
            String sampleSQL = "SELECT * FROM xr_nc_scenario_tmp WHERE rownum < 5";
            WmSqlUtil.debug( context.getConnection(), sampleSQL );
        }
    }
}
