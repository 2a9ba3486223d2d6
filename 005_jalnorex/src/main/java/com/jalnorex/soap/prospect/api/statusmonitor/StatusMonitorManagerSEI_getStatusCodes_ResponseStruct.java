/*
 * Holds the StatusCodeLookup returned by getStatusCodes; its literal serializer fills it from the
 * result element and refuses to write it when it is null.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getStatusCodes_ResponseStruct {
    protected StatusCodeLookup result;
    
    public StatusMonitorManagerSEI_getStatusCodes_ResponseStruct() {
    }
    
    public StatusMonitorManagerSEI_getStatusCodes_ResponseStruct(StatusCodeLookup result) {
        this.result = result;
    }
    
    public StatusCodeLookup getResult() { return result; }
    public void setResult(StatusCodeLookup result) { this.result = result; }
}
