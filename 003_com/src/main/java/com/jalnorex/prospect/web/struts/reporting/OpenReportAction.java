/*
 * Struts action that logs which action or edit button was pressed on the open-report form, but
 * only when debug logging is on. It then always forwards to the open_delete_report mapping.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.web.struts.common.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class OpenReportAction extends BaseAction {

	/**
	 * Pressing a button changes nothing here beyond the log.
	 */
	@Override
	public ActionForward dispatch(ActionMapping mapping, ActionForm af,
			HttpServletRequest request, HttpServletResponse response) {

		if (log.isDebugEnabled()) {
			log.debug("In OpenReport Action");
			// The form cast and the button reads happen only inside the debug check, so with debug
			// off the submitted form is never read.
			OpenReportForm form = (OpenReportForm) af;
			String actionBtnStatus = form.getFieldOp();
			String editBtnStatus = form.getFieldEdit();
			if ("noBtn".equals(actionBtnStatus)) {
				log.debug("<<<<<<<< no btn");
			} else if ("edit".equals(actionBtnStatus)) {
				// An edit press carries a second value, fieldEdit, naming which part of the
				// definition is being edited; unrecognised values log nothing.
				if ("editName".equals(editBtnStatus)) {
					log.debug("user clicked edit report name button");
				} else if ("editType".equals(editBtnStatus)) {
					log.debug("user clicked edit report type button");
				} else if ("entityType".equals(editBtnStatus)) {
					log.debug("user clicked edit entity type button");
				} else if ("fieldSel".equals(editBtnStatus)) {
					log.debug("user clicked edit field selection button");
				} else if ("dateTime".equals(editBtnStatus)) {
					log.debug("user clicked edit date time selection button");
				} else if ("filtering".equals(editBtnStatus)) {
					log.debug("user clicked edit filtering button");
				} else if ("editExp".equals(editBtnStatus)) {
					log.debug("user clicked edit expanded functions button");
				}
			} else if ("run".equals(actionBtnStatus)) {
				log.debug("user clicked run button");
			} else if ("schedule".equals(actionBtnStatus)) {
				log.debug("user clicked schedule button");
			} else if ("cancel".equals(actionBtnStatus)) {
				log.debug("user clicked cancel button");
			}
		}
		// Every button, and no button, ends on this same forward.
		return mapping.findForward("open_delete_report");
	}

	/**
	 * The same tab name that ReportingAction returns.
	 */
	@Override
	protected String getTabName() {
		return "Reporting";
	}

}
