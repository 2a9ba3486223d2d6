/*
 * Handles each submit of the page-editing form. It first refuses a selected document the user
 * cannot write, then acts on the clicked button, tested in a fixed order, by changing the form's
 * sorted section map or by saving the page. All editing state lives in the form, and the button
 * branches call resetButtons before changing sections or saving. Most paths forward back to
 * "editMyProspect". Errors are either saved at once by the save helpers or gathered in an
 * ActionErrors that is saved just before the final forward.
 */
package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Page;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Section;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmMyProspectPageSession;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmPagePk;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmDocumentImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EditMyProspectAction extends BaseAction {

	
	public ActionForward executeAction(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	{
		if (log.isDebugEnabled()){
			log.debug("in edit myprospect action ");
		}
		EditMyProspectForm myForm = (EditMyProspectForm)form;
		String forwardTo = null;
		ActionErrors errors = null;
		
		WmDocument  document = myForm.getSelectedDocument();
		// The check runs only when a document is selected, so a null selection lets every button
		// proceed. A denied write stops here before any button flag is read.
		if (document != null && !NodeHelper.isWritable(document, request)){
		    ActionError error = new ActionError("myprospect.error.no_write_permission", document.getName());
			createAndSaveActionError(error, request);
            return mapping.findForward("openMyProspect");
		}
		if (myForm.wasSaveButtonClicked()){
			//check privileges
			PrivilegesBean pvBean = (PrivilegesBean)request.getSession().getAttribute("corePrivileges");
			if (!pvBean.isCanEditVaultDocuments() && myForm.isPublic()){
				createAndSaveActionError("myprospect.error.noVaultEditPrivilege",request);
				return mapping.findForward("editMyProspect");
			} else if (!pvBean.isCanOwnPersonalDocuments() && myForm.isPrivate()){
				createAndSaveActionError("myprospect.error.noPersonalDocsPrivilege",request);
				return mapping.findForward("editMyProspect");
			}
			myForm.resetButtons();
			// savePage returns true when it failed and has already saved its own error, so the
			// form is marked saved only on success.
			boolean error = savePage(myForm, request);
			//mark the form as saved
			if (!error) myForm.setSaved(true);
			forwardTo = "editMyProspect";
		} else if (myForm.wasCancelButtonClicked()){
			myForm.resetButtons();
			// A new page is cleared and its document handler rebuilt so editing starts over.
			// Cancelling an existing page leaves the editor instead.
			if (myForm.isNewPage()) { //if editing old page the go back to openMyProspect
				myForm.resetFields();
				try {
					myForm.initializeDocumentHandler(request);
				} catch (LocalizedException lx){
					createAndSaveActionError(lx, request);					
				}
				forwardTo = "editMyProspect";
			} else {
				return mapping.findForward("openMyProspect");
			}			
		} else if (myForm.wasEditPageFolderButtonClicked()){
			myForm.resetButtons();			
			// While editPage is true, the Add button below refuses to add sections until Set
			// clears it again.
			myForm.setEditPage(true);
			forwardTo = "editMyProspect";
		} else if (myForm.wasSetPageFolderButtonClicked()){
			myForm.resetButtons();			
			myForm.setEditPage(false);
			forwardTo = "editMyProspect";
		} else if (myForm.wasDeleteButtonClicked()){
			myForm.resetButtons();
			deleteSelectedSections(myForm);
			// The selection is emptied because its keys no longer exist in the map.
			myForm.setSelectedSections(new String[0]);
			forwardTo = "editMyProspect";
		} else if (myForm.wasMoveUpButtonClicked()){
			myForm.resetButtons();
			errors = moveSelectedSectionUp(myForm);
			forwardTo = "editMyProspect";
		} else if (myForm.wasMoveDownButtonClicked()){
			myForm.resetButtons();
			errors = moveSelectedSectionDown(myForm);
			forwardTo = "editMyProspect";
		} else if (myForm.wasAddButtonClicked()){
			myForm.resetButtons();
			myForm.setSelectedSections(new String[0]);
			if (myForm.isEditPage()){
				// errors is always null on reaching here, so a fresh collection is made for the
				// folder-not-set message.
				if (errors == null) errors = new ActionErrors();
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("myprospect.error.setbuttonnotclicked"));
				forwardTo = "editMyProspect";
			} else {
				MyProspectSectionForm sectionForm = new MyProspectSectionForm();
				if (errors == null) errors = new ActionErrors();
				// Handler failures are added to errors and saved at the end, yet the request still
				// forwards to the section page with the new form in the session.
				initializeDocumentHandler(sectionForm, request, errors);
				request.getSession().setAttribute("MyProspectSectionForm", sectionForm);
				forwardTo = "myProspectSection";
			}
		} else if (myForm.wasEditSectionButtonClicked()){
			myForm.resetButtons();
			if (log.isDebugEnabled()) log.debug("Edit Section");
			// Any earlier section form is dropped first. The new one is stored even when
			// populating it failed, in which case the user stays on the edit page.
			request.getSession().removeAttribute("MyProspectSectionForm");
			MyProspectSectionForm sectionForm = new MyProspectSectionForm();
			errors = populateEditSectionForm(myForm, sectionForm, request);
			request.getSession().setAttribute("MyProspectSectionForm", sectionForm);
			if (errors != null && !errors.isEmpty()) {
				forwardTo = "editMyProspect";
			} else {
				forwardTo = "myProspectSectionNoAction";
			}
		} else { //no button clicked, simple refresh
			if (log.isDebugEnabled()) log.debug("No buttons clicked, refresh form");
			forwardTo = "editMyProspect";
		}
		if (errors != null && !errors.isEmpty()) saveErrors(request, errors);		
		
		return mapping.findForward(forwardTo);
	}
		
	/**
	 * Turns a PrivatePublicException into an action error keyed by its message, with the folder
	 * name as parameter when there is one, and forwards to "openMyProspect".
	 */
	private ActionForward handlePrivatePublicException(PrivatePublicException ppx, HttpServletRequest request, ActionMapping mapping) {
		ActionError error = null;
		if (ppx.getFolderName() != null){
			error = new ActionError(ppx.getMessage(), ppx.getFolderName());
		} else {
			error = new ActionError(ppx.getMessage());			
		}
 		createAndSaveActionError(error, request);		
		return mapping.findForward("openMyProspect");
	}
	/**
	 * Keys are the selected strings parsed as Integers, so a non-numeric value throws
	 * NumberFormatException; keys not in the map are ignored by remove.
	 */
	private void deleteSelectedSections(EditMyProspectForm myForm){
		String[] selectedSections = myForm.getSelectedSections();
		for (int i = 0; i < selectedSections.length; i++){			
			myForm.getSections().remove(new Integer(selectedSections[i]));
		}		
	}
	/**
	 * Swaps the selected section with the one at the next smaller key. headMap is a live view, so
	 * removing from it also removes from the form's map. Example: with keys 1, 2, 3 and 3
	 * selected, the previous key is 2. Afterwards key 2 holds the old section 3 and key 3 the old
	 * section 2, and the selection becomes "2" so the moved section stays selected. Returns null
	 * when there is nothing to report.
	 */
	private ActionErrors moveSelectedSectionUp(EditMyProspectForm myForm){
		ActionErrors errors = null;
		String[] selectedSections = myForm.getSelectedSections();
		if (selectedSections.length != 1){ //exactly one must be selected to increase
			errors = new ActionErrors();
			ActionError error = new ActionError("myprospect.error.wrong_number_of_sections");
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			return errors;			
		}
		SortedMap sm = myForm.getSections();
		Integer selectedSectionKey = new Integer(selectedSections[0]);
		SortedMap smPrev = sm.headMap(selectedSectionKey); //up to current
		// An empty head map means the section is already first, so the map is left unchanged.
		if (smPrev.size() == 0) return errors; //nothing to do
		Integer prevElementKey = (Integer)smPrev.lastKey();
		Section prev = (Section)smPrev.get(prevElementKey);
		smPrev.remove(prevElementKey);
		Section current = (Section)sm.get(selectedSectionKey);
		sm.remove(selectedSectionKey);
		sm.put(prevElementKey, current);
		sm.put(selectedSectionKey, prev); 
		selectedSections[0] = prevElementKey + "";
		return errors;
	}
	/**
	 * Works like moveSelectedSectionUp, but tailMap includes the selected key itself, so its
	 * second entry is the next section. Example: with keys 1, 2, 3 and 1 selected, the tail has
	 * three entries and the next key is 2. The two sections swap keys and the selection becomes
	 * "2".
	 */
	private ActionErrors moveSelectedSectionDown(EditMyProspectForm myForm){
		ActionErrors errors = null;
		String[] selectedSections = myForm.getSelectedSections();
		if (selectedSections.length != 1){ //exactly one must be selected to increase
			errors = new ActionErrors();
			ActionError error = new ActionError("myprospect.error.wrong_number_of_sections");
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			return errors;			
		}
		SortedMap sm = myForm.getSections();
		Integer selectedSectionKey = new Integer(selectedSections[0]);
		SortedMap smAfter = sm.tailMap(selectedSectionKey); //from current on
		// A tail of size one holds only the selection, which is then already last.
		if (smAfter.size() == 1) return errors; //nothing to do
		Integer nextElementKey = null;
		Section next = null;
		Set set = smAfter.entrySet();
		Iterator itr = set.iterator();
		int i = 0;
		// The loop walks the whole tail, but only the entry at index 1 is kept.
		while (itr.hasNext()) {
			Map.Entry me = (Map.Entry)itr.next();
			if (i == 1) {//skip the first which is the current selected
				nextElementKey = (Integer)me.getKey();
				next = (Section)me.getValue();
			}
			i++;
		}
		smAfter.remove(nextElementKey);
		Section current = (Section)sm.get(selectedSectionKey);
		sm.remove(selectedSectionKey);
		sm.put(nextElementKey, current);
		sm.put(selectedSectionKey, next); 
		selectedSections[0] = nextElementKey + "";
		return errors;
	}
	
	
	/**
	 * Returns true on failure, after saving an error for the user, and false on success. The page
	 * is stored through the page session first. Its key is then registered with the folder manager
	 * under "My Favorites", as a create or an update matching isNewPage.
	 */
	private boolean savePage(EditMyProspectForm myForm, HttpServletRequest request){
		Page page = createPage(myForm, request);
		WmMyProspectPageSession pageSession = SessionHelper.createMyProspectPageSession();
		try {
			if (myForm.isNewPage()) {
				// page is replaced by the service's result, so the key read below comes from the
				// stored page.
				page = pageSession.createPage(page);
			} else {
				page = pageSession.updatePage(page);
			}
		} catch (LocalizedException e) {
			log.error("Error: " + e.getMessage());
			createAndSaveActionError(e, request);
			return true;
		} catch (RemoteException e) {
			createAndSaveActionError("myprospect.error.could_not_save", request);
			log.error("save page: " + e.getMessage());
			return true;
		}
		WmPagePk pagePk = page.getPagePk();
		// A null key after the service call counts as a failed save.
		if (pagePk != null) {			
			if (log.isDebugEnabled()) log.debug("Saved MyProspect Page id: " + pagePk.getId());
			WmKey dk = new WmDocumentKey(pagePk.getId());
			try {
				if (myForm.isNewPage()) {
					WmFolderManagerImpl.getInstance().createDocument(dk, "My Favorites");
				} else {
					WmFolderManagerImpl.getInstance().updateDocument(dk, "My Favorites");
				}
			} catch (LocalizedException e) {
				createAndSaveActionError(e, request);
				String errorMessage = e.getMessage();
				log.error(errorMessage);
				return true;
			}					
			
			// On success the request carries "IS_FINISHED_SAVING_PAGE": a list of the page name
			// followed by the form's absolute folder path.
			List saveInfoArray = new ArrayList(2);
			saveInfoArray.add(page.getName());

			saveInfoArray.add(myForm.getAbsoluteFolderPath());

			request.setAttribute("IS_FINISHED_SAVING_PAGE", saveInfoArray);
			
		} else {
			log.warn("Save failed! ");
			createAndSaveActionError("myprospect.error.could_not_save", request);
			return true;
		}
		return false;
	}
	/**
	 * Builds the Page to send from the form and the logged-in user's principal name. The refresh
	 * interval is the selected option parsed as an int, so a non-numeric value throws
	 * NumberFormatException. Only an existing page carries its stored key.
	 */
	private Page createPage(EditMyProspectForm myForm, HttpServletRequest request){
		Page page = new Page();
		page.setName(myForm.getPageName());
		page.setDescription(myForm.getPageDesc());
		page.setUserName(request.getUserPrincipal().getName());
		page.setFolderId(myForm.getSelectedFolder().getFolderKey().getId());
		page.setRefreshInterval(Integer.parseInt(myForm.getRefreshSelect().getSelectedOptionValue()));
		if (!myForm.isNewPage()) page.setPagePk(myForm.getWmPagePk());
		Set set = myForm.getSections().entrySet();
		Iterator itr = set.iterator();
		// Ordinals are renumbered from 1 in ascending key order, which closes gaps left by
		// deletes: keys 2, 5, 9 become ordinals 1, 2, 3.
		int ord = 1;
		while (itr.hasNext()){
			Map.Entry me = (Map.Entry)itr.next();
			Section section = (Section)me.getValue();
			section.setOrdinal(ord++);
			page.retrieveSections().add(section);
		}
		return page;
	}
	/**
	 * Fills sectionForm from the first selected section and its result document. It returns the
	 * error list as soon as a step fails, and null rather than an empty list on success; the
	 * caller checks for both.
	 */
	private ActionErrors populateEditSectionForm(EditMyProspectForm myForm, MyProspectSectionForm sectionForm, HttpServletRequest request){
		ActionErrors errors = new ActionErrors();
		String[] selectedSections = myForm.getSelectedSections();
		Section section = (Section)myForm.getSections().get(new Integer(selectedSections[0]));
		sectionForm.setSectionName(section.getName());
		sectionForm.setKeepUpdated(section.getKeepUpdated());
		sectionForm.setOverrideViewSettings(section.getOverrideViewSettings());
		WmDocumentImpl resultDoc = null;
		try {
			// The result document is looked up through the section's result id. If it cannot be
			// loaded, the handler is never initialized.
			WmKey key = WmFolderManagerImpl.getInstance().getDocumentKey(section.getResultId());
			resultDoc = (WmDocumentImpl)WmFolderManagerImpl.getInstance().getDocumentByKey(key);
		} catch (LocalizedException e) {
			ActionError error = new ActionError("myprospect.error.cant_load_result");
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			return errors;
		}

		initializeDocumentHandler(sectionForm, request, errors);	
		
		if (!errors.isEmpty()) return errors;
		
		try {
			// The folder holding the result document is selected before the document itself.
			sectionForm.selectFolderAdaptDomain(resultDoc.getParent());
		} catch (PrivatePublicException ppx) {
			log.error(ppx.getMessageKey());
			ActionError error = new ActionError("myprospect.error.cant_load_section");
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			return errors;
		}
		if (log.isDebugEnabled()) log.debug("Resultdoc: " + resultDoc.getKey().fetchIdAsString());
		try {
			sectionForm.selectDocument(resultDoc.getKey().fetchIdAsString());
		} catch (PrivatePublicException ppx) {
			ActionError error = new ActionError(ppx.getMessageKey());
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			return errors;
		}
		// Marks the form as editing an existing section rather than a new one.
		sectionForm.setNewSection(false);
		return null;
	}

	/**
	 * Initializes the section form's document handler once and leaves an already initialized form
	 * alone. Failures are logged and added to the caller's errors instead of being thrown.
	 */
	private void initializeDocumentHandler(MyProspectSectionForm sectionForm, HttpServletRequest request, ActionErrors errors){
		if (sectionForm.isDocumentHandlerInitialized()) return;
		try {
			sectionForm.initializeDocumentHandler(request);
		} catch (LocalizedException e) {
			String errorMessage = e.getMessage();
			log.error(errorMessage);
			ActionError error = new ActionError("myprospect.error.cant_load_section");
			errors.add(ActionErrors.GLOBAL_ERROR, error);
		}

	}
	/**
	 * Names this action's tab "MyFavorites".
	 */
	protected String getTabName() {
		return "MyFavorites";
	}
}
