/*
 * Declares the remote operations of the availability service as an RMI-style interface that a
 * JAX-RPC port implements. Any call may fail with RemoteException for transport problems or with
 * LocalizedException, the declared service fault. Two operations take a DataSourceId, one takes no
 * argument, and the other six each take one request object and return the matching result type.
 * For getAvailabilityCallerPermission, the request and response structs wrap its argument and
 * result, and a fault serializer carries LocalizedException inside the SOAP fault detail.
 */
package com.jalnorex.soap.prospect.api.availability;

public interface AvailabilityManagerSEI extends java.rmi.Remote {
    /**
     * Takes no argument and returns every caller permission together as one array object.
     */
    public com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermissionArray getAvailabilityCallerPermissions() throws java.rmi.RemoteException, com.jalnorex.soap.common.exception.LocalizedException;
    /**
     * On the wire the DataSourceId travels in a DataSourceId_1 element and the answer in a result
     * element, and the literal serializers reject null for both.
     */
    public com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermission getAvailabilityCallerPermission(com.jalnorex.soap.prospect.api.datasource.DataSourceId in0) throws java.rmi.RemoteException, com.jalnorex.soap.common.exception.LocalizedException;
    public com.jalnorex.soap.prospect.api.availability.EnterpriseAvailabilitySummary getEnterpriseAvailabilitySummary(com.jalnorex.soap.prospect.api.availability.EnterpriseAvailabilitySummaryRequest in0) throws java.rmi.RemoteException, com.jalnorex.soap.common.exception.LocalizedException;
    public com.jalnorex.soap.prospect.api.availability.EnterpriseInstanceAvailability getEnterpriseInstanceAvailability(com.jalnorex.soap.prospect.api.availability.EnterpriseInstanceAvailabilityRequest in0) throws java.rmi.RemoteException, com.jalnorex.soap.common.exception.LocalizedException;
    public com.jalnorex.soap.prospect.api.availability.EnterpriseEntityAvailability getEnterpriseEntityAvailability(com.jalnorex.soap.prospect.api.availability.EnterpriseEntityAvailabilityRequest in0) throws java.rmi.RemoteException, com.jalnorex.soap.common.exception.LocalizedException;
    public com.jalnorex.soap.prospect.api.availability.RemoteAvailabilitySummary getRemoteAvailabilitySummary(com.jalnorex.soap.prospect.api.availability.RemoteAvailabilitySummaryRequest in0) throws java.rmi.RemoteException, com.jalnorex.soap.common.exception.LocalizedException;
    public com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailability getRemoteInstanceAvailability(com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailabilityRequest in0) throws java.rmi.RemoteException, com.jalnorex.soap.common.exception.LocalizedException;
    public com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceSummary getRemoteNonAvailableInstanceSummary(com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceRequest in0) throws java.rmi.RemoteException, com.jalnorex.soap.common.exception.LocalizedException;
    public com.jalnorex.soap.prospect.api.availability.RemoteFileTypeArray getRemoteFileTypes(com.jalnorex.soap.prospect.api.datasource.DataSourceId in0) throws java.rmi.RemoteException, com.jalnorex.soap.common.exception.LocalizedException;
}
