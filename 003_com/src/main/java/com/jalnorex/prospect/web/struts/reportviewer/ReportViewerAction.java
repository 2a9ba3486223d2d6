/*
 * Serves report viewer requests for one Struts action: dispatch reads the ReportViewerForm and
 * handles the two view-settings save-as states first. It then checks read permission on the
 * requested report result, builds or reuses a ReportViewerBean, and routes the pressed submit
 * button to handlers for paging, sorting, rollup, HTML options, chart options, cloning and saving
 * view settings. The bean holds the shared state: an HTML PageService and a chart PageService,
 * each rebuilt from a FilterInfo that comes from request parameters, the bean's sort selects and
 * the session's preferencesBean. XLS reports are streamed straight to the response. Failures
 * become action errors, plus an "errorZone" refresh for Ajax requests.
 */
package com.jalnorex.prospect.web.struts.reportviewer;

import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.GraphService;
import com.valvalia.networkassure.common.CommonUtils;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmIoUtil;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsBase;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsSession;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.HttpSessionHelper;
import com.jalnorex.prospect.web.browse.PublicTree;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.common.permissions.StandinPermissionsException;
import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.reportviewer.chart.OverlaidInfo;
import com.jalnorex.prospect.web.reportviewer.data.AbsSource;
import com.jalnorex.prospect.web.reportviewer.helper.DataHandler;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerBeanCache;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerConst;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerDataCache;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerFormsCache;
import com.jalnorex.prospect.web.reportviewer.helper.SubmitButton;
import com.jalnorex.prospect.web.reportviewer.html.FilterInfo;
import com.jalnorex.prospect.web.reportviewer.html.PageService;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.reportviewer.viewSettings.ViewSettings;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.reporting.SaveReportForm;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.ajaxanywhere.AAUtils;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

/**
 * log and createAndSaveActionError are used but not declared here, so they are inherited from
 * ReportViewerBaseAction's hierarchy.
 */
public class ReportViewerAction extends ReportViewerBaseAction {

