/*
 * Abstract base for reporting actions that adds only two things: a logger named after the concrete
 * subclass, through getClass(), and shared string values naming button and view states.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.web.struts.common.BaseAction;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class OpenDeleteAction extends BaseAction {
    protected Log log = LogFactory.getLog(getClass());

	public static final String BUTTON_STATUS_NO_SHOW = "noshow";
	public static final String BUTTON_STATUS_SHOW = "show";
	public static final String BUTTON_STATUS_OPEN_REPORT = "openReport";
	public static final String BUTTON_STATUS_YES = "yes";
	public static final String BUTTON_STATUS_NO = "no";
	public static final String BUTTON_STATUS_SELECT_REPORT = "select_report";
}
