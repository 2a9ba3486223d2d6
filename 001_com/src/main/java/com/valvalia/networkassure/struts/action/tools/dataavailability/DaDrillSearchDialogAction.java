/*
 * Struts dispatch action behind the data availability drill search dialog. When no method is
 * named, unspecified runs pageLoad. pageLoad picks the first key of the data source list and asks
 * the search dialog business logic for default values. It copies those values into the form and
 * splits the from and to dates into date, hour and minute fields. The ajax methods
 * updateEntitySourceList and updateBlockList rebuild the entity picker from the posted form and
 * put the resulting lists on the request. setObjectsForRequest is the shared step that publishes
 * the picker lists, the 200 entity limit and the data source list as request attributes.
 */
package com.valvalia.networkassure.struts.action.tools.dataavailability;

import com.valvalia.networkassure.business.logic.dataavailability.iface.DataAvailabilitySearchDialogBlogicIface;
import com.valvalia.networkassure.common.CommonUtils;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.valvalia.networkassure.struts.form.tools.dataavailability.DaDrillSearchDialogForm;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.ajaxanywhere.AAUtils;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class DaDrillSearchDialogAction extends DispatchAction {

    private static Log log = LogFactory
            .getLog(DaDrillSearchDialogAction.class);

    /**
     * Called by DispatchAction when the request names no method. Only RuntimeException is caught
     * here; checked exceptions from pageLoad propagate out of this method. On a caught failure the
     * general error is saved and the input forward is returned instead of success.
     */
    protected ActionForward unspecified(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        try {
            this.pageLoad(mapping, form, request, response);
        } catch (RuntimeException e) {
            ActionMessages messages = new ActionMessages();

            // This is a generic system error catch all block that should catch
            // many errors
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "error.general"));
            // store the exception information and trace to the logs.
            log.error("*** error ******", e);
            if (AAUtils.isAjaxRequest(request)) {
                AAUtils.addZonesToRefresh(request, "errorZone");
            }

            // save errors, the actionMessages
            saveMessages(request, messages);
            return mapping.getInputForward();
        }

        return mapping.findForward("success");
    }

    /**
     * Fills the form with the default values of the first data source.
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @throws Exception
     */
    public void pageLoad(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        DaDrillSearchDialogForm daSearchDialogForm = (DaDrillSearchDialogForm) form;
        Map dataSourceList = new CommonUtils().getDataSourceList(request);

        // If the data source list is empty, dataSource stays null and is passed as null to the
        // form and the business logic; otherwise it is the first key the map's iterator yields.
        String dataSource = null;
        Iterator it = dataSourceList.keySet().iterator();
        if (it.hasNext()) {
            dataSource = (String) it.next();
        }

        daSearchDialogForm.setDataSourceSelected(dataSource);

        DataAvailabilitySearchDialogBlogicIface iface = ServiceManagerBlogic.INSTANCE
                .getDataAvailabilitySearchDialogBlogicIface();

        // prepare filter of data, which in fact is the main dialog
        DaSearchDialogTO daSearchDialogTO = iface.iniUIAndDefaultValues(
                dataSource, this.getLocale(request), null);

        // getDefaultDate is false, so iniUI is not called here; the attributes come straight from
        // the TO built by iniUIAndDefaultValues.
        this.setObjectsForRequest(request, daSearchDialogForm,
                daSearchDialogTO, dataSource, false);
        // BeanUtils copies every property of the TO that has a matching form property into the
        // form, which can overwrite the data source set above.
        BeanUtils.copyProperties(daSearchDialogForm, daSearchDialogTO);

        // process the fields from the filter, need to copy this, as the form
        // may not contain all formated data from the filter i.e. dates
        daSearchDialogForm.setDataSourceSelected(dataSource);
        
        // Rows per page come from the session's preferences bean, so that session attribute is
        // expected to be present.
        PreferencesBean ppBean = (PreferencesBean)request.getSession().getAttribute("preferencesBean");
		daSearchDialogForm.setNumberOfRowsDisplayed( new Integer(ppBean.getDAMaxNumPerPage() ));
        // Dates are written last, so the formatted strings and hour and minute fields replace any
        // values the copy above wrote into those fields.
        this.setDateToForm(daSearchDialogTO, daSearchDialogForm, request);

    }

    /**
     * Splits the TO's from and to dates into a formatted date string plus hour and minute ints on
     * the form, and returns the same form. Both dates must be non-null, since Calendar.setTime
     * rejects null. The calendars use the request locale with the default time zone, so a from
     * date of 14:05 local time gives fromHour 14 and fromMinute 5; HOUR_OF_DAY ranges from 0 to
     * 23.
     */
    private DaDrillSearchDialogForm setDateToForm(
            DaSearchDialogTO daSearchDialogTO,
            DaDrillSearchDialogForm daSearchDialogForm,
            HttpServletRequest request) throws Exception {

        Calendar dateFrom = new GregorianCalendar(this.getLocale(request)); // defualt
        // for
        // start
        dateFrom.setTime(daSearchDialogTO.getDateFrom());

        DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
        // format date based on number
        String strFromDate = dateHelper
                .formatDateIRE(daSearchDialogTO.getDateFrom());

        daSearchDialogForm.setFromDate(strFromDate);

        // The Integer boxing is a round trip; the int from Calendar is passed on unchanged.
        daSearchDialogForm.setFromHour(Integer.valueOf(
                dateFrom.get(Calendar.HOUR_OF_DAY)).intValue());
        daSearchDialogForm.setFromMinute(Integer.valueOf(
                dateFrom.get(Calendar.MINUTE)).intValue());

        Calendar dateTo = new GregorianCalendar(this.getLocale(request));
        dateTo.setTime(daSearchDialogTO.getDateTo());

        // format date based on number
        String strToDate = dateHelper.formatDateIRE(daSearchDialogTO
                .getDateTo());

        daSearchDialogForm.setToDate(strToDate);

        daSearchDialogForm.setToHour(dateTo.get(Calendar.HOUR_OF_DAY));
        daSearchDialogForm.setToMinute(dateTo.get(Calendar.MINUTE));

        return daSearchDialogForm;
    }

    /**
     *
     * methods for ajaxy
     *
     * Rebuilds the entity source list for the selected data source.
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */

    public ActionForward updateEntitySourceList(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        // The TO is rebuilt from the posted form on every call, so the result depends only on the
        // current form values, not on any earlier TO.
        DaDrillSearchDialogForm daSearchDialogForm = (DaDrillSearchDialogForm) form;

		try{
			        	        	
	        DaSearchDialogTO daSearchDialogTO = new DaSearchDialogTO();
	 
   		 	BeanUtils.copyProperties(daSearchDialogTO, daSearchDialogForm);

	 		// The form carries the selected targets as one comma-separated string, which is split
	 		// here because the TO's setter takes a String array.
	 		String[] targetEntitesListSelected = CommonUtils.csvToStringArray(daSearchDialogForm.getSelectedTargetEntitesList(), ",");
	 		
			daSearchDialogTO.setTargetEntitesListSelected(targetEntitesListSelected);
			
			// Passing true makes setObjectsForRequest call iniUI. Its reassignment of the TO is
			// local to that method, so this method's daSearchDialogTO reference is unchanged and
			// the rebuild below works on it.
			this.setObjectsForRequest(request, daSearchDialogForm, daSearchDialogTO, daSearchDialogForm.getDataSourceSelected(), true);
	 
			DataAvailabilitySearchDialogBlogicIface daSearchDialogBlogicIface = ServiceManagerBlogic.INSTANCE
				.getDataAvailabilitySearchDialogBlogicIface();
			
		    daSearchDialogTO = daSearchDialogBlogicIface.rebuildEntityPicker(daSearchDialogTO);	
		    
		    Map tempMap = daSearchDialogTO.getSourceEntitesList();
		    
		    // A null source list is replaced by an empty map so the page always receives a map;
		    // this overrides the attribute set by setObjectsForRequest.
		    if (tempMap == null){
		    	tempMap = new HashMap();
		    }
		    
		    request.setAttribute("sourceEntitesList", tempMap);
			
			// The 200 shown in this message is the same literal published as maxInstanceEntitys in
			// setObjectsForRequest; keep the two in step.
			if (daSearchDialogTO.isEntityInstanceExceaded()){
	        	ActionMessages messages = new ActionMessages();
	    	  
	        	messages.add( ActionMessages.GLOBAL_MESSAGE,
	        			new ActionMessage("errors.max.values",
	        					CommonUtils.getMessage("tools.data.availability.entities.source", "tools", request ), (new Integer(200)).toString()) );
	        
				//	set refresh
				if (AAUtils.isAjaxRequest(request))
				     AAUtils.addZonesToRefresh(request, "errorZone");
				
				// save errors, the actionMessages
				this.saveMessages(request, messages);
	        } 
			
			
			// Tells the page whether the entity instances were cut down by the filter, separately
			// from the over-limit message above.
			request.setAttribute("entityInstanceFiltered", new Boolean(daSearchDialogTO.isEntityInstanceLimittedDueToFilter()));

			CommonUtils.ajaxAnyWhereResponce(request); 
			
		}catch (Exception e) {
			
			// Every failure, checked or not, ends here and still returns the success forward, with
			// the general error saved and errorZone added for ajax requests.
			ActionMessages messages = new ActionMessages();
			
    		// This is a generic system error catch all block that should catch many errors
    		// 	create messages object
    	  	messages.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.general") );
    		// store the exception information and trace to the logs.
    		log.error("*** DA error updating enity instance lists", e);
    		

    		//	set refresh
    		if (AAUtils.isAjaxRequest(request))
			     AAUtils.addZonesToRefresh(request, "errorZone");
    		
    		// save errors, the actionMessages
    		this.saveMessages(request, messages);
    		return mapping.findForward("success"); 
    	}
		
		return mapping.findForward("success");

	}


     /**
     *
     * As the data change to the selected data source
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */

    public ActionForward updateBlockList(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        DaDrillSearchDialogForm daSearchDialogForm = (DaDrillSearchDialogForm) form;

        try{
	        // Unlike updateEntitySourceList, the selected target entities string is not split into
	        // the TO, so the rebuild here sees only what copyProperties copied.
	        DaSearchDialogTO daSearchDialogTO = new DaSearchDialogTO();
	        BeanUtils.copyProperties(daSearchDialogTO, daSearchDialogForm);

			this.setObjectsForRequest(request, daSearchDialogForm, daSearchDialogTO, daSearchDialogForm.getDataSourceSelected(), true);

	        DataAvailabilitySearchDialogBlogicIface daSearchDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getDataAvailabilitySearchDialogBlogicIface();

        	daSearchDialogTO = daSearchDialogBlogicIface.rebuildEntityPicker(daSearchDialogTO);	

			// Replaces the blockList attribute set by setObjectsForRequest with the list from the
			// rebuilt picker.
			request.setAttribute("blockList", daSearchDialogTO.getBlockList());

			CommonUtils.ajaxAnyWhereResponce(request);

        }catch (Exception e) {

    		ActionMessages messages = new ActionMessages();

    		// This is a generic system error catch all block that should catch many errors
    		// 	create messages object
    	  	messages.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.general") );
    		// store the exception information and trace to the logs.
    		log.error("*** error updateing block list ******", e);
    		/* save errors, the actionMessages */
    		this.saveMessages(request, messages);
    		if (AAUtils.isAjaxRequest(request))
			     AAUtils.addZonesToRefresh(request, "errorZone");
    		return mapping.findForward("success");
    	}

		return mapping.findForward("success");
    }


    /**
     * Publishes the picker lists, the 200 entity limit and the data source list as request
     * attributes for the page. A null TO is replaced by an empty one. With getDefaultDate true,
     * the TO is first replaced by what iniUI returns for the data source. Callers that later set
     * the same attribute names overwrite these values.
     */
    private void setObjectsForRequest(HttpServletRequest request, DaDrillSearchDialogForm daDrillSearchDialogForm,
    		DaSearchDialogTO daSearchDialogTO, String dataSource, boolean getDefaultDate)
    		throws Exception{

    	request.setAttribute("maxInstanceEntitys", Integer.toString(200));

        DataAvailabilitySearchDialogBlogicIface dataAvailabilitySearchDialogBlogicIface = ServiceManagerBlogic.INSTANCE
        .getDataAvailabilitySearchDialogBlogicIface();

    	if (daSearchDialogTO == null){
    		daSearchDialogTO = new DaSearchDialogTO();
    	}

    	if (getDefaultDate){
    		daSearchDialogTO = dataAvailabilitySearchDialogBlogicIface.iniUI(dataSource, daSearchDialogTO);
    	}

        request.setAttribute("entilyMasterList", daSearchDialogTO.getEntityMasterList());
        request.setAttribute("blockList", daSearchDialogTO.getBlockList());
        request.setAttribute("sourceEntitesList", daSearchDialogTO.getSourceEntitesList());
        request.setAttribute("targetEntitesList", daSearchDialogTO.getTargetEntitesList());

        request.setAttribute("dataSourceList", new CommonUtils().getDataSourceList(request));
    }




}
