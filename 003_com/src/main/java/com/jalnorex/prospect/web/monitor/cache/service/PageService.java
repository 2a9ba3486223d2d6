/*
 * Holds the items for one monitor page and serves them one page at a time. The caller sets the
 * list and calls setFilteredOrderedItemList, which replaces the list with the items Filter accepts
 * and sorts them by the FilterWord's sorting settings. The caller then sets the page number and
 * reads that page. Page items are wrapped as StatusWrapper so that dates come out as formatted
 * strings. The page size is read from the FilterWord on each call. A null or empty list gives zero
 * pages, page number 0 and an empty page.
 */
package com.jalnorex.prospect.web.monitor.cache.service;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.BasicStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.IType;
import com.jalnorex.prospect.web.monitor.cache.repository.RptStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.Status;
import com.jalnorex.prospect.web.monitor.cache.repository.User;
import com.jalnorex.prospect.web.monitor.cache.util.SortCollection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This PageService class is used to operate for the status page and How
 * to filter the status list and page control object.
 *
 *
 */
public final class PageService implements IPageService {

    private Log log = LogFactory.getLog(getClass());

    /**
     * Page numbers start at 1; page 1 covers indexes 0 to page size minus one.
     */
    private  int _currentPageNum = 1;
    private  int _startPageNum = 1;

    private  List _itemList;

    private  FilterWord _fw;
    
    private final DateHelper _dateHelper;
	

    public  PageService(HttpServletRequest request, FilterWord fw){
    	_fw = fw;
    	// The date helper comes from the request's session, so dates are formatted for that
    	// session.
    	_dateHelper = DateHelper.getDateHelper( request.getSession() );
    }

    public  List getItemList(){
        return _itemList;
    }

    public  int getNumberOfPages(){
        // Rounds up. Example: 25 items at 10 per page gives 25 / 10 = 2, plus 1 for the remainder,
        // so 3 pages; 20 items gives exactly 2. A page size of 0 yields 10, which also avoids
        // dividing by zero.
        if(checkItemList()){
            return 0;
        }
        if(_fw.getMaxNumPerPage() == 0 ){
            return 10;
        }
        if(_itemList.size() % _fw.getMaxNumPerPage()==0){
            return _itemList.size() / _fw.getMaxNumPerPage();
        }
        return _itemList.size() / _fw.getMaxNumPerPage() + 1;
    }

    public  List getItemList4Page(){
        return getItemListForPage(_currentPageNum);
    }

    public  void setFilteredOrderedItemList() throws LocalizedException {

        // Filtering runs before sorting, so the sort only sees accepted items. A null or empty
        // list is left as it is.
        if(checkItemList()){
            return;
        }

        if(log.isDebugEnabled()){
            log.debug("++++++++++++++++++++++++ itemlist size = " + _itemList.size());
        }
        getFilteredList();
        if(log.isDebugEnabled()){
            log.debug("++++++++++++++++++++++++ filtered itemlist size = " + _itemList.size());
        }
        getOrderedList(_fw.getSortingObj().getSortingField());
    }

    private List getItemListForPage(int currentPage){

        if(checkItemList()){
            return new ArrayList();
        }

        List al = new ArrayList();
        // The start index is the page size times (page - 1). The end is getUbound, which reads
        // _currentPageNum rather than currentPage, so the two must agree. Example: 25 items at 10
        // per page on page 3 gives indexes 20 to 24; page 4 starts at 30, past the end, and yields
        // an empty list. Each item must be a BasicStatus.
        for(int i=0 + _fw.getMaxNumPerPage()*(currentPage-1), n = getUbound(); i<n; ++i){
        	// wrap each status so the page can read formatted date strings
            al.add( new StatusWrapper( (BasicStatus)_itemList.get(i), _dateHelper ) );
        }
        return al;
    }

    /**
     * Ends at the page's last index plus one, or at the list size, whichever is smaller.
     */
    private int getUbound(){
        return (_itemList.size() > _fw.getMaxNumPerPage()*_currentPageNum) ?
             _fw.getMaxNumPerPage()*_currentPageNum : _itemList.size();
    }

    private void getFilteredList() throws LocalizedException {
        // Replaces _itemList with a new list of the accepted items; the list passed to setItemList
        // is not changed.
        _itemList = new Filter(_fw).Filtering(_itemList, _fw.isNameMatchCaseSensitive());
    }

    /**
     * Hands _itemList to SortCollection with the direction and case flag from the FilterWord's
     * Sorting, then returns _itemList.
     */
    public  List getOrderedList(String colName){
    	(new SortCollection()).sortCollection(_itemList, colName, _fw.getSortingObj().isSortingAscend(), _fw.getSortingObj().isSortingCaseSensitive());
        return _itemList;
    }

    public  void setItemList(List itemList){
        _itemList = itemList;
    }

    public  void setCurrentPageNumber(int page){
        _currentPageNum = page;
    }

    public  int getCurrentPageNumber(){
        // Reports 0 for an empty list, whatever page number was set.
        if(checkItemList()){
            return 0;
        }
        return _currentPageNum;
    }

    private boolean checkItemList(){
        if(_itemList == null){
            return true;
        }
        if(_itemList.size() == 0){
            return true;
        }
        return false;
    }

    /**
     * Wraps a status and exposes its dates as formatted strings
     */
    public static final class StatusWrapper {
    	private final BasicStatus status;
    	private final DateHelper dateHelper;
    	
    	/**
    	 * The constructor is private, so only PageService creates wrappers.
    	 */
    	private StatusWrapper(BasicStatus status, DateHelper dateHelper) {
    		this.status = status;
    		this.dateHelper = dateHelper;
    	}
    	
        public int getJobId( ){
            return status.getJobId();
        }
        
        /**
         * Returns the task id, the same value as getTaskId.
         */
        public int getTaskNo( ){
            return status.getTaskId();
        }
        
        public int getTaskId( ){
            return status.getTaskId();
        }
        
        public String getName( ){
            return status.getName();
        }


        public IType getType( ){
            return status.getType();
        }
        
        public User getOwner( ){
            return status.getOwner();
        }

        public String getScheduleString( ){
        	return getDateString( status.getSchedule() );
        }
        
        public String getEndedString( ){
        	return getDateString( status.getEnded() );
        }
        
        /**
         * Casts to RptStatus, as getServerName does, so both only work for report statuses; any
         * other status throws ClassCastException.
         */
        public String getStartedString( ){
        	return getDateString( ((RptStatus)status).getStarted() );
        }
    
        public Status getStatus( ){
            return status.getStatus();
        }
 
        public String getStatusMessage( ){
            return status.getStatusMessage();
        }

        public String getDisabled( ){
            return status.getDisabled();
        }
        
        public String getServerName( ){
        	return ((RptStatus)status).getServerName();
        }        

        public String getTdColor( ){
            return status.getTdColor();
        }

        public boolean isAuthenticated( ){
          return status.isAuthenticated();
        }
        
        /**
         * A null date gives null instead of a formatted string; any other date is formatted by the
         * session's DateHelper.
         */
        private String getDateString(Date date) {
        	if (date == null) {
        		return null;
        	}
        	return dateHelper.formatDate(date, 13);
        }
    }

}
