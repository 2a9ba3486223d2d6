/*
 * Declares reads and writes of instance data for an entity. Data can be fetched directly from a
 * WmApiEntity, or from a WmInstanceSchema obtained with getInstanceSchema. Changes are written
 * back either as a whole WmInstanceData or as one WmInstanceItem paired with its schema.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmInstanceData;
import com.jalnorex.prospect.enterprise.api.WmInstanceItem;
import com.jalnorex.prospect.enterprise.api.WmInstanceSchema;

import java.rmi.RemoteException;

public interface WmInstanceApiBase
{
    WmInstanceData getInstanceData (WmApiEntity apiEntity) throws LocalizedException, RemoteException;
    WmInstanceData getInstanceDataFromSchema (WmInstanceSchema instanceSchema) throws LocalizedException, RemoteException;
    WmInstanceSchema getInstanceSchema (WmApiEntity apiEntity) throws LocalizedException, RemoteException;
    void updateInstanceData (WmInstanceData instanceData) throws LocalizedException, RemoteException;
    void updateInstanceItem (WmInstanceSchema instanceSchema, WmInstanceItem instanceItem) throws LocalizedException, RemoteException;
}
