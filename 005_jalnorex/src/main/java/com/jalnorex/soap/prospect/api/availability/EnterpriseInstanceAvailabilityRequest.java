package com.jalnorex.soap.prospect.api.availability;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

/**
 * Request bean whose four fields are each written and read as one required element by its literal
 * serializer.
 */
public class EnterpriseInstanceAvailabilityRequest
  
{
  protected AvailabilityInterval availabilityInterval;
  protected AvailabilityTimeScope timeScope;
  protected DataSourceId dataSourceId;
  protected String entityName;

  public EnterpriseInstanceAvailabilityRequest()
    
  {
  } // ctor

  /**
   * Arguments are stored unchecked; the serializer will still write an element for each field that
   * is null.
   */
  public EnterpriseInstanceAvailabilityRequest(
        AvailabilityInterval availabilityInterval,
        AvailabilityTimeScope timeScope,
        DataSourceId dataSourceId,
        String entityName
  )
    
  {
    this.availabilityInterval = availabilityInterval;
    this.timeScope = timeScope;
    this.dataSourceId = dataSourceId;
    this.entityName = entityName;
  } // ctor

  /**
   * Gets the availabilityInterval value for this EnterpriseInstanceAvailabilityRequest.
   * 
   * @return availabilityInterval
   */
  public AvailabilityInterval getAvailabilityInterval()
    
  {
    return availabilityInterval;
  } // getAvailabilityInterval

  /**
   * Sets the availabilityInterval value for this EnterpriseInstanceAvailabilityRequest.
   * 
   * @param availabilityInterval
   */
  public void setAvailabilityInterval(AvailabilityInterval availabilityInterval)
    
  {
    this.availabilityInterval = availabilityInterval;
  } // setAvailabilityInterval

  /**
   * Gets the timeScope value for this EnterpriseInstanceAvailabilityRequest.
   * 
   * @return timeScope
   */
  public AvailabilityTimeScope getTimeScope()
    
  {
    return timeScope;
  } // getTimeScope

  /**
   * Sets the timeScope value for this EnterpriseInstanceAvailabilityRequest.
   * 
   * @param timeScope
   */
  public void setTimeScope(AvailabilityTimeScope timeScope)
    
  {
    this.timeScope = timeScope;
  } // setTimeScope

  /**
   * Gets the dataSourceId value for this EnterpriseInstanceAvailabilityRequest.
   * 
   * @return dataSourceId
   */
  public DataSourceId getDataSourceId()
    
  {
    return dataSourceId;
  } // getDataSourceId

  /**
   * Sets the dataSourceId value for this EnterpriseInstanceAvailabilityRequest.
   * 
   * @param dataSourceId
   */
  public void setDataSourceId(DataSourceId dataSourceId)
    
  {
    this.dataSourceId = dataSourceId;
  } // setDataSourceId

  /**
   * Gets the entityName value for this EnterpriseInstanceAvailabilityRequest.
   * 
   * @return entityName
   */
  public String getEntityName()
    
  {
    return entityName;
  } // getEntityName

  /**
   * Sets the entityName value for this EnterpriseInstanceAvailabilityRequest.
   * 
   * @param entityName
   */
  public void setEntityName(String entityName)
    
  {
    this.entityName = entityName;
  } // setEntityName

} // class EnterpriseInstanceAvailabilityRequest
