/*
 * Most business methods pass a lambda to the statically imported WmDataSourceUtil.call, which
 * supplies the connection the lambda works on. createDataSourceGlobal and testDataSourceConnection
 * go to WmDataSourceApi directly, without a connection from this bean. Single attributes come from
 * the attribute APIs, while whole attribute lists are read here with plain SQL through
 * selectAttributes. The four API objects are created once per bean instance, and this class gives
 * them no per-call state. The agent methods never reach a store and always throw.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import static com.jalnorex.prospect.datasources.WmDataSourceUtil.call;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmAgentDataSource;
import com.jalnorex.prospect.enterprise.api.WmAgentStatsValue;
import com.jalnorex.prospect.enterprise.api.WmAgentType;
import com.jalnorex.prospect.enterprise.api.WmApiAttribute;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.WmSystemDataSource;
import com.jalnorex.prospect.enterprise.api.client.WmAgentDataSourceApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmAgentStatsApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmAgentTypeApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmDataSourceApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmDataSourceAttributeApiBase;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmConfigurationApi;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceAttributeApi;
import com.jalnorex.prospect.enterprise.api.impl.WmProspectAttributeApi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Stateless session bean behind WmDataSourceHome: each business method takes a connection from the
 * default data source, hands the call to WmDataSourceApi, WmConfigurationApi or the attribute APIs
 * and closes the connection again. Attributes without a data source are the enterprise server's
 * system values, as AdapterDataSourceApi reads them.
 * <p>
 * The agent type, agent data source and agent statistics methods have no store in this server
 * (no table, no implementation, no caller): they refuse with agent.administration.unavailable.
 */
