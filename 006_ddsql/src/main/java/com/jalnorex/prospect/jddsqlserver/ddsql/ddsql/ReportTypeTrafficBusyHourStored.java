package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

/**
 * Enum for the stored traffic busy hour value.
 */
public class ReportTypeTrafficBusyHourStored
    extends ReportTypeTrafficBusyHour {

    private static final long serialVersionUID = 2192060079717427303L;

    /**
     * Constructor which call the super with the value.
     */
    public ReportTypeTrafficBusyHourStored() {
        // Resulting value is "traffic.busyHour.stored".
        super( "stored" );
    }

}
