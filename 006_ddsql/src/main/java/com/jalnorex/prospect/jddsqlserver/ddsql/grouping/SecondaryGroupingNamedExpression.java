/*
 * A grouping named expression that also carries a multiple-table-query flag, false until it is
 * set.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;

public class SecondaryGroupingNamedExpression extends GroupingNamedExpression {
	public SecondaryGroupingNamedExpression(String name, String exp,
			WmEntity entity) {
		super(name, exp, entity);
		setEntity(entity);
	}
	/**
	 * Only stored and returned; nothing in this class reads it.
	 */
	private boolean mutipleTableQuery=false;
	public boolean isMutipleTableQuery() {
		return mutipleTableQuery;
	}
	public void setMutipleTableQuery(boolean mutipleTableQuery) {
		this.mutipleTableQuery = mutipleTableQuery;
	}
	
}
