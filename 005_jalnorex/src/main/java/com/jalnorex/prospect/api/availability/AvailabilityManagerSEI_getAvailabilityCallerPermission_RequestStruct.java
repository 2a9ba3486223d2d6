/*
 * Holds the single DataSourceId argument of a getAvailabilityCallerPermission call as a bean. The
 * literal serializer can then create it empty and fill it through the setter while reading.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct {
  protected DataSourceId DataSourceId_1;

  public AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct() {
  }

  public AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct(DataSourceId DataSourceId_1) {
    this.DataSourceId_1 = DataSourceId_1;
  }

  public DataSourceId getDataSourceId_1() {
    return DataSourceId_1;
  }

  public void setDataSourceId_1(DataSourceId DataSourceId_1) {
    this.DataSourceId_1 = DataSourceId_1;
  }

}
