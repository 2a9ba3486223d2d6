/*
 * Struts dispatch action that builds the entity selection dialog and answers its Ajax requests,
 * handing each one an EntityDialogTO and the entity dialog business interface from
 * ServiceManagerBlogic. On first load, pageLoad turns the request's mode into one of the four
 * canonical mode strings and stores it on the form. It then fetches perspective IDs and a tree
 * filtered for that mode, and publishes the tree as the "entityTree" request attribute. Later
 * perspectiveChanged and upDateTree calls rebuild the transfer object from the form, so the form
 * carries state between requests, while autoCompleteEntityName works only from raw request
 * parameters and writes XML straight to the response. Every path except auto-completion goes
 * through setObjectsForRequest, which needs a "preferencesBean" in the session.
 */
package com.valvalia.networkassure.struts.action.dialog.enityselection;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.objects.EntityDialogTO;
import com.valvalia.networkassure.common.CommonUtils;
import com.valvalia.networkassure.common.ObjectStreamer;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.valvalia.networkassure.struts.form.dialog.enityselection.EntitySelectionForm;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.ajaxanywhere.AAUtils;
import org.ajaxtags.helpers.AjaxXmlBuilder;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

/** 
 * Dispatch action backing the entity selection dialog: loads the entity tree,
 * reacts to perspective changes and serves entity name auto-completion.
 */
public class EntitySelectionHandlerAction extends DispatchAction {
	
	private static Log log = LogFactory.getLog(EntitySelectionHandlerAction.class);

	/**
	 * The four mode values are compared case-insensitively against the form or a request
	 * parameter; any mode matching none of the first three falls through to the whole-tree branch.
	 */
	private static final String entityDialogModeTreeDown = "entityDialogModeTreeDown";
	
	private static final String entityDialogModeTreeUp = "entityDialogModeTreeUp";
	
	/**
	 * Only pageLoad assigns this value, as the default; the other methods never compare against it
	 * and reach whole-tree behaviour through their final else.
	 */
	private static final String entityDialogModeWholeTree = "entityDialogModeWholeTree";
	
	private static final String entityDialogModeTreeUpDownBranch = "entityDialogModeTreeUpDownBranch";
	
	
	/**
	 * Runs when no dispatch method is named. Only RuntimeException is caught here, so checked
	 * exceptions from pageLoad still propagate to Struts.
	 */
	protected ActionForward unspecified(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ActionForward actionForward = null;
		try {
			actionForward = pageLoad(mapping, form, request, response);
		} catch (RuntimeException e) {
			ActionMessages messages = new ActionMessages();           
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.general"));
			log.error("*** error ******", e);                                
			addErrors(request,messages);
			return mapping.getInputForward();    
		}
		
		return actionForward;
	}
	
	 /**
	  * Handles a change of perspective: asks the business layer for the perspective IDs matching
	  * the form's choices, copies them into the form, then rebuilds the tree from that updated
	  * form.
	  */
	 public ActionForward perspectiveChanged(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
	                                HttpServletResponse response) throws Exception{
	   
		 EntitySelectionForm thePageForm = (EntitySelectionForm)form;
		 try{
			 	
			 	EntityDialogTO entityDialogTO = new EntityDialogTO();
				// Copying the form into a fresh transfer object is how the business call receives
				// the user's current selections.
				BeanUtils.copyProperties( entityDialogTO, thePageForm );
				
			 	setObjectsForRequest(request,thePageForm,entityDialogTO);
			 	EntityDialogBlogicIface entityDialogBlogicIface = 
					ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
			 	
				entityDialogTO = entityDialogBlogicIface.getSelectPerspectiveIDs(entityDialogTO);
				// The copy back into the form must come before upDateTree, because upDateTree
				// builds its own transfer object from the form and would otherwise miss the new
				// IDs.
				BeanUtils.copyProperties( thePageForm, entityDialogTO );
				
				// The forward returned here is ignored; upDateTree catches its own exceptions,
				// logs them and adds the error messages itself. It also calls setObjectsForRequest
				// again, so the discriminator lists are loaded twice for one perspective change.
				upDateTree(mapping,thePageForm,request,response);

				if ( AAUtils.isAjaxRequest( request ) ) {
					// Together with the "treeZone" zone added inside upDateTree, both the
					// perspective area and the tree are refreshed on an Ajax request.
					AAUtils.addZonesToRefresh( request, "customPerspective");
				}
			}
		 	catch(Exception e){
			ActionMessages messages = new ActionMessages();           
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.general"));
			log.error("*** error returving predefined perspective ******", e);                                
			addErrors(request,messages);
			// Even on failure the action forwards to "success", so the dialog re-renders with the
			// error message instead of leaving the page.
			return mapping.findForward("success");
			}
			
			return mapping.findForward("success");
	 }
	
