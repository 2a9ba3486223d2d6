/*
 * Checked exception that holds only a node name, read back through getNodeName; it passes no
 * message or cause to Exception.
 */
package com.jalnorex.prospect.web.common.permissions;

public
class StandinPermissionsException
	extends Exception
{
	private static final long serialVersionUID = 11203739097430040L;
	
	private String _nodeName; //the node that threw the exception
	
	public StandinPermissionsException (String nodeName)
	{
		_nodeName = nodeName;
	}
	
	
	public String
	getNodeName ()
	{
		return _nodeName;
	}
	
}