  /**
   * Most paths end at the "reportViewer" forward. The two view-settings states and the save-as
   * button return their own forwards. On the first request for an XLS report the report is written
   * to the response and null is returned. Exceptions from the button handlers are caught below, so
   * the page still renders, showing either an error message or only a log entry.
   */
  public ActionForward dispatch( ActionMapping mapping, ActionForm form, 
                                 HttpServletRequest request, HttpServletResponse response ) {
    
    // Get the ReportViewerForm.
    final ReportViewerForm rvForm = (ReportViewerForm)form;
    // Runs before the early returns below. forwardCancelViewSettings and forwardSaveAsViewSettings
    // set the context path again, on the form they take from the request attribute.
    rvForm.setContextPath( request.getContextPath() );
    // The Cartesian/Polar option list is placed under session attribute "graphFormat" on every
    // request. Its values "1" and "2" are the ones getChartInfo parses from the form.
    request.getSession().setAttribute( "graphFormat", getGraphFormat());
    
    // Null on the first visit to a report. It is then built and cached inside the try block below.
    ReportViewerBean rvBean = rvForm.getRvBean();
    
    // Both view-settings states return before verifyReadPermission runs. They work on the bean
    // stored under the form's key rather than on a newly loaded report.
    if ( "cancelSaveAsViewSettings".equals( rvForm.getReqState() ) ) {
      return forwardCancelViewSettings(mapping, request, rvForm);
    } // Cancel SaveAs ViewSettings
    else {
      if ( "saveAsViewSettings".equals( rvForm.getReqState() ) ) {
        return forwardSaveAsViewSettings(mapping, request, rvForm);
      } // Submit SaveAs ViewSettings
    }
    
    // throws StandinException if user is not allowed to read this file
    try {
      // Runs before any bean is built. A user without read rights therefore never causes the
      // report data to be loaded.
      verifyReadPermission( request );
    }
    catch(StandinPermissionsException spx) {
      // The message takes the report name from the "reportResultName" request parameter, not from
      // the document that was checked.
      ActionError error = new ActionError("reportViewer.error.no_read_permission", request.getParameter("reportResultName"));
      createAndSaveActionError(error, request);
      
      if(AAUtils.isAjaxRequest(request)) {
    	  AAUtils.addZonesToRefresh(request,"errorZone");
      }

      // Returns without touching the form's bean, so the page renders only the saved error.
      return mapping.findForward("reportViewer");
    }
    
      
    // Button handling below compares the returned constant by identity, in a single if/else chain,
    // so at most one branch runs per request.
    SubmitButton submitBtn = SubmitButton.getType( rvForm.getReportSubmitBtn() );
    try {
      // First request for this form. Data is loaded, the report type is set, paging is built,
      // chart defaults or stored view settings are applied, and only then is the bean cached.
      // initializeReportPaging needs the report data loaded by initializeBean.
      if ( rvBean == null ) {
        rvBean = initializeBean( request );
        // XLS output is streamed before paging or chart state is built. That work would be useless
        // for a download, and this bean is never cached.
        if ( ReportViewerConst.REPORT_XLS.equals( rvBean.getReportType()) ) { // stream back in excel format
          return formatExcelStreamBackToUser( mapping, request, response, rvBean );
        }
        // AbsSource.create is called here a second time for the same bean; getReportData created
        // its own instance.
        setReportInfo( rvBean, request );
        // initialize=true makes getFilterInfo reset single-column sorting to order "0" ascending,
        // unless view settings were already loaded.
        initializeReportPaging( true, rvForm, rvBean, request );
        // Only enterprise reports look for stored view settings. Other reports go straight to the
        // default chart entity, fields, legend and hints.
        if(rvBean.getReportData().getReportInfo().isEnterprise()){
          initializeOnViewSettings( rvForm, rvBean, request );
        }else{
          initializeChartSetting( rvBean );
        }
        // Cached under the bean's own key. Later requests arrive with the bean already on the form
        // and skip this block.
        ReportViewerBeanCache.getCache( request ).put( rvBean.getRvBeanKey(), rvBean );

      }

      // forwardCancelViewSettings and forwardSaveAsViewSettings look the bean up in the session by
      // this key.
      rvForm.setRvBeanKey( rvBean.getRvBeanKey() );
      // Rotation and elevation are copied from the form on every request, before any button
      // handler, so any chart regeneration below sees the current values.
      rvBean.setGraphRotation(rvForm.getGraphRotation());
      rvBean.setGraphElevation(rvForm.getGraphElevation());
      if ( submitBtn == SubmitButton.ApplyChart ) { // chart panel: button "Apply"     
        handleApplyChartAction( rvForm, rvBean, request );
        
        // Also update any HTML report changes that would be done by "ApplyHTML".
        handleApplyHTMLAction( rvForm, rvBean, request );
      }
      else if ( submitBtn == SubmitButton.ApplyHTML ) { // html panel: button "Apply"
        // Chart is applied before HTML. handleHTMLReport ends in initializeReportPaging, which
        // replaces both page services with new ones, including the chart one just used by
        // getChartInfo.
        handleApplyChartAction(rvForm, rvBean, request);
        handleApplyHTMLAction( rvForm, rvBean, request );
      } 
      else if ( submitBtn == SubmitButton.Rollup ) { // top navigation panel: Roll-up select
        // The rollup change is applied first, so the data selection and column lists are current
        // before the chart and HTML handlers read them.
        handleRollupAction( rvForm, rvBean, request );
        handleApplyChartAction( rvForm, rvBean, request );
        handleApplyHTMLAction( rvForm, rvBean, request );
      } 
      else if ( submitBtn == SubmitButton.ReportType ) { // top navigation panel: Report Type button
        // setReportType is called with the selected type. The existing page services are then
        // reused: their lists are reloaded from the bean's filtered data, and the chart entity,
        // fields, legend and hints return to their defaults.
        setReportType( rvBean, rvBean.getReportTypeSelect().getSelectedOptionValue() );
        syncHtmlPage( rvForm, rvBean.getHtmlPageService() );
        setDefaultEntityAndFields4Chart( rvBean );
        setDefaultChartSettings( rvBean );
        updateHtmlPagingList( rvBean.getHtmlPageService(), rvForm, rvBean  );
        updateChartPagingList( rvBean.getChartPageService(), rvForm, rvBean );
      } 
      else if ( submitBtn == SubmitButton.SaveAsNewDocument ) {
        // Returns at once, so the bean and URL updates at the end of dispatch are skipped for this
        // request.
        return forwardToSaveAsWindow(mapping, request, rvForm);
      }
      else if ( submitBtn == SubmitButton.ApplySettingsToReport ) { // save ViewSettings to report results
        // The button does not choose the target. saveViewSettings picks section, report result or
        // task from the ids held on the bean.
        saveViewSettings(request, rvBean);
      }
      else if ( submitBtn == SubmitButton.ApplySettingsToSection ) { // apply to section
        // Same call as ApplySettingsToReport, so both buttons write to whichever target the bean's
        // ids select.
        saveViewSettings(request, rvBean);
      }
      else if ( submitBtn == SubmitButton.Sorting ) { // html panel: column sorting
        // "SortingField" carries the order string of the clicked column. Clicking the same column
        // twice flips the direction; see the four-argument getFilterInfo.
        handleSortingAction( rvForm, rvBean, request.getParameter("SortingField"), request.getSession() );
      }    
      else if ( submitBtn == SubmitButton.TopLeft ) { // top navigation panel: button "<<"
        // The number typed in the top box is stored unchecked, then clamped by the handler.
        // Example with 5 pages: "7" and ">>" gives page 5, because validIncNavPageNumber fails and
        // getCorrectPageNumber clamps. A non-numeric value throws NumberFormatException, which the
        // final catch only logs.
        rvBean.getHtmlPageService().setCurrentPageNumber( Integer.parseInt(rvForm.getHtmlPageNumTop()) );
        handlePagingDec( rvForm, rvBean );
      }
      else if ( submitBtn == SubmitButton.TopRight ) { // top navigation panel: button ">>"
        // Same pattern as "<<": store the typed page, then step forward only if it lies inside 1
        // to pages-1. Otherwise the page is just clamped.
        rvBean.getHtmlPageService().setCurrentPageNumber( Integer.parseInt(rvForm.getHtmlPageNumTop()) );
        handlePagingInc( rvForm, rvBean );
      }
      else if ( submitBtn == SubmitButton.TopGo ) {
        // "Go" only clamps the typed page into 1..number of pages, with no step.
        rvBean.getHtmlPageService().setCurrentPageNumber( Integer.parseInt(rvForm.getHtmlPageNumTop()) );
        handlePagingGo( rvForm, rvBean );
      } // top navigation panel: button "Go"
      else if ( submitBtn == SubmitButton.DownLeft ) { // bottom navigation: button "<<"
        // The bottom navigation reads the bottom box instead. syncHtmlPage keeps both boxes equal
        // afterwards.
        rvBean.getHtmlPageService().setCurrentPageNumber( Integer.parseInt(rvForm.getHtmlPageNumDown()) );
        handlePagingDec( rvForm, rvBean );
      }
      else if ( submitBtn == SubmitButton.DownRight ) { // bottom navigation: button ">>"
        // Bottom ">>", same stepping rule as the top one.
        rvBean.getHtmlPageService().setCurrentPageNumber( Integer.parseInt(rvForm.getHtmlPageNumDown()) );
        handlePagingInc( rvForm, rvBean );
      }
      else if ( submitBtn == SubmitButton.DownGo ) {
        // Bottom "Go", same clamping as the top one.
        rvBean.getHtmlPageService().setCurrentPageNumber( Integer.parseInt(rvForm.getHtmlPageNumDown()) );
        handlePagingGo( rvForm, rvBean );
      } // bottom navigation: button "Go"
      else if ( submitBtn == SubmitButton.UDC ) { // RV settings: UDC select box
        // The UDC select changes no state here; the value is only logged at debug level.
        if ( log.isDebugEnabled() ) 
          log.debug("============== view UDC ---> " + rvForm.getUdcField());
      } 
      else if ( submitBtn == SubmitButton.ShowAllColumns ) { // html panel: show all columns radio button
        // nothing to do
      } 
      else if ( submitBtn == SubmitButton.StyleSheets ) { // html panel select box: StyleSheets        
        // Applies the HTML options (entities, style sheet, show-all columns, multiple sort)
        // without regenerating chart images.
        handleHTMLReport( rvForm, rvBean, request );
      }
      else if ( submitBtn == SubmitButton.ViewType ) { // chart panel select box: view type
        // A view type change discards the per-entity plot and axis choices.
        // resetChartReportOverlaidInfo replaces them with empty arrays.
        handleChartReportSettings( rvForm, rvBean, request ) ;
        resetChartReportOverlaidInfo( rvForm, rvBean, request ) ;
      } 
      else if ( submitBtn == SubmitButton.ChartType ) { // chart panel select box: Chart Type        
        // A chart type change keeps per-entity plot and axis choices by reading the plotTypeN and
        // axisTypeN parameters again.
        handleChartReportSettings( rvForm, rvBean, request ) ;
        handleChartReportOverlaidInfo( rvForm, rvBean, request ) ;                            
      }
      else if ( submitBtn == SubmitButton.Clone ) { // button "Clone"
        // From here on rvBean is the clone, so the form receives the clone at the end of dispatch.
        rvBean = (ReportViewerBean)rvBean.clone();
        // The prefix "A_n_" (n from getRandomNumber) gives the clone a key different from the
        // original, which stays in the cache under its own key.
        rvBean.setRvBeanKey( getRandomNumber() + rvBean.getRvBeanKey() );

        HttpSession session = request.getSession();
        // The clone window name is built from another random prefix and the session id.
        rvBean.setCloneWindowName( getRandomNumber() + session.getId() );
        // The clone is kept in the session under its new key, which is how the key-based session
        // lookups find it.
        session.setAttribute( rvBean.getRvBeanKey(), rvBean );
      }
      else if ( submitBtn == SubmitButton.ChartFields ) { // chart select box: Fields
        // Field changes need handling only for overlaid charts, where the overlaid info depends on
        // the selected fields.
        if ( rvBean.getReportChart().isOverlaidReport() ) {
          handleChartReportSettings( rvForm, rvBean, request );
          handleChartReportOverlaidInfo( rvForm, rvBean, request );           
        }
      }              
      else if ( submitBtn == SubmitButton.up ) {
        // "up" moves to the previous rollup option. At index 0 nothing happens, not even a refresh
        // of chart or HTML.
        int i = rvBean.getRollupSelect().getSelectedOptionIndex();
        // Example: with options [A, B, C] and B selected (index 1), A becomes selected and the
        // rollup, data selection, chart and HTML are rebuilt.
        if ( i > 0 ) {
          rvBean.getRollupSelect().setSelectedOptionIndex( i-1 ); 
          rvBean.updateRollup( rvBean.getRollupSelect().getSelectedOptionValue() );
          updateByRollupChange( rvForm, rvBean, request );
          handleApplyChartAction( rvForm, rvBean, request );
          handleApplyHTMLAction( rvForm, rvBean, request );
        }                   
      }
      else if ( submitBtn == SubmitButton.down ) {
        // "down" moves to the next rollup option, if there is one.
        int i = rvBean.getRollupSelect().getSelectedOptionIndex();
        // Example with 3 options: at index 2 the check is 3 < 3, which is false, so nothing
        // changes.
        if ( (i+1) < rvBean.getRollupSelect().getOptions().size() ) {
          rvBean.getRollupSelect().setSelectedOptionIndex( i+1 ); 
          rvBean.updateRollup( rvBean.getRollupSelect().getSelectedOptionValue() );        
          updateByRollupChange( rvForm, rvBean, request );
          handleApplyChartAction( rvForm, rvBean, request );
          handleApplyHTMLAction( rvForm, rvBean, request );
        }         
      }
    } catch ( LocalizedException e ) {
    	// Every catch marks "errorZone" for refresh on Ajax requests, so the error area is redrawn
    	// with the partial response.
    	if(AAUtils.isAjaxRequest(request))
    		AAUtils.addZonesToRefresh(request, "errorZone");
      System.out.println("---------------------LocalizedException---------------------------------"+e.getMessage());
      rvForm.setRvBean( new ReportViewerBean() );
      createAndSaveActionError( e, request );
    } catch ( ForwardRuntimeException e ) {
    	if(AAUtils.isAjaxRequest(request))
    		AAUtils.addZonesToRefresh(request, "errorZone");
      // Carries the message key and its parameters, e.g. "reportViewer.error.InvalidFileName" from
      // getReportData.
      createAndSaveActionError( e.getMessage(), e.getParameterList(), request );
    } catch ( OutOfMemoryError ex ) {
    	if(AAUtils.isAjaxRequest(request))
    		AAUtils.addZonesToRefresh(request, "errorZone");
      // Report data that is too large to load surfaces here as a user message instead of failing
      // the request.
      createAndSaveActionError( "reportViewer.error.outOfMemory", request );
      // Collection is requested after recording the error, so memory from the failed load may be
      // reclaimed before the page renders.
      System.gc();
      Runtime.getRuntime().gc();        
    } catch( Exception e) {
    	if(AAUtils.isAjaxRequest(request))
    		AAUtils.addZonesToRefresh(request, "errorZone");
      // Other exceptions, including RuntimeExceptions from getChartInfo and forwardToSaveAsWindow,
      // are only logged; no message is saved for the user.
      log.error( e );
    }
    
    // Runs after every button branch that did not return early, including after any caught
    // exception.
    rvForm.setRvBean( rvBean );
    // rvBean stays null when initializeBean threw on the first request, so the URL is set only
    // when a bean exists.
    if ( rvBean != null ) {
      rvForm.setUrl( rvBean.getUrl() );
    }

    // Called just before the forward on every path that reaches it, including after caught
    // exceptions.
    CommonUtils.ajaxAnyWhereResponce(request);
    return mapping.findForward( "reportViewer" ); 
   }
  
