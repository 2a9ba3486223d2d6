/*
 * Holds one folder's auto purge settings as strings for the form: the two flags as "Y" or "N", the
 * day count as text or "retain forever", and the folder's name, owner, "/users/"-prefixed path and
 * a row key such as "Key0". It only stores values, which AutoPurgeAction fills and reads.
 */
package com.jalnorex.prospect.web.struts.browse;

public class AutoPurgeSettings {
	
	private String _retentionDays;//retain days
	private String _retainFolder;//retain document
	private String _inheritRetention;//inherit parent	
	private String _owner;
	private String _folderName;
	private String _path;
	private String _key;
		
	public String getKey() {
		return _key;
	}
	public void setKey(String key) {
		_key = key;
	}
	public String getPath() {
		return _path;
	}
	public void setPath(String path) {
		_path = path;
	}
	public String getFolderName() {
		return _folderName;
	}
	public void setFolderName(String folderName) {
		_folderName = folderName;
	}
	public String getOwner() {
		return _owner;
	}
	public void setOwner(String owner) {
		_owner = owner;
	}	
	public String getInheritRetention() {
		return _inheritRetention;
	}
	public void setInheritRetention(String inheritRetention) {
		_inheritRetention = inheritRetention;
	}
	public String getRetainFolder() {
		return _retainFolder;
	}
	public void setRetainFolder(String retainFolder) {
		_retainFolder = retainFolder;
	}
	public String getRetentionDays() {
		return _retentionDays;
	}
	public void setRetentionDays(String retentionDays) {
		_retentionDays = retentionDays;
	}
}
