/*
 * Keeps a stack of rollups, each with its own filter set, and turns the top entry's filters into
 * SQL conditions. Pushing wraps a rollup in a fresh node, and only the top node is read by
 * filterString and filteredExpression. filteredExpression wraps an expression so that rows failing
 * the filter give NULL.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.Stack;

class TrafficWriterStack {

	public class TrafficWriterStackNode {
		protected RollupFilterSet _filters = new RollupFilterSet();
		protected BaseRollup _rollup = null;
		protected boolean _added = false;

		public TrafficWriterStackNode(BaseRollup rup) {
			_rollup=rup;
		}
		public BaseRollup getRollup() {
			return _rollup;
		}
		public RollupFilterSet getFilterSet() {
			return _filters;
		}
		public String collectionName() {
			return _rollup.getName();
		}
		public void addFilter(String c) {
			// a new filter means the rollup must receive the rebuilt filter string
			_added=false;
			_filters.addFilter(c);
		}
		/**
		 * Rebuilds the string on each call, but only the first call after construction or after
		 * addFilter passes it to the rollup.
		 */
		public String filterString() {
			String f = _filters.filterString(_rollup);
			if (!_added) {
				_rollup.addFilterString(f);
				_added=true;
			} 
			return f;
		}
	}

	private Stack _stack = new Stack();

	public TrafficWriterStackNode peek() throws Exception {
		if (_stack.empty()) {
			throw new Exception("TrafficWriterStack.peek: stack underflow");
		}
		return (TrafficWriterStackNode) _stack.peek();
	}

	public TrafficWriterStackNode pop() throws Exception {
		if (_stack.empty()) {
			throw new Exception("TrafficWriterStack.pop: stack underflow");
		}
		return (TrafficWriterStackNode) _stack.pop();
	}

	public void push(BaseRollup rup) {
		_stack.push(new TrafficWriterStackNode(rup));
	}

	public boolean empty() {
		return _stack.empty();
	}

	public int size() {
		return _stack.size();
	}
	
	public String filterString() throws Exception {
		return peek().filterString();
	}

	public String filteredExpression(String expression) throws Exception {

		String result = expression;
		String filter = peek().filterString();
		// With filter a=1 and expression x the result is CASE WHEN a=1 THEN (x) ELSE NULL END,
		// while an empty filter returns x unchanged.
		if (filter.length()>0) {
			result = new StringBuffer().append("CASE WHEN ").append(filter)
					.append(" THEN (").append(expression)
					.append(") ELSE NULL END").toString();
		}
		return result;
	}
}
