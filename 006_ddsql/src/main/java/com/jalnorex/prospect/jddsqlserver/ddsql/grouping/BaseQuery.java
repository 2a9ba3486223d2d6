/*
 * Wraps one SelectStatement with two ordered name lists, traffic table names and subquery names,
 * that callers add to and read back through iterators. Name, comment and query text all delegate
 * to the statement, which starts null, so setSelectStatement must be called before any of them.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseQuery {
	
	public static final String WM__AVAIL = "wm__avail";
	
	private SelectStatement _selectStatement = null;
	/**
	 * Both lists keep insertion order and accept duplicates.
	 */
	private List _trafficTableNames = new ArrayList();	
	private List _subqueryNames = new ArrayList();	
	
	public SelectStatement getSelectStatement() {
		return _selectStatement;
	}
	
	public void setSelectStatement(SelectStatement s) {
		_selectStatement = s;
	}
	
	public String getQueryName() {
		return _selectStatement.getName();
	}

	public void setComment(String value) {
		_selectStatement.setComment(value);
	}
	public String getQueryString() {
		return _selectStatement.getStatement();
	}
	
	public void addTrafficTableName(String tableName) {
		_trafficTableNames.add(tableName);
	}

	public Iterator getTrafficTableNamesIterator() {
		return _trafficTableNames.iterator();
	}
	
	public void addSubqueryName(String nm) {
		_subqueryNames.add(nm);
	}
	
	public Iterator getSubqueryNamesIterator() {
		return _subqueryNames.iterator();
	}
}
