package com.jalnorex.soap.prospect.api.availability;

/**
 * Contains information about a list of missing files for a data source instance' file types.
 */
public class RemoteNonAvailableInstanceSummary {
    /**
     * A list of all missing files, grouped by file type name.
     */
    protected RemoteMissingFileType[] fileTypes;
    
    /**
     * Creates a new instance of RemoteNonAvailableInstanceSummary
     */
    public RemoteNonAvailableInstanceSummary() {
    }
    
    /**
     * Creates a new instance of RemoteNonAvailableInstanceSummary
     */
    public RemoteNonAvailableInstanceSummary(RemoteMissingFileType[] fileTypes) {
        // The array is stored as given, without copying; null is allowed and is written as no
        // fileTypes elements.
        this.fileTypes = fileTypes;
    }
    
    /**
     * Returns the list of missing file types.
     */
    public RemoteMissingFileType[] getFileTypes() {
        // Returns the stored array itself, so changes by the caller are seen by this object.
        return fileTypes;
    }
    
    /**
     * Sets the list of all missing files, grouped by file type name.
     * 
     * @param fileTypes the list of missing file types.
     */
    public void setFileTypes(RemoteMissingFileType[] fileTypes) {
        this.fileTypes = fileTypes;
    }
}
