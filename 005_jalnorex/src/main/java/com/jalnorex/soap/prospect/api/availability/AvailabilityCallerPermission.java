/*
 * Holds one availability permission record: a data source id plus three flags. It is filled either
 * by the four-argument constructor, or by the no-argument constructor followed by setters, which
 * is how the literal serializer in this package builds it when reading XML.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class AvailabilityCallerPermission {
   /**
    * Held by reference; the getter returns this same object.
    */
   protected DataSourceId dataSourceId;
   protected boolean enterprise;
   protected boolean userAbleToQueryEnterpriseDataAvailability;
   protected boolean userAbleToQueryRemoteDataAvailability;

   /**
    * Leaves the id null and all three flags false until the setters run;
    * AvailabilityCallerPermission_LiteralSerializer sets them one field at a time in document
    * order.
    */
   public AvailabilityCallerPermission() {
   }

   /**
    * Stores the arguments as given, with no null check on dataSourceId.
    */
   public AvailabilityCallerPermission(DataSourceId dataSourceId, boolean enterprise, boolean userAbleToQueryEnterpriseDataAvailability, boolean userAbleToQueryRemoteDataAvailability) {
      this.dataSourceId = dataSourceId;
      this.enterprise = enterprise;
      this.userAbleToQueryEnterpriseDataAvailability = userAbleToQueryEnterpriseDataAvailability;
      this.userAbleToQueryRemoteDataAvailability = userAbleToQueryRemoteDataAvailability;
   }

   public DataSourceId getDataSourceId() {
      return this.dataSourceId;
   }

   public void setDataSourceId(DataSourceId dataSourceId) {
      this.dataSourceId = dataSourceId;
   }

   public boolean isEnterprise() {
      return this.enterprise;
   }

   public void setEnterprise(boolean enterprise) {
      this.enterprise = enterprise;
   }

   public boolean isUserAbleToQueryEnterpriseDataAvailability() {
      return this.userAbleToQueryEnterpriseDataAvailability;
   }

   public void setUserAbleToQueryEnterpriseDataAvailability(boolean userAbleToQueryEnterpriseDataAvailability) {
      this.userAbleToQueryEnterpriseDataAvailability = userAbleToQueryEnterpriseDataAvailability;
   }

   public boolean isUserAbleToQueryRemoteDataAvailability() {
      return this.userAbleToQueryRemoteDataAvailability;
   }

   public void setUserAbleToQueryRemoteDataAvailability(boolean userAbleToQueryRemoteDataAvailability) {
      this.userAbleToQueryRemoteDataAvailability = userAbleToQueryRemoteDataAvailability;
   }
}
