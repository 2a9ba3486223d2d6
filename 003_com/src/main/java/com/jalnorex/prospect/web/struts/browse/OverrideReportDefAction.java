/*
 * Lets a user open a remote server report from the browse page, override its scenario, purge
 * options and date/time scope, and then run it on the remote server. dispatch looks at the form's
 * action string and at which button was clicked, and sends each request to one begin or save
 * helper. Those helpers switch the three edit flags on the OverrideReportDefBean held by the form,
 * which decide which subpane is open. A load fills that bean and the form's DateTimeScopeManager
 * from the report definition session. The run path reads both back onto the remote report, so a
 * document must be loaded before Run can work. Browse state, the remote folder tree and privileges
 * are read from the HTTP session under the keys "browsePageBean", "remoteTree" and
 * "corePrivileges".
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScopeTimeSlice;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteServerReport;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScenario;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.browse.RemoteTree;
import com.jalnorex.prospect.web.browse.RemoteTreeNode;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.struts.common.FolderSelect;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.DateTimeScopeUtil;
import com.jalnorex.prospect.web.struts.reporting.CalendarFilter;
import com.jalnorex.prospect.web.struts.reporting.OpenDeleteAction;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Errors are recorded with the inherited createAndSaveActionError and saveErrors, so they reach
 * the page through the request. Each request ends on either the "browse" or the
 * "overrideReportDef" forward.
 */
public class OverrideReportDefAction extends OpenDeleteAction
{
	/**
	 * The logger is named after the runtime class, so a subclass logs under its own name.
	 */
	Log _log = LogFactory.getLog(getClass()) ;
	/**
	 * Property key on the browsed document that gives the remote user the report runs as.
	 */
	final String DOCUMENT_OWNER_KEY = "owner" ;
	/**
	 * Owner used by checkIfDefaultDocumentOwner when the document's owner property is missing or
	 * blank.
	 */
	final String DEFAULT_DOCUMENT_OWNER = "virtuo" ;
	/**
	 * Property key whose value disableEditDateTime compares against REPORT_CATEGORY_UDR.
	 */
	final String DOCUMENT_CATEGORY_KEY = "category" ;
	/**
	 * Category that hides date/time editing. It is compared as
	 * REPORT_CATEGORY_UDR.equals(category), so a null category does not match.
	 */
	final String REPORT_CATEGORY_UDR = "UDR" ;
	
	/**
	 * This action supplies no tab name.
	 */
	protected String getTabName() { return null ; }
	public OverrideReportDefAction() { }
    /**
     * The branches are tested in a fixed order and only one runs per request: the "loadDocument"
     * action, then the button checks, then "select_folder", then time operations while the
     * date/time pane is open, and finally a reset. The action string is compared by calling equals
     * on it, so the form must supply a non-null value.
     */
    public ActionForward dispatch( ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                   HttpServletResponse response )
    {
		String methodName = "dispatch: " ;
    	OverrideReportDefForm ordForm = (OverrideReportDefForm) form ;
		OverrideReportDefBean ordBean = ordForm.getOverrideReportDefBean() ;
		
		// A form without a bean, such as one on its first request, gets a fresh bean so the flag
		// checks below always have an object to read.
		if( ordBean == null ) 
		{
			if( _log.isDebugEnabled() ) _log.debug( methodName + "Apparently no OverrideReportDefBean - creating a new one." ) ;
			ordBean = new OverrideReportDefBean() ;
			ordForm.setOverrideReportDefBean( ordBean ) ;
		}

		// for debugging
    	ProspectHttpUtils.getPostDataHash( log, request );      
		
		// The helpers log and save an action error before they rethrow. The two catch blocks
		// therefore only choose the forward, which is the override page again.
		try
        {
	    	// docId is only used for logging further down. The document itself is chosen from the
	    	// documentIndex request parameter inside getDocFromSelect.
	    	if( ordForm.getActionString().equals( "loadDocument" ) )
	    	{
	    		String docId = request.getParameter( "documentId" ) ;
	    		if( _log.isDebugEnabled() ) _log.debug( methodName + "loading override page for docId : " + docId ) ;
	    		loadRemoteServerReportDefinition( ordForm, docId, request ) ;
	    	}
	    	else if( ordForm.wasCancelReportButtonClicked() )
	    	{
	    		// If back end SessionBean has anything to clean up do it here
	    		ordForm.setOverrideReportDefBean( null ) ;
				// Clears the button state so that a later request on this form is not read as
				// another Cancel click.
				ordForm.getCancelReportButton().reset() ;
	    		return mapping.findForward( "browse" ) ;
	    	}
	    	else if( ordForm.wasRunReportButtonClicked() )
	    	{
	    		String docId = request.getParameter( "documentId" ) ;
				if( _log.isDebugEnabled() ) _log.debug( "Running immediate report with ID : " + docId ) ;
	    		
				// Running while a subpane is open first saves what was typed there, so unsaved
				// edits go into the run. Only one pane is saved, checked in the order scenario,
				// purge, date/time; at most one flag is normally set, because each begin helper
				// clears the other two.
				if( ordBean.getEditScenario() )
					saveSelectScenarioOperation( ordForm, request ) ;
	    		else if( ordBean.getEditPurge() )
	    			saveEditPurgeOptionsOperation( ordForm, request ) ;
	    		else if( ordBean.isEditDateTime() )
	    			saveEditDateTimeOperation( ordForm, request ) ;

				// The boolean result is not checked here. A failed run leaves an action error in
				// the request, and the request still forwards to browse.
				runRemoteServerReport( ordForm, request ) ;
				
				// If back end SessionBean has anything to clean up do it here
	    		ordForm.setOverrideReportDefBean( null ) ;
				// Clears the Run button state so the next request does not start another run.
				ordForm.getRunReportButton().reset() ;
				return mapping.findForward( "browse" ) ;
	    	}
	    	else if( ordForm.wasEditScenarioButtonClicked() )
	    	{
	    		if( _log.isDebugEnabled() ) _log.debug( "Implement edit scenario..." ) ;
				// Opens the scenario subpane with a new folder list and an empty scenario list.
				beginSelectScenarioOperation( ordForm, request ) ;
				ordForm.getEditScenarioButton().reset() ;
	    	}
	    	else if( ordForm.wasSetScenarioButtonClicked() )
	    	{
	    		if( _log.isDebugEnabled() ) _log.debug( "Implement set scenario..." ) ;
				// Stores the chosen scenario on the bean and closes every subpane.
				saveSelectScenarioOperation( ordForm, request ) ;
				ordForm.getSetScenarioButton().reset() ;
	    	}
	    	else if( ordForm.getActionString().equals( "select_folder" ) )
	    		changeScenarioFolderSelection( ordForm, request ) ;
	    	else if( ordForm.wasEditPurgeOptionsButtonClicked() )
	    	{
	    		// Only switches the flags so the purge subpane is open.
	    		beginEditPurgeOptionsOperation( ordForm, request ) ;
				ordForm.getEditPurgeOptionsButton().reset() ;
	    	}
	    	else if( ordForm.wasSetPurgeOptionsButtonClicked() )
	    	{
	    		// May throw for a day count that is not a number or is out of range. The purge
	    		// pane then stays open, because its flags are cleared only after validation
	    		// passes.
	    		saveEditPurgeOptionsOperation( ordForm, request ) ;
				ordForm.getSetPurgeOptionsButton().reset() ;
	    	}
	    	else if( ordForm.wasEditDateTimeButtonClicked() )
	    	{
	    		// Only switches the flags so the date/time subpane is open.
	    		beginEditDateTimeOperation( ordForm, request ) ;
				ordForm.getEditDateTimeButton().reset() ;
	    	}
	    	else if( ordForm.wasSetDateTimeButtonClicked() )
	    	{
	    		// Save the date/time data from the JSP page and leave the date/time edit subpane
	    		saveEditDateTimeOperation( ordForm, request ) ;
				// Resets the button after saveEditDateTimeOperation has closed the pane.
				// Validation problems found there are saved as errors, not thrown.
				ordForm.getSetDateTimeButton().reset() ;
	    	}
	    	else if( ordBean.isEditDateTime() ) //we get here if the back end SessionBean needs to make state changes based off of user clicks from the JSP page
	    	{
	    		// Reached only when no button matched and the date/time pane is open. The form's
	    		// timeOp string chooses the slice or date operation, and errors come back in a
	    		// collection instead of being thrown.
	    		ActionErrors errors = dealWithTimeOperations( mapping, ordForm, request, response ) ;
	    		if( !errors.isEmpty() )
	    		{
	    			if( _log.isDebugEnabled() ) _log.debug( "NEED TO HANDLE RETURNED ERRORS!" ) ;
	    			// Stores the collected errors on the request so the override page can show
	    			// them.
	    			saveErrors( request, errors ) ;
	    		}
	    	}
	    	else
	    	{
	    		//Let's assume that anything else is just dropping us back off at the edit report definition page
	    		ordBean = new OverrideReportDefBean() ;
				// Any other request replaces the bean with a fresh one, dropping the loaded
				// report, scenario and purge settings, and closes all subpanes. This matches what
				// resetOverrideReportBean does.
				ordForm.setOverrideReportDefBean( ordBean ) ;
				ordBean.setEditScenario( false ) ;
				ordBean.setEditPurge( false ) ;
				ordBean.setEditDateTime( false ) ;
	    	}
        }
        catch ( LocalizedException locEx)
        {
        	// Reached when loading or saving failed with a LocalizedException, after its error was
        	// already saved.
        	return mapping.findForward("overrideReportDef") ;
        }
        catch ( NumberFormatException nfEx )
        {
        	// Reached for a bad documentIndex or bad numeric input; the helper already saved a
        	// number format error.
        	return mapping.findForward("overrideReportDef") ;
        }

        // Normal path: every branch except Cancel and Run stays on the override page.
        return mapping.findForward("overrideReportDef") ;
    }
	
