/*
 * Supplies the report location and identifiers for the Monitor view, keyed by the request's TaskId
 * parameter. The constructor marks the bean's source as "Monitor". getFileName stores the task id
 * on the bean, resolves the path and initializes the bean with it. When a DatasourceName parameter
 * is present, it also extends the id string and selects the row count.
 */
package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.reportviewer.helper.ReportOutputType;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

/**
 * Returns "Monitor" specific values.
 */
public class SourceMonitor extends AbsSource
{
    public SourceMonitor(ReportViewerBean rvBean,HttpServletRequest request)
    {
        super(rvBean,request);
        rvBean.setSource("Monitor");
    }

    public String getFileName()
    	throws RemoteException, ForwardRuntimeException, LocalizedException
    {
        String taskId = request.getParameter("TaskId");
        // The task id is stored on the bean before the path lookup, so it is already set even if
        // that lookup throws.
        rvBean.setTaskId(taskId);
        String fileName = getReportPathByTaskId(taskId);
        initializeBean(fileName);
    	return fileName;
    }

    public String getTypeAndId()
    {
        String td = new StringBuffer().append("TaskId").append("=").append(request.getParameter("TaskId")).toString();
        String datasourceName = request.getParameter("DatasourceName");
        // Only with a datasource do the host and port join the string, e.g.
        // "TaskId=7&DatasourceName=ds&HostName=h&FxDsPort=p"; absent host or port parameters
        // appear as "null".
        if ( datasourceName != null )
        {
            td = new StringBuffer()
                .append(td).append("&")
                .append("DatasourceName").append("=").append(datasourceName).append("&")
                .append("HostName").append("=").append(request.getParameter("HostName")).append("&")
                .append("FxDsPort").append("=").append(request.getParameter("FxDsPort"))
                .toString();
        }
        return td;
    }

    public ReportOutputType getReportOutputType()
    {
        return ReportOutputType.getType(request.getParameter("ReportType"));
    }

    public long getRowCount()
    	throws RemoteException, LocalizedException
    {
        String taskId = request.getParameter("TaskId");
        String datasourceName = request.getParameter("DatasourceName");
        // datasourceName is null when the parameter is absent, and is passed on as is.
        return getRowCountByTaskId(taskId, datasourceName);
    }
}
