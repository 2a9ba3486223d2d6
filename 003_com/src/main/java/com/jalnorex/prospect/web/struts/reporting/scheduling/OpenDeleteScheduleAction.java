/*
 * Handles each request from the schedule open/delete page: it selects the tab item, reads the
 * form's button status, and either loads a stored schedule into edit forms, marks one for
 * selection, deletes it, or resets page state. It then forwards to editSchedule or
 * open_delete_schedule. A schedule id in the OpenScheduleDef request parameter is handled before
 * the button status. Loading goes through openSchedule, which replaces the EditScheduleForm,
 * SaveScheduleForm and OpenReportingForm session attributes with new forms and fills them from the
 * schedule and report definition read through the reporting session bean. Permission checks save a
 * localized error and throw StandinPermissionsException; the caller catches it and returns to the
 * open/delete page.
 */
package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.util.WmTimeUtil;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSessionHome;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleOptions;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmSchedulePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleValue;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.permissions.StandinPermissionsException;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.persistence.ConfigurationException;
import com.jalnorex.prospect.web.persistence.ConnectionException;
import com.jalnorex.prospect.web.reporting.GlobalReportingCache;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;
import com.jalnorex.prospect.web.struts.common.TabsBean;
import com.jalnorex.prospect.web.struts.reporting.OpenDeleteAction;
import com.jalnorex.prospect.web.struts.reporting.ReportingForm;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * 
 * This Class is responsible for Opening or Deleting Schedule
 * 
 * 
 */
public final class OpenDeleteScheduleAction extends OpenDeleteAction {
  
	String selectedFolder = "";
	String selectedDoc = "";
	String buttonStatus = "";


