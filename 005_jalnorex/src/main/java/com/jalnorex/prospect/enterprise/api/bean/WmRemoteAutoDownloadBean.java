/*
 * Exposes the auto-download settings kept per data source as a session API. Every method hands its
 * arguments unchanged to one RemoteAutoDownloadDAO method inside WmDataSourceUtil.call. The bean
 * only adapts the result: it boxes booleans and counts because call returns an object, and it
 * turns the full settings list into an array.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import static com.jalnorex.prospect.datasources.WmDataSourceUtil.call;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.RemoteAutoDownload;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.WmRemoteAutoDownloadApi;
import com.jalnorex.prospect.enterprise.api.autoDownloadImpl.RemoteAutoDownloadDAO;

import java.sql.Connection;
import java.util.List;

/**
 * Stateless session bean behind WmRemoteAutoDownloadHome: each business method takes a connection
 * from the default data source, hands the call to RemoteAutoDownloadDAO and closes the connection
 * again.
 */
public class WmRemoteAutoDownloadBean extends AbstractStatelessSessionBean implements WmRemoteAutoDownloadApi
{
    /**
     * Created once per bean instance and shared by all of its calls.
     */
    private final RemoteAutoDownloadDAO _dao = new RemoteAutoDownloadDAO();

    public void ejbCreate()
    {
    }

    public boolean createAutoDownloadSettings(RemoteAutoDownload autoDownloadSettings) throws LocalizedException
    {
        // Boxed inside the lambda because call returns an object, then unboxed for the caller.
        return call(c -> Boolean.valueOf(_dao.createRemoteAutoDownload(c, autoDownloadSettings))).booleanValue();
    }

    public List getAutoDownloadSettings(WmDataSourcePk serverKey) throws LocalizedException
    {
        return call(c -> _dao.getRemoteAutoDownload(c, serverKey));
    }

    public boolean updateAutoDownloadSettings(RemoteAutoDownload autoDownloadSettings) throws LocalizedException
    {
        return call(c -> Boolean.valueOf(_dao.updateRemoteAutoDownload(c, autoDownloadSettings))).booleanValue();
    }

    public boolean deleteAutoDownloadSettings(WmDataSourcePk serverKey, RemoteAutoDownload autoDownloadSettings)
        throws LocalizedException
    {
        // The DAO receives both the server key and the settings object.
        return call(c -> Boolean.valueOf(_dao.deleteRemoteAutoDownload(c, serverKey, autoDownloadSettings)))
            .booleanValue();
    }

    public RemoteAutoDownload[] getAllSettings() throws LocalizedException
    {
        List all = call(c -> _dao.getAllRemoteAutoDownload(c));
        // An empty list becomes an empty array, and every element must be a RemoteAutoDownload for
        // the typed toArray to accept it.
        return (RemoteAutoDownload[]) all.toArray(new RemoteAutoDownload[all.size()]);
    }

    public int importSettings(RemoteAutoDownload[] autoDownloadSettings) throws LocalizedException
    {
        // The count the DAO reports is returned unchanged.
        return call(c -> Integer.valueOf(_dao.importRemoteAutoDownload(c, autoDownloadSettings))).intValue();
    }
}
