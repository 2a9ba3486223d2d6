package com.jalnorex.prospect.web.dashboard.splash;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.MotNEFilterApiSession;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import flashgateway.Gateway;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class contains methods used to retrieve, access, and manipulate
 * network element filters and the session's currently assigned filter
 * 
 *	 This class is for client (non-EJB) use.
 *
 * 
 */
public class MotNEFilterManager
{
	private static String FILTER_ID_ATTRIBUTE = "NETWORK_ELEMENT_FILTER";
	private static final Logger _logger = LogHelper.getLogger(MotNEFilterManager.class);
	private static NEFilterCache neFilterCache = NEFilterCache.getInstance(); 
	private MotNEFilterApiSession _motNEFilterSession = null;

	/**
	 * sets a session based filter Id
	 * @param filterId id of the filter; null selects no filter
	 * @throws LocalizedException
	 */
	public void setSessionFilterId(Integer filterId) throws LocalizedException 
	{
		// Looked up before the null check; a null filterId then replaces whatever this lookup
		// returned with the no-filter value.
		NEFilter neFilter = (NEFilter)neFilterCache.get(filterId);
		String sessionId = Gateway.getHttpRequest().getSession().getId();
		// Needs an authenticated principal on the current gateway request, or getName is called on
		// null.
		String userName = Gateway.getHttpRequest().getUserPrincipal().getName();

		if (filterId == null)
		{
			neFilter = NEFilter.constructNoFilter();
			_logger.warn("null filterId defaulting to no filter session "+sessionId+" user: "+userName);
		}
		if (neFilter == null)
		{
			_logger.warn("cannot find cached filter for filter ID: " + filterId+" sessionId "+sessionId+ " user: "+userName); 
			// An id missing from the cache is still stored, so isSessionFilterValid will later
			// report it as not found.
			neFilter = new NEFilter(filterId,""); // unknown filter: keep the id with no elements
		}
		
		Gateway.getHttpRequest().getSession().setAttribute(FILTER_ID_ATTRIBUTE,neFilter);
		_logger.debug("setSessionFilterId:  session: "+sessionId+" set filter to "+neFilter+" for user: "+userName);
	}

	/**
	 * @return The session's assigned NEFilter.  Defaults to a no filter version, if the session has no filter set
	 */
	public static NEFilter getSessionNEFilter() 
	{
		NEFilter neFilter = null;

		// Every call reads the session through the Flash gateway's current HTTP request; outside a
		// gateway request there is none.
		Object o = Gateway.getHttpRequest().getSession().getAttribute(FILTER_ID_ATTRIBUTE);		
		String sessionId = Gateway.getHttpRequest().getSession().getId();
		String userName = Gateway.getHttpRequest().getUserPrincipal().getName();
		
		if (o != null)
		{
			neFilter = (NEFilter)o;
		}
		else
		{ 
			_logger.warn("ERROR cannot find filter for session, defaulting to no filter: "+sessionId+" user: "+userName);
			// Never returns null, so the null branch in isSessionFilterValid cannot be taken
			// through this path.
			neFilter = NEFilter.constructNoFilter();
		}
		_logger.debug(" session: "+sessionId+" user: "+userName+" filter "+neFilter);
		return neFilter;
	}
	
	
	/**
	 * Used to indicate if the currently assigned session filter is still valid 
	 *  
	 * This method recreates the filter cache if necessary, to determine if the filter is still valid 
	 * 
	 * @return true if we can find the underlying filter  for the session
	 * @throws LocalizedException something bad happened
	 */
	public boolean isSessionFilterValid() throws LocalizedException
	{
		NEFilter neFilter = getSessionNEFilter();
		if ( neFilter == null)
		{ 
			return false;
		}
		else if (neFilter.noFilter())
			return true;
		
		// Checks the cache, which may be reloaded first if its interval has passed.
		return doesFilterExist(neFilter.getId().intValue());

	}

	/**
	 * Used to check if a filter Id exists
	 * 
	 * This method uses the cache to hit the data store only at certain time intervals
	 * it is essentially a cache wrapper for getFilters  
	 *
	 * @param filterId id of interest
	 * @return true if exists, false if not
	 */
	public boolean doesFilterExist(int filterId) throws LocalizedException
	{
		boolean filterExists = false;
		filterExists = neFilterCache.containsKey(new Integer(filterId)); //this may refresh the cache if necessary
		_logger.debug("Checking filter exists: " + filterId + " result " + filterExists);	
		return filterExists;
	}


	/**
	 * This method returns a list of filters
	 * 
	 * @return filter List (of NEFilters), null if the remote call failed
	 * 
	 * @throws LocalizedException
	 */
	public List getFilters() throws LocalizedException
	{		
		List filterList = null;
		
		createMotNEFilterApiSession();
		
		try
		{
			// Any RemoteException is logged and null is returned instead, so callers must handle
			// null; NEFilterCache keeps its old contents on null.
			filterList = _motNEFilterSession.getFilters();
			_logger.debug("Number of filters retrieved: "+filterList.size());
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
			_logger.error("Failed to get list of filters (RemoteException getting filter list)!", e);
		}
		catch (LocalizedException e)
		{
			throw(e);
		}		
		
		return filterList;
	}

	/**
	 * This method returns a list of NEs under a filter
	 * 
	 * @return list of elements in filter
	 * 
	 * @throws LocalizedException
	 */
	public List getFilterElements(int filterId) throws LocalizedException
	{		
		List elementList = null;
		
		createMotNEFilterApiSession();
		
		try
		{
			elementList = _motNEFilterSession.getFilterElements(filterId);			
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
			_logger.error("Failed to get contents of filter: " + filterId + " (RemoteException getting filter list)!", e);
		}
		catch (LocalizedException e)
		{
			throw(e);
		}		
		
		return elementList;
	}

	/**
	 * The session bean is created once per manager and reused by later calls.
	 */
	private void createMotNEFilterApiSession()
	{
		//----------------------------------------------------------
		// Make sure the session bean is created.
		//----------------------------------------------------------
		if(_motNEFilterSession == null){
			_motNEFilterSession = SessionHelper.createMotNEFilterApiSession();
		}
	}

}
