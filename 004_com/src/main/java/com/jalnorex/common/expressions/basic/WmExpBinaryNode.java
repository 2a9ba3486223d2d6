package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class for all binary nodes such as the logical and, or operators as
 * well as the common logical relations e.g. &ge;, &gt;, =, &le;, &lt;. Also
 * from this class are derived arithmetic operators such as multiplication,
 * division, and addition.
 */
public abstract class WmExpBinaryNode extends WmExpNode {
    /**
     * Guard for the isConstant cache; once set, later changes to the children are ignored.
     */
    private boolean _isConstantSet = false;

    private boolean _isConstantMemo;

    /**
     * From the ctor
     */
    protected WmExpNode _left = null, _right = null;

    /**
     * The operator symbol, e.g. "+" or "&&".
     */
    protected String _op;

    protected WmExpBinaryNode(WmExpNode l, WmExpNode r, String op) {
        _left = l;
        _right = r;
        _op = op;
    }

    /**
     * Clones this node together with its left and right children.
     *
     * @return A Cloned WmExpBinaryNode.
     */
    public Object clone() {
        // A deep copy of both children, so changes to the clone's subtree don't reach the
        // original.
        WmExpBinaryNode result = (WmExpBinaryNode) super.clone();

        if (_left != null) {
            result._left = (WmExpNode) _left.clone();
        }

        if (_right != null) {
            result._right = (WmExpNode) _right.clone();
        }

        return result;
    }

    /**
     * Return left child.
     *
     * @return A WmExpNode contained inside the left node.
     */
    public WmExpNode getLeft() {
        return _left;
    }

    /**
     * Return right child.
     *
     * @return A WmExpNode contained inside the WmExpBinaryNode.
     */
    public WmExpNode getRight() {
        return _right;
    }

    public Object[] stringTemplate() {
        List tmpl = new ArrayList();
        // Attribute operands print bare and all others are parenthesised, for example a + (b * c).
        if (_left instanceof WmExpAttrNode) {
            tmpl.add(_left);
        } else {
            tmpl.add("(");
            tmpl.add(_left);
            tmpl.add(")");
        }
        tmpl.add(" ");
        tmpl.add(_op);
        tmpl.add(" ");
        if (_right instanceof WmExpAttrNode) {
            tmpl.add(_right);
        } else {
            tmpl.add("(");
            tmpl.add(_right);
            tmpl.add(")");
        }

        return tmpl.toArray();
    }

    public Object[] visitTemplate() {
        WmExpNode[] result = new WmExpNode[2];
        result[0] = _left;
        result[1] = _right;
        return result;
    }

    /**
     * Children are replaced by what analyze returns, so a child may substitute a different node.
     */
    public WmExpNode analyze(WmExpStack stack) throws WmDictionaryException {
        _left = _left.analyze(stack);
        _right = _right.analyze(stack);
        return this;
    }

    public WmExpNode optimize() {
        // The node is cloned before optimizing, so this tree is left unchanged.
        WmExpBinaryNode result = (WmExpBinaryNode) clone();
        result._left = result._left.optimize();
        result._right = result._right.optimize();
        return result;
    }

    public WmExpNodeType returnType() {
        // The default is BOOLEAN; arithmetic subclasses shown here don't override it.
        return WmExpNodeType.BOOLEAN;
    }

    public boolean isConstant() {
        if (!_isConstantSet) {
            // Constant only when both children are constant; the result is cached.
            _isConstantMemo = _left.isConstant() && _right.isConstant();
            _isConstantSet = true;
        }
        return _isConstantMemo;
    }

    public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
        _left = _left.prepareCache(parser);
        _right = _right.prepareCache(parser);
        return this;
    }
}
