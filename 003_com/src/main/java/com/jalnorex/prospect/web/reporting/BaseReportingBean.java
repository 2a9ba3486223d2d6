/*
 * Abstract base for reporting beans that share a GlobalReportingCache, open enterprise-mapping and
 * report-definition sessions, and notify SelectionChangeListener objects when a selection changes.
 * Subclasses must pass the cache to the protected constructor and implement reset. The listener
 * list is created lazily on the first register or remove call.
 */
package com.jalnorex.prospect.web.reporting;

import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseMappingSession;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefinitionSession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseReportingBean {
  /**
   * getClass() names the log after the concrete subclass, not this base class.
   */
  protected Log _log = LogFactory.getLog(getClass());
  GlobalReportingCache _gloRepCache;
  ArrayList _changeListener;

  /** hindering instantiation */
  private BaseReportingBean() {
  }

  /**
   * Constructor for BaseReportingBean.
   */
  protected BaseReportingBean(GlobalReportingCache cache) {
    _gloRepCache = cache;
  }

  /**
   * Resets the bean. Allows for restting the bean independent of it's
   * scope.
   */
  public abstract void reset();

  /**
   * Each call goes back to SessionHelper; nothing here keeps the returned session.
   */
  protected WmEnterpriseMappingSession getMappingSession() {
    return SessionHelper.createEnterpriseMappingSession();
  }

  protected WmReportDefinitionSession getReportDefinitionSession() {
    return SessionHelper.createReportDefinitionSession();
  }

  /**
   * On the first call the list is only created and nothing is removed; afterwards the first equal
   * listener is removed, and an unknown one is ignored.
   */
  public void removeSelectionChangeListener(SelectionChangeListener listener) {
    if (_changeListener == null) {
      _changeListener = new ArrayList();
    }
    else {
      _changeListener.remove(listener);
    }
  }

  public void registerSelectionChangeListener(SelectionChangeListener listener) {
    if (_changeListener == null) {
      _changeListener = new ArrayList();
    }
    _changeListener.add(listener);
  }

  /**
   * Listeners run in registration order, and one registered twice runs twice; registering or
   * removing inside a handler may make the next iterator step throw
   * ConcurrentModificationException.
   */
  public void fireSelectionChangedEvent(Object src) {
    if (_log.isDebugEnabled()) {
      _log.debug("fireSelectionChangedEvent");
    }
    if (_changeListener != null) {
      Iterator iter = _changeListener.iterator();
      while (iter.hasNext()) {
        ( (SelectionChangeListener) iter.next()).handleSelectionChanged(src);
      }
    }
  }

}