	/**
	 * Builds a report that holds only its keys (report definition key, data source, remote user
	 * name), then asks the report definition session for the full remote report. It copies the
	 * override scenario's name, the display name and default purge settings into the bean. Session
	 * failures are logged, saved as action errors and thrown again as LocalizedException or
	 * NumberFormatException.
	 */
	private WmRemoteServerReport createReportDefinition( int repDefPk, String userName, String reportName, 
														 WmDataSourcePk remoteSystem, OverrideReportDefBean ordBean,
														 HttpServletRequest request ) throws LocalizedException
	{
		// A new session is created for each call; it is used for both the key lookup and the
		// report fetch.
		WmReportDefinitionSession repDefSession = SessionHelper.createReportDefinitionSession();
		WmReportDefPk reportDefPk = null ;
		WmRemoteServerReport remoteServerReport = null ;
		
		try
		{
			// Construct the WmReportDefPk
			reportDefPk = repDefSession.createRepDefPk(repDefPk) ;
			
     		// Construct a WmRemoteServerReport obj from EJB and just get the defaults for this remote report
     		remoteServerReport = new WmRemoteServerReport() ;
     		remoteServerReport.setReportDefPk( reportDefPk ) ;
			remoteServerReport.setDataSourcePk( remoteSystem) ;
     		remoteServerReport.setRemoteUserName( userName ) ;
			// The key-only report is stored before the remote call, so if getRemoteServerReport
			// fails the bean still holds that partial object.
			ordBean.setRemoteServerReport( remoteServerReport ) ;
			// The session's result replaces the local variable, and the fetched object is what
			// gets returned and stored.
			remoteServerReport = repDefSession.getRemoteServerReport( remoteServerReport ) ;
			
			// populate the bean with the scenario and purge options
			WmScenario remoteScenario = remoteServerReport.getOvrScenario() ;
			// Without an override scenario, the bean keeps the scenario name of the fresh bean
			// made by resetOverrideReportBean.
			if( remoteScenario != null )
			{
				// Only the name is copied here; the scenario id that runRemoteServerReport reads
				// is not set in this method.
				ordBean.setScenarioName( remoteScenario.getName() );
			}
			// Replaces the key-only report stored above with the fully loaded one.
			ordBean.setRemoteServerReport( remoteServerReport ) ;		
			
			// user displayable name for the remote report
			ordBean.setReportName( reportName ) ;
			
			// the two purge options below are there for a pseudo default loading
			ordBean.setPurgeOption( "NEVER" ) ;
			// Purge always starts as NEVER with 0 days, whatever the remote report held. Unless
			// the user edits purge, a run then sends autoPurge false and interval 0.
			ordBean.setDeleteAfterDays( 0 ) ;
			return remoteServerReport ;
		}
		catch ( NumberFormatException nfE )
		{
			// The log text names runRemoteServerReport although this is the definition loader.
			_log.error( "runRemoteServerReport caught NumberFormatException :\n" + nfE.getMessage() ) ;  
			createAndSaveActionError("browse.remote.invaliddocumentindex", request ) ;
            // Rethrown unchanged so dispatch's NumberFormatException catch picks the forward.
            throw nfE ;
            
		}
		catch (LocalizedException lE )
		{
			// The exception message is used as the error key for the saved action error.
			_log.error( "runRemoteServerReport caught LocalizedException :\n" + lE.getMessage() ) ;
			createAndSaveActionError( lE.getMessage(), request ) ;
			throw lE ;
		}
		catch ( RemoteException rE )
		{
			_log.error( "runRemoteServerReport caught RemoteException :\n" + rE.getMessage() ) ;
			// The remote failure is shown as a general localized error with a fixed explanatory
			// text.
			createAndSaveActionError("general.localizedexception", new String[]{ "Unexpected exception raised trying to access report primary key." }, request );
	        // java.rmi.RemoteException is not propagated; a general error is thrown instead
			throw new LocalizedException("general.unexpected.error") ;
		}
	}
	
