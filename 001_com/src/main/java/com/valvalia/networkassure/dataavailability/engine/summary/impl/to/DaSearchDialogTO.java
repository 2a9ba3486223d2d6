/*
 * Carries one data availability search between the dialog and the summary bean. It holds the
 * user's choices (dates, selected file types and targets, interval, data source, page size and
 * sort) and the lists and maps the dialog offers. It is a plain bean with no checks. Getters hand
 * back the stored Date, array, List and Map objects themselves, so changing what a getter returns
 * changes this search. Being Serializable, it serializes only when the contents of its lists and
 * maps do.
 */
package com.valvalia.networkassure.dataavailability.engine.summary.impl.to;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Search of the data availability dialog: what the user picked and the lists the dialog shows. Its properties share their names with the dialog forms, which are copied to and from it by name.
 */
public class DaSearchDialogTO implements Serializable {

    /**
     * Start of the searched time, passed as the request's start date; nothing here keeps it before
     * dateTo.
     */
    private Date dateFrom;
    /**
     * End of the searched time, passed as the request's end date.
     */
    private Date dateTo;
    /**
     * Names of the selected file types. DaSummaryBean keeps only the report rows, missing data
     * rows and file types whose name is in this array; null selects nothing.
     */
    private String[] blockListSelected;
    /**
     * Selected instance names. The entity search sorts and pages a copy of them, so this array
     * keeps its own order.
     */
    private String[] targetEntitesListSelected;
    private String[] entityMasterListSelected;
    private String[] sourceEntitesListSelected;
    private int numberOfEntityInstance;
    private int modeOfOperationCurrent;
    /**
     * Interval in minutes. DaSummaryBean finds its reporting index only for 10080, 1440, 60, 30 or
     * 15; any other value gives index -1.
     */
    private int interval;
    /**
     * Key used both to get the report connection and to build the WmDataSourcePk of each request.
     */
    private String dataSourceSelected;
    /**
     * Rows per results page; zero or less puts all rows on a single page.
     */
    private int numberOfRowsDisplayed;
    /**
     * Passed as the request's restriction to rows with missing data.
     */
    private boolean onlyMissingData;
    /**
     * Passed unchanged as the request's order key.
     */
    private int sortedByValueSelected;
    /**
     * 0 sorts ascending; any other value sorts descending.
     */
    private int sortedByDirectionSelected;
    private String filter;
    /**
     * Lists and maps the dialog offers for choosing; the summary searches read only the selected
     * values above, not these.
     */
    private List entityMasterList;
    private List blockList;
    private Map sourceEntitesList;
    private Map targetEntitesList;
    private boolean entityInstanceExceaded;
    private boolean entityInstanceLimittedDueToFilter;

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    public String[] getBlockListSelected() {
        return blockListSelected;
    }

    public void setBlockListSelected(String[] blockListSelected) {
        this.blockListSelected = blockListSelected;
    }

    public String[] getTargetEntitesListSelected() {
        return targetEntitesListSelected;
    }

    public void setTargetEntitesListSelected(String[] targetEntitesListSelected) {
        this.targetEntitesListSelected = targetEntitesListSelected;
    }

    public String[] getEntityMasterListSelected() {
        return entityMasterListSelected;
    }

    public void setEntityMasterListSelected(String[] entityMasterListSelected) {
        this.entityMasterListSelected = entityMasterListSelected;
    }

    public String[] getSourceEntitesListSelected() {
        return sourceEntitesListSelected;
    }

    public void setSourceEntitesListSelected(String[] sourceEntitesListSelected) {
        this.sourceEntitesListSelected = sourceEntitesListSelected;
    }

    public int getNumberOfEntityInstance() {
        return numberOfEntityInstance;
    }

    public void setNumberOfEntityInstance(int numberOfEntityInstance) {
        this.numberOfEntityInstance = numberOfEntityInstance;
    }

    public int getModeOfOperationCurrent() {
        return modeOfOperationCurrent;
    }

    public void setModeOfOperationCurrent(int modeOfOperationCurrent) {
        this.modeOfOperationCurrent = modeOfOperationCurrent;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getDataSourceSelected() {
        return dataSourceSelected;
    }

    public void setDataSourceSelected(String dataSourceSelected) {
        this.dataSourceSelected = dataSourceSelected;
    }

    public int getNumberOfRowsDisplayed() {
        return numberOfRowsDisplayed;
    }

    public void setNumberOfRowsDisplayed(int numberOfRowsDisplayed) {
        this.numberOfRowsDisplayed = numberOfRowsDisplayed;
    }

    public boolean isOnlyMissingData() {
        return onlyMissingData;
    }

    public void setOnlyMissingData(boolean onlyMissingData) {
        this.onlyMissingData = onlyMissingData;
    }

    public int getSortedByValueSelected() {
        return sortedByValueSelected;
    }

    public void setSortedByValueSelected(int sortedByValueSelected) {
        this.sortedByValueSelected = sortedByValueSelected;
    }

    public int getSortedByDirectionSelected() {
        return sortedByDirectionSelected;
    }

    public void setSortedByDirectionSelected(int sortedByDirectionSelected) {
        this.sortedByDirectionSelected = sortedByDirectionSelected;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public List getEntityMasterList() {
        return entityMasterList;
    }

    public void setEntityMasterList(List entityMasterList) {
        this.entityMasterList = entityMasterList;
    }

    public List getBlockList() {
        return blockList;
    }

    public void setBlockList(List blockList) {
        this.blockList = blockList;
    }

    public Map getSourceEntitesList() {
        return sourceEntitesList;
    }

    public void setSourceEntitesList(Map sourceEntitesList) {
        this.sourceEntitesList = sourceEntitesList;
    }

    public Map getTargetEntitesList() {
        return targetEntitesList;
    }

    public void setTargetEntitesList(Map targetEntitesList) {
        this.targetEntitesList = targetEntitesList;
    }

    public boolean isEntityInstanceExceaded() {
        return entityInstanceExceaded;
    }

    public void setEntityInstanceExceaded(boolean entityInstanceExceaded) {
        this.entityInstanceExceaded = entityInstanceExceaded;
    }

    public boolean isEntityInstanceLimittedDueToFilter() {
        return entityInstanceLimittedDueToFilter;
    }

    public void setEntityInstanceLimittedDueToFilter(boolean entityInstanceLimittedDueToFilter) {
        this.entityInstanceLimittedDueToFilter = entityInstanceLimittedDueToFilter;
    }
}
