/*
 * Declares lookups of the entities in a module version, either all of them or the one matching a
 * WmApiEntity. Both need the WmModuleVersion, and the resulting entity is what
 * getModuleVersionFields takes.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionEntity;

import java.rmi.RemoteException;

public interface WmModuleVersionEntityApiBase
{
    WmModuleVersionEntity [] getModuleVersionEntities (WmModuleVersion moduleVersion) throws LocalizedException, RemoteException;
    WmModuleVersionEntity getModuleVersionEntity (WmModuleVersion moduleVersion, WmApiEntity entity) throws LocalizedException, RemoteException;
}
