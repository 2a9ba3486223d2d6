/*
 * Adapts the dashboard session bean to the RemoteDataProxy calls that registered data sources
 * make. Each of the three data methods looks up a fresh session through EjbLocator, passes its
 * arguments on unchanged and returns the session's result. A RemoteException or LocalizedException
 * goes through handleDatasourceAccessCallFailure, which prints the stack trace and builds a
 * message. The failure is then rethrown as a RuntimeException with the original as its cause, so
 * none of the methods declares an exception.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.registry;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.EjbLocator;
import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.WmDashboardSession;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DashboardEjbProxy implements RemoteDataProxy
{
	public List getData(DatasourceAccess datasourceAccess, Date startDate, Date endDate, NEFilter neFilter)
	{
		// A session is looked up on every call, and none is kept between calls.
		WmDashboardSession dashboardSession = EjbLocator.createDashboardSession();
		try
		{
			return dashboardSession.getData(datasourceAccess, startDate, endDate, neFilter);
		} catch (RemoteException e)
		{
			// Wrapping keeps checked exceptions out of the signature, and the original exception
			// stays attached as the cause.
			StringBuffer errorMessage = handleDatasourceAccessCallFailure(datasourceAccess, startDate, endDate, e);
			throw new RuntimeException(errorMessage.toString(), e);
		} catch (LocalizedException e)
		{
			StringBuffer errorMessage = handleDatasourceAccessCallFailure(datasourceAccess, startDate, endDate, e);
			throw new RuntimeException(errorMessage.toString(), e);
		}
	}

	public List getDataWithArgumentMap(DatasourceAccess datasourceAccess, Map arguments)
	{
		WmDashboardSession dashboardSession = EjbLocator.createDashboardSession();
		try
		{
			return dashboardSession.getData(datasourceAccess, arguments);
		} catch (RemoteException e)
		{
			// The dates are passed as null here, so the message shows startDate=<null> and
			// endDate=<null>. The argument map is not included in the message.
			StringBuffer errorMessage = handleDatasourceAccessCallFailure(datasourceAccess, null, null, e);
			throw new RuntimeException(errorMessage.toString(), e);
		} catch (LocalizedException e)
		{
			StringBuffer errorMessage = handleDatasourceAccessCallFailure(datasourceAccess, null, null, e);
			throw new RuntimeException(errorMessage.toString(), e);
		}
	}

	public ChartData getChartData(DatasourceAccess datasourceAccess, Date startDate, Date endDate)
	{
		WmDashboardSession dashboardSession = EjbLocator.createDashboardSession();
		try
		{
			return dashboardSession.getChartData(datasourceAccess, startDate, endDate);
		}
		catch (RemoteException e)
		{
			StringBuffer errorMessage = handleDatasourceAccessCallFailure(datasourceAccess, startDate, endDate, e);
			throw new RuntimeException(errorMessage.toString(), e);
		} catch (LocalizedException e)
		{
			StringBuffer errorMessage = handleDatasourceAccessCallFailure(datasourceAccess, startDate, endDate, e);
			throw new RuntimeException(errorMessage.toString(), e);
		}
	}

	/**
	 * Prints the stack trace to standard error as a side effect, then returns the message as a
	 * StringBuffer. The first sentence has no line break, so datasourceAccess=< follows it
	 * directly, and each field after it ends in >\n.
	 */
	private StringBuffer handleDatasourceAccessCallFailure(DatasourceAccess datasourceAccess, Date startDate, Date endDate, Exception e)
	{
		StringBuffer errorMessage = new StringBuffer();
		errorMessage.append("Called Failed Getting data for Dashboard.");
		errorMessage.append("datasourceAccess=<").append(datasourceAccess).append(">\n");
		errorMessage.append("startDate=<").append(startDate == null ? "null" : startDate.toString()).append(">\n");
		errorMessage.append("endDate=<").append(endDate == null ? "null" : endDate.toString()).append(">\n");
		e.printStackTrace();
		return errorMessage;
	}
}
