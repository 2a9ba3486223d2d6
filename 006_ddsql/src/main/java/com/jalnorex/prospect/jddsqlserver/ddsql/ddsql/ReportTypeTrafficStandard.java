package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

/**
 * Enum for the standard traffic report.
 */
public class ReportTypeTrafficStandard
    extends ReportTypeTraffic {

    private static final long serialVersionUID = 7170756128306949304L;

    /**
     * Constructor which call the super with the value.
     */
    public ReportTypeTrafficStandard() {
        // Resulting value is "traffic.standard".
        super( "standard" );
    }

}
