/*
 * Holds the two arguments of findDefaultGroupForUserByDataSource, a user id and a data source id,
 * as a bean that the literal serializer reads and fills through its accessors; the no-argument
 * constructor leaves both null until set.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct {
  protected UserId UserId_1;
  protected DataSourceId DataSourceId_2;

  public SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct() {
  }

  public SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct(UserId UserId_1, DataSourceId DataSourceId_2) {
    this.UserId_1 = UserId_1;
    this.DataSourceId_2 = DataSourceId_2;
  }

  public UserId getUserId_1() {
    return UserId_1;
  }

  public void setUserId_1(UserId UserId_1) {
    this.UserId_1 = UserId_1;
  }

  public DataSourceId getDataSourceId_2() {
    return DataSourceId_2;
  }

  public void setDataSourceId_2(DataSourceId DataSourceId_2) {
    this.DataSourceId_2 = DataSourceId_2;
  }
}
