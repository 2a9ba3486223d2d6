/*
 * Service interface whose single method returns the StatusMonitorManagerSEI port.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import javax.xml.rpc.Service;

public interface StatusMonitorManager extends Service {
    public StatusMonitorManagerSEI getStatusMonitorManagerSEIPort() throws javax.xml.rpc.ServiceException;
}
