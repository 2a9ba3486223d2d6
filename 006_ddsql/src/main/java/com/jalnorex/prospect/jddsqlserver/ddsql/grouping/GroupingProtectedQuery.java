/*
 * Builds an Oracle SQL subquery that joins driver, entity and traffic tables around an inner
 * select named TimeScope, and adds an availability count for each grouped row. addDriver puts time
 * keys and driver tables into both the outer select and TimeScope. addTableQuery outer-joins each
 * traffic table into TimeScope within the report date window. addProtectedQuery outer-joins child
 * subqueries to TimeScope. getQueryString reads the traffic-table and subquery names that those
 * add methods record, so all tables and subqueries must be added before it runs.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.prospect.jddsqlserver.ddsql.sql.AggregationTypeSQLWriter;

import java.util.Iterator;

public class GroupingProtectedQuery extends ProtectedQuery {
	protected WmEntity _rootEntity;
	protected GroupingData _groupingData;
	/**
	 * Outer-join conditions and the hierarchy-mode instance_id key refer to the literal prefix
	 * "TimeScope.", so this name must stay in step with them.
	 */
	protected SelectStatement _timeScope = new GroupingSelectStatement("TimeScope");
	/**
	 * When this is set, addDriver builds the entity path with addVeeTables instead of
	 * addTreeTables.
	 */
	protected WmEntity _bridgeTop = null;
	protected boolean _useRehoming;
	
	public GroupingProtectedQuery(String name, GroupingData gd, WmEntity rootEntity, boolean useRehoming) {
		_groupingData = gd;
		_rootEntity = rootEntity;
		_useRehoming = useRehoming;
		
		setSelectStatement(new GroupingSelectStatement(name));
	}

	public GroupingProtectedQuery(String name, GroupingData gd, WmEntity rootEntity, WmEntity bridgeTop, boolean useRehoming) {
		_groupingData = gd;
		_rootEntity = rootEntity;
		_bridgeTop = bridgeTop;
		_useRehoming = useRehoming;
		
		setSelectStatement(new GroupingSelectStatement(name));
	}

	/**
	 * Time keys go into TimeScope and also into the outer select, qualified by TimeScope's name.
	 * The outer instance_id key comes from one of three places: ed.emit_instance_id when entity
	 * data is used outside hierarchy mode, TimeScope.instance_id when entity data is used in
	 * hierarchy mode, or the top table returned by the vee or tree builder.
	 */
	public void addDriver(DriverQuery dq, WmEntity e, String fromQuery, EntityDataManager entityDataManager) throws Exception {
		dq.addTimeKeys(_timeScope);
		dq.addTimeKeys(_timeScope.getName(), getSelectStatement());
		if (dq.getDictionary().getHierarchyMode())
			dq.addNCEntityKeys("cp",                  _timeScope);
		
		String top = null;
		
		if (entityDataManager != null) {
			dq.addEntityTables(getSelectStatement(), entityDataManager);
			if (!dq.getDictionary().getHierarchyMode())
				getSelectStatement().addKey("instance_id", "ed.emit_instance_id");
			else
				getSelectStatement().addKey("instance_id", "TimeScope.instance_id");
		} else {
			if (_bridgeTop != null)
				top = dq.addVeeTables(getSelectStatement(), e, _bridgeTop, getRootEntity());
			else
				top = dq.addTreeTables(getSelectStatement(), e, getRootEntity());
			// For example, if the tree builder returns the alias "T3", the key becomes
			// "T3.instance_id".
			getSelectStatement().addKey("instance_id", top + ".instance_id");
		}
		_timeScope.addFrom(dq.getEntityRollupName(), dq.getEntityRollupDriver(e, entityDataManager));
	}
	
	/**
	 * Records the table name so that getQueryString can count it toward availability.
	 */
	public void addTableQuery(TableQuery tableQuery) {
		String tableName = tableQuery.getTableName();
		addTrafficTableName(tableName);
		
		_timeScope.setOrderedHint();
		
		_timeScope.addFromTable(tableName, tableName, true);
		// The (+) marks the traffic table as the optional side, so cp rows with no traffic data
		// still appear.
		_timeScope.andWhere(tableName + ".instance_id (+)= cp.traffic_instance_id");
		_timeScope.andWhere(tableName + ".tstamp      (+)= cp.tstamp");
		// The date filter also carries (+); without it, a filter on the optional table would drop
		// the unmatched cp rows. The @startdate and @enddate markers stay in the SQL text as
		// written.
		_timeScope.andWhere(tableName + ".tstamp      (+) BETWEEN "
	        + "to_date('@startdate', 'YYYY-MM-DD HH24:MI:SS') AND to_date('@enddate', 'YYYY-MM-DD HH24:MI:SS')");

		// A summary filter is added only when the table query reports a summary id as set.
		if(tableQuery.isSummaryIdSet()) {
			_timeScope.andWhere(tableName + ".summary_id(+)= " + tableQuery.getSummaryId());
		}
		
		// A parallel hint is added only when the degree is 2 or more.
		if (tableQuery.getParallelDegree() > 1)
			_timeScope.addHint("PARALLEL(" + tableName + " " + tableQuery.getParallelDegree() + ")");
	}

	/**
	 * Embeds the child query as a FROM source and outer-joins it to TimeScope on instance_id and
	 * on every time key. The recorded name lets getQueryString add the child's wm__avail.
	 */
	public void addProtectedQuery(ProtectedQuery pq) {
		addSubqueryName(pq.getQueryName());
		
		SelectStatement ss = getSelectStatement();
		ss.addFrom(pq.getQueryName(), pq.getQueryString());
		ss.andWhere(pq.getQueryName() + ".instance_id (+)= TimeScope.instance_id");
		
		for (Iterator it = _groupingData.getTimeKeys().iterator(); it.hasNext();) {
			NamedExpression n = (NamedExpression) it.next();
			String key = n.getName();
			
			String where = pq.getQueryName() + "." + key + " (+)= " + "TimeScope." + key;
			ss.andWhere(where);
		}
	}
	
	public WmEntity getRootEntity(){
		return _rootEntity;
	}

	public void addSelection(NamedExpression n){
		SelectStatement ss = getSelectStatement();
		ss.addSelection(n.getName(), n.getExpression());
	}

	public void addTimeScopeSelection(NamedExpression n) {
		_timeScope.addSelection(n.getName(), n.getExpression());
	}

    /**
     * Selects the column as parent.name wrapped by the writer for the field's aggregation type, so
     * the outer query aggregates values already computed in the subquery.
     */
    public void addRollupSelection(NamedExpression n){
        SelectStatement ss = getSelectStatement();
        String exp = n.getParentName() + "." + n.getName();

        AggregationType t = n.getAggregationType();
        AggregationTypeSQLWriter writer = new AggregationTypeSQLWriter();
        exp = writer.element(t, exp);

        ss.addSelection(n.getName(), exp);
    }

	public void addEntityTableQuery(EntityTableQuery etq, WmEntity e) throws Exception {
		etq.addEntityDataQuery(_timeScope, e);
	}
	
	public String getQueryString() {
		// availability counts the traffic tables that have a row for the instance
		String da = "";
		boolean first = true;
		for (Iterator it = getTrafficTableNamesIterator(); it.hasNext();) {
			String nm = (String) it.next();
			if (first)
				first = false;
			else
				da += " + ";
			
			da += "nvl2(" + nm + ".instance_id, 1, 0)";
		}
		if (da.length() == 0)
			da = "0";
		
		_timeScope.addSelection("wm__avail", "sum(" + da + ")");
		
		// For example, with subqueries P1 and P2 the outer total is "sum(TimeScope.wm__avail +
		// P1.wm__avail + P2.wm__avail)".
		da = _timeScope.getName() + "." + "wm__avail";
		for (Iterator it = getSubqueryNamesIterator(); it.hasNext();) {
			String nm = (String) it.next();
			da += " + ";
			
			da += nm + "." + "wm__avail";
		}

		SelectStatement ss = getSelectStatement();
		ss.addSelection("wm__avail",	"sum(" + da + ")");
		
		// TimeScope is added to FROM only here, after its wm__avail selection, so its text
		// includes every table and selection added so far.
		ss.addFrom(_timeScope.getName(), _timeScope.getStatement());

		return ss.getStatement();
	}
}
