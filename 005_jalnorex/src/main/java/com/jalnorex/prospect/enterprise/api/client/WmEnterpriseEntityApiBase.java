/*
 * Declares the lifecycle of enterprise entities over a remote session: create, define and
 * undefine, enable and disable, rename, update, remove, and lookup. Most calls take a whole
 * WmEnterpriseEntity and return nothing, so a caller that needs the resulting state reads it back
 * through getEnterpriseEntities or getEnterpriseEntity. Among the calls that change an entity,
 * only renameEnterpriseEntity returns one.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseEntity;

import java.rmi.RemoteException;

public interface WmEnterpriseEntityApiBase
{
        void createEnterpriseEntity (WmEnterpriseEntity enterpriseEntity) throws LocalizedException, RemoteException;
        void defineEnterpriseEntity (WmEnterpriseEntity enterpriseEntity) throws LocalizedException, RemoteException;
        void disableEnterpriseEntity (WmEnterpriseEntity enterpriseEntity) throws LocalizedException, RemoteException;
        void enableEnterpriseEntity (WmEnterpriseEntity enterpriseEntity) throws LocalizedException, RemoteException;
        WmEnterpriseEntity [] getEnterpriseEntities () throws LocalizedException, RemoteException;
        /**
         * Looks an entity up by a WmApiEntity, while every other call here takes a
         * WmEnterpriseEntity.
         */
        WmEnterpriseEntity getEnterpriseEntity (WmApiEntity apiEntity) throws LocalizedException, RemoteException;
        void removeEnterpriseEntity (WmEnterpriseEntity enterpriseEntity) throws LocalizedException, RemoteException;
        /**
         * Takes the new name as a separate String next to the entity and returns a
         * WmEnterpriseEntity, so the caller gets the renamed entity without a separate lookup.
         */
        WmEnterpriseEntity renameEnterpriseEntity (WmEnterpriseEntity enterpriseEntity,  String name) throws LocalizedException, RemoteException;
        void undefineEnterpriseEntity (WmEnterpriseEntity enterpriseEntity) throws LocalizedException, RemoteException;
        void updateEnterpriseEntity (WmEnterpriseEntity enterpriseEntity) throws LocalizedException, RemoteException;
}
