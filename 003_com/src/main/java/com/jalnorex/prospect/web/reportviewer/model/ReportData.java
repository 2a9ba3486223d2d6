/*
 * Gathers one report's parts: report info, rows in insertion order, column descriptions, rollups
 * and ColumnInfo entries keyed by ordinal. Call setColumnNames before any column accessor, because
 * those accessors go through a ColumnNames wrapper that starts out null.
 */
package com.jalnorex.prospect.web.reportviewer.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data structure that backs the report data viewer.
 */
public class ReportData {
	
	private static final Log log = LogFactory.getLog(ReportData.class);
	
    ReportInfo _reportInfo;
    private ColumnNames _colNames = null;
    private List _rowDataList;
    private Rollups _rollups;
    private Map _colInfos;
    
    public ReportData(Locale locale) {
        _reportInfo = new ReportInfo(locale);
        _rowDataList = new ArrayList();
        _rollups = new Rollups();
        _colInfos = new HashMap();
    }

    public ReportInfo getReportInfo() {
        return _reportInfo;
    }

    public void setReportInfo(ReportInfo reportInfo) {
        _reportInfo = reportInfo;
    }

    public void addRowData(RowData rowData){
        _rowDataList.add(rowData);
    }

    public RowData getRowData(int index){
        return ((RowData) _rowDataList.get(index));
    }

    public ColumnName getColumnName(int index){
        return _colNames.columnNames[index];
    }

    public List getRowDataList(){
        return _rowDataList;
    }

    /**
     * Replaces the list outright, so later addRowData calls append to the list passed in.
     */
    public void setRowDataList(List rowDataList){
        _rowDataList = rowDataList;
    }

    /**
     * Each call wraps the array afresh, renumbering the column orders from 0 and dropping any
     * cached chart columns.
     */
    public void setColumnNames(ColumnName[] columnNames){
    	_colNames = new ColumnNames(columnNames);
    }
    
    public ColumnName[] getColumnNames() {
    	return _colNames.columnNames;
    }

    /**
     * Returns a subset of columnNames that are valid for charting.
     */
    public ColumnName[] getColumnNamesForChart(){
    	return _colNames.getColumnNamesForChart();
    }

    public Rollups getRollups() {
        return _rollups;
    }

	public void addColumnInfo(String ordinal, ColumnInfo colInfo) {
		// A second entry with the same ordinal replaces the first.
		_colInfos.put(ordinal, colInfo);
	}

	public ColumnInfo getColumnInfo(String ordinal) {
		return (ColumnInfo)_colInfos.get(ordinal);
	}

	public Map getColumnInfos() {
		return _colInfos;
	}
	
	/**
	 * After this the map is null, so getColumnInfos returns null, and addColumnInfo or
	 * getColumnInfo throw NullPointerException.
	 */
	public void clearColumnInfos() {
		_colInfos.clear();
		_colInfos = null;
	}
}
