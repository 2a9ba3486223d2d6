/*
 * Collects what one rollup block of a query needs: named field expressions split into general,
 * rollup and time-scope lists, traffic and entity tables by name, child rollups, WHERE conditions
 * and filter strings. Child rollups made by createRollup form a tree, and getTrafficTableCount and
 * getDriverCount walk that tree recursively. addConditionStatements copies the conditions into a
 * BaseQuery's SelectStatement, plus the filter when every collected filter is the same.
 * Entity-data fields go through the EntityDataManager with depths shifted by _depthOffset.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmIdentifier;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract	class BaseRollup implements QueryBlock {
	// --------------------------------------------------------------------------
	//	data
	// --------------------------------------------------------------------------
	
	private String _rollupName;
	/**
	 * findEntityDataField returns null when no manager was given.
	 */
	private EntityDataManager _entityDataManager;
	private NamedExpressionList _expressionList = new NamedExpressionList();
	private NamedExpressionList _rollupExpressionList = new NamedExpressionList();
	private NamedExpressionList _timeScopeExpressionList = new NamedExpressionList();
	/**
	 * Tables and child rollups are keyed by name, so creating another with the same name replaces
	 * the earlier entry.
	 */
	private Map _trafficTables = new HashMap();
	private Map _entityTables = new HashMap();
	private Map _rollups = new HashMap();
	/**
	 * A HashSet, so each condition is kept once and the order in which they are ANDed into the
	 * WHERE clause is not fixed.
	 */
	private Set _conditionStatements = new HashSet();
	/**
	 * Becomes null after clearFilters, which turns later addFilterString calls into no-ops and
	 * makes areFiltersIdentical return false.
	 */
	private List _filters = new LinkedList();
	private boolean _includeNoTime = false;
	/**
	 * Added to every depth except -1 before the depth reaches the entity data manager; subclasses
	 * set it.
	 */
	protected int _depthOffset = 0;
	
	// --------------------------------------------------------------------------
	//	interface QueryBlock
	// --------------------------------------------------------------------------
	public final String getName() { 
		return _rollupName;
	}

	// --------------------------------------------------------------------------
	//	constructor
	// --------------------------------------------------------------------------
	public BaseRollup(String name, EntityDataManager m) {
		_rollupName = name;
		_entityDataManager = m;
	}

	public String getEntityName() {
		return getEntity().entityName();
	}
	
	abstract public WmEntity getEntity();
	abstract public WmEntity getBaseEntity();

	public NamedExpression addField(NamedExpression e) {
		_expressionList.addNamedExpression(e);
		return e;
	}
	
	/**
	 * Goes into the time-scope list, not the general field list, and sets the include-no-time
	 * flag.
	 */
	public NamedExpression addNoTimeField(NamedExpression e) {
		addTimeScopeField(e);
		_includeNoTime = true;
		return e;
	}
	public NamedExpression addRollupField(NamedExpression e) {
		_rollupExpressionList.addNamedExpression(e);
		return e;
	}
	
	public NamedExpression	addTimeScopeField(NamedExpression e) {
		_timeScopeExpressionList.addNamedExpression(e);
		return e;
	}
	
	
	public NamedExpression	findField(String fieldName) {
		return _expressionList.getByName(fieldName);
	}
	
	public NamedExpression findFieldExpression(String expr) {
		return _expressionList.getByExpression(expr);
	}
	public NamedExpression	findTimeScopeField(String fieldName) {
		return _timeScopeExpressionList.getByName(fieldName);
	}
	
	public NamedExpression findTimeScopeFieldExpression(String expr) {
		return _timeScopeExpressionList.getByExpression(expr);
	}
	
	public TrafficTable	getTrafficTable(String name) {
		return (TrafficTable)_trafficTables.get(name);
	}
	
	public TrafficTable createTrafficTable(String name, int parallelDegree) {
		TrafficTable result = new TrafficTableImp(name, parallelDegree);
		_trafficTables.put(name, result);
		return result;
	}
	
	public EntityTable	createEntityTable(String name, int parallelDegree) {
		EntityTable result = new EntityTableImp(name, name, parallelDegree);
		_entityTables.put(name, result);
		return result;
	}
	
	public EntityTable getEntityTable(String name) {
		return (EntityTable)_entityTables.get(name);
	}
	
	public ProtectedRollup getRollup(String name) {
		return (ProtectedRollup)_rollups.get(name);
	}
		
	public Collection getTrafficTableList() { return _trafficTables.values(); }
	public Collection getTrafficTableKeys() { return _trafficTables.keySet(); }
	public Collection getEntityTableList() { return _entityTables.values(); }
	public Collection getProtectedRollupList() { return _rollups.values(); }

	public Collection getNamedExpressions() { return _expressionList.getExpressionList(); }
	public Collection getRollupExpressions() { return _rollupExpressionList.getExpressionList(); }
	public Collection getTimeScopeExpressions() { return _timeScopeExpressionList.getExpressionList(); }

	
	/**
	 * Counts this rollup's tables plus every child's, recursively; e.g. 2 own tables and one child
	 * holding 1 table, whose own child holds 3, gives 6.
	 */
	public int getTrafficTableCount() {
		int result = _trafficTables.size();
		
		for (Iterator it = _rollups.values().iterator(); it.hasNext();) {
			BaseRollup rup = (BaseRollup)it.next();
			result += rup.getTrafficTableCount();
		}
		
		return result;
	}

	/**
	 * Counts one driver per rollup in the tree: a root with two children, one of which has a child
	 * of its own, yields 4.
	 */
	public int getDriverCount() {
		int result = 1;
		
		for (Iterator it = _rollups.values().iterator(); it.hasNext();) {
			BaseRollup rup = (BaseRollup)it.next();
			result += rup.getDriverCount();
		}
		
		return result;
	}

	public void addCondition(String c) {
		if (! _conditionStatements.contains(c)) {
			_conditionStatements.add(c);
		}
	}
	
	public boolean hasCondition(String c) { return _conditionStatements.contains(c); }
	
	public void clearFilters() {
		_filters = null;
	}
	
	public void addFilterString(String s) {
		if (_filters != null) {
			_filters.add(s);
		}
	}
	
	/**
	 * True only when there is at least one filter, the first is non-empty and every other equals
	 * it: ["a=1","a=1"] gives true, while ["a=1","b=2"] or [""] gives false.
	 */
	protected boolean areFiltersIdentical() {
		if (_filters == null || _filters.isEmpty()) {
			return false;
		}
		
		Iterator it = _filters.iterator();
		String first = (String)it.next();
		
		if (first == null || first.length() == 0) {
			return false;
		}
		
		while (it.hasNext()) {
			String current = (String)it.next();
			if (! current.equals(first)) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * All conditions are ANDed into the query's statement first; the filter is then added once,
	 * tagged with a comment, and only when every collected filter is the same string.
	 */
	protected void addConditionStatements(TrafficQueryPrinter p, BaseQuery q) throws Exception {
		SelectStatement ss = q.getSelectStatement();
		
		for (Iterator it = _conditionStatements.iterator(); it.hasNext();) {
			String c = (String)it.next();
			ss.andWhere(c);
		}
		
		if (areFiltersIdentical()) {
			String s = "/* Filter */ " + (String)_filters.get(0);
			ss.andWhere(s);
		}
	}
	public NamedExpression addEntityDataField(int depth, WmField attr) throws Exception
	{
		// Depth -1 maps straight to 0 without the offset; with _depthOffset 2, depth 1 becomes 3.
		int d = depth == -1 ? 0 : depth + _depthOffset;
		
		return _entityDataManager.addField(d,attr);
	}
	
    public NamedExpression findEntityDataField(int depth, WmField attr)
    {
        int d = depth == -1 ? 0 : depth + _depthOffset;
 
        NamedExpression result = null;

        if (_entityDataManager != null) {
            result = _entityDataManager.findEntityDataField(d,attr);
        }
        
        return result;
    }
    
	public EntityDataManager getEntityDataManager()
	{
		return _entityDataManager;
	}
	
	/**
	 * The child inherits this rollup's entity and is stored by name, so it joins the recursive
	 * table and driver counts.
	 */
	public BaseRollup createRollup(String name, WmIdentifier rollup, EntityDataManager dm) {
		ProtectedRollup result = new ProtectedRollup(name, dm, getEntity(), rollup);
		_rollups.put(name, result);
		return result;
	}
}
