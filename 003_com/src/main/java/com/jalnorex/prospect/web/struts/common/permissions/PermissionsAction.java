package com.jalnorex.prospect.web.struts.common.permissions;

import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 *  A class which handles the permissions view actions, and
 *   passes control to the jsp page handling this view.
 *   <p>
 *   As well, a class which asks the model to record the
 *   permissions changes for our view.
 *   </p>
 */
public class PermissionsAction extends BaseAction {

    /**
     * The logger is keyed to the runtime class, so subclasses log under their own names.
     */
    private Log log = LogFactory.getLog(getClass());



	/**
	 *  The method which performs the action, based on the content
	 *   that has been retrieved from struts and placed into our Bean.
	 */
	public ActionForward dispatch(ActionMapping mapping,
	        ActionForm form,
	        HttpServletRequest request,
	        HttpServletResponse response){

		if (log.isDebugEnabled()) {
			log.debug("PerimssinonsAction.dispatch called...");
		}

		//print all the request contents - this is here to debug
		ProspectHttpUtils.getPostDataHash(log,request);


		//
		//From here, we want to process the PermissionsBean, which should have
		// all of the data props we need to be able to configure the permission matrix
		//  that sits in the model.
		//

		PermissionsBean pmBean = (PermissionsBean) form;

		String actionString = request.getParameter("actionString");

		// if there is no jsp action, this is our initial request - we can let
		 //the view drive itself, returning to the forward configured on the matrix.
		if (actionString == null) {
		    // With no actionString, nothing in the bean changes before forwarding. An unrecognised
		    // actionString also falls through every branch to the same forward at the end.
		    return mapping.findForward(pmBean.getPermissionsMatrix().getForwardActionName());
		}



		//
		// if the actionString is 'SelectDocInView', we just want to set the selectedDocument ID,
		//  so the checkboxes will get highlighted as needed
		if (actionString.equals("SelectDocInView")) {

		    String docId = request.getParameter("docId");
		    // A missing docId parameter sets the selected document key to null.
		    pmBean.setSelectedDocumentKey(docId);

		//  if there's an 'editPermissions' command..
		//   build the selected document and unique grantee lists,
		//   and stick all of this into the JSP form bean.
		}   else if (actionString.equals("editPermissions")) {

            // False here means no document checkbox was ticked, and an error message is shown
            // instead of entering edit mode.
            boolean shouldEditPermissions = createSelectedDocumentAndUniqueGranteeLists(pmBean);

            if (shouldEditPermissions) {
                //toggle the view mode to edit
                pmBean.setEditPermissions(true);
                pmBean.setEditOwnership(false);
                
            
                //make sure we show the list of add-grantees, so the user can
                // add as necessary
                pmBean.setShowAddGrantees(true);
                
            
                //select the first grantee-type as the default, if there is one
                 ArrayList granteeTypes = pmBean.getGranteeTypes();
                // The first grantee type becomes the default selection only when at least one type
                // exists; otherwise the earlier selection is kept.
                if (granteeTypes != null && granteeTypes.size() > 0) {
                    pmBean.setSelectedGranteeType((String) granteeTypes.get(0));
                }
                
                ArrayList selectedDocuments = pmBean.getDocumentList();

                //if the documents all have the same permissions, prepopulate the
                //  checked grantees from them..
                if (pmBean.getPermissionsMatrix().securedObjectsHaveSamePermissions(selectedDocuments)) {
                    pmBean.prepopulateCheckedPrivilegeGranteesArrayListsForSelectedDocuments();
                }
            } else {
            //display error that no nodes were selected.
                createAndSaveActionError("browse.error.fileops.zeroselectednodes",new String[]{"edit permissions"},request);
            }
        }   else if (actionString.equals("editOwnership")) {
            boolean shouldEditPermissions = createSelectedDocumentAndUniqueGranteeLists(pmBean);

            if (shouldEditPermissions) {
            
                //toggle the view mode to edit ownership
                pmBean.setEditPermissions(false);
                pmBean.setEditOwnership(true);
            
                //make sure we show the list of add-grantees, so the user can
                // add as necessary
                pmBean.setShowAddGrantees(true);
            
                //set the type of grantee to owner
                pmBean.setSelectedGranteeType("OWNER");
                // The grantee type must be set to OWNER before the ownership grantee is prefilled.
                pmBean.prepopulateOwnershipGrantee();

            } else {
            //display error that no nodes were selected.
                createAndSaveActionError("browse.error.fileops.zeroselectednodes",new String[]{"edit ownership"},request);
            }



		//  if there's a 'showAddGrantees' command..
		//      display the AddGrantees fields in the view
		} else if (actionString.equals("showAddGrantees")) {

		    pmBean.setShowAddGrantees(true);

		//  if there's an 'addGrantees' command..
		//     add the selected grantees to the unique grantee lists
        }   else if (actionString.equals("addGrantees")) {
        
            addSelectedGranteesToUniqueGranteeLists( pmBean, request );


		//  if there's a 'hideAddGrantees' command..
		//      hide the AddGrantees fields in the view
		   } else if (actionString.equals("hideAddGrantees")) {

		       pmBean.setShowAddGrantees(false);


		//  if there's a 'selectGranteeType' command..
		//      just log the selected grantee type
		} else if (actionString.equals("selectGranteeType")) {

		    if (log.isDebugEnabled()) {
                log.debug("OUR SELECTED GRANTEE-TYPE : " + pmBean.getSelectedGranteeType());
            }

        } else if (actionString.equals("savePermissions")) {



		    //  if there's a 'savePermissions' command..
		    //    update our PermissionsMatrix with those
		    //    permissions which are now checked.
		    if ( updatePermissionsMatrix(pmBean,request) ) {

		        //return true if the callback method returns true
		        if ( performSavePermissionsCallbackMethod(mapping,form,request, response ) ) {

		            //set edit permissions to false and return the user to the original view
		            pmBean.setEditPermissions(false);

		            //and now let's also reset the bean
			    	 pmBean.reset();
	            }
            }

		} else if (actionString.equals("saveOwnership")) {

            
		    // Saving ownership does not touch the matrix here; whether the view closes depends
		    // only on the callback's result.
		    if (performSavePermissionsCallbackMethod(mapping,form,request, response)) {
		        //if successful..

		        //set edit permissions to false and return the user to the original view
		        pmBean.setEditPermissions(false);

                //and now let's also reset the bean
	    	    pmBean.reset();

		    } 
		    
		//  if there's a 'cancelView' command..
		} else if (actionString.equals("cancelView")) {

		    //perform the 'callback' method defined by the entity that
			// initially launched us
		    if (performCancelPermissionsCallbackMethod( mapping, form, request, response ) ) {

		        //make sure we are NOT in edit mode
		        pmBean.setEditOwnership(false);
		        pmBean.setViewPermissions(false);
		        pmBean.setEditPermissions(false);

				pmBean.reset();

	        }

		//  if there's a 'cancelEdit' command..
		} else if (actionString.equals("cancelEdit")) {



		    //toggle the edit mode
	    	pmBean.setEditPermissions(false);

	    	//and now let's also reset the bean
	    	pmBean.reset();
		}

		return mapping.findForward(pmBean.getPermissionsMatrix().getForwardActionName());



	}



