/*
 * Declares the remote contract for managing report definitions, their stored results, folders and
 * reportable data sources. Every method declares java.rmi.RemoteException, so each call may fail
 * in transport and callers must handle it. All except getReportDefUtilityManager also declare
 * LocalizedException for failures reported by the implementation. Single-item methods work through
 * WmReportDefPk keys, while the getAll and createAll methods move whole arrays in one call.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.folderClient.Folder;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResults;

import java.rmi.RemoteException;

public interface WmReportSpecApiBase
{
    WmReportDefValue getRepDefValue(WmDataSourcePk aDataSourceKey) throws LocalizedException, RemoteException;

    WmReportDefUtilityManager getReportDefUtilityManager(WmDataSourcePk aDataSourceKey) throws RemoteException;

    /**
     * Takes the same name and aMaxType pair as getRepDefPK, so an existence check and a key lookup
     * can use identical arguments.
     */
    boolean isNameExists(String aRepDefName, int aMaxType) throws LocalizedException, RemoteException;

    WmReportDefPk getRepDefPK(String aRepDefName, int aMaxType) throws LocalizedException, RemoteException;

    WmReportDefPk createRepDef(WmReportDefValue aValue) throws LocalizedException, RemoteException;

    WmReportDefValue getRepDef(WmReportDefPk apiPK) throws LocalizedException, RemoteException;

    WmReportDefPk updateRepDef(WmReportDefValue aValue) throws LocalizedException, RemoteException;

    void deleteRepDef(WmReportDefPk apiPK) throws LocalizedException, RemoteException;

    void deleteReportResult(WmReportResults aValue) throws LocalizedException, RemoteException;

    WmReportDefPk createRepDefPk(int aRepDefId) throws LocalizedException, RemoteException;

    WmReportableDataSource getReportableDataSource(WmDataSourcePk aDataSourceKey) throws LocalizedException, RemoteException;

    WmReportableDataSource[] getReportableDataSources() throws LocalizedException, RemoteException;

    void createRepDefImport(WmReportDefValue aValue) throws LocalizedException, RemoteException;

    WmReportResults[] getAllReportResults() throws LocalizedException, RemoteException;

    Folder[] getAllFolders() throws LocalizedException, RemoteException;

    /**
     * Overload of getAllFolders that takes a name filter and a flag for including protected
     * folders.
     */
    Folder[] getAllFolders(String aNameFilter, boolean aIncludeProtectedFolders) throws LocalizedException, RemoteException;

    void updateFolderAutoPurgeProperties(Folder[] someFolders) throws LocalizedException, RemoteException;

    void createAllFolders(Folder[] someFolders) throws LocalizedException, RemoteException;

    WmReportDefValue[] getAllReportDefs() throws LocalizedException, RemoteException;

    /**
     * Overload of getAllReportDefs that takes name and owner filters and a public-report flag;
     * getAllSchedules in WmScheduleApiBase takes the same three parameters.
     */
    WmReportDefValue[] getAllReportDefs(String aNameFilter, String anOwnerFilter, boolean aPublicReportFlag) throws LocalizedException, RemoteException;

    void createAllReportResults(WmReportResults[] someValues) throws LocalizedException, RemoteException;

    void createAllRepDefs(WmReportDefValue[] someValues) throws LocalizedException, RemoteException;
}
