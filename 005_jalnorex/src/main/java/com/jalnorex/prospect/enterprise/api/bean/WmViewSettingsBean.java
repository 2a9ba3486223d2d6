package com.jalnorex.prospect.enterprise.api.bean;

import static com.jalnorex.prospect.datasources.WmDataSourceUtil.call;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.dao.CloneReportResultDAO;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsBase;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmTaskPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsApi;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsImpl.WmTaskPkImpl;
import com.jalnorex.prospect.enterprise.api.viewSettingsImpl.WmViewSettingsDao;
import com.jalnorex.prospect.enterprise.api.viewSettingsImpl.WmViewSettingsPkImpl;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;

import java.sql.Connection;

/**
 * Stateless session bean behind WmViewSettingsHome: each business method takes a connection from
 * the default data source, hands the call to WmViewSettingsDao and closes the connection again.
 */
public class WmViewSettingsBean extends AbstractStatelessSessionBean implements WmViewSettingsApi
{
    private final WmViewSettingsDao _dao = new WmViewSettingsDao();

    public void ejbCreate()
    {
    }

    public WmViewSettingsPk createViewSettings(IViewSettingsBase viewSettings) throws LocalizedException
    {
        // The key returned is the one the DAO created.
        return call(c -> _dao.createViewSettings(c, viewSettings));
    }

    public IViewSettingsBase getViewSettings(WmReportResultsPk reportResultsPk) throws LocalizedException
    {
        return call(c -> _dao.getViewSettings(c, reportResultsPk));
    }

    public IViewSettingsBase getViewSettings(WmSectionPk section) throws LocalizedException
    {
        return call(c -> _dao.getViewSettings(c, section));
    }

    public IViewSettingsBase getViewSettings(WmViewSettingsPk pk) throws LocalizedException
    {
        return call(c -> _dao.getViewSettings(c, pk));
    }

    /**
     * The flag selects the task column the DAO matches (the callers pass whether the report is an
     * enterprise one).
     */
    public IViewSettingsBase getViewSettings(WmTaskPk pk, boolean canFetchNulls) throws LocalizedException
    {
        return call(c -> _dao.getViewSettings(c, pk, canFetchNulls));
    }

    public boolean updateViewSettings(IViewSettingsBase viewSettings) throws LocalizedException
    {
        return call(c -> Boolean.valueOf(_dao.updateViewSettings(c, viewSettings))).booleanValue();
    }

    public boolean deleteViewSettings(WmViewSettingsPk pk) throws LocalizedException
    {
        return call(c -> Boolean.valueOf(_dao.deleteViewSettings(c, pk))).booleanValue();
    }

    public WmViewSettingsPk createViewSettingsPk(int id)
    {
        // This only builds a key object. The database is not consulted, so nothing checks that the
        // id exists.
        return new WmViewSettingsPkImpl(id);
    }

    public WmReportResultsPk createReportResultsPk(int id)
    {
        return new WmReportResultsPk(id);
    }

    /**
     * The flag selects the task column the DAO matches, as for getViewSettings(WmTaskPk, boolean).
     */
    public WmReportResultsPk translateTaskIdToReportResultsPk(int pk, boolean canThrowOnNoResults)
        throws LocalizedException
    {
        // The int is a task id, wrapped in WmTaskPkImpl before the lookup.
        return call(c -> _dao.getReportResultsPk(c, new WmTaskPkImpl(pk), canThrowOnNoResults));
    }

    public WmTaskPk createTaskPk(int id)
    {
        return new WmTaskPkImpl(id);
    }

    /**
     * Copies the settings' report result into the folder under the new name, owned by the caller,
     * and stores the settings for the copy.
     */
    public WmReportResultsPk saveViewSettingsToClonedReportResults(IViewSettingsBase wmViewSettings,
        WmFolder saveToFolder, String name, String description) throws LocalizedException
    {
        // The clone and the settings insert run on one connection, in that order, because the
        // settings need the copy's key.
        return call(c -> {
            // The original's id is read here, before the settings are repointed below; reversing
            // the two steps would clone the wrong report result. getUserName makes the caller the
            // copy's owner.
            WmReportResultsPk clonedPk = new WmReportResultsPk(CloneReportResultDAO.execute(c,
                wmViewSettings.getReportResultsPk().getId(), saveToFolder.getFolderKey().getId(), name,
                getUserName()));
            // This changes the caller's object: after return, it points at the copy, not at the
            // original report result.
            wmViewSettings.setReportResultsPk(clonedPk);
            // The settings key the DAO returns is dropped; the caller gets the copy's report
            // result key.
            _dao.createViewSettings(c, wmViewSettings);
            return clonedPk;
        });
    }
}