    /**
     * <p>
     * Perform a 'save permissions' event on this class' callback class.
     * </p>
     *
     * @return Result of the callback method.
     */
    private boolean performSavePermissionsCallbackMethod(ActionMapping mapping,ActionForm form, HttpServletRequest request, HttpServletResponse response) {
                                    
        
        PermissionsBean pmBean = (PermissionsBean) form;
        String callbackClassName = pmBean.getPermissionsCallbackClass();
        boolean didSucceed=false;
    
        try {                    
            // With a null or empty callback class name, no callback runs and false is returned.
            // The save or cancel then leaves the view and the bean as they are.
            if ( callbackClassName != null && !callbackClassName.equals("") ) {
    
                // The callback class is loaded by name and a new instance is created on every
                // call. It therefore needs a public no-argument constructor and a public
                // savePermissionsCallback method with exactly these four parameter types.
                Class callbackClass = Class.forName(callbackClassName);
                if ( callbackClass != null ) {
    
                    Class[] paramClassArray = new Class[]{ Class.forName("org.apache.struts.action.ActionMapping"),
                        Class.forName("org.apache.struts.action.ActionForm"),
                        Class.forName("javax.servlet.http.HttpServletRequest"),
                        Class.forName("javax.servlet.http.HttpServletResponse")
                        };
                
                    Method callbackMethod = callbackClass.getMethod("savePermissionsCallback",paramClassArray);
                
                    Object callbackObj = callbackClass.newInstance();
                    
                    
                    Object[] paramArray = new Object[]{ mapping, form, request, response };
                    
                    if (log.isDebugEnabled()) {
                        for (int idx=0;idx<paramClassArray.length;idx++){
                            log.debug("A paramClass: "+paramClassArray[idx]);
                        }
                    
                        for (int idx=0;idx<paramArray.length;idx++){
                            log.debug("A param: "+paramArray[idx]);
                        }
                    }
                    
                
                    if ( callbackMethod != null && callbackObj != null ) {                                                       
                
                        // The reflected method's result is cast to Boolean, as declared by
                        // IPermissionsAction. Any exception from loading, creating or invoking the
                        // class is caught below and turns into false.
                        Boolean retVal = (Boolean) callbackMethod.invoke(callbackObj,paramArray);
        
                        if (log.isDebugEnabled()) {
                            log.debug(".performSavePermissions... received value : "+retVal+" from callback.  Boolean value is : "+retVal.booleanValue());
                        }
                    
                        didSucceed = retVal.booleanValue();
                    
                    } else {
                        
                        if (log.isDebugEnabled()) {
                            log.debug("NO CALLBACK METHOD OR OBJECT FOUND:\n"+callbackMethod+"\n"+callbackObj);
                            log.debug("WHAT ARE THE METHODS?\n");
                            Method[] methodArray = callbackClass.getMethods();
                            for (int idx=0;idx<methodArray.length;idx++){
                                
                                log.debug("A method: "+methodArray[idx]);
                            }
                        }
                    
                    }
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("NO CALLBACK CLASS FOUND!");
                    }
                }
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("NO CALLBACK CLASSNAME FOUND!");
                }
            }
                                    
        } catch (Exception e) {
            log.error("WHOOPS.. something didn't work w/ callback.");
            e.printStackTrace();
        }
    
    
        return didSucceed;
    }

    /**
     * <p>
     * Perform a 'cancel permissions' event on this class' callback class.
     * </p>
     *
     * @return Result of the callback method.
     */
    private boolean performCancelPermissionsCallbackMethod(ActionMapping mapping,ActionForm form, HttpServletRequest request, HttpServletResponse response) {
                                    
        
        PermissionsBean pmBean = (PermissionsBean) form;
        String callbackClassName = pmBean.getPermissionsCallbackClass();
        boolean didSucceed=false;
    
        try {                    
            // This follows the same rules as the save callback, but looks up
            // cancelPermissionsCallback instead.
            if ( callbackClassName != null && !callbackClassName.equals("") ) {
    
                Class callbackClass = Class.forName(callbackClassName);
                if ( callbackClass != null ) {
    
                    Class[] paramClassArray = new Class[]{ Class.forName("org.apache.struts.action.ActionMapping"),
                        Class.forName("org.apache.struts.action.ActionForm"),
                        Class.forName("javax.servlet.http.HttpServletRequest"),
                        Class.forName("javax.servlet.http.HttpServletResponse")
                        };
                
                    Method callbackMethod = callbackClass.getMethod("cancelPermissionsCallback",paramClassArray);
                
                    Object callbackObj = callbackClass.newInstance();
                    
                    
                    Object[] paramArray = new Object[]{ mapping, form, request, response };
                    
                    if (log.isDebugEnabled()) {
                        for (int idx=0;idx<paramClassArray.length;idx++){
                            log.debug("A paramClass: "+paramClassArray[idx]);
                        }
                    
                        for (int idx=0;idx<paramArray.length;idx++){
                            log.debug("A param: "+paramArray[idx]);
                        }
                    }
                    
                
                    if ( callbackMethod != null && callbackObj != null ) {                                                       
                
                        Boolean retVal = (Boolean) callbackMethod.invoke(callbackObj,paramArray);
        
                    
                        didSucceed = retVal.booleanValue();
                    
                    } else {
                        
                        if (log.isDebugEnabled()) {
                            log.debug("NO CALLBACK METHOD OR OBJECT FOUND:\n"+callbackMethod+"\n"+callbackObj);
                            log.debug("WHAT ARE THE METHODS?\n");
                            Method[] methodArray = callbackClass.getMethods();
                            for (int idx=0;idx<methodArray.length;idx++){
                                
                                log.debug("A method: "+methodArray[idx]);
                            }
                        }
                    
                    }
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("NO CALLBACK CLASS FOUND!");
                    }
                }
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("NO CALLBACK CLASSNAME FOUND!");
                }
            }
                                    
        } catch (Exception e) {
            log.error("WHOOPS.. something didn't work w/ callback.");
            e.printStackTrace();
        }
    
    
        return didSucceed;
    }


	/**
	 * Initializes our  list of documents we'll want to consider in our
	 *  permission matrix, based on our data request from the view.
	 *  Also creates the unique-grantee collection for this list of
	 *  documents.
	 *  @return false if no documents were checked.
	 */
	private boolean createSelectedDocumentAndUniqueGranteeLists( PermissionsBean pmBean ) {

	    //init the array of document ids...
		ArrayList documentKeys = new ArrayList();
		String[] selectedDocKeys = pmBean.getCheckedDocumentKeys();

		// Returns false when no document is checked, before any list in the bean is replaced.
		if (selectedDocKeys.length < 1) {
		    return false;
		}

		for (int idx=0;idx<selectedDocKeys.length;idx++){
			documentKeys.add(selectedDocKeys[idx]);
		}

	    ArrayList selectedDocuments = new ArrayList();

	    //match the checked keys against the ids of the secured objects,
	    // building the list of documents which make up our selection
		Iterator securedObjectsIt = pmBean.getSecuredObjects().iterator();
		
		while ( securedObjectsIt.hasNext() ) {
			Object aSecuredObj = securedObjectsIt.next();
			// setCurrentObject must run before getIdForCurrentObject, which reads the object just
			// set.
			pmBean.setCurrentObject(aSecuredObj);
			Object securedObjId = pmBean.getIdForCurrentObject();

			// Matching relies on equals against the posted String keys, so an id that is not a
			// String equal to its key is never selected.
			if (documentKeys.contains(securedObjId)) {
			    if (log.isDebugEnabled()) {
                    log.debug("Found securedObjId '"+securedObjId+"'; adding to selectedDocuments.");
                }
			    selectedDocuments.add(aSecuredObj);
			}
		}

		//pass this list to the bean
		pmBean.setDocumentList(selectedDocuments);

		if (log.isDebugEnabled()) {
			log.debug("selectedDocuments.size() : "+selectedDocuments.size());
		}

		//now we can create the appropriate collection of unique grantees
		if (selectedDocuments.size() > 0) {

            if (log.isDebugEnabled()) {
                log.debug("WE'LL CREATE OUR UNIQUE GRANTEE LIST");
            }

			pmBean.createUniqueGranteesForDocumentList(selectedDocuments);
		}
        
        return true;
	}


	private void addSelectedGranteesToUniqueGranteeLists( PermissionsBean pmBean, HttpServletRequest request) {

        //add every selected grantee of the selected type to the unique grantee lists

	    String[] granteeIds = pmBean.getSelectedGranteesForAddition();
	    Object granteeType = pmBean.getSelectedGranteeType();

	    // An empty addition list produces a message instead, stored under the request attribute
	    // Struts uses for action messages.
	    if (granteeIds.length > 0) {
	        for (int idx=0;idx<granteeIds.length;idx++){
	            Object grantee = pmBean.getAvailableGranteeOfTypeWithKey(granteeType,granteeIds[idx]);
	            if (log.isDebugEnabled()) {
                    log.debug("Gonna try to add grantee : "+grantee);
                }
	            // Ids that match no available grantee of the selected type are skipped without a
	            // message.
	            if (grantee != null) {
	                pmBean.addUniqueGranteeOfType(grantee,granteeType);
	            }
	        }
        } else {

            if (log.isDebugEnabled()) {
                log.debug("\nDon't appear to have any grantees to add!");
            }
                
            ActionMessages messages = new ActionMessages();
            ActionMessage actionMessage = new ActionMessage("permissions.message.nothingtoadd");
            messages.add("noGranteesAdded", actionMessage);
            request.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }

        //wipe out our addition list
        pmBean.setSelectedGranteesForAddition(new String[]{});

    }

    private void setSelectedOwner( PermissionsBean pmBean ) {
        String granteeId = pmBean.getSelectedGranteeForOwnership();
        Object granteeType = pmBean.getSelectedGranteeType();
    
        
        ArrayList pmTypes = pmBean.getAllPermissionTypes();
        
        pmBean.getAvailableGranteeOfTypeWithKey(granteeType,granteeId);        
                        
        ArrayList documentList = pmBean.getDocumentList();
        
        for (int sdIdx=0;sdIdx<documentList.size();sdIdx++){
        
            Iterator i = pmTypes.iterator();
            
            while (i.hasNext()) {
            
                i.next();
                
            }
            
        }
        
        
        //wipe out our addition list
        pmBean.setSelectedGranteesForAddition(new String[]{});

    }


	/**
	 * Updates the permission matrix based on which permissions
	 *  were chosen with respect to which grantees.  Does a very brute-force
	 *   addition-update of the matrix, without attempting to recognize items in the
	 *	 matrix which don't change and therefore don't require changing.
	 *	@return false if a problem occurs along the way.
	 */
    private boolean updatePermissionsMatrix( PermissionsBean pmBean, HttpServletRequest request ) {

        if (log.isDebugEnabled()) {
            log.debug("ENTERED .updatePermissionsMatrix");
            log.debug("THE MATRIX : \n" + pmBean.getPermissionsMatrix().toString());
        }


        ArrayList checkboxNames = pmBean.getCheckboxNameForPrivilegeList();
        ArrayList pmTypes = pmBean.getAllPermissionTypes();

        ArrayList documentList = pmBean.getDocumentList();
    


        // if our UI didnt have any grantees, the checkboxNames-array might
         //  be null.  if it is, just return with a 'true' response...
        if ( checkboxNames == null ) {

            if (log.isDebugEnabled()) {
                log.debug("CHECKBOX NAMES IS NULL");
            }

            return true;
        }


        //for every permission type...
		for (int cbIdx=0;cbIdx<checkboxNames.size();cbIdx++){

		    String aCbName = (String) checkboxNames.get(cbIdx);

		    //... grab *every* grantee which corresponds to each permission
			// that we have checked...
		    ArrayList grantedGrantees = pmBean.getSelectedGranteesForPrivilegeListNamed(aCbName);

		    //copy this grantee collection for later (since we're going to be dynamically
		     // removing items from it, and want to be able to calculate the difference...
			ArrayList granteesCopy = new ArrayList(pmBean.getAllUniqueGranteesAsList());

		    //.. the position of this checkbox list coincides exactly
			// with the position of this permission type within our ALL-pm list..
			Object permission = pmTypes.get(cbIdx);


			// Every ticked id is compared against every remaining grantee. A matched grantee is
			// removed from the copy, so once both loops finish, the copy holds only the grantees
			// left unticked for this permission.
			for (int gidIdx=0;gidIdx<grantedGrantees.size();gidIdx++){
				//find the matching Grantee-Object, and add the appropriate
				// permission to this guy..
				for (int gIdx=0;gIdx<granteesCopy.size();gIdx++){

				    //get the type and id of this Grantee
					pmBean.setCurrentGrantee(granteesCopy.get(gIdx));
					Object granteeType = pmBean.getTypeForCurrentGrantee();
					Object currentGranteeId = pmBean.getIdForCurrentGrantee();



					if (log.isDebugEnabled()) {
    					log.debug("currentGranteeId : "+currentGranteeId);
                    }
					
					String currentGranteeIdStr = currentGranteeId.toString();
					

					if (log.isDebugEnabled()) {
    					log.debug("currentGranteeIdStr : "+currentGranteeIdStr);
                    }

					// Returning here leaves the matrix with whatever was already added or removed
					// for earlier permissions. The caller then skips the callback and the reset,
					// so the user stays in the edit view.
					if (granteeType == null) {    				    
    					createAndSaveActionError("permissions.error.usergroupdoesntexist",request);    
                        return false;
					}
					

					String granteeTypeStr = granteeType.toString();

					if (log.isDebugEnabled()) {
    					log.debug("granteeTypeStr : "+granteeTypeStr);
                    }

					// The view posts checkbox values as id, a plus sign, then type. For example, a
					// grantee with id 42 and type USER matches the value "42+USER". Changing
					// either side of this format stops every match.
					String checkboxId = currentGranteeId + "+" + granteeTypeStr;

					if (log.isDebugEnabled()) {
    					log.debug("COMPARING checkboxId : "+checkboxId+" with grantedGrantees.get(gidIdx) : "+grantedGrantees.get(gidIdx));
                    }


					//.. now compare this to the checked id for this inner loop..
					// e.g. is this guy a guy who gets this priv?
					if (checkboxId.equals(grantedGrantees.get(gidIdx))) {
						//add this permission to the matrix.
						Object aGrantee = granteesCopy.remove(gIdx);

						//for every selected object in our selection code,
						for (int sdIdx=0;sdIdx<documentList.size();sdIdx++){
						
							// The grant is applied to every selected document, so one ticked box
							// gives the permission on the whole selection.
							pmBean.getPermissionsMatrix().addPermissionForGranteeOfTypeAndObject(
							permission,
							aGrantee,
							pmBean.getGranteeType(aGrantee),
							documentList.get(sdIdx),
							false );
						
						}						
					}
				}
			}

			//our granteesCopy collection now includes *only* those grantees who were NOT
			// actually checked..
			// So, remove this permission for them from the model,
			// for every selected object.

			for (int gIdx=0;gIdx<granteesCopy.size();gIdx++){				

				// Unticked grantees lose this permission on every selected document. This is what
				// lets unticking a box revoke a permission, and it applies even where the grantee
				// never had it.
				for (int sdIdx=0;sdIdx<documentList.size();sdIdx++){	
					
					pmBean.getPermissionsMatrix().removePermissionForGranteeOfTypeAndObject(
					permission,
					granteesCopy.get(gIdx),
					pmBean.getGranteeType(granteesCopy.get(gIdx)),
					documentList.get(sdIdx)
					);
				}
			}

		}// end for over checkboxNames  (each permission-type)



        if (log.isDebugEnabled()) {
            log.debug("EXITING \t.updatePermissionsMatrix");
            log.debug("THE MATRIX : \n" + pmBean.getPermissionsMatrix().toString());
        }

		return true;
	}



	/**
	 *	String name of this tab
	 */
	protected String getTabName() {
		// This is the tab name the Browse view uses for this action.
		return "Browse";
	}


}