	/**
	 * Entry point for the page. When the ActionType parameter is present, it selects the tab item
	 * and resets the form to its start state through setActionType; otherwise only an opType of
	 * manageSchedule selects the tab item. OpenScheduleDef is handled next and usually returns
	 * early. After that, at most one buttonStatus branch runs, any ActionErrors it left are saved,
	 * and control ends at open_delete_schedule.
	 */
	public ActionForward dispatch(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionErrors errors = null;
		ProspectHttpUtils.getPostDataHash(log, request);
		
		OpenDeleteScheduleForm openDeleteScheduleForm = (OpenDeleteScheduleForm) form;
		TabsBean tbBean = getTabsBean(request);
		
		// The manage schedule item is marked selected on every request, before any branching.
		tbBean.getSelectedTab().setTabItemSelected("manage schedule");		
		String actionType = request.getParameter("ActionType");
		if ( actionType == null){
		  String opType = openDeleteScheduleForm.getOpType();
		  if("manageSchedule".equals(opType)) {
      		selectTabItemHelper(request, "manage schedule");
	      }
		}	else {
		    selectTabItem(request,actionType);
		    setActionType(actionType, openDeleteScheduleForm);
		}
		
		String buttonStatus = openDeleteScheduleForm.getFieldOp();
		
		if( log.isDebugEnabled())
		    log.debug("in OpenDeleteScheduleAction, BUTTON STATUS: " + buttonStatus);		
		
		// With noshow and a selected document, the document list's selected option is cleared so
		// no entry appears chosen on the page.
		if( (openDeleteScheduleForm.getSelectedDocument() != null) && ("noshow").equals(buttonStatus) )
		{
		    //controls whether a certain document shows as the current selected document
			(openDeleteScheduleForm.getDocumentSelect()).setSelectedOptionValue(null); 
		}
		
    	String openSched = request.getParameter("OpenScheduleDef");
        if (log.isDebugEnabled())
        {
            log.debug("in OpenDeleteScheduleAction, OpenScheduleDef parameter="+openSched);
        }
		// The parameter must be the integer id of a folder document; the schedule itself is then
		// loaded through that document's foreign key id.
		if( openSched != null ) {			
			if (log.isDebugEnabled())
			    log.debug("Request to open received for id: "+openSched);
		
			WmDocument doc = null;
			try {
				WmKey key = WmFolderManagerImpl.getInstance().getDocumentKey(Integer.parseInt(openSched));
				doc = WmFolderManagerImpl.getInstance().getDocumentByKey(key);

				// Write access leads to the editable path below. A user with only read access gets
				// the schedule loaded for viewing on the open/delete page, with fieldOp noshow,
				// start true and title open. With neither, the permission helpers have already
				// saved an error and the page is redisplayed.
				try {
					verifyWritePermission(request, doc);	
				}
				catch (StandinPermissionsException spx) {
					try {
						verifyReadPermission(request, doc);
					}
					catch (StandinPermissionsException rpx) {
						return mapping.findForward("open_delete_schedule");
					}
					openDeleteScheduleForm.setFieldOp("noshow");
					openDeleteScheduleForm.setStart(true);
					openDeleteScheduleForm.setTitle("open");
					openSchedule(openDeleteScheduleForm, request, doc.getForeignKey().getId());					
					return mapping.findForward("open_delete_schedule");
				}
			}
			catch (LocalizedException e) {
                // A failed lookup saves the exception message as an error and leaves doc null,
                // which leads to the not-found error below.
                String errorMessage =  e.getMessage();

                createAndSaveActionError(errorMessage, request);		
			}

			if (doc != null) {
				
	  			// openSchedule returns null on success. A non-null result means the forms could
	  			// not be filled, so its errors are shown on the open/delete page instead of the
	  			// edit page.
	  			errors = openSchedule(openDeleteScheduleForm, request, doc.getForeignKey().getId());
            
				if( errors == null ) {

					return mapping.findForward("editSchedule");
				} else {
					
					saveErrors(request, errors);
					return mapping.findForward("open_delete_schedule");
				}
			}	else {
				if( log.isDebugEnabled())
					log.debug("No document found");
				// Processing does not stop here; it continues into the button status branches
				// below with this error already saved.
				createAndSaveActionError("scheduling.error.schedule_not_found", request);
			}
		}
		// noshow keeps the session's EditScheduleForm object but clears its fields and flags it as
		// reset, instead of building a new one through initEditScheduleForm.
		if( "noshow".equals(buttonStatus))
		{
            EditScheduleForm editScheduleForm = getEditScheduleForm(request);
	        //It is subtle way to make sure that documents don't get opened twice
            if (editScheduleForm != null)
            {
                // don't call initEditScheduleForm, only reset the existing form
                editScheduleForm.resetFields(request);
                editScheduleForm.setFormReset(true);
            }
		}
		else if( "show".equals(buttonStatus))
		{
			// show needs only read access. It loads the schedule into the session forms but keeps
			// the user on the open/delete page, and any errors are saved at the end of dispatch.
			WmDocument doc = openDeleteScheduleForm.getSelectedDocument();
			if (doc == null) {
				createAndSaveActionError("scheduling.error.no_schedule_selected", request);
				return mapping.findForward("open_delete_schedule");
			}
			try {
				verifyReadPermission(request, doc);
			}
			catch (StandinPermissionsException spx) {
				return mapping.findForward("open_delete_schedule");
			}	
			openDeleteScheduleForm.setSelectedDoc(doc.getName());//controls whether a certain document shows as the current selected document
			if( log.isDebugEnabled())
			{
				log.debug("showing:" + doc.getName());				
				log.debug("  pk:" + doc.getKey().fetchIdAsString());				
				log.debug("  fk:" + doc.getForeignKey().fetchIdAsString());				
			}
			errors = openSchedule(openDeleteScheduleForm, request, doc.getForeignKey().getId());
           
		}
		else if( "select_report".equals( buttonStatus ) ) {
			// select schedule file
			WmDocument doc = openDeleteScheduleForm.getSelectedDocument();
			// select_report requires write access but loads nothing; it only sets selectSchedule
			// so the page displays the schedule form.
			if (doc == null) {

				createAndSaveActionError("scheduling.error.no_schedule_selected", request);
				return mapping.findForward("open_delete_schedule");
			}
			try {
				verifyWritePermission(request, doc);
			}
			catch (StandinPermissionsException spx) {
				return mapping.findForward("open_delete_schedule");
			}
				
			if (log.isDebugEnabled())
            {

				log.debug("About to select: " + doc.getName());
			}	
			
			// Display schedule form
			openDeleteScheduleForm.setSelectSchedule( true );
		}
		else if( "openReport".equals( buttonStatus ) ) {
			// open schedule file
			WmDocument doc = openDeleteScheduleForm.getSelectedDocument();
			// openReport requires write access. It reuses the session EditScheduleForm when that
			// form's loaded key equals this document's foreign key, so opening the same schedule
			// again skips the reload and leaves that form as it is.
			if (doc == null) {

				createAndSaveActionError("scheduling.error.no_schedule_selected", request);
				return mapping.findForward("open_delete_schedule");
			}
			
			try {
				verifyWritePermission(request, doc);
			}
			catch (StandinPermissionsException spx) {
				return mapping.findForward("open_delete_schedule");
			}				
			openDeleteScheduleForm.setSelectSchedule( true );
                                    
			if (log.isDebugEnabled())
		    {				           
				log.debug("opening: " + doc.getName());				
			}	
			String schedulePK = doc.getKey().fetchIdAsString();
			// The foreign key id identifies the schedule passed to openSchedule; the primary key
			// is only logged.
			int doc_foreign_key = doc.getForeignKey().getId();
			if (log.isDebugEnabled())
			{
			    log.debug("  pk: " + schedulePK);
			    log.debug("  fk: " + doc_foreign_key);
			}
    		EditScheduleForm editScheduleForm = getEditScheduleForm(request);
    		if ((editScheduleForm != null)&&(editScheduleForm.getLoadedSchedulesPK()==doc_foreign_key))
    		{
                return mapping.findForward("editSchedule");    		    
    		}
			// On failure the errors are saved at the end of dispatch and the open/delete page is
			// shown.
			errors = openSchedule(openDeleteScheduleForm, request, doc_foreign_key);
            
			if( errors == null ) {
				return mapping.findForward("editSchedule");
			}
		}
		else if( "yes".equals( buttonStatus ) ) {
			// delete schedule file
			openDeleteScheduleForm.setConfirmDeletion( true );
			// confirmDeletion and fieldOp are set before the document check, so they change even
			// when no document is selected.
			openDeleteScheduleForm.setFieldOp( "noShow" );

			WmDocument doc = openDeleteScheduleForm.getSelectedDocument();
			if (doc == null) {
				createAndSaveActionError("scheduling.error.no_schedule_selected", request);
			}
			else {
				try {
					verifyWritePermission(request, doc);		
				}
				catch (StandinPermissionsException spx) {
					return mapping.findForward("open_delete_schedule");
				}				

				if (log.isDebugEnabled()) {
					log.debug("About to delete: " + doc.getName());					
				}

				// The schedule is deleted by the document's foreign key id; a failure there leaves
				// dispatch as a ConnectionException. The document is deselected only after
				// deletion returns.
				deleteSchedule( doc.getForeignKey().getId() );
				openDeleteScheduleForm.deselectDocument(); // no longer select document
			}
		}
		else if( "no".equals( buttonStatus ) )
			openDeleteScheduleForm.setStart(true); 
			
        // Only the show and openReport branches leave errors here; the other paths save their
        // errors straight into the request.
        if (errors != null)
        {
            // if there where some errors, save them
            saveErrors(request, errors);
        }
        
		return mapping.findForward("open_delete_schedule");
	}
	
	
	/**
	 * select Tab item and do some work on that.
	 * @param request
	 * @param actionType
	 */
	private void selectTabItem( HttpServletRequest request, String actionType)
	{
	    // Only the Manage action type changes the selection, and only when the current tab item is
	    // not already manage schedule.
	    String tabItemSelection = getTabItemSelection(request);
	    
	    if("Manage".equals(actionType))
	    {
	        if(!"manage schedule".equals(tabItemSelection))
	            selectTabItemHelper(request, "manage schedule");
	    }
	}
    /**
     * Verify for User the READ Permission 
     * @param request
     * @param document
     * @throws StandinPermissionsException
     */
    private void verifyReadPermission(HttpServletRequest request, WmDocument document) throws StandinPermissionsException
    {
        // The no_read_permission error naming the document is saved before throwing, so callers
        // only catch the exception and choose a forward.
        if (!NodeHelper.isReadable(document, request))
        {
            ActionError error = new ActionError("scheduling.error.no_read_permission", document.getName());
            createAndSaveActionError(error, request);
            throw new StandinPermissionsException(document.getName());
        }        
    }

