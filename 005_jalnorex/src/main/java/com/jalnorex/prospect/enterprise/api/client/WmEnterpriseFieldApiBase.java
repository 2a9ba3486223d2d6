/*
 * Declares operations on enterprise fields, most of them in batch form taking a WmEnterpriseField
 * array. Creation has both a batch form and a single-field form, and renaming takes one field and
 * returns a field. Fields are listed for one WmEnterpriseEntity at a time.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseEntity;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseField;

import java.rmi.RemoteException;

public interface WmEnterpriseFieldApiBase
{
    void createEnterpriseFields (WmEnterpriseField [] enterpriseFields) throws LocalizedException, RemoteException;
    void createEnterpriseField (WmEnterpriseField enterpriseField) throws LocalizedException, RemoteException;
    void disableEnterpriseFields (WmEnterpriseField [] enterpriseFields) throws LocalizedException, RemoteException;
    void enableEnterpriseFields (WmEnterpriseField [] enterpriseFields) throws LocalizedException, RemoteException;
    /**
     * This is the only read here, and it is scoped by the owning WmEnterpriseEntity rather than by
     * a field.
     */
    WmEnterpriseField [] getEnterpriseFields (WmEnterpriseEntity enterpriseEntity) throws LocalizedException, RemoteException;
    void removeEnterpriseFields (WmEnterpriseField [] enterpriseFields) throws LocalizedException, RemoteException;
    WmEnterpriseField renameEnterpriseField (WmEnterpriseField enterpriseField, String name) throws LocalizedException, RemoteException;
    void updateEnterpriseFields (WmEnterpriseField [] enterpriseFields) throws LocalizedException, RemoteException;
}