	/**
	 * Used on every load so flags and values from an earlier report cannot leak into the new one.
	 * The new bean is attached to the form before it is returned.
	 */
	private OverrideReportDefBean resetOverrideReportBean( OverrideReportDefForm ordForm )
	{
		// ensure that this report def gets initialized left over business flags
		OverrideReportDefBean ordBean = new OverrideReportDefBean() ;
		ordForm.setOverrideReportDefBean( ordBean ) ;
		ordBean.setEditScenario( false ) ;
		ordBean.setEditPurge( false ) ;
		ordBean.setEditDateTime( false ) ;

		return ordBean ;
	}
	
	/**
	 * Clears the browse bean's action string, then picks a document by the numeric documentIndex
	 * parameter. It may return null when getDocumentForIndex finds nothing, and the caller checks
	 * for that.
	 */
	private WmDocument getDocFromSelect( BrowseBean brBean, HttpServletRequest request )
	{
		WmDocument aDoc = null ;
		brBean.setActionString( null ) ;
		int documentIndex = 0 ;
				
		try
        {
			// For example, "3" selects index 3. A missing parameter or "abc" makes
			// Integer.parseInt throw NumberFormatException, which is caught below.
			documentIndex = Integer.parseInt( request.getParameter( "documentIndex" ) ) ;
			aDoc = brBean.getDocumentForIndex( documentIndex ) ;
        }
        catch ( NumberFormatException nfe )
        {
            // Logs the parse failure; the error key saved next is the same one
            // createReportDefinition uses.
            _log.error( ".runRemoteServerReport(...) - 'documentIndex' query parameter is not an integer value"
                                         + nfe.getMessage()) ;
            createAndSaveActionError("browse.remote.invaliddocumentindex", request ) ;
            // Rethrown after the error is saved, so dispatch returns to the override page.
            throw nfe ;
        }
		
		return aDoc ;
	}
	
	/**
	 * Returns true for the UDR category, and the caller then skips loading the date/time scope.
	 * Any other category, null included, sets the bean to show the date/time pane.
	 */
	private boolean disableEditDateTime( OverrideReportDefBean ordBean, String reportCategory )
	{
		boolean disabled = false ;
		
		if( REPORT_CATEGORY_UDR.equals( reportCategory ) )
		{
			ordBean.setShowEditDateTime( false ) ;
			disabled = true ;
		}
		else ordBean.setShowEditDateTime( true ) ;
		
		return disabled ;
	}
	
	/**
	 * Returns DEFAULT_DOCUMENT_OWNER for null, "" or all-blank input such as "  ". Any other value
	 * is returned untrimmed.
	 */
	private String checkIfDefaultDocumentOwner( String docOwner )
	{
		if( docOwner == null || docOwner.trim().equals( "" ) )
            docOwner = DEFAULT_DOCUMENT_OWNER ;

		if( _log.isDebugEnabled() ) _log.debug( "Running report as (owner) : " + docOwner ) ;
				
		return docOwner ;
	}
	
	/**
	 * Copies the report's date/time scope into the form: date ranges, sub-hour selectors, the
	 * calendar or relative type, and for relative scopes the period, slices, unit count and filter
	 * settings. Selector failures are saved as errors and rethrown.
	 */
	private void createDtScope( WmRemoteServerReport remoteServerReport, OverrideReportDefForm ordForm,
								WmDataSourcePk remoteServer, HttpServletRequest request ) throws LocalizedException
	{
		// Load the report definition's date/time scope into the form
		WmDateTimeScope dtScope = remoteServerReport.getDtScope();
		// A report with no date/time scope has its date/time pane disabled.
		if ( dtScope == null )
		{
			// With the pane hidden, runRemoteServerReport does not attach a scope from the
			// manager, so the report runs with the scope it was fetched with.
			ordForm.getOverrideReportDefBean().setShowEditDateTime( false ) ;
			return;
		}

		// Initialize our DateTimeScope Manager for use
		DateTimeScopeManager dtsMgr = ordForm.getDateTimeScopeManager();
		if (dtsMgr == null)
		{
			dtsMgr = new DateTimeScopeManager( request, remoteServer );
			ordForm.setDateTimeScopeManager( dtsMgr );
		}
		// The form's date range list is taken from the manager before the scope itself is loaded
		// into it below.
		ordForm.setAllDateRanges( dtsMgr.getAllDateRangeMap() );

		// setup the "current" date/slice selections on the main JSP page and the SubHourSelectors
		ordForm.setRelativeNumber( "1" );  // set default value to '1'
		try
		{
			// Sub-hour selectors are built from the manager's time slices before the scope type
			// decides what else to load.
			ordForm.initSubHourSelectors( dtsMgr.getTimeSlices() );
		}
		catch ( LocalizedException locEx )
		{
			_log.error( "Error:" + locEx.getMessage() );
			createAndSaveActionError( "general.localizedexception", new String[]{ locEx.getMessage() }, request );
			
			throw locEx ;
		}
		
        // "C" selects calendar loading. Any other value, null included, is treated as a relative
        // scope.
        String scopeType = dtScope.getScopeType();
		if ( "C".equals( scopeType ))
		{
			if ( _log.isDebugEnabled() ) _log.debug( "loading calendar DTScope");
			ordForm.setSelectedDateTimeType( "Calendar" );
			// The manager holds calendar ranges and slices itself, so the form's selected slice
			// list is left as it was.
			dtsMgr.loadCalendarTypeDateTimeScope( dtScope );
		}
		else
		{
			if ( _log.isDebugEnabled() ) _log.debug( "loading relative DTScope");
			ordForm.setSelectedDateTimeType( "Relative" );
			// The scope's time unit becomes the selected period option.
			ordForm.getRelativePeriodSelect().setSelectedOptionValue( dtScope.getTimeUnit() ); 
			List selectedTimeSlices = ordForm.getSelectedTimeSlices();
			// The list is cleared and refilled in place rather than replaced, because the form
			// returns this same list object and other methods read it through
			// getSelectedTimeSlices.
			selectedTimeSlices.clear(); 
			selectedTimeSlices.addAll( dtsMgr.loadRelativeTypeDateTimeScope( dtScope ) );
			
			// setup relative number and unit type selectors
            CalendarFilter filter = ordForm.getRelativeCalFilter();
            filter.getSettingsFromDTScope( dtScope );
            // The unit count becomes a string for the form field; for example 7 becomes "7".
            ordForm.setRelativeNumber( String.valueOf( dtScope.getHowManyUnits() ) );
			ordForm.setRelativePeriodLabel( ordForm.getPeriodSelectorDisplayName( dtScope.getTimeUnit() ) );
            // Reads the same scope into the relative filter a second time, through a new getter
            // call.
            ordForm.getRelativeCalFilter().getSettingsFromDTScope( dtScope );
            
		}
	}
	