    /**
     * Verify for User the WRITE Permission
     * @param request
     * @param document
     * @throws StandinPermissionsException
     */
    private void verifyWritePermission(HttpServletRequest request, WmDocument document) throws StandinPermissionsException
    {
        // Same pattern as the read check, with the no_write_permission message key.
        if (!NodeHelper.isWritable(document, request))
        {
            ActionError error = new ActionError("scheduling.error.no_write_permission", document.getName());            
            createAndSaveActionError(error, request);            
            throw new StandinPermissionsException(document.getName());
        }        
    }
    
    
    /**
	 * Method sets an ActionType and changes the header title of the Manage Tab
	 * according to the "ActionType" which the user has selected
	 * @param actionType
	 * @param openDeleteScheduleForm
	 */
	private void setActionType(String actionType, OpenDeleteScheduleForm openDeleteScheduleForm)
	{
	    // Null leaves the form untouched. Any other type resets start and fieldOp to noshow, and
	    // only Manage also changes the title.
	    if ( actionType == null)
	        return;
	    
	    openDeleteScheduleForm.setStart(true);
		openDeleteScheduleForm.setFieldOp("noshow");
		
		if( "Manage".equals(actionType))
		  openDeleteScheduleForm.setTitle("manage");
	}
	  
	/**
	 * Deletes a schedule
	 * @param docId document id 
	 * 
	 */
	private void deleteSchedule(int docId)
	{
        // The schedule key built from docId is used twice: to delete the schedule through the
        // session bean, then to remove the matching folder document of type Schedule. Any
        // exception from either step, checked or unchecked, is wrapped in ConnectionException. If
        // the folder removal fails, the schedule has already been deleted.
        try {
            WmReportDefinitionSession repDefSession = SessionHelper.createReportDefinitionSession();        
            WmSchedulePk repDefPk = repDefSession.createSchedulePk( docId );
            
            if (log.isDebugEnabled())
            {
                log.debug("<<<<<<<<<<<<<<<<< start delete schedule for docId = " + docId );
            }

            // delete the schedule
            repDefSession.deleteSchedule( repDefPk );
            WmFolderManagerImpl.getInstance().removeDocument(repDefPk, "Schedule");
        } catch (Exception e)
        {
            throw new ConnectionException("Could not delete Schedule.", e);
        }
	}
		
	
    /**
     * Open the given Schedule and shows up the Edit Form
     * @param openScheduleForm
     * @param request
     * @param docId
     * @return ActionErrors
     */
    private ActionErrors openSchedule(OpenDeleteScheduleForm openScheduleForm, HttpServletRequest request, int docId) {
        // New EditScheduleForm and SaveScheduleForm objects replace the session ones before
        // anything is fetched, so even a failed open leaves fresh, unfilled forms in the session.
        // Returns errors when the schedule cannot be read or the save form rejects the folder's
        // domain. If the report definition cannot be read, the forms stay unfilled and null is
        // returned, with the lookup error already saved by getRepDefValue.
        ActionErrors errors = null;
        
        if( log.isDebugEnabled() )
            log.debug("Inside the openSchedule");
        
        EditScheduleForm scheduleForm = initEditScheduleForm(request);
        SaveForm saveForm = initSaveForm(openScheduleForm, request);
        
        // getScheduleValue returns null only after saving its own error; this extra error names
        // the document selected on the open/delete form.
        WmScheduleValue schedule = getScheduleValue(docId, request);
        if (schedule == null)
        {
            errors = new ActionErrors();

            ActionError error = new ActionError("scheduling.error.schedule_on_unaccessable_server", openScheduleForm.getSelectedDoc());
           
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            return errors;
                    
        } // end if
        
        // The report definition is looked up by the id held in the schedule's report definition
        // key.
        WmReportDefValue repDefVal = getRepDefValue(schedule.getReportDefPk().getId(), request);
        if (repDefVal == null) {
        //Do nothing
        } else {
            WmScheduleOptions options = null;

            // Stores a new OpenReportingForm in the session, bound to the schedule's report
            // definition.
            ReportingForm reportForm = initReportingForm(request, repDefVal);
            reportForm.setReportName(repDefVal.getName());
    		reportForm.setWmReportDefPk(schedule.getReportDefPk());
    		        
		    options = schedule.getOptions();
		    // Marks the save form as editing an existing schedule, identified by the loaded
		    // schedule key and name.
		    saveForm.setIsNewSchedule(false);
		    saveForm.setSchedulePk(schedule.getSchedulePk());
		    saveForm.setLoadedScheduleName(schedule.getName());
		    saveForm.setScheduleDesc(options.getDescription());


	        WmFolder folder = null;
			try {
				if( log.isDebugEnabled())
					log.debug( "FolderPk: " + options.getFolderPk().fetchIdAsString() ); 
				
				// A failed folder lookup is saved as an error but does not stop the load; folder
				// stays null, and the save form's domain and loaded folder key are left unset.
				folder = WmFolderManagerImpl.getInstance().getFolderByKey(options.getFolderPk());
			} catch (LocalizedException e) {
				// if the previous fails, report the error and continue
				if( log.isDebugEnabled())
				{
					log.debug( options.getFolderPk().fetchIdAsString() ); 
	                log.debug( "selectedvalue: " + openScheduleForm.getFolderSelect().getSelectedOptionValue() );
				}
				String errorMessage =  e.getMessage();
				createAndSaveActionError(errorMessage, request);			
			}
			if (folder != null)
			{
                if( log.isDebugEnabled())
                    log.debug( "Folder.getKey: " +  folder.getKey().fetchIdAsString() ); 
                
                try
                {
                    // If the save form cannot take on the folder's private or public domain,
                    // loading stops and the exception's message key is returned as a global error.
                    saveForm.selectFolderAdaptDomain(folder);
                }
                catch (PrivatePublicException ppx)
                {
                    errors = new ActionErrors();

                    ActionError error = new ActionError(ppx.getMessageKey());
                   
                    errors.add(ActionErrors.GLOBAL_ERROR, error);
                    return errors;
                }
                saveForm.setLoadedScheduleFolderKey(folder.getKey().fetchIdAsString());
			}
            else
            {
                if( log.isDebugEnabled())
                    log.debug( "folder is null, could be a problem" ); 
            }

			// modify the edit schedule form values for loaded schedule 
			scheduleForm.setEmailUserList( options.getUserListToMail() );
			
			scheduleForm.setRequest(request);
			
			// Maps the one-letter periodicity code to the edit form's run frequency type, with
			// frequency being the stored interval as text. For S the interval is divided by 60
			// with integer division, so 900 becomes 15 and 90 becomes 1. A and M both show as
			// Monthly; they differ only in whether the day field comes from the scope's week or
			// its month day. Any other code throws IllegalStateException and aborts the load.
			String periodicity = options.getPeriodicity();
			String frequency = options.getFrequency() + "";
			if( "D".equals(periodicity)) { // daily
				scheduleForm.setSelectedRunFreqType( "Daily" );
				scheduleForm.setSelectedRunFreqDay( frequency );
			}
			else if( "W".equals(periodicity)) { // weekly
				scheduleForm.setSelectedRunFreqType( "Weekly" );
				scheduleForm.setSelectedRunFreqWeek( frequency );
				scheduleForm.setSelectedRunFreqWeekDay( scheduleForm.convertInttoWeekday( schedule.getDateTimeScope().getWeekDay() ) );
			}
			else if( "H".equals(periodicity)) { // Hourly
				scheduleForm.setSelectedRunFreqType( "Hourly" );
				scheduleForm.setSelectedRunFreqHour( frequency );
			}
			else if( "S".equals(periodicity)) { // subhourly		   
				scheduleForm.setSelectedRunFreqType( "Sub Hourly" );
				int freq = Integer.parseInt( frequency )/ 60;
				scheduleForm.setSelectedRunFreqSubHour( freq + "" );
			}
			else if( "O".equals(periodicity)) { // one time only
				scheduleForm.setSelectedRunFreqType( "Once" );
			}
			else if( "A".equals(periodicity)) { // set once a month
				scheduleForm.setSelectedRunFreqType( "Monthly" );
				scheduleForm.setSelectedRunFreqMonthMonth( frequency );
				scheduleForm.setSelectedRunFreqMonthDay( schedule.getDateTimeScope().getWeek() );
				scheduleForm.setSelectedRunFreqMonthWeekDay( scheduleForm.convertInttoMonthWeekday( schedule.getDateTimeScope().getWeekDay() ) );
			}
			else if( "M".equals(periodicity)) { // set once a month
				scheduleForm.setSelectedRunFreqType( "Monthly" );
				scheduleForm.setSelectedRunFreqMonthMonth( frequency );
				scheduleForm.setSelectedRunFreqMonthDay( schedule.getDateTimeScope().getMonthDay() );
				scheduleForm.setSelectedRunFreqMonthWeekDay( scheduleForm.convertInttoMonthWeekday( schedule.getDateTimeScope().getWeekDay() ) );
			}
			else
				throw new IllegalStateException("Not sure how to interpretate periodicity " + periodicity );  
		
			WmScheduleDateTimeScope dateTimeScope = schedule.getDateTimeScope();
			Date firstDateTime = dateTimeScope.getFirstDateTime();
			Calendar cal = new GregorianCalendar();
			cal.setTime( firstDateTime );
			
            //get the Date Helper from the session
	        DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
            // The start date string comes from the DateHelper kept in the session.
            scheduleForm.setCurrentStartDate(dateHelper.formatDateIRE(firstDateTime));  
			
			// The first run time is split into 12-hour clock fields. Calendar.HOUR yields 0 to 11
			// and 0 is shown as 12, so 00:05:07 becomes 12, 05, 07 AM and 13:30:00 becomes 01, 30,
			// 00 PM.
			int second = cal.get( Calendar.SECOND );
			int minute = cal.get( Calendar.MINUTE );
			int hour = cal.get( Calendar.HOUR );
			
			if (hour == 0) hour = 12;
						
			String hourStr = "";
			String minuteStr = "";
			String secondStr = "";
			
			// Each field is zero-padded to two digits, so 7 becomes 07 while 12 stays 12.
			if (hour < 10)
				hourStr = "0" + hour;			
			else
				hourStr = hour + "";
				
			if (minute < 10)
				minuteStr = "0" + minute;			
			else
				minuteStr = minute + "";
				
			if (second < 10)
				secondStr = "0" + second;			
			else
				secondStr = second + "";
			
            scheduleForm.setSelectedSecond( secondStr );
            scheduleForm.setSelectedMinute( minuteStr );
            scheduleForm.setSelectedHour( hourStr );
			
			if( cal.get( Calendar.AM_PM ) == Calendar.AM)
				scheduleForm.setAmPm("AM");	
			else
				scheduleForm.setAmPm("PM");	

			// date range
			Date finalDateTime = dateTimeScope.getFinalDateTime();			
			Calendar today = new GregorianCalendar(); 
			// An end date whose WmTimeUtil.diff against now is 225 months or more is treated as no
			// end date. The form then shows Starting on instead of Date range and sets no end
			// date.
			int monthDiff = WmTimeUtil.diff ( finalDateTime , today.getTime() , Calendar.MONTH );    			
			if( monthDiff >= 225 ) 
				finalDateTime = null;
			if( finalDateTime == null ) {
				scheduleForm.setFreqType( "Starting on" ); 
			} else {
				scheduleForm.setFreqType( "Date range" ); 
				scheduleForm.setCurrentEndDate( dateHelper.formatDateIRE(finalDateTime) );
			}

			// load day excludes
			scheduleForm.setExcludeMon( ( schedule.getIncludes().getIncludeMondays() ? "false" : "true") );
			// The schedule stores included days while the form holds exclude flags as strings, so
			// each boolean is inverted; for example, an included Tuesday gives excludeTue false.
			scheduleForm.setExcludeTue( ( schedule.getIncludes().getIncludeTuesdays() ? "false" : "true") );
			scheduleForm.setExcludeWed( ( schedule.getIncludes().getIncludeWednesdays() ? "false" : "true") );
			scheduleForm.setExcludeThu( ( schedule.getIncludes().getIncludeThursdays() ? "false" : "true") );
			scheduleForm.setExcludeFri( ( schedule.getIncludes().getIncludeFridays() ? "false" : "true") );
			scheduleForm.setExcludeSat( ( schedule.getIncludes().getIncludeSaturdays() ? "false" : "true") );
			scheduleForm.setExcludeSun( ( schedule.getIncludes().getIncludeSundays() ? "false" : "true") );
			scheduleForm.setExcludeHolidays( ( schedule.getIncludes().getIncludeHolidays() ? "false" : "true") );
			scheduleForm.setExcludeDayAfterHolidays( ( schedule.getIncludes().getIncludeAfterHolidays() ? "false" : "true") );
			
			// get results folder
			WmFolderKey resultsFolderPk = options.getReportResultFolderPk();
			WmFolder resultFolder = null;
			try
			{
				// A failure to read the results folder saves the error and returns the errors
				// value, which is null at this point. The caller then proceeds as on success, with
				// the remaining edit fields unset.
				resultFolder = WmFolderManagerImpl.getInstance().getFolderByKey(resultsFolderPk);
			}
	       catch (LocalizedException e) {
	            
                createAndSaveActionError(e, request);
                return errors;
	       }
	       
            if( log.isDebugEnabled())
                log.debug( "Results folder name: " + resultFolder.getName() );	                     
            
            // try the results folder first
            try
            {
                // If the edit form rejects the results folder's domain, it tries the schedule
                // folder's domain instead. If that also fails, it only logs and keeps whatever
                // domain the form already had.
                scheduleForm.selectFolderAdaptDomain(resultFolder);                
                scheduleForm.setReportResultsFolder( resultFolder.getKey().fetchIdAsString() );
            }
            catch (PrivatePublicException ppx)
            {
                // the result folder is not accessible, so fall back to the schedule folder
                log.error("User cannot access result folder, default to schedule folder");
                try
                {
                    scheduleForm.selectFolderAdaptDomain(folder);
                }
                catch (PrivatePublicException ppx2)
                {
                    log.error("User cannot access schedule folder, default to root folder");
                }
            }
            
            // The auto-organize value is loaded together with its init flag.
            String autoOrganize = options.getAutoOrganize();
            scheduleForm.setAutoOrganize(autoOrganize);
            scheduleForm.setAutoOrganizeInit(true);
           // Storing the foreign key here is what lets the openReport branch of dispatch recognise
           // this schedule as already loaded.
           scheduleForm.setLoadedSchedulesPK(docId);
			
			try
			{
				// Any RuntimeException while selecting the time zone region is swallowed, so the
				// schedule still opens with the time zone select left as it was.
				scheduleForm.getTimezoneSelect().getSelect().setSelectedOptionValue( dateTimeScope.getTzRegion());		
			}
			catch (RuntimeException e1)
			{
			}
        }
        
        return errors;
    }
    
