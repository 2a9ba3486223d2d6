/*
 * Holds what AvailableRemoteInstance_LiteralSerializer reads and writes: an
 * AvailabilityInformation array and a remote instance id string. That serializer creates it empty
 * through the no-argument constructor, which leaves both null, and fills it with the setters.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailableRemoteInstance
{
    protected AvailabilityInformation[] availabilityInformation;
    protected String remoteInstanceId;

    public AvailableRemoteInstance()
    {

    }

    public AvailableRemoteInstance(AvailabilityInformation[] availabilityInformation, String remoteInstanceId)
    {
        // Stores the given array reference as is, so the caller and this object share the same
        // array.
        this.availabilityInformation = availabilityInformation;
        this.remoteInstanceId = remoteInstanceId;
    }

    public AvailabilityInformation[] getAvailabilityInformation()
    {
        return this.availabilityInformation;
    }

    public void setAvailabilityInformation(AvailabilityInformation[] availabilityInformation)
    {
        this.availabilityInformation = availabilityInformation;
    }

    public String getRemoteInstanceId()
    {
        return this.remoteInstanceId;
    }

    public void setRemoteInstanceId(String remoteInstanceId)
    {
        this.remoteInstanceId = remoteInstanceId;
    }
}
