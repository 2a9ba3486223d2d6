/*
 * Holds the two parameters of a getJobStatus request, a DataSourceId and a JobSearchCriteria. It
 * is a bean with a no-argument constructor plus getters and setters, so a serializer can create it
 * empty and fill each field.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class StatusMonitorManagerSEI_getJobStatus_RequestStruct {
    
    protected DataSourceId DataSourceId_1;
    protected JobSearchCriteria JobSearchCriteria_2;
    
    public StatusMonitorManagerSEI_getJobStatus_RequestStruct() { }

    /**
     * Assigns both fields as given with no null checks, so either may end up null.
     */
    public StatusMonitorManagerSEI_getJobStatus_RequestStruct(
            DataSourceId dataSourceId, JobSearchCriteria jobSearchCriteria) {
        this.DataSourceId_1 = dataSourceId;
        this.JobSearchCriteria_2 = jobSearchCriteria;
    }

    public DataSourceId getDataSourceId_1() {
        return DataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId dataSourceId) {
        this.DataSourceId_1 = dataSourceId;
    }

    public JobSearchCriteria getJobSearchCriteria_2() {
        return JobSearchCriteria_2;
    }

    public void setJobSearchCriteria_2(JobSearchCriteria jobSearchCriteria) {
        this.JobSearchCriteria_2 = jobSearchCriteria;
    }
}
