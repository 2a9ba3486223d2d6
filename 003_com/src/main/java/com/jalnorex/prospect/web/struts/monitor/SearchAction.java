/*
 * Switches the monitor filter between advanced and simple search, driven by the SearchType request
 * parameter. Choosing simple search clears the simple filter fields. If a filter was already
 * applied, it redirects to /FilterSelection.do with the Search button set so the results are
 * recomputed. Every other path ends at the "monitor" forward.
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.prospect.web.monitor.cache.service.helper.SubmitButton;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class SearchAction extends MonitorBaseAction {

    public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
            	
     	String sSearchType = request.getParameter("SearchType");
     	
     	MonitorPageBean mpBean = (MonitorPageBean) request.getSession().getAttribute("monitorPageBean");
    	          
        if(mpBean.getFilterWord() == null) {
        	return new ActionForward("/Monitor.do", true);
        }  
          
     	// Matching is case-insensitive. Any other value changes nothing and falls through to the
     	// monitor forward.
     	if(sSearchType.equalsIgnoreCase("AdvancedSearch")) {
     		mpBean.getFilterWord().setAdvancedSearch(true);
     	} else if(sSearchType.equalsIgnoreCase("SimpleSearch")) {
     		mpBean.getFilterWord().simpleFilterReset();   
     		mpBean.getFilterWord().setAdvancedSearch(false);   
            // Setting the submit button to Search tells the filter-selection request to run a
            // search with the reset fields.
            if(mpBean.isFilterAppled()) { 
                mpBean.setFilterSubmitBtn(SubmitButton.Search.toString());
                return new ActionForward("/FilterSelection.do", true);
            }       		   	     		 
     	}
      	
        return mapping.findForward("monitor");
    }
}
