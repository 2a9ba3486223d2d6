/*
 * Empty request wrapper: the call takes no parameters.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermissions_RequestStruct {
}