    // Build a saveForm and insert into the session
    private SaveForm initSaveForm(
        OpenDeleteScheduleForm openScheduleForm,
        HttpServletRequest request)
    {
        // A new SaveForm with an initialized document handler is stored as SaveScheduleForm,
        // replacing any earlier one.
        SaveForm saveForm = new SaveForm();
        initializeDocumentHandler(request, saveForm);
        request.getSession().setAttribute("SaveScheduleForm", saveForm); //rewrite the SaveScheduleForm to the new loaded object
        
        return saveForm;
    }
    
    private void initializeDocumentHandler(HttpServletRequest request, PrivatePublicForm privatePublicForm)
    {
        try
        {
            // The checked LocalizedException is rethrown as a LocalizedRuntimeException with the
            // same key and arguments, so initialization failures propagate unchecked out of
            // openSchedule.
            privatePublicForm.initializeDocumentHandler(request);  
        }
        catch (LocalizedException e)
        {
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }	    
    }
    
    // Init Edit schedule form
    private EditScheduleForm initEditScheduleForm(HttpServletRequest request)
    {
        // Every openSchedule call comes through here, so the previous edit state is discarded. A
        // fresh form is bound to the request, given its document handler and stored as
        // EditScheduleForm.
        EditScheduleForm editScheduleForm = new EditScheduleForm();
        editScheduleForm.setRequest(request);
        initializeDocumentHandler(request, editScheduleForm);
        
        request.getSession().setAttribute("EditScheduleForm", editScheduleForm); //rewrite the ScheduleForm to the new loaded object
        return editScheduleForm;
    }

