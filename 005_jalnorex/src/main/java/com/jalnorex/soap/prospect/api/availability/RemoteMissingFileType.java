package com.jalnorex.soap.prospect.api.availability;

/**
 * Pairs a RemoteFileType with the RemoteMissingInstance entries listed for it.
 */
public class RemoteMissingFileType {
    protected RemoteFileType fileType;
    protected RemoteMissingInstance[] instances;

    public RemoteMissingFileType() {
    }

    /**
     * Stores the given array itself, so later changes to it by the caller show through
     * getInstances.
     */
    public RemoteMissingFileType(RemoteFileType fileType, RemoteMissingInstance[] instances) {
        this.fileType = fileType;
        this.instances = instances;
    }

    /**
     * Gets the value of the fileType property.
     * <br>
     * Returns possible values from {@link com.jalnorex.soap.prospect.api.availability.RemoteFileType RemoteFileType}
     * <br>
     *
     * @return
     *     possible object is
     *     {@link com.jalnorex.soap.prospect.api.availability.RemoteFileType RemoteFileType}
     */
    public RemoteFileType getFileType() {
        return fileType;
    }

    /**
     * Sets the value of the fileType property.
     * <br>
     * Allowed object is
     * {@link com.jalnorex.soap.prospect.api.availability.RemoteFileType RemoteFileType}
     * <br>
     *
     * @param fileType
     *     allowed object is
     *     {@link com.jalnorex.soap.prospect.api.availability.RemoteFileType RemoteFileType}
     */
    public void setFileType(RemoteFileType fileType) {
        this.fileType = fileType;
    }

    /**
     * Gets the value of the instances property.
     * <br>
     * Returns possible values from {@link com.jalnorex.soap.prospect.api.availability.RemoteMissingInstance RemoteMissingInstance}[]
     * <br>
     *
     * @return
     *     array of
     *     {@link com.jalnorex.soap.prospect.api.availability.RemoteMissingInstance RemoteMissingInstance}
     */
    public RemoteMissingInstance[] getInstances() {
        // May be null on an object built with the no-argument constructor; values read by the
        // literal serializer are never null.
        return instances;
    }

    /**
     * Sets the value of the instances property.
     * <br>
     * Allowed object is array of
     * {@link com.jalnorex.soap.prospect.api.availability.RemoteMissingInstance RemoteMissingInstance}
     * <br>
     *
     * @param instances
     *     allowed object is array of
     *     {@link com.jalnorex.soap.prospect.api.availability.RemoteMissingInstance RemoteMissingInstance}
     */
    public void setInstances(RemoteMissingInstance[] instances) {
        this.instances = instances;
    }
}
