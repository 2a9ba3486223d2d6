package com.jalnorex.soap.prospect.api.datasource;

/**
 * Plain data holder for one data source record, with a no-argument constructor and a getter and
 * setter for each property.
 */
public class DataSource {

    protected boolean active;

    protected boolean associatedWithLocalServer;

    /**
     * Stored as plain text, and the getter returns it unchanged.
     */
    protected String dbPassword;

    protected String dbUser;

    protected boolean deleted;

    protected String description;
    
    /**
     * Ports are kept as strings, so no numeric range is checked.
     */
    protected String fxDsPort;

    protected boolean groupSecurity;

    protected String hostName;

    protected DataSourceId id;

    protected String jdbcUrl;

    protected boolean localServer;

    protected int maxAgents;

    protected int maxTrafficAgentFetchHours;

    protected boolean remoteServer;

    /**
     * No unit or range is enforced here; the value is stored as given.
     */
    protected int timeZoneOffsetFromLocal;
    
    protected String wmPmAdminPort;

    /**
     * Default constructor
     */
    public DataSource() {
    }

    /**
     * Constructor with all arguments
     */
    public DataSource(boolean active, boolean associatedWithLocalServer, String dbPassword, String dbUser, 
            boolean deleted, String description, String fxDsPort, boolean groupSecurity, String hostName, DataSourceId id,
            String jdbcUrl, boolean localServer, int maxAgents, int maxTrafficAgentFetchHours, 
            boolean remoteServer, int timeZoneOffsetFromLocal, String wmPmAdminPort) {
        this.active = active;
        this.associatedWithLocalServer = associatedWithLocalServer;
        this.dbPassword = dbPassword;
        this.dbUser = dbUser;
        this.deleted = deleted;
        this.description = description;
        this.fxDsPort = fxDsPort;
        this.groupSecurity = groupSecurity;
        this.hostName = hostName;
        this.id = id;
        this.jdbcUrl = jdbcUrl;
        this.localServer = localServer;
        this.maxAgents = maxAgents;
        this.maxTrafficAgentFetchHours = maxTrafficAgentFetchHours;
        this.remoteServer = remoteServer;
        this.timeZoneOffsetFromLocal = timeZoneOffsetFromLocal;
        this.wmPmAdminPort = wmPmAdminPort;
    }

    /**
     * Active property
     * @return Returns the active.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @param active The active to set.
     */
    public void setActive(boolean active) {
        this.active = active;
    }
    
    /**
     * AssociatedWithLocalServer property
     * @return Returns the associatedWithLocalServer.
     */
    public boolean isAssociatedWithLocalServer() {
        return associatedWithLocalServer;
    }

    /**
     * @param associatedWithLocalServer The associatedWithLocalServer to set.
     */
    public void setAssociatedWithLocalServer(boolean associatedWithLocalServer) {
        this.associatedWithLocalServer = associatedWithLocalServer;
    }

    /**
     * DbPassword property
     * @return Returns the dbPassword.
     */
    public String getDbPassword() {
        return dbPassword;
    }

    /**
     * @param dbPassword The dbPassword to set.
     */
    public void setDbPassword(String dbPassword) {
        this.dbPassword = dbPassword;
    }

    /**
     * DbUser property
     * @return Returns the dbUser.
     */
    public String getDbUser() {
        return dbUser;
    }

    /**
     * @param dbUser The dbUser to set.
     */
    public void setDbUser(String dbUser) {
        this.dbUser = dbUser;
    }

    /**
     * Deleted property
     * @return Returns the deleted.
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * @param deleted The deleted to set.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
    
    /**
     * Description property
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * FxDsPort property
     * @return Returns the fxDsPort.
     */
    public String getFxDsPort() {
        return fxDsPort;
    }

    /**
     * @param fxDsPort The fxDsPort to set.
     */
    public void setFxDsPort(String fxDsPort) {
        this.fxDsPort = fxDsPort;
    }
    
    /**
     * GroupSecurity property
     * @return Returns the groupSecurity.
     */
    public boolean isGroupSecurity() {
        return groupSecurity;
    }

    /**
     * @param groupSecurity The groupSecurity to set.
     */
    public void setGroupSecurity(boolean groupSecurity) {
        this.groupSecurity = groupSecurity;
    }

    /**
     * HostName property
     * @return Returns the hostName.
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * @param hostName The hostName to set.
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * Id property
     * @return Returns the id.
     */
    public DataSourceId getId() {
        return id;
    }

    /**
     * @param id The id to set.
     */
    public void setId(DataSourceId id) {
        this.id = id;
    }
    
    /**
     * JdbcUrl property
     * @return Returns the jdbcUrl.
     */
    public String getJdbcUrl() {
        return jdbcUrl;
    }

    /**
     * @param jdbcUrl The jdbcUrl to set.
     */
    public void setJdbcUrl(String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
    }
    
    /**
     * LocalServer property
     * @return Returns the localServer.
     */
    public boolean isLocalServer() {
        return localServer;
    }

    /**
     * @param localServer The localServer to set.
     */
    public void setLocalServer(boolean localServer) {
        this.localServer = localServer;
    }

    /**
     * MaxAgents property
     * @return Returns the maxAgents.
     */
    public int getMaxAgents() {
        return maxAgents;
    }

    /**
     * @param maxAgents The maxAgents to set.
     */
    public void setMaxAgents(int maxAgents) {
        this.maxAgents = maxAgents;
    }

    /**
     * MaxTrafficAgentFetchHours property
     * @return Returns the maxTrafficAgentFetchHours.
     */
    public int getMaxTrafficAgentFetchHours() {
        return maxTrafficAgentFetchHours;
    }

    /**
     * @param maxTrafficAgentFetchHours The maxTrafficAgentFetchHours to set.
     */
    public void setMaxTrafficAgentFetchHours(int maxTrafficAgentFetchHours) {
        this.maxTrafficAgentFetchHours = maxTrafficAgentFetchHours;
    }
    
    /**
     * RemoteServer property
     * @return Returns the remoteServer.
     */
    public boolean isRemoteServer() {
        return remoteServer;
    }

    /**
     * @param remoteServer The remoteServer to set.
     */
    public void setRemoteServer(boolean remoteServer) {
        this.remoteServer = remoteServer;
    }

    /**
     * TimeZoneOffsetFromLocal property
     * @return Returns the timeZoneOffsetFromLocal.
     */
    public int getTimeZoneOffsetFromLocal() {
        return timeZoneOffsetFromLocal;
    }

    /**
     * @param timeZoneOffsetFromLocal The timeZoneOffsetFromLocal to set.
     */
    public void setTimeZoneOffsetFromLocal(int timeZoneOffsetFromLocal) {
        this.timeZoneOffsetFromLocal = timeZoneOffsetFromLocal;
    }
    
    /**
     * WmPmAdminPort property
     * @return Returns the wmPmAdminPort.
     */
    public String getWmPmAdminPort() {
        return wmPmAdminPort;
    }

    /**
     * @param wmPmAdminPort The wmPmAdminPort to set.
     */
    public void setWmPmAdminPort(String wmPmAdminPort) {
        this.wmPmAdminPort = wmPmAdminPort;
    }

}
