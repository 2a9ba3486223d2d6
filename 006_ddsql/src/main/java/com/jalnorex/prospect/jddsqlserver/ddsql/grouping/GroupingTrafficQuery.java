/*
 * A traffic query whose select statement is a GroupingSelectStatement.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

public class GroupingTrafficQuery extends TrafficQuery {
	public GroupingTrafficQuery(String name) {
		setSelectStatement(new GroupingSelectStatement(name));
	}
}
