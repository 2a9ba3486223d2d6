/*
 * Instrumentation destination that forwards each log record to a MotIncidentApiSession EJB.
 * Loading the class installs a new instance as the factory's default destination, first saving
 * whichever destination was the default before. Each log call then goes to that earlier
 * destination first and to the session second. DashboardInstrumenter's static block creates an
 * instance, which triggers this class loading.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.instrumentation;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.instrumentation.ForeignKeyType;
import com.jalnorex.prospect.common.instrumentation.InstrumentationAction;
import com.jalnorex.prospect.common.instrumentation.InstrumentationCategory;
import com.jalnorex.prospect.common.instrumentation.InstrumentationDestination;
import com.jalnorex.prospect.common.instrumentation.InstrumentationDestinationFactory;
import com.jalnorex.prospect.enterprise.api.client.EjbLocator;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSession;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * {@link InstrumentationDestination} implementation that delegates to the {@link MotIncidentApiSession}.
 */
public class MotIncidentApiInstrumentationAdaptor
    implements InstrumentationDestination
{
    private static final Logger _logger
        = LogHelper.getLogger( MotIncidentApiInstrumentationAdaptor.class);
    
    /**
     * Static, so all instances share it. It is captured once, before this adaptor replaces the
     * default, which keeps the chain to the earlier destination. The null check in log covers a
     * factory that had no earlier default.
     */
    private static InstrumentationDestination _priorInstrumentationDestination = null;
    static 
    {
        _priorInstrumentationDestination = InstrumentationDestinationFactory.defaultDestination();
        // Order matters here. Reading the default after this call would return an adaptor, and log
        // would then call log again without end.
        InstrumentationDestinationFactory.setDefaultDestination( new MotIncidentApiInstrumentationAdaptor() );
        _logger.info( "Installed the MotIncidentApi as the default instrumentation destination" );
    }
    
    /**
     * Each instance gets its own session through EjbLocator when it is constructed, including the
     * instance created in the static block.
     */
    private MotIncidentApiSession _session
        = EjbLocator.createMotIncidentApiSession();

    public MotIncidentApiInstrumentationAdaptor(
        )
    {
    }
    
    /* (non-Javadoc)
     * @see com.jalnorex.prospect.common.instrumentation.InstrumentationDestination#log(com.jalnorex.prospect.common.instrumentation.InstrumentationCategory, com.jalnorex.prospect.common.instrumentation.InstrumentationAction, java.lang.String, java.lang.Integer, com.jalnorex.prospect.common.instrumentation.ForeignKeyType, java.lang.Integer, com.jalnorex.prospect.common.instrumentation.ForeignKeyType)
     */
    public void log( InstrumentationCategory category, InstrumentationAction action,
        String logMessage, Integer key, ForeignKeyType keyType, Integer key2, ForeignKeyType key2Type)
        throws LocalizedException
    {
        try {
            if ( _priorInstrumentationDestination != null ) {
                // The earlier destination is called first. If it throws LocalizedException, the
                // session is skipped and the exception reaches the caller.
                _priorInstrumentationDestination.log( category, action, logMessage, key, keyType, key2, key2Type );
            }
            
            _session.log( category, action, logMessage, key, keyType, key2, key2Type );
        }
        catch (RemoteException e) {
            // A RemoteException is logged here rather than rethrown, so a lost connection to the
            // EJB does not stop the caller.
            _logger.error( "Unable to communicate with MotIncidentApi EJB", e );
        }
    }

}