  /**
   * Check if the current user can read the report we requested.
   *@param request  to check
   *@throws StandinPermissionsException if the current user can't read
   */
  private void verifyReadPermission(HttpServletRequest request) throws StandinPermissionsException {
    // Without a usable id the check passes. A missing or non-numeric "reportResultId" returns from
    // the catch, and -1 returns just below.
    String reportResultIdString = request.getParameter("reportResultId");
    int reportResultId = -1;

    // no report ID specified, allow request to report viewer
    try { reportResultId = Integer.parseInt(reportResultIdString); }
    catch(NumberFormatException nfx) { return; }
    if(reportResultId == -1) return;

    // The report result id is used as the document's foreign key in the folder manager.
    WmReportResultsPk reportResultsPk = new WmReportResultsPk(reportResultId);
    WmDocument document = null;

    try { 
      // If the first lookup finds nothing, the cache is loaded and the lookup repeated with true
      // as its second argument.
      document = WmFolderManagerImpl.getInstance().getDocumentByForeignKey(reportResultsPk, false);
      
      // Document not found in the cache: load the cache, then look again.
      if(document == null) {
        // hackLoadCache throws when the session has no privileges; the catch below turns that into
        // a permission failure.
        hackLoadCache(request);
        document = WmFolderManagerImpl.getInstance().getDocumentByForeignKey(reportResultsPk, true);
      }
    }
    catch(Exception x) {
      log.error( x.getMessage(), x );
      // Any lookup or load failure is reported as a permission failure for the requested id, after
      // logging the cause.
      throw new StandinPermissionsException(reportResultIdString);
    }

    // The user key is built from the authenticated principal's name, so this check needs a
    // logged-in request.
    String userName = request.getUserPrincipal().getName();
    WmUserKey userKey = new WmUserKey(userName);

    // throw a standin exception if read not allowed
    if(!NodeHelper.isReadable(document, userKey)) {
      // The exception carries the document name, where failures above carry the raw id string.
      throw new StandinPermissionsException(document.getName());
    }
  }
  
  /**
   * Loads the folder cache by loading the root of a public tree,
   * unless a public tree is already in the session.
   * 
   *@param request
   * @throws Exception if no privileges are in the session
   */
  private void hackLoadCache(HttpServletRequest request) throws Exception {
    HttpSession httpSession = request.getSession();
    // A "publicTree" already in the session is taken to mean the folder cache is loaded.
    Tree activeTree = (Tree) httpSession.getAttribute("publicTree");
    
    // already loaded
    if(activeTree != null) return;
    
    PrivilegesBean pvBean = (PrivilegesBean) httpSession.getAttribute("corePrivileges");
    // Without privileges the root cannot be loaded. The plain Exception becomes a
    // StandinPermissionsException in verifyReadPermission.
    if(pvBean == null) throw new Exception();
    
    // loadRoot is called with the session's privileges and true.
    activeTree = new PublicTree(request.getUserPrincipal().getName());
    ((PublicTree) activeTree).loadRoot(pvBean,true);
  }
  
  /**
   * For an unknown report type every check pair below covers both outcomes of the composite test.
   * The result is therefore true whenever any of the task, report result or section ids is
   * non-empty. For a known type it is true only when one of those ids has composite view settings.
   * Either way the ViewSettings queries run in task, report result, section order, and a
   * non-numeric id throws NumberFormatException from parseInt.
   */
  private boolean needLoadViewSettings( ReportViewerBean rvBean ) {
  
    if ( rvBean.isReportTypeUnknown() ) {
      // Example: unknown type with taskId "12" but no composite settings. The first three checks
      // fail, then the task check at the second stage returns true.
      if ( rvBean.getTaskId() != null && !("".equals(rvBean.getTaskId())) &&
           ViewSettings.isCompositeViewSettingsForTaskId(rvBean, Integer.parseInt(rvBean.getTaskId()))) {
        return true;
      }
      if ( rvBean.getReportResultId() != null && !("".equals(rvBean.getReportResultId())) &&
           ViewSettings.isCompositeViewSettingsForReportResults(rvBean, Integer.parseInt(rvBean.getReportResultId()))) {
        return true;
      } 
      if ( rvBean.getSectionId() != null && !("".equals(rvBean.getSectionId())) && 
           ViewSettings.isCompositeViewSettingsForSection(rvBean, Integer.parseInt(rvBean.getSectionId()))) {
        return true;      
      } 
      
      // The second stage repeats the three ids with the opposite composite test, so an unknown
      // type still loads settings when they are not composite.
      if ( rvBean.getTaskId() != null && !("".equals(rvBean.getTaskId())) &&
           !ViewSettings.isCompositeViewSettingsForTaskId(rvBean, Integer.parseInt(rvBean.getTaskId()))) {
        return true;
      }
      if ( rvBean.getReportResultId() != null && !("".equals(rvBean.getReportResultId())) &&
           !ViewSettings.isCompositeViewSettingsForReportResults(rvBean, Integer.parseInt(rvBean.getReportResultId()))) {
        return true;
      } 
      if ( rvBean.getSectionId() != null && !("".equals(rvBean.getSectionId())) && 
           !ViewSettings.isCompositeViewSettingsForSection(rvBean, Integer.parseInt(rvBean.getSectionId()))) {
        return true;      
      } 

      return false;
    }
    else {
      // For a known type only composite settings for the task, report result or section trigger a
      // load.
      if ( rvBean.getTaskId() != null && !("".equals(rvBean.getTaskId())) &&
           ViewSettings.isCompositeViewSettingsForTaskId(rvBean, Integer.parseInt(rvBean.getTaskId()))) {
        return true;
      }
      if ( rvBean.getReportResultId() != null && !("".equals(rvBean.getReportResultId())) &&
           ViewSettings.isCompositeViewSettingsForReportResults(rvBean, Integer.parseInt(rvBean.getReportResultId()))) {
        return true;
      } 
      if ( rvBean.getSectionId() != null && !("".equals(rvBean.getSectionId())) && 
           ViewSettings.isCompositeViewSettingsForSection(rvBean, Integer.parseInt(rvBean.getSectionId()))) {
        return true;      
      } 
      
      return false;
    }   
  }  
  
  /**
   * Priority is section over report result over task: the first non-empty id wins. Example:
   * sectionId "4" and reportResultId "9" load from section 4 only.
   */
  private void loadViewSettings( ReportViewerBean rvBean ) {
  
    boolean success = false;   
 
    if ( rvBean.getSectionId() != null && !("".equals(rvBean.getSectionId())) ) {
      success = ViewSettings.loadViewSettingsForSection(rvBean, Integer.parseInt(rvBean.getSectionId()));   
    }
    else {
      if ( rvBean.getReportResultId() != null && !("".equals(rvBean.getReportResultId())) ) {
        success = ViewSettings.loadViewSettingsForReportResults(rvBean, Integer.parseInt(rvBean.getReportResultId()));    
      }
      else {
        // The task id is tested only against the empty string; its value goes straight to
        // parseInt.
        if ( !"".equals(rvBean.getTaskId()) ) {
          success = ViewSettings.loadViewSettingsForTaskId(rvBean, Integer.parseInt(rvBean.getTaskId()));      
        }
      }          
    }
  }  
  
  /**
   * Uses the same section, report result, task priority as loadViewSettings, so settings are
   * written back where they would be read from.
   */
  private void saveViewSettings( HttpServletRequest request, ReportViewerBean rvBean ) {
    
    boolean success = false;   
    
    if ( rvBean.getSectionId() != null && !("".equals(rvBean.getSectionId())) ) {
      success = ViewSettings.saveViewSettingsToSection(rvBean, Integer.parseInt(rvBean.getSectionId()));   
    }
    else {
      if ( rvBean.getReportResultId() != null && !("".equals(rvBean.getReportResultId())) ) {
        success = ViewSettings.saveViewSettingsToReportResults(rvBean, Integer.parseInt(rvBean.getReportResultId()));       
      }
      else {
        if ( !"".equals(rvBean.getTaskId()) ) {
          success = ViewSettings.saveViewSettingsToTaskId(rvBean, Integer.parseInt(rvBean.getTaskId()));      
        }
      }
    }
    
    // Success and failure are both reported through the action error list, each with its own
    // message key.
    if ( !success ) {
      createAndSaveActionError( "reportViewer.saveViewSettings.error", request );
    } else 
    {
      createAndSaveActionError( "reportViewer.saveViewSettings.sucsess", request );
    }
    
  }  
  
