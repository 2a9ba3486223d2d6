/*
 * Holds the single TaskStatusArray result of getTaskStatus; null is allowed here, but the literal
 * serializer refuses a null result in both directions.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getTaskStatus_ResponseStruct {
    protected TaskStatusArray result;

    public StatusMonitorManagerSEI_getTaskStatus_ResponseStruct() {
    }

    public StatusMonitorManagerSEI_getTaskStatus_ResponseStruct(TaskStatusArray result) {
        this.result = result;
    }

    public TaskStatusArray getResult() {
        return result;
    }

    public void setResult(TaskStatusArray result) {
        this.result = result;
    }
}
