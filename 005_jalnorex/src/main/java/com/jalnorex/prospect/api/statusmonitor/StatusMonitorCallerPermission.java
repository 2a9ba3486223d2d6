/*
 * Records what a caller may do in the status monitor for one data source: whether they may browse
 * status, whether they may administer it, whether the data source is local, and their user name.
 * Both constructors leave browse and administer false, so these rights exist only once a setter
 * grants them. valid() calls validate() and turns its message, if there is one, into a
 * LocalizedException.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.io.Serializable;

public class StatusMonitorCallerPermission implements Serializable {
    static final long serialVersionUID = 1000L;

    private DataSourceId _dataSourceId;
    private boolean _isUserAbleToBrowseStatus;
    private boolean _isUserAbleToAdministerStatus;
    private boolean _isLocalDatasource;
    private String _userName;

    public StatusMonitorCallerPermission() {
        _isUserAbleToAdministerStatus = false;
        _isUserAbleToBrowseStatus = false;
        _isLocalDatasource = false;
    }


    /**
     * Takes only the data source and its locality. Both permission flags still start false.
     */
    public StatusMonitorCallerPermission(DataSourceId dataSourceId, boolean isLocalDS) {
        _dataSourceId = dataSourceId;
        _isUserAbleToAdministerStatus = false;
        _isUserAbleToBrowseStatus = false;
        _isLocalDatasource = isLocalDS;
    }

    public void setDataSourceId(DataSourceId dataSourceId) {
        _dataSourceId = dataSourceId;
    }
  
    public DataSourceId getDataSourceId() {
        return _dataSourceId;
    }

    public boolean isUserAbleToBrowseStatus() {
        return _isUserAbleToBrowseStatus;
    }


    public void setUserAbleToBrowseStatus(boolean val) {
        _isUserAbleToBrowseStatus = val;
    }

    public boolean isUserAbleToAdministerStatus() {
        return _isUserAbleToAdministerStatus;
    }

    public void setUserAbleToAdministerStatus(boolean val) {
        _isUserAbleToAdministerStatus = val;
    }

    public boolean isLocalDatasource() {
        return _isLocalDatasource;
    }

    public void setLocalDatasource(boolean val) {
        _isLocalDatasource = val;
    }

    public void setUserName(String userName) {
        _userName = userName;
    }

    public String getUserName() {
        return _userName;
    }

    /**
     * Never returns false. It either returns true or throws with the message that validate
     * produced.
     */
    public boolean valid() throws LocalizedException {
        LocalizedMessage msg = validate();
        if (msg != null) {
            throw new LocalizedException(msg);
        }

        return true;
    }

    /**
     * Returns null when the object is valid. Only a missing data source id fails; the user name
     * and the flags are not checked. Because the method is protected, a subclass override is what
     * valid() calls.
     */
    protected LocalizedMessage validate() {
        if (_dataSourceId == null) {
            return new LocalizedMessage("ndk.statusmonitor.invalid_datasource_id");
        }
        return null;
    }

}
