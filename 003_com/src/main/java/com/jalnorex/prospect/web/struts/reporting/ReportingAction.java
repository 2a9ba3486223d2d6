/*
 * Struts action for the Reporting tab that routes by the selected sub-tab item. Defining a report
 * resets any ReportingForm in the session to a new report in edit mode and forwards to editReport.
 * Report management, schedule management and new schedules redirect to the open/delete pages, and
 * any other item forwards to reporting.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.SubtabAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ReportingAction extends BaseAction implements SubtabAction {
	@Override
	public ActionForward dispatch(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("In Reporting action");
		}
		String tabItemSelection = getTabItemSelection(request);
		String forwardTo = null;
		final boolean REDIRECT_TRUE = true;

		if ("define report".equals(tabItemSelection)) {
			ReportingForm reportingForm = (ReportingForm) (request.getSession()
					.getAttribute("ReportingForm"));
			// With no form in the session nothing is reset, but the editReport forward still
			// happens.
			if (reportingForm != null) {
				// an existing reporting form is reset to a new report and
				// switched to edit mode
				new EditReportDefAction().newReport(mapping, reportingForm,
						request, response);

				prepareReportingFormForEditting(reportingForm);
			}
			forwardTo = "editReport";

		} else if ("manage report".equals(tabItemSelection)) {
			// Redirects rather than forwards, so the browser makes a new request that carries the
			// ActionType parameter.
			return new ActionForward("OpenDeleteReport.do?ActionType=Manage", REDIRECT_TRUE);

		} else if ("new schedule".equals(tabItemSelection)) {
			// Removing the session OpenDeleteReportForm and SaveScheduleForm keeps the redirected
			// page from finding the earlier forms.
			request.getSession().removeAttribute("OpenDeleteReportForm");
			removeMostlySchedulingFormsFromHttpSession(request);
			return new ActionForward("OpenDeleteReport.do?ActionType=OpenForNewSchedule", REDIRECT_TRUE);

		} else if ("manage schedule".equals(tabItemSelection)) {
			removeMostlySchedulingFormsFromHttpSession(request); 
			return new ActionForward("OpenDeleteSchedule.do?ActionType=Manage",
					REDIRECT_TRUE);
			
		} else {
			forwardTo = "reporting";
		}
		
		return mapping.findForward(forwardTo);
	}

	private void prepareReportingFormForEditting(ReportingForm reportingForm) {
		if (reportingForm != null) {
			reportingForm.setShowEdit(true);
		}
	}

	private void removeMostlySchedulingFormsFromHttpSession(HttpServletRequest request) {
		request.getSession().removeAttribute("SaveScheduleForm");
	}

	@Override
	protected String getTabName() {
		return "Reporting";
	}

	/**
	 * Lower-cased, so a preference such as Manage Report becomes manage report and can match the
	 * item names compared in dispatch.
	 */
	public String getDefaultSubtab(PreferencesBean ppBean) {
		return ppBean.getDefaultPage4Reporting().toLowerCase();
	}

}