public class WmDataSourceBean extends AbstractStatelessSessionBean implements WmDataSourceApiBase,
    WmDataSourceAttributeApiBase, WmAgentTypeApiBase, WmAgentDataSourceApiBase, WmAgentStatsApiBase
{
    private static final Logger _logger = LogHelper.getLogger(WmDataSourceBean.class);

    /**
     * The name match ignores case on both sides, so "Prod" finds a data source stored as "PROD"; a
     * data source whose deleted flag is not 'N' yields no rows.
     */
    private static final String SELECT_DS_ATTRIBUTES_SQL =
        "SELECT a.attribute_name, a.attribute_value\n"
      + "  FROM pe_datasource_attribute a,\n"
      + "       pe_datasource ds\n"
      + " WHERE a.datasource_id = ds.datasource_id\n"
      + "   AND ds.deleted = 'N'\n"
      + "   AND UPPER(ds.datasource_name) = UPPER(?)";

    /**
     * Has no placeholder, so selectAttributes is given a null name and binds nothing.
     */
    private static final String SELECT_SYSTEM_VALUES_SQL = "SELECT name, value FROM wm_system_values_v";

    /**
     * Created once per bean instance and used by all of its calls.
     */
    private final WmDataSourceApi _dsApi = new WmDataSourceApi();
    private final WmConfigurationApi _configApi = new WmConfigurationApi();
    private final WmDataSourceAttributeApi _attribApi = new WmDataSourceAttributeApi();
    private final WmProspectAttributeApi _prospectAttribApi = new WmProspectAttributeApi();

    public void ejbCreate()
    {
    }

    public boolean isDSConfigured() throws LocalizedException
    {
        // Boxed because the lambda must return an object, then unboxed for the primitive result.
        return call(c -> Boolean.valueOf(_configApi.isDSConfigured(c))).booleanValue();
    }

    public boolean isUpgradeNeeded() throws LocalizedException
    {
        return call(c -> Boolean.valueOf(_configApi.isUpgradeNeeded(c))).booleanValue();
    }

    public void initializeSystem(WmSystemDataSource initParams) throws LocalizedException
    {
        // Returns null only to satisfy the lambda's result type.
        call(c -> { _configApi.initializeSystem(c, initParams); return null; });
    }

    public void upgradeServer() throws LocalizedException
    {
        call(c -> { _configApi.upgradeServer(c); return null; });
    }

    public WmDataSourceValue createDataSourceLocal(WmDataSourceValue dataSourceValue) throws LocalizedException
    {
        return call(c -> _dsApi.createDataSourceLocal(c, dataSourceValue));
    }

    /**
     * The API opens its own connection for this one.
     */
    public WmDataSourceValue createDataSourceGlobal(WmDataSourceValue dataSourceValue) throws LocalizedException
    {
        return _dsApi.createDataSourceGlobal(dataSourceValue);
    }

    public void deleteDataSourceLocal(WmDataSourcePk dataSourcePk) throws LocalizedException
    {
        call(c -> { _dsApi.deleteDataSourceLocal(c, dataSourcePk); return null; });
    }

    public void deleteDataSourceGlobal(WmDataSourcePk dataSourcePk) throws LocalizedException
    {
        call(c -> { _dsApi.deleteDataSourceGlobal(c, dataSourcePk); return null; });
    }

    public WmDataSourceValue[] getAllDataSources() throws LocalizedException
    {
        // The unsuffixed method returns the global list from getAllDataSourcesGlobal, not the
        // local one.
        return call(c -> _dsApi.getAllDataSourcesGlobal(c));
    }

    public WmDataSourceValue[] getAllDataSourcesLocal() throws LocalizedException
    {
        return call(c -> _dsApi.getAllDataSourcesLocal(c));
    }

    public WmDataSourceValue getDataSourceLocal(WmDataSourcePk dataSourcePk) throws LocalizedException
    {
        return call(c -> _dsApi.getDataSourceLocal(c, dataSourcePk));
    }

    public WmDataSourceValue getDataSourceGlobal(WmDataSourcePk dataSourcePk) throws LocalizedException
    {
        return call(c -> _dsApi.getDataSourceGlobal(c, dataSourcePk));
    }

    public WmDataSourceValue getEnterpriseDataSource() throws LocalizedException
    {
        return call(c -> _dsApi.getEnterpriseDataSource(c));
    }

    /**
     * Returns the data source as stored after the update.
     */
    public WmDataSourceValue updateDataSourceLocal(WmDataSourceValue dataSourceValue) throws LocalizedException
    {
        // Update and re-read share one connection, so the caller gets the record as stored, not
        // its own input echoed back.
        return call(c -> {
            _dsApi.updateDataSourceLocal(c, dataSourceValue);
            return _dsApi.getDataSourceLocal(c, dataSourceValue.getDataSourcePk());
        });
    }

    /**
     * Returns the data source as stored after the update.
     */
    public WmDataSourceValue updateDataSourceGlobal(WmDataSourceValue dataSourceValue) throws LocalizedException
    {
        return call(c -> {
            _dsApi.updateDataSourceGlobal(c, dataSourceValue);
            return _dsApi.getDataSourceGlobal(c, dataSourceValue.getDataSourcePk());
        });
    }

    public boolean testDataSourceConnection(WmDataSourceValue dataSourceValue)
    {
        // Runs without call(), so no connection is taken from the default data source and no
        // LocalizedException is declared.
        return _dsApi.testDataSourceConnection(dataSourceValue);
    }

    public WmApiAttribute getDataSourceAttribute(String name) throws LocalizedException
    {
        // Without a data source the attribute is read through WmProspectAttributeApi instead of
        // the per-data-source attribute API.
        return call(c -> _prospectAttribApi.getAttribute(c, name));
    }

    public WmApiAttribute getDataSourceAttribute(WmDataSourcePk dataSourcePk, String name) throws LocalizedException
    {
        return call(c -> _attribApi.getDataSourceAttribute(c, dataSourcePk, name));
    }

    public WmApiAttribute[] getDataSourceAttributes(WmDataSourcePk dataSourcePk) throws LocalizedException
    {
        // dataSourcePk must not be null; its name, not its id, selects the rows.
        return call(c -> selectAttributes(c, SELECT_DS_ATTRIBUTES_SQL, dataSourcePk.getName()));
    }

    public WmApiAttribute[] getDataSourceAttributes() throws LocalizedException
    {
        // The system values, read with no bound parameter.
        return call(c -> selectAttributes(c, SELECT_SYSTEM_VALUES_SQL, null));
    }

    public WmAgentType[] getAllAgentTypes() throws LocalizedException
    {
        throw new LocalizedException("agent.administration.unavailable");
    }

    public WmAgentType updateAgentType(WmAgentType type) throws LocalizedException
    {
        throw new LocalizedException("agent.administration.unavailable");
    }

    public WmAgentDataSource[] getAllAgentDataSources() throws LocalizedException
    {
        throw new LocalizedException("agent.administration.unavailable");
    }

    public WmAgentDataSource updateAgentDataSource(WmAgentDataSource dataSource) throws LocalizedException
    {
        throw new LocalizedException("agent.administration.unavailable");
    }

    public WmAgentStatsValue[] getAgentStats(int dateDelta) throws LocalizedException
    {
        throw new LocalizedException("agent.administration.unavailable");
    }

    /**
     * The name/value rows of the query, bound to the data source name when one is given.
     */
    private WmApiAttribute[] selectAttributes(Connection conn, String sql, String dataSourceName)
        throws LocalizedException
    {
        // A raw List filled with WmApiAttribute and copied into a typed array at the end; no rows
        // give an empty array, not null.
        List result = new ArrayList();
        PreparedStatement s = null;
        ResultSet rs = null;
        try {
            s = conn.prepareStatement(sql);
            // A null name means the SQL has no placeholder, so binding is skipped; a name must be
            // passed only with SQL that has one placeholder.
            if (dataSourceName != null) {
                s.setString(1, dataSourceName);
            }
            rs = s.executeQuery();
            while (rs.next()) {
                // Column 1 is the name and column 2 the value in both queries, so both SQL strings
                // must keep that order.
                result.add(new WmApiAttribute(rs.getString(1), rs.getString(2)));
            }
        } catch (SQLException e) {
            // If the handler returns instead of throwing, the rows read so far are returned.
            WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
        } finally {
            // Closed in finally, also when the query fails partway through.
            WmSqlUtil.close(s, rs);
        }
        return (WmApiAttribute[]) result.toArray(new WmApiAttribute[result.size()]);
    }
}
