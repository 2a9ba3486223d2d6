/*
 * Simplifies and writes vsum nodes. optimize flattens nested vsums and zero-defaulted null-value
 * calls, sorts the terms into literals, negated terms, sum aggregations, ternaries and the rest,
 * then rebuilds a smaller tree. compact_sums merges sum aggregations over the same filter. write
 * flags constants for the writer without reordering them.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.basic.WmExpDoubleAttr;
import com.jalnorex.common.expressions.basic.WmExpFilterableRelationNode;
import com.jalnorex.common.expressions.basic.WmExpIntAttr;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.basic.WmExpMultiplicationNode;
import com.jalnorex.common.expressions.basic.WmExpTernaryNode;

import java.util.Vector;

public class WmExpVsumFunctionNode extends WmExpVectorFunctionNode {
	/**
	 * Unlike vmin and vmax, constant arguments keep their place; a constant anywhere only sets
	 * likeNVL.
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		Vector v = new Vector();
		boolean likeNVL = false;
		if(_arguments != null) {
			for(int i = 0; i < _arguments.size(); i++) {
				WmExpNode n = arg(i);
				if(n.isConstant()) {
					likeNVL = true;
				}
				v.add(n.write(w));
			}
		}
		return w.vsum(v, likeNVL);
	}

	/**
	 * Merges sum aggregations whose first argument is a filterable relation with equal asString
	 * text. Merged entries are removed from the passed vector, and the merged nodes are returned,
	 * or null when nothing matched. Example: sum(R,x), sum(S,y), sum(R,z) leaves [sum(S,y)] and
	 * returns [sum(R, vsum(z, x, 0))], with the inner vsum optimized.
	 */
	private Vector compact_sums(Vector sums) {
		Vector result = null;
		for(int i = 0; i < sums.size(); i++) {
			WmExpAggregationFunctionNode top = (WmExpAggregationFunctionNode)sums.get(i);
			if(top.arg(0) instanceof WmExpFilterableRelationNode) {
				WmExpFilterableRelationNode filter = (WmExpFilterableRelationNode)top.arg(0);
				String topstr = filter.asString();
				Vector params = null;
				
				// Scans from the end downward, so removing index j never shifts an entry that is
				// still to be checked.
				for(int j = sums.size()-1; j > i; j--) {
					WmExpAggregationFunctionNode cur = (WmExpAggregationFunctionNode)sums.get(j);
					if(cur.arg(0) instanceof WmExpFilterableRelationNode) {
						WmExpFilterableRelationNode cfilter = (WmExpFilterableRelationNode)cur.arg(0);
						String idstr = cfilter.asString();
						
						if(idstr.equals(topstr)) {
							if(params == null) {
								params = new Vector<WmExpNode>();
							}
							params.add(cur.arg(1));
							sums.remove(j);
						}
					}
				}
				
				if(params != null) {
					if(result == null) {
						result = new Vector();
					}
					params.add(top.arg(1));
					sums.remove(i);
					// Steps back because removing the top entry shifts the next one into index i.
					i--;
					WmExpFunctionNode vs = this.cloneFunction();
					// A literal 0 is appended so the merged vsum carries a zero, which its own
					// optimize records as hasZero.
					params.add(new WmExpLiteralAttrNode(new WmExpIntAttr(0)));
					vs.setArgList(params);
					WmExpFunctionNode sm = top.cloneFunction();
					
					Vector smArgs = new Vector();
					smArgs.add(filter);
					smArgs.add(vs.optimize());
					sm.setArgList(smArgs);
					
					result.add(sm);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Makes two passes over the arguments, then reassembles them in a fixed order: rest, reduced
	 * ternaries, the combined negative term, merged sums, remaining sums and literals.
	 */
	public WmExpNode optimize() {
		Vector negative = null;
		Vector literals = null;
		Vector ternary = null;
		boolean hasZero = false;
		Vector rest = new Vector();
		Vector sums = new Vector();
		Vector args = new Vector();
		
		for(int i = 0; i < numArgs(); i++) {
			WmExpNode n = arg(i).optimize();
			// A nested vsum has already been optimized, so its arguments are spliced in directly;
			// vsum(a, vsum(b, c)) flattens to a, b, c.
			if(n instanceof WmExpVsumFunctionNode) {
				WmExpVsumFunctionNode v = (WmExpVsumFunctionNode)n;
				for(int j = 0; j < v.numArgs(); j++) {
					args.add(v.arg(j));
				}
			} else if (n instanceof WmExpNullValueFunctionNode) {
				WmExpNullValueFunctionNode nv = (WmExpNullValueFunctionNode)n;
				WmExpLiteralAttrNode l = null;
				WmExpNode o = null;
				if(nv.arg(0) instanceof WmExpLiteralAttrNode) {
					l = (WmExpLiteralAttrNode)nv.arg(0);
					o = nv.arg(1);
				} else if(nv.arg(1) instanceof WmExpLiteralAttrNode) {
					l = (WmExpLiteralAttrNode)nv.arg(1);
					o = nv.arg(0);
				}
				
				// A null-value call with a zero literal on either side is split into that zero and
				// the other operand, so the zero joins the literal handling below.
				if(l != null && l.isZeroLiteral()) {
					args.add(l);
					args.add(o);
				} else {
					args.add(n);
				}
			} else {
				args.add(n);
			}
		}

		for(int i = 0; i < args.size(); i++) {
			WmExpNode n = (WmExpNode)args.get(i);
			if(n.isZeroLiteral()) {
				if(literals == null) {
					literals = new Vector();
				}
				// Only the first zero literal is kept; later zeros are dropped.
				if(!hasZero) {
					literals.add(n);
				}
				hasZero = true;
			} else if(n instanceof WmExpLiteralAttrNode) {
				if(literals == null) {
					literals = new Vector();
				}
				literals.add(n);
			} else if(n instanceof WmExpMultiplicationNode) {
				WmExpMultiplicationNode m = (WmExpMultiplicationNode)n;
				WmExpLiteralAttrNode l = null;
				WmExpNode other = null;
				WmExpNode left = m.getLeft().optimize();
				WmExpNode right = m.getRight().optimize();
				if(left instanceof WmExpLiteralAttrNode) {
					l = (WmExpLiteralAttrNode)left;
					other = right;
				} else if(right instanceof WmExpLiteralAttrNode) {
					l = (WmExpLiteralAttrNode)right;
					other = left;
				}
				// A product with literal -1 (int or double) on either side keeps only the other
				// factor, which is collected for a single shared negation.
				if(l != null && (l.value().match(-1) || l.value().match(-1.0))) {
					if(negative == null) {
						negative = new Vector();
					}
					negative.add(other);
				} else {
					rest.add(n);
				}
			} else if (n instanceof WmExpAggregationFunctionNode) {
				WmExpAggregationFunctionNode ag = (WmExpAggregationFunctionNode)n;
				if(ag.getName().equals("sum")) {
					sums.add(n);
				} else {
					rest.add(n);
				}
			} else if (n instanceof WmExpTernaryNode) {
				if(ternary == null) {
					ternary = new Vector();
				}
				ternary.add(n);
				// A ternary with a zero branch contributes a cloned zero to the literals if no
				// zero has been seen yet.
				if(!hasZero) {
					WmExpTernaryNode tn = (WmExpTernaryNode)n;
					if(tn.getP1().isZeroLiteral()) {
						if(literals == null) {
							literals = new Vector();
						}
						literals.add(tn.getP1().clone());
						hasZero = true;
					} else if (tn.getP2().isZeroLiteral()) {
						if(literals == null) {
							literals = new Vector();
						}
						literals.add(tn.getP2().clone());
						hasZero = true;
					}
				}
			} else {
				rest.add(n);
			}
		}
		
		if(ternary != null) {
			rest.addAll(WmExpTernaryNode.reduce(ternary));
		}
		
		if(negative != null) {
			WmExpNode other;
			// Two or more negated terms become -1.0 * vsum(...); for example, -a and -b give -1.0
			// * vsum(a, b). A single negated term is multiplied directly.
			if(negative.size() > 1) {
				WmExpFunctionNode f = this.cloneFunction();
				f.setArgList(negative);
				other = f.optimize();
			} else {
				other = (WmExpNode)negative.get(0);
			}
			WmExpMultiplicationNode mult = new WmExpMultiplicationNode(new WmExpLiteralAttrNode(new WmExpDoubleAttr(-1.0)), other);
			rest.add(mult.optimize());
		}
		
		// Sums are merged only when a zero was found and at least two sums exist. compact_sums
		// removes the merged entries, so the addAll below appends only the unmerged sums.
		if(hasZero && sums.size() > 1) {
			// Can merge sums together
			Vector result = compact_sums(sums);
			if(result != null) {
				rest.addAll(result);
			}
		}
		
		rest.addAll(sums);
		
		if(literals != null) {
			rest.addAll(literals);
		}

		// A single remaining term is returned on its own rather than wrapped in a one-argument
		// vsum.
		if(rest.size() == 1) {
			return (WmExpNode)rest.get(0);
		} else if(rest.size() == 2) {
			// With exactly a sum aggregation and a literal, hasZero means that literal is the
			// zero. If the sum's inner vsum already holds a zero, the outer zero is dropped and
			// only the optimized sum is returned.
			if(rest.get(0) instanceof WmExpAggregationFunctionNode && rest.get(1) instanceof WmExpLiteralAttrNode) {
				if(hasZero) {
					WmExpAggregationFunctionNode ag = (WmExpAggregationFunctionNode)rest.get(0);
					if("sum".equals(ag.getName())) {
						if(ag.arg(1) instanceof WmExpVsumFunctionNode) {
							WmExpVsumFunctionNode vs = (WmExpVsumFunctionNode)ag.arg(1);
							if(vs.indexZeroLiteral() != -1) {
								// Remove zero
								return ag.optimize();
							}
						}
					}
				}
			}
		}

		WmExpFunctionNode result = cloneFunction();
		result.setArgList(rest);
		
		return result;
	}
	
	public String getName() {
		return "vsum";
	}

	public WmExpNodeType getReturnType() {
		return WmExpNodeType.NUMBER;
	}
}
