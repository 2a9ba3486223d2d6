package com.jalnorex.common.ejb;

import java.security.Principal;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public abstract class AbstractSessionBean extends AbstractEnterpriseBean implements SessionBean
{
  public static final String DEFAULT_USER_NAME = "";
  private SessionContext _sessionContext;

  protected SessionContext getSessionContext()
  {
    return _sessionContext;
  }

  public void setSessionContext(SessionContext context)
  {
    _logger.info("setSessionContext");
    _sessionContext = context;
  }

  public void ejbRemove()
  {
    _logger.info("AbstractSessionBean NOP ejbRemove");
  }

  /**
   * Retrieve the 'current' caller's user name from the J2EE security context. NOTE: the user name can not be pre-acquired
   * since the session bean may be called repeatedly by many users using the security context is the only safe way of
   * identifying the caller and can change for every method invocation. This will not cause NullPointerExceptions
   * resulting from a null SessionContext if a caller is using a session bean without container-managed security.
   *
   * @return user name, possible {@link #DEFAULT_USER_NAME} (<code>""</code>).
   */
  public String getUserName()
  {
    final String PROC = "AbstractSessionBean::getUserName()";
    String userName = DEFAULT_USER_NAME;
    try {
      SessionContext ctx = getSessionContext();
      Principal p = (ctx != null) ? ctx.getCallerPrincipal() : null;
      if (p != null) {
        String principalName = p.getName();
        if (principalName != null) {
          userName = principalName;
        } else {
          _logger.warn(new StringBuffer().append(PROC).append(" - no user name found in ").append(
                  "security principal, using '").append(userName).append("'").toString());
        }
      }
    } catch (Exception ex) {
      _logger.error(new StringBuffer().append(PROC).append(" - security error: ").append(ex.toString()).toString());
    }
    return userName;
  }

  /**
   * Clears the role first so a caller who lost it since the last check does not keep it; requires
   * a non-null session context.
   */
  protected WmCallerPrincipal setCallerPrincipalRole(WmCallerPrincipal principal, String role)
  {
    principal.clearRole(role);
    if (getSessionContext().isCallerInRole(role)) {
      principal.setRole(role);
    }
    return principal;
  }

  protected WmCallerPrincipal getWmCallerPrincipal()
  {
    return new WmCallerPrincipal(getUserName());
  }

  /**
   * Only adds roles, never clears them; throws if the session context is unset or roles is null.
   */
  protected WmCallerPrincipal getWmCallerPrincipal(String[] roles)
  {
    WmCallerPrincipal principal = getWmCallerPrincipal();
    SessionContext context = getSessionContext();
    for (int i = 0; i < roles.length; i++) {
      if (context.isCallerInRole(roles[i])) {
        principal.setRole(roles[i]);
      }
    }
    return principal;
  }
}
