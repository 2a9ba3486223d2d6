/*
 * A table query built on a GroupingSelectStatement that carries the parallel degree and summary id
 * read by GroupingProtectedQuery.addTableQuery.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

public class GroupingTableQuery extends TableQuery {
	private int _parallelDegree;
	private int _summaryId = -1;
	
	public GroupingTableQuery(String name, int pd, int summaryId) {
		super(name);
		
		setSelectStatement(new GroupingSelectStatement(name));
		
		_parallelDegree = pd;
		_summaryId = summaryId;
	}
	
	public void addSelection(NamedExpression n){
		SelectStatement ss = getSelectStatement();
		ss.addSelection(n.getName(), n.getExpression());
	}

	public int getParallelDegree(){
		return _parallelDegree;
	}

	public int getSummaryId(){
		return _summaryId;
	}
	
	/**
	 * Only positive ids count as set, so the default -1 and a value of 0 both skip the summary
	 * filter.
	 */
	public boolean isSummaryIdSet(){
		return _summaryId > 0;
	}
}
