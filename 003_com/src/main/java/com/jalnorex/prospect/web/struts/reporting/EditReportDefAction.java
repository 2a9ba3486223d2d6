package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportTemplatePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.handlers.ReportGroupbyHandler;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.common.privileges.StandinPrivilegesException;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.common.util.ServerListHelper;
import com.jalnorex.prospect.web.monitor.DataSourceHelper;
import com.jalnorex.prospect.web.reporting.GlobalReportingCache;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.SubtabAction;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Controls the Report Definition subtab.
 *
 */
public final class EditReportDefAction extends BaseAction implements SubtabAction {
	/**
	 * Entry point for Action Servlet, turns a ForwardLocalizedException into a saved action error
	 */
	public ActionForward dispatch(ActionMapping mapping, ActionForm form,
	                              HttpServletRequest request, HttpServletResponse response) {
		// Any ForwardLocalizedException thrown while dispatching is turned into a saved action
		// error, and the user is sent back to the input page instead of seeing an exception page.
		try {
    		return doDispatch(mapping, form, request, response);		
		} catch(ForwardLocalizedException e) {
			createAndSaveActionError(e.getLocalizedException(), request);
			return  mapping.getInputForward();
		}
	}
	
    /*
     * verify if the user has write permissions to the report
     */
    private boolean hasWritePermission(ReportingForm form, HttpServletRequest request) {
    	// A form with no report key is treated as a report that has not been saved yet, so the
    	// user may edit it.
    	WmDocumentForeignKey reportPk = form.getWmReportDefPk();
    	if (reportPk==null) return true;
    	
    	WmDocument document = null;
    	// If the folder lookup fails, the user gets read-only access. Write access is never
    	// granted on an error.
    	try {
    		document = WmFolderManagerImpl.getInstance().getDocumentByForeignKey(reportPk, false);
		} catch (LocalizedException e) {
			log.error(e);
			return false;
		}
    	if(document==null) return true; // non-existed reports are writable 
		
    	// A stored document is writable only when NodeHelper allows it for this request.
    	return NodeHelper.isWritable(document, request);
    }	
    
