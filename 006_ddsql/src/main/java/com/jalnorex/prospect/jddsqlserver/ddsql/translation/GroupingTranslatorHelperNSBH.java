/*
 * Grouping helper for named busy hours. It copies the report frequency id and the first-or-last
 * tie-break out of the busy hour details once, then passes them to the named busy hour printer in
 * place of the plain grouping one.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.GroupingQueryPrinterNSBH;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficQueryPrinter;
import com.jalnorex.prospect.jddsqlserver.ddsql.report.BusyHourDetails;

/*
 * GroupingTranslator helper controls the way the query is configured
 */
public class GroupingTranslatorHelperNSBH extends GroupingTranslatorHelper {
    protected  int _bhFrequencyId;
    protected  boolean _useFirst; // tie break

    // Constructor
    public GroupingTranslatorHelperNSBH(
            BusyHourDetails bhDetails) {
        super();
        
        _bhFrequencyId = bhDetails.getReportFrequencyId();
        _useFirst = bhDetails.useFirstBHWhenEqual();
        
        
    }
    
    public TrafficQueryPrinter
    makeQueryPrinter(Translator t) {
        
        // The argument order here is tie-break then frequency id, the reverse of the stored
        // variant.
        return new GroupingQueryPrinterNSBH(
                t.getDictionary(),
                t.getTrafficReport().getGroupingData(),
                t.getParallelDegree(),
                t.getContextId(),
                t.getNameMap(),
                t.getUseRehoming(),
                _useFirst,
                _bhFrequencyId
                );
        
    }    

}
