/*
 * Holds one grouping expression and renders it as a GROUP BY clause: the keyword, then that
 * expression as a separate template part.
 */
package com.jalnorex.common.sqlmodel.clauses;

import com.jalnorex.common.sqlmodel.properties.GroupingExpression;

public class GroupByClause {
	GroupingExpression _groupBy;

	public GroupingExpression getGroupBy() {
		return _groupBy;
	}

	public void setGroupBy(GroupingExpression groupBy) {
		_groupBy = groupBy;
	}
	
	public Object[] templateStandard() {
		return new Object[] { "GROUP BY ", _groupBy };
	}
}
