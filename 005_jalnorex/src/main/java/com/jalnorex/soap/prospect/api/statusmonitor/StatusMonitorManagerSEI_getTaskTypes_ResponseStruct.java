/*
 * Carries the getTaskTypes result as a StringArray. Null is allowed here; the response serializer
 * refuses it only when writing.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getTaskTypes_ResponseStruct {
    
    protected StringArray result;

    public StatusMonitorManagerSEI_getTaskTypes_ResponseStruct() {
    }

    public StatusMonitorManagerSEI_getTaskTypes_ResponseStruct(
        StringArray result)
    {
        this.result = result;
    }

    public StringArray getResult() {
        return result;
    }

    public void setResult(StringArray value) {
        this.result = value;
    }
}
