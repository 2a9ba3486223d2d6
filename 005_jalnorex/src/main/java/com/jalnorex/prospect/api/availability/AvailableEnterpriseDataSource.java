/*
 * Holds one data source id together with the availability information found for it, as a plain
 * serializable bean that the matching literal serializer fills and reads through its setters and
 * getters.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.io.Serializable;

/**
 * This class represents a data source and contains the data source
 * id and the availability information for it.
 */
public class AvailableEnterpriseDataSource implements Serializable {

	private static final long serialVersionUID = -2063500739062173457L;
	
	private AvailabilityInformation[] _availabilityInfo;
	private DataSourceId _dataSourceId;
    /**
     * Constructor
     */
    public AvailableEnterpriseDataSource() {
    }
    
    /**
     * 
     * @param dataSourceId
     */
    public AvailableEnterpriseDataSource(final DataSourceId dataSourceId) {
    	_dataSourceId = dataSourceId;
    }
   

    /**
     * Stores the caller's array reference without copying, so later changes to that array show
     * through the getter; null is kept as is.
     */
    public void setAvailabilityInformation(final AvailabilityInformation[] availabilityInformation) {
        _availabilityInfo = availabilityInformation;
    }

    public AvailabilityInformation[] getAvailabilityInformation() {
        return _availabilityInfo;
    }
    
    public void setDataSourceId(final DataSourceId dataSourceId) {
        _dataSourceId = dataSourceId;
    }
    public DataSourceId getDataSourceId() {
    	return _dataSourceId;
    }
}
