/*
 * Service factory interface whose one method returns the availability port.
 */
package com.jalnorex.soap.prospect.api.availability;

public interface AvailabilityManager extends javax.xml.rpc.Service {
    public AvailabilityManagerSEI getAvailabilityManagerSEIPort() throws javax.xml.rpc.ServiceException;
}
