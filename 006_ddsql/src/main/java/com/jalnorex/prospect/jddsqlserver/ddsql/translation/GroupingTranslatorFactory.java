package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.prospect.common.util.BusyHourType;
import com.jalnorex.prospect.common.util.TrafficTableType;
import com.jalnorex.prospect.jddsqlserver.ddsql.report.BusyHourDetails;

/*
 * Creates the translator for a grouping query: a plain one, or a busy hour one
 * for stored and named busy hours
 */

public abstract class GroupingTranslatorFactory {
    
    // return a new translator (new query helper and new query)
    public static Translator create (WmExpDictionary dictionary, String entityName, boolean timeFirst, int taskId, int summaryId,
                                                                               BusyHourDetails bhDetails, boolean ul) throws Exception {
        // The type stays TAB when there are no details or when the busy hour id is zero or
        // negative.
        TrafficTableType type = TrafficTableType.TAB;   // tab, vbh or dbh
        
        // Only positive ids choose VBH or DBH tables, and between those two, useVBHTables decides.
        if ((bhDetails != null) && (bhDetails.getBusyHourId() > 0)){
            if (bhDetails.useVBHTables()) {
                type = TrafficTableType.VBH;
            } else {
                type = TrafficTableType.DBH;
            }
        }
        
        
        // use the grouping helper
        if (bhDetails == null) {
            return new Translator(
                    new GroupingTranslatorHelper(),
                    dictionary,
                    dictionary.findEntity(entityName),
                    timeFirst,
                    taskId,
                    summaryId,
                    type,
                    ul);
        }else if( bhDetails.getIsStored()) { // stored busy hour
            // Ids of zero or above take this branch, and the busy hour id is passed in the summary
            // id position.
            return new BusyHourTranslator(
                    new GroupingTranslatorHelperSBH(bhDetails),
                    dictionary,
                    entityName,
                    timeFirst,
                    taskId,
                    bhDetails.getBusyHourId(), // save the summary details
                    type,
                    BusyHourType.SBH,
                    bhDetails.getEntityName(),
                    ul                               
                    );
        }else {
            // Negative ids take this branch, which uses the named helper and the TAB table type.
            return new BusyHourTranslator(
                    new GroupingTranslatorHelperNSBH(bhDetails),
                    dictionary,
                    entityName,
                    timeFirst,
                    taskId,
                    bhDetails.getBusyHourId(), // save the summary details
                    type,
                    BusyHourType.NSBH,
                    bhDetails.getEntityName(),
                    ul);
        }
    }
}
