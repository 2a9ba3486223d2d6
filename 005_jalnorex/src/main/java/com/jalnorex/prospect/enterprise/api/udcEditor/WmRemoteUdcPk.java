package com.jalnorex.prospect.enterprise.api.udcEditor;

import java.io.Serializable;

/**
 * <p>
 * Key of a user defined counter on a remote data source: its id on the remote, the user who
 * owns it, and the entity and field names it is known by.
 * <br>
 */
public class WmRemoteUdcPk implements Serializable {

	private static final long serialVersionUID = -2290741365409836013L;
	/**
	 * Package-private and not final: code in this package can change these fields, although the
	 * class offers no setters.
	 */
	int _id;
	String _username;
	String _entityName;
	String _fieldName;

	public WmRemoteUdcPk(int id, String username, String entityName, String fieldName) {
		_id = id;
		_username = username;
		_entityName = entityName;
		_fieldName = fieldName;
	}

	public int getId() {
		return _id;
	}
	public String getUsername() {
		return _username;
	}
	public String getEntityName() {
		return _entityName;
	}
	public String getFieldName() {
		return _fieldName;
	}
}
