/*
 * Paging contract: set the item list, filter and sort it, choose a page number, then read that
 * page's items and the page count.
 */
package com.jalnorex.prospect.web.monitor.cache.service;

import com.jalnorex.common.exception.LocalizedException;

import java.util.List;

/**
 * Interface of PageService
 */
public interface IPageService {

    List getItemList();
    
    List getItemList4Page();

    int getCurrentPageNumber();

    int getNumberOfPages();

    void setItemList(List itemList);

    void setFilteredOrderedItemList() throws LocalizedException;

    void setCurrentPageNumber(int pageNumber);

}
