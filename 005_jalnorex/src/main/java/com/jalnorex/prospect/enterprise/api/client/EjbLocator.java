/*
 * Looks up EJB homes through JNDI and hands out remote sessions for incidents, the dashboard and
 * LDAP. The incident and dashboard homes and one InitialContext are found once and kept in static
 * fields. Each create call then makes a fresh session from the cached home and turns naming,
 * remote and create failures into RuntimeException. The LDAP path instead caches the session
 * itself and reports failure as a logged LocalizedException.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSession;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSessionHome;
import com.jalnorex.prospect.enterprise.api.dashboard.WmDashboardSession;
import com.jalnorex.prospect.enterprise.api.dashboard.WmDashboardSessionHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EjbLocator {

  private static final String MOT_INCIDENT_SESSION_JNDI_NAME = "MotIncidentApiSessionHome";
  private static MotIncidentApiSessionHome _motIncidentApiSessionHome;
  /**
   * Shared by both home lookups and created lazily by initInitialContext.
   */
  private static Context _initialContext;
  private static final String DASHBOARD_SESSION_JNDI_NAME = "WmDashboardHome";
  private static WmDashboardSessionHome _dashboardSessionHome;
  private static final String LDAP_SESSION_JNDI_NAME = "WmLdapApiHome";
  /**
   * Once set, this same session object is returned to every caller of getLDAPSession.
   */
  private static WmLdapApiSession _ldap;
  private static final Log _log = LogFactory.getLog(EjbLocator.class);

  /**
   * A new session is created on every call; only the home is reused.
   */
  public static MotIncidentApiSession createMotIncidentApiSession() {
    EjbLocator.initMotIncidentApiSessionHome();
    try {
      return EjbLocator._motIncidentApiSessionHome.create();
    } catch (RemoteException e) {
      final String message = "Failed to communicate with " + MOT_INCIDENT_SESSION_JNDI_NAME;
      throw new RuntimeException(message, e);
    } catch (CreateException e) {
      final String message = "Failed to create session for " + MOT_INCIDENT_SESSION_JNDI_NAME;
      throw new RuntimeException(message, e);
    }
  }

  public static WmDashboardSession createDashboardSession() {
    EjbLocator.initDashboardSessionHome();
    try {
      return EjbLocator._dashboardSessionHome.create();
    } catch (RemoteException e) {
      final String message = "Failed to communicate with " + DASHBOARD_SESSION_JNDI_NAME;
      throw new RuntimeException(message, e);
    } catch (CreateException e) {
      final String message = "Failed to create session for " + DASHBOARD_SESSION_JNDI_NAME;
      throw new RuntimeException(message, e);
    }
  }

  /**
   * When lookup or create fails, _ldap stays null, so the next call tries again from a new
   * InitialContext.
   */
  public static WmLdapApiSession getLDAPSession() throws LocalizedException {
    if (EjbLocator._ldap != null)
      return EjbLocator._ldap;
    try {
      final InitialContext context = new InitialContext();
      final WmLdapApiSessionHome ldapHome = (WmLdapApiSessionHome) context.lookup(EjbLocator.LDAP_SESSION_JNDI_NAME);
      EjbLocator._ldap = ldapHome.create();
    } catch (Exception e) {
      final LocalizedMessage msg = new LocalizedMessage("datasource.no_ldap", EjbLocator.LDAP_SESSION_JNDI_NAME);
      EjbLocator._log.error(Utilities.currentMethodName() + ": " + msg.getMessage() + ": " + e.getMessage());
      throw new LocalizedException(e, msg);
    }
    return EjbLocator._ldap;
  }

  /**
   * A failed lookup leaves the home null, so the next session request repeats the lookup.
   */
  private static void initDashboardSessionHome() {
    if (EjbLocator._dashboardSessionHome == null) {
      EjbLocator.initInitialContext();
      try {
        final Object ref = EjbLocator._initialContext.lookup(DASHBOARD_SESSION_JNDI_NAME);
        EjbLocator._dashboardSessionHome = (WmDashboardSessionHome) ref;
      } catch (NamingException e) {
        String message = "Failed to look up " + DASHBOARD_SESSION_JNDI_NAME;
        throw new RuntimeException(message, e);
      }
    }
  }

  /**
   * Same lazy lookup pattern as the dashboard home, here for the incident session home.
   */
  private static void initMotIncidentApiSessionHome() {
    if (EjbLocator._motIncidentApiSessionHome == null) {
      EjbLocator.initInitialContext();
      try {
        final Object ref = EjbLocator._initialContext.lookup(MOT_INCIDENT_SESSION_JNDI_NAME);
        EjbLocator._motIncidentApiSessionHome = (MotIncidentApiSessionHome) ref;
      } catch (NamingException e) {
        String message = "Failed to look up " + MOT_INCIDENT_SESSION_JNDI_NAME;
        throw new RuntimeException(message, e);
      }
    }
  }

  /**
   * The context is built once; a NamingException here surfaces as a RuntimeException from
   * whichever create method triggered it.
   */
  private static void initInitialContext() {
    if (EjbLocator._initialContext == null)
      try {
        EjbLocator._initialContext = new InitialContext();
      } catch (NamingException e) {
        throw new RuntimeException("Failed create initial context", e);
      }
  }
}
