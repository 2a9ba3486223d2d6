/*
 * Acts as a factory for the grouping variants of report, entity, protected, table, entity-table
 * and driver queries, passing each one the dictionary, grouping data, parallel degree, context id,
 * name map and rehoming flag it holds. It keeps the report query it created most recently, and
 * getQueryString delegates to that query, so createReportQuery must run before getQueryString.
 * Subclasses change only the driver query they create.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.prospect.common.util.SqlNameMap;

import java.util.Stack;

public class GroupingQueryPrinter implements TrafficQueryPrinter {
	protected GroupingData _groupingData;
	protected WmExpDictionary _dictionary;
	protected Stack _joinStack = new Stack();
	protected GroupingReportQuery _reportQuery = null;
	protected int _parallelDegree = 1;
	protected int _contextId;
	protected SqlNameMap _nameMap;
	protected boolean _useRehoming = false;
	
	public GroupingQueryPrinter(WmExpDictionary d, GroupingData gd, int pd, int contextId, SqlNameMap map, boolean useRehoming) {
		_dictionary = d;
		_groupingData = gd;
		_parallelDegree = pd;
		_contextId = contextId;
		_nameMap = map;
		_useRehoming = useRehoming;
	}

	public String getQueryString() {
		return _reportQuery.getQueryString();
	}

	public GroupingData getGroupingData(){
		return _groupingData;
	}

	/**
	 * Each call replaces the report query that getQueryString uses.
	 */
	public ReportQuery createReportQuery(){
		_reportQuery = new GroupingReportQuery(_groupingData);
		return _reportQuery;
	}
	
	public EntityQuery createEntityQuery(String name) {
		boolean focalEntity = false;
		return new GroupingEntityQuery(name, _groupingData, focalEntity, false, _useRehoming);
	}
	
	/**
	 * Only the focal entity query receives the grouping data's time-first flag; non-focal entity
	 * queries get false.
	 */
	public EntityQuery createFocalEntityQuery(String name) {
		boolean focalEntity = true;
		return new GroupingEntityQuery(name, _groupingData, focalEntity, _groupingData.getTimeFirst(), _useRehoming);
	}
	
	public ProtectedQuery createProtectedQuery(String name, WmEntity rootEntity) {
		return new GroupingProtectedQuery(name, _groupingData, rootEntity, _useRehoming);
	}

	public ProtectedQuery createProtectedQuery(String name, WmEntity rootEntity, WmEntity bridgeTop) {
		return new GroupingProtectedQuery(name, _groupingData, rootEntity, bridgeTop, _useRehoming);
	}

	/**
	 * Every table query shares the printer's parallel degree. A summaryId above zero turns on the
	 * summary filter in GroupingProtectedQuery.addTableQuery.
	 */
	public TableQuery createTableQuery(String name, int summaryId){
		return new GroupingTableQuery(name, getParallelDegree(), summaryId);
	}
	
	public EntityTableQuery createEntityTableQuery(String name){
		return new EntityTableQuery(name, _dictionary);
	}
	
	public DriverQuery createDriverQuery() {
		return new GroupingDriverQuery(_dictionary, _groupingData, _contextId, _nameMap, _useRehoming);
	}
	
	public int getParallelDegree(){
		return _parallelDegree;
	}

	protected GroupingReportQuery getReportQuery(){
		return _reportQuery;
	}
	
	public int[] getVendorFilter(WmEntity entity) {
		return _dictionary.getVendorFilter(entity);
	}

	public WmExpDictionary getDictionary() {
		return _dictionary;
	}
}
