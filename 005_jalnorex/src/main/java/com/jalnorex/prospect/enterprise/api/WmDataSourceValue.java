package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The value class for the JalnoRex Prospect Data Source
 * 
 */
public class WmDataSourceValue implements Serializable, Comparable {

    private static final long serialVersionUID = 4969802304386370139L;

    /**
     * This formatter is shared by every instance and is used only by toString.
     */
    private static final SimpleDateFormat _format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Primary key.
     */
    private WmDataSourcePk _key = null;

    /**
     * Name of the data source.
     */
    private String _name;

    /**
     * Description for a data source. May be null.
     */
    private String _description;

    /**
     * Host name for a data source.
     */
    private String _hostName;

    /**
     * ScheduleServer Admin Port for this data source.
     */
    private String _wmpmAdminPort;

    /**
     * FxDs Port for this data source.
     */
    private String _fxDsPort;

    /**
     * JDBC URL connection string for this data source.
     */
    private String _jdbcUrl;

    /**
     * User ID for logging in to database at this data source.
     */
    private String _dbUser;

    /**
     * Password for logging in to database at this data source.
     */
    private String _dbPassword;

    /**
     * Last date/time when this data source was modified.
     */
    private Date _modifyTime;

    /**
     * Maximum number of agents concurrently used
     */
    private int _maxAgents;

    /**
     * Current offset of this data source from GMT.
     */
    private int _currentTimeZoneOffset;

    /**
     * Whether this data source still is active.
     */
    private boolean _active;

    /**
     * Flag indicating whether this data source is an Enterprise Server.
     */
    private boolean _enterpriseServer;

    /**
     * Flag indicating data source has been deleted on the Enterprise Server.
     */
    private boolean _deleted;

    /**
     * Flag indicating whether this datasource is a local datasource.
     */
    private boolean _local;

    /**
     * Flag indicating whether this local data source is copied to the Enterprise Server.
     */
    private boolean _configuredOnEnterpriseServer;

    /**
     * Flag for data source group security.
     */
    private boolean _groupSecurity;

    /**
     * Max hours in one fetch that can be imported at once
     */
    private int _maxFetchHours = 24;

    /**
     * Create a default instance. 
     */
    public WmDataSourceValue() {
    }

    /**
     * Get the data source primary key. This copies _name into the key, so it's common between primary key and value.
     * 
     * @return the WmDataSourcePk that identifies this instance.
     */
    public WmDataSourcePk getDataSourcePk() {
        // The key is refreshed from _name on every call, so the returned key reflects any name set
        // directly on the value. The same key instance is reused and mutated, so a caller holding
        // it sees later name changes.
        setDataSourcePk();
        return _key;
    }

    /**
     * Set the _key from _name, creating the key if it is null.
     */
    public void setDataSourcePk() {
        // The key is created lazily. Until setName or getDataSourcePk is called, _key stays null,
        // and compareTo, equals and validate all react to that.
        if (_key == null) {
            _key = new WmDataSourcePk();
        }
        _key.setName(_name);
    }

    /**
     * Get the host name.
     * 
     * @return string host name
     */
    public String getHostName() {
        return _hostName;
    }

    /**
     * Set the host name.
     * 
     * @param hostName string host name
     */
    public void setHostName(String hostName) {
        _hostName = hostName;
    }

    /**
     * Get the WMPM Admin port number.
     * 
     * @return string port number
     */
    public String getWmpmAdminPort() {
        return _wmpmAdminPort;
    }

    /**
     * Set the WMPM Admin port number.
     * 
     * @param wmpmAdminPort WMPM Admin Port
     */
    public void setWmpmAdminPort(String wmpmAdminPort) {
        this._wmpmAdminPort = wmpmAdminPort;
    }

    /**
     * Get the FxDS port number.
     * 
     * @return string port number
     */
    public String getFxDsPort() {
        return _fxDsPort;
    }

    /**
     * Set the FxDs Port.
     * 
     * @param fxDsPort FxDs Port.
     */
    public void setFxDsPort(String fxDsPort) {
        this._fxDsPort = fxDsPort;
    }

    /**
     * Get the JDBC URL used to connect to data source db.
     * 
     * @return string URL
     */
    public String getJDBCUrl() {
        return _jdbcUrl;
    }

    /**
     * Set the JDBC URL used to connect to data source db.
     * 
     * @param jdbcUrl string URL
     */
    public void setJDBCUrl(String jdbcUrl) {
        _jdbcUrl = jdbcUrl;
    }

    /**
     * Get the db user used to connect to data source db.
     * 
     * @return string db user
     */
    public String getDbUser() {
        return _dbUser;
    }

    /**
     * Set the db user used to connect to data source db.
     * 
     * @param dbUser string db user
     */
    public void setDbUser(String dbUser) {
        _dbUser = dbUser;
    }