	private ActionForward doDispatch(ActionMapping mapping, ActionForm form,
	                              HttpServletRequest request, HttpServletResponse response) {
		
		EditReportSubAction currSubAction;
		ReportingForm rf = (ReportingForm)form;
        
     	// Should user have write permissions
		rf.setShowEdit(hasWritePermission(rf, request));
        
		ReportingStateBean stateBean = rf.getState();
		request.getSession();

		// A report definition is created lazily on first use, so every later step can assume
		// getReportDefinition() is not null.
		ReportDefinitionBean repDefBean = rf.getReportDefinition();
		if (null == repDefBean) {
			GlobalReportingCache reportingCache = getGlobalReportingCache(request);
			repDefBean = new ReportDefinitionBean(request, reportingCache);
			rf.setReportDefinition(repDefBean);
		}

		WmReportDefValue reportDefValue = repDefBean.getReportDefValue();
        // The key type decides whether the form is in template mode or report mode. A key of any
        // other type leaves the mode as it is.
        if ( null != reportDefValue)
    	{
	    	WmDocumentForeignKey key = reportDefValue.getKey();
	    	if( key instanceof WmReportTemplatePk )
	    		rf.setTemplate();
	    	else if( key instanceof WmReportDefPk )
	    		rf.setReportDefinition();
    	}
		
		String currentState = request.getParameter("currentState");
		ActionErrors actionErrors = new ActionErrors();

        // evaluate the form request for the run report tag
        // since there is no separate action for it
        String runReport = request.getParameter("runReport");
        // Run has no action of its own, so a request parameter runReport=true forces both the
        // current state and the requested state to "run".
        if ( "true".equals( runReport ) )
        {
            stateBean.setReqState("run");
            stateBean.setState("run");
        }

		//Need to do datasource selection server side and store it in the form
			if (!updateRemoteDataSources(request, repDefBean, rf)) {
				return mapping.findForward("editReport");
			}

		// In some cases, there can be a mismatch between the current state and the state that we are supposed to
		// be in.  This can occur if the user presses 'back' on the browser, because the cache would have us on
		// an older subpage than we normally would be.  In these cases, we check the current state from the page
		// and use that particular state instead
		if ((currentState != null) && !stateBean.getState().equalsIgnoreCase(currentState)) {
			stateBean.setState(currentState);
		}

		// Cancel throws away the whole definition, resets the state to "reptype" and leaves for
		// the manage-reports page.
		if (("cancel").equals(stateBean.getReqState())) {
			if (log.isDebugEnabled()){
				log.debug("Cancelling, forwarding to manage page...");
			}
			//Clean report definition and the state bean. Redirect back to delete_reports jsp
			newReport(mapping, rf, request, response);
			stateBean = rf.getState();
			actionErrors = initializeState(request, rf, stateBean);
			if (actionErrors != null) {
				saveErrors(request, actionErrors);
			}
			return mapping.findForward("open_delete_report");
		}

		if (log.isDebugEnabled()) {
			log.debug(new StringBuffer().append("REQUEST STATE=").append(stateBean.getReqState()).toString());
		}

		// A null state means a new report or a report that was just reset by newReport. It is
		// started at the type subpage.
		if (stateBean.getState()==null) {
			// need to initialize the state bean
			actionErrors = initializeState(request, rf, stateBean);
			
			if (actionErrors!=null) {
	            saveErrors(request, actionErrors);
	            return mapping.findForward("editReport");
	        }
		}

		// getSubAction returns null for a code outside 0 to 5. The execute and validate steps
		// below are skipped in that case.
		currSubAction = getSubAction(stateBean.getStateCode(stateBean.getState()));

		// for special case where the datasource has changed, reset the start of week
		if (0 == stateBean.getStateCode(stateBean.getState())) {
			rf.getStartOfWeek().setReset(true);
			if (log.isDebugEnabled()){
				log.debug("DataSource was changed.");
			}
		}


		// When the user stays on the same subpage, the subpage is executed. Any errors are shown,
		// but processing carries on.
		if ((!stateBean.changeStateRequested() && (currSubAction!=null))) {
			// execute the current subpage anyway
			actionErrors = currSubAction.execute(mapping, rf, request, response);
			if (actionErrors != null && !actionErrors.isEmpty()) {
				// errors occurred while executing the current subpage
				saveErrors(request, actionErrors);
			}
		}

		// check if a different state has been requested, and if so validate
		if (rf.getState().changeStateRequested() && currSubAction!=null) {
			// a different state has been requested
			// validate at this time
			actionErrors = currSubAction.validate(mapping, rf, request, response);
			if (actionErrors != null && !actionErrors.isEmpty()) {
				// errors occurred during validation, if will not change state and display the errors to user
				saveErrors(request, actionErrors);
				return mapping.findForward("editReport");
			}
		}


		// The validate and execute steps may return null, and the group-by checks below add errors
		// to this list.
		if(actionErrors==null) {
			actionErrors = new ActionErrors();
        }

		// check to see if the user is trying to turn on the groupby timestamp function
		// and verify that it's ok
		if (rf.getExtendedOp().equals("g_set") && (!ReportGroupbyHandler.validateGroupBySettings(
                                rf.getDataSourceName(), reportDefValue))) {
			actionErrors.add("groupByTime", new ActionError("reporting.error.groupby"));
			saveErrors(request, actionErrors);
			rf.setCurrentExtendedOp("g_edit");
			return mapping.findForward("editReport");
		}

		// Run and save both check the group-by settings again, because the data source may have
		// changed since group-by was set.
		if (("run").equals(stateBean.getReqState()) )
        {
			// check to see if the user is trying to Run or save w/ the groupby timestamp function
			// and verify that it's ok
			if ( !ReportGroupbyHandler.validateGroupBySettings(rf.getDataSourceName(), reportDefValue) ) {
				actionErrors.add("groupByTime", new ActionError("reporting.error.groupby"));
				saveErrors(request, actionErrors);
				return mapping.findForward("editReport");
			}
            else
            {
			    // Make sure report is runnable ( report & report template )
			    return runReport(mapping, rf, request, response);
            }
		}
		
		if (("save").equals(stateBean.getReqState()) )
        {	// check to see if the user is trying to Run or save w/ the groupby timestamp function
			// and verify that it's ok
			if ( !ReportGroupbyHandler.validateGroupBySettings(rf.getDataSourceName(), reportDefValue) ) {
				actionErrors.add("groupByTime", new ActionError("reporting.error.groupby"));
				saveErrors(request, actionErrors);
				return mapping.findForward("editReport");
			}
			// Saving needs the data source, entity and field steps to be complete. Without write
			// permission the user is sent back to the input page with no message.
			if( canSaveAsReportOrTemplate(mapping, rf, request, response) )
			{
			   	if ( rf.isShowEdit() )		// need check for write privs
				{
				    SaveReportForm srf = (SaveReportForm)request.getSession().getAttribute("SaveReportForm");
				    // get the report def 
				    WmReportDefValue repDefVal = rf.getReportDefinition().getReportDefValue();
			        // Can we only save as Templates?
				    if( canSaveAsTemplateOnly(mapping, rf, request, response) )
				    {
				    	// We can only save if the have Edit Report Template Priv.
				    	try {
							verifySaveTemplatePermissions(request);
						} catch (StandinPrivilegesException spx) {
							createAndSaveActionError("reporting.error.noReportTemplateEditPrivilege", request);
							return mapping.findForward("editReport");
						}	catch (LocalizedException e) {
							log.error(e);
							createAndSaveActionError(e, request);
							return mapping.findForward("editReport");
				    	}
				    	
						// Yes Save as Template only
					    srf.setSaveAsTemplateOnly(true);
					    srf.setTemplate();
					    
					}
					else
					{
						// No, save as a report definition
					    srf.setSaveAsTemplateOnly(false);
					    srf.setReportDefinition();
					    
					}

					 
					// The state is moved on before setReportInfo runs, so it has already changed
					// even if that call fails.
					stateBean.setStateAsRequested();

					// Ok to save
					try {
					    srf.setReportInfo(repDefVal, request);
						
					} catch(Exception e) {
						String errorMessage;
						errorMessage = e.getMessage();
						createAndSaveActionError(errorMessage, request);
						return mapping.findForward("editReport");
					}
					return mapping.findForward("saveReport");
				}
				else
					return mapping.getInputForward();
			}
			else  {
			// there is more info in the error struct to be displayed
			    return mapping.getInputForward();
			}
		}

		// A requested subpage is initialised before it is entered. Its errors are saved, but they
		// do not stop the state change.
		if (rf.getState().changeStateRequested()) {
			EditReportSubAction reqSubAction = getSubAction(stateBean.getStateCode(stateBean.getReqState()));
			if (reqSubAction!=null) {
				// need to initialize the requested state
				actionErrors = reqSubAction.initialize(rf, request);
				
				// just save the errors
				saveErrors(request, actionErrors);
			}
		}
		// set state as requested
		stateBean.setStateAsRequested();
		return mapping.findForward("editReport");
	}