  private void saveAsViewSettings( HttpServletRequest request, ReportViewerBean rvBean, ActionMapping mapping  ) {

        try
        {
          // The target folder and report name come from the save-as form in the session, filled on
          // the "displaySaveAsReportResult" page.
          final SaveReportForm viewSettingsSaveAsForm = (SaveReportForm)request.getSession().getAttribute( "SaveReportResultForm" );
          WmFolder cloneFolder = viewSettingsSaveAsForm.getSelectedFolder();
          String clonedReportName = viewSettingsSaveAsForm.getReportName();
          
          // save viewsettings into a cloned WmReportResults
          IViewSettingsBase viewSettings = ViewSettings.extractViewSettingsFromForm( rvBean );
          
          // The view settings are written to a new, cloned report result; the original report
          // result is not changed.
          WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
          WmReportResultsPk clonedReportResultsPk = 
            viewSettingsSession.saveViewSettingsToClonedReportResults( viewSettings, cloneFolder, clonedReportName, request.getUserPrincipal().getName() );
          // The bean now points at the clone, so later saves from this viewer go to the new report
          // result.
          rvBean.setReportResultId( "" + clonedReportResultsPk.getId() );
          
          WmKey key = new WmDocumentKey(clonedReportResultsPk.getId());
          // The clone is registered in the folder manager under its id, so folder lookups by that
          // id can find it.
          WmFolderManagerImpl.getInstance().createDocument(key, "Report Result");
          
          // The request attribute holds [report name, absolute folder path].
          List saveInfoArray = new ArrayList(2);
          saveInfoArray.add(clonedReportName);
          saveInfoArray.add(viewSettingsSaveAsForm.getAbsoluteFolderPath() );
          request.setAttribute( "IS_FINISHED_SAVING_REPORT", saveInfoArray );
        }

        catch ( LocalizedException e ) {
          // The message is shown to the user rather than logged. The rethrow carries the save-as
          // forward, which forwardSaveAsViewSettings returns.
          createAndSaveActionError( e, request ); // report the error to the JSP, not to the logs.
        	if(AAUtils.isAjaxRequest(request))
        		AAUtils.addZonesToRefresh(request, "errorZone");
          ForwardLocalizedException forwardLocalizedException = new ForwardLocalizedException(e.getMessage(), e);
          forwardLocalizedException.setActionForward( mapping.findForward( "displaySaveAsReportResult" ) );
          throw forwardLocalizedException;
        } 
        catch ( Exception e ) {
          // Unexpected failures are logged and mapped to a general save-as message. This exception
          // is not caught by forwardSaveAsViewSettings, and dispatch calls that method outside its
          // try block, so it leaves dispatch.
          log.error( e.getMessage(), e );
          createAndSaveActionError( "reportViewer.saveAs_general.error", request );
          if(AAUtils.isAjaxRequest(request))
        		AAUtils.addZonesToRefresh(request, "errorZone");
          ForwardRuntimeException forwardRuntimeException = new ForwardRuntimeException(e);
          forwardRuntimeException.setActionForward(mapping.findForward( "displaySaveAsReportResult" ) );
          throw forwardRuntimeException;
        }   
      }

  
  private ActionForward forwardCancelViewSettings(ActionMapping mapping,  HttpServletRequest request, ReportViewerForm rvForm){
    // The parameter is replaced by the form stored in the request attribute "reportViewerForm";
    // the bean is fetched from the session by that form's key.
    rvForm = (ReportViewerForm) request.getAttribute( "reportViewerForm" );
    ReportViewerBean rvBean = (ReportViewerBean)request.getSession().getAttribute( rvForm.getRvBeanKey() );
    rvForm.setRvBean(rvBean);
    // Clearing reqState stops the next submit of this form from re-entering the cancel branch in
    // dispatch.
    rvForm.setReqState("");
    rvForm.setContextPath( request.getContextPath() );
    return mapping.findForward( "reportViewer" );
  }
  
  private ActionForward forwardSaveAsViewSettings(ActionMapping mapping,  HttpServletRequest request, ReportViewerForm rvForm){
    SaveReportForm viewSettingsSaveAsForm = (SaveReportForm)request.getSession().getAttribute( "SaveReportResultForm" );
    PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
    // Saving to a public location needs the vault edit privilege. Without it the save-as page is
    // shown again with an error and nothing is saved.
    if ( !pvBean.isCanEditVaultDocuments() 
        && viewSettingsSaveAsForm.isPublic() ) {
       createAndSaveActionError("reportViewer.error.noVaultEditPrivilege", request);
       return mapping.findForward( "displaySaveAsReportResult" );
    }

    // Saving to a private location needs the personal documents privilege.
    if ( !pvBean.isCanOwnPersonalDocuments()
       && viewSettingsSaveAsForm.isPrivate()  ) {
       createAndSaveActionError("reportViewer.error.noPersonalDocsPrivilege", request);
       return mapping.findForward( "displaySaveAsReportResult" );
    }      

    // As in the cancel path, the viewer form and bean come from the request attribute and the
    // session key, not from the form Struts passed in.
    rvForm = ( ReportViewerForm ) request.getAttribute( "reportViewerForm" );
    ReportViewerBean rvBean = ( ReportViewerBean ) request.getSession().getAttribute( rvForm.getRvBeanKey() );
    rvForm.setRvBean( rvBean );
    rvForm.setReqState("");
    rvForm.setContextPath( request.getContextPath() );
    try {
      saveAsViewSettings( request, rvBean, mapping );
    }
    catch(ForwardLocalizedException e) {   	
    	if(AAUtils.isAjaxRequest(request))
    		AAUtils.addZonesToRefresh(request, "errorZone");
      // A localized save failure returns the save-as forward set in saveAsViewSettings, so the
      // user stays on the save dialog.
      return e.getActionForward();
    }

    return mapping.findForward( "reportViewer" );

  }
  
  private ActionForward forwardToSaveAsWindow(ActionMapping mapping, HttpServletRequest request, ReportViewerForm rvForm){
    // The viewer form is parked in the session forms cache. Its key is handed to the save form so
    // the save-as page can find the viewer form again.
    ReportViewerFormsCache reportViewerBeansCache = HttpSessionHelper.getReportViewerFormsCache( request );
    String viewReportFormsKey = reportViewerBeansCache.addForm( rvForm );
    ActionForward actionForward = mapping.findForward( "displaySaveAsReportResult" );
    
    SaveReportForm saveReportForm = (SaveReportForm)request.getSession().getAttribute( "SaveReportResultForm" );
    saveReportForm.setViewReportFormKey( viewReportFormsKey );
    
    try {
      // The save form's document handler is initialised before the dialog is shown.
      saveReportForm.initializeDocumentHandler( request );
      return actionForward;
    }
    catch ( LocalizedException e ) {    	
    	if(AAUtils.isAjaxRequest(request))
    		AAUtils.addZonesToRefresh(request, "errorZone");
      String errorMessage = "Could not initialize schedule save form";
      log.error(errorMessage, e);
      // Wrapped as a plain RuntimeException. In dispatch this falls through to the generic catch,
      // which logs it and renders the viewer page.
      throw new RuntimeException( errorMessage, e );
    }
    
  }
  
  private void handleApplyChartAction( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    // The chart Apply path updates the settings, then the overlaid info, then regenerates the
    // chart images, all inside handleChartReport.
    handleChartReport( rvForm, rvBean, request );
  }
  
  private void handleApplyHTMLAction( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    // The HTML Apply path ends with a full paging rebuild in handleHTMLReport.
    handleHTMLReport( rvForm, rvBean, request );
  } 
  
  private void setDefaultEntityAndFields4Chart( ReportViewerBean rvBean ) {
    // The first entity is selected only when nothing is selected yet and at least one option
    // exists. getFirstEntity returns {null} for an empty select.
    if (rvBean.getSelectedChartEntitiesSelect().getSelectedOptionValues() == null
       && getFirstEntity( rvBean.getSelectedChartEntitiesSelect() )[0] != null
      ) {
      rvBean.getSelectedChartEntitiesSelect().setSelectedOptionValues( getFirstEntity( rvBean.getSelectedChartEntitiesSelect() ) );
    }    
    // All chart fields are always selected, which replaces any field selection taken from the
    // request.
    rvBean.getReportChart().getSelectedFieldsSelect().setSelectedOptionValues( getAllFields( rvBean.getReportChart().getSelectedFieldsSelect()) ); 
  } 
  
  private void setDefaultChartSettings( ReportViewerBean rvBean ) {
    // Legend and hints are set with the same "on" string the form's checkbox parameters use.
    rvBean.getReportChart().getSettings().setLegend( "on" );
    rvBean.getReportChart().getSettings().setHints( "on" );   
  }        
  
