/*
 * Handles browse requests against a remote server's documents. Each request runs one branch,
 * chosen by the form bean's action string, its filter button or its action button, and goes to the
 * superclass dispatch when none match. The group, category and filter branches update the bean's
 * remote document filter and return the "browse" forward. The document-info branch stores an
 * ExtraDocInfoBean in the session for the "remoteDocInfo" view. Selecting a server stores a
 * TreeViewBean under "treeviewBean", which the refresh branch later reads back, so a server must
 * be selected before a refresh can work.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.browse.BrowseFilter;
import com.jalnorex.prospect.web.browse.RemoteTree;
import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.struts.common.treeview.TreeViewBean;

import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This Action class handles requests for browsing the documents of a remote server.
 */
public final class BrowseRemoteAction extends BrowseAction
{
   // we will allow the superclass class to manage logging....
	// so don't worry about declaring it here !


   /** Process the specified HTTP request and update the corresponding HTTP response,
    * depending on the state of the current user's activity on the remote browse view.
    *
    * @param mapping The ActionMapping used to select this instance
    * @param form The ActionForm for this request (if any)
    * @param req The HTTP request we are processing
    * @param res The HTTP response we are creating
    * @return an ActionForward instance describing where and how control should be forwarded
    */
   public ActionForward dispatch(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest req, HttpServletResponse res)
   {
      if ( log.isDebugEnabled() )
         log.debug( "In BrowseRemote action" );
      
      ProspectHttpUtils.getPostDataHash( log, req );
      BrowseBean brBean = (BrowseBean)form;
      // Without a BrowseBean there is nothing remote-specific to read, so the whole request goes
      // to the superclass handling.
      if ( brBean == null )
      	return super.dispatch(mapping, form, req, res);
      
      String actBtnStr = brBean.getActionButton();
      String actionString = brBean.getActionString();
      // The action string is cleared right after it is read so a later dispatch on the same bean
      // instance does not repeat the action; the button string is not cleared here.
      brBean.setActionString(null);
      HttpSession session = req.getSession();

      // The branches are tested in this order and only the first match runs: a request with action
      // string "extraInfo" whose filter button also reports a click runs the filter branch, not
      // the document-info one.
      if ( actionString != null && actionString.equals( "docGroup" ) )
      {
         brBean.loadCategories();
         
         WmRemoteDocumentFilter remoteDocFilter = brBean.getRemoteDocFilter();
         // The bean may hold no remote filter yet, so one is created and stored on the bean before
         // it is changed.
         if ( remoteDocFilter == null )
         {
            remoteDocFilter = new WmRemoteDocumentFilter();
            brBean.setRemoteDocFilter( remoteDocFilter );
         }
         
         // A type or category chosen under the previous group no longer applies, so both are
         // cleared before the new group name is set.
         remoteDocFilter.setDocumentTypeName( null );
         remoteDocFilter.setDocumentCategoryName( null );
         
         // "-1" is the value of the no-selection option; otherwise the filter holds the label
         // shown for the selected id, not the id itself.
         if ( brBean.getSelectedDocGroupId().equals( "-1" ) )
         {
            remoteDocFilter.setDocumentGroupName( null );
         }
         else
         {
            remoteDocFilter.setDocumentGroupName( brBean.getGroupsSelect().getOptionLabelForValue( brBean.getSelectedDocGroupId() ) );
         }
         
         return mapping.findForward( "browse" );
      }
      else if ( actionString != null && actionString.equals( "docCategory" ) )
      {
         brBean.loadTypes();
         
         WmRemoteDocumentFilter remoteDocFilter = brBean.getRemoteDocFilter();
         if ( remoteDocFilter == null )
         {
            remoteDocFilter = new WmRemoteDocumentFilter();
            brBean.setRemoteDocFilter( remoteDocFilter );
         }
         
         // A new category invalidates only the chosen type; the group name already in the filter
         // is kept.
         remoteDocFilter.setDocumentTypeName( null );
         
         if ( brBean.getSelectedDocCategoryId().equals( "-1" ) )
         {
            remoteDocFilter.setDocumentCategoryName( null );
         }
         else
         {
            remoteDocFilter.setDocumentCategoryName( brBean.getCategoriesSelect().getOptionLabelForValue( brBean.getSelectedDocCategoryId() ) );
         }
         
         return mapping.findForward( "browse" );
      }
      else if ( brBean.wasFilterButtonClicked() )
      {
         if ( log.isDebugEnabled() )
         {
            log.debug( "FilterButton clicked!!!" );
            log.debug( "Value: " + brBean.getTimeRangeValue() );
         }
         
         TreeViewBean tvBean = (TreeViewBean)session.getAttribute( "treeviewBean" );
         
         BrowseFilter filter = new BrowseFilter();
         // The time range value must parse as an int; a NumberFormatException from parseInt is not
         // caught here and leaves dispatch.
         filter.setTimeRangeValue( Integer.parseInt( brBean.getTimeRangeValue() ) );
         filter.setTimeRangeUnitType( brBean.getSelectedTimeRangeUnit() );
         // The user is set from the option label even when the selected id is "-1", so the filter
         // then carries the label of the no-selection option.
         filter.setUser( brBean.getUserSelect().getOptionLabelForValue( brBean.getSelectedUserId() ) );
         
         // Only the "older than" choice, in any letter case, sets the prefix flag; any other value
         // leaves the filter's default.
         if ( brBean.getDateApplyType().equalsIgnoreCase( "older than" ) )
            filter.setIsOlderThanPrefix( true );
         
         // A fresh remote filter replaces the old one, so any field not set below, such as the
         // user when "-1" is selected, ends up unset.
         WmRemoteDocumentFilter remoteDocFilter = new WmRemoteDocumentFilter();
         
         if ( !brBean.getSelectedUserId().equals( "-1" ) )
         {
            remoteDocFilter.setUserId( Integer.parseInt( brBean.getSelectedUserId() ) );
         }
         
         // The names nest: a category applies only under a selected group, and a type only under a
         // selected category, so group "3", category "-1" and type "7" give a filter with the
         // group name alone.
         if ( !brBean.getSelectedDocGroupId().equals( "-1" ) )
         {
            remoteDocFilter.setDocumentGroupName( brBean.getGroupsSelect().getOptionLabelForValue( brBean.getSelectedDocGroupId() ) );
         
            if ( !brBean.getSelectedDocCategoryId().equals( "-1" ) )
            {
               remoteDocFilter.setDocumentCategoryName( brBean.getCategoriesSelect().getOptionLabelForValue( brBean.getSelectedDocCategoryId() ) );
            
               if ( !brBean.getSelectedDocTypeId().equals( "-1" ) )
               {
                  remoteDocFilter.setDocumentTypeName( brBean.getTypesSelect().getOptionLabelForValue( brBean.getSelectedDocTypeId() ) );
               }               
            }
         }
         
         // The browse filter is kept under "REMOTE_FILTER", the same key
         // updateRemoteServerSelection resets when a server is chosen.
         brBean.setFilter( filter, "REMOTE_FILTER" );
         brBean.setRemoteDocFilter( remoteDocFilter );
         // The button is reset so the next submit of this bean is not seen as a filter click
         // again.
         brBean.getFilterButton().reset();

         if ( log.isDebugEnabled() )
            log.debug("exiting .dispatch(...) from Filter condition...");
         
         return mapping.findForward( "browse" );
      }
      else if ( actionString != null && actionString.equals( "extraInfo" ) )
      {
         WmDocument aDoc = null;
         // Any info bean from an earlier request is removed first, so every failure path below
         // reaches "remoteDocInfo" with no old document info in the session.
         session.removeAttribute( "extraDocInfoBean" );
         
         try
         {
            // A missing documentIndex parameter also lands in the catch below, because
            // Integer.parseInt(null) throws NumberFormatException.
            int documentIndex = Integer.parseInt( req.getParameter( "documentIndex" ) );
            aDoc = brBean.getDocumentForIndex( documentIndex );
         }
         catch ( NumberFormatException nfE )
         {
            log.error( ".dispatch(...) received a malformed request for document information.  'documentIndex' query parameter is not an integer value" );
            createAndSaveActionError( "browse.remote.invaliddocumentindex", req );
            return mapping.findForward( "remoteDocInfo" );
         }
         
         session.removeAttribute( "extraDocInfoBean" );
         
         // A null document from getDocumentForIndex is reported with the same error key as a
         // failed info load.
         if ( aDoc == null )
         {
            createAndSaveActionError( "browse.remote.failedtoloaddocinfo", req );
            return mapping.findForward( "remoteDocInfo" );
         }
         
         LinkedHashMap docInfo = null;
         
         try
         {
            // A LocalizedException becomes an error built from the exception itself, while any
            // other exception gets the generic failedtoloaddocinfo key; both return before an info
            // bean is stored.
            docInfo = aDoc.getInfo();
            
            if ( log.isDebugEnabled() )
            	log.debug( "We have a doc... so here's the info :\n" + docInfo );
         }
         catch ( LocalizedException e )
         {
            log.error( "BrowseRemoteAction.dispatch(...) - encountered following JAM exception:\n",e );
            createAndSaveActionError( e, req );
            return mapping.findForward( "remoteDocInfo" );
         }
         catch ( Exception e )
         {
            log.error( "BrowseRemoteAction.dispatch(...) - got a " + e.getClass().getName() + "!",e );
            createAndSaveActionError( "browse.remote.failedtoloaddocinfo", req );
            return mapping.findForward( "remoteDocInfo" );
         }
         
         // Only a successful load stores the info bean that the "remoteDocInfo" view reads from
         // the session.
         ExtraDocInfoBean ediBean = new ExtraDocInfoBean();
         ediBean.setDocumentExtraInfo( docInfo );
         session.setAttribute( "extraDocInfoBean", ediBean );
         
         return mapping.findForward( "remoteDocInfo" );
      }
      else if ( "SelectServer".equals( actBtnStr ) )
      {
         // Comparing each constant with actBtnStr keeps a null button string from throwing; such a
         // request falls through to the superclass dispatch.
         return updateRemoteServerSelection( mapping, form, req, res );
      }
      else if ( "FilterDocs".equals( actBtnStr ) )
      {
         return filterRemoteServerDocuments( mapping, form, req, res );
      }
      else if ( "RefreshView".equals( actBtnStr ) )
      {
         return refreshDocumentView( mapping, form, req, res );
      }
      else
      {
         return super.dispatch(mapping, form, req, res);
      }      
   }
   
   
   /**
    * Builds a RemoteTree for the chosen server, loads its root with the session's "corePrivileges"
    * bean, reloads the remote filter choices and user list, and stores the tree and a TreeViewBean
    * wrapping it in the session.
    */
   private ActionForward updateRemoteServerSelection( ActionMapping mapping,
                                                      ActionForm form,
                                                      HttpServletRequest req,
                                                      HttpServletResponse res )
   {
      if ( log.isDebugEnabled() )
         log.debug( "updateRemoteServerSelection(...)" );
      
      // The session is looked up without creating one, so this relies on a session already
      // existing for the request.
      HttpSession ses = req.getSession(false);

      BrowseBean brBean = (BrowseBean)form;
      PrivilegesBean pvBean = (PrivilegesBean)req.getSession().getAttribute( "corePrivileges" );
      
      try 
      {
         Tree activeTree = new RemoteTree(brBean.getRemoteServer());
         ((RemoteTree)activeTree).loadRoot(pvBean, true);
         
         // The name must be set before the session store below, because the tree's name is its
         // session key.
         activeTree.setName("remoteTree");
         activeTree.setForwardActionName("browse");
        
         // The previous server's "REMOTE_FILTER" settings are dropped so they do not apply to the
         // new server.
         brBean.resetFilter("REMOTE_FILTER");
         brBean.loadRemoteFilters();
      	 brBean.loadUserList(false);
               
         // the tree is stored in the session under its own name
         ses.setAttribute(activeTree.getName(), activeTree);
         
         TreeViewBean tvBean = new TreeViewBean(activeTree);
         tvBean.setRequest(req);
         
         // just to reset it...
         brBean.setSortKey( "name" );
         brBean.setSortAscending( true );
        
         // The TreeViewBean is stored only after every load above succeeds, so a
         // LocalizedException skips this store and the catch clears the attribute.
         ses.setAttribute("treeviewBean", tvBean);
         log.info( "Selected Server : " + brBean.getSelectedRemoteServer() );
      }
      catch ( LocalizedException le )
      {
         log.error( ".updateRemoteServerSelection(...) - encountered following JAM exception:\n",le );
         // Setting the attribute to null removes it, so the view shows no tree from the previous
         // server and refreshDocumentView reports an error instead of refreshing it.
         ses.setAttribute("treeviewBean", null);
         createAndSaveActionError( le, req );
      }

      return mapping.findForward("browse");
   }
   
