/*
 * Holds one data source's connection and server-role settings as a serializable bean whose
 * identity is its DataSourceId. equals, hashCode and toString all go through that id, so two
 * instances with different hosts or credentials still compare equal when their ids match. validate
 * checks the id first and then the server-role flags, returning a message instead of throwing;
 * valid wraps that message in a LocalizedException.
 */
package com.jalnorex.prospect.api.datasource;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * Represents a data source available to the prospect.
 * 
 */
public class DataSource implements Serializable {
   
   /**
    * Kept fixed so that instances serialized earlier still deserialize; changing it makes Java
    * serialization reject them.
    */
   private static final long serialVersionUID = 5681055254375169913L;
   
   private DataSourceId id;
   private String description;
   private String hostName;
   private String fxDsPort;
   private String wmPmAdminPort;
   private String jdbcUrl;
   private String dbUser;
   /**
    * Not transient, so it is included in the object's serialized form.
    */
   private String dbPassword;
   private int timeZoneOffsetFromLocal;
   private boolean isActive;
   private boolean isDeleted;
   /**
    * Exactly one of isLocalServer and isRemoteServer must be true for validate to pass.
    */
   private boolean isLocalServer;
   private boolean isRemoteServer;
   private boolean isAssociatedWithLocalServer;
   private int maxAgents;
   private int maxTrafficAgentFetchHours;
   private boolean isGroupSecurity;

   public DataSource() {
   }
      
   public DataSourceId getId() {
      return id;
   }

   public void setId(DataSourceId id) {
      this.id = id;
   }

   public String getDbPassword() {
      return dbPassword;
   }

   public void setDbPassword(String dbPassword) {
      this.dbPassword = dbPassword;
   }

   public String getJdbcUrl() {
      return jdbcUrl;
   }

   public void setJdbcUrl(String jdbcUrl) {
      this.jdbcUrl = jdbcUrl;
   }

   public String getDbUser() {
      return dbUser;
   }

   public void setDbUser(String dbUser) {
      this.dbUser = dbUser;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getFxDsPort() {
      return fxDsPort;
   }

   public void setFxDsPort(String fxdsPort) {
      fxDsPort = fxdsPort;
   }

   public String getHostName() {
      return hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public boolean isActive() {
      return isActive;
   }

   public void setActive(boolean isActive) {
      this.isActive = isActive;
   }

   public boolean isAssociatedWithLocalServer() {
      return isAssociatedWithLocalServer;
   }

   public void setAssociatedWithLocalServer(boolean isConfiguredOnEnterpriseServer) {
      this.isAssociatedWithLocalServer = isConfiguredOnEnterpriseServer;
   }

   public boolean isLocalServer() {
      return isLocalServer;
   }

   public void setLocalServer(boolean isEnterpriseServer) {
      this.isLocalServer = isEnterpriseServer;
   }
   
   public boolean isRemoteServer() {
      return isRemoteServer;
   }

   public void setRemoteServer(boolean isLocalEnterpriseServer) {
      this.isRemoteServer = isLocalEnterpriseServer;
   }
   
   public int getMaxAgents() {
      return maxAgents;
   }

   public void setMaxAgents(int maxAgents) {
      this.maxAgents = maxAgents;
   }

   public int getMaxTrafficAgentFetchHours() {
      return maxTrafficAgentFetchHours;
   }

   public void setMaxTrafficAgentFetchHours(int maxTrafficAgentFetchHours) {
      this.maxTrafficAgentFetchHours = maxTrafficAgentFetchHours;
   }

   public int getTimeZoneOffsetFromLocal() {
      return timeZoneOffsetFromLocal;
   }

   public void setTimeZoneOffsetFromLocal(int timeZoneOffsetFromEnterprise) {
      this.timeZoneOffsetFromLocal = timeZoneOffsetFromEnterprise;
   }

   public boolean isDeleted() {
      return isDeleted;
   }

   public void setDeleted(boolean isDeleted) {
      this.isDeleted = isDeleted;
   }

   public String getWmPmAdminPort() {
      return wmPmAdminPort;
   }

   public void setWmPmAdminPort(String wmPmAdminPort) {
      this.wmPmAdminPort = wmPmAdminPort;
   }
   
   public boolean isGroupSecurity() {
      return isGroupSecurity;
   }

   public void setGroupSecurity(boolean isGroupSecurity) {
      this.isGroupSecurity = isGroupSecurity;
   }
   
   // hashCode, equals, toString
   // ===================================================================
   
   public boolean equals(Object otherDataSource) {
      // Only non-null DataSource instances can be equal; an instance of a subclass also passes
      // this check.
      if ((otherDataSource != null) && (otherDataSource instanceof DataSource)) {
         if (this == otherDataSource) {
            return true;
         } else {
            DataSource other = (DataSource) otherDataSource;
            // Two null ids count as equal, so two DataSources that both lack an id are equal.
            // Otherwise the ids decide, ignoring case, so ids "abc" and "ABC" match. Ids whose
            // names are null are never equal unless they are the same DataSourceId object.
            if (this.getId()==null) {
               if (other.getId() == null) {
                  return true;
               } else {
                  return false;
               }
            } else {
               return this.getId().equals(other.getId());  
            }
         }
      } else {
         return false;
      }
   }
   
   public int hashCode() {
      // Uses 31 for a null id and the id's case-insensitive hash otherwise, which agrees with
      // equals: ids "abc" and "ABC" give the same hash.
      return ((id == null) ? 31 : getId().hashCode());
   }
   
   public String toString() {
      // An empty string stands for a missing id; otherwise this returns the id's name, which may
      // itself be null.
      return ((id == null) ? "" : id.toString());
   }
   
   // Validation
   // ===================================================================
   
   public void valid() throws LocalizedException {
      // Throws only when validate reports a problem; a null message means the data source is
      // valid.
      LocalizedMessage m = validate();
      if (m != null) throw new LocalizedException(m);
   }
   
   public LocalizedMessage validate() {
      LocalizedMessage result = null;
      // Checks stop at the first failure: a missing id, then the id's own name check, then the
      // server-role flags.
      if (id == null) {
         result = new LocalizedMessage("ndk.datasource.invalid_id");
      } else {
         result = id.validate();
         if (result == null) {
            // Rejects both flags true and both flags false. For example, local true with remote
            // false passes, while false and false yields invalid_local_remote with the id's name
            // as its argument.
            if ((isLocalServer && isRemoteServer) || (!isLocalServer && !isRemoteServer)) {
               result = new LocalizedMessage("ndk.datasource.invalid_local_remote", id.getName());
            }
         }
      }
      return result;
   }
}
