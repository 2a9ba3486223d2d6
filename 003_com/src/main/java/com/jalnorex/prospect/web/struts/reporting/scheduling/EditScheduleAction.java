/*
 * Handles submissions of the schedule edit page. It first checks that a loaded schedule may be
 * written, then refreshes the form's email user list, checkbox values and sub-hour choices from
 * the request, and finally routes by which button was clicked. Save forwards to saveSchedule,
 * Cancel returns to the new or open schedule page depending on the session's SaveScheduleForm, and
 * any other submission redisplays editSchedule. A failed permission check sends the user to
 * openReportSchedule, while a failed data lookup redisplays editSchedule with the error recorded.
 */
package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.web.common.permissions.StandinPermissionsException;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EditScheduleAction extends BaseAction 
{
    public ActionForward executeAction(
                               ActionMapping mapping,
                               ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response) 
    {
        if (log.isDebugEnabled())
            log.debug("in EditScheduleAction.executeAction");
        
        EditScheduleForm esForm = (EditScheduleForm) form;
        try {
            // verifyWritePermission records the no-write-permission error before it throws, so the
            // openReportSchedule page is reached with that error already in place.
            verifyWritePermission(esForm, request);
        }
        catch (StandinPermissionsException spx) {
	        return mapping.findForward("openReportSchedule");
        }
    
        // May be null when no save form is in the session; the Cancel branch treats null the same
        // as a new schedule.
        SaveForm saveForm = (SaveForm) request.getSession().getAttribute("SaveScheduleForm");
        request.getParameter("usersSelected");
        
	    // Get the email user list that was selected and filter out from the original list
        try {
       	    String selectedEmailUsers = esForm.getSelectEmailUserList();
            // A non-empty selection string rebuilds the list from the database; null or an empty
            // string skips the lookup and keeps any existing list.
            if (selectedEmailUsers != null && selectedEmailUsers.length() > 0) { 
                DBAccess db = new DBAccess();
                Map sourceUsers = db.getUserWithDescriptionList(true,null,selectedEmailUsers);
			    esForm.setEmailUserList(sourceUsers); 
     
            } 
            // if nothing available, reset list
            else if ((esForm.getEmailUserList() == null) || (esForm.getEmailUserList().size() == 0)) {
                // A null or empty list is replaced with an empty HashMap, so in this case the page
                // gets a non-null map.
                esForm.setEmailUserList(new HashMap()); 
            }
        } catch (LocalizedException e) {
            log.error(e);
            createAndSaveActionError(e, request);
            // A lookup failure stops processing before checkboxes and buttons are read, so even a
            // Save click just redisplays the edit page.
            return mapping.findForward("editSchedule");
        }
	
	    esForm.setRequest(request);
	    esForm.initializeAutoOrganize(request);

	    // Update checkbox values from the request
	    esForm.populateCheckboxes(request);
	    
	    try {
            // Fails the same way as the email lookup: the error is recorded and the edit page is
            // shown again without checking any button.
            esForm.initializeSubHours(request);     
        } catch (LocalizedException e) {
            log.error("Could not get time slies ", e);
            createAndSaveActionError(e, request);
            return mapping.findForward("editSchedule");
        }
  
        String buttonStatus= esForm.getOperation();
        
        if (log.isDebugEnabled())
            log.debug("in EditScheduleAction.executeAction, BUTTON STATUS: " + buttonStatus);


        /**==========================================**/
        /**
         * SAVE BUTTON
         */
        if ( esForm.wasSaveButtonClicked() ) {
            if ( log.isDebugEnabled() ) {
                log.debug("Freq Type: " + esForm.getFreqType());
                log.debug("start date: " + esForm.getCurrentStartDate());
                log.debug("end date: " + esForm.getCurrentEndDate());
                log.debug("exclude Mon: " + esForm.getExcludeMon());
                // Only evaluated with debug enabled; the time zone is read through the form's
                // timezone select.
                log.debug("Time zone: " + esForm.getTimezoneSelect().getSelect().getSelectedOptionValue());
            }

            // Save is tested before Cancel, so if both report a click, Save takes precedence; the
            // button state is cleared before forwarding.
            esForm.resetButtons();
            return mapping.findForward("saveSchedule");
        }

        /**==========================================**/
        /**
         * CANCEL BUTTON
         */
        if ( esForm.wasCancelButtonClicked() ) {
            esForm.resetButtons();
            
            // Routing example: no SaveScheduleForm, or one flagged as new, goes to
            // newReportSchedule; a schedule that was already saved goes back to
            // openReportSchedule.
            if ( saveForm == null )
                return mapping.findForward("newReportSchedule");
            else if ( saveForm.getIsNewSchedule() )
                return mapping.findForward("newReportSchedule");
            else
                return mapping.findForward("openReportSchedule");
        }

        if ( log.isDebugEnabled() ) log.debug("No buttons clicked, refresh form");
       
        // Reached when neither button was clicked, for example after changing a selection, so the
        // edit page redraws with the refreshed lists and sub-hours.
        return mapping.findForward("editSchedule");
    }
    
    /**
     * Checks write access only for a schedule already loaded. A key of 0 means none is loaded, and
     * a failed or empty document lookup also skips the check. When the document exists but
     * NodeHelper reports it not writable, a scheduling.error.no_write_permission error naming the
     * document is recorded and then the exception is thrown.
     */
    private void verifyWritePermission(EditScheduleForm esForm, HttpServletRequest request)
        throws StandinPermissionsException
    {
        int docForeignKeyId = esForm.getLoadedSchedulesPK();
        if  (docForeignKeyId == 0) {
            return;  // fall through to the usual logical checks
        }
		
        // The loaded schedule's key is looked up in the folder manager as a foreign key of type
        // Schedule.
        WmDocumentForeignKey docForeignKey = new WmDocumentForeignKey(docForeignKeyId, "Schedule");
        WmDocument document = null;
        try {
            document = WmFolderManagerImpl.getInstance().getDocumentByForeignKey(docForeignKey, false);
        } catch (LocalizedException e) {
            log.error(e);
        }
        if  (document == null) {
            return; // fall through
        }
        if (!NodeHelper.isWritable(document,request)) {
            ActionError error = new ActionError("scheduling.error.no_write_permission", document.getName());
            createAndSaveActionError(error, request);
            throw new StandinPermissionsException(document.getName());
        }
    }
    
    protected String getTabName(){
        return "Reporting";
    }
 }