   /**
    * Only logs the current filter selections when debug logging is on and returns the "browse"
    * forward; it changes no state on the bean or session.
    */
   private ActionForward filterRemoteServerDocuments( ActionMapping mapping,
                                                      ActionForm form,
                                                      HttpServletRequest req,
                                                      HttpServletResponse res )
   {
      if ( log.isDebugEnabled() )
         log.debug( "updateRemoteServerSelection(...)" );
      
      BrowseBean brBean = (BrowseBean)form;
      
      if ( log.isDebugEnabled() )
      {
         log.debug( "Selected User : " + brBean.getSelectedUserId() );
         log.debug( "Selected Category : " + brBean.getSelectedDocCategoryId() );
         log.debug( "Selected Group : " + brBean.getSelectedDocGroupId() );
         log.debug( "Selected Type : " + brBean.getSelectedDocTypeId() );
         log.debug( "In last : " + brBean.getTimeRangeValue() );
         log.debug( "Time measurement : " + brBean.getSelectedTimeRangeUnit() );
      }

      return mapping.findForward("browse");
   }
   
   /**
    * Reloads the tree that updateRemoteServerSelection stored; the cast assumes the stored
    * TreeViewBean wraps a RemoteTree.
    */
   private ActionForward refreshDocumentView( ActionMapping mapping,
                                              ActionForm form,
                                              HttpServletRequest req,
                                              HttpServletResponse res )
   {
      if ( log.isDebugEnabled() )
         log.debug( "refreshDocumentView(...)" );
      
      BrowseBean brBean = (BrowseBean)form;

      HttpSession ses = req.getSession(false);
      TreeViewBean tvBean = (TreeViewBean)ses.getAttribute("treeviewBean");
      // With no tree view stored, as before any server was selected or after a failed selection,
      // an error naming "remoteTree" is saved and the browse view is returned.
      if ( tvBean == null )
      {
         log.warn( "refreshDocumentView(...) - no tree view in the session, nothing to refresh" );
         createAndSaveActionError( "browse.error.failedtoloadtree", new String[] { "remoteTree" }, req );
         return mapping.findForward("browse");
      }
            
      try 
      {
         ((RemoteTree)tvBean.getDocumentTree()).refresh();
      }
      catch ( LocalizedException le )
      {
         // A failed refresh is reported, but the request still forwards to "browse" so the view
         // shows the error.
         log.error("encountered following JAM exception:\n", le );
         createAndSaveActionError( le, req );
      }
      
      return mapping.findForward("browse");
   }
  

}
