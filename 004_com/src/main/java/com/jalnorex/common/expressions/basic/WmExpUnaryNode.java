/*
 * Base class for single-operand operators, holding the operand and its operator text. Cloning also
 * clones the operand; analyze and prepareCache replace the operand in place and return this node,
 * while optimize returns a clone with an optimized operand and leaves this node unchanged.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

import java.util.ArrayList;
import java.util.List;

public abstract class WmExpUnaryNode extends WmExpNode {
	protected WmExpNode _node;
	protected String _op;
	public WmExpUnaryNode (WmExpNode n, String op) {
		_node = n;
		_op = op;
	}
	public Object clone () {
		WmExpUnaryNode result = (WmExpUnaryNode) super.clone ();
		if (_node != null) result._node = (WmExpNode) _node.clone ();
		return result;
	}
	public WmExpNode getNode () {return _node;}
	public boolean isRelation () {
		return false;
	}
	public Object[] visitTemplate () {
		return new WmExpNode [] {_node};
	}
	public Object[] stringTemplate () {
		List tmpl = new ArrayList ();
		tmpl.add (_op);
		// Attribute operands print directly after the operator, as in -x; any other operand is
		// wrapped in parentheses, as in -(a+b), so the operator covers the whole subexpression.
		if (_node instanceof WmExpAttrNode) {
			tmpl.add (_node);
		} else {
			tmpl.add ("(");
			tmpl.add (_node);
			tmpl.add (")");
		}
		return tmpl.toArray ();
	}
	public WmExpNode analyze (WmExpStack s) throws WmDictionaryException {
		_node = _node.analyze (s);
		return this;
	}
	public WmExpNode optimize () {
		WmExpUnaryNode n = (WmExpUnaryNode) this.clone ();
		n._node = n._node.optimize ();
		return n;
	}
	public boolean isConstant () {
		return _node.isConstant ();
	}
	public WmExpNode prepareCache (WmExpCacheParser parser) throws WmDictionaryException {
		_node = _node.prepareCache (parser);
		return this;
	}
}
