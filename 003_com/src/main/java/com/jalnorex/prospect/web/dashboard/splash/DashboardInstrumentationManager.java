package com.jalnorex.prospect.web.dashboard.splash;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.common.instrumentation.InstrumentationAction;
import com.jalnorex.prospect.common.instrumentation.InstrumentationCategory;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.instrumentation.DashboardInstrumenter;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
* This class provides session based access to Dashboard instrumentation
*/
public class DashboardInstrumentationManager  {
  
	 
	
  /**
   * Debug tracing is the only use of this log; each public method writes its name through
   * logDebuggingSignature before calling the instrumenter.
   */
  private static final Log LOG = LogFactory.getLog(DashboardInstrumentationManager.class);  

  /**
   * Log an action.
   * @param category The category.
   * @param action the action
   * @param message the message.
   * @throws LocalizedException If we fail to log.
   */
  public void logAction(final InstrumentationCategory category, 
						final InstrumentationAction action,
   						final String message)
	  throws LocalizedException, RemoteException {
	  
	  // Used only as the debug trace label; it has no effect on what gets logged to
	  // instrumentation.
	  final String _PROC = "logAction: ";
	  logDebuggingSignature(_PROC);
	  // A new instrumenter is built for every call, bound to the given category, so nothing
	  // carries over between calls and the manager holds no state of its own.
	  final DashboardInstrumenter di = new DashboardInstrumenter(category);
	  di.log(action, message);
  }

  /**
   * Log an action.  
   * @param category The category.
   * @param action the action
   * @param incidentKey the key to log for.
   * @throws LocalizedException If we fail to log.
   */
  public void logIncidentAction(final InstrumentationCategory category, 
								final InstrumentationAction action,
								final MotBaseAlarmKey incidentKey) 
								throws LocalizedException, RemoteException {
	  	String _PROC = "logIncidentAction: ";
	  	logDebuggingSignature(_PROC);

	  	// Same steps as logAlarmAction; the incident and alarm variants differ only in the name
	  	// traced, both passing a MotBaseAlarmKey to the same log overload.
	  	final DashboardInstrumenter di = new DashboardInstrumenter(category);
	  	di.log(action, incidentKey);
	  
  }
  
  /**
   * Log an action.
   * @param category The category.
   * @param action the action
   * @param alarmKey the key to log for.
   * @throws LocalizedException If we fail to log.
   */
  
  public void logAlarmAction(final InstrumentationCategory category, 
							 final InstrumentationAction action,
							 final MotBaseAlarmKey alarmKey) 
							 throws LocalizedException, RemoteException {
	  	String _PROC = "logAlarmAction: ";
	  	logDebuggingSignature(_PROC);

	  	final DashboardInstrumenter di = new DashboardInstrumenter(category);
	  	di.log(action, alarmKey);
  }

  /**
   * Logs an action against a device instance id rather than an alarm key, through the
   * instrumenter's logDevice call. Throws whatever the instrumenter throws, unchanged.
   */
  public void logDeviceAction(final InstrumentationCategory category, 
							  final InstrumentationAction action,
							  final Integer instanceID) 
							  throws LocalizedException, RemoteException {
	  	String _PROC = "logDeviceAction: ";
	  	logDebuggingSignature(_PROC);

	  	final DashboardInstrumenter di = new DashboardInstrumenter(category);
	  	di.logDevice(action, instanceID);
  }
  

  /**
   * Log the calling of a method, in debug mode only.
   * @param methodCallRuntimeSignature The name of the called method.
   */
  private void logDebuggingSignature(final String methodCallRuntimeSignature) {
    // The guard keeps the three debug lines from being written at all when debug logging is off.
    if (LOG.isDebugEnabled()) {
      LOG.debug("==========================================================");
      LOG.debug(methodCallRuntimeSignature);            
      LOG.debug("==========================================================");
    }
  }

}
