package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

/**
 * Enum for the traffic busy hour values.
 */
@SuppressWarnings("serial")
public abstract class ReportTypeTrafficBusyHour
    extends ReportTypeTraffic {

    /**
     * Protected constructor which prepends to each enum value 'busyHour'.
     *
     * @param nm
     *            The value to append this value to.
     */
    protected ReportTypeTrafficBusyHour( final String nm ) {
        // Adds "busyHour." after the "traffic." prefix, so values read "traffic.busyHour.<nm>".
        super( new StringBuffer( "busyHour." ).append( nm ).toString() );
    }

}