  private void handleRollupAction( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    // The new rollup value is read straight from the request parameter, not from the bean's rollup
    // select.
    rvBean.updateRollup( request.getParameter( "rvBean.rollupSelect.selectedOptionValue" ) );
    updateByRollupChange( rvForm, rvBean, request );
  } 
  
  private void updateByRollupChange(ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request) {
    // The data selection is updated first, so the entity options are current before the request
    // selections are applied to them.
    rvBean.updateDataSelection();
    updateChanges4HTML( rvBean, request );
    updateChanges4Chart( rvBean, request );
    // Runs last, so the chart fields end up all selected even when the request selected only some.
    setDefaultEntityAndFields4Chart( rvBean );    
  }
  
  private void updateChanges4HTML( ReportViewerBean rvBean, HttpServletRequest request ) {
    String[] selectedEntities = request.getParameterValues( "rvBean.selectedHtmlEntitiesSelect.selectedOptionValues" );
    // Entity choices are applied only when the rollup offers entities. Otherwise sub-selection is
    // forced "off".
    if (rvBean.getSelectedHtmlEntitiesSelect().getOptions().size() > 0) {  
      try {
        rvBean.getSelectedHtmlEntitiesSelect().setSelectedOptionValues( selectedEntities );
        rvBean.getReportHTML().setSubSelectedEntities( request.getParameter( "rvBean.reportHTML.subSelectedEntitiesStr" ) );
      } catch ( IllegalArgumentException e ) {
    	  if(AAUtils.isAjaxRequest(request)) 
  			AAUtils.addZonesToRefresh(request,  "errorZone");
        rvBean.getReportHTML().setSubSelectedEntities( "off" );
      }
    } else {
      rvBean.getReportHTML().setSubSelectedEntities( "off" );
    }
    // A present but empty entity list turns multiple-column sorting off; a missing parameter
    // (null) leaves it as it was.
    if ( selectedEntities != null && selectedEntities.length == 0 ) {
      rvBean.getReportHTML().setMultipleSort( "off" );
    }  
  }  
   
  private void updateChanges4Chart( ReportViewerBean rvBean, HttpServletRequest request ) {
    // The request values are passed on as they are, including null when the parameter is absent.
    rvBean.getReportChart().getSelectedFieldsSelect().setSelectedOptionValues( request.getParameterValues( "rvBean.reportChart.selectedFieldsSelect.selectedOptionValues" ) );    
  }  
  
  private void handleHTMLReport( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    updateChanges4HTML( rvBean, request );
    rvBean.getReportHTML().getStyleSheetsSelect().setSelectedOptionValue( request.getParameter( "rvBean.reportHTML.styleSheetsSelect.selectedOptionValue" ) );
    // A null show-all value counts as "off" on both sides, so moving between null and "off" does
    // not rebuild the columns.
    String oldShowAll = rvBean.getReportHTML().getShowAllColumnsStr();
    if ( oldShowAll == null ) oldShowAll = "off";
    rvBean.getReportHTML().setShowAllColumns( request.getParameter( "rvBean.reportHTML.showAllColumnsStr" ) );
    String newShowAll = rvBean.getReportHTML().getShowAllColumnsStr();
    if ( newShowAll == null ) newShowAll = "off";
    if (!oldShowAll.equals(newShowAll)) { 
      // The column list is rebuilt only when show-all actually changed. Example: "off" to "on"
      // rebuilds it for the current rollup value.
      rvBean.updateColumnList( rvBean.getRollupSelect().getSelectedOptionValue(), rvBean.getReportHTML().isShowAllColumns() );
    }
    rvBean.getReportHTML().setMultipleSort( request.getParameter( "rvBean.reportHTML.multipleSortStr" ) );
    // initialize=false keeps the current single-column sort direction: getFilterInfo flips it and
    // the four-argument overload flips it back when the order is unchanged.
    initializeReportPaging( false, rvForm, rvBean, request );     
  }
  
  private void handlePagingDec( ReportViewerForm rvForm, ReportViewerBean rvBean ) {
    PageService ps = rvBean.getHtmlPageService();
    // Steps back only from pages 2..number of pages. Examples with 5 pages: 3 goes to 2; 1 stays
    // 1; 9 is clamped to 5, not 4.
    if ( validDecNavPageNumber( ps ) ) {
      ps.setCurrentPageNumber( getCorrectPageNumber( ps ) - 1 );
    } else {
      ps.setCurrentPageNumber( getCorrectPageNumber(ps) );
    }
    syncHtmlPage( rvForm, ps );
  }
  
  private void handlePagingInc( ReportViewerForm rvForm, ReportViewerBean rvBean ) {
    PageService ps = rvBean.getHtmlPageService();
    // Steps forward only from pages 1..pages-1. Examples with 5 pages: 5 stays 5; 0 is clamped to
    // 1.
    if ( validIncNavPageNumber( ps ) ) {
      ps.setCurrentPageNumber( getCorrectPageNumber( ps ) + 1 );
    } else {
      ps.setCurrentPageNumber( getCorrectPageNumber( ps ) );
    }
    syncHtmlPage( rvForm, ps );
  }  
  
  private void handlePagingGo( ReportViewerForm rvForm, ReportViewerBean rvBean ) {
    PageService ps = rvBean.getHtmlPageService();
    ps.setCurrentPageNumber( getCorrectPageNumber( ps ) );                    
    syncHtmlPage( rvForm, ps );   
  }  
  
  /**
   * Clamps into 1..number of pages. With zero pages the value first becomes 1 and then the second
   * test sets it to 0.
   */
  private int getCorrectPageNumber( PageService ps ) {
    int pageNum = ps.getCurrentPageNumber();
    if ( pageNum < 1 ) pageNum = 1;
    if ( pageNum > ps.getNumberOfPages() ) pageNum = ps.getNumberOfPages(); 
    return pageNum;    
  } 
  
  private boolean validDecNavPageNumber( PageService ps ) {
    return ps.getCurrentPageNumber() > 1 && ps.getCurrentPageNumber() <= ps.getNumberOfPages();  
  }
    
  private boolean validIncNavPageNumber( PageService ps ) {
    return ps.getCurrentPageNumber() >= 1 && ps.getCurrentPageNumber() < ps.getNumberOfPages(); 
  }  
  
  private void syncHtmlPage(ReportViewerForm rvForm, PageService ps) {
    // Top and bottom boxes always show the same page, so the next submit reads a consistent number
    // from either one.
    rvForm.setHtmlPageNumTop( Integer.toString( ps.getCurrentPageNumber() ) );
    rvForm.setHtmlPageNumDown( Integer.toString( ps.getCurrentPageNumber() ) );
  } 
  
  private void syncChartPage(ReportViewerForm rvForm, PageService ps) {
    rvForm.setChartPageNumTop( Integer.toString( ps.getCurrentPageNumber() ) );
    rvForm.setChartPageNumDown( Integer.toString( ps.getCurrentPageNumber() ) );
  }   
  
  private void initializeReportPaging( boolean initialize, ReportViewerForm rvForm, 
                                       ReportViewerBean rvBean, HttpServletRequest request ) {
    if ( log.isDebugEnabled() ) log.debug("initializeReportPaging...");
    // The chart and HTML services each get a FilterInfo from a separate getFilterInfo call. With
    // single-column sort each call toggles the direction twice, so the net direction is unchanged.
    PageService chartPs = new PageService( getFilterInfo( initialize, request, rvBean ) );   
    PageService htmlPs = new PageService( getFilterInfo( initialize, request, rvBean ) );
    updateHtmlPagingList( htmlPs, rvForm, rvBean );
    updateChartPagingList( chartPs, rvForm, rvBean );
  }
  
  private void updateHtmlPagingList( PageService ps, ReportViewerForm rvForm, ReportViewerBean rvBean ) {
    // The list is set before setFilteredOrderedList is called, and the service is stored on the
    // bean only after that.
    ps.setList( rvBean.getHTMLFilteredOutData() );  
    ps.setFilteredOrderedList();
    rvBean.setHtmlPageService( ps );
    syncHtmlPage( rvForm, ps );
  }  
  
  private void updateChartPagingList( PageService ps, ReportViewerForm rvForm, ReportViewerBean rvBean ) {
    // Same order as updateHtmlPagingList, using the chart's filtered data and the chart page
    // boxes.
    ps.setList( rvBean.getChartFilteredOutData( ) );  
    ps.setFilteredOrderedList();
    rvBean.setChartPageService( ps );
    syncChartPage( rvForm, ps );
  }  
  
  private void initializeChart( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    // Old chart file names are cleared before regenerating, so no images from earlier settings
    // remain.
    rvBean.getReportChart().setChartFileNames( new HashMap() );
    getChartInfo( rvForm, rvBean, request );
  }

