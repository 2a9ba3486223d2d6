/*
 * Holds a node's name, owner, modified and created strings, which only the constructor sets;
 * EnterpriseEntityTreeNode reads owner, modified and created from it. Values are stored and
 * returned as given, nulls included.
 */
package com.jalnorex.prospect.web.tools;

public class EnterpriseEntityTreeNodeProps {

	private String _name;
	private String _owner;
	private String _modified;
	private String _created;

	public EnterpriseEntityTreeNodeProps( String name, String owner, String modified, String created ) {
		_name = name;
		_owner = owner;
		_modified = modified;
		_created = created;
	}

	public String getName() {
		return( _name );
	}
	
	public String getOwner() {
		return( _owner );
	}

	public String getModified() {
		return( _modified );
	}

	public String getCreated() {
		return( _created );
	}

}
