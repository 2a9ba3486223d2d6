/*
 * Represents a conditional test ? p1 : p2. analyze and prepareCache replace the three children in
 * place and return this node, while warp and optimize build new nodes. The static reduce and
 * combine methods merge ternaries that share a test, comparing subtrees by their expressionString
 * text, and the Vector form of reduce applies this pairwise across a list.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

import java.util.Objects;
import java.util.Vector;

public class WmExpTernaryNode extends WmExpNode {
	private WmExpNode _test = null;
	private WmExpNode _p1 = null;
	private WmExpNode _p2 = null;

	public WmExpTernaryNode (WmExpNode t, WmExpNode p1, WmExpNode p2) {
		_test = t;
		_p1 = p1;
		_p2 = p2;
	}
	public Object clone () {
		WmExpTernaryNode result = (WmExpTernaryNode) super.clone ();
		if (_test != null) result._test = (WmExpNode) _test.clone ();
		if (_p1 != null) result._p1 = (WmExpNode) _p1.clone ();
		if (_p2 != null) result._p2 = (WmExpNode) _p2.clone ();
		return result;
	}
	public WmExpNode getTest () {return _test;}
	public WmExpNode getP1 () {return _p1;}
	public WmExpNode getP2 () {return _p2;}
	public WmExpWriterNode write (WmExpWriter w) throws Exception {
		return w.ternary (_test.write (w), _p1.write (w), _p2.write (w));
	}
	public WmExpNode analyze (WmExpStack s) throws WmDictionaryException {
		_test = _test.analyze (s);
		_p1 = _p1.analyze (s);
		_p2 = _p2.analyze (s);
		return this;
	}
	public Object[] visitTemplate () {
		return new WmExpNode [] {_test, _p1, _p2};
	}
	public Object[] stringTemplate () {
		return new Object [] {_test, "?", _p1, ":", _p2};
	}
	public boolean isRelation () {
		return false;
	}
	public boolean isConstant () {
		return _test.isConstant () && _p1.isConstant () && _p2.isConstant ();
	}
	public boolean isProtected () {
		return true;
	}
	public WmExpNode warp (WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
		WmExpNode result;
		// Without a relation the children are warped and reassembled as is; with one, the children
		// are warped with a null relation and the new ternary is wrapped once by
		// aggrFn.cloneAggregator for that relation.
		if (relation == null) {
			WmExpNode test = _test.warp (aggrFn, relation, scaler);
			WmExpNode op1 = _p1.warp (aggrFn, relation, scaler);
			WmExpNode op2 = _p2.warp (aggrFn, relation, scaler);
			WmExpTernaryNode tn = new WmExpTernaryNode (test, op1, op2);
			result = tn;
		} else {
			WmExpIdentifier flat = null;
			WmExpNode test = _test.warp (aggrFn, flat, scaler);
			WmExpNode op1 = _p1.warp (aggrFn, flat, scaler);
			WmExpNode op2 = _p2.warp (aggrFn, flat, scaler);
			WmExpTernaryNode tn = new WmExpTernaryNode (test, op1, op2);
			result = aggrFn.cloneAggregator (relation, tn);
		}
		return result;
	}
	public WmExpNode optimize () {
		WmExpNode test = _test.optimize ();
		WmExpNode p1 = _p1.optimize ();
		WmExpNode p2 = _p2.optimize ();
		String s1 = p1.expressionString ();
		String s2 = p2.expressionString ();
		// When both branches optimize to the same text the test no longer matters, so c ? x : x
		// becomes just x.
		if (Objects.equals (s1, s2)) return p1;
		return new WmExpTernaryNode (test, p1, p2);
	}
	/**
	 * Expects both nodes to share a test, as reduce checks first, and returns null when no case
	 * applies.
	 */
	protected static WmExpNode combine (WmExpTernaryNode first, WmExpTernaryNode second) {
		// First is c ? 0 : a and second is c ? b : 0: they merge into c ? b : a, or into a alone
		// when a and b have the same text.
		if (first.getP1 ().isZeroLiteral () && second.getP2 ().isZeroLiteral ()) {
			String f2 = first.getP2 ().expressionString ();
			String s1 = second.getP1 ().expressionString ();
			if (f2.equals (s1)) {
				return first.getP2 ();
			} else {
				return new WmExpTernaryNode (first.getTest (), second.getP1 (), first.getP2 ());
			}
		} else if (first.getP2 ().isZeroLiteral () && second.getP1 ().isZeroLiteral ()) {
			String f1 = first.getP1 ().expressionString ();
			String s2 = second.getP2 ().expressionString ();
			if (f1.equals (s2)) {
				return first.getP1 ();
			} else {
				return new WmExpTernaryNode (first.getTest (), first.getP1 (), second.getP2 ());
			}
		} else if (first.getP1 ().isZeroLiteral () && second.getP1 ().isZeroLiteral ()) {
			if (first.getP2 () instanceof WmExpTernaryNode && second.getP2 () instanceof WmExpTernaryNode) {
				WmExpNode node = reduce ((WmExpTernaryNode) first.getP2 (), (WmExpTernaryNode) second.getP2 ());
				if (node != null) {
					return new WmExpTernaryNode (first.getTest (), first.getP1 (), node);
				}
			}
		} else if (first.getP2 ().isZeroLiteral () && second.getP2 ().isZeroLiteral ()) {
			if (first.getP1 () instanceof WmExpTernaryNode && second.getP1 () instanceof WmExpTernaryNode) {
				WmExpNode node = reduce ((WmExpTernaryNode) first.getP1 (), (WmExpTernaryNode) second.getP1 ());
				if (node != null) {
					return new WmExpTernaryNode (first.getTest (), node, first.getP2 ());
				}
			}
		}
		return null;
	}
	public static WmExpNode reduce (WmExpTernaryNode first, WmExpTernaryNode second) {
		String firstString = first.getTest ().expressionString ();
		String secondString = second.getTest ().expressionString ();
		// Ternaries whose tests differ in text are never merged.
		if (!firstString.equals (secondString)) return null;
		return combine (first, second);
	}
	/*
	 * This method accepts a vector of ternary nodes and tries to combine them
	 * together using the following rules:
	 * 1. Only two nodes with the same test are combined
	 * 2. If one of the two nodes has a zero literal in its true clause and the other
	 *    has a zero literal in its false clause, the two are merged into one; if the
	 *    remaining clauses are the same, that clause replaces both nodes
	 */
	public static Vector reduce (Vector ternaries) {
		int sz = ternaries.size ();
		// Lists with fewer than two items are returned as given; larger input vectors are changed
		// in place.
		if (sz < 2) return ternaries;
		Vector result = new Vector (sz);
		boolean loop = false;
		do {
			loop = false;
			for (int i = 0; i < ternaries.size () - 1; i++) {
				WmExpTernaryNode current = (WmExpTernaryNode) ternaries.get (i);
				if (current == null) continue;
				for (int j = i + 1; j < ternaries.size (); j++) {
					WmExpTernaryNode test = (WmExpTernaryNode) ternaries.get (j);
					if (test == null) continue;
					WmExpNode node = reduce (current, test);
					if (node != null) {
						// A merge clears slot i; a result that is still a ternary replaces slot j
						// so it can merge again and forces another pass, while any other result
						// clears both slots and goes straight to the output.
						ternaries.set (i, null);
						if (node instanceof WmExpTernaryNode) {
							ternaries.set (j, node);
							loop = true;
						} else {
							ternaries.set (j, null);
							result.add (node);
						}
						// Slot i is now empty, so the inner loop stops and the outer loop moves to
						// the next item.
						break;
					}
				}
			}
		} while (loop);
		// Leftover ternaries follow the finished merges in their original order; [c ? 0 : a, c ? b
		// : 0] yields [c ? b : a] after one extra pass that finds nothing.
		for (int i = 0; i < ternaries.size (); i++) {
			WmExpTernaryNode current = (WmExpTernaryNode) ternaries.get (i);
			if (current != null) {
				result.add (current);
			}
		}
		return result;
	}
	/**
	 * Like analyze, replaces each child with its cache-prepared form and returns this node.
	 */
	public WmExpNode prepareCache (WmExpCacheParser parser) throws WmDictionaryException {
		_test = _test.prepareCache (parser);
		_p1 = _p1.prepareCache (parser);
		_p2 = _p2.prepareCache (parser);
		return this;
	}
}
