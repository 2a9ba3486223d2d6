/*
 * Plain mutable holder for the RemoteFileTypeArray returned by getRemoteFileTypes. It is filled
 * through the constructor or through setResult.
 */
package com.jalnorex.soap.prospect.api.availability;

/**
 * Response wrapper for the getRemoteFileTypes operation.
 */
public class AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct {
    /**
     * Null until it is set, and the literal serializer refuses to write the struct while it is
     * null.
     */
    protected RemoteFileTypeArray result;
    
    public AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct() {
    }
    
    public AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct(RemoteFileTypeArray result) {
        this.result = result;
    }
    
    public RemoteFileTypeArray getResult() {
        return result;
    }
    
    public void setResult(RemoteFileTypeArray result) {
        this.result = result;
    }
}
