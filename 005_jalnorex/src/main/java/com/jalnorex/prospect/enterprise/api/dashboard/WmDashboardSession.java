package com.jalnorex.prospect.enterprise.api.dashboard;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote EJB interface, so every method also throws RemoteException and its arguments must be
 * serializable.
 */
public interface WmDashboardSession
        extends EJBObject {

    /**
     * Retrieves data from datasource
     */
    public List getData( DatasourceAccess da, Date begT, Date endT, NEFilter nefilter )
            throws LocalizedException, RemoteException;

    /**
     * Retrieves data from datasource
     */
    public List getData( DatasourceAccess da, Map params )
            throws LocalizedException, RemoteException;

    /**
     * Retrieves chart data from datasource
     */
    public ChartData getChartData( DatasourceAccess da, Date begT, Date endT )
            throws LocalizedException, RemoteException;

    /**
     * Gets the dashboard tabs defined in the system for the given dashboard type
     */
    List getDashboardTabs( String dashboardType )
            throws LocalizedException, RemoteException;

    /**
     * Sets the dashboard tabs defined in the system for the given dashboard type
     */
    void setDashboardTabs( String dashboardType, List dashboardTabs )
            throws LocalizedException, RemoteException;

    /**
     * Unlike the other methods this one declares no LocalizedException, so callers only handle the
     * remote failure.
     */
    UserId getUserId( String loginName )
            throws RemoteException;
}
