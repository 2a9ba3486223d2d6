/*
 * Data holder that pairs an entity name with its array of available data sources, set through the
 * two-argument constructor or the setters and returned as stored.
 */
package com.jalnorex.soap.prospect.api.availability;

/**
 * The available data sources for a named enterprise entity.
 */
public class EnterpriseEntityAvailability
{
    public EnterpriseEntityAvailability() {
    }

    /**
     * The array reference is stored as passed, so later changes the caller makes to it show
     * through getDataSourceIds.
     */
    public EnterpriseEntityAvailability(AvailableEnterpriseDataSource[] dataSourceIds, String entityName) {
        this.dataSourceIds = dataSourceIds;
        this.entityName = entityName;
    }

    protected AvailableEnterpriseDataSource[] dataSourceIds;
    protected String entityName;

    public AvailableEnterpriseDataSource[] getDataSourceIds() {
        return dataSourceIds;
    }

    public void setDataSourceIds(AvailableEnterpriseDataSource[] dataSourceIds) {
        this.dataSourceIds = dataSourceIds;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

}
