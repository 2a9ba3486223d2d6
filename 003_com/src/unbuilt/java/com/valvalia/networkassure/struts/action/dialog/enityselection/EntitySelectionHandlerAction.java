package com.valvalia.networkassure.struts.action.dialog.enityselection;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.objects.EntityDialogTO;
import com.valvalia.networkassure.common.CommonUtils;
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
 * 
 * The handler class of the entity dialog to get all the entity details.
 * 
 */
public class EntitySelectionHandlerAction extends DispatchAction{

	private static Log log = LogFactory.getLog(EntitySelectionHandlerAction.class);

	/**
	 * Tree mode should be down the tree
	 */
	private static final String entityDialogModeTreeDown = "entityDialogModeTreeDown";

	/**
	 * Tree mode should be up the tree
	 */
	private static final String entityDialogModeTreeUp = "entityDialogModeTreeUp";

	/**
	 * Tree mode should be in a complete tree mode
	 */
	private static final String entityDialogModeWholeTree = "entityDialogModeWholeTree";
	
	/**
	 * Tree mode should be up and down a branch
	 */
	private static final String entityDialogModeTreeUpDownBranch = "entityDialogModeTreeUpDownBranch";
	

	/* (non-Javadoc)
	 * @see org.apache.struts.actions.DispatchAction#unspecified(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	protected ActionForward unspecified(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		ActionForward actionForward = null;
		try{
	
			// Only RuntimeException is caught here, and it sends the user back to the input page
			// with a general error. Checked exceptions from pageLoad go up to Struts.
			actionForward = pageLoad(mapping, form, request, response);
			
		}catch(RuntimeException e){
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE,
			new ActionMessage("error.general"));
			log.error("*** error ******",e);
			addErrors(request, errors);			
			return mapping.getInputForward();
		}
		return actionForward;
		
		
	}

	/**
	 * If the user change the perspective from the UI of the entity dialog, that method handles it.
	 * The user can change the perspectives and view the tree in four modes
	 * <ul>
	 * <li>Complete world</li>
	 * <li>Up the tree from a single node</li>
	 * <li>Down the tree from a single node</li>
	 * <li>Up and down a branch from a single node</li>
	 * </ul>
	 * 
	 * @param request  - The request
	 * @param response - The response for the struts action
	 * @param mapping  - The Actionmapping
	 * @param form     - The form 
	 * @return ActionForward - The forwarding to the page to redelivered
	 * @throws Exception - 
	 */
	public ActionForward perspectiveChanged(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		EntitySelectionForm thePageForm = (EntitySelectionForm) form;

		try{
		// Here the form is initiated , eg vendor name , technology , subsystem etc are all set
		// when the form gets back from the request.
			EntityDialogTO entityDialogTO = new EntityDialogTO();
			// Copying runs from form to transfer object first, so the service sees the vendor,
			// technology, subsystem and qualifier choices the user just posted.
			BeanUtils.copyProperties(entityDialogTO, thePageForm);
			setObjectsForRequest(request,thePageForm,entityDialogTO);
			EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
			entityDialogTO = entityDialogBlogicIface.getSelectPerspectiveIDs(entityDialogTO);
			// The new perspective IDs are copied back into the form before the tree is rebuilt,
			// because upDateTree reads its filters from the form and not from this transfer
			// object.
			BeanUtils.copyProperties(thePageForm, entityDialogTO);
			// The forward returned here is ignored. Its errors are added to the request, and its
			// treeZone refresh is queued in addition to customPerspective.
			upDateTree(mapping, thePageForm, request, response);
			

			//Ajaxify the zones
			if (AAUtils.isAjaxRequest(request)) {
				
				// For Ajax requests only the customPerspective zone is refreshed here; the tree
				// zone is queued by upDateTree.
				AAUtils.addZonesToRefresh(request,"customPerspective");
				
			} 
			
		}catch (Exception e) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE,
			new ActionMessage("error.general"));
			log.error("*** error returving predefined perspective ******",e);
			addErrors(request, errors);		

		}
		// Errors do not change the forward; the success page renders with the messages.
		return mapping.findForward("success");
		
		
	}

	/**
	 * The trees render of the entity dialog will be updated with the new tree data
	 * 
	 * @param request  - The request
	 * @param response - The response for the struts action
	 * @param mapping  - The Actionmapping
	 * @param form     - The form 
	 * @return ActionForward - The forwarding to the page to redelivered
	 * @throws Exception - 
	 */

	public ActionForward upDateTree(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		EntitySelectionForm thePageForm = (EntitySelectionForm) form;
		try{
			// Here the form is initiated , eg vendor name , technology , subsystem etc are all set
			// when the form gets back from the request.
			EntityDialogTO entityDialogTO = new EntityDialogTO();
			BeanUtils.copyProperties(entityDialogTO, thePageForm);
			setObjectsForRequest(request,thePageForm,entityDialogTO);
			EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();

			// Based on the mode the tree data will be fetched and updated.
			if(entityDialogModeTreeDown.equalsIgnoreCase(thePageForm.getEntityDialogMode()))
				entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeDownEntityTree(entityDialogTO); 
			else if(entityDialogModeTreeUp.equalsIgnoreCase(thePageForm.getEntityDialogMode())){
				entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeUpEntityTree(entityDialogTO); 
			} else if(entityDialogModeTreeUpDownBranch.equalsIgnoreCase(thePageForm.getEntityDialogMode()))
				entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeForABranch(entityDialogTO); 
			else
				entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTree(entityDialogTO); 


			// The tree is passed to the view as a request attribute, so each response carries only
			// the tree built for that request.
			request.setAttribute("entityTree",entityDialogTO.getTreeNode());
			if (AAUtils.isAjaxRequest(request)) {
				
				// For Ajax requests only the tree zone is redrawn.
				AAUtils.addZonesToRefresh(request,"treeZone");
				
			} 
		}catch (Exception e) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE,
			new ActionMessage("error.general"));
			log.error("*** error updateing tree ******",e);
			addErrors(request, errors);		

		}
		// Success is returned even after a failure, so the page shows the error together with the
		// tree from the previous request.
		return mapping.findForward("success");
	}

	/* (non-Javadoc)
	 * This method is the handler for the ajax , when the user type an entity name to search for , 
	 * this method returns and all the existing entity names that matches the keyword that the user 
	 * provides.
	 */
	public ActionForward autoCompleteEntityName(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		EntitySelectionForm entitySelectionForm =(EntitySelectionForm)form; 
		try{
			// Render the auto complete data for the entity name search
			
			EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
			EntityDialogTO entityDialogTO = new EntityDialogTO();
			java.util.List list = null;
			
			CommonUtils commonUtils = new CommonUtils();
			String entityName =  request.getParameter("entitySearchName");
			String serverKey = request.getParameter("serverKey");
			String entityDialogMode = request.getParameter("entityDialogMode");
			String selectedEntityDownUpFrom = request.getParameter("selectedEntityDownUpFrom");
			
			// Filter IDs come as comma-separated request parameters, not from the form, so the
			// autocomplete call sees the filters in the page's current state.
			String discriminatorVendorID[]  = commonUtils.csvToStringArray(request.getParameter("discriminatorVendorID"),',');
			String discriminatorQualiferID[]  = commonUtils.csvToStringArray(request.getParameter("discriminatorQualiferID"),',');
			String discriminatorTecnologyID[] = commonUtils.csvToStringArray(request.getParameter("discriminatorTecnologyID"),',');
			String discriminatorSubSystemID[] = commonUtils.csvToStringArray(request.getParameter("discriminatorSubSystemID"),',');
			
			entityDialogTO.setServerKey(serverKey);
			entityDialogTO.setEntitySearchName(entityName);
			entityDialogTO.setSelectedEntityDownUpFrom(selectedEntityDownUpFrom);
			entityDialogTO.setSelectedDiscriminatorQualifer(discriminatorQualiferID);
			entityDialogTO.setSelectedDiscriminatorSubSystem(discriminatorSubSystemID);
			entityDialogTO.setSelectedDiscriminatorTecnology(discriminatorTecnologyID);
			entityDialogTO.setSelectedDiscriminatorVendor(discriminatorVendorID);
			
			// An unknown, blank or missing mode falls back to a whole-tree search, the same
			// fallback the tree loading uses.
			if(entityDialogModeTreeDown.equalsIgnoreCase(entityDialogMode))
				list = entityDialogBlogicIface.searchListOfEntitysNameForContaingTextDownEntityTree(entityDialogTO);
			else if(entityDialogModeTreeUp.equalsIgnoreCase(entityDialogMode))
				list = entityDialogBlogicIface.searchListOfEntitysNameForContaingTextUpEntityTree(entityDialogTO);
			else if(entityDialogModeTreeUpDownBranch.equalsIgnoreCase(entityDialogMode))
				list = entityDialogBlogicIface.searchListOfEntitysNameForContaingTextForABranch(entityDialogTO);
			else 
				list = entityDialogBlogicIface.searchListOfEntitysNameForContaingText(entityDialogTO);//Here the name of entity is the key of the search string
			
			
			
			
			// Each list item must expose "value" and "label" properties for the XML builder to
			// read.
			String output = new AjaxXmlBuilder().addItems(list, "value", "label")
			.toString();
			// The XML is written straight to the response, so this method returns null and Struts
			// forwards nowhere. On failure the messages added below are never shown, because there
			// is no forward to display them.
			new CommonUtils().streamBytes(response, output.getBytes());
		}catch(Exception e){
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE,
			new ActionMessage("error.general"));
			log.error("*** error getting auto compete details ******",e);
			addErrors(request, errors);	
		}
		// A null forward tells Struts the response has already been handled.
		return null;
	}

	/**
	 * This method gets called when the page gets invoked first time.
	 * The request would contain the data where and how should the  entity dialog should be rendered.
	 * 
	 *  @param request  - The request
	 *  @param response - The response for the struts action
	 *  @param mapping  - The Actionmapping
	 *  @param form     - The form 
	 */
	public  ActionForward pageLoad(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		EntitySelectionForm thePageForm = (EntitySelectionForm) form;
        EntityDialogTO entityDialogTO = new EntityDialogTO();
        // get the data source from the request to know from which db the data should be fetched.
        String dataSource = request.getParameter("dataSource");
        String mode = request.getParameter("entityDialogMode");
        String selectedEntityDownUpFrom = request.getParameter("selectedEntityDownUpFrom");
        thePageForm.setSelectedEntityDownUpFrom(selectedEntityDownUpFrom);
        // A missing data source is only logged; loading still goes on with a null or blank server
        // key.
        if(dataSource == null || dataSource.length() <= 0)
            log.error("The data source is null or blank for the entity dialod");
        
        // Here the mode of conditions, means according to the mode the tree will be displayed.
        if(mode == null || mode.length() <= 0){
        	 // With no mode given, the dialog shows the whole tree.
        	 thePageForm.setEntityDialogMode(entityDialogModeWholeTree);
        }else{
        	// The mode from the request is matched ignoring case, but the form always stores the
        	// exact constant. Any unknown value becomes the whole-tree mode.
        	if(entityDialogModeTreeDown.equalsIgnoreCase(mode))
        		thePageForm.setEntityDialogMode(entityDialogModeTreeDown);
        	else if(entityDialogModeTreeUp.equalsIgnoreCase(mode))
        		thePageForm.setEntityDialogMode(entityDialogModeTreeUp);
        	else if(entityDialogModeTreeUpDownBranch.equalsIgnoreCase(mode))
        		thePageForm.setEntityDialogMode(entityDialogModeTreeUpDownBranch);
        	else
        		thePageForm.setEntityDialogMode(entityDialogModeWholeTree);
        }
        // The guard avoids building the log strings when info logging is off.
        if(log.isInfoEnabled()){
        	log.info("Mode of operation of entity dialog is "+thePageForm.getEntityDialogMode());
        	log.info("data source for entity dialog is "+dataSource);
        	log.info("selected entity for dialog is "+selectedEntityDownUpFrom);
        }
        
        // Here set the tree data according to the user selection , or the with no conditions.
        entityDialogTO.setServerKey(dataSource);
        // The sort flag is set only here on first load; later requests rebuild the transfer object
        // from the form, so they sort only if the form carries the flag back.
        entityDialogTO.setTreeSortOrder(true); // always set the treesort to true.
        entityDialogTO.setSelectedEntityDownUpFrom(selectedEntityDownUpFrom);
        setObjectsForRequest(request,thePageForm,entityDialogTO);
        
        EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
        entityDialogTO.setPredefinedDiscriminator("All");
        // The perspective IDs must be resolved before the tree query, because the tree methods
        // filter by the perspective held in the transfer object. The "All" discriminator above
        // makes the first load start from the unfiltered perspective.
        entityDialogTO = entityDialogBlogicIface.getSelectPerspectiveIDs(entityDialogTO);
        if(entityDialogModeTreeDown.equalsIgnoreCase(thePageForm.getEntityDialogMode()))
        	entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeDownEntityTree(entityDialogTO); 
        else if(entityDialogModeTreeUp.equalsIgnoreCase(thePageForm.getEntityDialogMode()))
        	entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeUpEntityTree(entityDialogTO); 
        else if(entityDialogModeTreeUpDownBranch.equalsIgnoreCase(thePageForm.getEntityDialogMode()))
        	entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTreeForABranch(entityDialogTO); 
        else
        	entityDialogTO = entityDialogBlogicIface.getSortedFilteredEntityTree(entityDialogTO);
        
        request.setAttribute("entityTree",entityDialogTO.getTreeNode());
        
        //finally put all the user selected perspectives in the form
        BeanUtils.copyProperties(thePageForm,entityDialogTO);
        return mapping.findForward("success");
	}

	/**
	 * Set list of Objects for the request, which will be required by the tiles view
	 * @param request 
	 * @param thePageForm
	 * @param entityDialogTO
	 * @throws Exception
	 */
    private void setObjectsForRequest(HttpServletRequest request,EntitySelectionForm thePageForm,EntityDialogTO entityDialogTO) throws Exception{
    	/** Set the list of available discriminators for the user*/
    	int userID = getUserID(request);
    	// The user ID is put on the transfer object here, so every caller gets the discriminator
    	// lists and perspectives for the session user.
    	entityDialogTO.setUserID(String.valueOf(userID));
    	List listOfUserDiscriminator = ServiceManagerBlogic.INSTANCE.getUserDiscriminatorBlogicIface().getDiscriminatorList(userID);
    	request.setAttribute("userDiscriminatorsList",listOfUserDiscriminator);
    	
    	/**
    	 * Set the list of discriminator vendor, qualifer, subsystem, technologies etc from the database
    	 * this data populates the dropdown of UI in entity dialog.
    	 */
    	 EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface(); 
         // The transfer object returned by getPerspectives is used only for the dropdown lists.
         // The caller's reference is not replaced, so any other field it sets is not seen by the
         // caller.
         entityDialogTO = entityDialogBlogicIface.getPerspectives(entityDialogTO);
         request.setAttribute("discriminatorVendorsList",entityDialogTO.getDiscriminatorVendorList());
         request.setAttribute("discriminatorQualifiersList",entityDialogTO.getDiscriminatorQualiferList());
         request.setAttribute("discriminatorSubsystemsList",entityDialogTO.getDiscriminatorSubSystemList());
         request.setAttribute("discriminatorTechnologiesList",entityDialogTO.getDiscriminatorTecnologyList());
    }
    
    /**
     * Get the User ID for the current user of session.
     * @param request
     * @return int userID
     */
    private int getUserID(HttpServletRequest request)
	{
		HttpSession session = request.getSession();
		PreferencesBean ppBean = (PreferencesBean) session.getAttribute("preferencesBean");
		// This needs a "preferencesBean" in the session; without one, or without its user, the
		// call throws and the caller reports a general error.
		return (ppBean.getUser().getId());
	}
}
