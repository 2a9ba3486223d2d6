/*
 * A serializable bean that pairs an entity name with an array of AvailableEnterpriseDataSource
 * values; the constructor or setters store the values and the getters return them unchanged.
 */
package com.jalnorex.prospect.api.availability;

import java.io.Serializable;

public class EnterpriseEntityAvailability implements Serializable {

  private static final long serialVersionUID = -2593526603451020758L;

  private String _entityName;
  public  EnterpriseEntityAvailability(){}

  /**
   * The array reference is stored as given, so the caller and this object share the same array.
   */
  public EnterpriseEntityAvailability(String entityName,AvailableEnterpriseDataSource[] dataSourceIds)
  {
    _entityName = entityName;
    _dataSourceIds = dataSourceIds;
  }

  private AvailableEnterpriseDataSource[] _dataSourceIds;
  public void setEntityName(String entityName) {this._entityName = entityName;}
  public String getEntityName() {return this._entityName;}

  public void setDataSourceIds(AvailableEnterpriseDataSource[] dataSourceIds) {this._dataSourceIds = dataSourceIds;}
  public AvailableEnterpriseDataSource[] getDataSourceIds() {return this._dataSourceIds;}
}
