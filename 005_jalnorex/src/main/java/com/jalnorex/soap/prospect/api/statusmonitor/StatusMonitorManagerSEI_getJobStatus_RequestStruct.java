/*
 * Mutable bean holding the two arguments of a getJobStatus request: a DataSourceId and a
 * JobSearchCriteria. It offers a no-argument constructor, a constructor that sets both fields, and
 * a getter and setter for each field.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getJobStatus_RequestStruct
{
    /**
     * Neither the constructors nor the setters reject null, so either field may be null until it
     * is set.
     */
    protected com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1;
    protected com.jalnorex.soap.prospect.api.statusmonitor.JobSearchCriteria jobSearchCriteria_2;
    
    public StatusMonitorManagerSEI_getJobStatus_RequestStruct() {
    }
    
    /**
     * Stores both references exactly as passed, with no null checks; later changes to the passed
     * objects are visible through the getters.
     */
    public StatusMonitorManagerSEI_getJobStatus_RequestStruct(
        com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1,
        com.jalnorex.soap.prospect.api.statusmonitor.JobSearchCriteria jobSearchCriteria_2)
    {
        this.dataSourceId_1 = dataSourceId_1;
        this.jobSearchCriteria_2 = jobSearchCriteria_2;
    }

    public com.jalnorex.soap.prospect.api.datasource.DataSourceId getDataSourceId_1() {
        return this.dataSourceId_1;
    }

    public void setDataSourceId_1(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned criteria affect this
     * struct.
     */
    public com.jalnorex.soap.prospect.api.statusmonitor.JobSearchCriteria getJobSearchCriteria_2() {
        return this.jobSearchCriteria_2;
    }

    public void setJobSearchCriteria_2(com.jalnorex.soap.prospect.api.statusmonitor.JobSearchCriteria jobSearchCriteria_2) {
        this.jobSearchCriteria_2 = jobSearchCriteria_2;
    }
}
