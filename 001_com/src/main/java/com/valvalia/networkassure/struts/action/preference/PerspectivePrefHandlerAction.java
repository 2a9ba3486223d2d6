/*
 * Handles an ajax-driven perspective preferences page. Each dispatch method reads or changes one
 * user's perspectives through the user discriminator business interface and then returns the
 * success forward. Most paths call setObjectsForRequest, which puts the user's perspective list
 * and four discriminator choice lists into request attributes; the user ID always comes from the
 * session preferences bean. The form carries the perspective being edited, and after a save,
 * delete or cancel it is cleared by copying a blank form's properties onto it. For ajax requests
 * the methods mark page zones to refresh, most often including errorZone.
 */
package com.valvalia.networkassure.struts.action.preference;

import com.valvalia.networkassure.business.logic.discriminator.iface.UserDiscriminatorBlogicIface;
import com.valvalia.networkassure.business.logic.discriminator.iface.impl.to.UserPerspectiveTO;
import com.valvalia.networkassure.business.objects.PerspectiveTO;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.valvalia.networkassure.struts.form.preference.PerspectivePrefForm;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.ajaxanywhere.AAUtils;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class PerspectivePrefHandlerAction extends DispatchAction {
	private static Log log = LogFactory.getLog(PerspectivePrefHandlerAction.class);

	/**
	 * Requests without a dispatch method name just load the page. Only a RuntimeException is
	 * caught: it is reported as a general error and sent back to the input forward, with errorZone
	 * refreshed for ajax callers.
	 */
	@Override
	protected ActionForward unspecified(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		try {
			return pageLoad(mapping, form, request, response);
		} catch (RuntimeException re) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.general"));
			log.error("*** error ******", re);
			addErrors(request, errors);

			/**
			 * * Refresh the error zone with the given error message **
			 */
			if (AAUtils.isAjaxRequest(request)) {			
				AAUtils.addZonesToRefresh(request, "errorZone");
			}
			return mapping.getInputForward();
		}
	}

	/**
	 * This method will be called from the ajax call, when a user selects a
	 * perspective for edit
	 * 
	 */

	public ActionForward selectPerspectiveForEdit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PerspectivePrefForm perspectivePrefForm = (PerspectivePrefForm) form;
		try {
			// The choice lists are loaded before the details, so they are already in the request
			// even if the detail lookup fails.
			setObjectsForRequest(request, perspectivePrefForm);

			UserDiscriminatorBlogicIface userDiscriminatorBlogicIface = ServiceManagerBlogic.INSTANCE.getUserDiscriminatorBlogicIface();
			// Looks up the perspective by the form's edited ID together with the session user,
			// then copies its properties onto the form (BeanUtils copyProperties takes the
			// destination first).
			UserPerspectiveTO userDiscriminatorTO = userDiscriminatorBlogicIface.getPerspectiveDetails(perspectivePrefForm.getPersctiveBeenEditedID(), getUserID(request));
			BeanUtils.copyProperties(perspectivePrefForm, userDiscriminatorTO);

			if (AAUtils.isAjaxRequest(request)) {
				AAUtils.addZonesToRefresh(request, "perspectiveDetails");
				AAUtils.addZonesToRefresh(request, "buttonZone");
				AAUtils.addZonesToRefresh(request, "errorZone");				
			}
		} catch (Exception e) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.general"));
			log.error("*** error selecting a perspective ******", e);
			addErrors(request, errors);

			if (AAUtils.isAjaxRequest(request)) {			
				AAUtils.addZonesToRefresh(request, "errorZone");
			}
			return mapping.findForward("success");
		}
		return mapping.findForward("success");
	}

	/**
	 * This method will be called from the ajax call, when a user update or add a perspective 
	 * 
	 */

	public ActionForward upDateAddPerspective(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PerspectivePrefForm perspectivePrefForm = (PerspectivePrefForm) form;
		ActionMessages errors = new ActionMessages();
		
		try {
			
		    // Validation is run here by hand, and its messages are saved with saveMessages rather
		    // than addErrors, so they go to the messages attribute, not the errors attribute.
		    ActionErrors validationErrors = perspectivePrefForm.validate(mapping, request);
		    
            ActionMessage message = new ActionMessage("error.general");
    
            // Unspecified message
            errors.add(ActionErrors.GLOBAL_MESSAGE, message);
            
            // Any validation message stops the save; the lists are reloaded for ajax requests
            // only, before returning to the page.
            if ((validationErrors != null) && !validationErrors.isEmpty()) {
                saveMessages(request, validationErrors);
                
                if (AAUtils.isAjaxRequest(request)) {            
                    AAUtils.addZonesToRefresh(request, "errorZone");            
                    setObjectsForRequest(request, perspectivePrefForm);
                }                   
                
                return mapping.findForward("success");
            }			
                     
			// Copies the edited ID into id so that the property copy below carries it into the
			// transfer object; the user ID is then taken from the session, not from the form.
			perspectivePrefForm.setId(perspectivePrefForm.getPersctiveBeenEditedID());
			UserDiscriminatorBlogicIface userDiscriminatorBlogicIface = ServiceManagerBlogic.INSTANCE.getUserDiscriminatorBlogicIface();

			UserPerspectiveTO userPerspectiveTO = new UserPerspectiveTO();
			BeanUtils.copyProperties(userPerspectiveTO, perspectivePrefForm);
			userPerspectiveTO.setUserID(getUserID(request));
			
            try {
    			userDiscriminatorBlogicIface.updateAddPerspective(userPerspectiveTO);
                // After a successful save the form is reset to a new form's values, which clears
                // the edit fields.
                BeanUtils.copyProperties(perspectivePrefForm, new PerspectivePrefForm());
            } catch (LocalizedException ex) {
                // A duplicate-name key adds an errors.unique message naming the perspective to the
                // validation messages and leaves the form's entries in place; any other localized
                // failure is rethrown into the outer catch.
                if ("prefs.perspective.already_exists".equals(ex.getKey())) {
                    validationErrors.add(ActionErrors.GLOBAL_MESSAGE,
                                         new ActionMessage("errors.unique", userPerspectiveTO.getName()));
                    saveMessages(request, validationErrors);
                    if (AAUtils.isAjaxRequest(request)) {            
                        AAUtils.addZonesToRefresh(request, "errorZone");
                    }                   
                } else {
                    throw ex;
                }
            }
			
			// The lists are reloaded after the update, so the perspective list reflects the
			// change, or stays unchanged after a duplicate.
			setObjectsForRequest(request, perspectivePrefForm);
			
			if (AAUtils.isAjaxRequest(request)) {
				
				AAUtils.addZonesToRefresh(request, "perspectiveList");				
				AAUtils.addZonesToRefresh(request, "perspectiveDetails");
				AAUtils.addZonesToRefresh(request, "buttonZone");
				AAUtils.addZonesToRefresh(request, "errorZone");				
			}
			
		} catch (Exception e) {
			// Checked exceptions from the business call or the property copies land here too and
			// give a general error on the same page.
			errors = new ActionMessages();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.general"));
			log.error("*** Updateing perspective ******", e);
			addErrors(request, errors);
			
			if (AAUtils.isAjaxRequest(request)) {			
				AAUtils.addZonesToRefresh(request, "errorZone");
			}		
		}
		
		return mapping.findForward("success");
	}

	/**
	 * This method will be called from the ajax call, when a user delete a perspective 
	 * 
	 */

	public ActionForward deletePerspective(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PerspectivePrefForm perspectivePrefForm = (PerspectivePrefForm) form;

		try {
			// Delete identifies the perspective the same way as update: the edited ID goes into
			// id, and the user comes from the session.
			perspectivePrefForm.setId(perspectivePrefForm.getPersctiveBeenEditedID());
			UserDiscriminatorBlogicIface userDiscriminatorBlogicIface = ServiceManagerBlogic.INSTANCE.getUserDiscriminatorBlogicIface();

			UserPerspectiveTO userPerspectiveTO = new UserPerspectiveTO();
			BeanUtils.copyProperties(userPerspectiveTO, perspectivePrefForm);
			userPerspectiveTO.setUserID(getUserID(request));
			userDiscriminatorBlogicIface.deletePerspectiveDetails(userPerspectiveTO);

			// Clearing the form after the delete leaves no perspective selected when the lists are
			// reloaded.
			BeanUtils.copyProperties(perspectivePrefForm, new PerspectivePrefForm());
			
			setObjectsForRequest(request, perspectivePrefForm);
			
			if (AAUtils.isAjaxRequest(request)) {
				AAUtils.addZonesToRefresh(request, "perspectiveList");				
				AAUtils.addZonesToRefresh(request, "perspectiveDetails");
				AAUtils.addZonesToRefresh(request, "buttonZone");
				AAUtils.addZonesToRefresh(request, "errorZone");				
			}
		} catch (Exception e) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.general"));
			log.error("*** error selecting a perspective ******", e);
			addErrors(request, errors);
			
			if (AAUtils.isAjaxRequest(request)) {			
				AAUtils.addZonesToRefresh(request, "errorZone");
			}
			return mapping.findForward("success");
		}
		return mapping.findForward("success");
	}

	/**
	 * This method will be called from the ajax call, when a user cancles update a perspective 
	 * 
	 */

	public ActionForward canclePerspective(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PerspectivePrefForm perspectivePrefForm = (PerspectivePrefForm) form;

		try {
			// Cancel makes no business change: it reloads the lists and clears the form; a failure
			// here adds an error but marks no zone for refresh.
			setObjectsForRequest(request, perspectivePrefForm);
			BeanUtils.copyProperties(perspectivePrefForm, new PerspectivePrefForm());

			if (AAUtils.isAjaxRequest(request)) {
				AAUtils.addZonesToRefresh(request, "perspectiveList");				
				AAUtils.addZonesToRefresh(request, "perspectiveDetails");
				AAUtils.addZonesToRefresh(request, "buttonZone");
				AAUtils.addZonesToRefresh(request, "errorZone");				
			}

		} catch (Exception e) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.general"));
			log.error("*** error selecting a perspective ******", e);
			addErrors(request, errors);
			return mapping.findForward("success");
		}
		return mapping.findForward("success");
	}

	/*
	 * This method will set objects into the request for the perspective users page
	 */
	public ActionForward pageLoad(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PerspectivePrefForm perspectivePrefForm = (PerspectivePrefForm) form;
		setObjectsForRequest(request, perspectivePrefForm);
		return mapping.findForward("success");
	}

	/**
	 * Makes two business calls per render: one fetches the user's perspective list by user ID, and
	 * the other fetches a PerspectiveTO whose four lists fill the vendor, qualifier, subsystem and
	 * technology attributes.
	 */
	private void setObjectsForRequest(HttpServletRequest request, PerspectivePrefForm perspectivePrefForm) throws Exception {
		int userID = getUserID(request);
		UserDiscriminatorBlogicIface userDiscriminatorBlogicIface = ServiceManagerBlogic.INSTANCE.getUserDiscriminatorBlogicIface();
		List listOfUserDiscriminator = userDiscriminatorBlogicIface.getDiscriminatorList(userID);
		
		request.setAttribute("userDiscriminatorsList", listOfUserDiscriminator);

		PerspectiveTO perspectiveTO = userDiscriminatorBlogicIface.getPerspectives();
		request.setAttribute("discriminatorVendorsList", perspectiveTO.getDiscriminatorVendorList());
		request.setAttribute("discriminatorQualifiersList", perspectiveTO.getDiscriminatorQualiferList());
		request.setAttribute("discriminatorSubsystemsList", perspectiveTO.getDiscriminatorSubSystemList());
		request.setAttribute("discriminatorTechnologiesList", perspectiveTO.getDiscriminatorTecnologyList());
	}

	/**
	 * Requires a preferencesBean in the session. getSession creates a session if none exists, and
	 * a missing bean casts to null, so getUser throws a NullPointerException.
	 */
	private int getUserID(HttpServletRequest request) {
		HttpSession session = request.getSession();
		PreferencesBean ppBean = (PreferencesBean) session.getAttribute("preferencesBean");
		return ppBean.getUser().getId();
	}

}
