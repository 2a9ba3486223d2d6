/*
 * Bean holding the one argument of associateDataSource, the DataSourceId to associate, with a
 * no-arg constructor and a setter that the literal serializer fills.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_associateDataSource_RequestStruct {
   protected DataSourceId dataSourceId_1;

   public DataSourceManagerSEI_associateDataSource_RequestStruct() {
   }

   public DataSourceManagerSEI_associateDataSource_RequestStruct(DataSourceId dataSourceId_1) {
      this.dataSourceId_1 = dataSourceId_1;
   }

   public DataSourceId getDataSourceId_1() {
      return this.dataSourceId_1;
   }

   public void setDataSourceId_1(DataSourceId dataSourceId_1) {
      this.dataSourceId_1 = dataSourceId_1;
   }
}
