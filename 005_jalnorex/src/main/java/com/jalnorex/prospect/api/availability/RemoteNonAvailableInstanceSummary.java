/*
 * Holds the array of missing file types that the literal serializer reads and writes; the
 * constructor, getter and setter share one field and pass the array reference through without
 * copying.
 */
package com.jalnorex.prospect.api.availability;

import java.io.Serializable;

public class RemoteNonAvailableInstanceSummary implements Serializable {

    private static final long serialVersionUID = 6290916900901103952L;

    private RemoteMissingFileType[] _fileTypes;

    public RemoteNonAvailableInstanceSummary() {}

    public RemoteNonAvailableInstanceSummary(RemoteMissingFileType[] fileTypes) {
        _fileTypes = fileTypes;
    }

    public RemoteMissingFileType[] getFileTypes() {
        return _fileTypes;
    }

    public void setFileTypes(RemoteMissingFileType[] fileTypes) {
        _fileTypes = fileTypes;
    }
}
