/*
 * Answers metadata questions from the client from three kinds of source: process-wide values
 * (deployment properties, the JDK's time-zone ids, a constant type list), queries on the
 * connection WmDataSourceUtil.call supplies (the server role and the field groups), and the
 * database of a chosen data source. That last kind is reached through remote(), which uses the
 * supplied connection only to open a second one and closes the second itself. The four helper APIs
 * are built once per bean instance and are its only fields besides the constants, and each method
 * that touches a database does so inside one call.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import static com.jalnorex.prospect.datasources.WmDataSourceUtil.call;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil.Call;
import com.jalnorex.prospect.enterprise.api.FieldTechnology;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.client.WmMetaDataApiBase;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmConfigurationApi;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmFieldMetadataHelperApi;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmRemoteUdcApi;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmUDCTechnology;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Stateless session bean behind WmMetaDataHome. The server's role comes from WmConfigurationApi,
 * company, product and release from DeploymentProps, the time-zone regions from the JDK's time-zone
 * ids; the field groups of a data source are those of its user defined counters (pe_mv_udc_field),
 * its aggregation types and technologies are read on the data source's own database. No field
 * carries attributes, so a data source has no attribute names.
 * <p>
 * The methods nothing calls (admin tool help, activity states, aggregation type and data frequency
 * metadata, auto-download GUI, web server) are not offered.
 */
public class WmMetaDataBean extends AbstractStatelessSessionBean implements WmMetaDataApiBase
{
    /**
     * Used only when the field-group query fails.
     */
    private static final Logger _logger = LogHelper.getLogger(WmMetaDataBean.class);

    /**
     * The name match is case-insensitive on both sides, so a key named north matches rows stored
     * as NORTH. DISTINCT folds a group shared by several counters into one entry, and rows with no
     * group are left out.
     */
    private static final String SELECT_FIELD_GROUPS_SQL =
        "SELECT DISTINCT group_name FROM pe_mv_udc_field\n"
      + " WHERE UPPER(datasource_name) = UPPER(?) AND group_name IS NOT NULL\n"
      + " ORDER BY group_name";

    /**
     * Decides isEnterpriseServer from the connection that call supplies.
     */
    private final WmConfigurationApi _configApi = new WmConfigurationApi();
    /**
     * Used only by remote() to open the data source's own connection.
     */
    private final WmDataSourceApi _dsApi = new WmDataSourceApi();
    private final WmRemoteUdcApi _remoteApi = new WmRemoteUdcApi();
    private final WmFieldMetadataHelperApi _helper = new WmFieldMetadataHelperApi();

    /** Runs the call on a connection to the database of the data source. */
    private <T> T remote(WmDataSourcePk ds, Call<T> call) throws LocalizedException
    {
        // The supplied connection serves only to look up and open the remote one. The remote one
        // is closed in finally whether call.run returns or throws, and its result passes back out
        // through call.
        return call(local -> {
            // Opened before the try, so when opening fails there is no remote connection to close.
            Connection remote = _dsApi.getRemoteDataSourceConnection(local, ds);
            try {
                return call.run(remote);
            } finally {
                WmSqlUtil.closeConnection(remote);
            }
        });
    }

    public void ejbCreate()
    {
    }

    public boolean isEnterpriseServer() throws LocalizedException
    {
        // call returns an object, so the flag is boxed inside the lambda and unboxed here.
        return call(c -> Boolean.valueOf(_configApi.isDSConfigured(c))).booleanValue();
    }

    public String getCompanyName()
    {
        return DeploymentProps.getInstance().getCompanyName();
    }

    public String getProductName()
    {
        return DeploymentProps.getInstance().getProductName();
    }

    public String getReleaseNumber()
    {
        return DeploymentProps.getInstance().getReleaseNumber();
    }

    public String[] getTimeZoneRegions()
    {
        return TimeZone.getAvailableIDs();
    }

    /** The data type names the UDC editor maps to its types (WmFieldMetadataHelperApi.makeDataType). */
    public String[] getDataTypeMetaData()
    {
        // A new array is built on each call, so a caller that changes it does not change what
        // later callers get.
        return new String[] { "Integer", "Float", "String" };
    }

    public String[] getFieldAttributeNames(WmDataSourcePk dataSourcePk)
    {
        // The key is not read, and the result is always an empty array rather than null.
        return new String[0];
    }

    public String[] getFieldGroups(WmDataSourcePk dataSourcePk) throws LocalizedException
    {
        // The query runs on the connection call supplies, not on the data source's own database as
        // the aggregation and technology methods do.
        return call(c -> {
            List groups = new ArrayList();
            PreparedStatement s = null;
            ResultSet rs = null;
            try {
                s = c.prepareStatement(SELECT_FIELD_GROUPS_SQL);
                // Only the key's name is bound.
                s.setString(1, dataSourcePk.getName());
                rs = s.executeQuery();
                while (rs.next()) {
                    groups.add(rs.getString(1));
                }
            } catch (SQLException e) {
                WmApiUtil.handleUnexpectedSQLException(SELECT_FIELD_GROUPS_SQL, e, _logger);
            } finally {
                // Reached on every path, including when preparing or executing failed and s or rs
                // is still null.
                WmSqlUtil.close(s, rs);
            }
            // No matching rows give an empty array, not null.
            return (String[]) groups.toArray(new String[groups.size()]);
        });
    }

    public String[] getAggregationTypes(WmDataSourcePk dataSourcePk) throws LocalizedException
    {
        // Read on the data source's own database through remote().
        return remote(dataSourcePk, r -> _helper.getAggrTypes(r));
    }

    public FieldTechnology[] getFieldTechnology(WmDataSourcePk dataSourcePk) throws LocalizedException
    {
        // Read on the data source's database. The result array keeps the length and order of
        // techs, so an empty set of technologies gives an empty array.
        WmUDCTechnology[] techs = remote(dataSourcePk, r -> _remoteApi.getTechTypes(r));
        FieldTechnology[] result = new FieldTechnology[techs.length];
        for (int i = 0; i < techs.length; i++) {
            result[i] = new FieldTechnology();
            result[i].setTechnologyName(techs[i].getTechnologyName());
            result[i].setDescription(techs[i].getDescription());
            result[i].setTechnologyChar(techs[i].getChar());
            result[i].setId(techs[i].getId());
        }
        return result;
    }

    public String getAdminToolHelp()
    {
        throw new UnsupportedOperationException();
    }

    public String[] getAggregationTypeMetaData()
    {
        throw new UnsupportedOperationException();
    }

    public String[] getActivityStateMetaData()
    {
        throw new UnsupportedOperationException();
    }

    public Integer[] getDataFrequencyMetaData()
    {
        throw new UnsupportedOperationException();
    }

    public boolean isAutoDownloadGui()
    {
        throw new UnsupportedOperationException();
    }

    public boolean isWebServer()
    {
        throw new UnsupportedOperationException();
    }
}
