package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.prospect.rpcontroller.ReportType;

/**
 * Enum for the types of traffic report.
 */
@SuppressWarnings("serial")
public abstract class ReportTypeTraffic
    extends ReportType {

    /**
     * Protected constructor which prepends to each enum value 'traffic'.
     *
     * @param nm
     *            The value to append this value to.
     */
    protected ReportTypeTraffic( final String nm ) {
        // Every traffic report type value starts with "traffic.".
        super( new StringBuffer( "traffic." ).append( nm ).toString() );
    }

}
