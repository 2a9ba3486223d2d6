/*
 * Holds the single result of a getJobStatus call, a JobStatusArray, as a mutable bean. The
 * no-argument constructor leaves result null, and the response serializer refuses to write the
 * wrapper until result is set.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.JobStatusArray;

public class StatusMonitorManagerSEI_getJobStatus_ResponseStruct
{
    protected JobStatusArray result;
    
    public StatusMonitorManagerSEI_getJobStatus_ResponseStruct() {
    }
    
    public StatusMonitorManagerSEI_getJobStatus_ResponseStruct(JobStatusArray result) {
        this.result = result;
    }
    
    public JobStatusArray getResult() {
        return result;
    }
    
    public void setResult(JobStatusArray result) {
        this.result = result;
    }
}
