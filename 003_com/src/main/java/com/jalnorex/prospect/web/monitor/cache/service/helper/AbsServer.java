/*
 * Base for the server a view page talks to: create returns an EnterpriseServer or a RemoteServer
 * depending on the enterprise flag. Subclasses supply log and report paths, task info, report
 * history and task id lists for a numeric id. terminate hands the work to the tab that matches the
 * page's monitor type. The protected helpers give subclasses shared checks on job status and task
 * count, and turn a list of ids into an array.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.struts.monitor.ViewPageBean;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbsServer {
  protected Log log = LogFactory.getLog(getClass());
  protected ViewPageBean vpBean;
  protected HttpSession session;

  public AbsServer(ViewPageBean vpBean) {
    this.vpBean = vpBean;
  }

  abstract String getLogPath(int id) throws RemoteException, LocalizedException;

  abstract String getReportPath(int id) throws RemoteException, LocalizedException;

  abstract String getCSVReportPath(int id) throws RemoteException, LocalizedException;

  abstract String getSpoolReportPath(int id) throws RemoteException, LocalizedException;

  abstract TaskInfo getTaskInfo(int id) throws RemoteException, LocalizedException;

  abstract HistoryInfo getReportHistory(int id) throws RemoteException, LocalizedException;

  abstract IdInfo[] getTaskIdList(ViewPageBean vpBean);

  /**
   * The tab is built fresh from the monitor type, jobs or anything else, and both flags are passed
   * through unchanged.
   */
  public void terminate(boolean isAdmin, boolean deleteAfterTerminate) throws RemoteException, LocalizedException {
    AbsTab.create(vpBean.getMonitorType()).terminate(vpBean, isAdmin, deleteAfterTerminate);
  }

  public static AbsServer create(ViewPageBean vpBean, boolean isEnterprise) {
    if (isEnterprise) {
      return new EnterpriseServer(vpBean);
    }
    return new RemoteServer(vpBean);
  }

  /**
   * Only Failed and Done pass, ignoring case; a null status returns false.
   */
  protected boolean isValidJobId(String status) {
    if (log.isDebugEnabled()) {
      log.debug("======================= jobId status = " + status);
    }
    String[] validJobs = {"Failed", "Done"};
    for (int i = 0, n = validJobs.length; i < n; i++)
      if (validJobs[i].equalsIgnoreCase(status))
        return true;
    return false;

  }

  /**
   * Copies in list order; an empty list gives an empty array.
   */
  protected IdInfo[] getIdList(ArrayList<IdInfo> al) {
    IdInfo[] idList = new IdInfo[al.size()];
    for (int i = 0, n = al.size(); i < n; i++) {
      idList[i] = al.get(i);
    }
    return idList;
  }

  /**
   * jobId must be a decimal integer or Integer.parseInt throws NumberFormatException; the id is
   * looked up in the report group status collection of the page's server.
   */
  protected boolean isZeroTaskNumber(String jobId) {
    if (log.isDebugEnabled()) {
      log.debug("======================= task number = " + vpBean.getServer().getRptGrpStatusCol().lookupById(Integer.parseInt(jobId)).getTaskNo());
    }
    if (vpBean.getServer().getRptGrpStatusCol().lookupById(Integer.parseInt(jobId)).getTaskNo() == 0)
      return true;
    return false;
  }

}
