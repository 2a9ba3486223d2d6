/*
 * Supplies the report location and identifiers for the Reporting view, keyed only by the request's
 * TaskId parameter. The constructor marks the bean's source as "Reporting". getFileName resolves
 * the path first, then stores the task id on the bean and initializes the bean with the path.
 */
package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.reportviewer.helper.ReportOutputType;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

/**
 * Returns "Reporting" specific values.
 */
public class SourceReporting extends AbsSource
{
    public SourceReporting(ReportViewerBean rvBean, HttpServletRequest request)
    {
        super(rvBean, request);
        rvBean.setSource("Reporting");
    }

    public String getFileName()
    	throws RemoteException, ForwardRuntimeException, LocalizedException
    {
        String taskId = request.getParameter("TaskId");
        String fileName = getReportPathByTaskId(taskId);
        rvBean.setTaskId(taskId);
        initializeBean(fileName);
    	return fileName;
    }

    public String getTypeAndId()
    {
        // Yields "TaskId=" followed by the raw parameter value, or "null" when it is missing.
        return new StringBuffer()
            .append("TaskId")
            .append("=")
            .append(request.getParameter("TaskId"))
            .toString();
    }

    public ReportOutputType getReportOutputType()
    {
        return ReportOutputType.getType(request.getParameter("ReportType"));
    }

    public long getRowCount()
    	throws RemoteException, LocalizedException
    {
        String taskId = request.getParameter("TaskId");
        // The row count never takes a datasource here, so null is always passed.
        return getRowCountByTaskId(taskId, null);
    }
}
