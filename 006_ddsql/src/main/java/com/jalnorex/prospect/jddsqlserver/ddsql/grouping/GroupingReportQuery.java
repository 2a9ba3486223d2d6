/*
 * Builds the top-level select "TheReport", which places the entity subqueries side by side in
 * FROM. Each added entity query is outer-joined to the primary one on every grouping key and time
 * key. setPrimaryEntityQuery must run before addEntityQuery, because the join conditions use the
 * primary query's name. The availability field adds up the wm__avail column of every subquery,
 * including the primary one.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.Iterator;

public class GroupingReportQuery extends ReportQuery {
	GroupingData _groupingData;
	
	EntityQuery _primaryQuery = null;

	public GroupingReportQuery(GroupingData gd) {
		_groupingData = gd;
		setSelectStatement(new TopSelectStatement("TheReport"));
	}

    public void setPrimaryEntityQuery(EntityQuery q){
        addSubqueryName(q.getQueryName());
        _primaryQuery = q;
        SelectStatement ss = getSelectStatement();
        ss.addFrom(q.getQueryName(), q.getQueryString());
    }
    
	public void addEntityQuery(EntityQuery q) {
		addSubqueryName(q.getQueryName());
		
		SelectStatement ss = getSelectStatement();
		ss.addFrom(q.getQueryName(), q.getQueryString());
		
		// null keys are joined through a sentinel value so that they match each other
		for (Iterator it = _groupingData.getKeys().iterator(); it.hasNext();) {
			NamedExpression n = (NamedExpression) it.next();
			String key = n.getName();
			
			// A key counts as numeric only when it has a field whose data type is not "S"; a key
			// with no field is compared as text.
			boolean isNumber = (n.getField() != null) && ! "S".equals(n.getField().getDataType()); 
			if (isNumber){
				// The (+) sits inside nvl on the added query's column, so unmatched primary rows
				// are kept. Nulls on both sides become -1.0e-17 and therefore compare equal.
				String where =     "nvl(" + q.getQueryName() + "." + key + " (+) , -1.0e-17) = nvl(" + _primaryQuery.getQueryName() + "." + key + ", -1.0e-17)";
				ss.andWhere(where);
			} else {
				String where =     "nvl(" + q.getQueryName() + "." + key + " (+) , '-null-') = nvl(" + _primaryQuery.getQueryName() + "." + key + ", '-null-')";
				ss.andWhere(where);
			}
		}
	
		for (Iterator it = _groupingData.getTimeKeys().iterator(); it.hasNext();) {
			NamedExpression n = (NamedExpression) it.next();
			String key = n.getName();
			
			// Time keys are compared directly, without a null sentinel.
			String where = q.getQueryName() + "." + key + " (+)= " + _primaryQuery.getQueryName() + "." + key;
			ss.andWhere(where);
		}
	}
	
	/**
	 * For example, subqueries Main and E1 give the selection "Main.wm__avail + E1.wm__avail".
	 */
	public void addAvailabilityField() {
		String da = "";
		boolean first = true;
		for (Iterator it = getSubqueryNamesIterator(); it.hasNext();) {
			String nm = (String) it.next();
			if (first)
				first = false;
			else
				da += " + ";
			
			da += nm + "." + "wm__avail";
		}
		
		SelectStatement ss = getSelectStatement();
		ss.addSelection("wm__avail", da);
	}

	public String getQueryString() {
		SelectStatement ss = getSelectStatement();
		
		return ss.getStatement();
	}
}