	/**
	 * Both the current state and the requested state are set to "reptype", so the type subpage is
	 * entered without a pending change of state.
	 */
	private ActionErrors initializeState(HttpServletRequest request, ReportingForm rf, ReportingStateBean stateBean) {
		rf.getState().setState("reptype");
		stateBean.setReqState("reptype");
		return new EditTypeAction().initialize(rf, request);
	}
	
	/**
    * Initializes subpages on the Edit Report tab
    *
    * @return ActionErrors structure with any errors encountered
    */
    ActionErrors loadAndInitialize(ReportingForm rf, HttpServletRequest request, boolean isTemplate) {
		ActionErrors actionErrors = new ActionErrors();


        if (log.isDebugEnabled()) {
            log.debug("loading and initializing the EditRepDef");
        }

		// set the state
		rf.getState().setStateDone(ReportingStateBean.FILTERING);
		rf.getState().setState("done");

		// Load the select type subpage and put together the data from what's available globally
		actionErrors.add(new EditTypeAction().load(rf, request));

		// If the type subpage fails, loading stops, because the later subpages depend on the type
		// data.
		if (!actionErrors.isEmpty()) {
			// we've encountered some errors, deal with it
			return actionErrors;
		}
		
		actionErrors.add(new EditEntitySelectAction().load(rf, request));

		actionErrors.add(new EditFieldsAction().load(rf, request));

        if (!isTemplate){
		    actionErrors.add(new EditDateTimeAction().load(rf, request));
		  
    	     actionErrors.add(new EditFilteringAction().initialize(rf, request));
        }
        
        
        actionErrors.add(new EditOptionalExtendedAction().initialize(rf, request));

		// This assumes the report definition and its value were set up before this method was
		// called.
		rf.setComplex(rf.getReportDefinition().getReportDefValue().getReportFields().containsComplexUDCs());
		return actionErrors;
	}
	
