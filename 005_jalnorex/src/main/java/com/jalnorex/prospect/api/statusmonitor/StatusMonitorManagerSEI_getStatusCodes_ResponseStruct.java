/*
 * Carries the StatusCodeLookup returned by getStatusCodes. The response serializer fills it when
 * reading and requires it to be non-null when writing.
 */
package com.jalnorex.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getStatusCodes_ResponseStruct {


    public StatusMonitorManagerSEI_getStatusCodes_ResponseStruct() {
    }

    public StatusMonitorManagerSEI_getStatusCodes_ResponseStruct(StatusCodeLookup result) {
        this.result = result;
    }

    public StatusCodeLookup getResult() {
        return result;
    }

    public void setResult(StatusCodeLookup result) {
        this.result = result;
    }

    protected StatusCodeLookup result;
}