	public ActionForward upDateTree(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
               						HttpServletResponse response) throws Exception{
	   
		EntitySelectionForm thePageForm = (EntitySelectionForm)form;
		
		try{
				EntityDialogTO entityDialogTO = new EntityDialogTO();
				BeanUtils.copyProperties( entityDialogTO, thePageForm );
				
				setObjectsForRequest(request,thePageForm,entityDialogTO);
				EntityDialogBlogicIface entityDialogBlogicIface = 
												ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
				// The mode is read from the form, set earlier by pageLoad, not from the request;
				// the same four-way choice appears in pageLoad.
				if(entityDialogModeTreeDown.equalsIgnoreCase(thePageForm.getEntityDialogMode())){
					entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeDownEntityTree(entityDialogTO);
				}else
					if(entityDialogModeTreeUp.equalsIgnoreCase(thePageForm.getEntityDialogMode())){
						entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeUpEntityTree(entityDialogTO);
					}else
						if(entityDialogModeTreeUpDownBranch.equalsIgnoreCase(thePageForm.getEntityDialogMode())){
							entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeForABranch(entityDialogTO);
						}else{
							entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTree(entityDialogTO);
						}
				// Uses the same "entityTree" attribute name as pageLoad, so both render through
				// the "success" forward alike.
				request.setAttribute("entityTree",entityDialogTO.getTreeNode());
	
				if ( AAUtils.isAjaxRequest( request ) ) {
					AAUtils.addZonesToRefresh( request, "treeZone");
				}
		}
		catch(Exception e){
			ActionMessages messages = new ActionMessages();           
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.general"));
			log.error("*** error updateing tree ******", e);                                
			addErrors(request,messages);
			return mapping.findForward("success");
		}
			
		return mapping.findForward("success");
	}

