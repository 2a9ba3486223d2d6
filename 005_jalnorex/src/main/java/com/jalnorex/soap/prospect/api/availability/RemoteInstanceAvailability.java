package com.jalnorex.soap.prospect.api.availability;

/**
 * Simple DTO object which hold the list of available instances.
 */
public class RemoteInstanceAvailability {

    /**
     * Set by reference in the constructor and setter; the array is not copied.
     */
    protected AvailableRemoteInstance[] instances;
    protected RemoteFileType remoteFileType;

    public RemoteInstanceAvailability() {
    }

    /**
     * Either argument may be null; nothing here checks them.
     */
    public RemoteInstanceAvailability(AvailableRemoteInstance[] instances, RemoteFileType remoteFileType) {
        this.instances = instances;
        this.remoteFileType = remoteFileType;
    }

    /**
     * @return the instances
     */
    public AvailableRemoteInstance[] getInstances() {
        return instances;
    }

    /**
     * @param instances the instances to set
     */
    public void setInstances(AvailableRemoteInstance[] instances) {
        this.instances = instances;
    }

    /**
     * @return the remoteFileType
     */
    public RemoteFileType getRemoteFileType() {
        return remoteFileType;
    }

    /**
     * @param remoteFileType the remoteFileType to set
     */
    public void setRemoteFileType(RemoteFileType remoteFileType) {
        this.remoteFileType = remoteFileType;
    }
}
