/*
 * Handles a monitor request by taking the ViewPageBean stored in the session as "viewPageBean" and
 * starting the report handler chosen by its view action type. Any failure becomes a saved action
 * error, and the request then forwards to "monitor".
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsViewReport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ViewStartAction extends MonitorBaseAction {

	public ActionForward dispatchMon(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		 {

		HttpSession session = request.getSession();

		/* Extract attributes we will need */
		ViewPageBean vpBean = (ViewPageBean) session.getAttribute("viewPageBean");

		try {
			// If the session holds no bean, the NullPointerException is caught below and reported
			// as a general monitor error.
			AbsViewReport.create(vpBean.getViewActionType(), session, request, response).ViewReportStart();
		} catch (ForwardRuntimeException e) {
			createAndSaveActionError(e.getMessage(), e.getParameterList(), request);
		} catch (Exception e) {
			// The general key gets the exception message as its one parameter.
			createAndSaveActionError("monitor.exception.general", new String[]{e.getMessage()}, request);
		}

		return mapping.findForward("monitor");

	}
    
}
