/*
 * Supplies the report location and identifiers for the My Prospect view from the request's
 * reportResultId parameter, marking the bean's source as "MyProspect". Beyond the path and id,
 * getFileName copies the section id, section name and view-override flag from the request onto the
 * bean. It does this before initializeBean, so initialization sees them.
 */
package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.reportviewer.helper.ReportOutputType;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

/**
 * Returns "My Prospect" specific values.
 */
public class SourceMyProspect extends AbsSource
{
    public SourceMyProspect(ReportViewerBean rvBean,HttpServletRequest request)
    {
        super(rvBean,request);
        rvBean.setSource("MyProspect");
    }

    public String getFileName()
        throws RemoteException, ForwardRuntimeException, LocalizedException
    {
        String reportResultId = request.getParameter("reportResultId");
        String fileName = getReportPathByReportResultId(reportResultId);

        rvBean.setReportResultId(reportResultId);
        // Section id and name are copied as given, and null when the parameter is missing.
        rvBean.setSectionId(request.getParameter("sectionId"));
        rvBean.setSectionName(request.getParameter("sectionName"));
        // The override flag is true only for the exact lowercase text "true"; a missing parameter
        // or any other value gives false.
        rvBean.setOverrideViewSettings("true".equals(request.getParameter("overrideViewSettings")));

        initializeBean(fileName);
        return fileName;
    }

    public String getTypeAndId()
    {
        // Yields "reportResultId=" followed by the raw parameter value.
        return new StringBuffer()
            .append("reportResultId")
            .append("=")
            .append(request.getParameter("reportResultId"))
            .toString();
    }

    public ReportOutputType getReportOutputType()
    {
        return ReportOutputType.getType(request.getParameter("ReportType"));
    }

    public long getRowCount()
        throws RemoteException, LocalizedException
    {
        String reportResultId = request.getParameter("reportResultId");
        return getRowCountByReportResultId(reportResultId);
    }
}