	/**
	 * Steps run in a fixed order: browse bean and remote server, clean bean, selected document,
	 * owner, fetched report, and then the date/time scope unless the category is UDR. Each failure
	 * throws before any later step runs.
	 */
	private void loadRemoteServerReportDefinition( OverrideReportDefForm ordForm, String docId, HttpServletRequest request ) throws LocalizedException
	{
		String methodName = "loadRemoteServerReportDefinition: " ;
		
		// Requires the "browsePageBean" session attribute; the remote server key is built from it.
		BrowseBean brBean = (BrowseBean) request.getSession().getAttribute("browsePageBean") ;
		brBean.setContextPath(request.getContextPath()) ;
		WmDataSourcePk remoteServer = new WmDataSourcePk( brBean.getRemoteServer() ) ;
		
		
		// Anytime we load a report definition it should be explicitly ensured to get 'clean' state
		OverrideReportDefBean ordBean = resetOverrideReportBean( ordForm ) ;

        // May throw NumberFormatException for a bad documentIndex, after saving an error.
        WmDocument aDoc = getDocFromSelect(brBean, request);
		if( aDoc == null )
		{
			// A null document is logged, saved as an error and turned into a LocalizedException so
			// dispatch stays on the override page.
			_log.error( methodName + "Remote Report faild to load. WmDocument returned null from BrowseBean Select." ) ;
			createAndSaveActionError("browse.remote.failedtoloaddocinfo", request ) ;
			throw new LocalizedException( "browse.remote.failedtoloaddocinfo" ) ;			
		}

        // If current remote server report owner is not defined then use default owner of 'virtuo'
		String docOwner = checkIfDefaultDocumentOwner( aDoc.getProperties().getProperty( DOCUMENT_OWNER_KEY ) ) ;
       
		// The document key's id is used as the report definition key number, and the document name
		// becomes the displayed report name.
		WmRemoteServerReport remoteReport = createReportDefinition( aDoc.getKey().getId(), docOwner, 
																				   aDoc.getName(),	remoteServer,
																				   ordBean, request ) ;
		// For the UDR category the method returns here, so no date/time scope or manager is
		// loaded.
		if( disableEditDateTime( ordBean, aDoc.getProperties().getProperty( DOCUMENT_CATEGORY_KEY ) ) ) return ;

        // Loads the fetched report's date/time scope into the form.
        createDtScope( remoteReport, ordForm, remoteServer, request ) ;
	}
	
	/**
	 * Copies the bean's scenario id, purge choice and, when the date/time pane is shown, the
	 * manager's scope onto the report loaded earlier, then runs it remotely. Returns true only if
	 * runOnRemoteServer returns without an exception. Failures are saved as action errors and
	 * never thrown.
	 */
	private boolean runRemoteServerReport( OverrideReportDefForm ordForm, HttpServletRequest request )
	{
        boolean didSucceed = false ;
		OverrideReportDefBean ordBean = ordForm.getOverrideReportDefBean() ;
		BrowseBean brBean = (BrowseBean) request.getSession().getAttribute("browsePageBean") ;
		brBean.setContextPath(request.getContextPath()) ;
		brBean.getRemoteServer() ;
        WmReportDefinitionSession repDefSession = SessionHelper.createReportDefinitionSession();
		WmDocument aDoc = null ;		
        
		// Clears the browse bean's action string, as getDocFromSelect also does.
		brBean.setActionString(null);

        try
        {
        	WmScenario remoteScenario = new WmScenario() ;
			WmRemoteServerReport remoteServRpt = ordBean.getRemoteServerReport() ;
			// A new WmScenario carrying only this id replaces the report's override scenario.
			int scenarioId = ordBean.getScenarioId() ;
			remoteScenario.setScenarioId( scenarioId ) ;
			remoteServRpt.setOvrScenario( remoteScenario ) ;
			
			/*
			 * Now set purge options properly based off selected option
			 */
			String purgeOption = ordBean.getPurgeOption() ;
			// Any value other than "NEVER" turns auto purge on. For example, "DAYS_AFTER" with 30
			// days gives autoPurge true and interval 30.
			if( "NEVER".equals( purgeOption ) )
			{
				remoteServRpt.setAutoPurge(false) ;
				remoteServRpt.setPurgeInterval(0) ;
			}
			else
			{ 
				/* Purge Interval option should *should* be !0 */
				remoteServRpt.setAutoPurge(true) ;
				// The interval is taken from the bean's day count as it stands.
				remoteServRpt.setPurgeInterval( ordBean.getDeleteAfterDays() ) ;
			}
			
			// Now set the dtScope option according to the bean's value
			if( ordBean.getShowEditDateTime() )
			{
				if( _log.isDebugEnabled() )
				{
					_log.debug( "Gonna run our report (now in actual run method)" ) ;
					_log.debug( "our loaded DTScope : " + ordForm.getDateTimeScopeManager().getDateTimeScope() ) ;
				}
				
				// Sends the manager's current scope, which saveEditDateTimeOperation updates.
				remoteServRpt.setDtScope( ordForm.getDateTimeScopeManager().getDateTimeScope() ) ;
			}
			
			// The run call uses the report object held by the bean, with the overrides set above.
			repDefSession.runOnRemoteServer( remoteServRpt ) ;
			didSucceed = true ;
        }
        catch (NumberFormatException nfE )
        {
            _log.error( "runRemoteServerReport caught NumberFormatException :\n" + nfE) ;
            // Shows the same error key as an invalid document index.
            createAndSaveActionError("browse.remote.invaliddocumentindex", request);
        }
        catch ( LocalizedException lE )
        {
            _log.error( "runRemoteServerReport caught LocalizedException :\n" + lE ) ;  
            // This overload receives the exception itself rather than a key string.
            createAndSaveActionError(lE, request );
        }
        catch ( RemoteException rE )
		{
           	_log.error( "runRemoteServerReport caught RemoteException :\n" + rE);
           	// The remote failure is reported with the same fixed text that createReportDefinition
           	// uses.
           	createAndSaveActionError("general.localizedexception", new String[]{ "Unexpected exception raised trying to access report primary key." }, request );
		}
        
        return didSucceed ;
	}
	