    // Get Edit schedule form
    private EditScheduleForm getEditScheduleForm(
        HttpServletRequest request)
    {
        // Returns null when no form is stored. Otherwise the current request is attached, because
        // the stored form outlives the request that created it.
        EditScheduleForm esform = (EditScheduleForm) request.getSession().getAttribute("EditScheduleForm");
        if (esform != null)
            esform.setRequest(request);
        return esform;
    }
        
    private WmScheduleValue getScheduleValue(   
    int docId, HttpServletRequest request)
    {
        try {
            // Looks up the session bean home through JNDI under WmReportDefinitionHome and creates
            // a session for this call. Localized failures become a saved, logged error and a null
            // result. Naming failures become ConfigurationException, and remote or create failures
            // become ConnectionException.
            InitialContext context = new InitialContext();
            WmReportDefinitionSessionHome rdfsHome = 
                (WmReportDefinitionSessionHome) context.lookup ("WmReportDefinitionHome");        		
            WmReportDefinitionSession repDefSession = rdfsHome.create();
            WmSchedulePk schedulePK = repDefSession.createSchedulePk(docId);
            return repDefSession.getSchedule(schedulePK);
        } catch(LocalizedException e)
        {
            String errorMessage =  e.getMessage();
            createAndSaveActionError(errorMessage, request);
            log.error(errorMessage,e);
            return null;
        } catch(NamingException e)
        {
            throw new ConfigurationException("Could not obtain Schedule Definition", e);
        } catch(RemoteException e)
        {
            throw new ConnectionException("Could not obtain Schedule Definition", e);
        } catch(CreateException e)
        {
            throw new ConnectionException("Could not obtain Schedule Definition", e);
        }
    }
    
