/*
 * Holds a case that is chosen by vendor: parallel arrays of vendor codes and branch expressions,
 * plus a default for a vendor that matches no code. The constructor that takes fields splits off a
 * trailing vendor-0 field as the default. clone, warp and optimize build new instances through the
 * constructor that takes arrays. analyze, warp, optimize and prepareCache walk the vendor, the
 * branches and the default. stringTemplate prints a CASE WHEN form and write hands the parts to
 * the writer's ternary, while optimize drops branches that print the same as the default.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpStringNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

import java.util.ArrayList;

/**
 * Writes out a case expression of form <code>CASE WHEN vendor = v1 THEN e1
 * ... ELSE default</code>, selecting an expression by vendor. The exact form
 * depends upon the writer used.
 */
public class WmCaseExpression extends WmExpNode {
	/**
	 * Name printed by print() in braces; copies made by clone, warp and optimize keep it.
	 */
	private String name;

	/**
	 * Vendor codes aligned by index with expressions, so vendors[i] selects expressions[i].
	 */
	private int[] vendors;

	private WmExpNode[] expressions;

	private WmExpNode defaultExpression;

	/**
	 * The node whose value is compared with each vendor code; it is set once and never replaced.
	 */
	private final WmExpNode vendor;

	/**
	 * 1 when the last constructor field was the default branch, else 0; the field-based
	 * constructor uses it to shorten vendors, and the array constructor leaves it at 0.
	 */
	private int hasDefault;

    /**
     * fields must hold at least one entry, because the last entry is read before anything else.
     */
    public WmCaseExpression(String name, WmExpNode vendor, WmCalcField[] fields) {
        this.name = name;
        this.vendor = vendor;
        // a trailing field with vendor 0 is the default branch
        hasDefault = fields[fields.length - 1].getVendor() == 0 ? 1 : 0;
        // Fields with vendors 3, 5, 0 give hasDefault 1, vendors {3, 5} and the third field's
        // expression as default; fields with vendors 3, 5 keep both as branches.
        vendors = new int[fields.length - hasDefault];
        expressions = new WmExpNode[vendors.length];
        for (int i = 0; i < vendors.length; i++) {
            vendors[i] = fields[i].getVendor();
            expressions[i] = fields[i].getExpression();
        }
        // With no trailing vendor-0 field, the default is a null attribute node, so an unmatched
        // vendor yields null.
        defaultExpression = hasDefault > 0 ? fields[fields.length - 1].getExpression() : new WmExpNullAttrNode();
    }

    /**
     * Constructor
     */
    public WmCaseExpression(String name, int[] vendors, WmExpNode[] expressions, WmExpNode defaultExpression, WmExpNode vendor) {
        // The arrays are stored as given and must have equal lengths, since write and
        // stringTemplate index both with the same i.
        this.name = name;
        this.vendors = vendors;
        this.expressions = expressions;
        this.defaultExpression = defaultExpression;
        this.vendor = vendor;
    }

    public WmExpNode analyze( WmExpStack dictionary ) throws WmDictionaryException {
        // During partial analysis no child is analyzed and this node is returned as it is.
        if (dictionary.isPartialAnalysis()) {
            return this;
        } else {
            vendor.analyze(dictionary);
            for (int i = 0; i < expressions.length; i++) {
                expressions[i].analyze(dictionary);
            }
            defaultExpression.analyze(dictionary);
            return this;
        }
    }

    public Object[] stringTemplate() {
        // Each branch takes six slots (WHEN keyword, vendor, "=", code, THEN, expression), and
        // ELSE plus the default take two more; two vendors give 14 slots.
        int length = vendors.length * 6 + 2;
        Object[] ret = new Object[length];
        int k = 0;
        for (int i = 0; i < vendors.length; i++) {
            if (i == 0) {
                ret[k++] = "CASE WHEN";
            } else {
                ret[k++] = "WHEN";
            }
            ret[k++] = vendor;
            ret[k++] = "=";
            ret[k++] = Integer.toString(vendors[i]);
            ret[k++] = "THEN";
            ret[k++] = expressions[i];
        }
        ret[k++] = "ELSE";
        ret[k++] = defaultExpression;
        return ret;
    }

    public Object[] visitTemplate() {
        // Children come in a fixed order: the vendor at index 0, the branches at 1 to n, and the
        // default at n+1.
        WmExpNode[] ret = new WmExpNode[expressions.length + 2];
        ret[0] = vendor;
        for (int i = 0; i < expressions.length; i++) {
            ret[i + 1] = expressions[i];
        }
        ret[expressions.length + 1] = defaultExpression;
        return ret;
    }

    public Object clone() {
        // The copy shares the vendors array and branch nodes with this instance, and hasDefault is
        // not carried over.
        return new WmCaseExpression(name, vendors, expressions.clone(), defaultExpression, vendor);
    }

    public boolean isProtected() {
        // The protection flag and the return type both come from the first branch alone, so at
        // least one branch must exist.
        return expressions[0].isProtected();
    }

