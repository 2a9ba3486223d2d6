/*
 * Checked exception that holds only a node name, read back through getNodeName; it passes no
 * message or cause to Exception.
 */
package com.jalnorex.prospect.web.common.privileges;

public
class StandinPrivilegesException
	extends Exception
{
	private static final long serialVersionUID = 5922379221073547554L;
	
	private String _nodeName; //the node that threw the exception
	
	public StandinPrivilegesException (String nodeName)
	{
		_nodeName = nodeName;
	}
	
	
	public String
	getNodeName ()
	{
		return _nodeName;
	}
	
}