  private void initializeOnViewSettings( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    
    // The loaded flag is set before paging is rebuilt. getFilterInfo then keeps the loaded sort
    // order and direction instead of resetting to order "0" ascending.
    if ( needLoadViewSettings(rvBean) ) {
        loadViewSettings( rvBean );  
        rvBean.setViewSettingsLoaded( true );
        initializeReportPaging( true, rvForm, rvBean, request );
        initializeChart( rvForm, rvBean, request );       
    }
    else {
      // Without stored view settings this follows the same defaults as a non-enterprise report.
      initializeChartSetting( rvBean );
    }
    
  }  

  private void initializeChartSetting( ReportViewerBean rvBean ) {
    setDefaultEntityAndFields4Chart( rvBean ) ;
    setDefaultChartSettings( rvBean ); 
  }
  
  private void initializeSorting( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpSession session ) {
  
    handleSortingAction(rvForm, rvBean, rvBean.getColumnList()[0].getName(), session);
    
  }

  private void handleChartReport( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    // Settings must be read first: getChartInfo uses the chart type and fields they store on the
    // bean.
    handleChartReportSettings( rvForm, rvBean, request );
    handleChartReportOverlaidInfo( rvForm, rvBean, request );  
    getChartInfo( rvForm, rvBean, request );
  }
  
  private void getChartInfo( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    try{
        
      // The chart page service is refreshed with chart-specific filter info before image
      // generation.
      PageService ps = rvBean.getChartPageService();
      ps.setFilterInfo( DataHandler.getFilterInfo4Chart( rvBean ) );
      ps.setList( rvBean.getChartFilteredOutData() );
      ps.setFilteredOrderedList();

      // A chart type missing from the request falls back to the bean's selection. If both are null
      // no images are generated.
      String chartType = request.getParameter( "rvBean.reportChart.chartTypesSelect.selectedOptionValue" );
      if ( chartType == null )
        chartType = rvBean.getReportChart().getChartTypesSelect().getSelectedOptionValue();
      boolean is3dGraph = rvForm.is3dGraph();
      // Falls back to 1, the "Cartesian" value in getGraphFormat's list, when the form value is
      // not a number.
      int graphFormat = 1;
      try{
        graphFormat = Integer.parseInt(rvForm.getGraphFormat());
      }catch (NumberFormatException e){}
      rvBean.setGraphFormat(graphFormat);
      rvBean.set3dGraph(is3dGraph);
      rvBean.setGraphOrientation(rvForm.getGraphOrientation());
      if ( chartType != null ) {
        GraphService graphService = new GraphService();
        // File names come back as a map and replace the chart's map as a whole.
        Map map = graphService.getChartFileNames( rvBean, request.getSession() );
        setChartFileNames( rvBean, map );
      }
      
      }catch(Exception e){
    	  if(AAUtils.isAjaxRequest(request))
    		  AAUtils.addZonesToRefresh(request, "errorZone");
        log.error("While generating Graphs in the report viewer there has been an issue" , e);
        // Every failure is logged and rethrown unchecked; dispatch's generic catch then only logs
        // it again.
        throw new RuntimeException(e);
      }
  }

  private void setChartFileNames( ReportViewerBean rvBean, Map map ) {
    rvBean.getReportChart().setChartFileNames( map );
  }
  
  private void handleChartReportSettings( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    // Clearing the file names first means no stale images remain if the later image generation
    // fails.
    rvBean.getReportChart().setChartFileNames( new HashMap() );
    setChartSize( rvForm, rvBean );
    rvBean.getReportChart().getSettings().setLegend( request.getParameter( "rvBean.reportChart.settings.legendStr" ) );
    rvBean.getReportChart().getSettings().setHints( request.getParameter( "rvBean.reportChart.settings.hintsStr" ) );  
    rvBean.getReportChart().getViewTypesSelect().setSelectedOptionValue( request.getParameter( "rvBean.reportChart.viewTypesSelect.selectedOptionValue" ) );
    rvBean.getReportChart().getChartTypesSelect().setSelectedOptionValue( request.getParameter( "rvBean.reportChart.chartTypesSelect.selectedOptionValue" ) );
    // An IllegalArgumentException from the entity select is swallowed, so bad entity values do not
    // abort the other chart settings.
    if ( rvBean.getSelectedChartEntitiesSelect().getOptionValues().size() > 0 ) {
      try{
        rvBean.getSelectedChartEntitiesSelect().setSelectedOptionValues( request.getParameterValues( "rvBean.selectedChartEntitiesSelect.selectedOptionValues" ) );
      }catch(IllegalArgumentException e){
      }
    }
    rvBean.getReportChart().getSelectedFieldsSelect().setSelectedOptionValues( request.getParameterValues( "rvBean.reportChart.selectedFieldsSelect.selectedOptionValues" ) );    
    // The form's chart type mirrors the bean's selection after the request value is applied.
    rvForm.setChartType( rvBean.getReportChart().getChartTypesSelect().getSelectedOptionValue() );
  }
  
  private void setChartSize( ReportViewerForm rvForm, ReportViewerBean rvBean ) {
	  // Width and height are clamped to 300..2000. Examples: "150" becomes "300", "2500" becomes
	  // "2000", "800" stays. A non-numeric value throws NumberFormatException to the caller.
	  if (300 >= Integer.parseInt(rvForm.getChartWidth()))
		  rvForm.setChartWidth("300");
	  else if (2000 <= Integer.parseInt(rvForm.getChartWidth()))
		  rvForm.setChartWidth("2000");
	  if (300 >= Integer.parseInt(rvForm.getChartHeight()))
		  rvForm.setChartHeight("300");
	  else if (2000 <= Integer.parseInt(rvForm.getChartHeight()))
		  rvForm.setChartHeight("2000");
	  
	  // The clamped strings are what the chart settings receive.
	  rvBean.getReportChart().getSettings().setWidth( rvForm.getChartWidth() ); 
	  rvBean.getReportChart().getSettings().setHeight( rvForm.getChartHeight() );
  }
  
  private void resetChartReportOverlaidInfo( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    // The overlaid info is rebuilt from the request's view type, entities and fields, using the
    // bean's column list.
    rvBean.getReportChart().getSettings().getOverlaidInfo().setOverlaidInfo(
               request.getParameter( "rvBean.reportChart.viewTypesSelect.selectedOptionValue" ),
               request.getParameterValues( "rvBean.selectedChartEntitiesSelect.selectedOptionValues" ), 
               request.getParameterValues( "rvBean.reportChart.selectedFieldsSelect.selectedOptionValues" ),
               rvBean.getColumnList());
    OverlaidInfo oii = rvBean.getReportChart().getSettings().getOverlaidInfo();               
    if (  oii != null
      && oii.getOverlaidEntity() != null ) {
      int length = oii.getOverlaidEntity().length; 
      // Fresh arrays sized to the overlaid entity count hold only nulls, discarding the earlier
      // per-entity plot and axis choices.
      oii.setPlotTypeAry( new String[length] );
      oii.setAxisTypeAry( new String[length] );
    }    
  }
  
  private void handleChartReportOverlaidInfo( ReportViewerForm rvForm, ReportViewerBean rvBean, HttpServletRequest request ) {
    rvBean.getReportChart().getSettings().getOverlaidInfo().setOverlaidInfo(
               request.getParameter( "rvBean.reportChart.viewTypesSelect.selectedOptionValue" ),
               request.getParameterValues( "rvBean.selectedChartEntitiesSelect.selectedOptionValues" ), 
               request.getParameterValues( "rvBean.reportChart.selectedFieldsSelect.selectedOptionValues" ),
               rvBean.getColumnList());
               
    String ovEntity[] = rvBean.getReportChart().getSettings().getOverlaidInfo().getOverlaidEntity();
    // Without overlaid entities the previous plot and axis arrays are left unchanged.
    if ( ovEntity == null ) return;
      
    int length = ovEntity.length; 
    String plotTypeAry[] = new String[length];
    String axisTypeAry[] = new String[length];
           
    for ( int i=0, n=length; i<n; i++) {
      // Parameters are indexed from 0 in entity order. Example with 2 entities, axisType0 "1" and
      // no axisType1: the axis array is ["1", "0"], and missing plot types stay null.
      plotTypeAry[i] = request.getParameter("plotType" + Integer.toString( i ));
      String axisType = request.getParameter("axisType" + Integer.toString( i ));
      if ( axisType == null ) {
        axisTypeAry[i] = "0";
      } else {
        axisTypeAry[i] = axisType;
      }
    } 
           
    rvBean.getReportChart().getSettings().getOverlaidInfo().setPlotTypeAry( plotTypeAry ); 
    rvBean.getReportChart().getSettings().getOverlaidInfo().setAxisTypeAry( axisTypeAry );           
                               
  }
  
