/*
 * Holds the getJobStatus reply, a single JobStatusArray result, filled by the constructor or by
 * setResult, which the deserializer calls on an empty instance.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getJobStatus_ResponseStruct {
    
    protected JobStatusArray result;

    public StatusMonitorManagerSEI_getJobStatus_ResponseStruct() {
    	
    }

    public StatusMonitorManagerSEI_getJobStatus_ResponseStruct(JobStatusArray result) {
        this.result = result;
    }

    public JobStatusArray getResult() {
        return this.result;
    }

    public void setResult(JobStatusArray result) {
        this.result = result;
    }

    
    
}
