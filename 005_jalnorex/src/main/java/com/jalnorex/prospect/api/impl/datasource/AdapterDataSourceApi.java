/*
 * Implements DataSourceApi by forwarding each call to one of four enterprise API objects,
 * converting through BeanAdapter between their WmDataSourceValue and WmDataSourcePk beans and the
 * public DataSource and DataSourceId beans. The associated-data-source methods use the delegate's
 * Local calls and the global ones use its Global calls. The remote listings filter the global
 * list. Configuration and attribute calls pass straight through. Each instance creates its own
 * delegates when it is constructed and keeps no other state.
 */
package com.jalnorex.prospect.api.impl.datasource;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSource;
import com.jalnorex.prospect.api.datasource.DataSourceAttribute;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.WmSystemDataSource;
import com.jalnorex.prospect.enterprise.api.impl.WmConfigurationApi;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceAttributeApi;
import com.jalnorex.prospect.enterprise.api.impl.WmProspectAttributeApi;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

public class AdapterDataSourceApi implements DataSourceApi {

    /**
     * Delegates are created per adapter instance, and DataSourceApiFactory builds a new adapter on
     * each call, so each factory call also gets fresh delegate objects.
     */
    private final WmDataSourceApi _dsApi = new WmDataSourceApi();
    private final WmDataSourceAttributeApi _attribApi = new WmDataSourceAttributeApi();
    private final WmProspectAttributeApi _prospectAttribApi = new WmProspectAttributeApi();
    private final WmConfigurationApi _configApi = new WmConfigurationApi();

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.impl.datasource.DataSourceApi#getAssociatedDataSourceIds(java.sql.Connection)
     */
    public DataSourceId[] getAssociatedDataSourceIds(Connection connection) throws LocalizedException {
        // Ids come from the locally associated list. Inside adaptFromKeys, a null list becomes an
        // empty array and a null entry becomes an id with a null name.
        WmDataSourceValue[] dsList = _dsApi.getAllDataSourcesLocal(connection);
        return BeanAdapter.adaptFromKeys(dsList);
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.impl.datasource.DataSourceApi#getAssociatedDataSources(java.sql.Connection)
     */
    public DataSource[] getAssociatedDataSources(Connection connection) throws LocalizedException {
        // Reads the same local list as the id variant but converts each entry in full; null
        // entries stay null in the returned array.
        WmDataSourceValue[] dsList = _dsApi.getAllDataSourcesLocal(connection);
        return BeanAdapter.adaptFromValues(dsList);
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.impl.datasource.DataSourceApi#getLocalDataSource(java.sql.Connection)
     */
    public DataSource getLocalDataSource(Connection connection) throws LocalizedException {
        // If the delegate returns null, adaptFromValue passes null back to the caller.
        return BeanAdapter.adaptFromValue(_dsApi.getEnterpriseDataSource(connection));
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.impl.datasource.DataSourceApi#associateDataSource(java.sql.Connection, com.jalnorex.prospect.api.datasource.DataSourceId)
     */
    public DataSource associateDataSource(Connection connection, DataSourceId dsId) throws LocalizedException {
        // Only the name is taken from the id, and the new local record is marked neither local nor
        // the enterprise server. The caller gets the record returned by createDataSourceLocal, not
        // the one built here.
        WmDataSourceValue dsVal = new WmDataSourceValue();
        dsVal.setName(dsId.getName());
        dsVal.setLocal(false);
        dsVal.setEnterpriseServer(false);
        WmDataSourceValue result = _dsApi.createDataSourceLocal(connection, dsVal);
        return BeanAdapter.adaptFromValue(result);
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.impl.datasource.DataSourceApi#createGlobalDataSource(com.jalnorex.prospect.api.datasource.DataSource)
     */
    public DataSource createGlobalDataSource(DataSource dsVal) throws LocalizedException {
        // Unlike the other writes, no Connection is passed; the delegate's createDataSourceGlobal
        // is called with the converted value only.
        WmDataSourceValue wmVal = BeanAdapter.adaptToValue(dsVal);
        WmDataSourceValue result = _dsApi.createDataSourceGlobal(wmVal);
        return BeanAdapter.adaptFromValue(result);
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.impl.datasource.DataSourceApi#deleteGlobalDataSource(java.sql.Connection, com.jalnorex.prospect.api.datasource.DataSourceId)
     */
    public void deleteGlobalDataSource(Connection connection, DataSourceId dsId) throws LocalizedException {
        // Removes the global record, while disassociateDataSource removes only the local
        // association through deleteDataSourceLocal; both build their key from the id's name.
        _dsApi.deleteDataSourceGlobal(connection, BeanAdapter.adaptToPk(dsId));
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.impl.datasource.DataSourceApi#disassociateDataSource(java.sql.Connection, com.jalnorex.prospect.api.datasource.DataSourceId)
     */
    public void disassociateDataSource(Connection connection, DataSourceId dsId) throws LocalizedException {
        _dsApi.deleteDataSourceLocal(connection, BeanAdapter.adaptToPk(dsId));
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.impl.datasource.DataSourceApi#getAllDataSources(java.sql.Connection)
     */
    public DataSource[] getAllDataSources(Connection connection) throws LocalizedException {
        WmDataSourceValue[] result = _dsApi.getAllDataSourcesGlobal(connection);
        return BeanAdapter.adaptFromValues(result);
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.impl.datasource.DataSourceApi#getDataSourceAttribute(java.sql.Connection, com.jalnorex.prospect.api.datasource.DataSourceId, java.lang.String)
     */
    public DataSourceAttribute getDataSourceAttribute(Connection connection, DataSourceId dsId, String name) throws LocalizedException {
        // This overload reads an attribute of one data source, keyed by its name; the two-argument
        // overload reads a prospect attribute from a different delegate. adaptAttribute
        // dereferences the result, so the delegate is expected to return a non-null attribute.
        return BeanAdapter.adaptAttribute(_attribApi.getDataSourceAttribute(connection, BeanAdapter.adaptToPk(dsId), name));
    }

    public DataSourceAttribute getDataSourceAttribute(Connection connection, String name) throws LocalizedException {
        return BeanAdapter.adaptAttribute(_prospectAttribApi.getAttribute(connection, name));
    }

    public DataSource getGlobalDataSource(Connection connection, DataSourceId dsId) throws LocalizedException {
        return BeanAdapter.adaptFromValue(
                _dsApi.getDataSourceGlobal(connection, BeanAdapter.adaptToPk(dsId)));
    }

    public void initializeSystem(Connection connection, WmSystemDataSource system) throws LocalizedException {
        _configApi.initializeSystem(connection, system);
    }

    public boolean isDSConfigured(Connection connection) throws LocalizedException {
        return _configApi.isDSConfigured(connection);
    }

    public boolean isUpgradeNeeded(Connection connection) throws LocalizedException {
        return _configApi.isUpgradeNeeded(connection);
    }

    public boolean testDataSourceConnections(Connection connection, DataSource dsVal) throws LocalizedException {
        // The value is converted with adaptToValue, which needs a non-null id on the DataSource,
        // and the delegate's boolean result is returned.
        return _dsApi.testDataSourceConnection(BeanAdapter.adaptToValue(dsVal));
    }

    public DataSource updateGlobalDataSource(Connection connection, DataSource dsVal) throws LocalizedException {
        WmDataSourceValue wmVal = BeanAdapter.adaptToValue(dsVal);
        // The update's outcome is not read back. The method returns the converted input as it
        // stands after updateDataSourceGlobal, so any change the delegate makes to that object
        // shows up, but no fresh copy is fetched.
        _dsApi.updateDataSourceGlobal(connection, wmVal);
        return BeanAdapter.adaptFromValue(wmVal);
    }

    public DataSource updateAssociatedDataSource(Connection connection, DataSource dsVal) throws LocalizedException {
        WmDataSourceValue wmVal = BeanAdapter.adaptToValue(dsVal);
        // Follows the same pattern as updateGlobalDataSource, applied to the local association
        // record.
        _dsApi.updateDataSourceLocal(connection, wmVal);
        return BeanAdapter.adaptFromValue(wmVal);
    }

    public void upgradeServer(Connection connection) throws LocalizedException, RemoteException {
        _configApi.upgradeServer(connection);
    }

    public DataSourceId[] getAllDataSourceIds(Connection connection)
            throws LocalizedException {
        // Builds ids from names directly instead of through adaptFromKeys, so the global array and
        // each entry in it must be non-null here.
        WmDataSourceValue[] wmVals = _dsApi.getAllDataSourcesGlobal(connection);
        DataSourceId[] ids = new DataSourceId[wmVals.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new DataSourceId();
            ids[i].setName(wmVals[i].getName());
        }
        return ids;
    }

    public DataSource getAssociatedDataSource(Connection connection,
            DataSourceId dsId) throws LocalizedException {
        return BeanAdapter.adaptFromValue(
                _dsApi.getDataSourceLocal(connection, BeanAdapter.adaptToPk(dsId)));
    }

    public DataSourceId getLocalDataSourceId(Connection connection)
            throws LocalizedException {
        // Returns the enterprise data source's key as an id, or null if the delegate returns a
        // null key.
        return BeanAdapter.adaptFromPk(_dsApi.getEnterpriseDataSourcePk(connection));
    }

    public DataSourceId[] getRemoteDataSourceIds(Connection connection)
            throws LocalizedException {
        WmDataSourceValue[] globals
            = _dsApi.getAllDataSourcesGlobal(connection);
        
        // The list is sized to the full global list as an upper bound. Entries flagged as the
        // enterprise server are skipped, so three globals of which one is the enterprise server
        // give two ids.
        List result = new ArrayList(globals.length);
        for (int i = 0; i < globals.length; i++) {
            if (!globals[i].isEnterpriseServer()) {
                result.add(
                        BeanAdapter.adaptFromPk(globals[i].getDataSourcePk()));
            }
        }
        
        return (DataSourceId[])result.toArray(new DataSourceId[result.size()]);
    }

    public DataSource[] getRemoteDataSources(Connection connection)
            throws LocalizedException {
        WmDataSourceValue[] globals
            = _dsApi.getAllDataSourcesGlobal(connection);
        
        // Applies the same filter as getRemoteDataSourceIds but keeps full converted values
        // instead of keys.
        List result = new ArrayList(globals.length);
        for (int i = 0; i < globals.length; i++) {
            if (!globals[i].isEnterpriseServer()) {
                result.add(BeanAdapter.adaptFromValue(globals[i]));
            }
        }
        
        return (DataSource[])result.toArray(new DataSource[result.size()]);
    }
}
