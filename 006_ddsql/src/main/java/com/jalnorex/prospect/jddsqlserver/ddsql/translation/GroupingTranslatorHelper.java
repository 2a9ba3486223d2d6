/*
 * Supplies the grouping versions of the four parts a translator needs: query printer, query
 * builder, traffic report and expression writer, each built from the translator's current state.
 * The stored and named busy hour subclasses replace only the printer. makeQueryPrinter reads the
 * translator's traffic report, so that report must exist before it is called.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.prospect.common.util.BusyHourType;
import com.jalnorex.prospect.common.util.SqlNameMap;
import com.jalnorex.prospect.common.util.TrafficTableType;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TranslatorLogic;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmExpTreeWriterServices;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmLiteQueryBuilder;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmQueryBuilder;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmSQLQueryBuilder;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.GroupingQueryPrinter;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.GroupingTrafficReport;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficQueryPrinter;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficReport;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficWriter;

/**
 * GroupingTranslatorHelper
 *  Build a query to deliver grouping traffic
 */
public class GroupingTranslatorHelper implements TranslatorHelper {
    
    /**
     * makeQueryPrinter
     */
    public TrafficQueryPrinter 
    makeQueryPrinter(Translator t) {
        // Passes on the translator's context id and rehoming flag, so both must be set before the
        // printer is made.
        return new GroupingQueryPrinter(
                t.getDictionary(),
                t.getTrafficReport().getGroupingData(),
                t.getParallelDegree(),
                t.getContextId(),
                t.getNameMap(),
                t.getUseRehoming());
        
    }

    /**
     * Busy hour mode follows the translator's type: any type other than NONE sets the flag that is
     * passed to either builder.
     */
    public WmQueryBuilder makeQueryBuilder(Translator t,TranslatorLogic tlogic) {
        WmQueryBuilder queryBuilder = null;
        
        boolean isBusyHour = (t.getBusyHourType() != BusyHourType.NONE);
        
        // Only a dictionary named exactly "Prospect" (case-sensitive) gets the full SQL builder.
        // That builder also receives no ordering, the reap-is-constant flag and expression
        // validity. Every other dictionary gets the lite builder with just the focal entity,
        // grouping, logic and busy hour flag.
        if (t.getDictionary().dictionaryName().equals("Prospect")) {
            queryBuilder = new WmSQLQueryBuilder(t.getFieldWarp().getFocalEntity(),
                                                 t.getGrouping(),tlogic,0,isBusyHour,
                                                 WmSQLQueryBuilder.ORDER_BY_NOTHING,t.getReapIsConstant(),
                                                 t.isValidExpression());
        }else {
            queryBuilder = new WmLiteQueryBuilder( t.getFieldWarp().getFocalEntity(),
                                                   t.getGrouping(),
                                                   tlogic,0,
                                                   isBusyHour);    
        }
        
        return queryBuilder;
        
    }

    /**
     * makeTrafficReport
     */
    public TrafficReport 
    makeTrafficReport(Translator t,
                WmEntity focalEntity,
                boolean timeFirst,
                WmEntity clusterEntity
                ) {
        return new GroupingTrafficReport(
                t.getDictionary(),
                focalEntity,
                timeFirst,clusterEntity);
    }
    
    /**
     * makeWriter
     */
    public WmExpWriter
    makeWriter(
            Translator t,
            TrafficReport  q,
            int parallelDegree,
            WmExpTreeWriterServices s,
            SqlNameMap nameMap,
            TrafficTableType tableType,
            int summaryId) throws Exception {

        // Takes the parallel degree, name map and table type from the arguments rather than from
        // the translator. Only the dictionary comes from t.
        return new TrafficWriter(
                t.getDictionary(),
                q,
                parallelDegree,
                s,
                nameMap,
                tableType,
                summaryId);
    }

}
