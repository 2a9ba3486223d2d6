package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmMyProspectPageSession;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmPagePk;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts shares one action instance across requests, so the fields below are shared by concurrent
 * requests. dispatch keeps its button state in a local variable; selectedFolder and selectedDoc are
 * never read here.
 */
public final class OpenDeleteMyProspectAction extends BaseAction {

	// ---------------------------------------------------------- Attributes

	String selectedFolder = "";
	String selectedDoc = "";
	String buttonStatus = "";

	// ----------------------------------------------------- Static Public Attributes

	public static final String BUTTON_STATUS_NO_SHOW = "noshow";
	public static final String BUTTON_STATUS_SHOW = "show";
	public static final String BUTTON_STATUS_OPEN = "openPage";
	public static final String BUTTON_STATUS_YES = "yes";
	public static final String BUTTON_STATUS_NO = "no";
	public static final String BUTTON_STATUS_SELECT_PAGE = "select_Page";

	public static final String EMPTY_STRING = "";

	// --------------------------------------------------------- Public Methods

	/**
	 * 
	 * OpenDeleteMyProspectAction - Process actions on the MyProspect open or delete page.
	 * 
	 */
	public ActionForward dispatch(ActionMapping mapping, ActionForm af, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = null;
		ProspectHttpUtils.getPostDataHash(log, request);

		OpenDeleteMyProspectForm form = (OpenDeleteMyProspectForm) af;

		if (log.isDebugEnabled()) {
			log.debug("Inside OpenDeleteMyProspectAction.dispatch");
		}

		String actionType = request.getParameter("ActionType");
		// Runs first because the tab choice depends only on the ActionType parameter, not on the
		// button state.
		selectTabItem(request, actionType);
		// A new ActionType sets fieldOp to "noShow" before it is read below. That value differs in
		// case from BUTTON_STATUS_NO_SHOW, so it matches no branch and only the start state set
		// here is shown.
		setActionType(actionType, form);

		String buttonStatus = form.getFieldOp();
		if (log.isDebugEnabled()) {
			log.debug("in OpenDeleteMyProspectAction.dispatch, BUTTON STATUS: " + buttonStatus);
		}

		// Each branch moves the form to one display state through the form's mutually exclusive
		// setters, then all of them forward to open_delete_myprospect, except a successful open,
		// which redirects.
		if (BUTTON_STATUS_NO_SHOW.equals(buttonStatus)) {

			// Display initial page
		} else if (BUTTON_STATUS_SHOW.equals(buttonStatus)) {

			// User clicked on a page to begin the delete process
			WmDocument doc = form.getSelectedDocument();

			if (doc == null) {
				createAndSaveActionError("myprospect.error.no_page_selected", request);
			} else {
				// set the selected doc based on the user selection
				form.setSelectedDoc(doc.getName());

				if (log.isDebugEnabled()) {
					log.debug("showing:" + doc.getName());
					log.debug("  pk:" + doc.getKey().fetchIdAsString());
					log.debug("  fk:" + doc.getForeignKey().fetchIdAsString());
				}
			}

		} else if (BUTTON_STATUS_SELECT_PAGE.equals(buttonStatus)) {
			// User clicked on a page to select it
			WmDocument doc = form.getSelectedDocument();
			// With no page chosen, or one the user cannot write, the form state is left alone and
			// only an error is saved.
			if(doc == null){
				createAndSaveActionError("myprospect.error.no_page_selected", request);
			}else if(!NodeHelper.isWritable(doc, request)){
				ActionError error = new ActionError("myprospect.error.no_write_permission", doc.getName());
	            createAndSaveActionError(error, request);
			}else{
				if (log.isDebugEnabled()) {
				log.debug("About to select: " + doc.getName());
				}
				// set the selected doc based on the user selection
				form.setSelectedDoc(doc.getName());
				form.setSelectSchedule(true);
			}
			
		} else if (BUTTON_STATUS_OPEN.equals(buttonStatus)) {
			// User clicked on a page to begin the open process

			WmDocument doc = form.getSelectedDocument();

			// check to see if this is a user selection
			if (doc != null) {
				form.setSelectSchedule(true);

				// open the myprospect page
				return (new ActionForward("OpenMyProspect.do?OpenPageId=" + doc.getKey().fetchIdAsString(), true));
			} else {
				createAndSaveActionError("myprospect.error.no_page_selected", request);				
			}

		} else if (BUTTON_STATUS_YES.equals(buttonStatus)) {

			// User confirms deletion
			PreferencesBean ppBean = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
			ppBean.getFavoritePageDocId();

			// Set before the selection checks, so a rejected or failed delete still starts from
			// the confirmation state unless a branch below changes it.
			form.setConfirmDeletion(true);
			// Clears the stored button so a later request that does not set fieldOp again will not
			// repeat the delete.
			form.setFieldOp("noShow");

			// retrieve the selected page
			WmDocument doc = form.getSelectedDocument();
			if(doc == null){
				createAndSaveActionError("myprospect.error.no_page_selected", request);		
			}else if(!NodeHelper.isWritable(doc, request)){
				ActionError error = new ActionError("myprospect.error.no_write_permission", doc.getName());
	            createAndSaveActionError(error, request);
	            form.setConfirmDeletion(false);
	            form.setStart(true);
			}else{
				if (log.isDebugEnabled()) {
				log.debug("About to delete: " + doc.getName());
				}
				// The delete uses the foreign key id, the page's own id, not the document key used
				// when opening.
				if (!deleteMyProspectPage(doc.getForeignKey().getId(), request)) {
	
					// in the case of error allow user to select another page
					form.setSelectSchedule(true);
				}else{
					// After a successful delete the removed document is deselected so it is no
					// longer offered in the tree.
					form.deselectDocument();
				}
			}

		} else if (BUTTON_STATUS_NO.equals(buttonStatus)) {

			// Allow user to make another selection
			form.setStart(true);
		}
		// Errors are saved through createAndSaveActionError in the branches, so this local is
		// always null here.
		if (errors != null) {
			saveErrors(request, errors);
		}
		return (mapping.findForward("open_delete_myprospect"));
	}

