/*
 * Holds four separate boolean privilege flags (remote admin, remote access, admin report results
 * and remote report read) behind plain getters and setters. Each flag is false until its setter is
 * called, and no flag changes another.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

public class UserPrivilege {
    private boolean _remoteAdmin;

    private boolean _remoteAccess;

    private boolean _adminReportResults;

    private boolean _remoteReportRead;

    public boolean isRemoteReportRead() {
        return _remoteReportRead;
    }

    public void setRemoteReportRead(boolean remoteReportRead) {
        this._remoteReportRead = remoteReportRead;
    }

    public boolean isAdminReportResults() {
        return _adminReportResults;
    }

    public void setAdminReportResults(boolean _adminReportResults) {
        this._adminReportResults = _adminReportResults;
    }

    public boolean isRemoteAccess() {
        return _remoteAccess;
    }

    public void setRemoteAccess(boolean remoteAccess) {
        this._remoteAccess = remoteAccess;
    }

    public boolean isRemoteAdmin() {
        return _remoteAdmin;
    }

    public void setRemoteAdmin(boolean admin) {
        _remoteAdmin = admin;
    }

}
