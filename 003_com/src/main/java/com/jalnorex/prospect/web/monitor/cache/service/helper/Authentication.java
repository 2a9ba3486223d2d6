/*
 * Answers privilege questions about one user on one data source from two places. One is a
 * challenge check with the password through the report access session; the other is the privilege
 * names in the user's LDAP data. Each public check fetches afresh through a new helper and keeps
 * nothing between calls, and privilege names are compared ignoring case.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.RemoteUserInfo;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmUserData;
import com.jalnorex.prospect.web.common.ejb.LdapApiHelper;
import com.jalnorex.prospect.web.monitor.ReportAccessHelper;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Authentication {
  private Log log = LogFactory.getLog(getClass());

  public Authentication() {
  }

  // challenge server return
  public UserPrivilege getChalengeUserPrivilege(String datasourceName, String userName, String password) throws LocalizedException, RemoteException {
    // Administrator wins over plain validity and sets only remoteAdmin, not remoteAccess as well;
    // a user who is neither gets an unchanged new UserPrivilege.
    UserPrivilege privilege = new UserPrivilege();
    ReportFileAccessSession accessSession = new ReportAccessHelper().getReportAccessSession();
    RemoteUserInfo remoteUserInfo = accessSession.getRemoteUserInfo(datasourceName, userName, password);
    if (remoteUserInfo.isAdministrator()) {
      if (log.isDebugEnabled())
        log.debug("<<<<<<<<<<<<<<<<<<<<<<< is a challenge administrator: " + userName);
      privilege.setRemoteAdmin(true);
    } else if (remoteUserInfo.isValid()) {
      if (log.isDebugEnabled())
        log.debug("<<<<<<<<<<<<<<<<<<<<<<< is a valid challenge user: " + userName);
      privilege.setRemoteAccess(true);
    }
    return privilege;
  }

  // user privilege return
  public UserPrivilege getLDAPUserPrivilege(String userName, String datasourceName) throws LocalizedException, RemoteException {
    // Missing LDAP data gives a default UserPrivilege. AdminDocuments takes precedence, so a user
    // holding both names gets only adminReportResults set.
    UserPrivilege privilege = new UserPrivilege();
    WmUserData userData = (new LdapApiHelper()).getUserData(new WmUser(userName), new WmServer(datasourceName));
    if (userData == null) {
      if (log.isDebugEnabled())
        log.debug("<<<<<<<<<<<<<<<<<<<<<<< from LDAP -> userData is null for user: " + userName + "  sever: " + datasourceName);
      return privilege;
    }
    if (isHavingPrivilege("AdminDocuments", userData.getPrivileges())) {
      if (log.isDebugEnabled())
        log.debug("<<<<<<<<<<<<<<<<<<<<<<< from LDAP -> admin report results: " + userName);
      privilege.setAdminReportResults(true);
    } else if (isHavingPrivilege("RemoteReportRead", userData.getPrivileges())) {
      if (log.isDebugEnabled())
        log.debug("<<<<<<<<<<<<<<<<<<<<<<< from LDAP -> remote report read: " + userName);
      privilege.setRemoteReportRead(true);
    }
    return privilege;
  }

  // user priv return
  public boolean isHavingServerPrivilege(String userName, String datasourceName) throws LocalizedException, RemoteException {
    // Checks RemoteReportRead alone, so a user with only AdminDocuments gets false here; missing
    // LDAP data also gives false.
    WmUserData userData = (new LdapApiHelper()).getUserData(new WmUser(userName), new WmServer(datasourceName));
    if (userData == null) {
      return false;
    }
    if (isHavingPrivilege("RemoteReportRead", userData.getPrivileges())) {
      return true;
    }
    return false;
  }

  /**
   * Same lookup as the server check, but for MyFavoritePageRead.
   */
  public boolean isHavingMyProspectPrivilege(String userName, String datasourceName) throws LocalizedException, RemoteException {
    WmUserData userData = (new LdapApiHelper()).getUserData(new WmUser(userName), new WmServer(datasourceName));
    if (userData == null) {
      return false;
    }
    if (isHavingPrivilege("MyFavoritePageRead", userData.getPrivileges())) {
      return true;
    }
    return false;
  }


  /**
   * Linear scan that stops at the first case-insensitive match.
   */
  private boolean isHavingPrivilege(String privilege, String[] privileges) {
    for (int i = 0, n = privileges.length; i < n; i++)
      if (privilege.equalsIgnoreCase(privileges[i]))
        return true;
    return false;
  }

}