	/**
	 * Requires the "remoteTree" session attribute, whose tree root must be a RemoteTreeNode, and
	 * the "corePrivileges" attribute. Builds a new folder list each time and preselects its first
	 * option, so the list must have at least one entry.
	 */
	private void beginSelectScenarioOperation( OverrideReportDefForm ordForm, HttpServletRequest request )
	{
		OverrideReportDefBean ordBean = ordForm.getOverrideReportDefBean() ;
		
		// setup our FolderSelect object for this particular JSP - may want to construct a new object on each and every call to operate without side effects
		RemoteTree activeTree = (RemoteTree) request.getSession().getAttribute( "remoteTree") ;
		// The root folder of the remote tree is where the folder list starts.
		WmFolder remoteRoot = ((RemoteTreeNode ) activeTree.getTree()).getFolder() ;
		
		PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges") ;
		
		// The folder list is built from the remote root and the user's privileges.
		FolderSelect select = new FolderSelect( remoteRoot, null, pvBean );
        // The new folder list replaces any list left on the form from an earlier visit.
        ordForm.setFolderSelect( select );
        // Preselects the first folder; get(0) needs at least one option in the list.
        select.setSelectedOptionValue( (String) select.getOptionValues().get( 0 ) );
        
		/* ensure that our JSP side Select object (on OverrideReportDefForm) is reset
		 * This is to ensure the user doesn't get lost in limbo because a Select object is
		 * left over from a prior instance and thus may have different 'to be displayed' values 
		 * than the remote server has to offer
		 */
        ordForm.setScenarios( new Select() );
		
		// Only the scenario pane is open after this.
		ordBean.setEditScenario( true ) ;
		ordBean.setEditPurge( false ) ;
		ordBean.setEditDateTime( false ) ;		
	}
	
	/**
	 * Stores the chosen scenario document on the bean and closes every subpane. With nothing
	 * selected, the bean keeps whatever scenario it already had.
	 */
	private void saveSelectScenarioOperation( OverrideReportDefForm ordForm, HttpServletRequest request )
	{
		OverrideReportDefBean ordBean = ordForm.getOverrideReportDefBean() ;
		
		// get the selected scenario(WmDocument) from the user and save it to our bean
		Select scenarios = ordForm.getScenarios() ;
		// The selected option's object is the WmDocument that changeScenarioFolderSelection
		// attached to it.
		WmDocument selectedScenario = (WmDocument) scenarios.getSelectedOptionObject() ;
		if( selectedScenario != null )
		{
			if( _log.isDebugEnabled())
			{
				_log.debug( "the selectedScenario's ID : " + selectedScenario.getKey().getId() ) ;
				_log.debug( "the selectedScenario : " + selectedScenario ) ;
				_log.debug( "the selectedScenario's name : " + selectedScenario.getName() ) ;
				_log.debug( "selected scenario props : " + selectedScenario.getProperties() ) ;
			}
			
			ordBean.setSelectedScenario( selectedScenario ) ;
		}
		
		// clean up JSP boolean values
		ordBean.setEditScenario( false ) ;
		// The flags are cleared even when no scenario was selected.
		ordBean.setEditPurge( false ) ;
		ordBean.setEditDateTime( false ) ;
	}
	
	/**
	 * Only switches the flags so the purge pane is open.
	 */
	private void beginEditPurgeOptionsOperation( OverrideReportDefForm ordForm, HttpServletRequest request )
	{
		OverrideReportDefBean ordBean = ordForm.getOverrideReportDefBean() ;
		ordBean.setEditScenario( false ) ;
		ordBean.setEditPurge( true ) ;
		ordBean.setEditDateTime( false ) ;
	}
	
	/**
	 * A null purge option counts as "NEVER". The day count is parsed only for "DAYS_AFTER";
	 * otherwise the bean keeps its earlier value, which is 0 after a load. The 0 to 999 range is
	 * then checked on the bean's value in both cases.
	 */
	private void saveEditPurgeOptionsOperation( OverrideReportDefForm ordForm, HttpServletRequest request ) throws LocalizedException
	{
		String methodName = "saveEditPurgeOptionsOperation: " ;
		OverrideReportDefBean ordBean = ordForm.getOverrideReportDefBean() ;
		// The purge option comes from the form and is then copied to the bean.
		String purgeOption = ordForm.getPurgeOption() ;
		// default to NEVER when no purge option was selected
		if( purgeOption == null ) purgeOption = "NEVER" ;
		
		if( _log.isDebugEnabled() )
		{
			_log.debug( methodName + "selected purge option : " + ordForm.getPurgeOption() ) ;
			_log.debug( methodName + "days after value : " + ordForm.getDeleteAfterDays() ) ;
		}
		
		try
		{
			ordBean.setPurgeOption( purgeOption ) ;
			// For example, "DAYS_AFTER" with "30" stores 30, while "abc" throws
			// NumberFormatException.
			if( purgeOption.equals( "DAYS_AFTER" ) )
				ordBean.setDeleteAfterDays( Integer.parseInt( ordForm.getDeleteAfterDays() ) ) ;
		
			// ensure the user's entered deletion day is a num between 0 and 999
			if( ordBean.getDeleteAfterDays() < 0 || ordBean.getDeleteAfterDays() > 999 )
			{
				// Reached for values such as 1000 or -1. The bean already holds the bad value, and
				// because the exception skips the flag reset below, the purge pane stays open.
				_log.error( methodName + ordBean.getDeleteAfterDays() + " is outside of range 0-999 for days to delete after download." ) ;  
	            createAndSaveActionError("browse.remote.invaliddaysafterdaydownload", request );
	            throw new LocalizedException( "report.definition.remote.invaliddaysafterdaydownload" ) ;
			}
		}
		catch( NumberFormatException e )
		{
			_log.error( methodName + "Failed to parse Integer value for ordForm.deleteAfterDays\n" 
                        + e.getMessage() + "\n" + e.getStackTrace() ) ;
			// Saves a number format error that names the "delete after days" field.
			createAndSaveActionError("general.numberformatexception", new String[]{ "delete after days" }, request);
			throw e;
		}
		
		// clean up JSP boolean values
		ordBean.setEditScenario( false ) ;
		// Reached only after validation passes, so the purge pane closes only with valid input.
		ordBean.setEditPurge( false ) ;
		ordBean.setEditDateTime( false ) ;
	}
	
