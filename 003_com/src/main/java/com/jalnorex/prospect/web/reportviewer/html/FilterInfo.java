/*
 * Holds one view's paging and sorting settings: rows per page, which columns to sort by and in
 * which direction, plus a previous sort order string and a case-sensitivity flag.
 */
package com.jalnorex.prospect.web.reportviewer.html;

public class FilterInfo {

    /**
     * Defaults to 24 rows per page, and PageService also writes 24 back when it finds 0 here.
     */
    private int _maxNumberPerPage=24;
    /**
     * Parallel to _sortAscending: entry i is a column index and _sortAscending[i] is its
     * direction. The setters keep the given array references rather than copies.
     */
    private int[] _sortOrders;
    private boolean[] _sortAscending;

    private String _previousSortOrder;
    private boolean _caseSensitive;

    public int getMaxNumberPerPage() {
        return _maxNumberPerPage;
    }

    public void setMaxNumberPerPage(int maxNumberPerPage) {
        _maxNumberPerPage=maxNumberPerPage;
    }

    public boolean[] getSortAscending() {
        return _sortAscending;
    }

    public void setSortAscending(boolean[] sortAscending) {
        _sortAscending=sortAscending;
    }

    public int[] getSortOrders() {
        return _sortOrders;
    }

    public void setSortOrders(int[] sortColumns) {
        _sortOrders=sortColumns;
    }

    public String getPreviousSortOrder() {
        return _previousSortOrder;
    }

    public void setPreviousSortOrder(String previousSortOrder) {
        _previousSortOrder = previousSortOrder;
    }

    public boolean isCaseSensitive() {
        return _caseSensitive;
    }

    public void setCaseSensitive(boolean caseSensitive) {
        _caseSensitive=caseSensitive;
    }
  }
