/*
 * Abstract tab for one kind of monitor listing. It covers cached types and statuses, filter words
 * and page state, log paths, termination, selected items, id lists, column headers and properties,
 * and bookkeeping of deleted entries. create is the single entry point: a monitor type of jobs, in
 * any case, yields a JobTab, and every other value, null included, yields a TaskTab. Sorting,
 * AbsServer and AbsViewReport each obtain a fresh tab this way and call one method on it, so
 * nothing stored on a tab survives from one such call to the next.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.cache.repository.IType;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Status;
import com.jalnorex.prospect.web.monitor.cache.service.FilterWord;
import com.jalnorex.prospect.web.monitor.cache.service.IPageService;
import com.jalnorex.prospect.web.struts.monitor.MonitorPageBean;
import com.jalnorex.prospect.web.struts.monitor.ViewPageBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract public class AbsTab {
  protected Log log = LogFactory.getLog(getClass());

  // cache

  abstract public IType createType();

  abstract public IType getType(Server server, int typeKey);

  abstract public Status getStatus(Server server, int statusCode);

  abstract public List getStatusList(Server server);

  abstract public List getTypeList(Server server) throws LocalizedException;

  abstract public IPageService getPageService(HttpServletRequest request, FilterWord filterWord) throws LocalizedException;

  abstract public void setWindowName(MonitorPageBean mpBean, String sessionId);

  abstract public FilterWord cloneFilterWord(MonitorPageBean mpBean);

  abstract public void updateFilterWord(MonitorPageBean mpBean);

  abstract public void setCacheState(MonitorPageBean mpBean);

  abstract public String getLogPath(ViewPageBean vpBean, int id) throws RemoteException, LocalizedException;

  /**
   * Both flags arrive unchanged from AbsServer.terminate.
   */
  abstract public void terminate(ViewPageBean vpBean,
                                 boolean isAdmin,
                                 boolean deleteAfterTerminate) throws RemoteException, LocalizedException;
  abstract public List getSelectedList(ViewPageBean vpBean);

  abstract public AuthenUserList getWillAuthenUserList(ViewPageBean vpBean);
  // IdInfo

  abstract public IdInfo[] getIdList(ViewPageBean vpBean);

  //column
  abstract public List getHeaderArray(boolean enterprise);

  /**
   * Sorting matches its field against these names and stores the matching position as its sorting
   * column index.
   */
  abstract public String[] getPropertyArray(boolean enterprise);

  abstract public void addDeletedInfo(MonitorPageBean mpBean);

  abstract public void updateDeletedInfos4List(MonitorPageBean mpBean);

  abstract public void updateDeletedInfoList(MonitorPageBean mpBean);

  public static AbsTab create(String monitorType) {
    if ("jobs".equalsIgnoreCase(monitorType)) {
      return new JobTab();
    } else {
      return new TaskTab();
    }
  }

}
