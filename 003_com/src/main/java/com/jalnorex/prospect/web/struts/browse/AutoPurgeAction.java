/*
 * Handles the auto purge form's requests: dispatch reads the actionString parameter and then
 * records a clicked document, enters edit mode by building an AutoPurgeSettings row for each
 * checked folder, saves the posted retention values back through a DocumentManager, runs a cancel
 * callback by reflection, or leaves edit mode. The rows built on edit are kept in the form's auto
 * purge list. The save step reads request parameters indexed by each row's list position, so edit
 * has to run before save. Every branch ends by forwarding to the name held in the form's
 * permissions matrix.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.browser.DocumentManager;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderImpl;
import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AutoPurgeAction extends BaseAction {
	
	/**
	 * Logger keyed by the runtime class, so a subclass logs under its own class name.
	 */
	private Log log = LogFactory.getLog(this.getClass());

    //	Reads the action string from the request
    //	and dispatches on it.
	public ActionForward dispatch(ActionMapping mapping,
			                      ActionForm form,
	    					      HttpServletRequest request,
							      HttpServletResponse response) {

		if (log.isDebugEnabled()) {
	        log.debug("PerimssinonsAction.dispatch called...");
		}
	
	    ProspectHttpUtils.getPostDataHash(log, request);
        AutoPurgeForm apBean = (AutoPurgeForm)form;
	    String actionString = request.getParameter("actionString");
	    
	    // A request without actionString is a first visit and changes no form state.
	    if (actionString == null) {
	        // just return to come in the view for the first time...
	        return mapping.findForward(
	        	apBean.getPermissionsMatrix().getForwardActionName());
	    }
	
	    // Only the chosen key is stored. An actionString that matches no branch also falls through
	    // to the same forward at the end.
	    if (actionString.equals("SelectDocInView")) {
	        String docId = request.getParameter("docId");
	        apBean.setSelectedDocumentKey(docId);
	    }
	    
	    else if (actionString.equals("editPermissions")) {
	        // False only when no document keys were checked. Then edit mode is not entered, and an
	        // error naming the action is queued for the page.
	        if (createSelectedDocumentLists(apBean, request) == true) {
	            apBean.setEditPermissions(true);
	            apBean.setEditOwnership(false);
	            apBean.setShowAddGrantees(true);
	        }
	        else {
	            createAndSaveActionError("autopurge.zeroselectednodes",
	            				new String[]{"edit auto purge settings"}, request);
	        }
	    }
	    
	    else if (actionString.equals("savePermissions")) {
	        // save the auto purge settings and return to the view mode...
	        if (performSavePermissionsCallbackMethod(mapping, form, request, response) == true) {
	            // The save returns false only when the form has no auto purge list, and in that
	            // case edit mode stays on.
	            apBean.setEditPermissions(false);
	            apBean.reset();
	        }
	    }
	
	    else if (actionString.equals("cancelView")) {
	        // just reset things and return to view mode...
	        if (performCancelPermissionsCallbackMethod(mapping,
	        		form, request, response) == true) {
	            // Mode flags are cleared only when the reflective callback returned true. A
	            // missing or failing callback leaves the form as it was.
	            log.debug("Cancel view...");
	            apBean.setEditOwnership(false);
	            apBean.setViewPermissions(false);
	            apBean.setEditPermissions(false);
	            apBean.reset();
	        }
	    }
	
	    else if (actionString.equals("cancelEdit")) {
	        // just reset things and leave edit mode...
	        apBean.setEditPermissions(false);
	        apBean.reset();
	    }
	
	    if (log.isDebugEnabled()) {
	        log.debug("Forward action : " + 
	        	apBean.getPermissionsMatrix().getForwardActionName());
	    }
	
	    //ONTO WHERE YOU'RE GOING...
	    return mapping.findForward(
	    	apBean.getPermissionsMatrix().getForwardActionName());
	}

	/**
	 *  Saves the auto purge settings posted for each folder in the
	 *  auto purge list.
	 *
	 * @param  mapping	the action mapping corresponding to this action
	 * @param  form		the action form corresponding to this action
	 * @param  request	the servlet request object
	 * @param  response	the servlet response object
	 * @return	false if there is no auto purge list, otherwise true
	 */
	private boolean performSavePermissionsCallbackMethod(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response){
		
					
		// One DocumentManager session serves both the lookups and the updates for every row in
		// this save.
		DocumentManager dm = SessionHelper.createDocumentManagerSession();
		
		AutoPurgeForm apBean = (AutoPurgeForm) form;
		
		ArrayList autoPurgeList = apBean.getAutoPurgeList();
		
		if (autoPurgeList == null){			
			return false;
		}
		try{
			// Row i pairs with request parameters suffixed by i, for example InheritParentKey0,
			// RetainFolderKey0 and RetainDaysKey0 for the first row.
			for (int i=0; i < autoPurgeList.size(); i++){
				
				AutoPurgeSettings aps = (AutoPurgeSettings) autoPurgeList.get(i);
				
				boolean inheritParent="N".equals(aps.getInheritRetention());
				
				Folder fd = null;
				
				try{					
					// The row is refreshed from the request before the folder is fetched, so the
					// page shows the posted values even when the lookup or update below fails.
					aps.setInheritRetention(isInheritParent(request, i) ? "Y" : "N");
					aps.setRetainFolder(isRetainFolder(request, i) ? "Y" : "N");					
					// A blank or absent days field means keep forever. An empty string becomes
					// "retain forever" here and -1 on the folder, while "30" stays "30" here and
					// becomes 30 on the folder.
					aps.setRetentionDays("".equals(getRetentionDays(request, i)) ? "retain forever" : getRetentionDays(request, i));
					
					fd = getFolderDetails(dm, aps.getPath(), aps.getFolderName());
					
					fd.setInheritRetention(isInheritParent(request, i));					
					fd.setRetainFolder(isRetainFolder(request,i));					
					// Integer.parseInt throws NumberFormatException on text such as "ten", and the
					// catch below turns it into an error message that quotes the posted value.
					fd.setRetentionDays("".equals(getRetentionDays(request, i)) ? -1 : Integer.parseInt(getRetentionDays(request, i)));
					
				}
				catch(NumberFormatException e){
					
					log.error("auto purge number format exception:\n");
					createAndSaveActionError("autopurge.error.dataIsNotNumber", new String[]{getRetentionDays(request,i)}, request);					
				}
				if(fd != null){
					
					if (log.isDebugEnabled()) {
						
				        log.debug("######################## inherit parent=" + fd.isInheritRetention() +
				        		  "  retain folder=" + fd.isRetainFolder()+  
				        		  "  retain days=" + fd.getRetentionDays());
					}
					
					boolean updateProperties = false;
					boolean updateACLs = false;
					
					// By their names, both false flags limit the update to the folder's own
					// retention fields, leaving properties and ACLs alone.
					dm.updateFolder(fd, updateProperties, updateACLs);					
					
					// With inheritance on, the retain flag and day count that the server now
					// reports are copied back into the row, replacing the posted ones in the view.
					if("Y".equals(aps.getInheritRetention()) ){
						
						if (log.isDebugEnabled()) {
							
					        log.debug("######################## inherit parent from false to true");
						
						}
						
						updateAutoPurgeBean(dm, aps, aps.getFolderName(), aps.getPath(), request);		
					}
				}//if(fd != null)
				
			}
			
			printAutoPurge(apBean);
		}
		catch (LocalizedException e) {
			// A failure in any row is recorded on the request for the page instead of being
			// thrown.
			log.error("encountered following JAM exception:\n",e);
			createAndSaveActionError( e, request);			
		}
		catch (Exception e) {
			log.error("encountered unknown exception while update auto purge settings");
			createAndSaveActionError( "autopurge.remote.failedtoupdatesettings", request);			
		}
		return true;
	}

	/**
	 * This method get folder properties and then update the AutoPurgeSettings bean.
	 */
	private void updateAutoPurgeBean(DocumentManager dm, 
									 AutoPurgeSettings aps, 
									 String name, 
									 String path, 
									 HttpServletRequest request) {
		// The folder is looked up by the same name and path pair the row was built from.
		DocumentId dn = new DocumentId();
		
		dn.setName(name);
		dn.setPath(path);
		
		Folder fd = null;
		
	    try {
	    	boolean includeProperties = false;
	    	boolean includeACLs = false;

	        fd = dm.getFolderDetails(dn, includeProperties, includeACLs);
	    }
	    catch( RemoteException e ) {
	        log.error("RemoteException while getting folder details!", e);
	        createAndSaveActionError("browse.error.remoteexception", request);
	    }
	    catch (LocalizedException e) {
	        log.error("encountered following JAM exception:\n",e);
	        createAndSaveActionError( e, request);
	    }
	    
	    // If the lookup failed, the row keeps the posted values and only an error is recorded.
	    // inheritRetention is not set here, so it keeps the posted "Y".
	    if(fd != null){
		
	        aps.setRetainFolder(fd.isRetainFolder() ? "Y" : "N");
	        // A day count of -1 is shown as "retain forever", and any other count is shown as its
	        // number, for example 14 as "14".
	        aps.setRetentionDays(fd.getRetentionDays() == -1 ? "retain forever" : Integer.toString(fd.getRetentionDays()));
		
			if (log.isDebugEnabled()) {
			
				log.debug("folder name=" + dn.getName() +
					  	  "  path=" + dn.getPath()+ 
					      "  inheritParent=" + fd.isInheritRetention() +
					      "  retainFolder=" + fd.isRetainFolder()+
					      "  retainDays=" + fd.getRetentionDays());
		
			}
	    }
	}
	
	/**
	 * This method gets the mixed up "InheritParent" parameter "Key" in:
	 * InheritParentKey0
	 * InheritParentKey1
	 * InheritParentKey2
	 *
	 * based on index.
	 */
	private boolean isInheritParent(HttpServletRequest request, int index){
		
		// A checkbox is posted with the value "on" only when it is checked. An unchecked box sends
		// no parameter, so null reads as false.
		String result = request.getParameter("InheritParentKey" + Integer.toString(index));		
		return "on".equals(result);
	}
	
	/**
	 * This method gets the mixed up "RetainFolder" parameter "Key" in:
	 * RetainFolderKey0
	 * RetainFolderKey1
	 * RetainFolderKey2
	 * 
	 * based on index.
	 */
	private boolean isRetainFolder(HttpServletRequest request, int index){
		
		String result = request.getParameter("RetainFolderKey" + Integer.toString(index));
		
		return "on".equals(result);
	}
	
	/**
	 * This method get the mixed up "RetainDays" parameter "Key" in:
	 * RetainDaysKey0
	 * RetainDaysKey1
	 * RetainDaysKey2
	 * 
	 * based on index.
	 */
	private String getRetentionDays(HttpServletRequest request, int index){
		
		String result = request.getParameter("RetainDaysKey" + Integer.toString(index));		
		// A missing field yields an empty string instead of null, and callers treat that as retain
		// forever.
		if(result == null){			
			return "";
		}
		return result;
	}
	
	/**
	 * Declared to throw Exception, so a failed lookup escapes the per-row NumberFormatException
	 * catch in the save loop.
	 */
	private Folder getFolderDetails(DocumentManager dm, String path, String name) throws Exception{
		
		DocumentId node = new DocumentId();
		
		node.setPath(path);
		
		node.setName(name);
		
		boolean includeProperties = false;
		boolean includeACLs = false;
		
		return dm.getFolderDetails(node, includeProperties, includeACLs);		
	}
	
	private void printAutoPurge(AutoPurgeForm apBean){
		
		// Returns at once unless debug logging is on, so the loop costs nothing in normal use.
		if (!log.isDebugEnabled()) {
			
	        return;
		}
		
		ArrayList autoPurgeList = apBean.getAutoPurgeList();
		
		if (autoPurgeList == null){
			
			return;
		}
			
		for (int i=0; i < autoPurgeList.size(); i++){
			
			log.debug("============================================================");
			
			AutoPurgeSettings aps = (AutoPurgeSettings) autoPurgeList.get(i);
			
			log.debug("Key:"+aps.getKey());			
			log.debug("folder path:" + aps.getPath());
			log.debug("folder Name:" + aps.getFolderName());
			log.debug("owner:" + aps.getOwner());
			log.debug("inheritRetention:" + aps.getInheritRetention());
			log.debug("retainFolder:" + aps.getRetainFolder());
			log.debug("retentionDays:" + aps.getRetentionDays());
		}		
		// Stores the same list object back on the form; the loop above only reads it.
		apBean.setAutoPurgeList(autoPurgeList);
	}

	//ACTUALLY PERFORM THE CANCEL METHOD
	private boolean performCancelPermissionsCallbackMethod(ActionMapping mapping,
						   								 ActionForm form,
						   								 HttpServletRequest request,
						   								 HttpServletResponse response) {
	
	    AutoPurgeForm apBean = (AutoPurgeForm)form;
	    // The class name comes from the form. A null or blank name, a class that cannot be loaded,
	    // or a missing method all end with didSucceed still false.
	    String callbackClassName = apBean.getPermissionsCallbackClass();
	    if (log.isDebugEnabled()) {
	        log.debug("Call back ClassName: " + callbackClassName);
	    }
	
	    boolean didSucceed = false;
	    try {
	        // have a class to call that has the callback method...
	        if ((callbackClassName != null) && (callbackClassName != "")) {
	
	            // load without initializing; the class is only initialized
	            // once it is known to declare the callback method
	            Class callbackClass = Class.forName(callbackClassName, false,
	            		AutoPurgeAction.class.getClassLoader());
	            if (callbackClass != null) {
	
	                Class paramClassArray[] = {
	                         Class.forName("org.apache.struts.action.ActionMapping"),
	                         Class.forName("org.apache.struts.action.ActionForm"),
	                         Class.forName("javax.servlet.http.HttpServletRequest"),
	                         Class.forName("javax.servlet.http.HttpServletResponse")
	                };
	
	                // getMethod finds only a public cancelPermissionsCallback that takes exactly
	                // these four Struts and servlet types.
	                Method callbackMethod =
	                    callbackClass.getMethod("cancelPermissionsCallback", paramClassArray);
	                // The callback class needs an accessible no-argument constructor, and each
	                // cancel creates a new instance.
	                Object callbackObj = callbackClass.newInstance();
	                Object paramArray[] = {
	                    mapping, form, request, response
	                };
	
	                if (log.isDebugEnabled()) {
	                    for (int idx=0; idx < paramClassArray.length; idx++) {
	                        log.debug("A paramClass: " + paramClassArray[idx]);
	                    }
	                    for (int idx=0; idx < paramArray.length; idx++) {
	                        log.debug("A param: " + paramArray[idx]);
	                    }
	                }
	
	                if ((callbackMethod != null) && (callbackObj != null)) {
	                    // A null return throws on unboxing and a non-Boolean return fails the
	                    // cast. Both are caught below and reported as failure.
	                    Boolean retVal =
	                        (Boolean)callbackMethod.invoke(callbackObj, paramArray);
	                    didSucceed = retVal.booleanValue();
	                }
	                else {
	                    if (log.isDebugEnabled()) {
	                        log.debug("NO CALLBACK METHOD OR OBJECT FOUND:\n" +
	                                  callbackMethod + "\n" + callbackObj);
	
	                        log.debug("WHAT ARE THE METHODS?\n");
	                        Method methodArray[] =
	                        	callbackClass.getMethods();
	                        for (int idx=0; idx < methodArray.length; idx++) {
	                            log.debug("A method: " + methodArray[idx]);
	                        }
	                    }
	                }
	            }
	            else {
	                if (log.isDebugEnabled()) {
	                    log.debug("NO CALLBACK CLASS FOUND!");
	                }
	            }
	        }
	        else {
	            if (log.isDebugEnabled()) {
	                log.debug("NO CALLBACK CLASSNAME FOUND!");
	            }
	        }
	    }
	    catch (Exception e) {
	        // Any reflective failure, including an exception thrown by the callback itself, is
	        // logged and treated as an unsuccessful cancel.
	        log.error("WHOOPS.. something didn't work w/ callback.");
	        e.printStackTrace();
	    }
	
	    return (didSucceed);
	}
	
	private boolean createSelectedDocumentLists(AutoPurgeForm apBean,
    								 			HttpServletRequest request) {
	    // first, let's read the checked keys from the jsp...
	    ArrayList documentKeys = new ArrayList();
	    String[] selectedDocKeys = apBean.getCheckedDocumentKeys();
	    // An empty selection returns false before any lookup, which makes dispatch show the
	    // zero-selected error.
	    if (selectedDocKeys.length < 1) {
	        // no selected keys--don't calculate anything...
	        return false;
	    }
	    for (int idx=0; idx < selectedDocKeys.length; idx++) {
	        documentKeys.add(selectedDocKeys[idx]);
	    }
	
	    // next, let's gather up all of the selected documents...
	    ArrayList selectedDocuments = new ArrayList();
	    Iterator securedObjectsIt = apBean.getSecuredObjects().iterator();
	    ArrayList permittedIds = new ArrayList();
	    // setCurrentObject moves the form's cursor so that getIdForCurrentObject returns that
	    // object's id. An object is selected only when its id equals one of the checked keys.
	    while (securedObjectsIt.hasNext()) {
	        Object aSecuredObj = securedObjectsIt.next();
	        apBean.setCurrentObject(aSecuredObj);
	        Object securedObjId = apBean.getIdForCurrentObject();
	        if (documentKeys.contains(securedObjId) == true) {
	            if (log.isDebugEnabled()) {
	                log.debug("Found securedObjId '" + securedObjId +
	                		  "'; adding to selectedDocuments.");
	            }
	            selectedDocuments.add(aSecuredObj);
	        }
	    }
	    apBean.setDocumentList(selectedDocuments);
	    if (log.isDebugEnabled()) {
	        log.debug("selectedDocuments.size() : " +
	        		  selectedDocuments.size());
	    }
	
	    // Opens a new DocumentManager session and reads the current retention of every selected
	    // folder to build the rows.
	    apBean.setAutoPurgeList(
			updateAutoPurgeLists(selectedDocuments, request));
	
	    if (log.isDebugEnabled()) {
	        log.debug("autoPurgeList.size() : " +
	        		  apBean.getAutoPurgeList().size());
	    }
	
	    // Grantees are computed only for a non-empty match, but true is returned either way once
	    // at least one key was checked.
	    if (selectedDocuments.size() > 0) {
	        if (log.isDebugEnabled()) {
	            log.debug("WE'LL CREATE OUR UNIQUE GRANTEE LIST");
	        }
	        apBean.createUniqueGranteesForDocumentList(selectedDocuments);
	    }
	
	    return true;
	}
	
	private ArrayList updateAutoPurgeLists(ArrayList docList, HttpServletRequest request) {
	
		if (docList == null) {
		
			return new ArrayList();
	    }
	    
	    ArrayList autoPurgeList = new ArrayList();
	    
	    DocumentManager dm = SessionHelper.createDocumentManagerSession();

	    for (int idx=0; idx < docList.size(); idx++) {
		
			WmNode aNode = (WmNode)docList.get(idx);
			// Nodes of any other type get no row.
			if("Folder".equals(aNode.getType())){	            
	            
				Properties p = aNode.getProperties();	            
	            AutoPurgeSettings aps = new AutoPurgeSettings();
	            
	            // The key is built from the node's position in docList, so the third node gives
	            // "Key2".
	            aps.setKey("Key" + Integer.toString(idx));
	            aps.setFolderName(aNode.getName());	            
	            aps.setOwner(p.getProperty("owner"));
	            // The path is stored with a "/users/" prefix, and the save step later uses this
	            // same string to look the folder up.
	            aps.setPath("/users/" + ((WmFolderImpl)aNode).getPath());
	            
	            DocumentId dn = new DocumentId();
	            
	            dn.setName(aNode.getName());
	            dn.setPath("/users/" + ((WmFolderImpl)aNode).getPath());
	            
	        	Folder fd = null;
	        	
	            try {
	            	boolean includeProperties = false;
	            	boolean includeACLs = false;

	                fd = dm.getFolderDetails(dn, includeProperties, includeACLs);
	    
	                aps.setInheritRetention(fd.isInheritRetention() ? "Y" : "N");
	                aps.setRetainFolder(fd.isRetainFolder() ? "Y" : "N");
	                aps.setRetentionDays(fd.getRetentionDays() == -1 ? "retain forever" : Integer.toString(fd.getRetentionDays()));
	    
	                // A row is added only after its folder lookup succeeded.
	                autoPurgeList.add(aps);
	            }
	            catch( RemoteException e ) {
	                // A folder whose lookup fails is left out of the list and an error is queued.
	                // The remaining folders are still read.
	                log.error("RemoteException while getting folder details!", e);
	                createAndSaveActionError("browse.error.remoteexception", request);
	            }
	            catch (LocalizedException e) {
	                log.error("encountered following JAM exception:\n",e);
	                createAndSaveActionError( e, request);
	            }
			}
	    }
	    return autoPurgeList;
	}
	
	protected String getTabName(){
	
		return null;
	}
}
