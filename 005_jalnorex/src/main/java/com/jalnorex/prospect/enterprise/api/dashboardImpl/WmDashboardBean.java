package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import static com.jalnorex.prospect.datasources.WmDataSourceUtil.call;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Stateless session bean behind WmDashboardSessionHome (WmDashboardHome): the dashboard data of a
 * datasource access comes from the DAO class it names (an IDashboardDao, or an IChartDao for chart
 * data); the tabs from GetDashboardTabsQuery and SetDashboardTabsQuery. Each call takes a
 * connection from the default data source and closes it again.
 */
public class WmDashboardBean extends AbstractStatelessSessionBean
{
    /**
     * A new DAO is created on every call. The named class needs an accessible no-argument
     * constructor; a missing class or constructor becomes a LocalizedException that names the
     * class.
     */
    private static Object newDao(DatasourceAccess da) throws LocalizedException
    {
        try {
            return Class.forName(da.getDaoClassName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new LocalizedException(e, "general.error", "Dao class " + da.getDaoClassName());
        }
    }

    public void ejbCreate()
    {
    }

    /**
     * The DAOs take the network element filter from the argument map; none reads the dates.
     */
    public List getData(DatasourceAccess da, Date begT, Date endT, NEFilter nefilter) throws LocalizedException
    {
        // begT and endT are not passed on; only the filter reaches the DAO.
        Map params = new HashMap();
        params.put(NEFilter.NE_FILTER_KEY, nefilter);
        return getData(da, params);
    }

    /**
     * The DAO gets the caller's user name under "userName" and the datasource access under
     * "datasourceAccess" besides the given arguments.
     */
    public List getData(DatasourceAccess da, Map params) throws LocalizedException
    {
        IDashboardDao dao = (IDashboardDao)newDao(da);
        // The copy keeps the caller's map unchanged by the two puts below. A null map gives the
        // DAO just those two entries.
        Map arguments = (params == null) ? new HashMap() : new HashMap(params);
        // These two entries replace any caller entries under "userName" or "datasourceAccess".
        arguments.put("userName", getUserName());
        arguments.put("datasourceAccess", da);
        return call(c -> dao.getData(c, arguments));
    }

    public ChartData getChartData(DatasourceAccess da, Date begT, Date endT) throws LocalizedException
    {
        IChartDao dao = (IChartDao)newDao(da);
        return call(c -> dao.getChartData(c, begT, endT, da));
    }

    /**
     * The callers pass the login name of the user whose tabs these are.
     */
    public List getDashboardTabs(String dashboardType) throws LocalizedException
    {
        return call(c -> GetDashboardTabsQuery.execute(c, dashboardType));
    }

    public void setDashboardTabs(String dashboardType, List dashboardTabs) throws LocalizedException
    {
        // The block returns null because call always yields a value.
        call(c -> { SetDashboardTabsQuery.execute(c, dashboardType, dashboardTabs); return null; });
    }

    /**
     * The interface declares no LocalizedException here, so a failure reaches the caller as an
     * EJBException.
     */
    public UserId getUserId(String loginName)
    {
        try {
            return call(c -> SetDashboardTabsQuery.getUserId(c, loginName));
        } catch (LocalizedException e) {
            throw new EJBException(e);
        }
    }
}
