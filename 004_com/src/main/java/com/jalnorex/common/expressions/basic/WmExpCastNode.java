package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.visitor.WmExpressionVisitor;

/**
 * A base class for all expression nodes describing type casts. 
 * <p>
 * A cast operates on, at the most, one argument, its body.
 */
public abstract class WmExpCastNode extends WmExpNode {
    // private declarations

    private WmExpNodeType _returnType;

    // protected declarations
    /**
     * Body, when one exists
     */
    protected WmExpNode _body;

    /**
     * This cast does not hold a body.
     *
     * @param returnType Set the return type
     */
    public WmExpCastNode( WmExpNodeType returnType ) {
        // A cast without a body is never constant, and its string template prints a null body.
        _returnType = returnType;
        _body = null;
    }

    /**
     * This cast holds a body.
     *
     * @param returnType Set the return type
     * @param body       Set the body
     */
    public WmExpCastNode( WmExpNodeType returnType, WmExpNode body ) {
        _returnType = returnType;
        _body = body;
    }

    /**
     * Clone this cast.
     */
    public Object clone() {
        // A deep copy of the body, so optimizing the copy does not touch the original.
        WmExpCastNode result = (WmExpCastNode) super.clone();
        if ( _body != null ) {
            result._body = (WmExpNode) _body.clone();
        }
        return result;
    }

    /**
     * Clones this cast and optimizes the body of the copy.
     *
     * @return an optimized copy of the wmexpression tree
     */
    public WmExpNode optimize() {
        WmExpCastNode result = (WmExpCastNode) clone();
        // A cast without a body is returned as a plain copy.
        if ( result._body != null ) {
            result._body = result._body.optimize();
        }
        return result;
    }

    /**
     * A cast is never a relation.
     *
     * @return false
     */
    public boolean isRelation() {
        return false;
    }

    /**
     * Analyzes the body, when one exists.
     *
     * @param s The stack
     * @return This node.
     * @throws WmDictionaryException Dictionary Exception.
     */
    public WmExpNode analyze( WmExpStack s ) throws WmDictionaryException {

        if ( _body != null ) {
            // The body is replaced by what analyze returns.
            _body = _body.analyze( s );
        }
        return this;
    }

    /**
     * This class contains a single sub-expression, the body. Visit it.
     *
     * @param visitor Visitor object.
     * @throws Exception An Exception.
     */
    public void visitChildren( WmExpressionVisitor visitor ) throws Exception {
        if ( _body != null ) {
            visitor.visit( _body );
        }
    }

    /**
     * Get the return type of this operator.
     *
     * @return The return type
     */
    public WmExpNodeType returnType() {
        return _returnType;
    }

    /**
     * Get the visit template for this class.
     *
     * @return The visit template
     */
    public Object[] visitTemplate() {
        // The body slot may be null for a bodiless cast.
        return new WmExpNode[]{
                _body
        };
    }

    /**
     * Get the string template for this class, of form (type)body.
     *
     * @return The string template
     */
    public Object[] stringTemplate() {
        // For example, a DOUBLE cast of x gives the parts (, DOUBLE, ), x.
        return new Object[]{
                "(", _returnType.toString(), ")", _body
        };
    }


    /**
     * A cast is constant when its body is constant; without a body it is not.
     *
     * @return TRUE/FALSE
     * @see com.jalnorex.common.expressions.WmExpNode
     */
    public boolean isConstant() {
        if ( _body == null ) {
            // A cast with no operand cannot be folded to a constant.
            return false;
        }
        return _body.isConstant();
    }


    /**
     * By default, functions will not automatically coerce the first argument
     * when it is cast to another type.
     *
     * @return TRUE/FALSE
     */
    public boolean firstArgIsList() {
        return false;
    }

}
