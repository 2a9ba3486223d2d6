/*
 * Serializable description of a system data source: name, host, two ports held as strings,
 * description, role name, user id and default group, plus a WmDataSourcePk key built from the
 * name. The key is created lazily and has _name copied into it on every setName and every
 * getDataSourcePk call, so it follows the latest name. validate checks the fields in a fixed order
 * and returns the message for the first one that fails. valid turns that message into a
 * LocalizedException for callers that prefer an exception.
 */
package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * A POJO class that represents a system defined DataSource.
 *
 */
public class WmSystemDataSource implements Serializable {

    private static final long serialVersionUID = 6610830620110458038L;
    
    /**
     * Stays null until setName or getDataSourcePk runs; after that this instance keeps reusing the
     * same key object.
     */
    private WmDataSourcePk _key;
    private String _name;
    private String _hostName;
    /**
     * The two ports are stored as text; validate parses them with Integer.parseInt, so they must
     * hold decimal integers.
     */
    private String _wmpmAdminPort;
    private String _fxDsPort;
    private String _description;
    private String _roleName;
    private String _inetUserId;
    private String _defaultGroup;
    
    public WmDataSourcePk getDataSourcePk() {
        // Copies _name into the key again before returning it, so the key carries the current name
        // even if a caller changed the key's name directly.
        setDataSourcePk();
        return _key;
    }
    
    public void setDataSourcePk() {
        // The key is created only once, so any reference handed out earlier is the same object
        // that later renames update.
        if (_key == null)
            _key = new WmDataSourcePk();
        _key.setName(_name);
    }
    
    public String getName() {
        return _name;
    }
    
    public void setName(String name) {
        _name = name;
        setDataSourcePk();
    }
    
    public String getHostName() {
        return _hostName;
    }
    
    public void setHostName(String hostName) {
        _hostName = hostName;
    }
    
    public String getWmpmAdminPort () {
        return _wmpmAdminPort;
    }
    
    public void setWmpmAdminPort (String wmpmAdminPort) {
        _wmpmAdminPort = wmpmAdminPort;
    }
    
    public String getFxDsPort () {
        return _fxDsPort;
    }
    
    public void setFxDsPort (String fxDsPort) {
        _fxDsPort = fxDsPort;
    }
    
    public String getDescription() {
        return _description;
    }
    
    public void setDescription(String desc) {
        _description = desc;
    }
    
    public String getRoleName() {
        return _roleName;
    }
    
    public void setRoleName(String newRoleName) {
        _roleName = newRoleName;
    }
    
    public String getInetUserId() {
        return _inetUserId;
    }
    
    public void setInetUserId(String newInetUserId) {
        _inetUserId = newInetUserId;
    }
    
    public String getDefaultGroup() {
        return _defaultGroup;
    }
    
    public void setDefaultGroup(String newDefaultGroup) {
        _defaultGroup = newDefaultGroup;
    }
    
    public String toString() {
        // super.toString() here is Object's class@hash form. Each null field is written as the
        // literal text null, and the description is included even though validate never checks it.
        String msg = new StringBuffer("{").append(super.toString())
        .append(", _name=").append( _name == null ? "null" : _name)
        .append(", _description=").append( _description == null ? "null" : _description)
        .append(", _hostName=").append( _hostName == null ? "null" : _hostName)
        .append(", _wmpmAdminPort=").append( _wmpmAdminPort == null ? "null" : _wmpmAdminPort)
        .append(", _fxdsPort=").append( _fxDsPort == null ? "null" : _fxDsPort)
        .append(", _roleName=").append( _roleName == null ? "null" : _roleName)
        .append(", _inetUserId=").append( _inetUserId == null ? "null" : _inetUserId)
        .append(", _defaultGroup=").append( _defaultGroup == null ? "null" : _defaultGroup)
        .append("}")
        .toString();
        return msg;
    }
    
    /**
     * Use this where an exception is wanted; it throws exactly when validate returns a message.
     */
    public void valid() throws LocalizedException {
        LocalizedMessage m = validate();
        if (m != null)
            throw new LocalizedException(m);
    }
    
    public LocalizedMessage validate() {
        // The first failing check wins and the checks after it are skipped. For example, with the
        // key and name set, host "h" and admin port "0", the port is non-empty, so it is parsed to
        // 0, which is ≤ 0 and gives illegal_wmpmadminport; fxDsPort is then never examined. A
        // non-numeric port such as "80a" makes Integer.parseInt throw NumberFormatException out of
        // this method instead of returning a message.
        LocalizedMessage result = null;
        // A newly constructed object fails here first. setName(null) still creates the key, so the
        // object then fails the name check instead.
        if (_key == null)
            result = new LocalizedMessage("datasource.value.null_key");
        else if (_name == null || _name.length() == 0)
            result = new LocalizedMessage("datasource.value.null_name");
        else if (_hostName == null || _hostName.length() == 0)
            result = new LocalizedMessage("datasource.value.null_hostname");
        else if (_wmpmAdminPort == null || _wmpmAdminPort.length() == 0)
            result = new LocalizedMessage("datasource.value.null_wmpmadminport");
        else if (Integer.parseInt(_wmpmAdminPort) <=  0)
            result = new LocalizedMessage("datasource.value.illegal_wmpmadminport");
        else if (_fxDsPort == null || _fxDsPort.length() == 0)
            result = new LocalizedMessage("datasource.value.null_fxdsport");
        else if (Integer.parseInt(_fxDsPort) <=  0)
            result = new LocalizedMessage("datasource.value.illegal_fxdsport");
        else if (_roleName == null || _roleName.length() == 0)
            result = new LocalizedMessage("datasource.value.null_rolename");
        else if (_inetUserId == null || _inetUserId.length() == 0)
            result = new LocalizedMessage("datasource.value.null_inetuserid");
        else if (_defaultGroup == null || _defaultGroup.length() == 0)
            result = new LocalizedMessage("datasource.value.null_defaultgroup");
        // null means every checked field passed.
        return result;
    }
}
