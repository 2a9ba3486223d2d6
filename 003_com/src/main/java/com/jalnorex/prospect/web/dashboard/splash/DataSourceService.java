package com.jalnorex.prospect.web.dashboard.splash;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.client.EjbLocator;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSession;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.enterprise.api.dashboard.registry.DashboardRegistry;
import com.jalnorex.prospect.enterprise.api.dashboard.registry.DataSourceMetadata;
import com.jalnorex.prospect.enterprise.common.ProspectProperties;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Service for retrieving dashboard data sources.
 * Entities must register/deregister to the datasources they want.
 */
public class DataSourceService 
{
   // This <code>Logger<code> instance is used to log debugging info.
	private static final Log _log = LogFactory.getLog(DataSourceService.class);  
    /**
     * Seconds. Used when the DashboardPollingThreshholdSeconds property cannot be read, and always
     * passed when a client data source is registered.
     */
    private static final int DEFAULT_POLLING_THRESHHOLD = 30; // Can be overridden by a Prospect property
    static DashboardRegistry _registry = DashboardRegistry.getSingleton();    
    private Date _lastPolledDate;    
    private int _pollThreshhold; // polling threshhold in seconds     
    /**
     * Set by waitForThreshholdOnNextPoll and cleared on the next poll, which then stamps
     * _threshholdDate with that poll's time.
     */
    private boolean _waitFullThreshhold = false; // On the next poll, wait full threshhold to send data NOT part of a full poll refresh data
    /**
     * While set, the threshold is measured from this date instead of _lastPolledDate; cleared once
     * a poll runs past the threshold.
     */
    private Date _threshholdDate = null; // On the next poll what was the date we last stopped sending differential data    

    public DataSourceService() 
    {    
    	Connection conn = null;
    	try
    	{
    		// The connection is opened only to read the threshold property and is closed in the
    		// finally block whether or not the read succeeds.
    		conn = WmDataSourceUtil.getConnection();
    		ProspectProperties props = new ProspectProperties(conn);
    		_pollThreshhold = props.getIntProperty("DashboardPollingThreshholdSeconds", DEFAULT_POLLING_THRESHHOLD);
    		_log.debug("Polling threshhold initialized to " + _pollThreshhold + " seconds");

    	}
    	catch (LocalizedException e)
    	{
    		_log.error("Unable to determine default polling threshhold", e);
    		_pollThreshhold = DEFAULT_POLLING_THRESHHOLD;
    	}
    	finally
    	{
    		WmSqlUtil.closeConnection(conn);
    	}
    }

    /**
     * Returns the updates for this session since the last full poll. While the threshold has not
     * passed, _lastPolledDate is not advanced, so the same window is resent on each poll until it
     * does.
     */
    public ArrayList poll(String sessionID) 
    {                	
    	Date currentDate = new Date();
        ArrayList clientResults = null;
 	    
        // return all polled data, client will be responsible for displaying proper polled data event types
     	_log.debug(" Polling on Session : " + sessionID + "on " + currentDate.toString());
   
        // Handle the threshhold wait on last poll event
    	if (_waitFullThreshhold)
    	{
    		_log.debug("Threshhold wait initiated: " + currentDate.toString());
    		_threshholdDate = currentDate;
    		_waitFullThreshhold = false;
    	}

    	// Get the data from client registries that is needed to deliver to clients
        ArrayList results = _registry.updatesRelativeToDate(_lastPolledDate);
        // With no updates the threshold check is skipped and the poll goes straight to the full
        // path, moving _lastPolledDate forward.
        if (results != null && results.size() > 0)
        {
        	// Example: threshold 30, comparator 20 seconds ago, so delta 20 < 30 and the poll is
        	// held; at 31 seconds it goes through. A null comparator (first poll or after a reset)
        	// never holds the poll.
        	Date comparator = _threshholdDate != null ? _threshholdDate : _lastPolledDate;
            if (comparator != null)
            {
            	// Integer division drops the milliseconds, so 29.9 seconds counts as 29.
            	long delta = (currentDate.getTime() - comparator.getTime()) / 1000;
            	if ( delta < _pollThreshhold)
            	{
            			_log.debug("Ignoring poll, threshhold not exceeded: " + delta + " seconds (" + _pollThreshhold + " threshhold)");
            			// Passes an empty list instead of results, so the client gets only what
            			// clientUpdatesRelativeToDate gives for that list, and _lastPolledDate
            			// stays unchanged.
            			clientResults = _registry.clientUpdatesRelativeToDate(_lastPolledDate,sessionID, new ArrayList());
            			_log.debug("Number of updates to return to client was "+clientResults.size());
            			return clientResults;
            	}
            	else
            	{
            		if (_threshholdDate != null)
            		{
            			_log.debug("Threshhold exceeded, returning refresh: " + delta + " seconds (" + results.size() + " elements)");
            		}
       				_threshholdDate = null;
            	}
            }
        }
	        
        // filter the registry data to match what the client has registered
        clientResults = _registry.clientUpdatesRelativeToDate(_lastPolledDate, sessionID, results);        
        
        // Advanced only on this path, after the results have been filtered against the old date.
        _lastPolledDate = currentDate;
        _log.debug("Number of updates to return to client was "+clientResults.size());
               
        return clientResults;
    } 

    public ArrayList chartableDatasources() 
    {                	    	
        return _registry.chartableDatasources();
    }

