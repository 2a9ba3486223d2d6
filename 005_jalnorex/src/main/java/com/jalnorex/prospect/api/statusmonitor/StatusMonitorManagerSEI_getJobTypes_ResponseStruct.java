/*
 * Carries the getJobTypes result as a mutable bean holding a StringArray. The default constructor
 * leaves result null until setResult or the one-argument constructor supplies it.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray;

public class StatusMonitorManagerSEI_getJobTypes_ResponseStruct
{
    protected StringArray result;
    
    public StatusMonitorManagerSEI_getJobTypes_ResponseStruct() {
    }
    
    public StatusMonitorManagerSEI_getJobTypes_ResponseStruct(StringArray result) {
        this.result = result;
    }
    
    public StringArray getResult() {
        return result;
    }
    
    public void setResult(StringArray result) {
        this.result = result;
    }
}