    /**
     * Get the db password used to connect to data source db.
     * 
     * @return string db password
     */
    public String getDbPassword() {
        return _dbPassword;
    }

    /**
     * Set the db password used to connect to data source db.
     * 
     * @param dbPassword string db password
     */
    public void setDbPassword(String dbPassword) {
        _dbPassword = dbPassword;
    }

    /**
     * Get the name.
     * 
     * @return string name
     */
    public String getName() {
        return _name;
    }

    /**
     * Set the name.
     * 
     * @param name string name
     */
    public void setName(String name) {
        // When setName called, may as well reset the primary key from value
        _name = name;
        // The key is kept in step with the name so that equals, hashCode and compareTo, which go
        // through _key, follow the new name.
        setDataSourcePk();
    }

    /**
     * Get the description.
     * 
     * @return string description
     */
    public String getDescription() {
        return _description;
    }

    /**
     * Set the description.
     * 
     * @param desc string description
     */

    public void setDescription(String desc) {
        _description = desc;
    }

    /**
     * Get the last modification date.
     * 
     * @return Date modification date
     */
    public Date getModifyTime() {
        return _modifyTime;
    }

    /**
     * Set the last modification date.
     * 
     * @param newModifyTime Date modification date
     */
    public void setModifyTime(Date newModifyTime) {
        _modifyTime = newModifyTime;
    }

    /**
     * Get the maximum number of agents concurrently used.
     * 
     * @return int max agents
     */
    public int getMaxAgents() {
        return _maxAgents;
    }

    /**
     * Set the maximum number of agents concurrently used.
     * 
     * @param maxAgents int max agents
     */
    public void setMaxAgents(int maxAgents) {
        _maxAgents = maxAgents;
    }

    /**
     * Get the current time zone offset from GMT.
     * 
     * @return int current time zone offset from GMT
     */
    public int getCurrentTimeZoneOffset() {
        return _currentTimeZoneOffset;
    }

    /**
     * Set the current time zone offset from GMT.
     * 
     * @param currentTZOffset int current time zone offset from GMT
     */
    public void setCurrentTimeZoneOffset(int currentTZOffset) {
        _currentTimeZoneOffset = currentTZOffset;
    }

    /**
     * Return whether or not data source is active
     */
    public boolean isActive() {
        return _active;
    }

    /**
     * Set whether or not data source is active
     */
    public void setActive(boolean active) {
        _active = active;
    }

    /**
     * Return whether or not data source is an Enterprise Server
     */
    public boolean isEnterpriseServer() {
        return _enterpriseServer;
    }

    /**
     * Set whether or not data source is an Enterprise Server
     */
    public void setEnterpriseServer(boolean newEnterpriseServer) {
        this._enterpriseServer = newEnterpriseServer;
    }

    /**
     * Return whether or not data source has been deleted on Enterprise Server
     */
    public boolean isDeleted() {
        return _deleted;
    }

    /**
     * Set whether or not data source has been deleted on Enterprise Server
     */
    public void setDeleted(boolean deleted) {
        _deleted = deleted;
    }

    /**
     * Return whether or not data source is a local datasource
     */
    public boolean isLocal() {
        return _local;
    }

    /**
     * Set whether or not data source is a local datasource
     */
    public void setLocal(boolean local) {
        _local = local;
    }

    /**
     * Return whether or not data source has been copied to Enterprise Server
     */
    public boolean isConfiguredOnEnterpriseServer() {
        return _configuredOnEnterpriseServer;
    }

    /**
     * Set whether or not data source has been copied to Enterprise Server
     */
    public void setConfiguredOnEnterpriseServer(boolean configured) {
        _configuredOnEnterpriseServer = configured;
    }

    /**
     * Get Max hours in one fetch that can be imported at once
     */
    public int getMaxFetchHours() {
        return _maxFetchHours;
    }

    /**
     * Set Max hours in one fetch that can be imported at once
     */
    public void setMaxFetchHours(int maxFetchHours) {
        this._maxFetchHours = maxFetchHours;
    }

    /**
     * Returns whether the data source group security is used
     */
    public boolean isGroupSecurity() {
        return _groupSecurity;
    }

    /**
     * Sets whether the data source group security is used
     */
    public void setGroupSecurity(boolean groupSecurity) {
        this._groupSecurity = groupSecurity;
    }

