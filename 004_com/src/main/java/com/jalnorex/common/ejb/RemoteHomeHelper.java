/*
 * Looks up a home interface by JNDI name, building a new naming context for each call from the
 * stored properties or, when none were given, from the default environment.
 */
package com.jalnorex.common.ejb;

import java.util.Properties;

import javax.ejb.EJBHome;
import javax.naming.NamingException;

public final class RemoteHomeHelper
{

  private Properties jndiProps;

  public RemoteHomeHelper()
  {
    jndiProps = null;
  }

  public RemoteHomeHelper(Properties jndiProps)
  {
    this.jndiProps = jndiProps;
  }

  public EJBHome getSessionHome(String jndiName) throws IllegalArgumentException, NamingException
  {
    javax.naming.InitialContext initCtx = null;
    EJBHome ejbHome = null;
    try {
      initCtx = getInitialContext();
      ejbHome = getSessionHome(initCtx, jndiName);
    }
    catch (NamingException ex) {
      throw ex;
    }
    catch (IllegalArgumentException ex) {
      throw ex;
    }
    finally {
      if (initCtx != null) {
        initCtx.close();
      }
    }
    return ejbHome;
  }

  private EJBHome getSessionHome(javax.naming.InitialContext initCtx, String jndiName) throws NamingException,
      IllegalArgumentException
  {
    if (initCtx == null) {
      throw new IllegalArgumentException("InitialContext NULL.");
    }
    // A null name raises IllegalArgumentException before any lookup; the public caller still
    // closes the context.
    if (jndiName == null) {
      throw new IllegalArgumentException("JNDIName NULL.");
    }
    // The result is cast directly; a bound object that is not an EJBHome raises
    // ClassCastException.
    return (EJBHome)initCtx.lookup(jndiName);
  }

  private javax.naming.InitialContext getInitialContext() throws NamingException
  {
    if (jndiProps != null) {
      return new javax.naming.InitialContext(jndiProps);
    } else {
      return new javax.naming.InitialContext();
    }
  }

}
