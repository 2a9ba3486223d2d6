/*
 * Serializable holder for an array of available remote file types, set through the constructor or
 * setter and returned as the same array reference.
 */
package com.jalnorex.prospect.api.availability;

import java.io.Serializable;

/**
 * Holds which remote file types are available.
 */
public class RemoteAvailabilitySummary implements Serializable
{
    private static final long serialVersionUID = -3722490388869479955L;
    private AvailableRemoteFileType[] _fileTypes;

    public RemoteAvailabilitySummary()
    { }

    public RemoteAvailabilitySummary(AvailableRemoteFileType[] fileTypes)
    {
        // Keeps the caller's array itself, so later changes to that array show through
        // getFileTypes.
        _fileTypes = fileTypes;
    }

    public void setFileTypes(AvailableRemoteFileType[] fileTypes)
    {
        _fileTypes = fileTypes;
    }

    public AvailableRemoteFileType[] getFileTypes()
    {
        return _fileTypes;
    }
}
