/*
 * Declares lookups of module-version fields and the nomination of UDC fields. Regular fields are
 * read per module-version entity. UDC fields can be read for the whole version, as remote fields
 * per entity, or as the dependants of one UDC field. Nomination comes in single and array forms,
 * and removal in a single-field form.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionEntity;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;

import java.rmi.RemoteException;

public interface WmModuleVersionFieldApiBase
{
    WmModuleVersionField [] getModuleVersionFields (WmModuleVersion moduleVersion, WmModuleVersionEntity moduleVersionEntity) throws LocalizedException, RemoteException;
    /**
     * Takes one WmModuleVersionUdcField and returns the UDC fields that depend on it within the
     * given version.
     */
    WmModuleVersionUdcField [] getDependantUdcFields (WmModuleVersion moduleVersion, WmModuleVersionUdcField moduleVersionUdcField) throws LocalizedException, RemoteException;
    WmModuleVersionUdcField [] getModuleVersionUdcFields (WmModuleVersion moduleVersion) throws LocalizedException, RemoteException;
    WmModuleVersionUdcField [] getRemoteUdcFields (WmModuleVersion moduleVersion, WmModuleVersionEntity moduleVersionEntity) throws LocalizedException, RemoteException;
    void nominateUdcField (WmModuleVersion moduleVersion, WmModuleVersionUdcField udcField) throws LocalizedException, RemoteException;
    void nominateUdcFields (WmModuleVersion moduleVersion, WmModuleVersionUdcField [] udcFields) throws LocalizedException, RemoteException;
    /**
     * Removal has only a single-field form, so undoing nominateUdcFields takes one call per field.
     */
    void removeNominatedUdcField (WmModuleVersion moduleVersion, WmModuleVersionUdcField udcField) throws LocalizedException, RemoteException;
}