    private ReportingForm initReportingForm(HttpServletRequest request, WmReportDefValue repDefVal)
    {
        ReportingForm reportingForm = null;
        
        HttpSession session = request.getSession();

		// Under the session lock, a new ReportingForm is built and stored as OpenReportingForm,
		// replacing any form stored there before.
		synchronized (session) {
		    reportingForm = (ReportingForm) session.getAttribute("OpenReportingForm");
        
            reportingForm = new ReportingForm();
		    ReportDefinitionBean repDefBean = createReportDefinitionBean(request);
		    
		    reportingForm.setReportDefinition(repDefBean);
		    
		    repDefBean.setReportDefValue(repDefVal);
		    reportingForm.setShowEdit(false);
		    request.getSession().setAttribute("OpenReportingForm", reportingForm); //replace any previous form
        }
            
        return reportingForm;
    }
    
    private static ReportDefinitionBean createReportDefinitionBean(HttpServletRequest request) {
        // The GlobalReportingCache is shared through the servlet context and is created and stored
        // there when absent.
        GlobalReportingCache application = (GlobalReportingCache) request.getSession().getServletContext().getAttribute("web.struts.reporting.globalCache");
        if (application == null){
            application = new GlobalReportingCache();
            request.getSession().getServletContext().setAttribute("web.struts.reporting.globalCache", application);
        }
        
        return new ReportDefinitionBean(request, application);
    }
    
    private WmReportDefValue getRepDefValue(int docId, HttpServletRequest request)
    {
       WmReportDefValue repDefVal = null;
       
       // Localized and remote failures are saved into the request and leave the result null, which
       // openSchedule treats as nothing to load.
       WmReportDefinitionSession repDefSession = SessionHelper.createReportDefinitionSession();
        
        try {
            WmReportDefPk repDefPk = repDefSession.createRepDefPk(docId);
            repDefVal = repDefSession.getRepDef(repDefPk);
            if (log.isDebugEnabled())
                log.debug("got repDefVal:" + repDefVal.getKey().getId());
            
        } catch(LocalizedException e)
        {
            createAndSaveActionError(e, request);
        } catch(RemoteException ex)
        {
            createAndSaveActionError("Could not obtain ReportDefinition", request);
        }
        
        return repDefVal;
        
    }
    
    /**
     * Return current TabName
     */
    protected String getTabName() {
    	// The Reporting tab name for this action.
    	return "Reporting";
    }

}