	/**
	 * The state codes map to subpages in order: 0 type, 1 entity, 2 fields, 3 date/time, 4
	 * filtering, 5 optional extended. Any other code returns null.
	 */
	private EditReportSubAction getSubAction(int stateCode) {
		EditReportSubAction subAction = null;
		switch(stateCode) {
        case 0:
				subAction = new EditTypeAction();
				break;
		case 1:
				subAction = new EditEntitySelectAction();
				break;
		case 2:
				subAction = new EditFieldsAction();
				break;
		case 3:
				subAction = new EditDateTimeAction();
				break;
		case 4:
				subAction = new EditFilteringAction();
				break;
		case 5:
				subAction = new EditOptionalExtendedAction();
				break;
		}
		return subAction;
	}

	public void newReport(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()){log.debug("Creating new report definition");}
		
		// The form is reset and given a fresh definition. The filter handlers are then cleared,
		// because they can still hold rows from the old report.
		rf.resetForm();

		GlobalReportingCache reportingCache = getGlobalReportingCache(request);
    	ReportDefinitionBean repDefBean = new ReportDefinitionBean(request, reportingCache);
		rf.setReportDefinition(repDefBean);

		FieldFilterHandler       ffHandler  = rf.getAttributeFilterHandler();
		TrafficFieldFilterHandler tfHandler = rf.getTrafficFilterHandler();
		BusyHourFieldFilterHandler bhfHandler = rf.getBusyHourFilterHandler();

		if (ffHandler != null)
			ffHandler.deleteAllFilterExpRowsFromExp();
		if (tfHandler != null)
			tfHandler.deleteAllFilterExpRowsFromExp();
		if (bhfHandler != null)
			bhfHandler.deleteAllFilterExpRowsFromExp();