	/**
	 * Serves auto-completion: the form is cast but not read; every input comes from request
	 * parameters, and the mode is compared as sent, without the normalisation pageLoad applies.
	 */
	public ActionForward autoCompleteEntityName(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response){
	
		EntitySelectionForm entitySelectionForm = (EntitySelectionForm)form;
		try{
			 
			 EntityDialogBlogicIface entityDialogBlogicIface = 
				ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
			 
			 EntityDialogTO entityDialogTO = new EntityDialogTO();
			 
			 String entityName = request.getParameter("entitySearchName");
			 String serverKey = request.getParameter("serverKey");
			 String entityDialogMode = request.getParameter("entityDialogMode");
			 String selectedEntityDownUpFrom = request.getParameter("selectedEntityDownUpFrom");
			 // Discriminator IDs arrive as comma-separated strings and are split into arrays for
			 // the four discriminator filters.
			 String discriminatorVendorID [] = CommonUtils.csvToStringArray(request.getParameter("discriminatorVendorID"),",");
			 String discriminatorQualiferID [] = CommonUtils.csvToStringArray(request.getParameter("discriminatorQualiferID"),",");
			 String discriminatorTecnologyID [] = CommonUtils.csvToStringArray(request.getParameter("discriminatorTecnologyID"),",");
			 String discriminatorSubSystemID [] = CommonUtils.csvToStringArray(request.getParameter("discriminatorSubSystemID"),",");
			 
			 // No user ID is set on this transfer object, because setObjectsForRequest is not
			 // called on this path.
			 entityDialogTO.setServerKey(serverKey);
			 entityDialogTO.setEntitySearchName(entityName);
			 entityDialogTO.setSelectedEntityDownUpFrom(selectedEntityDownUpFrom);
			 entityDialogTO.setSelectedDiscriminatorQualifer(discriminatorQualiferID);
			 entityDialogTO.setSelectedDiscriminatorSubSystem(discriminatorSubSystemID);
			 entityDialogTO.setSelectedDiscriminatorTecnology(discriminatorTecnologyID);
			 entityDialogTO.setSelectedDiscriminatorVendor(discriminatorVendorID);
			
			 List entityList = null;
			 if(entityDialogModeTreeDown.equalsIgnoreCase(entityDialogMode)){
			 	entityList = entityDialogBlogicIface.searchListOfEntitysNameForContaingTextDownEntityTree(entityDialogTO);
			 }else
			 	if(entityDialogModeTreeUp.equalsIgnoreCase(entityDialogMode)){
				 	entityList = entityDialogBlogicIface.searchListOfEntitysNameForContaingTextUpEntityTree(entityDialogTO);
			 	}else
			 		if(entityDialogModeTreeUpDownBranch.equalsIgnoreCase(entityDialogMode)){
			 			entityList = entityDialogBlogicIface.searchListOfEntitysNameForContaingTextForABranch(entityDialogTO);
			 		}
			 		else{
				 		entityList = entityDialogBlogicIface.searchListOfEntitysNameForContaingText(entityDialogTO);
			 		}
			
			 // AjaxXmlBuilder reads the "value" and "label" properties of each list element to
			 // build the item list.
			 String out_put = new AjaxXmlBuilder().addItems(entityList, "value", "label" ).
			 toString();
			 ObjectStreamer.configureOutputStream( null, null, response, false ,"text/xml; charset=UTF-8");
			 ObjectStreamer.streamBytes( response, out_put.getBytes("UTF-8") );
	         // Returning null tells Struts the response is already written, so no forward is
	         // processed.
	         return null;  
	
		}catch(Exception e){
			ActionMessages messages = new ActionMessages();           
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.general"));
			log.error("*** error getting auto compete details ******", e);                                
			addErrors(request,messages);
			// With a null return nothing forwards to a view, so the messages added here are not
			// rendered by this action.
			return null; 
		}
	
	}	

