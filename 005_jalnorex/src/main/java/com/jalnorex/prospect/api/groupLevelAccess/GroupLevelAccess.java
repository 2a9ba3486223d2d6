package com.jalnorex.prospect.api.groupLevelAccess;

import java.io.Serializable;

import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.ldap.WmGroup;

/**
 * Joins associates entities/instances with a particular user group in a DataSource
 *
 */
public class GroupLevelAccess implements Serializable {
	
	/**
	 * Stays null until setEntityName is called; the no-argument constructor sets nothing.
	 */
	private String _entityName;
	private WmGroup _group = null;
	private WmDataSourcePk _dsKey=null;
	/**
	 * The getter returns this same array reference, so changes made by a caller to the array are
	 * seen here.
	 */
	private String[] _fullkeys = null;
	
	
	/**
	 * All fields start null; callers fill them through the setters.
	 */
	public GroupLevelAccess(){
		
	}
	/**
	 * Retrieve an entity name
	 */
	public String getEntityName(){
		return _entityName;
	}
	/**
	 * Set the name of an entity 
	 * @param name - entity name
	 */
	public void setEntityName(String name){
		_entityName = name;
	}
	
	/**
	 * Retrieve the associated WmGroup
	 * @return
	 */
	public WmGroup getGroup() {
		return _group;
	}
	/**
	 * Set the associated WmGroup
	 * @param _group
	 */
	public void setGroup(WmGroup _group) {
		this._group = _group;
	}
	/**
	 * Retrieve the associated WmDataSourcePK
	 * @return
	 */
	public WmDataSourcePk getDatasource() {
		return _dsKey;
	}
	/**
	 * Set the associated WmDataSourcePK
	 * @param key
	 */
	public void setDatasource(WmDataSourcePk key) {
		this._dsKey = key;
	}
	/**
	 * Retreive a list of full keys
	 * @return
	 */
	public String[] getFullkeys() {
		return _fullkeys;
	}
	/**
	 * Set an array of fullkeys
	 * @param _fullkeys
	 */
	public void setFullkeys(String[] _fullkeys) {
		// Stores the caller's array itself, so later edits to it by the caller show through
		// getFullkeys.
		this._fullkeys = _fullkeys;
	}

}
