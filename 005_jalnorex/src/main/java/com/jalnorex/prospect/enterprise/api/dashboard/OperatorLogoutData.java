/*
 * Serializable holder that pairs a logout time with an array of tracked MotIncident objects. It is
 * built empty, filled through the setters, and printed by toString for logging.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.io.Serializable;
import java.util.Date;

public class OperatorLogoutData
 implements Serializable {
    static private final long serialVersionUID = 3256439188148009015L;



    private Date _logoutTime;
    private MotIncident[] _trackedIncidents;

    public OperatorLogoutData() {}

    public Date getLogoutTime() {
        return _logoutTime;
    }
    public void setLogoutTime( final Date newValue) {
        _logoutTime = newValue;
    }

    public MotIncident[] getTrackedIncidents() {
        return _trackedIncidents;
    }
    public void setTrackedIncidents( final MotIncident[] newValue) {
        _trackedIncidents = newValue;
    }

    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append( super.toString() ).append( "\n");
        sb.append( "    _logoutTime=<").append( _logoutTime ).append( ">\n");
        sb.append( "    _trackedIncidents[");
        // A null array prints as count 0 with the text null, giving _trackedIncidents[0]=<null>.
        // An empty array gives _trackedIncidents[0]=<>, so only the null text tells the two apart.
        if ( _trackedIncidents == null) {
            sb.append( "0]=<").append( _trackedIncidents );
        }
        else {
            sb.append( _trackedIncidents.length ).append( "]=<");
            for ( int i = 0; i < _trackedIncidents.length; i++) {
                if ( i > 0) {
                    // The separator goes before every element except the first, so two incidents a
                    // and b print as [2]=<a        , b>.
                    sb.append( "        , ");
                }
                sb.append( _trackedIncidents[ i ]);
            }
        }
        sb.append( ">\n");
        return sb.toString();
    }
}