	/**
	 * Fills the scenario list with the documents in the selected folder that are in group "Config"
	 * and category "Scenarios". Each option has the name as its label, the id string as its value
	 * and the document as its object, and the list is sorted. With no folder selected, the current
	 * list is left as it is.
	 */
	private void changeScenarioFolderSelection( OverrideReportDefForm ordForm, HttpServletRequest request ) throws LocalizedException
	{
		String methodName = "changeScenarioFolderSelection: " ;
		
		// get the selected folder and set the scenarios available according to the folder
		FolderSelect select = ordForm.getFolderSelect() ;
		// The selected option's object is the WmFolder that the folder list holds for it.
		WmFolder selectedFolder = (WmFolder) select.getSelectedOptionObject();
		
		if( selectedFolder != null )
		{
			if( _log.isDebugEnabled() ) _log.debug( methodName + "SELECTED FOLDER NAME: " + selectedFolder.getName() ) ;
			
			try
			{
	     		WmRemoteDocumentFilter scenarioFilter = new WmRemoteDocumentFilter() ;
				// Only documents in the "Config" group and "Scenarios" category are listed.
				scenarioFilter.setDocumentGroupName( "Config" ) ;
				scenarioFilter.setDocumentCategoryName( "Scenarios" ) ;
				List scenarios = selectedFolder.getDocuments( scenarioFilter ) ;
				
				int size = 0 ;
				// A null result from getDocuments is treated as an empty folder, which gives an
				// empty but valid list.
				if( scenarios != null ) size = scenarios.size() ;
				Select scenarioSelect = new Select() ;
				
				if( _log.isDebugEnabled() ) _log.debug( methodName + "num docs=" + size ) ;
				WmDocument doc = null ;
				for (int i = 0 ; i < size ; i++ )
				{
					doc = (WmDocument ) scenarios.get( i ) ;
					if( _log.isDebugEnabled() ) _log.debug( methodName + "adding doc" + doc.getName() ) ;
					scenarioSelect.addOption( doc.getName(), doc.getKey().fetchIdAsString(), doc );
				}
				// Options are sorted after all are added, so folder order does not matter.
				scenarioSelect.sort() ;
				ordForm.setScenarios( scenarioSelect ) ;
			}
			catch( LocalizedException e )
			{
				_log.error( methodName + e.getMessage() ) ;
				// A lookup failure is saved under a scenario-specific error key and then rethrown.
				createAndSaveActionError( "browse.remote.overriderepdef.failedtoloadscenarios", request ) ;
				throw e ;
			}
		}
	}
	
	/**
	 * Only switches the flags so the date/time pane is open.
	 */
	private void beginEditDateTimeOperation( OverrideReportDefForm ordForm, HttpServletRequest request )
	{
		OverrideReportDefBean ordBean = ordForm.getOverrideReportDefBean() ;
		ordBean.setEditScenario( false ) ;
		ordBean.setEditPurge( false ) ;
		ordBean.setEditDateTime( true ) ;
	}
	
	/**
	 * Saves the calendar or relative settings into the manager, logs the resulting scope and
	 * closes the pane. Validation problems in those savers are saved as errors without throwing,
	 * so the pane closes anyway. Exceptions they throw skip the flag reset and leave the pane
	 * open.
	 */
	private void saveEditDateTimeOperation( OverrideReportDefForm ordForm, HttpServletRequest request ) throws LocalizedException
	{
		String methodName = "saveEditDateTimeOperation: " ;
		OverrideReportDefBean ordBean = ordForm.getOverrideReportDefBean() ;
		
		if ( !ordForm.isCalendarView() ) saveRelative( ordForm, request );
		else saveCalendar( ordForm, request ) ;
		
		// The form must already have a manager with a scope, as set up by createDtScope.
		DateTimeScopeManager dtsMgr = ordForm.getDateTimeScopeManager() ;
		WmDateTimeScope dts = dtsMgr.getDateTimeScope() ;
		WmDateTimeScopeTimeSlice[] slices = dts.getTimeSlices() ;
		
		if ( _log.isDebugEnabled() )
		{
			_log.debug( methodName + "our DTS : " ) ;
			_log.debug( methodName + "Scope Type : " + dts.getScopeType()
							+ "\tTime Unit : " + dts.getTimeUnit() ) ;
					
			_log.debug( methodName + "Monday : " + dts.getMondays()
							+ "\tTuesday" + dts.getTuesdays()
							+ "\tWednesday" + dts.getWednesdays()
							+ "\tThursday" + dts.getThursdays()
							+ "\tFriday" + dts.getFridays()
							+ "\tSaturday" + dts.getSaturdays()
							+ "\tSunday" + dts.getSundays() ) ;
		}
		
		// This loop only logs the slices; nothing is changed.
		for ( int idx = 0 ; idx < slices.length ; idx++ )
		{
			WmDateTimeScopeTimeSlice aSlice = slices[idx] ;
			if ( _log.isDebugEnabled() ) _log.debug( methodName + "a time slice : " + aSlice.toString()) ;
		}
		
		// clean up JSP boolean values
		ordBean.setEditScenario( false ) ;
		ordBean.setEditPurge( false ) ;
		ordBean.setEditDateTime( false ) ;
	}
	
    /**
     * Checks in order the relative number, a weekday in the filter and at least one selected
     * slice. It reports only the first check that fails and throws nothing for these. When all
     * pass it writes slices, the "R" type, unit count, period, filter settings and time unit into
     * the manager's scope.
     */
    private void saveRelative( OverrideReportDefForm ordForm, HttpServletRequest request )
                             throws LocalizedException 
    {
        String methodName = "saveRelative: " ;
    	/*
    	 * Get the DTScope from our DateTimeScopeManager
    	 */
        DateTimeScopeManager dtsMgr = ordForm.getDateTimeScopeManager() ;
        // The same filter object that createDtScope filled is read back here.
        CalendarFilter filter = ordForm.getRelativeCalFilter();
    	
        // Only an empty relative number is caught here; a null or non-numeric value reaches
        // parseInt below and is reported as a number format error.
        if ( "".equals( ordForm.getRelativeNumber() ) )
        {
            _log.error( methodName + "no relatvie number specified" );
            createAndSaveActionError( "reporting.error.no_relative_number_specified", 
                                      new String[] { ordForm.getRelativePeriodSelect().getSelectedOptionValue() }, request ) ;
        }
		else if ( !filter.isDayOfWeekSelected() )
		{
			_log.error( methodName + "no relative weekday selected" ) ;
			createAndSaveActionError("reporting.error.no_relative_weekday_selected", request);
		}
		else
		{
			// The scope is changed in place, so these changes reach runRemoteServerReport through
			// the manager.
			WmDateTimeScope dtScope = dtsMgr.getDateTimeScope();
			List selectedTimeSlices = ordForm.getSelectedTimeSlices();
			if ( selectedTimeSlices == null || selectedTimeSlices.isEmpty() )
			{
				_log.error( methodName + "no timeslices selected" );
				createAndSaveActionError("reporting.error.no_slices_selected", request);
			}
			else 
			{
				try
				{
					// save slices
					dtsMgr.saveRelativeSlices( selectedTimeSlices );
					
					dtScope.setScopeType( "R" );
					// For example, "3" gives 3, while "x" throws. By then the slices and the "R"
					// type are already written.
					dtScope.setHowManyUnits( Integer.parseInt( ordForm.getRelativeNumber() ) );
					dtScope.setDtPeriod( dtsMgr.getTimeSlices() );
					
					// save  other relative settings from CalendarFilter
					filter.writeSettingsToDTScope( dtScope );

                    // set unit based on period selector
                    String unitType = ordForm.getRelativePeriodSelect().getSelectedOptionValue();
                    // The unit comes from the period selector, and it is set last.
                    dtScope.setTimeUnit( unitType );

				
				} 
				catch (LocalizedException e) 
				{
					_log.error( methodName + "saveRelative: Exception from JAM layer.  \n" 
                                + e.getMessage() + "\n");
					createAndSaveActionError("general.localizedexception", 
										     new String[] { e.getMessage() }, request ) ;
					// Rethrown after the error is saved, so dispatch stays on the override page.
					throw e;
				} 
				catch( NumberFormatException e )
				{
					_log.error( "Trying to set non integer (" + ordForm.getRelativeNumber() + 
								") for relative units ( dtScope.setHowManyUnits() )" + e.getMessage() );
					createAndSaveActionError("general.numberformatexception", new String[]{ "relative units" }, request);
					// Rethrown after a number format error naming "relative units" is saved.
					throw e;
					
				}		
			}
		}
    }
    
