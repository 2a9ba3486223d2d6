package com.jalnorex.prospect.web.dashboard.splash;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.EjbLocator;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSession;

import flashgateway.Gateway;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Gives the Flex client access to device live state fetch requests and session status.
 */
public class StatusManager 
{

  private static final Log LOG = LogFactory.getLog(StatusManager.class);
  /**
   * Each StatusManager gets its own session bean and filter manager when it is constructed.
   */
  private MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
  
  private MotNEFilterManager _motNEFilterManager = new MotNEFilterManager();
     
   /**
    * A remote failure is wrapped in an unchecked RuntimeException, while a LocalizedException is
    * logged as a warning and rethrown unchanged.
    */
   public int getDeviceStatus(String sessionId, int instanceID) throws LocalizedException, RemoteException
   {
      final String _PROC = "getDeviceStatus: ";
      logDebuggingSignature(_PROC);

      // Is only returned when the bean call succeeds, because every failure path throws.
      int status = 0;
      try
      {
         status = motIncidentEjb.getStatusDevice(sessionId,instanceID);
         
      }
      catch (RemoteException e)
      {
         LOG.error(_PROC, e);
         throw new RuntimeException(_PROC, e);
      }
      catch (LocalizedException e) {
    	  LOG.warn("Exception in Live State Fetch call");
    	  throw e;
      }
      return status;
   }

  private void logDebuggingSignature(String methodCallRuntimeSignature)
  {
    if (LOG.isDebugEnabled())
    {
      LOG.debug("==========================================================");
      LOG.debug(methodCallRuntimeSignature);
      LOG.debug("==========================================================");
    }
  }
   
  /**
   * Convenience method that extracts the String version of the Session.
   * @return the Web App Server's JVM unique Session ID that the current user is associated with.
   */
  public String getSessionId()
  {
    // Works only inside a request served through the Flash gateway, since it reads the current
    // HTTP request.
    return Gateway.getHttpRequest().getSession().getId();
  }
  
  /**
   * Convenience method to fetch SessionStatus for marshalling to Flex
   * @return SessionStatus object Session ID and filter validity
   */
  public SessionStatus getSessionStatus() throws LocalizedException{
	
	//check whether the session's filter is valid
	boolean filterValid = _motNEFilterManager.isSessionFilterValid();

	// Pairs the current HTTP session id with the filter check made just before it.
	return new SessionStatus(getSessionId(), filterValid);
	  
  }
  
  /**
   * Uses the same error policy as getDeviceStatus, so callers only ever see LocalizedException
   * from it.
   */
  public String getDeviceStatusFromTable(int corrId) throws LocalizedException, RemoteException
  {
     final String _PROC = "getDeviceStatusFromTable: ";

     String deviceStatus = null;
     try
     {
       deviceStatus = motIncidentEjb.getDeviceStatusFromTable(corrId);
     }
     catch (RemoteException e)
     {
        LOG.error(_PROC, e);
        throw new RuntimeException(_PROC, e);
     }
     catch (LocalizedException e) {
       LOG.warn("Exception in Get Status call");
       throw e;
     }      
     return deviceStatus;
  } 
  
  public void removeStateFetchRecord(int corrId) throws LocalizedException, RemoteException
  {
     final String _PROC = "removeStateFetchRecord: ";
     LOG.debug(_PROC+corrId);
     try
     {
       motIncidentEjb.removeStatusRequest(corrId);
     }
     catch (RemoteException e)
     {
        LOG.error(_PROC, e);
        throw new RuntimeException(_PROC, e);
     }
     catch (LocalizedException e) {
       // Logs the same text as getDeviceStatusFromTable, so the stack of calls can't be told apart
       // in this message.
       LOG.warn("Exception in Get Status call");
       throw e;
     }      
     return;
  }  

  
  /**
   * Never throws in practice: any failure, and a reply of zero, both give the default.
   */
  public int getTimeout() throws LocalizedException, RemoteException 
  {
     final String _PROC = "getTimeout: ";
     // Default of 120000 ms, which is 2 minutes.
     int returnVal=120000;
     LOG.debug("getTimeout: "+"Get live state fetch timeout value");

     try
     {
       returnVal = motIncidentEjb.getStateFetchTimeout();
       // A stored timeout of 0 is read as unset and replaced with the 2 minute default.
       if (returnVal==0)
       	  returnVal=120000;
     }
     // If failure on this call, do not return the error,
     // just return the default of 2 mins. Logging handled here,
     // not in the Exception handler.
     catch (RemoteException e)
     {
        LOG.warn("getTimeout: ",e);
        return returnVal;  // Return default
     }
     catch (LocalizedException e) {
       LOG.warn("getTimeout: "+"Exception in Get timeout call");
       return returnVal;  // Return default
     }      
     return returnVal;
  }  
  
  /**
   * Fire and forget: failures are logged only, so the caller never learns whether the request was
   * queued.
   */
  public void enqueueRequest(int corrID, int instanceID)
  {
    final String _PROC = "enqueueRequest: ";
    try
    {
      motIncidentEjb.createAndEnqueueXML(corrID, instanceID);
    }
    catch (RemoteException ex)
    {
      LOG.warn(_PROC, ex);
    } catch (LocalizedException ex)
    {
      LOG.warn("enqueueRequest: "+"Exception Enqueing request ");      
    }
  }
}