	/**
	 * Initial load of the dialog; unlike the other handlers it has no catch of its own, so
	 * exceptions reach unspecified or, when dispatched by name, Struts.
	 */
	public ActionForward pageLoad(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
	        HttpServletResponse response) throws Exception{
		  
		EntitySelectionForm thePageForm = (EntitySelectionForm)form;
		EntityDialogTO entityDialogTO = new EntityDialogTO();
			
		// The data source parameter becomes the server key used by every business call below.
		String dataSource = request.getParameter("dataSource");
		String mode = request.getParameter("entityDialogMode");
		String selectedEntityDownUpFrom = request.getParameter("selectedEntityDownUpFrom");
		
		thePageForm.setSelectedEntityDownUpFrom(selectedEntityDownUpFrom);
		
		// A missing or blank data source is only logged; loading still continues with that value
		// as the server key.
		if(dataSource == null || dataSource.length() <= 0){
			log.error("The data source is null or blank for the entity dialod");
		}
		
		// Normalises the requested mode to its canonical spelling, e.g. "ENTITYDIALOGMODETREEUP"
		// becomes "entityDialogModeTreeUp"; an absent, empty or unknown mode becomes the
		// whole-tree mode.
		if(mode != null && mode.length() > 0){
			if(entityDialogModeTreeDown.equalsIgnoreCase(mode)){
				thePageForm.setEntityDialogMode(entityDialogModeTreeDown);
			}else
				if(entityDialogModeTreeUp.equalsIgnoreCase(mode)){
					thePageForm.setEntityDialogMode(entityDialogModeTreeUp);
				}else
					if(entityDialogModeTreeUpDownBranch.equalsIgnoreCase(mode)){
						thePageForm.setEntityDialogMode(entityDialogModeTreeUpDownBranch);
					}
					else{
						thePageForm.setEntityDialogMode(entityDialogModeWholeTree);
					}
		}else{
			thePageForm.setEntityDialogMode(entityDialogModeWholeTree);
		}
		
			if(log.isInfoEnabled()){
				log.info(new StringBuffer().append("Mode of operation of entity dialog is ").append(thePageForm.getEntityDialogMode()).toString() );
				log.info(new StringBuffer().append("data source for entity dialog is ").append(dataSource).toString() );
				log.info(new StringBuffer().append("selected entity for dialog is ").append(selectedEntityDownUpFrom).toString() );
			}
			entityDialogTO.setServerKey(dataSource);
		 	entityDialogTO.setTreeSortOrder(true);
		 	entityDialogTO.setSelectedEntityDownUpFrom(selectedEntityDownUpFrom);
		 			 
			setObjectsForRequest(request,thePageForm,entityDialogTO);
			EntityDialogBlogicIface entityDialogBlogicIface = 
							ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
			// The first load always asks for the perspective IDs of the predefined discriminator
			// "All"; later changes go through perspectiveChanged.
			entityDialogTO.setPredefinedDiscriminator("All");
			entityDialogTO = entityDialogBlogicIface.getSelectPerspectiveIDs(entityDialogTO);
			
			if(entityDialogModeTreeDown.equalsIgnoreCase(thePageForm.getEntityDialogMode())){
				entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeDownEntityTree(entityDialogTO);
			}else
				if(entityDialogModeTreeUp.equalsIgnoreCase(thePageForm.getEntityDialogMode())){
					entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeUpEntityTree(entityDialogTO);
				}else
					if(entityDialogModeTreeUpDownBranch.equalsIgnoreCase(thePageForm.getEntityDialogMode())){
						entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeForABranch(entityDialogTO);
					}
					else{
						entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTree(entityDialogTO);
					}
			
			request.setAttribute("entityTree",entityDialogTO.getTreeNode());
			// Copying the loaded transfer object into the form keeps its values for the next
			// perspectiveChanged or upDateTree request, which rebuild their transfer objects from
			// the form.
			BeanUtils.copyProperties( thePageForm, entityDialogTO );
			return mapping.findForward("success");
	    }
	
	/**
	 * Stamps the user ID onto the caller's transfer object and publishes five lists as request
	 * attributes: the user's discriminators and the vendor, qualifier, subsystem and technology
	 * lists. Those four are read from the object getPerspectives returns; that reassignment stays
	 * local, so the caller's reference is unchanged.
	 */
	private void setObjectsForRequest(HttpServletRequest request,EntitySelectionForm thePageForm,
									  EntityDialogTO entityDialogTO) throws Exception{
		
		int userID = getUserID(request);
		
		// The business layer takes the numeric user ID as a string.
		entityDialogTO.setUserID(String.valueOf(userID));
		
		List listOfUserDiscriminator = 
			ServiceManagerBlogic.INSTANCE.getUserDiscriminatorBlogicIface().getDiscriminatorList(userID);
		
		request.setAttribute("userDiscriminatorsList",listOfUserDiscriminator);
				
		EntityDialogBlogicIface entityDialogBlogicIface = 
							ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
		entityDialogTO = entityDialogBlogicIface.getPerspectives(entityDialogTO);
			
		request.setAttribute("discriminatorVendorsList",entityDialogTO.getDiscriminatorVendorList());
		request.setAttribute("discriminatorQualifiersList",entityDialogTO.getDiscriminatorQualiferList());
		request.setAttribute("discriminatorSubsystemsList",entityDialogTO.getDiscriminatorSubSystemList());
		request.setAttribute("discriminatorTechnologiesList",entityDialogTO.getDiscriminatorTecnologyList());
		
	}
	
	/**
	 * Takes the user from the "preferencesBean" session attribute. getSession creates a session
	 * when none exists; with no such attribute ppBean is null and the call on it throws a
	 * NullPointerException.
	 */
	private int getUserID(HttpServletRequest request) {
	        HttpSession session = request.getSession();
	        PreferencesBean ppBean = 
	        	(PreferencesBean)session.getAttribute("preferencesBean");
	        return ppBean.getUser().getId();
	    }
}