    /**
     * Requires at least one date range, and none may be missing slices. Otherwise the manager
     * saves its ranges and the scope's time unit is set from the period selector. The two
     * validation failures are only saved as errors.
     */
    private void saveCalendar( OverrideReportDefForm ordForm, HttpServletRequest request )
                             throws LocalizedException 
    {
        // These checks are exclusive: only the first problem found is reported.
        if ( ordForm.getDateTimeScopeManager().getAllDateRangeMap().size() == 0 ) 
            createAndSaveActionError( "reporting.error.no_date_range_selected", request ) ; 
        else if ( ordForm.getDateTimeScopeManager().isAnyDateRangeOutOfSlices() )
            createAndSaveActionError( "reporting.error.some_date_ranges_has_no_slices", request ) ; 
		else
		{
			try
			{
				if ( _log.isDebugEnabled() ) _log.debug( "Saving Calendar data to back end object");
				// Saves the manager's calendar ranges into its scope before the unit is set.
				ordForm.getDateTimeScopeManager().save();
			
                // set unit based on period selector
                String unitType = ordForm.getRelativePeriodSelect().getSelectedOptionValue();
                // A null or blank unit falls back to the seventh entry of
                // OverrideReportDefForm.RELATIVE_PERIOD_CODES.
                if( unitType == null || unitType.trim().length() < 1) 
                    unitType = OverrideReportDefForm.RELATIVE_PERIOD_CODES[6];  
                WmDateTimeScope dtScope = ordForm.getDateTimeScopeManager().getDateTimeScope();
                // The unit is set on the manager's scope object in place.
                dtScope.setTimeUnit( unitType );
           	
			} 
			catch (LocalizedException e) 
			{
				_log.error( "saveCalendar: Exception from JAM layer.  " + e.getMessage() );
				createAndSaveActionError("general.localizedexception", 
										new String[] { e.getMessage() }, request ) ;
                throw e;
			} 
		}
    }
    
	/**
	 * The accepted timeOp forms are "add_sli", "del_sli" followed by a slice, "add_day", and
	 * "del_day" followed by a range. A delete needs text after its 7-character prefix, so a bare
	 * "del_sli" does nothing. A null or unknown value does nothing and returns an empty error
	 * list.
	 */
	private ActionErrors dealWithTimeOperations( ActionMapping mapping, OverrideReportDefForm ordForm,
												 HttpServletRequest request, HttpServletResponse response )
	{
		/*
		 * Handles the time slice and date range operations requested from the JSP page,
		 * all of which manage the DateTimeScopeManager object
		 */
		ActionErrors actionErrors = new ActionErrors();
		
		// do time operations
		if ( ordForm.getTimeOp() != null ) 
		{
			// Only the two add operations can add errors; deletes only log.
			if ( "add_sli".equals(ordForm.getTimeOp() ) )
				addTimeSlice( ordForm, actionErrors );
			else if ( ordForm.getTimeOp().length() > 7 &&
				 	  "del_sli".equals(ordForm.getTimeOp().substring( 0, 7 ) ) ) 
				deleteTimeSlice( ordForm );
			else if ( "add_day".equals( ordForm.getTimeOp() ) )
				addDay( request, ordForm, actionErrors );
			else if ( ordForm.getTimeOp().length() > 7 && 
					  "del_day".equals( ordForm.getTimeOp().substring( 0, 7 ) ) )
				deleteDay( ordForm );
		}
		
		// A new collection is made on each call, so the add helpers' isEmpty checks see only their
		// own errors.
		return actionErrors;
	}
	
    private void deleteDay( OverrideReportDefForm ordForm )
    {
        // Takes everything after the 7-character "del_day" prefix as the range to delete.
        String dayToDel = ordForm.getTimeOp().substring( 7, ordForm.getTimeOp().length() );
        // A false result is only logged; the user sees no error.
        boolean success = ordForm.getDateTimeScopeManager().delRange(dayToDel);
        if ( success )
        {
           if ( _log.isDebugEnabled() ) _log.debug("deleted day " + dayToDel );
        }
        else
        {
            _log.error( "Internal errror could not delete " + dayToDel );
        } 
	}

	/**
	 * Checks the start date, and the end date only when a range is chosen; otherwise the end
	 * equals the start. It also needs at least one selected slice. Only when all checks pass does
	 * it test for overlap with existing ranges and, if there is none, store the range with the
	 * currently selected slices.
	 */
	private void addDay( HttpServletRequest request, OverrideReportDefForm ordForm, ActionErrors aE )
    {
        // The date helper is taken from the session and supplies the date pattern that the checks
        // use.
        DateHelper dateHelper = DateHelper.getDateHelper( request.getSession() ) ;
        String startDate = ordForm.getCurrentStartDate() ;
        String endDate   = ordForm.getCurrentEndDate() ;
        if ( _log.isDebugEnabled() ) _log.debug( "<<< <<< startDate = '" + startDate + "'\tendDate = '" + endDate + "'" );
        // A missing start date is reported on the start field with the argument "start".
        if ( startDate == null || startDate.trim().equals("") )  aE.add( "currentStartDate", new ActionError( "reporting.error.no_date_specified", "start") );
        else if ( !dateHelper.isDate( startDate ) )
        {
            aE.add( "currentStartDate", new ActionError( "reporting.error.invalid_date_format", 
                    new String[] { startDate, dateHelper.getDatePattern(), dateHelper.formatDate( new Date() ) } ) );
        }
        // With no range selected, the end date is copied from the start date, so the range is a
        // single day.
        if ( ordForm.isDateRangeSelected() )
        {
            if ( endDate == null || endDate.trim().equals("") )  aE.add("currentEndDate", new ActionError( "reporting.error.no_date_specified", "end") );
            else if ( !dateHelper.isDate( endDate ) )
            {
                aE.add( "currentStartDate", new ActionError( "reporting.error.invalid_date_format", 
                            new String[] { endDate, dateHelper.getDatePattern(), dateHelper.formatDate( new Date() ) } ) );
            } 
        }
        else
        {
            endDate = startDate;
        }
        // Built before the checks so it can appear in the overlap message.
        String dateRange = DateTimeScopeUtil.makeDateRange( startDate, endDate );
        
        // A date with no slices is refused, even when the dates themselves are valid.
        if ( ordForm.getSelectedTimeSlices().size() == 0 )
        {
            aE.add("currentStartDate", new ActionError( "reporting.error.must_specify_slice_before_adding_date") );
        }

        if ( aE.isEmpty() )
        {
            // Returns the conflicting range as text, or null when there is no overlap.
            String conflictDateRange = ordForm.getDateTimeScopeManager().doesDateOverlap( startDate, endDate );
            if ( conflictDateRange != null )
            {
                aE.add("currentEndDate", new ActionError( "reporting.error.incorrect_timeslice_overlap", dateRange, conflictDateRange) );
            }
            else
            {
                if ( _log.isDebugEnabled() ) _log.debug( "dateRange set = " + dateRange ) ;
                // The range is stored with the same selected slice list object.
                ordForm.getDateTimeScopeManager().setRange( dateRange, ordForm.getSelectedTimeSlices() );
            }
        }
    }
    
