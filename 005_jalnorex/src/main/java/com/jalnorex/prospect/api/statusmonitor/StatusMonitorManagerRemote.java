/*
 * Binds the status-monitor operations to the EJB remote object contract.
 */
package com.jalnorex.prospect.api.statusmonitor;

import javax.ejb.EJBObject;

public interface StatusMonitorManagerRemote extends StatusMonitorManager, EJBObject {
}
