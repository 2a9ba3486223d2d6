/*
 * Holds the StringArray result of a getTaskTypes response, so the literal serializer can fill it
 * through the no-argument constructor and setter and read it back through the getter.
 */
package com.jalnorex.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getTaskTypes_ResponseStruct {
    protected com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray result;

    public StatusMonitorManagerSEI_getTaskTypes_ResponseStruct() {
    }

    public StatusMonitorManagerSEI_getTaskTypes_ResponseStruct(com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray result) {
        this.result = result;
    }

    public com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray getResult() {
        return this.result;
    }

    public void setResult(com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray result) {
        this.result = result;
    }
}
