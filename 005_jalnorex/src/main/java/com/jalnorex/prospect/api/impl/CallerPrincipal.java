package com.jalnorex.prospect.api.impl;

import com.jalnorex.common.ejb.WmCallerPrincipal;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegeConstants;

/**
 * The caller of a document API method: its user name (which is also its user id) and the
 * privileges it holds. A caller holding the document administration privilege passes every
 * document permission check.
 */
public class CallerPrincipal extends WmCallerPrincipal
{
  public CallerPrincipal(String userName)
  {
    super(userName);
  }

  public UserId getUserId()
  {
    // Built from the user name on every call, so the id always equals the name.
    return new UserId(getUserName());
  }

  public boolean isDocumentAdmin()
  {
    // This is why DocumentManagerBean passes ADMIN_DOCUMENTS among the roles it sets on the
    // principal.
    return hasRole(PrivilegeConstants.ADMIN_DOCUMENTS);
  }
}
