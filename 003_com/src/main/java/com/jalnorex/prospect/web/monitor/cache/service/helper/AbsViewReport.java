/*
 * Base for the handlers behind one view action on selected monitor rows, such as HTML, chart,
 * ASCII, log, details, CSV, XML or Excel output and report history. create turns the numeric
 * action code into a ViewActionType and returns the matching subclass, handing it the type; an
 * unknown code raises ForwardRuntimeException with an error key. The constructor takes the monitor
 * and view page beans from the session, and subclasses then run their start, checking and viewing
 * steps. The checkIdStatus methods reject a row by throwing ForwardRuntimeException with a message
 * key and arguments. viewReportType prepares the monitor page bean to open the result in a new
 * browser window.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.struts.monitor.MonitorPageBean;
import com.jalnorex.prospect.web.struts.monitor.ViewPageBean;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbsViewReport {
  protected Log log = LogFactory.getLog(getClass());
  /**
   * Browser window features for the new view window, 920 by 600 pixels with bars, resizing and
   * scrolling; subclasses can replace it by overriding getWindowOption.
   */
  protected String windowOption = "menubar=yes,toolbar=yes,location=yes,resizable=yes,scrollbars=yes,width=920,height=600";
  protected HttpServletRequest request;
  protected HttpSession session;
  protected HttpServletResponse response;
  protected MonitorPageBean mpBean;
  protected ViewPageBean vpBean;
  /**
   * Not assigned by this constructor; getActionName reads it, so it must be set before that call.
   */
  protected ViewActionType vat;

  /**
   * Either bean is null when its session attribute is missing, and an attribute of another type
   * makes the cast throw ClassCastException.
   */
  public AbsViewReport(HttpSession session, HttpServletRequest request, HttpServletResponse response) {
    this.session = session;
    this.request = request;
    this.response = response;
    mpBean = (MonitorPageBean) session.getAttribute("monitorPageBean");
    vpBean = (ViewPageBean) session.getAttribute("viewPageBean");
  }


  abstract public void ViewReportStart();

  abstract public void viewReportChecking(int id, String idType, String status, String jobId, String taskNo) throws RemoteException, LocalizedException;

  abstract public void viewReport(int id, String idType, String status, String jobId, String taskNo) throws RemoteException, LocalizedException, IOException;

  /**************************** common method used by sub-class as well************************/

  public static AbsViewReport create(int viewActionType, HttpSession session, HttpServletRequest request, HttpServletResponse response) {
    ViewActionType vat = ViewActionType.getType(viewActionType);
    if (vat == ViewActionType.HTML)
      return new ViewReportHTML(session, request, response, vat);
    else if (vat == ViewActionType.CHART)
      return new ViewReportChart(session, request, response, vat);
    else if (vat == ViewActionType.ASCII)
      return new ViewReportASCII(session, request, response, vat);
    else if (vat == ViewActionType.REPORT_HISTORY)
      return new ViewReportHistory(session, request, response, vat);
    else if (vat == ViewActionType.LOG)
      return new ViewReportLog(session, request, response, vat);
    else if (vat == ViewActionType.DETAILS)
      return new ViewReportDetails(session, request, response, vat);
    else if (vat == ViewActionType.CSV)
      return new ViewReportCSV(session, request, response, vat);
    else if (vat == ViewActionType.XML)
      return new ViewReportXML(session, request, response, vat);
    else if (vat == ViewActionType.EXCEL_PLUGIN)
      return new ViewReportExcel(session, request, response, vat);
    else
      throw new ForwardRuntimeException("monitor.error.InvalidViewActionType");
  }


  /**
   * Fills in everything the page needs to open ViewAction.do in a new window: the window name from
   * the tab of the filter word's monitor type, the window features, the action type and the
   * encoded selection. It then clears the selected items on the monitor page bean.
   */
  protected void viewReportType() {
    mpBean.setWindowURL("ViewAction.do?");
    mpBean.setShowNewWindow(true);
    AbsTab.create(mpBean.getFilterWord().getMonitorType()).setWindowName(mpBean, session.getId());
    mpBean.setWindowOption(getWindowOption());
    mpBean.setViewAction(vpBean.getViewActionType());
    mpBean.setIdListStr(getIdListStr());
    mpBean.resetSelectedItems();
  }

  protected String getWindowOption() {
    return windowOption;
  }


  /**
   * Returns null when the view page bean has no selected items. Otherwise each id from
   * SelectedInfo becomes five caret-terminated fields followed by #, e.g. id 12, tasks, Done, job
   * 7, task 3 gives 12^tasks^Done^7^3^#. A null field is written as the text null.
   */
  protected String getIdListStr() {
    if (vpBean.getSelectedItems().length == 0)
      return null;
    StringBuffer sb = new StringBuffer();
    IdInfo[] idList = (new SelectedInfo(session)).getIdList();
    for (int i = 0; i < idList.length; i++) {
      sb.append(idList[i].getId()).append("^");
      sb.append(idList[i].getIdType()).append("^");
      sb.append(idList[i].getStatusWord()).append("^");
      sb.append(idList[i].getJobId()).append("^");
      sb.append(idList[i].getTaskNo()).append("^");
      sb.append("#");
    }
    return sb.toString();
  }

  /**
   * Backslashes become slashes first, so both separators split the same way: C:\out\r.html gives
   * r.html. A path with no separator is returned whole, because lastIndexOf gives -1.
   */
  protected String getFileName(String path) {
    String normalized = path.replace('\\', '/');
    return normalized.substring(normalized.lastIndexOf('/') + 1, normalized.length());
  }

  protected String getActionName() {
    return vat.getName().toLowerCase();
  }


  // To check the report views (HTML, chart, ASCII)
  protected void checkIdStatus4Report(int id, String idType, String status, String jobId, String taskNo) {
    // Job rows fail while Active, Scheduled, Started or Waiting, and also when taskNo parses to 0.
    // A null or literal null taskNo skips that test, and a non-numeric one throws
    // NumberFormatException. Other rows pass only when Done, and on a jobs monitor the error also
    // names the job id.
    if ("jobs".equalsIgnoreCase(idType)) {
      if (isInvalidReportJobId(status))
        throw new ForwardRuntimeException("monitor.error.ViewReportJob", new String[]{status, Integer.toString(id)});
      if (taskNo != null && !"null".equalsIgnoreCase(taskNo) && Integer.parseInt(taskNo) == 0) {
        throw new ForwardRuntimeException("monitor.error.ViewReportZeroTask4Job", new String[]{status, jobId});
      }
    } else {
      if ("jobs".equalsIgnoreCase(vpBean.getMonitorType())) {
        if (!"Done".equalsIgnoreCase(status))
          throw new ForwardRuntimeException("monitor.error.ViewReportTask4Job", new String[]{status, Integer.toString(id), jobId});
      } else {
        if (!"Done".equalsIgnoreCase(status))
          throw new ForwardRuntimeException("monitor.error.ViewReportTask", new String[]{status, Integer.toString(id)});
      }
    }
  }

  // To check the ViewReportLog
  protected void checkIdStatus4Log(int id, String idType, String status, String jobId, String taskNo) {
    // Same as the report check except that Started jobs are allowed; rows that are not jobs are
    // never rejected here.
    if ("jobs".equalsIgnoreCase(idType)) {
      if (isInvalidLogJobId(status))
        throw new ForwardRuntimeException("monitor.error.ViewReportJob", new String[]{status, Integer.toString(id)});

      if (taskNo != null && !"null".equalsIgnoreCase(taskNo) && Integer.parseInt(taskNo) == 0) {
        throw new ForwardRuntimeException("monitor.error.ViewReportZeroTask4Job", new String[]{status, jobId});
      }
    }
  }

  // To check the ViewReportDetails
  protected void checkIdStatus4Details(int id, String idType, String status, String jobId, String taskNo) {
    // Applies the same job rules as the log check.
    if ("jobs".equalsIgnoreCase(idType)) {
      if (isInvalidDetailsJobId(status))
        throw new ForwardRuntimeException("monitor.error.ViewReportJob", new String[]{status, Integer.toString(id)});

      if (taskNo != null && !"null".equalsIgnoreCase(taskNo) &&
              Integer.parseInt(taskNo)
                      == 0) {
        throw new ForwardRuntimeException("monitor.error.ViewReportZeroTask4Job", new String[]{status, jobId});
      }
    }
  }

  private boolean isInvalidReportJobId(String status) {
    String[] invalidReportStatus = {"Active", "Scheduled", "Started", "Waiting"};
    return isInvalidIds(invalidReportStatus, status);
  }

  private boolean isInvalidLogJobId(String status) {
    String[] invalidLogStatus = {"Active", "Scheduled", "Waiting"};
    return isInvalidIds(invalidLogStatus, status);
  }

  private boolean isInvalidDetailsJobId(String status) {
    String[] invalidDatailsStatus = {"Active", "Scheduled", "Waiting"};
    return isInvalidIds(invalidDatailsStatus, status);
  }

  /**
   * Case-insensitive; a null status matches nothing, so it is not treated as invalid.
   */
  private boolean isInvalidIds(String[] ids, String status) {
    for (int i = 0, n = ids.length; i < n; i++)
      if (ids[i].equalsIgnoreCase(status))
        return true;
    return false;
  }

}
