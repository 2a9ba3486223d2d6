/*
 * Holds the getTaskStatus result, a TaskStatusArray, as a single bean property. The matching
 * literal serializer fills it on read and reads it on write.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.TaskStatusArray;

public class StatusMonitorManagerSEI_getTaskStatus_ResponseStruct
{
    // Public constructors
    public StatusMonitorManagerSEI_getTaskStatus_ResponseStruct()
    {
    } // no-arg constructor

    /**
     * The value may be null here; the literal serializer rejects null only when writing.
     */
    public StatusMonitorManagerSEI_getTaskStatus_ResponseStruct(
        TaskStatusArray value_result)
    {
        this.result = value_result;
    } // parameterized constructor

    // Public property access methods
    public TaskStatusArray getResult()
    {
        return result;
    } // getResult()

    public void setResult(TaskStatusArray value)
    {
        this.result = value;
    } // setResult()

    // Instance fields
    protected TaskStatusArray result;
} // class StatusMonitorManagerSEI_getTaskStatus_ResponseStruct
