/*
 * Handles a paging request on the monitor page, using the MonitorPageBean kept in the session. It
 * reads the pressed button and the typed page number from whichever control bar was used and
 * writes that number into the page service. It then moves to the previous, next or typed page,
 * clamped by getCorrectPageNumber to the range 1 to the number of pages. After the item list is
 * rebuilt, syncCurrentPage copies the resulting number back into both the top and bottom page
 * fields so the two bars agree. Errors become saved action errors, and the request ends at the
 * "monitor" forward unless no filter exists yet.
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.cache.service.IPageService;
import com.jalnorex.prospect.web.monitor.cache.service.helper.SubmitButton;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class PagingAction extends MonitorBaseAction {

	public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
		
		MonitorPageBean mpBean = (MonitorPageBean) request.getSession().getAttribute("monitorPageBean");
		SubmitButton pagingSubmitBtn = null;
		
        // A null filter word means the monitor page has not been set up in this session, so the
        // request is redirected to /Monitor.do instead of paging.
        if(mpBean.getFilterWord() == null) {
        	return new ActionForward("/Monitor.do", true);
        }
        
        // A non-null view selection is taken to mean the top bar was used, so its button and page
        // field are read; otherwise the bottom bar's are. The typed number is stored unclamped
        // here, and parseInt needs a decimal integer string.
        if(mpBean.getViewSelection() != null) { // top button is used
       	    pagingSubmitBtn = SubmitButton.getType(mpBean.getPagingSubmitBtnTop());
            mpBean.getPageObj().setCurrentPageNumber(Integer.parseInt(mpBean.getCurrentPageNumTop())); 
        } else { // bottom button is used
      	    pagingSubmitBtn = SubmitButton.getType(mpBean.getPagingSubmitBtnDown()); 
            mpBean.getPageObj().setCurrentPageNumber(Integer.parseInt(mpBean.getCurrentPageNumDown()));
        }
        
        // Both bars show the number just read even if no known button is matched below.
        syncCurrentPage(mpBean);
        
        try {
            
            // A button type other than LeftArrow, RightArrow or Go leaves the page and item list
            // unchanged.
            if(pagingSubmitBtn == SubmitButton.LeftArrow) {
        	    handlePagingDecSelection(mpBean);
        	} else if (pagingSubmitBtn == SubmitButton.RightArrow) {
        	    handlePagingIncSelection(mpBean);
        	} else if (pagingSubmitBtn == SubmitButton.Go) {
        	    handlePagingGoSelection(mpBean);
        	}	
        	
        } catch(ForwardRuntimeException e){
            // ForwardRuntimeException carries its own message key and parameters, which become the
            // action error.
            createAndSaveActionError(e.getMessage(), e.getParameterList(), request);
        } catch(Exception e) { // any runtime exception
          	// Any other exception is reported under the general key, with its stack trace text as
          	// the single parameter.
          	createAndSaveActionError("monitor.exception.general", new String[]{getStackTrace(e)}, request);
        }
        
        return mapping.findForward("monitor");
        
	}
	
	/* ************************************************************************************
	* private                                                                             *
	*                                                                                     *
	************************************************************************************* */	
	
	private void handlePagingIncSelection(MonitorPageBean mpBean) throws LocalizedException {
				
        // Moves one page forward. With 5 pages: current 3 gives 4, current 5 stays 5, a typed 9
        // fails the check and is clamped to 5, and a typed 0 is clamped to 1.
        IPageService ps = mpBean.getPageObj();                                     
        if(validIncNavPageNumber(mpBean))
    	    ps.setCurrentPageNumber(getCorrectPageNumber(mpBean) + 1);
    	else // keep it the same
    	    ps.setCurrentPageNumber(getCorrectPageNumber(mpBean)); 
              
        // The item list is rebuilt after the page number is set, so it reflects the new page.
        ps.setFilteredOrderedItemList();      
        ps.setCurrentPageNumber(ps.getCurrentPageNumber());
        syncCurrentPage(mpBean);
        mpBean.setPageObj(ps);              
        mpBean.setApplyFilter(true);            
        
	}
	
	/**
	 * Moves one page back. With 5 pages: current 3 gives 2, current 1 stays 1, a typed 9 is
	 * clamped to 5, and a typed 0 is clamped to 1.
	 */
	private void handlePagingDecSelection(MonitorPageBean mpBean) throws LocalizedException  {
		
        IPageService ps = mpBean.getPageObj();                                                   
    	if(validDecNavPageNumber(mpBean))
    	    ps.setCurrentPageNumber(getCorrectPageNumber(mpBean) - 1);
    	else // keep it the same
    	    ps.setCurrentPageNumber(getCorrectPageNumber(mpBean)); 
        
        ps.setFilteredOrderedItemList();	 
        ps.setCurrentPageNumber(ps.getCurrentPageNumber());
        syncCurrentPage(mpBean);
        mpBean.setPageObj(ps);              
        mpBean.setApplyFilter(true);          
        
	}

	private void handlePagingGoSelection(MonitorPageBean mpBean) throws LocalizedException  {
		
        // Jumps to the typed page after clamping. With 5 pages, 7 becomes 5 and -2 becomes 1.
        IPageService ps = mpBean.getPageObj();
        ps.setCurrentPageNumber(getCorrectPageNumber(mpBean));
        ps.setFilteredOrderedItemList();          
        syncCurrentPage(mpBean);
        mpBean.setPageObj(ps);              
        mpBean.setApplyFilter(true);        
        
	}	
	
	/**
	 * Clamps the page service's current number to the range 1 to the number of pages. The upper
	 * bound is checked last, so with 0 pages the result is 0, not 1.
	 */
	private int getCorrectPageNumber(MonitorPageBean mpBean) {
	
		int pageNum = mpBean.getPageObj().getCurrentPageNumber();
		IPageService ps = mpBean. getPageObj();
			
        if(pageNum < 1) pageNum = 1;
        if(pageNum > ps.getNumberOfPages())
    	    pageNum = ps.getNumberOfPages();          	
    	
    	return pageNum;
    	
    }
    
    /**
     * True only when the current page is between 1 and one less than the page count. With 5 pages,
     * that means 1 to 4.
     */
    private boolean validIncNavPageNumber(MonitorPageBean mpBean) {
    	
    	IPageService ps = mpBean.getPageObj();
    	return (ps.getCurrentPageNumber() >= 1 && ps.getCurrentPageNumber() < ps.getNumberOfPages());
     	
    }
    
    /**
     * True only when the current page is between 2 and the page count. With 5 pages, that means 2
     * to 5.
     */
    private boolean validDecNavPageNumber(MonitorPageBean mpBean) {	   	
	    
    	IPageService ps = mpBean.getPageObj();
    	return(ps.getCurrentPageNumber() > 1 && ps.getCurrentPageNumber() <= ps.getNumberOfPages());
	    
    }
    
    /**
     * Writes the page service's number as text into both the top and bottom fields, which the next
     * paging request reads back.
     */
    private void syncCurrentPage(MonitorPageBean mpBean) {
               
        mpBean.setCurrentPageNumTop(Integer.toString(mpBean.getPageObj().getCurrentPageNumber()));
        mpBean.setCurrentPageNumDown(Integer.toString(mpBean.getPageObj().getCurrentPageNumber()));

    }    
    

}
