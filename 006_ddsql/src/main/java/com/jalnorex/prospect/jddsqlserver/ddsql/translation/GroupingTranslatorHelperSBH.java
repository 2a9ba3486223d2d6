/*
 * Grouping helper for stored busy hours. It copies the report frequency id, busy hour id and
 * tie-break flag from the details at construction, so later changes to those details do not reach
 * it, and uses them to build the stored busy hour printer.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.GroupingQueryPrinterSBH;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficQueryPrinter;
import com.jalnorex.prospect.jddsqlserver.ddsql.report.BusyHourDetails;

public class GroupingTranslatorHelperSBH extends GroupingTranslatorHelper {
    protected  int _busyHourId;
    protected  int _bhFrequencyId;
    protected  boolean _useFirst; // tie break

    // Constructor
    public GroupingTranslatorHelperSBH(
            BusyHourDetails bhDetails) {
        super();
        
        _bhFrequencyId = bhDetails.getReportFrequencyId();
        _busyHourId = bhDetails.getBusyHourId();
        _useFirst = bhDetails.useFirstBHWhenEqual();
    }
    
    public TrafficQueryPrinter
    makeQueryPrinter(Translator t) {
        
        // Passes the frequency id, then the busy hour id, then the tie-break; the named variant
        // orders its values differently.
        return new GroupingQueryPrinterSBH(
                t.getDictionary(),
                t.getTrafficReport().getGroupingData(),
                t.getParallelDegree(),
                t.getContextId(),
                t.getNameMap(),
                t.getUseRehoming(),
                _bhFrequencyId,
                _busyHourId,
                _useFirst);
    }
}
