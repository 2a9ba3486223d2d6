/*
 * Holds what AvailableRemoteFileType_LiteralSerializer reads and writes: an
 * AvailabilityInformation array and one RemoteFileType. That serializer builds it with the
 * no-argument constructor, which leaves both null, and fills it through the setters.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailableRemoteFileType
{
    protected AvailabilityInformation[] availabilityInformation;
    protected RemoteFileType remoteFileType;

    public AvailableRemoteFileType()
    {

    }

    public AvailableRemoteFileType(AvailabilityInformation[] availabilityInformation, RemoteFileType remoteFileType)
    {
        // Keeps the caller's array reference itself, so later changes to that array show through
        // the getter.
        this.availabilityInformation = availabilityInformation;
        this.remoteFileType = remoteFileType;
    }

    public AvailabilityInformation[] getAvailabilityInformation()
    {
        return this.availabilityInformation;
    }

    public void setAvailabilityInformation(AvailabilityInformation[] availabilityInformation)
    {
        this.availabilityInformation = availabilityInformation;
    }

    public RemoteFileType getRemoteFileType()
    {
        return this.remoteFileType;
    }

    public void setRemoteFileType(RemoteFileType remoteFileType)
    {
        this.remoteFileType = remoteFileType;
    }
}
