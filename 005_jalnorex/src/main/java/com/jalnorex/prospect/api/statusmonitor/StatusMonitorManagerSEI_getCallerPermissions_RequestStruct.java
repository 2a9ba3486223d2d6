/*
 * Request wrapper with no fields, since getCallerPermissions takes no parameters.
 */
package com.jalnorex.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermissions_RequestStruct
{
}
