/*
 * Holds one action path string through a plain getter and setter pair.
 */
package com.jalnorex.prospect.web.struts.common;

public class ForwardActionBean
{
	private String actionPath;

	public void setActionPath(String v)
	{
		actionPath = v;
	}

	public String getActionPath()
	{
		return actionPath;
	}
}
