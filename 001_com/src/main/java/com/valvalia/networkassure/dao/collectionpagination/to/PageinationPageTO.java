package com.valvalia.networkassure.dao.collectionpagination.to;

import java.io.Serializable;

/**
 * Paging state of a result list. Its properties share their names with the results form, which is copied to and from it by name.
 */
public class PageinationPageTO implements Serializable {

    /**
     * The form is copied to and from this TO by property name, so renaming a property breaks that
     * copy. Every int starts at 0 and newQuery starts false until set.
     */
    private int totalPages;
    private int pageSize;
    private int currentPage;
    private int requestedPageOrDirection;
    private boolean newQuery;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getRequestedPageOrDirection() {
        return requestedPageOrDirection;
    }

    public void setRequestedPageOrDirection(int requestedPageOrDirection) {
        this.requestedPageOrDirection = requestedPageOrDirection;
    }

    public boolean isNewQuery() {
        return newQuery;
    }

    public void setNewQuery(boolean newQuery) {
        this.newQuery = newQuery;
    }
}
