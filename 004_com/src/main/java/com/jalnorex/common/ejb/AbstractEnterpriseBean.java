/*
 * Base enterprise bean that creates one naming context per instance on first request and returns
 * that same context afterwards.
 */
package com.jalnorex.common.ejb;

import com.jalnorex.common.logging.LogHelper;

import javax.ejb.EnterpriseBean;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public abstract class AbstractEnterpriseBean implements EnterpriseBean
{
  protected static final Logger _logger = LogHelper.getLogger(AbstractSessionBean.class);

  /**
   * Transient, so a deserialized bean builds a fresh context on next use.
   */
  private transient InitialContext _initialContext;

  protected final InitialContext getInitialContext() throws NamingException {
    if (_initialContext == null) {
      _initialContext = new InitialContext();
    }
    return _initialContext;
  }
}
