/*
 * Exposes the status-monitor operations as a java.rmi.Remote service endpoint.
 */
package com.jalnorex.prospect.api.statusmonitor;

import java.rmi.Remote;

public interface StatusMonitorManagerSEI extends StatusMonitorManager, Remote {
}
