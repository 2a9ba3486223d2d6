/*
 * Carries one user's access rights for a single UDC data source: read, edit, admin and rename,
 * each as an independent flag. An instance is built for a data source key, the flags are then set
 * one by one, and callers query them through the is-methods.
 */
package com.jalnorex.prospect.enterprise.api.udcEditor;

import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.io.Serializable;

/**
 * <p>
 * User credentials data object.
 * <br>
 */
public class WmUDCEditorCredentials implements Serializable {

	private static final long serialVersionUID = 1290320509209028758L;


	/** The UDC you have the selected credentials for. */
	WmDataSourcePk		_dataSourceKey;

	/** UDC Can be read */
	boolean	_udcRead;

	/** UDC can be edited */
	boolean	_udcEdit;

	/** UDC can be administered */
	boolean	_udcAdmin;

	/** UDC can be renamed */
	boolean	_udcRename;

	/**
	 * All four permission flags start false, so a new instance grants nothing until setters are
	 * called.
	 */
	public WmUDCEditorCredentials(WmDataSourcePk dataSourcePk) {
		setDataSourcePk(dataSourcePk);
	}

	public WmDataSourcePk getDataSourcePk() {
		return _dataSourceKey;
	}

	/**
	 * @param datasource
	 *            The _datasource to set.
	 */
	public void setDataSourcePk(WmDataSourcePk datasource) {
		this._dataSourceKey = datasource;
	}

	public boolean isUserUDCAdmin() {
		return _udcAdmin;
	}

	public void setUserUDCAdmin(boolean udcAdmin) {
		_udcAdmin = udcAdmin;
	}

	public boolean isUserAbleToEdit() {
		return _udcEdit;
	}

	public void setUserAbleToEdit(boolean udcEdit) {
		_udcEdit = udcEdit;
	}

	public boolean isUserAbleToRead() {
		return _udcRead;
	}

	public void setUserAbleToRead(boolean udcRead) {
		_udcRead = udcRead;
	}
	public boolean isUserAbleToRename() {
		return _udcRename;
	}

	public void setUserAbleToRename(boolean udcRename) {
		_udcRename= udcRename;
	}

	public String toString() {
	    // Starts with Object's default text (class name and hash), then appends each field; a null
	    // key prints as "null".
	    StringBuffer msg = new StringBuffer(new StringBuffer().append("{").append(super.toString()).toString());
	    msg.append(", _dataSourceKey=");
	    msg.append(_dataSourceKey == null ? "null" : _dataSourceKey.toString());
	    msg.append(", _udcRead=");
	    msg.append(_udcRead);
	    msg.append(", _udcEdit=");
	    msg.append(_udcEdit);
	    msg.append(", _udcRename=");
	    msg.append(_udcRename);
	    msg.append(", _udcAdmin=");
	    msg.append(_udcAdmin);
	    msg.append( "}");
	    return msg.toString();
	}
}