    /**
     * Wait the invoking threshhold on the next poll event
     */
    public void waitForThreshholdOnNextPoll()
    {
    	_log.debug("Initiating a wait event on the next poll");
    	_waitFullThreshhold = true;    	    
    }
    
    /**
     * Forget the last poll date so the next poll starts without one
     */
    public void resetLastPolledDate() 
    {
    	_log.debug("Resetting last poll date");
    	_lastPolledDate = null;        
    }

    public List getData(String datasourceName, java.util.Date startDate, java.util.Date endDate)
    {
        // Get the session filter to restrict the data
    	NEFilter neFilter = MotNEFilterManager.getSessionNEFilter();
    	try
    	{
    		return _registry.getData(datasourceName, startDate, endDate, neFilter);
    	}
    	catch(RuntimeException e)
    	{
    		_log.error("getData failed",e);
    		// The cause is logged but not chained; callers see only the generic message.
    		throw new RuntimeException("GetData failed.");  		
    	}    	
    }

    /**
     * GetData with args and return the data for the datasource
     * 
     * @param datasourceName The datasource name
     * @param arguments The arguments
     * @return <code>List</code> instance containing the data
     */
     public List getDataWithArgumentMap(String datasourceName, Map arguments)
     {
     	try
     	{
	     	// Get session filter and add to map
	     	NEFilter neFilter = MotNEFilterManager.getSessionNEFilter();
	     	// Writes into the caller's map, which keeps the filter entry after the call.
	     	arguments.put("NETWORK_ELEMENT_FILTER", neFilter);
	     	
	     	return _registry.getDataWithArgumentMap(datasourceName, arguments);
     	}
     	catch(RuntimeException e)
     	{
     		_log.error("getData failed",e);
     		throw new RuntimeException("GetData failed.");
     	}
	}

    
    
    public ChartData getChartData(String datasourceName, java.util.Date startDate, java.util.Date endDate)
    {
    	try
    	{
    		return _registry.getChartData(datasourceName, startDate, endDate);
    	}
    	catch(RuntimeException e)
    	{
    		_log.error("getChartData failed",e);
    		throw new RuntimeException("GetChartData failed.");  		
    	}
    }

    /**
     * masterId is wrapped as an incident key or an alarm key according to isIncident before the
     * remote call. Remote failures become a RuntimeException and LocalizedException becomes
     * LocalizedRuntimeException with the same key and arguments.
     */
    public List hasWizard(final int masterId, final boolean isIncident, final List wizardIds) {
    	
	  final String _PROC = "hasWizard: ";
	  final String methodCallRuntimeSignature = _PROC + "masterId=<" + masterId
                + "> isIncident=<" + isIncident + ">";
	
	  
	  //---------------------------------------------------------------
	  // Trace incoming arguments:
	  //---------------------------------------------------------------
	  if (_log.isDebugEnabled()) {
	      _log.debug("==========================================================");
	      _log.debug(methodCallRuntimeSignature);            
	      _log.debug("==========================================================");
	  }
	
	  
	  //---------------------------------------------------------------
	  // Make sure the session bean is created.
	  //---------------------------------------------------------------
	  final MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
	
	  	Object key;
	  //---------------------------------------------------------------
	  // Execute the EJB method named by _PROC
	  //---------------------------------------------------------------
	  try {
	      if (isIncident) {
	        key = new MotIncidentKey(masterId);
	      } else {
	        key = new MotAlarmKey(masterId);        
	      }
	      return motIncidentEjb.hasWizard((MotBaseAlarmKey)key, wizardIds);
	  } catch (final RemoteException e) {
	      _log.error(methodCallRuntimeSignature, e);
	      throw new RuntimeException(methodCallRuntimeSignature, e);
	  } catch (final LocalizedException e) {
	      _log.error(_PROC + e.getMessage());    
	      throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
	  }
  }  

    /**
     *
     * Register a client data source
     *
     * @param name The data source name to register
     * @param sessionId
     * @param corrId Correlation id
     */
    public void registerClientDataSource(final String name, final String sessionId, final int corrId) {

      final String _PROC = "registerClientDataSource: ";    
      final String removeClientParams = _PROC + "sessionID " + sessionId + "corrID" + corrId;
    
      //Trace incoming arguments:
      if (_log.isDebugEnabled()) {
          _log.debug(removeClientParams);    
      }

      // The polling threshold handed to the registry is always the default, not the value read
      // from properties.
      _registry.registerClientDataSource(name, sessionId, corrId, DEFAULT_POLLING_THRESHHOLD);   
    }
  
    /**
     * Remove a client data source
     * @param sessionID The session ID to remove
     * @param corrID  Correlation id
     */
    public void removeClientDataSource(final String sessionID, final int corrID) {
        final String _PROC = "removeClientDataSource: ";	    
        final String removeClientParams = _PROC + "sessionID " + sessionID + "corrID" + corrID;
	
	      //Trace incoming arguments:
	      if (_log.isDebugEnabled()) {
	          _log.debug(removeClientParams);    
	      }
	
        _registry.removeClientDataSource(sessionID, corrID);
    }    
    
    /**
     * For debugging purposes only
     */
    public static void main(String[] args) 
    {        
        // Needs a session id as the first argument; with none, args[0] throws.
        DataSourceService service = new DataSourceService();

        String sessionID = args[0];

        ArrayList result;
        result = service.poll(sessionID);
        Iterator iter = result.iterator();
        
        while(iter.hasNext())
        {
            DataSourceMetadata metadata;
            metadata = (DataSourceMetadata)iter.next();
            
            metadata.getName();
         }
        
    }    
}
