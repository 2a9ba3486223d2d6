package com.jalnorex.prospect.web.struts.reportviewer;

import com.jalnorex.prospect.web.struts.common.BaseAction;

/**
 * Base of the report viewer's actions: a BaseAction whose dispatch shows a report.
 */
public abstract class ReportViewerBaseAction extends BaseAction {
}
