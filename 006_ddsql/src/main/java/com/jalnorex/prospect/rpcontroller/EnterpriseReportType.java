package com.jalnorex.prospect.rpcontroller;

/**
 * Enum for the enterprise report.
 */
public class EnterpriseReportType
    extends ReportType {

    private static final long serialVersionUID = -3181580694519946427L;

    /**
     * Constructor which call the super with the value.
     */
    public EnterpriseReportType() {
        // This is the value that toString returns.
        super( "enterprise" );
    }

}
