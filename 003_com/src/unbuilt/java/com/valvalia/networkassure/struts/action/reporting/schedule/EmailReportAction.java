/*
 * Struts dispatch action that prepares the email-report page. It loads the user list through
 * DBAccess and moves each user whose id appears in the comma-separated usersSelected parameter
 * into a second list. Both lists go into request scope before forwarding to success. A
 * RuntimeException while loading becomes a general error message and a return to the input page,
 * with the error zone refreshed for AJAX requests.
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
   * DispatchAction calls this when the request names no method. Only RuntimeException is caught
   * here; checked exceptions from pageLoad propagate to Struts.
   */
  protected ActionForward unspecified(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) throws Exception {

    ActionForward af = null;
    try {
      af = pageLoad(mapping, form, request, response);
    } catch (RuntimeException e) {
      ActionMessages errors = new ActionMessages();
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.general"));
 			log.error("*** error ******", e);  	         
      addErrors(request, errors);
      if (AAUtils.isAjaxRequest(request))             
         AAUtils.addZonesToRefresh(request, "errorZone");      
 
      // Going back to the input page lets the stored errors render on the form.
      af = mapping.getInputForward();
    }
    return af;
  }
  /**
   * Page load
   *
   * @param mapping
   */
  public ActionForward pageLoad(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) throws Exception {

    ActionForward af = null;
    EmailReportForm erf = (EmailReportForm) form;
   
    // Fills the request attributes before choosing the forward, so the success page always finds
    // both lists.
    setObjectsForRequest(request, erf);
    af = mapping.findForward("success");
    return af;
  }
   
  private void setObjectsForRequest(HttpServletRequest request, EmailReportForm erf) throws Exception {
	  DBAccess db = new DBAccess();    
	  
	  System.getProperty("jalnorex.prospect.web.tools.dataavailability.enable");
	  System.getProperty("valvalia.applaction.context.root");
	  System.getProperty("jalnorex.prospect.web.tools.dataavailability.context");
	 
	  String usersSelected = request.getParameter("usersSelected");
	  List sourceUsers = db.getUserWithDescriptionList(true, null);
	  List targetUsers = new ArrayList();
	  if (usersSelected != null && usersSelected.trim().length() > 0) { // populate the Target list into the request scope
	      String[] sourceList = new CommonUtils().csvToStringArray(usersSelected, ',');
	      int sourceUsersSize = sourceUsers.size();
	      // On each match the user is removed, then i and the size are decremented, so the element
	      // that shifts into slot i is checked next. Example: ids [3,5,7] with "5,7": id 5 moves
	      // at i=1, id 7 shifts to slot 1 and moves on the next pass, leaving [3].
	      for (int i = 0; i < sourceUsersSize; i++) {
	    	  User user = (User) sourceUsers.get(i);
			  // Ids match only as exact decimal strings, and the target list keeps source order,
			  // not the order of the parameter.
			  String currentUserId = Integer.toString(user.getId());
			  for (int t = 0; t < sourceList.length; t++) {
					  if (currentUserId.equals(sourceList[t])) {
						  targetUsers.add(sourceUsers.get(i));
						  sourceUsers.remove(i);
						  sourceUsersSize--;
						  i--;						  
						  break; 
					  }
			  }
	      }
	  }
	  // Both attributes are always set; the target list stays empty when usersSelected is missing
	  // or blank.
	  request.setAttribute("userListSource", sourceUsers);
	  request.setAttribute("userListTarget", targetUsers); 
	  
  }
  
  /**
	 * get logedin user id
	 * 
	 * @param request
	 * @return
	 */
	private int getUserID(HttpServletRequest request) {
		// getSession creates a session if none exists. A missing preferencesBean attribute, or a
		// bean without a user, causes a NullPointerException.
		HttpSession session = request.getSession();
		PreferencesBean ppBean = (PreferencesBean) session.getAttribute("preferencesBean");
		return ppBean.getUser().getId();
	}

}