    /**
     * {@inheritDoc}
     */
    public int compareTo(Object other) {
        if (this == other) {
            return 0;
        }
        WmDataSourceValue otherDS = (WmDataSourceValue) other;
        // Ordering goes through the key, so it ignores case. It throws NullPointerException if
        // this value's key has not been created yet.
        return _key.compareTo(otherDS._key);
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof WmDataSourceValue) {
            WmDataSourceValue otherDS = (WmDataSourceValue) other;

            // A value whose key was never created equals nothing but itself.
            if (_key == null) {
                return false;
            } else {
                return _key.equals(otherDS._key);
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */

    public int hashCode() {
        int hash = 0;

        if (_key != null) {
            hash = _key.hashCode();
        }
        return hash;
    }

    /**
     * Returns a string representation of the object. Override this method to provide more information about this object.
     * 
     * @return the string representation
     */
    public String toString() {

        StringBuffer msg = new StringBuffer("{");

        msg.append(super.toString());
        msg.append(", _key=");
        msg.append(_key == null ? "null" : _key.toString());
        msg.append(", _name=");
        msg.append(_name == null ? "null" : _name);
        msg.append(", _description=");
        msg.append(_description == null ? "null" : _description);
        msg.append(", _hostName=");
        msg.append(_hostName == null ? "null" : _hostName);
        msg.append(", _wmpmAdminPort=");
        msg.append(_wmpmAdminPort == null ? "null" : _wmpmAdminPort);
        msg.append(", _fxDsPort=");
        msg.append(_fxDsPort == null ? "null" : _fxDsPort);
        msg.append(", _jdbcUrl=");
        msg.append(_jdbcUrl == null ? "null" : _jdbcUrl);
        msg.append(", _dbUser=");
        msg.append(_dbUser == null ? "null" : _dbUser);
        msg.append(", _dbPassword=");
        // The password is masked and only its presence is shown.
        msg.append(_dbPassword == null ? "null" : "****");
        msg.append(", _modifyTime=");
        // This goes through the shared static SimpleDateFormat, which is not thread-safe.
        msg.append(_modifyTime == null ? "null" : _format.format(_modifyTime).toString());
        msg.append(", _maxAgents=").append(_maxAgents);
        msg.append(", _currentTimeZoneOffset=").append(_currentTimeZoneOffset);
        msg.append(", _active=").append(_active);
        msg.append(", _enterpriseServer=").append(_enterpriseServer);
        msg.append(", _deleted=").append(_deleted);
        msg.append(", _local=").append(_local);
        msg.append(", _configuredOnEnterpriseServer=").append(_configuredOnEnterpriseServer);
        msg.append(", _maxFetchHours=").append(_maxFetchHours);
        msg.append("}");

        return msg.toString();
    }

    /**
     * Validate the value.
     * 
     * @throws LocalizedException WmDataSourceValue is not valid
     */
    public void valid() throws LocalizedException {
        LocalizedMessage m = validate();
        if (m != null) {
            throw new LocalizedException(m);
        }
    }

    /**
     * Validate the value.
     * 
     * @return LocalizedMessage for valid, or null
     */
    public LocalizedMessage validate() {

        LocalizedMessage result = null;

        // The checks run in this order and only the first failure is reported. For example, a bad
        // host name is not reported while the name is still invalid.
        if (_key == null) {
            result = new LocalizedMessage("datasource.value.null_key");
        } else if (_name == null || _name.length() == 0) {
            result = new LocalizedMessage("datasource.value.null_name");
        } else if (!_name.matches("[\\w.-]+")) {
            result = new LocalizedMessage("datasource.value.illegal_name");
        } else if (_name.length() > 100) {
            result = new LocalizedMessage("datasource.value.illegal_name_length");
        } else if (_hostName == null || _hostName.length() == 0) {
            result = new LocalizedMessage("datasource.value.null_hostname");
        } else if (_wmpmAdminPort == null || _wmpmAdminPort.length() == 0) {
            result = new LocalizedMessage("datasource.value.null_wmpmadminport");
        } else if (parsePort(_wmpmAdminPort) <= 0) {
            result = new LocalizedMessage("datasource.value.illegal_wmpmadminport");
        } else if (_fxDsPort == null || _fxDsPort.length() == 0) {
            result = new LocalizedMessage("datasource.value.null_fxdsport");
        } else if (parsePort(_fxDsPort) <= 0) {
            result = new LocalizedMessage("datasource.value.illegal_fxdsport");
        } else if (_jdbcUrl == null || _jdbcUrl.length() == 0) {
            result = new LocalizedMessage("datasource.value.null_jdbcurl");
        } else if (_dbUser == null || _dbUser.length() == 0) {
            result = new LocalizedMessage("datasource.value.null_dbuser");
        } else if (_dbPassword == null || _dbPassword.length() == 0) {
            result = new LocalizedMessage("datasource.value.null_dbpassword");
        } else if (_maxAgents < 0) {
            result = new LocalizedMessage("datasource.value.illegal_max_agent");
        } else if (_maxFetchHours < 1 || _maxFetchHours > 24) {
            result = new LocalizedMessage("datasource.value.illegal_max_fetch_hours");
        }

        return result;
    }

    /**
     * Parse a port number; a non-numeric port yields -1 so it is reported as illegal.
     */
    private static int parsePort(String port) {
        // Surrounding spaces, as in " 80", also make parsing fail, so such a port yields -1.
        try {
            return Integer.parseInt(port);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

}
