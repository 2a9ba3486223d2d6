/*
 * Splits one list into fixed-size pages for display, using the page size and sort settings of a
 * FilterInfo. Callers set the list and the current page number, may call setFilteredOrderedList to
 * sort the list in place, then read the page through getList4Page. A null or empty list makes the
 * counts 0 and the page empty.
 */
package com.jalnorex.prospect.web.reportviewer.html;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to help page lists of items for display.
 * Works only for one list.
 */
public final class PageService{
  private Log log = LogFactory.getLog(getClass());
  private int _currentPageNum=1;
  private int _startPageNum=1;
  private List _list;
  private FilterInfo _filterInfo;

  public PageService(FilterInfo filterInfo){
    _filterInfo=filterInfo;
  }

  public FilterInfo getFilterInfo() {
    return _filterInfo;
  }

  public void setFilterInfo(FilterInfo filterInfo) {
    _filterInfo=filterInfo;
  }

  public List getList(){
    return _list;
  }

  /**
   * get number of pages based on current list
   */
  public int getNumberOfPages() {
    if(checkList()){
      return 0;
    }
    
    int rem=0;
    // A page size of 0 is written back to the shared filter as 24, which also keeps the divisions
    // below from dividing by zero.
    if(_filterInfo.getMaxNumberPerPage()==0){
      //set default value
      _filterInfo.setMaxNumberPerPage(24);
    }
    // Rounds up: 50 rows at 24 per page leave a remainder of 2, giving 3 pages, while 48 rows give
    // exactly 2.
    if(_list.size()%_filterInfo.getMaxNumberPerPage()==0){
      rem= _list.size()/_filterInfo.getMaxNumberPerPage();
    }else{
      rem= _list.size()/_filterInfo.getMaxNumberPerPage()+1;
    }
    return rem;
  }

  public List getList4Page(){
    return getListForPage(_currentPageNum);
  }

  /**
   * Set the Ordered Filtered list based on current list
   */
  public void setFilteredOrderedList(){
    if(checkList()){
      return;
    }
    getOrderedList();
  }

    private List getListForPage(int currentPage) {
        List al= new ArrayList();
        if(checkList()){
          return al;
        }
        // Starts at the page's first index and stops at getUbound: with 50 rows at 24 per page,
        // page 2 yields indices 24 to 47 and page 3 yields 48 and 49.
        for(int i=0+_filterInfo.getMaxNumberPerPage() * (currentPage - 1); i <getUbound();i++){
            al.add(_list.get(i));
        }
        return al;
    }

  /**
   * The end of the current page or the list size, whichever is smaller.
   */
  private int getUbound(){
    return (_list.size() > _filterInfo.getMaxNumberPerPage() * _currentPageNum)
               ? _filterInfo.getMaxNumberPerPage() * _currentPageNum : _list.size();
  }

  /**
   * sort the current list based on the filter info
   */
  public List getOrderedList() {
    // Reorders _list itself and returns that same list.
    new MultiColumnSorting().sortMultiColumns(_list,_filterInfo);
    return _list;
  }

  public void setList(List al) {
    _list= al;
  }

  public void setCurrentPageNumber(int page) {
    _currentPageNum= page;
  }

  public int getCurrentPageNumber() {
    if(checkList()){
      return 0;
    }
    return _currentPageNum;
  }

  private boolean checkList(){
    if(_list==null){
      return true;
    }else  if(_list.size()==0){
      return true;
    }
    return false;
  }

}
