package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.clauses.OrderByClause;
import com.jalnorex.common.sqlmodel.clauses.PartitionByClause;
import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionAggregation;
import com.jalnorex.common.sqlmodel.properties.OrderingExpression;
import com.jalnorex.common.sqlmodel.properties.PartitionExpression;

import java.util.ArrayList;

/**
 * This class represents aggregation functions such as AVG, COUNT, MAX, MIN and
 * SUM. According to SQL standard, these functions are
 * <ul>
 * <li>Can only appear in the <code>SelectItem</code>.
 * <li>Are applied to an <b>individual GROUP BY</b> rows.
 * </ul>
 * This means they can apply DISTINCT to their arguments or be applied without GROUP BY
 * to the entire set of returned values. Hence the argument to the aggregating
 * function may or may not contain non-grouping columns.
 */
public class AggrFunctionExpr implements ExpressionAggregation {
	/**
	 * Names are lower-case because isKnownAggr lowers its input before comparing.
	 */
	public static final String[] AGGRS = new String[] { "avg", "max", "min", "sum", "count", "stddev", "variance" };

	public static final boolean isKnownAggr(String text) {
		// Matching is by prefix, so e.g. "countx" or "sum_all" also counts as known; a null text
		// throws NullPointerException.
		text = text.trim().toLowerCase();
		for (int i = 0; i < AGGRS.length; i++)
			if (text.startsWith(AGGRS[i]))
				return true;
		return false;
	}

	Expression _internal;
	String _func;
	boolean _distinct;
	PartitionByClause _partitionBy;
	OrderByClause _orderBy;

	public AggrFunctionExpr(String func, Expression internal, boolean distinct) {
		if (!isKnownAggr(func))
			throw new IllegalArgumentException("Unknown aggregator");

		// Stored upper-cased so the COUNT check below and the rendered SQL use one spelling.
		_func = func.toUpperCase();
		_internal = internal;
		_distinct = distinct;
		// Only COUNT may go without an argument, which then renders as COUNT(*).
		if (_internal == null && !"COUNT".equals(_func))
			throw new IllegalArgumentException("Aggregation function requires expression");
	}

	public boolean isDistinct() {
		return _distinct;
	}

	public void setDistinct(boolean distinct) {
		_distinct = distinct;
	}

	public OrderingExpression getOrderBy() {
		return _orderBy == null ? null : _orderBy.getOrderBy();
	}

	public void setOrderBy(OrderingExpression orderBy) {
		if (_orderBy == null)
			_orderBy = new OrderByClause();
		_orderBy.setOrderBy(orderBy);
	}

	public PartitionExpression getPartitionBy() {
		return _partitionBy == null ? null : _partitionBy.getPartitionBy();
	}

	/**
	 * Despite its name this overload sets the PARTITION BY part, chosen by the argument type.
	 */
	public void setOrderBy(PartitionExpression partitionBy) {
		if (_partitionBy == null)
			_partitionBy = new PartitionByClause();
		_partitionBy.setPartitionBy(partitionBy);
	}

	public String getFunctionName() {
		return _func;
	}

	/**
	 * Fixed to exactly one argument, the internal expression or the implied *.
	 */
	public int getMaximumSize() {
		return 1;
	}

	public int getMinimumSize() {
		return 1;
	}

	public Object[] templateStandard() {
		ArrayList list = new ArrayList();

		list.add(_func);
		list.add("(");
		// DISTINCT is only emitted with an explicit argument; COUNT(*) drops the flag.
		if (_internal != null) {
			if (_distinct)
				list.add("DISTINCT ");
			list.add(_internal);
		} else
			list.add("*");
		list.add(")");

		// The OVER window is added only when a partition or ordering was set, e.g. SUM(x)OVER
		// (PARTITION BY p ORDER BY o).
		if (_partitionBy != null || _orderBy != null) {
			list.add("OVER (");
			if (_partitionBy != null) {
				list.add(_partitionBy);
				// Separates the partition part from an ORDER BY that may follow.
				list.add(" ");
			}
			if (_orderBy != null)
				list.add(_orderBy);
			list.add(")");
		}

		return list.toArray();
	}
}
