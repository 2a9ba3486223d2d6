/*
 * Handles a column-sort click on the monitor page. The SortingField request parameter is stored on
 * the filter's sorting object, and the column index and sort direction are recomputed. The page
 * service then rebuilds the filtered, ordered item list and returns to the first page, or to page
 * 0 when the list is empty. Errors become saved action errors, and the request ends at the
 * "monitor" forward unless no filter exists yet, in which case it redirects to /Monitor.do.
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.cache.service.IPageService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class SortingAction extends MonitorBaseAction {

    public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) { 
    	
        MonitorPageBean mpBean = (MonitorPageBean) request.getSession().getAttribute("monitorPageBean");
          
        if(mpBean.getFilterWord() == null) {
         	return new ActionForward("/Monitor.do", true);
        }         
    	
        try {    	        
            // Order matters: the field is stored before the column index and direction are derived
            // from it.
            mpBean.getFilterWord().getSortingObj().setSortingField(request.getParameter("SortingField"));                        
            mpBean.getFilterWord().getSortingObj().setSortingColumnIndex();
            mpBean.getFilterWord().getSortingObj().setSortingDirection();
        	handleSortingSelection(mpBean);
        } catch(ForwardRuntimeException e){
            createAndSaveActionError(e.getMessage(), e.getParameterList(), request);
        } catch(Exception e) { // any runtime exception
          	createAndSaveActionError("monitor.exception.general", new String[]{getStackTrace(e)}, request);
        }
                
        return mapping.findForward("monitor");
    }
    
    private void handleSortingSelection(MonitorPageBean mpBean) throws LocalizedException {
    	
        IPageService ps = mpBean.getPageObj();                                                           
                    
        ps.setFilteredOrderedItemList();  
	    // A new sort always starts from page 1. For example, 40 items go to page 1, while 0 items
	    // set page 0, since there is no first page to show.
	    if(ps.getItemList().size() > 0) {
            ps.setCurrentPageNumber(1);	       	
	    } else {
	    	ps.setCurrentPageNumber(0);
   	    }
        // The page service is stored back, and the filter is flagged as applied so the page shows
        // the reordered list.
        mpBean.setPageObj(ps);      
        mpBean.setApplyFilter(true);          
        
    }   
    
}
