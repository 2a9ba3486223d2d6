/*
 * Bean holding the DataSource returned by associateDataSource under the property result, which the
 * response literal serializer reads and writes.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_associateDataSource_ResponseStruct {
   protected DataSource result;

   public DataSourceManagerSEI_associateDataSource_ResponseStruct() {
   }

   public DataSourceManagerSEI_associateDataSource_ResponseStruct(DataSource result) {
      this.result = result;
   }

   public DataSource getResult() {
      return this.result;
   }

   public void setResult(DataSource result) {
      this.result = result;
   }
}
