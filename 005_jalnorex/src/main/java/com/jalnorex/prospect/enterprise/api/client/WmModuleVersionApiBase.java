/*
 * Declares module-version lookups and management of the groups inside a module version. Versions
 * can be listed overall or for a data source named by a String. Each group call takes the owning
 * WmModuleVersion together with the group, so a group is always addressed within its version.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionGroup;

import java.rmi.RemoteException;

public interface WmModuleVersionApiBase
{
    /**
     * Returns data-source keys, not values; pass them to getDataSourceLocal or getDataSourceGlobal
     * to get full WmDataSourceValue objects.
     */
    WmDataSourcePk [] getDataSourcesByEntity (WmApiEntity apiEntity) throws LocalizedException, RemoteException;
    WmModuleVersion [] getModuleVersions () throws LocalizedException, RemoteException;
    WmModuleVersion [] getModuleVersionsFromDataSource (String name) throws LocalizedException, RemoteException;
    void createModuleVersionGroup (WmModuleVersion moduleVersion, WmModuleVersionGroup moduleVersionGroup) throws LocalizedException, RemoteException;
    WmModuleVersionGroup [] getModuleVersionGroups (WmModuleVersion moduleVersion) throws LocalizedException, RemoteException;
    void removeModuleVersionGroup (WmModuleVersion moduleVersion, WmModuleVersionGroup moduleVersionGroup) throws LocalizedException, RemoteException;
    /**
     * Takes the new name as a separate String and returns nothing, unlike the rename calls for
     * enterprise entities and fields.
     */
    void renameModuleVersionGroup (WmModuleVersion moduleVersion, WmModuleVersionGroup moduleVersionGroup, String name) throws LocalizedException, RemoteException;
}
