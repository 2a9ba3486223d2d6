/*
 * Supplies the report location and identifiers for the Browse view, all taken from the request's
 * reportResultId parameter. The constructor marks the bean's source as "Browse", the same name
 * ViewSource.Browse carries. getFileName resolves the report path, records the id on the bean, and
 * then initializes the bean with that path.
 */
package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.reportviewer.helper.ReportOutputType;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

/**
 * Returns "Browse" specific values.
 */
public class SourceBrowse extends AbsSource
{
    public SourceBrowse(ReportViewerBean rvBean,HttpServletRequest request)
    {
        super(rvBean,request);
        rvBean.setSource("Browse");
    }

    public String getFileName()
    	throws RemoteException, ForwardRuntimeException, LocalizedException
    {
        String reportResultId = request.getParameter("reportResultId");
        String fileName = getReportPathByReportResultId(reportResultId);
        rvBean.setReportResultId(reportResultId);
        initializeBean(fileName);
    	return fileName;
    }

    public String getTypeAndId()
    {
        // Yields "reportResultId=" followed by the raw parameter, or "reportResultId=null" when
        // the parameter is absent.
        return new StringBuffer()
            .append("reportResultId")
            .append("=")
            .append(request.getParameter("reportResultId"))
            .toString();
    }

    public ReportOutputType getReportOutputType()
    {
        // The report type comes straight from the ReportType parameter.
        return ReportOutputType.getType(request.getParameter("ReportType"));
    }

    public long getRowCount()
    	throws RemoteException, LocalizedException
    {
        String reportResultId = request.getParameter("reportResultId");
        // The same parameter that locates the file also selects the row count.
        return getRowCountByReportResultId(reportResultId);
    }
}