    /**
     * Removes the slice named after the "del_sli" prefix when it exactly matches a selected slice;
     * otherwise it only logs a warning. When the selector says "Apply times to all dates", the
     * changed list is pushed to every date.
     */
    private void deleteTimeSlice( OverrideReportDefForm ordForm )
    {
        String sliceToDel = ordForm.getTimeOp().substring( 7, ordForm.getTimeOp().length() );
        String foundSlice = null;
        // The scan keeps the last match. List.remove(Object) then removes the first equal entry,
        // which is the same string.
        for ( Iterator i = ordForm.getSelectedTimeSlices().iterator(); i.hasNext(); )
        {
            String s = (String) i.next();
            if( sliceToDel.equals( s ) )
            {
                foundSlice = s;
            }
        }
        if( foundSlice == null )
        {
            _log.warn( "Internal error, slice " + sliceToDel + " out of " + ordForm.getTimeOp() + " is not found amongs current slices" );
        }
        else
        {
            if ( _log.isDebugEnabled() )
            {
                _log.debug( "Deleting slice " + foundSlice );
            }
            ordForm.getSelectedTimeSlices().remove( foundSlice );
            // Dates keep their own slices unless this selector option is chosen.
            if ( "Apply times to all dates".equals( ordForm.getTimeSliceApplicabilitySelector().getSelectedOption() ) )
            {
                ordForm.getDateTimeScopeManager().applySlicesToAllDates( ordForm.getSelectedTimeSlices() );
            }
        }
    
    }
    
	/**
	 * Builds start and end times from the hour and sub-hour pickers and checks them. It rejects
	 * times past 24:00, a start that is not before the end, and overlap with each selected slice.
	 * A slice that passes is added to the list.
	 */
	private void addTimeSlice( OverrideReportDefForm ordForm, ActionErrors aE )
    {
        String start = 
            DateTimeScopeManager.makeTimeString( ordForm.getCurrentStartHour().getSelectedOption(),
                                                 ordForm.getCurrentStartSubHour().getSelectedOption() );
        String end =
            DateTimeScopeManager.makeTimeString( ordForm.getCurrentEndHour().getSelectedOption(),
                                                 ordForm.getCurrentEndSubHour().getSelectedOption() );
        // "24:00" is accepted but "24:30" is not.
        if ( "24".equals( start.substring( 0, 2 ) ) && ! "24:00".equals( start ) ) //24:30 => error
        {
            aE.add( "currentStartHour", new ActionError( "reporting.error.incorrect_time_after_midnight", start ) );
        }
        if ( "24".equals( end.substring( 0, 2 ) ) && ! "24:00".equals( end ) )
        {
            aE.add( "currentStartHour", new ActionError("reporting.error.incorrect_time_after_midnight", end) );
        }
        // The comparison is on strings, which orders same-format times such as "08:30" by clock
        // value. Equal times are refused, so for example 10:00-10:00 is an error.
        if ( start.compareTo( end ) >= 0 )
        {
            aE.add( "currentStartHour", new ActionError("reporting.error.incorrect_timeslice_start_after_end", start, end ) );
        }
        String newslice = DateTimeScopeManager.makeSliceString( start, end );
        // For example, with an existing 08:00-10:00: 09:00-11:00 fails on its start, 07:00-09:00
        // fails on its end, and 07:00-11:00 fails for enclosing it. A slice that only touches it,
        // such as 10:00-12:00, passes.
        for ( Iterator i = ordForm.getSelectedTimeSlices().iterator(); i.hasNext(); )
        {
            String existingSlice = (String) i.next();
            String existingStart = DateTimeScopeUtil.getStartTime(existingSlice);
            String existingEnd   = DateTimeScopeUtil.getEndTime(existingSlice);
            if( start.compareTo( existingStart ) >= 0 && start.compareTo( existingEnd ) < 0  ) //start belongs to existing
            {
                aE.add( "currentStartHour", new ActionError("reporting.error.incorrect_timeslice_start_overlap", newslice, existingSlice) );
            }
            else if( end.compareTo( existingStart ) > 0 && end.compareTo( existingEnd ) <=0  ) //end belongs to existing
            {
                aE.add( "currentEndHour", new ActionError("reporting.error.incorrect_timeslice_end_overlap", newslice, existingSlice) );
            }
            else if( start.compareTo( existingStart ) <= 0 && end.compareTo( existingEnd ) >= 0 ) //new slice includes existing
            {
                aE.add( "currentStartHour", new ActionError("reporting.error.incorrect_timeslice_overlap", newslice, existingSlice) );
            }
        }
        // The slice is added only if no check in this call failed.
        if ( aE.isEmpty() )
        {
            if ( _log.isDebugEnabled() )  _log.debug("Slices before adding " + ordForm.getSelectedTimeSlices().size());
            ordForm.getSelectedTimeSlices().add( newslice ) ;
            if ( _log.isDebugEnabled() )
            {
                _log.debug( "Added " + newslice );
                _log.debug( "Slices after adding " + ordForm.getSelectedTimeSlices().size() );
            }
            // Dates keep their own slices unless this selector option is chosen.
            if ( "Apply times to all dates".equals( ordForm.getTimeSliceApplicabilitySelector().getSelectedOption() ) )
            {
               ordForm.getDateTimeScopeManager().applySlicesToAllDates( ordForm.getSelectedTimeSlices() );
            }
        }
        // Whether or not the slice was added, the pickers move on: the new start is the old end
        // and the end goes back to 24:00.
        ordForm.getCurrentStartHour().setSelectedOption(ordForm.getCurrentEndHour().getSelectedOption());
        ordForm.getCurrentStartSubHour().setSelectedOption(ordForm.getCurrentEndSubHour().getSelectedOption());
        ordForm.getCurrentEndHour().setSelectedOption("24");
        ordForm.getCurrentEndSubHour().setSelectedOption("00");
    }
}
