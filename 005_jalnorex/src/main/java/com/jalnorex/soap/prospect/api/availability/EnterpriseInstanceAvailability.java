package com.jalnorex.soap.prospect.api.availability;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

/**
 * Plain data holder for one entity's instance availability; arrays are stored and returned by
 * reference, so callers share them.
 */
public class EnterpriseInstanceAvailability
  
{
  protected DataSourceId dataSourceId;
  protected String entityName;
  protected AvailableEnterpriseInstance[] instances;

  public EnterpriseInstanceAvailability()
    
  {
  } // ctor

  /**
   * No argument is checked or copied; null values are stored as they are.
   */
  public EnterpriseInstanceAvailability(
        DataSourceId dataSourceId,
        String entityName,
        AvailableEnterpriseInstance[] instances
  )
    
  {
    this.dataSourceId = dataSourceId;
    this.entityName = entityName;
    this.instances = instances;
  } // ctor

  /**
   * Gets the dataSourceId value for this EnterpriseInstanceAvailability.
   * 
   * @return dataSourceId
   */
  public DataSourceId getDataSourceId()
    
  {
    return dataSourceId;
  } // getDataSourceId

  /**
   * Sets the dataSourceId value for this EnterpriseInstanceAvailability.
   * 
   * @param dataSourceId
   */
  public void setDataSourceId(DataSourceId dataSourceId)
    
  {
    this.dataSourceId = dataSourceId;
  } // setDataSourceId

  /**
   * Gets the entityName value for this EnterpriseInstanceAvailability.
   * 
   * @return entityName
   */
  public String getEntityName()
    
  {
    return entityName;
  } // getEntityName

  /**
   * Sets the entityName value for this EnterpriseInstanceAvailability.
   * 
   * @param entityName
   */
  public void setEntityName(String entityName)
    
  {
    this.entityName = entityName;
  } // setEntityName

  /**
   * Gets the instances value for this EnterpriseInstanceAvailability.
   * 
   * @return instances
   */
  public AvailableEnterpriseInstance[] getInstances()
    
  {
    // Returns the stored array itself, so changes by the caller are seen by this object.
    return instances;
  } // getInstances

  /**
   * Sets the instances value for this EnterpriseInstanceAvailability.
   * 
   * @param instances
   */
  public void setInstances(AvailableEnterpriseInstance[] instances)
    
  {
    // Keeps the caller's array rather than a copy.
    this.instances = instances;
  } // setInstances

} // class EnterpriseInstanceAvailability
