/*
 * Handles the add/edit-section dialog of the My Prospect editor. Sections live in the session's
 * EditMyProspectForm as a sorted map keyed by integer ordinal, and this action writes into that
 * map directly. Each request may refresh the checkbox flags and the copied section name. The Add
 * button then either appends a new Section or updates the selected one, Add and Cancel both
 * redirect to EditMyProspect.do, and any other submit reloads the document list and redisplays the
 * dialog.
 */
package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Section;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.Select;

import java.util.NoSuchElementException;
import java.util.SortedMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Add section to my prospect page 
 * 
 * @see com.jalnorex.prospect.web.struts.common.BaseAction
 */
public class MyProspectSectionAction extends BaseAction {

    protected String getTabName()
    {
        return "MyFavorites";
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.web.struts.common.BaseAction#executeAction(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward executeAction(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) 
    {
        if( log.isDebugEnabled() ){
            log.debug("in edit myprospect section action ");
        }

        MyProspectSectionForm sectionForm = (MyProspectSectionForm) form;

        // An unchecked checkbox sends no parameter, so its presence alone means true; the flags
        // are re-read only when the document selection changed.
        if (sectionForm.getDocumentSelect().isSelectionChanged()) {
            // Default value is false so that we clear false.
            String keepUpdated = request.getParameter("keepUpdated");
            if (log.isDebugEnabled()) {
                log.debug("keepUpdated: " + keepUpdated);
            }
            if (keepUpdated != null) {
                sectionForm.setKeepUpdated(true);
            }
            else {
                sectionForm.setKeepUpdated(false);
            }
            String overrideViewSettings = request.getParameter("overrideViewSettings");
            if (overrideViewSettings != null) {
                sectionForm.setOverrideViewSettings(true);
            }
            else {
                sectionForm.setOverrideViewSettings(false);
            }
        }
        
        // While copying is on, a changed document choice overwrites the section name with the
        // option label; an unchanged choice turns copying off, so later changes no longer
        // overwrite the name.
        if (sectionForm.isCopyToSectionName()) {
            Select documentSelect = sectionForm.getDocumentSelect();   
            if (documentSelect.isSelectionChanged()) { 
                String selectedDocumentName = documentSelect.getSelectedOptionLabel();
                sectionForm.setSectionName(selectedDocumentName);
            }
            else {
                sectionForm.setCopyToSectionName(false);
            }
        }

        String forwardTo = null;

        // This is the same session key that MyProspectAction removes when a new page is started.
        EditMyProspectForm myForm = (EditMyProspectForm) request.getSession().getAttribute("EditMyProspectForm");

        // Buttons are reset before acting so the form does not report this click again;
        // isNewSection picks between appending a section and updating one in place.
        if (sectionForm.wasAddSectionButtonClicked()) {
            sectionForm.resetButtons();
            if (sectionForm.isNewSection())
                addSection(sectionForm, myForm, request);
            else
                saveSection(sectionForm, myForm, request);
            return new ActionForward("EditMyProspect.do", true);
        }
        else if (sectionForm.wasCancelButtonClicked()) {
            sectionForm.resetButtons();
            return new ActionForward("EditMyProspect.do", true);
        }
        else {
            if (log.isDebugEnabled()) {
                log.debug("No buttons clicked, refresh form");
            }
            forwardTo = "myProspectSection"; 
            
            // A failure to fill the document list is turned into an action error, and the dialog
            // is shown again.
            try {
                sectionForm.populateDocumentSelectIfReadable();
            }
            catch(LocalizedException e) {
                String errorMessage = e.getMessage();
                this.createAndSaveActionError(errorMessage, request);
                return mapping.findForward("myProspectSection");
            }
        }

				
        return mapping.findForward(forwardTo);
    }


    /**
     * Add section, keep track of what section we are on, set the document
     * bean id's to be these ID's
     * @param sectionForm
     * @param myForm
     * @param request
     */
    private void addSection(
            MyProspectSectionForm sectionForm,
            EditMyProspectForm myForm,
            HttpServletRequest request) 
    {
        SortedMap sm = myForm.getSections();

        // The new ordinal follows the highest existing section key
        Integer lastKey = null;
        // SortedMap.lastKey throws NoSuchElementException on an empty map, which leaves lastKey
        // null and gives the first section ordinal 1.
        try
        {
            lastKey = (Integer) (sm.lastKey());
        }
        catch(NoSuchElementException e )
        {} 
        
        int lastKeyInt = 0;
        if (lastKey != null) {
        	lastKeyInt = lastKey;
        }
        // With keys 1, 2 and 5 the new ordinal is 6, so ordinals may have gaps and a new section
        // always sorts last.
        lastKeyInt=lastKeyInt+1;
        WmDocument doc = sectionForm.getSelectedDocument();
        
        // The checkboxes are read again whether or not the selection changed, so the new section
        // takes this submission's checkbox state.
        String keepUpdated = request.getParameter("keepUpdated");
        if (log.isDebugEnabled()) {
            log.debug("keepUpdated: " + keepUpdated);
        }
        if (keepUpdated != null) {
            sectionForm.setKeepUpdated(true);
        }
        else {
            sectionForm.setKeepUpdated(false);
        }
        String overrideViewSettings = request.getParameter("overrideViewSettings");
        if (overrideViewSettings != null) {
            sectionForm.setOverrideViewSettings(true);
        }
        else {
            sectionForm.setOverrideViewSettings(false);
        }
        
        Section s = new Section();
        s.setName(sectionForm.getSectionName());
        s.setOrdinal(lastKeyInt );
        s.setKeepUpdated(sectionForm.isKeepUpdated());
        // The section points at the chosen document by its key id and copies its name.
        s.setResultId(doc.getKey().getId());
        s.setResultName(doc.getName());
        
        s.setOverrideViewSettings(sectionForm.isOverrideViewSettings());
        
        // The map key is the same ordinal stored in the section, so map order and ordinal agree.
        sm.put(new Integer(s.getOrdinal()), s );
    }

    /**
     * Save section, keep track of what section we are on, set the document
     * bean id's to be these ID's
     * @param sectionForm
     * @param myForm
     * @param request
     */
    private void saveSection(
            MyProspectSectionForm sectionForm,
            EditMyProspectForm myForm,
            HttpServletRequest request) 
    {
        WmDocument doc = sectionForm.getSelectedDocument();

        // Selected sections hold map keys as strings; the first, such as "3", is parsed to key 3,
        // and any others are ignored.
        String selectedSections[]=myForm.getSelectedSections();
        // locate the selected section.
        Section s = (Section)myForm.getSections().get(new Integer(selectedSections[0]));
        
        // The checkbox flags are re-read from this submission, as in addSection.
        String keepUpdated = request.getParameter("keepUpdated");
        if (log.isDebugEnabled()) {
            log.debug("keepUpdated: " + keepUpdated);
        }
        if (keepUpdated != null) {
        	sectionForm.setKeepUpdated(true);
        }
        else {
        	sectionForm.setKeepUpdated(false);
        }
        String overrideViewSettings = request.getParameter("overrideViewSettings");
        if (overrideViewSettings != null) {
            sectionForm.setOverrideViewSettings(true);
        }
        else {
            sectionForm.setOverrideViewSettings(false);
        }
        
        // The section object held by the map is changed in place, so its ordinal and position stay
        // the same and no put is needed.
        s.setName(sectionForm.getSectionName());
        s.setKeepUpdated(sectionForm.isKeepUpdated());
        s.setResultId(doc.getKey().getId());
        s.setResultName(doc.getName());

        s.setOverrideViewSettings(sectionForm.isOverrideViewSettings());
    }
}
