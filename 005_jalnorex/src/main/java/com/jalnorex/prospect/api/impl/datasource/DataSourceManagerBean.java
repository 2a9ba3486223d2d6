/*
 * Each business method wraps its DataSourceApi call in a lambda and passes it to the statically
 * imported WmDataSourceUtil.call, which supplies the connection. The bean holds no state apart
 * from the API object. createGlobalDataSource is the only method that does not go through call.
 * Void operations return null from their lambda so they fit the same helper.
 */
package com.jalnorex.prospect.api.impl.datasource;

import static com.jalnorex.prospect.datasources.WmDataSourceUtil.call;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSource;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.sql.Connection;

/**
 * Stateless session bean behind DataSourceManagerRemoteHome: each business method of
 * DataSourceManager takes a connection from the default data source, hands the call to the
 * DataSourceApi and closes the connection again.
 */
public class DataSourceManagerBean extends AbstractStatelessSessionBean
{
    /**
     * Obtained from the factory once per bean instance and reused by every method on it.
     */
    private final DataSourceApi _api = DataSourceApiFactory.getApi();

    public void ejbCreate()
    {
    }

    public DataSourceId[] getAssociatedDataSourceIds() throws LocalizedException
    {
        // The same pattern covers every method below except createGlobalDataSource: call supplies
        // c, and the API's answer is returned as is.
        return call(c -> _api.getAssociatedDataSourceIds(c));
    }

    public DataSource[] getAssociatedDataSources() throws LocalizedException
    {
        return call(c -> _api.getAssociatedDataSources(c));
    }

    public DataSource getAssociatedDataSource(DataSourceId id) throws LocalizedException
    {
        return call(c -> _api.getAssociatedDataSource(c, id));
    }

    public DataSourceId getLocalDataSourceId() throws LocalizedException
    {
        return call(c -> _api.getLocalDataSourceId(c));
    }

    public DataSource getLocalDataSource() throws LocalizedException
    {
        return call(c -> _api.getLocalDataSource(c));
    }

    public DataSourceId[] getRemoteDataSourceIds() throws LocalizedException
    {
        return call(c -> _api.getRemoteDataSourceIds(c));
    }

    public DataSource[] getRemoteDataSources() throws LocalizedException
    {
        return call(c -> _api.getRemoteDataSources(c));
    }

    public DataSourceId[] getAllDataSourceIds() throws LocalizedException
    {
        return call(c -> _api.getAllDataSourceIds(c));
    }

    public DataSource[] getAllDataSources() throws LocalizedException
    {
        return call(c -> _api.getAllDataSources(c));
    }

    public DataSource associateDataSource(DataSourceId id) throws LocalizedException
    {
        return call(c -> _api.associateDataSource(c, id));
    }

    public void disassociateDataSource(DataSourceId id) throws LocalizedException
    {
        // The null return only satisfies the helper's generic result; disassociation is the
        // effect.
        call(c -> { _api.disassociateDataSource(c, id); return null; });
    }

    public DataSource updateAssociatedDataSource(DataSource toUpdate) throws LocalizedException
    {
        return call(c -> _api.updateAssociatedDataSource(c, toUpdate));
    }

    /**
     * The API opens its own connection for this one.
     */
    public DataSource createGlobalDataSource(DataSource toCreate) throws LocalizedException
    {
        // No lambda and no connection from this bean; any LocalizedException comes straight from
        // the API.
        return _api.createGlobalDataSource(toCreate);
    }

    public void deleteGlobalDataSource(DataSourceId id) throws LocalizedException
    {
        call(c -> { _api.deleteGlobalDataSource(c, id); return null; });
    }

    public DataSource getGlobalDataSource(DataSourceId id) throws LocalizedException
    {
        return call(c -> _api.getGlobalDataSource(c, id));
    }

    public DataSource updateGlobalDataSource(DataSource toUpdate) throws LocalizedException
    {
        return call(c -> _api.updateGlobalDataSource(c, toUpdate));
    }

    public boolean testDataSourceConnections(DataSource dataSource) throws LocalizedException
    {
        // The API's boolean passes through call unchanged and becomes the response result.
        return call(c -> _api.testDataSourceConnections(c, dataSource));
    }
}