  private String[] getFirstEntity( Select select ) {
    // Always length 1. The single element stays null when the select has no options, which callers
    // test for.
    String[] firstEntity = new String[1];
    if ( select.getOptions().size() == 0 ) {
      return firstEntity;
    }
    
    firstEntity[0] = ((LabelValueBean)select.getOptions().get(0)).getValue();
    return firstEntity;
  }
  
  private String[] getAllFields( Select select ) {
    // Option values are copied in display order. An empty select gives an empty array, not null.
    String[] selectedFields = new String[ select.getOptions().size() ];
    if ( selectedFields.length == 0 ) {
      return selectedFields;
    }     
    
    
    for ( int i=0, n=selectedFields.length; i<n; i++ ) {
      selectedFields[i] = ((LabelValueBean)select.getOptions().get(i)).getValue();
    }
    
    return selectedFields;
  }
  
  private void handleSortingAction( ReportViewerForm rvForm, ReportViewerBean rvBean, 
                                    String SortingOrder, HttpSession session) {

    // The bean's order is set first, but the toggle below compares against the FilterInfo's
    // previous order, so this does not affect the direction.
    rvBean.getReportHTML().setSortOrder ( SortingOrder );
    PageService ps = rvBean.getHtmlPageService();
    // With initialize=false a repeated click flips the direction. Example: previous order "3"
    // ascending; clicking "3" gives descending, clicking "4" gives ascending.
    ps.setFilterInfo( getFilterInfo( false, rvBean, SortingOrder, session ) );
    // Only the ordering is recomputed; the underlying list of the page service stays as it is.
    ps.setFilteredOrderedList(); 
    syncHtmlPage( rvForm, rvBean.getHtmlPageService() );             
  }
  
  private ReportViewerBean initializeBean( HttpServletRequest request ) throws RemoteException, 
                                                                               ForwardRuntimeException, 
                                                                               LocalizedException {
    ReportViewerBean rvBean = new ReportViewerBean();
    
    // The "Top" preference starts the rollup at the top; any other non-null value sets false;
    // without preferences the bean's default is kept.
    PreferencesBean ppBean = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
    if ( ppBean != null && ppBean.getDefaultRollupLevel() != null ) {
      rvBean.setInitializeRollupOnTop( "Top".equals(ppBean.getDefaultRollupLevel()) );
    }
    
    // The bean is populated only when data was returned; a null result leaves its report data
    // unset.
    ReportData reportData = getReportData( rvBean, request );
    if ( reportData != null ) {
      rvBean.setReportData( reportData );
    }
    
    return rvBean;
  }

  private void setReportInfo( ReportViewerBean rvBean, HttpServletRequest request ) {
    setReportType( rvBean, AbsSource.create( rvBean, request ).getReportOutputType().toString() );   
  }  
  
  private ReportData getReportData( ReportViewerBean rvBean, HttpServletRequest request ) throws RemoteException, 
                                                                                                 ForwardRuntimeException, 
                                                                                                 LocalizedException,
                                                                                                 OutOfMemoryError {
    long rowCount;
    long maxRowCount;
    String message;
    final AbsSource source = AbsSource.create( rvBean, request ); 
  
    // Over the limit, the message cites both counts and the limit is passed to the cache. Example:
    // 120000 rows with max 100000 passes 100000; 500 rows pass -1.
    rowCount = source.getRowCount();
    maxRowCount = source.getMaxRowCount();
    if (rowCount > maxRowCount) {
      message = CommonUtils.getMessage("report.reportviewer.text.limitexceeded", "reportviewer", request, new String[]{String.valueOf(rowCount), String.valueOf(maxRowCount)});
      rvBean.setTooManyRowsMsg( message );
    } else {
      maxRowCount = -1;
    }
    String fileName = source.getFileName();
   
    // Raised as a ForwardRuntimeException with a message key, so dispatch shows it to the user.
    if ( fileName == null ) throw new ForwardRuntimeException( "reportViewer.error.InvalidFileName" );
    rvBean.setFileName( fileName );
    ReportViewerDataCache cache = ReportViewerDataCache.getCache( request );
    // The data comes from the request-scoped data cache, keyed by file name and the row limit
    // chosen above.
    return (cache.get( fileName, maxRowCount )).getReportData();  
  }  

  // does nothing
  private void setReportType( ReportViewerBean rvBean, String selectedValue ) {
  }   
  
  private FilterInfo getFilterInfo( boolean initialize, HttpServletRequest request, ReportViewerBean rvBean ) {       
    // Single-column sort. On initialize, the order is reset to "0" unless view settings were
    // loaded. Otherwise the direction is flipped here and flipped back by the overload when the
    // order is unchanged.
    if ( !rvBean.getReportHTML().isMultipleSort() ) {
      if ( initialize ) {
        if ( !rvBean.isViewSettingsLoaded() ) {
            rvBean.getReportHTML().setSortOrder( "0" );
        } 
        return getFilterInfo( initialize, rvBean, rvBean.getReportHTML().getSortOrder(), request.getSession() );
      }
      // Example: order "2" equal to the previous order, ascending. This flips it to descending,
      // the overload flips it back, so a plain refresh keeps it. With a different previous order
      // the overload sets ascending.
      rvBean.getReportHTML().setSortAscending( !rvBean.getReportHTML().isSortAscending() );
      return getFilterInfo( initialize, rvBean, rvBean.getReportHTML().getSortOrder(), request.getSession() );
    }

    // Three matches the three sortField and sortOrder selects read below.
    int noOfSortFields = 3;
    ColumnName []listColNames = rvBean.getColumnList();
    // All column markers are cleared first, so columns dropped from the sort lose their old
    // position and direction.
    resetColumnNames( listColNames );

    List listSortColumns = new ArrayList();
    List listSortColumnsDirection = new ArrayList();
    // Multi-column sort always starts from a fresh FilterInfo, unlike the single-column path,
    // which reuses the HTML service's.
    FilterInfo fi = new FilterInfo();
    setMaxNumberPerPage( fi, request.getSession() );
    for ( int i = 0; i < noOfSortFields; i++ ) {

      // Each sort level comes from the request, falling back to the matching select on the bean
      // when the parameter is absent.
      String sortColumnOrder = request.getParameter( "rvBean.reportHTML.sortField" + Integer.toString( (i+1) ) + "Select.selectedOptionValue" );
      if ( sortColumnOrder == null && i == 0 ) {
        sortColumnOrder = rvBean.getReportHTML().getSortField1Select().getSelectedOptionValue(); 
      }
      if ( sortColumnOrder == null && i == 1 ) {
        sortColumnOrder = rvBean.getReportHTML().getSortField2Select().getSelectedOptionValue(); 
      }
      if ( sortColumnOrder == null && i == 2 ) {
        sortColumnOrder = rvBean.getReportHTML().getSortField3Select().getSelectedOptionValue(); 
      }        
      
      String sortAscending  = request.getParameter( "rvBean.reportHTML.sortOrder" + Integer.toString( (i+1) ) + "Select.selectedOptionValue" );
      if ( sortAscending == null && i == 0 ) {
        sortAscending = rvBean.getReportHTML().getSortOrder1Select().getSelectedOptionValue();
      }
      if ( sortAscending == null && i == 1 ) {
        sortAscending = rvBean.getReportHTML().getSortOrder2Select().getSelectedOptionValue();
      }
      if ( sortAscending == null && i == 2 ) {
        sortAscending = rvBean.getReportHTML().getSortOrder3Select().getSelectedOptionValue();
      }      

      try {
        // An IllegalArgumentException from updateFieldSelect also skips updateOrderSelect for that
        // level; both are swallowed.
        updateFieldSelect( i, rvBean, sortColumnOrder );
        updateOrderSelect( i, rvBean, sortAscending );       
      } catch ( IllegalArgumentException e ) {
      }

      // "-none-" skips the level. A column already chosen at an earlier level is not added twice.
      if ( !"-none-".equals( sortColumnOrder ) ) {
        ColumnName colName = null;
        for ( int j = 0; j < listColNames.length; j++ ) {
          colName = listColNames[j];
          if ( colName.getOrder().equals( sortColumnOrder ) && !listSortColumns.contains( sortColumnOrder )) {
            listSortColumns.add( sortColumnOrder );
            listSortColumnsDirection.add( sortAscending );
            // Positions are 1-based and only "Asc" means ascending. Example: fields "2","2","5"
            // with "Asc","Desc","Desc" give column 2 position 1 ascending and column 5 position 2
            // descending.
            colName.setSortOrder( listSortColumns.size() );
            colName.setSortAsc( "Asc".equals(sortAscending) );
          }
        }
      }

    }   
    
    fi.setSortOrders(DataHandler.getSortOrders(listSortColumns));
    fi.setSortAscending(DataHandler.getSortAscending(listSortColumnsDirection));
    
    return fi;
  }
  