	/**
	 * 
	 * Utility method to set the action type
	 * 
	 */
	private void setActionType(String actionType, OpenDeleteMyProspectForm form) {

		// With no ActionType the form keeps its current state, so button posts within the page are
		// not reset to the start.
		if (actionType == null)
			return;

		// Set display state.
		form.setStart(true);
		form.setFieldOp("noShow");

		if ("Delete".equals(actionType)) {
			form.setTitle("delete");
		} else {
			form.setTitle("open");
		}
	}
	private boolean deleteMyProspectPage(int docId, HttpServletRequest request) {

		if (log.isDebugEnabled()) {
			log.debug("Delete MyProspect Page");
		}
		WmMyProspectPageSession pageSession = SessionHelper.createMyProspectPageSession();

		boolean success = false;
		try {
			// call method to delete page
			WmPagePk pagePk = pageSession.createPagePk(docId);
			success = pageSession.deletePage(pagePk);

			// Remove the page from the favorites folder
			WmKey dk = new WmDocumentKey(pagePk.getId());
			WmFolderManagerImpl.getInstance().removeDocument(dk, "My Favorites");

		} catch (LocalizedException e) {
			log.error("Error: " + e.getMessage());
			createAndSaveActionError(e, request);
		} catch (RemoteException re) {
			log.error("Error: " + re.getMessage());
			createAndSaveActionError(re.getMessage(), request);
		}
		return success;
	}

	protected String getTabName() {
		return "MyFavorites";
	}

	
	private void selectTabItem(HttpServletRequest request, String actionType){
		String tabItemSelection = getTabItemSelection(request);
		// Switches to the manage tab only when it is not already selected, so the helper runs once
		// per change.
		if("Manage".equals(actionType) && !"manage page".equals(tabItemSelection)){
			selectTabItemHelper(request, "manage page");			
		}
	}

}