		// A null state makes the next dispatch call initializeState.
		rf.getState().setState(null);
	}

    private boolean canSaveAsReportOrTemplate(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
		ActionErrors actionErrors = new ActionErrors();
		StringBuffer incompleteSections = new StringBuffer(60);

		// make sure report definition is complete enough to save
		if (!rf.isDataSourceStepSelected())
			incompleteSections.append("Data Source");
		else if (!rf.isEntitySelected())
			incompleteSections.append("Entity");
		else if (!rf.isFieldSelected())
			incompleteSections.append("Field");

		if (incompleteSections.length() > 0) {
			actionErrors.add("Report Template", new ActionError("reporting.error.incomplete_report_template", incompleteSections.toString()));
			saveErrors(request, actionErrors);
			return false;
		}
		
		return true;
	}

    private boolean canSaveAsTemplateOnly(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
    	// If the reports date/time range has been selected we cannot save as Template
    	if( rf.isDateTimeSelected() )
   			return false;
    	
    	// Make sure report is savable
		ActionErrors actionErrors = new ActionErrors();
		StringBuffer incompleteSections = new StringBuffer(60);

		if (!rf.isDataSourceStepSelected())
			incompleteSections.append("Data Source");
		else if (!rf.isEntitySelected())
			incompleteSections.append("Entity");
		else if (!rf.isFieldSelected())
			incompleteSections.append("Field");

		if (incompleteSections.length() > 0) {
			actionErrors.add("Report Template", new ActionError("reporting.error.incomplete_report_template", incompleteSections.toString()));
			saveErrors(request, actionErrors);
			return false;
		}
		
		return true;
	}

	/**
	 * This needs the same three steps as saving, plus a date/time range. Only the first missing
	 * section is named in the error.
	 */
	private boolean isRunnableReport(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
		ActionErrors actionErrors = new ActionErrors();
		StringBuffer incompleteSections = new StringBuffer(60);

		// make sure report definition is runnable
		if (!rf.isDataSourceStepSelected())
			incompleteSections.append("Data Source");
		else if (!rf.isEntitySelected())
			incompleteSections.append("Entity");
		else if (!rf.isFieldSelected())
			incompleteSections.append("Field");
		else if (!rf.isDateTimeSelected())
			incompleteSections.append("Date-Time");

		if (incompleteSections.length() > 0) {
			actionErrors.add("Report Definition", new ActionError("reporting.error.incomplete_report_def", incompleteSections.toString()));
			saveErrors(request, actionErrors);
			return false;
		}
		
		return true;
	}

	private ActionForward runReport(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()){log.debug("Called runReport");}
		
		/*
		 * If the report datasource is inactive, exit w/error
		 * Otherwise continue process
		 */
		String dataSourceName = rf.getDataSourceValue();
		DataSourceHelper dataSourceHelper = new DataSourceHelper();
		WmDataSourceValue dataSourceValue = null;
		try {
			// A RemoteException leaves dataSourceValue null, so the active check is skipped and
			// the run goes ahead.
			dataSourceValue = dataSourceHelper.getDataSourceLocalByName(dataSourceName);
		} catch (LocalizedException e) {
			createAndSaveActionError(e, request);
			return mapping.findForward("editReport");
		} catch (RemoteException e) {
		}

		if (dataSourceValue != null && !dataSourceValue.isActive()) {
			createAndSaveActionError("reporting.error.inactivedatasource", request);
			return mapping.findForward("editReport");
		}

    if (!isRunnableReport(mapping, rf, request, response))
    {
			return mapping.findForward("editReport");
		}

		ReportDefinitionBean reportDefinitionBean = rf.getReportDefinition();
		WmReportDefValue reportDefValue = reportDefinitionBean.getReportDefValue();

		rf.getState().setState("run");

    // The run form is filled from the current definition. Its errors are shown on the edit page,
    // which is returned in every case.
    try
    {
		    RunReportForm srf = (RunReportForm)request.getSession().getAttribute("runReportForm");
		    srf.setReportInfo(reportDefValue, request);
        }
    catch (LocalizedException e)
    {
        String errorMessage;
        errorMessage = e.getMessage();
        createAndSaveActionError(errorMessage, request);
    }
    catch (PrivatePublicException ppx)
    {
        // build the appropriate message based on the failure
        ActionError error = new ActionError ( ppx.getMessageKey () );
        createAndSaveActionError ( error, request );
    }

		return mapping.findForward("editReport");
	}

    /**
     * The cache is created once and kept in the servlet context under the same key as
     * EditReportSubAction.REPCACHE. The instance synchronisation does not cover other instances.
     */
    protected synchronized GlobalReportingCache getGlobalReportingCache(HttpServletRequest request) {
        GlobalReportingCache application = (GlobalReportingCache)
	request.getSession().getServletContext().getAttribute("web.struts.reporting.globalCache");
	// If the cache does not exist yet, create it and store it in the servlet context
	// so that only one instance is shared by the application.
	if (application == null) {
	    application = new GlobalReportingCache();
		request.getSession().getServletContext().setAttribute("web.struts.reporting.globalCache", application);
	}
	return application;
    }

    protected synchronized String getType(HttpServletRequest request) {
        return "enterprise"; // hard coded
    }

    /*
     * redefine BaseAction methods so as to apply the sub tab
     */
    protected String getTabName() {
        return "Reporting";
    }
    
	public String getDefaultSubtab(PreferencesBean ppBean) {
	    return "define report";
	}
	
	private boolean updateRemoteDataSources(HttpServletRequest request, ReportDefinitionBean repDefBean, ReportingForm rf) {
		Select dsSelect = null;
		String option = null;
		dsSelect = rf.getDataSourceSelect();
		if (dsSelect!=null) {
			option = dsSelect.getSelectedOptionValue();
		}
		// If no datasource is selected, refresh the list of remote servers
		if (option==null || ("Unselected".equals(option)) || (dsSelect==null)) {
			ServerListHelper listHelper = new ServerListHelper();
			dsSelect = listHelper.updateReportDefRemoteServers(request, repDefBean);
			if(dsSelect==null) return false;
				rf.setDataSourceSelect(dsSelect);
		}
		return true;
	}
	
	private void verifySaveTemplatePermissions( HttpServletRequest request ) throws LocalizedException, StandinPrivilegesException
	{
		// Get user privileges bean
		PrivilegesBean pvBean = (PrivilegesBean)request.getSession().
								getAttribute("corePrivileges");
        // This assumes corePrivileges is present in the session. A missing privilege is reported
        // as StandinPrivilegesException.
        if( !pvBean.isCanEditReportTemplates() )
        {
        	throw new StandinPrivilegesException("new template definition");
        }
	}

}
