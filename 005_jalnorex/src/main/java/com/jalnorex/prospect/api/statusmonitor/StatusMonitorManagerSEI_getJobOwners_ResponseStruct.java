/*
 * Holds the result of a getJobOwners call as a StringArray in a plain bean. The literal serializer
 * creates it empty and fills it through setResult.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray;

public class StatusMonitorManagerSEI_getJobOwners_ResponseStruct {

    protected StringArray result;
    
    public StatusMonitorManagerSEI_getJobOwners_ResponseStruct() { }

    public StatusMonitorManagerSEI_getJobOwners_ResponseStruct(StringArray result) {
        this.result = result;
    }

    public StringArray getResult() {
        return result;
    }

    public void setResult(StringArray result) {
        this.result = result;
    }
}
