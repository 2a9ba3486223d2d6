/*
 * Caller's rights to one document: the read and write flags it inherits from Permission, plus a
 * permissionControl flag that stays false until set.
 */
package com.jalnorex.prospect.api.document;

import com.jalnorex.prospect.api.security.Permission;

public class CallerPermission extends Permission
{

	private static final long	serialVersionUID	= -5200569260084759531L;

	boolean						permissionControl;

	public CallerPermission()
	{
	}

	public boolean isPermissionControl()
	{
		return permissionControl;
	}

	public void setPermissionControl(boolean permissionControl)
	{
		this.permissionControl = permissionControl;
	}

}
