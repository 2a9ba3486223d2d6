/*
 * Applies the data-source selection made on the monitor page. It resolves the selected server,
 * checks its database connection and stores it in the filter. It then rebuilds the owner, status
 * and type drop-downs from a MonitorService for the current monitor type, restricting owners for
 * enterprise sources when the user lacks the show-all privilege. Next it optionally resets the
 * filter, updates the filter word and date range, and sets sorting information. It either
 * redirects to /FilterSelection.do to run a search or returns to the "monitor" forward. The
 * in-processing flag is cleared only on the path that reaches the end of the try block.
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.cache.repository.IType;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.repository.User;
import com.jalnorex.prospect.web.monitor.cache.service.IMonitorService;
import com.jalnorex.prospect.web.monitor.cache.service.MonitorService;
import com.jalnorex.prospect.web.monitor.cache.service.helper.SubmitButton;
import com.jalnorex.prospect.web.struts.common.Select;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ServerAction extends MonitorBaseAction {

    public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
    	    	    	    
        if (log.isDebugEnabled()) {
            log.debug("Monitor ServerAction");
        }            		
        
        MonitorPageBean mpBean = (MonitorPageBean) request.getSession().getAttribute("monitorPageBean"); 
        if(mpBean.getFilterWord() == null) {
         	return new ActionForward("/Monitor.do", true);
        }
                    
        try {
        	
            mpBean.setInProcessing(true);      	   
            handleServerSelection(mpBean, request);                        
  
            if(mpBean.isApplyFilterReset()) {              	            	
                mpBean.getFilterWord().reset();
                mpBean.resetFilterWord();                
            }
 
            mpBean.getFilterWord().updateFilterWord();
            mpBean.setDateRangeNum(mpBean.getFilterWord().getDateRangeNum()); 
            
            mpBean.setApplyFilterReset(true);	
            // getCurrentServer runs again here, so a server deleted in the meantime still raises a
            // ForwardRuntimeException.
            mpBean.getFilterWord().getSortingObj().setEnterprise(getCurrentServer(mpBean, request).getDataSource().isEnterprise());
            setSortingInfo(mpBean);
            
            // A default filter or a pending refresh makes the search run right away through the
            // filter-selection action.
            if(mpBean.getFilterWord().isSetAsDefault() || mpBean.isRefresh()) { 
	            mpBean.setFilterSubmitBtn(SubmitButton.Search.toString());
        		return new ActionForward("/FilterSelection.do", true);
            }      
            
            mpBean.setInProcessing(false);
            
        } catch(LocalizedException le) {
        	// LocalizedException comes from the connection check, the monitor service or the
        	// restricted-user lookup, and is saved as an action error.
        	createAndSaveActionError(le, request);        	
        } catch(ForwardRuntimeException e){
            createAndSaveActionError(e.getMessage(), e.getParameterList(), request);
        } catch(Exception e) { // any runtime exception
          	createAndSaveActionError("monitor.exception.general", new String[]{getStackTrace(e)}, request);
        }
                        
        return mapping.findForward("monitor");
        
    } 
      
    /* ************************************************************************************
    * private                                                                             *
    *                                                                                     *
    ************************************************************************************* */
    
    private void handleServerSelection(MonitorPageBean mpBean, HttpServletRequest request) throws LocalizedException { 
    	    	
    	PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");		    			 
        
    	// Throws ForwardRuntimeException if nothing is selected or the server has been removed,
    	// before any state is changed.
    	Server sv = getCurrentServer(mpBean, request);
        
       	(new DBAccess()).checkConnection(sv.getDataSource().isEnterprise(), sv.getDataSource().getName());
        
       	// The selection is reset before the chosen server is marked at the end of this method. If
       	// a step in between throws, sv is not marked selected.
       	Servers.getInstance().resetSelection();
        
    	mpBean.getFilterWord().setServer(sv);
    	
    	IMonitorService ms = new MonitorService(mpBean.getMonitorType());
    	 	
	    boolean showAllUsers = pvBean.isShowAllUsers();
	    String userName = request.getUserPrincipal().getName();
	    
	    // Owners are restricted only when the user lacks the show-all privilege and the data
	    // source is an enterprise one. Otherwise the full owner list for the server is used.
	    if(!showAllUsers && sv.getDataSource().isEnterprise()) {		    	
		    mpBean.setOwnerSelect(getSelect(getRestrictedOwnerList(userName)));		    
	    } else {		    	
		    mpBean.setOwnerSelect(getSelect(ms.getOwnerList(sv)));    		
	    }
	         

    	mpBean.setStatusSelect(getSelect(ms.getStatusList(sv)));
    	mpBean.setTypeSelect(getSelect(ms.getTypeList(sv)));
    	// The filter is marked as not applied, because the drop-downs were just rebuilt for the
    	// new server.
    	mpBean.setApplyFilter(false);
    	
    	sv.setSelected(true); 
    	
    }
    
    /**
     * Builds a drop-down sized to the list, with one option per element in list order. Each
     * element must be an IType: its name is the label, its id as a string is the value, and the
     * object itself is attached. An empty list gives an empty drop-down.
     */
    private Select getSelect(List list) {
    	
        Select select =  new Select(list.size());
        IType obj;
        
    	for(Iterator it = list.iterator(); it.hasNext();) {
    		obj = (IType) it.next();
    		select.addOption(obj.getName(), Integer.toString(obj.getId()), obj);
    	}
    	
    	return select;
    	
    }    
    
    /**
     * get user list from WM Folder
     * 
     * @param userName logged in user
     * @return List the user list
     * @throws LocalizedException any exception
     */
     private List getRestrictedOwnerList(String userName) throws LocalizedException {
     	    	
       	// Returns an "all owners" entry with id 0, followed by one User per restricted WmUser in
       	// the order returned. For example, two restricted users give a list of three entries.
       	WmFolderManager wmFM = WmFolderManagerImpl.getInstance();
    	List users = wmFM.getRestrictedUsers(userName);

   		ArrayList al = new ArrayList();
   		User u = new User(0, "all owners");
   		al.add(u);
   		WmUser user;	
    	
    	
      	for(int i = 0; i < users.size(); i++) {
      		user = (WmUser) users.get(i);
    		u = new User(user.getId(), user.getName());	
   	      	al.add(u);
      	}
    	
    	return al;
    	

    }      	  
    
    /**
     * Reads the server object behind the selected option of the server drop-down. There are two
     * failure cases, each raising ForwardRuntimeException with its own message key.
     */
    private Server getCurrentServer(MonitorPageBean mpBean, HttpServletRequest request) {
    	
    	Server sv = (Server) mpBean.getServerSelect().getSelectedOptionObject(); 
		// No selected server also marks the filter as not applied before throwing.
		if(sv == null) {
        	mpBean.setApplyFilter(false);
	        throw new ForwardRuntimeException("monitor.error.datasourceNoInList"); 			
		}
		
		// A server no longer found by id in the Servers registry is reported as deleted, with its
		// data-source name as the message parameter.
		if(Servers.getInstance().lookupById(sv.getId()) == null) {			 
	        throw new ForwardRuntimeException("monitor.error.datasourceDeleted", new String[] {sv.getDataSource().getName()});
		}		
    	
    	return sv;
    	
    }
    
    private void setSortingInfo(MonitorPageBean mpBean) {
    	
		mpBean.getFilterWord().getSortingObj().setMonitorType(mpBean.getMonitorType());
		mpBean.getFilterWord().getSortingObj().setSortingColumnIndex();
    	
    }
    
}
