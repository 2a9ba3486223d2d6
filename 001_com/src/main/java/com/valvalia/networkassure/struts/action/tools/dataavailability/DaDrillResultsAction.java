/*
 * Handles the data-availability drill-down screen as a Struts DispatchAction. The three search
 * handlers run the same pipeline: validate the form, copy its fields into a pagination object and
 * a search object, and turn the CSV selections into arrays. They then build the from and to dates
 * and ask the data-availability business logic for one kind of result, keyed by the HTTP session
 * id. Each handler puts its result in its own request attribute and writes the paging state back
 * onto the form. Validation errors, exceptions and success all forward to "success", so the page
 * itself shows errors through messages and AjaxAnywhere zone refreshes.
 */
package com.valvalia.networkassure.struts.action.tools.dataavailability;

import com.valvalia.networkassure.business.logic.dataavailability.iface.DaSummeryResultsBlogicIface;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.summery.to.DaResultsTO;
import com.valvalia.networkassure.common.CommonUtils;
import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.valvalia.networkassure.struts.form.tools.dataavailability.DaDrillResultsForm;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.ajaxanywhere.AAUtils;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class DaDrillResultsAction extends DispatchAction {

	private static Log log = LogFactory.getLog(DaDrillResultsAction.class);

	/**
	 * Runs when no dispatch method is named. Only a RuntimeException leads to the input forward
	 * with a general error; otherwise the flow goes to "success".
	 */
	@Override
	protected ActionForward unspecified(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ActionMessages errors = new ActionMessages();

		try{
			this.pageLoad(mapping, form, request, response);
		}catch(RuntimeException re){
			errors.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("error.general"));
			log.error("*** error ******",re);
			
			if (AAUtils.isAjaxRequest(request)) { 
        		AAUtils.addZonesToRefresh(request, "errorZone");
			}
			this.saveMessages(request, errors);
			return mapping.getInputForward();
		}
		return mapping.findForward("success");
	}//end method

	/**
	 * Only casts the form; it loads nothing, and unspecified chooses the forward.
	 */
	public void pageLoad(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)throws Exception {

		DaDrillResultsForm daSummeryResultsForm = (DaDrillResultsForm) form;
	}//end method

	private void setObjectsForRequest(HttpServletRequest request, 
			DaDrillResultsForm daSummeryResultsForm,
			DaSearchDialogTO daSearchDialogTO,
			String dataSource, 
			boolean getDefaultDate)throws Exception{
	}//end of setObjects

	/**
	 * Loads the block availability over time for the summary graph into the request attribute
	 * summeryResults.
	 */
	public ActionForward searchSummery(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)throws Exception{
		DaDrillResultsForm daSummeryResultsForm = (DaDrillResultsForm) form;	
		try {

			// Validation is called here explicitly. Its errors are saved as messages and the same
			// "success" page is returned, so the search is skipped without leaving the page.
			ActionErrors errors = daSummeryResultsForm.validate(mapping, request);

			if (errors!=null && !errors.isEmpty()) {
				this.saveMessages(request, errors);
				if (AAUtils.isAjaxRequest(request)) { 
            		AAUtils.addZonesToRefresh(request, "errorZone");
				}
				return mapping.findForward("success");
			}

			PageinationPageTO pageinationPageTO = new PageinationPageTO();
			// BeanUtils copies the properties whose names match from the form into the transfer
			// objects, so paging fields and search criteria travel without explicit setters.
			BeanUtils.copyProperties(pageinationPageTO, daSummeryResultsForm);

			DaSearchDialogTO daSearchDialogTO = new DaSearchDialogTO();
			BeanUtils.copyProperties(daSearchDialogTO, daSummeryResultsForm);

			//set List
			daSearchDialogTO.setBlockListSelected(CommonUtils.csvToStringArray(daSummeryResultsForm.getBlockListSelected(), ","));
			// Replaces the two selection properties with arrays split on commas from the form's
			// strings, overwriting whatever the bulk copy set.
			daSearchDialogTO.setTargetEntitesListSelected(CommonUtils.csvToStringArray(daSummeryResultsForm.getTargetEntitesListSelected(), ","));

			daSearchDialogTO = this.setFormTODate(daSearchDialogTO, daSummeryResultsForm, request);
			
				DaSummeryResultsBlogicIface daSummeryResultsBlogicIface =
					  ServiceManagerBlogic.INSTANCE.getDaSummeryResultsBlogicIface();
			// The session id goes with the query, so the business layer can tie paged results to
			// this user's session.
			DaResultsTO outPut = 
				  daSummeryResultsBlogicIface.getBlocksAvailabiltyOverTime(daSearchDialogTO,request.getSession().getId(), 
					  pageinationPageTO);
				
			
			request.setAttribute("summeryResults",outPut);

			// After the query runs, newQuery is cleared and the pagination object is copied back
			// onto the form, so the page renders with the paging state the business layer left in
			// it.
			pageinationPageTO.setNewQuery(false);
			BeanUtils.copyProperties( daSummeryResultsForm,pageinationPageTO);

			// Prepares the response for AjaxAnywhere before Struts forwards to the page.
			CommonUtils.ajaxAnyWhereResponce(request);
			
		}catch (Exception e) {

			// Any exception, checked or not, is logged and turned into a general message saved
			// with saveMessages. AjaxAnywhere requests refresh the errorZone, and the handler
			// still returns "success" rather than the input forward.
			ActionErrors errors = new ActionErrors();
			errors.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("error.general"));
			log.error("*** error searching data availability Summary graph ******",e);
			
			this.saveMessages(request, errors);
			if (AAUtils.isAjaxRequest(request)) { 
        		AAUtils.addZonesToRefresh(request, "errorZone");
			}
			return mapping.findForward("success");
		}
		return mapping.findForward("success");
	}//end of search 

	/**
	 * Same pipeline as searchSummery, but loads entity availability over time, which feeds the
	 * instance graph and table.
	 */
	public ActionForward searchInstance(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)throws Exception{
		DaDrillResultsForm daSummeryResultsForm = (DaDrillResultsForm) form;	
		try {

			ActionErrors errors = daSummeryResultsForm.validate(mapping, request);

			if (errors!=null && !errors.isEmpty()) {
				this.saveMessages(request, errors);
				if (AAUtils.isAjaxRequest(request)) { 
            		AAUtils.addZonesToRefresh(request, "errorZone");
				}
				return mapping.findForward("success");
			}

			PageinationPageTO pageinationPageTO = new PageinationPageTO();
			BeanUtils.copyProperties(pageinationPageTO, daSummeryResultsForm);

			DaSearchDialogTO daSearchDialogTO = new DaSearchDialogTO();
			BeanUtils.copyProperties(daSearchDialogTO, daSummeryResultsForm);

			//set List
			daSearchDialogTO.setBlockListSelected(CommonUtils.csvToStringArray(daSummeryResultsForm.getBlockListSelected(), ","));
			daSearchDialogTO.setTargetEntitesListSelected(CommonUtils.csvToStringArray(daSummeryResultsForm.getTargetEntitesListSelected(), ","));

			daSearchDialogTO = this.setFormTODate(daSearchDialogTO, daSummeryResultsForm, request);
			
			DaSummeryResultsBlogicIface daSummeryResultsBlogicIface =
				  ServiceManagerBlogic.INSTANCE.getDaSummeryResultsBlogicIface();
			
			DaResultsTO outPut = 
				  daSummeryResultsBlogicIface.getEntityAvailabilityOverTime(daSearchDialogTO,
						  request.getSession().getId(), pageinationPageTO);

			// The result goes under instanceGraphAndTableResults, an attribute distinct from the
			// one searchSummery uses, so the page can tell the result sets apart.
			request.setAttribute("instanceGraphAndTableResults",outPut);

			pageinationPageTO.setNewQuery(false);
			BeanUtils.copyProperties( daSummeryResultsForm,pageinationPageTO);

			CommonUtils.ajaxAnyWhereResponce(request);
		}catch (Exception e) {

			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("error.general"));
			log.error("*** error searching data availability instance table and graph ******",e);

			this.saveMessages(request, errors);
			if (AAUtils.isAjaxRequest(request)) { 
        		AAUtils.addZonesToRefresh(request, "errorZone");
			}
			return mapping.findForward("success");
		}
		return mapping.findForward("success");
	}//end of search 
	
	/**
	 * Same pipeline again, loading information on failed table loads into failFilesResults.
	 */
	public ActionForward missingFiles(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)throws Exception{
		DaDrillResultsForm daSummeryResultsForm = (DaDrillResultsForm) form;	
		try {

			ActionErrors errors = daSummeryResultsForm.validate(mapping, request);

			if (errors!=null && !errors.isEmpty()) {
				this.saveMessages(request, errors);
				if (AAUtils.isAjaxRequest(request)) { 
            		AAUtils.addZonesToRefresh(request, "errorZone");
				}
				return mapping.findForward("success");
			}

			PageinationPageTO pageinationPageTO = new PageinationPageTO();
			BeanUtils.copyProperties(pageinationPageTO, daSummeryResultsForm);

			DaSearchDialogTO daSearchDialogTO = new DaSearchDialogTO();
			BeanUtils.copyProperties(daSearchDialogTO, daSummeryResultsForm);

			//set List
			daSearchDialogTO.setBlockListSelected(CommonUtils.csvToStringArray(daSummeryResultsForm.getBlockListSelected(), ","));
			daSearchDialogTO.setTargetEntitesListSelected(CommonUtils.csvToStringArray(daSummeryResultsForm.getTargetEntitesListSelected(), ","));

			daSearchDialogTO = this.setFormTODate(daSearchDialogTO, daSummeryResultsForm, request);
			
				DaSummeryResultsBlogicIface daSummeryResultsBlogicIface =
					  ServiceManagerBlogic.INSTANCE.getDaSummeryResultsBlogicIface();
				
			DaResultsTO outPutFaled = 
				daSummeryResultsBlogicIface.getFailedLoadedTablesInformation(daSearchDialogTO,request.getSession().getId(), pageinationPageTO);		
			
			request.setAttribute("failFilesResults",outPutFaled);
			
			pageinationPageTO.setNewQuery(false);
			BeanUtils.copyProperties( daSummeryResultsForm,pageinationPageTO);

			CommonUtils.ajaxAnyWhereResponce(request);
			
		}catch (Exception e) {

			ActionErrors errors = new ActionErrors();
			errors.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("error.general"));
			log.error("*** error searching data availability missing files ******",e);

			this.saveMessages(request, errors);
			if (AAUtils.isAjaxRequest(request)) { 
        		AAUtils.addZonesToRefresh(request, "errorZone");
			}
			return mapping.findForward("success");
		}
		return mapping.findForward("success");
	}//end of search 
	
	
	/**
	 * Overwrites the search object's date range with dates built from the form's date, hour and
	 * minute fields, the request and two zero arguments. It returns the same object it was given,
	 * so each caller's reassignment keeps the reference unchanged.
	 */
	private DaSearchDialogTO  setFormTODate( DaSearchDialogTO daSearchDialogTO,
			DaDrillResultsForm daDrillResultsForm, 
			HttpServletRequest request)throws Exception{

		//construct from date
		Date fromDate = CommonUtils.getDate(daDrillResultsForm.getFromDate(),
				daDrillResultsForm.getFromHour(),
				daDrillResultsForm.getFromMinute(),
				0,0,request);
		daSearchDialogTO.setDateFrom(fromDate);
		//construct to date
		Date toDate = CommonUtils.getDate(daDrillResultsForm.getToDate(),
				daDrillResultsForm.getToHour(),
				daDrillResultsForm.getToMinute(),
				0,0,request);
		daSearchDialogTO.setDateTo(toDate);
		return daSearchDialogTO;
	}
	

}//end of class
