/*
 * Builds the data for the page that emails a scheduled report: it splits the full user list into
 * users not yet chosen and users already chosen. The chosen users come from the comma-separated
 * request parameter usersSelected. Struts routes a request without a dispatch method to
 * unspecified, which calls pageLoad, which calls setObjectsForRequest. The two lists go to the JSP
 * as request attributes. A runtime failure sends the user back to the input page with a general
 * error.
 */
package com.valvalia.networkassure.struts.action.reporting.schedule;

import com.valvalia.networkassure.common.CommonUtils;
import com.valvalia.networkassure.struts.form.reporting.schedule.EmailReportForm;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.cache.repository.User;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.ajaxanywhere.AAUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class EmailReportAction extends DispatchAction {
	private static Log log = LogFactory.getLog(EmailReportAction.class);	
	/**
	 * Catches only RuntimeException, so checked exceptions from the database layer still propagate
	 * to Struts; on failure the general error is stored with addErrors and, for AjaxAnywhere
	 * requests, the errorZone is refreshed so the message shows without a full reload.
	 */
	@Override
	protected ActionForward unspecified(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ActionMessages errors = new ActionMessages();

		try{
			return this.pageLoad(mapping, form, request, response);
		}catch(RuntimeException re){
			errors.add(ActionMessages.GLOBAL_MESSAGE,
	                new ActionMessage("error.general"));
			log.error("*** error ******",re);
			this.addErrors(request, errors);
			if (AAUtils.isAjaxRequest(request)) { 
        		AAUtils.addZonesToRefresh(request, "errorZone");
			}
			return mapping.getInputForward();
		}
	}//end method
	
	public ActionForward pageLoad(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		EmailReportForm emailReportForm = (EmailReportForm) form;

		setObjectsForRequest(request, emailReportForm);

		return mapping.findForward("success");
	}
	
	
	/**
	 * Fills userListSource and userListTarget. For example, with usersSelected "3,7" and database
	 * users with ids 1, 3 and 7, the target becomes [3, 7] and the source becomes [1]. The target
	 * keeps the database order, not the parameter order, and ids that match no user are ignored.
	 */
	private void setObjectsForRequest(HttpServletRequest request, EmailReportForm emailReportForm) throws Exception{
		
		DBAccess db = new DBAccess();
		
        String usersSelected = request.getParameter("usersSelected");
		
        List sourceUsers = db.getUserWithDescriptionList(true, null);
		List targetUsers = new ArrayList();
		
		// A missing or blank parameter leaves every user in the source list and the target list
		// empty.
		if( (usersSelected != null) && (usersSelected.trim().length() > 0) ){
			String[] selected = CommonUtils.csvToStringArray(usersSelected, ",");
			
			int sourceUsersSize = sourceUsers.size();
			// move every selected user from the source list to the target list
			for(int i=0;i < sourceUsersSize ; i++){
				User user = (User)sourceUsers.get(i);
				String currentUserId =Integer.toString(user.getId());
				for(int t=0; t<selected.length; t++){
					if(currentUserId.equals(selected[t])){
						targetUsers.add(sourceUsers.get(i));
						// Removing shifts the later elements left, so the size bound and the index
						// are both stepped back; this keeps the next user from being skipped. The
						// break moves each user at most once, even if its id appears twice in the
						// parameter.
						sourceUsers.remove(i);
						sourceUsersSize--;
						i--;
						break;
					}
				}
			}
		}
		request.setAttribute("userListSource",sourceUsers);
		request.setAttribute("userListTarget",targetUsers);
	}
	
	/**
	 * Reads the user id from the PreferencesBean in the session; if that attribute is absent, the
	 * call on a null bean throws NullPointerException.
	 */
	private int getUserID(HttpServletRequest request) {
		HttpSession session = request.getSession();
		PreferencesBean ppBean = null; 
		ppBean = (PreferencesBean) session.getAttribute("preferencesBean");
		return ppBean.getUser().getId();
	}

	
}//end of class
