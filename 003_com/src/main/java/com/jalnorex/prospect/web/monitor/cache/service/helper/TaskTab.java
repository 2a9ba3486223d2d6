/*
 * Provides the report-task tab of the monitor page on top of AbsTab: type and status lookups on a
 * Server, a page service seeded with a copy of the server's report status list, filter words
 * copied between the page bean's current and task-specific slots, and column headers for tables
 * with or without a server column. Actions on selected rows, such as reading a log path or
 * terminating tasks, go through a session from ReportAccessHelper, which gets the bean's data
 * source only when the server's data source is not enterprise. Selected item strings are parsed as
 * integer ids and resolved in the server's report status collection. Deleted rows are recorded on
 * the server's deleted info holder.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;
import com.jalnorex.prospect.web.monitor.ReportAccessHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.IType;
import com.jalnorex.prospect.web.monitor.cache.repository.RptStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.RptTypes;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Status;
import com.jalnorex.prospect.web.monitor.cache.service.FilterWord;
import com.jalnorex.prospect.web.monitor.cache.service.IPageService;
import com.jalnorex.prospect.web.monitor.cache.service.PageService;
import com.jalnorex.prospect.web.struts.monitor.MonitorPageBean;
import com.jalnorex.prospect.web.struts.monitor.ViewPageBean;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public final class TaskTab extends AbsTab {
    /**
     * Column width and label pairs for the non-enterprise task table. getHeaderArray pairs row i
     * with _property[i], so both arrays must keep the same length and order. The widths add up to
     * 100% (4+4+24+8+8+10+10+10+7+15).
     */
    private final String[][] _headers = { { "4%", "TASK ID"}, { "4%", "JOB ID"}, { "24%", "NAME"}, { "8%", "TYPE"}, { "8%", "OWNER"}, { "10%", "SCHEDULED"}, { "10%", "STARTED"}, { "10%", "FINISHED"}, { "7%", "STATUS"}, { "15%", "STATUS MESSAGE"}};

    /**
     * Enterprise variant with a SERVER column at index 3. NAME, TYPE and OWNER are narrower so the
     * total stays at 100% (4+4+19+7+7+7+10+10+10+7+15).
     */
    private final String[][] _headers_ent = { { "4%", "TASK ID"}, { "4%", "JOB ID"}, { "19%", "NAME"}, { "7%", "SERVER"}, { "7%", "TYPE"}, { "7%", "OWNER"}, { "10%", "SCHEDULED"}, { "10%", "STARTED"}, { "10%", "FINISHED"}, { "7%", "STATUS"}, { "15%", "STATUS MESSAGE"}};

    /**
     * Row property names, aligned index by index with _headers_ent; serverName sits at index 3 to
     * match the SERVER column.
     */
    private final String[] _property_ent = { "taskId", "jobId", "name", "serverName", "type.name", "owner.name", "schedule", "started", "ended", "status.name", "statusMessage"};

    /**
     * Aligned index by index with _headers.
     */
    private final String[] _property = { "taskId", "jobId", "name", "type.name", "owner.name", "schedule", "started", "ended", "status.name", "statusMessage"};

    public IType createType() {
        return new RptTypes();
    }

    public IType getType(Server server, int id) {
        return server.getRptTypesCol().lookupById(id);
    }

    public Status getStatus(Server server, int id) {
        return server.getTaskStatusCol().lookupById(id);
    }

    public List getStatusList(Server server) {
        return server.getTaskStatusList();
    }

    public List getTypeList(Server server) {
        return server.getRptTypeList();
    }

    public IPageService getPageService(HttpServletRequest request, FilterWord fw) throws LocalizedException {
        IPageService ph = new PageService(request, fw);
        // The server's report status list is copied into a new ArrayList, so the page service gets
        // its own list object rather than the server's.
        ph.setItemList(new ArrayList(fw.getServer().getRptStatusList()));
        return ph;
    }

    public void setWindowName(MonitorPageBean mpBean, String sessionId) {
        // For example, session id "abc" and view action 5 give "tasksabc5_".
        mpBean.setWindowName(new StringBuffer().append("tasks").append(sessionId).append(Integer.toString(mpBean.getViewAction())).append("_").toString());
    }

    public FilterWord cloneFilterWord(MonitorPageBean mpBean) {
        return (FilterWord) mpBean.getFilterWord4Tasks().clone();
    }

    public void updateFilterWord(MonitorPageBean mpBean) {
        // Stores a clone of the current filter word as the task-specific filter, the opposite
        // direction to cloneFilterWord.
        mpBean.setFilterWord4Tasks((FilterWord) mpBean.getFilterWord().clone());
    }

    public void setCacheState(MonitorPageBean mpBean) {
        mpBean.getFilterWord().getServer().getCacheStatus().getCacheState("RptStatusData").setCached(false);
    }

    public String getLogPath(ViewPageBean vpBean, int id) throws RemoteException, LocalizedException {
        ReportAccessHelper rah = new ReportAccessHelper();
        ReportFileAccessSession fbean = rah.getReportAccessSession();
        File path = null;
        // Enterprise servers resolve the log path from the task id alone; other servers also need
        // the bean's data source.
        if (vpBean.getServer().getDataSource().isEnterprise()) {
            path = fbean.getReportLogPath(id);
        } else {
            path = fbean.getReportLogPath(id, vpBean.getDataSource());
        }
        // When the session returns no path, the method returns null as well.
        if (path != null) {
            if (log.isDebugEnabled()) {
                log.debug(new StringBuffer().append("<<<<<<<<<<< log file path: ").append(path.getPath()).toString());
            }
            return path.getPath();
        }
        return null;
    }

    public void terminate(ViewPageBean vpBean, boolean isAdmin, boolean deleteAfterTerminate) throws RemoteException, LocalizedException {
        ReportAccessHelper rah = new ReportAccessHelper();
        ReportFileAccessSession fbean = rah.getReportAccessSession();
        // Only the tasks that getList keeps are sent: every selected row for an admin, and only
        // authenticated rows otherwise.
        if (vpBean.getServer().getDataSource().isEnterprise()) {
            fbean.terminateTasks(getList(vpBean, isAdmin), deleteAfterTerminate);
        } else {
            fbean.terminateTasks(getList(vpBean, isAdmin), deleteAfterTerminate, vpBean.getDataSource());
        }
    }

    /**
     * Returns an empty array when nothing is selected. Otherwise it builds one IdInfo per selected
     * string, tagged "tasks" and holding the status word looked up for that id. Each string goes
     * through Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    public IdInfo[] getIdList(ViewPageBean vpBean) {
        IdInfo[] _idList = new IdInfo[0];
        int length = vpBean.getSelectedItems().length;
        if (length == 0) {
            return _idList;
        }
        String[] selectedItems = vpBean.getSelectedItems();
        _idList = new IdInfo[length];
        IdInfo idi;
        for (int i = 0; i < length; i++) {
            idi = new IdInfo(selectedItems[i], "tasks", vpBean.getServer().getRptStatusCol().getStatusWord(Integer.parseInt(selectedItems[i])));
            _idList[i] = idi;
        }
        return _idList;
    }

    public List getList(ViewPageBean vpBean, boolean isAdmin) {
        List list = new ArrayList();
        Iterator iter = vpBean.getSelectedList().iterator();
        while (iter.hasNext()) {
            RptStatus rs = (RptStatus) iter.next();
            // Admins get every selected row; others get only rows whose isAuthenticated is true,
            // so a non-admin with no authenticated rows gets an empty list.
            if (isAdmin) {
                list.add(getReportTaskInfo(rs));
            } else if (rs.isAuthenticated()) {
                list.add(getReportTaskInfo(rs));
            }
        }
        return list;
    }

    /**
     * Only the task id and the job id are carried over; no other status field is copied.
     */
    private ReportTaskInfo getReportTaskInfo(RptStatus rs) {
        ReportTaskInfo rti = new ReportTaskInfo(rs.getTaskId());
        rti.setJobId(rs.getJobId());
        return rti;
    }

    public List getSelectedList(ViewPageBean vpBean) {
        List list = new ArrayList();
        int length = vpBean.getSelectedItems().length;
        if (length == 0) {
            return list;
        }
        String[] selectedItems = vpBean.getSelectedItems();
        for (int i = 0; i < length; i++) {
            // Each id must exist in the server's report status collection, because clone is called
            // directly on the lookup result.
            list.add(vpBean.getServer().getRptStatusCol().lookupById(Integer.parseInt(selectedItems[i])).clone());
        }
        return list;
    }

    /**
     * Collects the owner name of each selected row into an AuthenUserList, keyed by that name.
     */
    public AuthenUserList getWillAuthenUserList(ViewPageBean vpBean) {
        AuthenUserList aul = new AuthenUserList();
        Iterator iter = vpBean.getSelectedList().iterator();
        while (iter.hasNext()) {
            RptStatus rs = (RptStatus) iter.next();
            String userName = rs.getOwner().getName();
            AuthenUser au = new AuthenUser(userName);
            aul.add(userName, au);
        }
        return aul;
    }

    public List getHeaderArray(boolean isEnterprise) {
        String[][] header_ary = ((String[][]) null);

        if (isEnterprise) {
            header_ary = _headers_ent;
        } else {
            header_ary = _headers;
        }

        List list = new ArrayList();
        int n = header_ary.length;
        for (int i = 0; i < n; i++) {
            // For example, isEnterprise true gives 11 headers, and the fourth has width "7%",
            // label "SERVER" and property "serverName".
            list.add(new Header(header_ary[i][0], header_ary[i][1], this.getPropertyArray(isEnterprise)[i]));
        }

        return list;
    }

    public String[] getPropertyArray(boolean isEnterprise) {
        if (isEnterprise) {
            return _property_ent;
        } else {
            return _property;
        }
    }

    @Override
    public void addDeletedInfo(MonitorPageBean mpBean) {
        int n = mpBean.getSelectedItems().length;
        for (int i = 0; i < n; i++) {
            // Each selected item string is recorded as a deleted task on the current filter's
            // server.
            mpBean.getFilterWord().getServer().getDeletedInfos().addTask(mpBean.getSelectedItems()[i]);
        }
    }

    @Override
    public void updateDeletedInfos4List(MonitorPageBean mpBean) {
        // Deleted infos are first updated from the current page's item list, and only then is the
        // deleted task list refreshed.
        mpBean.getFilterWord().getServer().getDeletedInfos().updateDeletedInfo4TaskList(mpBean.getPageObj().getItemList());
        updateDeletedInfoList(mpBean);
    }

    @Override
    public void updateDeletedInfoList(MonitorPageBean mpBean) {
        mpBean.getFilterWord().getServer().getDeletedInfos().updateTaskList();
    }
}
