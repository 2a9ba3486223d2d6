/*
 * Handles each Browse tab request and always forwards to "browse", taking one of three paths. A
 * sort parameter only stores the sort key and returns. A filter button click builds a BrowseFilter
 * from the form's selections, stores it under the current sub-tab's filter name and returns. Any
 * other request loads or refreshes the folder tree for the selected sub-tab ("vault", "personal
 * documents" or "remote servers"). That tree is cached in the session under its own name, and a
 * new "treeviewBean" wrapping it is stored for later filter and refresh requests. The method then
 * resets sorting to name ascending and drops the session beans of other Browse operations.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.browse.BrowseFilter;
import com.jalnorex.prospect.web.browse.PrivateTree;
import com.jalnorex.prospect.web.browse.PublicTree;
import com.jalnorex.prospect.web.browse.RemoteTree;
import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.util.ReportFilterUtil;
import com.jalnorex.prospect.web.common.util.ServerListHelper;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.SubtabAction;
import com.jalnorex.prospect.web.struts.common.permissions.PermissionsBean;
import com.jalnorex.prospect.web.struts.common.treeview.TreeViewBean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BrowseAction extends BaseAction implements SubtabAction
{
   // ----------------------------------------------------- Public Methods

   /**
    * <p>
    * Process the specified HTTP request and return an
    * <code>ActionForward</code>
    * instance describing where control should be forwarded. Loads the
    * folder tree of the selected Browse sub-tab into the session.
    * </p>
    * 
    * @param mapping
    *           The <code>ActionMapping</code> used to select this instance
    * @param form
    *           The <code>ActionForm</code> instance describing the current
    *           request
    * @param request
    *           The HTTP Request we are processing
    * @param response
    *           The HTTP Response we are creating
    * @return ActionForward
    */
   public ActionForward dispatch(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response)
   {
      if (log.isDebugEnabled())
         log.debug("In Browse action LOG DEBUG");
      ProspectHttpUtils.getPostDataHash(log,request);

      BrowseBean brBean     = (BrowseBean)form;
      brBean.setContextPath(request.getContextPath());
      brBean.setRequest(request);
      HttpSession session = request.getSession();

      // grab our user's preferences
      PreferencesBean ppBean     = (PreferencesBean)session
                                     .getAttribute("preferencesBean");

      // and our user's User Group Privileges Bean
      PrivilegesBean pvBean      = (PrivilegesBean)session
                                       .getAttribute("corePrivileges");

      if (log.isDebugEnabled())
      {
         log.debug("our VAULT_SORTING_KEY key : " + BrowseForm.VAULT_SORTING_KEY);
         log.debug("our VAULT_SORTING_KEY value : " + request.getParameter(BrowseForm.VAULT_SORTING_KEY));
      }
      
      if(brBean == null)
      {
         brBean = new BrowseBean();
         brBean.setContextPath(request.getContextPath()); 
      }
      
      // grab the Browse tab's bean, putting any sub-tab selection made
      // by the user into place if need be
      getTabsBean(request);
      // Any permissions or auto-purge bean left in the session has its view and edit modes
      // switched off, so a Browse request leaves neither bean in either mode.
      PermissionsBean pmBean = (PermissionsBean)session.getAttribute("permissionsBean");
      if (pmBean != null)
      {
         pmBean.setViewPermissions(false);
         pmBean.setEditPermissions(false);
      }
      
      AutoPurgeForm apBean = (AutoPurgeForm) session.getAttribute("autoPurgeBean");
      if (apBean != null)
      {
         apBean.setViewPermissions(false);
         apBean.setEditPermissions(false);      	
      }
      if (log.isDebugEnabled())
         log.debug("Our principal user-blah-blah : "
               + request.getUserPrincipal().getName());
      // Requires an authenticated principal, because getUserPrincipal() is dereferenced without a
      // null check here and again in the tree branches.
      brBean.setCurrentUserKey(new WmUserKey(request.getUserPrincipal().getName()));
      Tree          activeTree = null;

      //handle sorting, its ok to return early here
      if(request.getParameter(BrowseForm.VAULT_SORTING_KEY) != null)
      {
         // Returning early matters: if this path fell through, it would reach the reset to sort by
         // "name" near the end and discard the key just stored.
         String sortKey = request.getParameter(BrowseForm.VAULT_SORTING_KEY);
         brBean.setSortKey(sortKey);
         if (log.isDebugEnabled())
         	log.debug("exiting .dispatch(...) from SORTING condition...");
         return (mapping.findForward("browse"));
      }
      if(brBean.wasFilterButtonClicked())
      {
         if (log.isDebugEnabled())
         {
            log.debug("FilterButton clicked!!!");
            log.debug("Value: "+ brBean.getTimeRangeValue());
         }
         // Stays empty when the sub-tab is none of the three tree tabs, such as "browse help", so
         // the filter is then stored under an empty name.
         String filterName = "";
         
         if(getTabItemSelection(request).equals("vault"))
         	filterName = "PUBLIC_FILTER";
         else if (getTabItemSelection(request).equals("personal documents"))
         	filterName = "PRIVATE_FILTER";
         else if (getTabItemSelection(request).equals("remote servers"))
         	filterName = "REMOTE_FILTER";
         
         // Assumes a tree view bean is already in the session from an earlier tree load; if none
         // is there, the next line throws NullPointerException.
         TreeViewBean tvBean = (TreeViewBean) 
                                 session.getAttribute("treeviewBean");
         tvBean.setRequest(request);
         tvBean.setContextPath(request.getContextPath());
         BrowseFilter filter = new BrowseFilter();
         // Integer.parseInt gives, for example, 7 from "7", but throws NumberFormatException for
         // an empty or non-numeric value, and nothing here catches it.
         filter.setTimeRangeValue(Integer.parseInt(brBean.getTimeRangeValue()));
         filter.setTimeRangeUnitType(brBean.getSelectedTimeRangeUnit());
         filter.setUser(brBean.getSelectedUserId());
         
         // The group is only applied when a groups list has been loaded. The categories list below
         // is used without such a check and so must already be loaded.
         if(null != brBean.getGroupsSelect())
         {
         	String groupName;      
            groupName = brBean.getGroupsSelect().getOptionLabelForValue(brBean.getSelectedDocGroupId()); 
            filter.setGroup(groupName);
         }
         String category =
            brBean.getCategoriesSelect().getOptionLabelForValue(brBean.getSelectedDocCategoryId()); 
        // Turns the category label into the IDs of the documents in that category, so the filter
        // carries both the label and the matching ids.
        List documentIdsForCategory = ReportFilterUtil.getReportFilterUtil().getDocumentsMatchingCategory(request,category);
        
        filter.setCategory (category);
        filter.setDocIdsForCategory(documentIdsForCategory);
        // The match ignores case, so "Older Than" also sets the prefix flag; any other value
        // leaves the flag as BrowseFilter sets it.
        if(brBean.getDateApplyType().equalsIgnoreCase("older than"))
        	filter.setIsOlderThanPrefix(true);
         if(log.isDebugEnabled())
         {
         	log.debug("filter.user : " + filter.getUser());
        }
         
         brBean.setFilter(filter, filterName);
         // Resets the filter button on the bean after the filter is saved, so a later request on
         // the same bean need not take the filter path again.
         brBean.getFilterButton().reset();//reset
         if (log.isDebugEnabled())
         	log.debug("exiting .dispatch(...) from Filter condition...");
         return (mapping.findForward("browse"));
      }
      String tabItemSelection = getTabItemSelection(request);
      if(tabItemSelection.equals("vault")) 
      {
         brBean.setBrowseSubSection("PUBLIC_FILTER");
    	 // The public tree is cached in the session under "publicTree". It is built and its root
    	 // loaded only when no cached tree exists; otherwise the cached tree is refreshed.
    	 activeTree = (Tree)session.getAttribute("publicTree");
         if (activeTree == null)
         {
            try
            {
               activeTree = new PublicTree(request.getUserPrincipal().getName());
               ((PublicTree)activeTree).loadRoot(pvBean,true);
               
               brBean.resetFilter("PUBLIC_FILTER");
               if(null == brBean.getCategoriesSelect())
               {
            	   // Categories are loaded only once per bean, while groups are reloaded each time
            	   // a new public tree is built.
            	   brBean.loadLocalCategories();
               }
               brBean.loadLocalGroups();
               String groupName;      
               // Needs the groups list loaded on the line above. The selected group's label limits
               // the user list unless the privileges allow all users.
               groupName = brBean.getGroupsSelect().getOptionLabelForValue(brBean.getSelectedDocGroupId());      
               brBean.loadUserList(pvBean.isShowAllUsers(), groupName);
               brBean.setShowAllFolders(pvBean.isShowAllFolders());
            } catch (LocalizedException le)
            {
               log.error("encountered following JAM exception:\n", le);
               createAndSaveActionError(le, request);
               // Clearing the tree on failure keeps a tree with no loaded root out of the session,
               // and it leads to the "failedtoloadtree" error below.
               activeTree = null;
            }   
         } else {//refresh
            try
            {
               String groupName; 
            	       
                groupName = brBean.getGroupsSelect().getOptionLabelForValue(brBean.getSelectedDocGroupId());      
               brBean.loadUserList(pvBean.isShowAllUsers(), groupName);
               // On a refresh the saved public filter is restored, whereas a new tree starts from
               // a reset filter. If the refresh fails, the cached tree is kept and stored again.
               brBean.restoreFilter("PUBLIC_FILTER");
               ((PublicTree)activeTree).refresh();
               
            } catch (LocalizedException le)
            {
               log.error("encountered following JAM exception:\n", le);
               createAndSaveActionError(le, request);
            }            
         }
       
            // A tree that failed to load is dropped above, so this error appears whenever no
            // usable tree exists.
            if (activeTree != null)
                activeTree.setName("publicTree");
            else
             {
                createAndSaveActionError(
                   "browse.error.failedtoloadtree",
                   new String[] { "publicTree" },
                   request);
             }
       
     } 
     else 
     	if(tabItemSelection.equals("personal documents"))
     	{
     		brBean.setBrowseSubSection("PRIVATE_FILTER");
     		// The personal tree is cached under the session key "private", which is also the name
     		// set on it below.
     		activeTree = (Tree) session.getAttribute("private");
     		
            if (activeTree == null)
            {
               try
               {
                  activeTree = new PrivateTree(request.getUserPrincipal()
                     .getName());
                  ((PrivateTree)activeTree).loadRoot(pvBean,true);
				
                  if(null == brBean.getCategoriesSelect())
                  {
                	  brBean.loadLocalCategories();
                  }
               } catch (LocalizedException le)
               {
                  log.error("encountered following JAM exception:\n", le);
                  createAndSaveActionError(le, request);
               }
               // The filter reset runs whether or not the root loaded. Because the tree is not
               // cleared on failure here, the new tree is still named and stored below.
               brBean.resetFilter("PRIVATE_FILTER");
            } else {//refresh
               brBean.restoreFilter("PRIVATE_FILTER");
               try
               {	   
                  ((PrivateTree)activeTree).refresh();     
               } catch (LocalizedException le)
               {
                  log.error("encountered following JAM exception:\n", le);
                  createAndSaveActionError(le, request);
               }
            }
            
            if (activeTree != null)
                activeTree.setName("private");
            else
                createAndSaveActionError(
                    "browse.error.failedtoloadtree",
                    new String[] { request.getUserPrincipal().getName()},
                    request);
			
		}
   		else 
   			if(tabItemSelection.equals("remote servers"))
   			{
                // Set only once a tree has been found or its root loaded. The final error is then
                // only added when such a tree was later dropped.
                boolean treeLoaded = false;
                brBean.setBrowseSubSection("REMOTE_FILTER");
				activeTree = (Tree)session.getAttribute("remoteTree");

   				try
                {	
   					ServerListHelper serverHelper = new ServerListHelper();
   					// The readable remote servers for this user are fetched again on every
   					// request. They refill the privileges bean and the server selection before any
   					// cached tree is checked against them.
   					List remoteServers = serverHelper.updateReadableRemoteServers(pvBean.getUserName());
   					pvBean.setReadableRemoteServers(remoteServers);
   					pvBean.setRemoteServersDefined(serverHelper.isRemoteServerDefined());
   					brBean.loadRemoteServers(pvBean.getReadableRemoteServers());           					
   					
   					//if we have a remote server tree to load, find the remote name that corresponds to the
   					//raw dc-name that this tree cares about, then select that remote name (value) in our
   					//remoteServerSelect object.
   					if (activeTree != null)
   					{
   					    brBean.loadUserList(false);
                        brBean.restoreFilter("REMOTE_FILTER");
   					    treeLoaded = true;//for error-reporting
   					    Select rsSelect = brBean.getRemoteServerSelect();
   				        String label = ((RemoteTree)activeTree).getRemoteServer();
   				        // For a cached tree, the server label stored on it is looked up among the
   				        // readable servers. When it is missing, value is null and the tree is
   				        // dropped below.
   				        String value = rsSelect.getOptionValueForLabel(label);
                        //if the tree's server isn't readable by this user, drop the tree
   				        if (value != null)
   				        {
   				            rsSelect.setSelectedOptionValue(value);
   				            brBean.setRemoteServer(label);
   				        }
   				        else
                        {
   				          activeTree = null;//so we bail out in the next if statement
                        }
                    }
   					
					if (activeTree == null)
	                {
   		                // A tree is built for the currently selected server even when no server is
   		                // selected. In that case it is discarded just below and an error message
   		                // is recorded instead.
   		                activeTree = new RemoteTree(brBean.getRemoteServer());
						if (brBean.getRemoteServer() != null && !brBean.getRemoteServer().trim().equals(""))
						{
	   		                ((RemoteTree)activeTree).loadRoot(pvBean,true);
	                        brBean.resetFilter("REMOTE_FILTER");
	                        brBean.loadRemoteFilters();
   		                    brBean.loadUserList(false);
                            treeLoaded = true;//for error-reporting                        
						}
   		                else
   					    {
   		                	// Picks the message: servers exist but this user can read none of
   		                	// them, or no remote server is defined at all.
   		                	if (pvBean.getRemoteServersDefined())
   		                        createAndSaveActionError("browse.remote.noremoteserveraccess",new String[]{request.getUserPrincipal().getName()},request);
   		                	else
   		                		createAndSaveActionError("browse.remote.error.nodsfound",request);
   					    	activeTree = null;//no remote server selected, so no tree
   					    }
                    }  					
                } catch (LocalizedException le)
                {
                    log.error("encountered following JAM exception:\n", le);
                    createAndSaveActionError(le, request);
                }   catch(Exception e){
					log.error("encountered unexpected JAM exception:\n", e);
					createAndSaveActionError(
                        "browse.error.failedtoloadtree",
                        new String[] { "remoteTree" },
                        request);                
				}

   				if(log.isDebugEnabled())
				   log.debug("Out active (remote) tree is : " + activeTree);
                // A null tree with treeLoaded false needs no extra error here, because the
                // blank-server messages or the catch blocks above have already recorded one.
                if (activeTree != null)
                    activeTree.setName("remoteTree");
                else if (treeLoaded)
                    createAndSaveActionError(
                        "browse.error.failedtoloadtree",
                        new String[] { "remoteTree" },
                        request);
   			}
     
     //store whatever tree we've grabbed into the session, except in the case
     //of the "browse help" tab, in which case we don't need it.
     if(!tabItemSelection.equals("browse help") && activeTree != null)
     {
    	 activeTree.setForwardActionName("browse");
         // The tree is stored under its own name ("publicTree", "private" or "remoteTree"), which
         // is the key the matching branch reads on the next request. The fresh tree view bean is
         // what the filter path and the enterprise refresh later read back from "treeviewBean".
         session.setAttribute(activeTree.getName(), activeTree);
         TreeViewBean tvBean = new TreeViewBean(activeTree,request.getContextPath());
         tvBean.setRequest(request);
         session.setAttribute("treeviewBean", tvBean);
     }
      //Set sort properties
      brBean.setSortKey("name");
      brBean.setSortAscending(true);
      if (log.isDebugEnabled())
          log.debug("killing PERMISSIONS_BEAN_KEY session.attribute");
      // Removes the beans of the other Browse operations (permissions, publish, move, delete,
      // upload, copy) from the session each time the tab is loaded.
      session.removeAttribute("permissionsBean");
      session.removeAttribute("browsePublish");
      session.removeAttribute("browseMove");
      session.removeAttribute("browseDelete");
      session.removeAttribute("uploadFile");
      session.removeAttribute("browseCopy");
      if (log.isDebugEnabled())
    	  log.debug(".dispatch(...) about to exit.");
      return (mapping.findForward("browse"));
   }
   
   //tab name used for tab/subtab reconciliation
   protected String getTabName()
   {
	   return "Browse";
   }

   //default subtab taken from the user's preferences
   public String getDefaultSubtab(PreferencesBean ppBean)
   {
	   // Lowercased so the preference matches the lowercase sub-tab names compared in dispatch;
	   // for example "Vault" becomes "vault".
	   return ppBean.getDefaultPage4Browse().toLowerCase();
   } 
}
