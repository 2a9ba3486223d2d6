/*
 * Declares the remote operations of the UDC editor. WmUDCEditorSession joins this interface with
 * EJBObject, so these are the methods a client calls on the bean returned by
 * WmUDCEditorSessionHome.create(). Every method except getAllCredentials and getFunctionList takes
 * a WmDataSourcePk first, and every method may throw LocalizedException or RemoteException.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmUDCEditorCredentials;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmUDCFunction;

import java.rmi.RemoteException;

public interface WmUDCEditorApiBase {
	public WmUDCEditorCredentials[] getAllCredentials() throws LocalizedException, RemoteException;

	public WmUDCEditorCredentials getCredentials(WmDataSourcePk ds) throws LocalizedException, RemoteException;

	public WmUDCFunction[] getFunctionList() throws LocalizedException, RemoteException;

	public WmModuleVersionUdcField[] getUDCList(WmDataSourcePk ds, WmApiEntity entity) throws LocalizedException, RemoteException;

	public boolean doesUdcExist(WmDataSourcePk ds, WmModuleVersionUdcField udc) throws LocalizedException, RemoteException;

	public void createUDC(WmDataSourcePk ds, WmModuleVersionUdcField field, String expression, String description) throws LocalizedException, RemoteException;

	public void updateUDC(WmDataSourcePk ds, WmModuleVersionUdcField field, String expression, String description) throws LocalizedException, RemoteException;

	/**
	 * Takes a WmApiField, while createUDC, updateUDC and renameUDC take a WmModuleVersionUdcField.
	 */
	public void deleteUDC(WmDataSourcePk ds, WmApiField field, String expression, String description) throws LocalizedException, RemoteException;

	/**
	 * Takes the entity as a name string, not a WmApiEntity, and returns a String.
	 */
	public String validateUDC(WmDataSourcePk ds, String entityName, String expression) throws LocalizedException, RemoteException;

	/**
	 * The only method that takes a where clause and a new name.
	 */
	public void renameUDC(WmDataSourcePk ds, WmModuleVersionUdcField field, String expression, String whereClause, String newName) throws LocalizedException, RemoteException;
}
