/*
 * Holds session attribute key names and a lookup that gets the per-session ReportViewerFormsCache,
 * creating it on first use.
 */
package com.jalnorex.prospect.web;

import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerFormsCache;

import javax.servlet.http.HttpServletRequest;

public class HttpSessionHelper {
	
	public static final String VIEW_REPORT_FORMS = "web.struts.reporting.viewReportForms";
	public static final String REPORT_VIEWER_FORMS = "web.struts.reportviewer.ReportVIewerForms";
	
 	public static final String OPEN_MY_PROSPECT_FORM = "OpenMyProspectForm";
	
    public HttpSessionHelper() {
		super();
	}

	/**
	 * request.getSession() creates an HTTP session if none exists. On the first call the new cache
	 * is stored under REPORT_VIEWER_FORMS, so later calls in the same session return that same
	 * object.
	 */
	public static ReportViewerFormsCache getReportViewerFormsCache(HttpServletRequest request){
    	ReportViewerFormsCache reportViewerFormsCache = (ReportViewerFormsCache) request.getSession().getAttribute(REPORT_VIEWER_FORMS);
    	if (reportViewerFormsCache == null) {
			reportViewerFormsCache = new ReportViewerFormsCache();
			request.getSession().setAttribute(REPORT_VIEWER_FORMS, reportViewerFormsCache);
		}
		return reportViewerFormsCache;
    }
}
