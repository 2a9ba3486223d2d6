package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

/**
 * Enum for the non-stored traffic busy hour value.
 */
public class ReportTypeTrafficBusyHourNonStored
    extends ReportTypeTrafficBusyHour {

    private static final long serialVersionUID = 6461841449111810443L;

    /**
     * Constructor which call the super with the value.
     */
    public ReportTypeTrafficBusyHourNonStored() {
        // Resulting value is "traffic.busyHour.nonStored".
        super( "nonStored" );
    }

}