    public boolean isRelation() {
        return false;
    }

    public boolean isConstant() {
        // The vendor node is not checked; only the branches and the default decide whether the
        // case is constant.
        for (int i = 0; i < expressions.length; i++) {
            if (!expressions[i].isConstant()) {
                return false;
            }
        }

        return defaultExpression.isConstant();
    }

    public WmExpNodeType returnType() {
        return expressions[0].returnType();
    }

    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
        // Branches and the default are always warped with a null relation; when a relation is
        // given, the aggregator is applied once around the rebuilt case instead.
        if (relation == null) {
            WmExpNode defaultExpression = this.defaultExpression.warp(aggrFn, null, scaler);
            WmExpNode[] expressions = new WmExpNode[this.expressions.length];
            for (int i = 0; i < expressions.length; i++) {
                expressions[i] = this.expressions[i].warp(aggrFn, null, scaler);
            }

            return new WmCaseExpression(name, vendors, expressions, defaultExpression, vendor);
        } else {
            WmExpNode defaultExpression = this.defaultExpression.warp(aggrFn, null, scaler);
            WmExpNode[] expressions = new WmExpNode[this.expressions.length];
            for (int i = 0; i < expressions.length; i++) {
                expressions[i] = this.expressions[i].warp(aggrFn, null, scaler);
            }

            WmCaseExpression tn = new WmCaseExpression(name, vendors, expressions, defaultExpression, vendor);
            return aggrFn.cloneAggregator(relation, tn);
        }
    }

    /**
     * Drops branches whose optimized expression equals the default expression.
     * If no branch remains, the default expression itself is returned.
     */
    public WmExpNode optimize() {
        // Each branch is compared with the default by expression string after both are optimized;
        // vendors {3, 5} with branches "a" and "b" and default "a" keep only vendor 5 with "b".
        WmExpNode defaultExpression = this.defaultExpression.optimize();
        String defaultExpressionString = defaultExpression.expressionString();

        ArrayList expr = new ArrayList();
        int skipped = 0;
        for (int i = 0; i < this.expressions.length; i++) {
            WmExpNode expression = this.expressions[i].optimize();
            if (expression.expressionString().equals(defaultExpressionString)) {
                // A null placeholder keeps positions aligned with this.vendors for the compaction
                // loop below.
                expr.add(null);
                skipped++;
            } else {
                expr.add(expression);
            }
        }

        // When every branch prints the same as the default, the vendor test changes nothing, so
        // the default is returned alone.
        if (skipped == this.expressions.length) {
            return defaultExpression;
        } else {
            int[] vendors = new int[this.vendors.length - skipped];
            WmExpNode[] expressions = new WmExpNode[vendors.length];
            int k = 0;
            for (int i = 0; i < this.expressions.length; i++) {
                WmExpNode expression = (WmExpNode) expr.get(i);
                if (expression != null) {
                    vendors[k] = this.vendors[i];
                    expressions[k++] = expression;
                }
            }
            return new WmCaseExpression(name, vendors, expressions, defaultExpression, vendor);
        }
    }

	/**
	 * write case expression.
	 * @param writer The writer to use
	 * @return The representation of the case expression.
	 * @throws Exception for writing errors
	 */
	public WmExpWriterNode write( WmExpWriter writer ) throws Exception {

		WmExpWriterNode[] tests = new WmExpWriterNode[this.vendors.length];
		WmExpWriterNode[] cases = new WmExpWriterNode[this.vendors.length];

		for ( int i = 0; i < this.vendors.length; i++ ) {
			StringBuffer cond = new StringBuffer( 20 );
			// The test goes to the writer as plain text built from the vendor's expression string,
			// for example "v = 5", and is not written through the writer.
			cond.append( this.vendor.expressionString() );
			cond.append( " = " );
			cond.append( this.vendors[i] );
			tests[i] = new WmExpStringNode( cond.toString() );
			cases[i] = this.expressions[i].write( writer );
		}

		WmExpWriterNode otherwise = this.defaultExpression.write( writer );

		// tests[i] pairs with cases[i], and otherwise covers any vendor that matches no code.
		return writer.ternary( tests, cases, otherwise );

	}

    /**
     * Prepares the default expression and every branch expression for the
     * cache, replacing them with the prepared nodes.
     *
     * @param parser the cache parser
     * @return this node
     */
    public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
        // The prepared nodes replace the old ones on this instance, not on a copy.
        defaultExpression = defaultExpression.prepareCache(parser);

        for (int i = 0; i < expressions.length; i++) {
            expressions[i] = expressions[i].prepareCache(parser);
        }

        return this;
    }

    public void print(WmExpCacheParser parser) {
        parser.append("{*");
        // Only the name is printed, as {*name}, and the branches are left out.
        parser.append(name);
        parser.append("}");
    }

    public boolean hasDefault() {
        return hasDefault > 0;
    }

    /**
     * Returns the internal array itself, so a change made by a caller also changes this node.
     */
    public int[] getVendors() {
        return vendors;
    }
}
