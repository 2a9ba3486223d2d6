/*
 * Holds per-data-source login state: whether the administrator check has run and its outcome, plus
 * a user list created empty and kept for reuse. toString yields the data source name.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

public class AuthenServer {
  private boolean _adminChecked;
  private boolean _administrator;
  String _serverName;
  private AuthenUserList _cachedAuthenUserList;

  public AuthenServer(String datasourceName) {
    _serverName = datasourceName;
    _cachedAuthenUserList = new AuthenUserList();
  }

  public AuthenUserList getCachedAuthenUserList() {
    return _cachedAuthenUserList;
  }

  public boolean isAdminChecked() {
    return _adminChecked;
  }

  public void setAdminChecked(boolean adminChecked) {
    _adminChecked = adminChecked;
  }

  public boolean isAdministrator() {
    return _administrator;
  }

  public void setAdministrator(boolean administrator) {
    _administrator = administrator;
  }

  public String toString() {
    return _serverName;
  }
}