  private FilterInfo getFilterInfo( boolean initialize, ReportViewerBean rvBean, 
                                    String SortingOrder, HttpSession session ) {
    
    // The existing HTML FilterInfo is reused when the page service exists, so its previous sort
    // order is available for the toggle.
    FilterInfo fi = getFilterInfo( rvBean, session);
    // A null order or multi-column mode returns the FilterInfo without touching its sort arrays.
    if ( SortingOrder != null && !rvBean.getReportHTML().isMultipleSort() ) {
      if ( initialize ) { 
        if ( !rvBean.isViewSettingsLoaded() ) {
          rvBean.getReportHTML().setSortAscending( true );
        }
        // The initial sort is ascending unless view settings were loaded, in which case their
        // direction is kept.
        updateFilterInfo( rvBean, fi );  
        return fi;
      }
      rvBean.getReportHTML().setSortOrder( SortingOrder );
      // Same column as last time flips the direction; a new column starts ascending.
      if ( SortingOrder.equals( fi.getPreviousSortOrder() ) ) { 
        rvBean.getReportHTML().setSortAscending( !rvBean.getReportHTML().isSortAscending() );
      } else {
        rvBean.getReportHTML().setSortAscending( true ); 
      }       
      updateFilterInfo( rvBean, fi ); 
      return fi;
    } else {
      return fi;
    }
  }
  
  private void updateFilterInfo( ReportViewerBean rvBean, FilterInfo fi ) {
    // Single-element arrays hold the one sort column. The order must be a numeric string, since it
    // goes through parseInt.
    fi.setSortOrders( new int[] { Integer.parseInt( rvBean.getReportHTML().getSortOrder() ) } );
    fi.setSortAscending( new boolean[] { rvBean.getReportHTML().isSortAscending() } );
    // Recording the order here is what lets the next request detect a repeated click.
    fi.setPreviousSortOrder( rvBean.getReportHTML().getSortOrder() );    
  }
  
  private FilterInfo getFilterInfo( ReportViewerBean rvBean, HttpSession session ) {
    FilterInfo fi = null;
    if ( rvBean.getHtmlPageService() != null ) {
       fi = rvBean.getHtmlPageService().getFilterInfo();
    } else {
       fi = new FilterInfo();
    }
    // The page size is reapplied from preferences every time a FilterInfo is fetched or created.
    setMaxNumberPerPage( fi, session );
    return fi;
  }

  private void setMaxNumberPerPage( FilterInfo fi, HttpSession session ) {
    PreferencesBean ppBean = (PreferencesBean) session.getAttribute("preferencesBean");
    // Without the preference the FilterInfo keeps whatever page size it already holds.
    if ( ppBean != null && ppBean.getMaxNumPerPage4RV() != null ) {
      fi.setMaxNumberPerPage( Integer.parseInt(ppBean.getMaxNumPerPage4RV() ) );
    }
  }
      
  private void resetColumnNames(ColumnName[] listColNames) {
    ColumnName colName = null;
    for (int i = 0; i < listColNames.length; i++) {
      colName = listColNames[i];
      // Position 0 and descending are the cleared markers for columns that are not sorted.
      colName.setSortOrder(0);
      colName.setSortAsc(false);      
    }
  }
  
  private void updateFieldSelect( int i, ReportViewerBean rvBean, String value ) throws IllegalArgumentException {
    // Index 0..2 maps to sortField1..3. Other indices are ignored. A rejected value's
    // IllegalArgumentException goes back to getFilterInfo.
    if ( i == 0 ) {
      rvBean.getReportHTML().getSortField1Select().setSelectedOptionValue( value );
    } else if ( i == 1 ) {
      rvBean.getReportHTML().getSortField2Select().setSelectedOptionValue( value );  
    } else if ( i == 2 ) {
      rvBean.getReportHTML().getSortField3Select().setSelectedOptionValue( value ); 
    }
  }
  
  private void updateOrderSelect( int i, ReportViewerBean rvBean, String value ) throws IllegalArgumentException {
    // Same index mapping for the direction selects sortOrder1..3.
    if ( i == 0 ) {
      rvBean.getReportHTML().getSortOrder1Select().setSelectedOptionValue( value );
    } else if ( i == 1 ) {
      rvBean.getReportHTML().getSortOrder2Select().setSelectedOptionValue( value );  
    } else if ( i == 2 ) {
      rvBean.getReportHTML().getSortOrder3Select().setSelectedOptionValue( value ); 
    } 
  }
  
  private String getRandomNumber() {
    Random r = new Random();
    // The result has the form "A_n_", where n is the random value reduced modulo 100.
    int randInt = Math.abs( r.nextInt() ) % 100;
    return "A_" + Integer.toString( randInt ) + "_";
  }  
  
  private ActionForward formatExcelStreamBackToUser( ActionMapping mapping, HttpServletRequest request, HttpServletResponse response, ReportViewerBean rvBean ) {
    if ( log.isDebugEnabled() ) { log.debug( "formatExcelStreamBackToUser" ); }
    
    final String excelReportName = getStreamReportName( rvBean );
    // The response is reset before the Excel headers are set.
    response.reset();
    response.setContentType("application/vnd.ms-excel");
    // The download name comes from the report name or, failing that, the file name, with an
    // extension added by type.
    response.setHeader("Content-Disposition", "attachment;filename="+ excelReportName + ";");
    
    ServletOutputStream stream = null;
    try {
      stream = response.getOutputStream();
      // The report data is written as Excel HTML directly to the servlet output stream.
      ReportViewerConverter.convertToXlsHtml( rvBean.getReportData(), stream );  
    } catch ( IOException e1 ) {
      String errorMessage = "Error occurred while converting to Excel HTML";
      log.error("while converting to Excel HTML: " + e1);
      createAndSaveActionError( errorMessage, request);
      // On a write failure the error is saved and the mapping's input forward is returned.
      return mapping.getInputForward();
    }
    finally{
      // The stream is closed in every case, including after a failed conversion.
      WmIoUtil.close(stream);
    }
    
    // Null tells Struts the response is already complete, so no forward is rendered after the
    // download.
    return null;
  }
  
  private String getStreamReportName( ReportViewerBean rvBean ) {
    String streamReportName = rvBean.getReportData().getReportInfo().getReportName();
    // Without a report name the stored file name is used instead.
    if ( streamReportName == null || streamReportName.length() == 0 ) {
      return getFileName( rvBean );
    }
    if ( ReportViewerConst.REPORT_XLS.equals( rvBean.getReportType() ) ) {
      // Example: report name "Weekly" of type XLS becomes "Weekly.xls"; CSV gets ".csv"; other
      // types get no extension.
      streamReportName = streamReportName + ".xls";
    } else if ( ReportViewerConst.REPORT_CSV.equals( rvBean.getReportType() ) ) {
      streamReportName = streamReportName + ".csv";
    }
    return streamReportName;
  }
  
  private String getFileName( ReportViewerBean rvBean ) {
    final String fileName = rvBean.getFileName();
    // Backslashes become slashes so both separator styles are stripped. Example: "dir\\sub/rep"
    // gives "rep", then "rep.xls" for an XLS report.
    String unixFileName = fileName.replace( '\\', '/' );
    String stripFileName = unixFileName.substring( unixFileName.lastIndexOf( '/' ) + 1 );
    if ( ReportViewerConst.REPORT_XLS.equals( rvBean.getReportType() ) ) {
      return stripFileName + ".xls";
    } else if ( ReportViewerConst.REPORT_CSV.equals( rvBean.getReportType() ) ) {
      return stripFileName + ".csv";
    }
    
    return stripFileName;
  }
  
  private void configureFromProperties(String pPropertiesFile) {
    try {
      final Properties properties = new Properties();
      final InputStream is = this.getClass().getClassLoader().getResourceAsStream(pPropertiesFile);
      properties.load(is);
    } catch (Exception e) {
      log.error(e.getMessage(), e);
    }
  }
  
  
  /**
   * @return the identifier of the tab this action is servicing; none here
   */
  protected String getTabName()
  {
    return null;
  }
  
  private static List getGraphFormat(){
	  // Builds a new list on each call with two options: "Cartesian" with value "1" and "Polar"
	  // with value "2".
	  LabelValueBean labelValueBean = new LabelValueBean();
	  List graphList = new ArrayList();
	  
	  labelValueBean.setLabel("Cartesian");
	  labelValueBean.setValue(Integer.toString(1));
	  graphList.add(labelValueBean);
	  
	  labelValueBean = new LabelValueBean();
	  labelValueBean.setLabel("Polar");
	  labelValueBean.setValue(Integer.toString(2));
	  graphList.add(labelValueBean);
	  return graphList;
  } 

}
