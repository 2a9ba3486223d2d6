/*
 * Holds the two parameters of getTaskStatus, a DataSourceId and a TaskSearchCriteria, with no
 * checks of its own. Either field may be null here, though the literal serializer rejects null in
 * both when writing and reading.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class StatusMonitorManagerSEI_getTaskStatus_RequestStruct {
    protected DataSourceId dataSourceId_1;
    protected TaskSearchCriteria taskSearchCriteria_2;

    public StatusMonitorManagerSEI_getTaskStatus_RequestStruct() {
    }

    public StatusMonitorManagerSEI_getTaskStatus_RequestStruct(DataSourceId dataSourceId_1, TaskSearchCriteria taskSearchCriteria_2) {
        this.dataSourceId_1 = dataSourceId_1;
        this.taskSearchCriteria_2 = taskSearchCriteria_2;
    }

    public DataSourceId getDataSourceId_1() {
        return dataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }

    public TaskSearchCriteria getTaskSearchCriteria_2() {
        return taskSearchCriteria_2;
    }

    public void setTaskSearchCriteria_2(TaskSearchCriteria taskSearchCriteria_2) {
        this.taskSearchCriteria_2 = taskSearchCriteria_2;
    }
}
