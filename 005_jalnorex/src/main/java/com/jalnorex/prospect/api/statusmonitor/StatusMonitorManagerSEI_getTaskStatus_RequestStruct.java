/*
 * Holds the two parameters of a getTaskStatus request, a DataSourceId and a TaskSearchCriteria, as
 * bean properties. The matching literal serializer fills them on read and reads them on write.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class StatusMonitorManagerSEI_getTaskStatus_RequestStruct
{
    // Constructors
    public StatusMonitorManagerSEI_getTaskStatus_RequestStruct()
    {
    } // no-arg constructor

    /**
     * Either argument may be null here; the literal serializer rejects a null member only when
     * writing.
     */
    public StatusMonitorManagerSEI_getTaskStatus_RequestStruct(
        DataSourceId value_DataSourceId_1,
        TaskSearchCriteria value_TaskSearchCriteria_2)
    {
        this.DataSourceId_1 = value_DataSourceId_1;
        this.TaskSearchCriteria_2 = value_TaskSearchCriteria_2;
    } // parameterized constructor

    // Public property access methods
    public DataSourceId getDataSourceId_1()
    {
        return DataSourceId_1;
    } // getDataSourceId_1()

    public void setDataSourceId_1(DataSourceId value)
    {
        this.DataSourceId_1 = value;
    } // setDataSourceId_1()

    public TaskSearchCriteria getTaskSearchCriteria_2()
    {
        return TaskSearchCriteria_2;
    } // getTaskSearchCriteria_2()

    public void setTaskSearchCriteria_2(TaskSearchCriteria value)
    {
        this.TaskSearchCriteria_2 = value;
    } // setTaskSearchCriteria_2()

    // Instance fields
    protected DataSourceId DataSourceId_1;
    protected TaskSearchCriteria TaskSearchCriteria_2;
} // class StatusMonitorManagerSEI_getTaskStatus_RequestStruct
