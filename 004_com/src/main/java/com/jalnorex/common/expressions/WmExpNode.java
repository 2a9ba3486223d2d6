/*
 * Base of expression tree nodes, supplying defaults that subclasses override. Text comes from the
 * parts a node lists in stringTemplate, which buildString appends one by one, recursing into
 * nested nodes and identifiers. analyze, optimize, write, warp and the cache hooks give each node
 * a place in those passes; most defaults return the node unchanged, false, or nothing to visit.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.expressions.visitor.ExpressionVisitorTemplate;

public abstract class WmExpNode implements Cloneable, ExpressionVisitorTemplate
{
    /**
     * Clone the single node only.
     * Does NOT clone any nested expression components.
     * These should be cloned individually by implementations that require them.
     */
    public Object clone()
    {
        // Cloneable is implemented, so this wrapping into an unchecked exception is not reached in
        // practice.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract WmExpNode analyze(WmExpStack s)
    throws WmDictionaryException;

    public void buildString(StringBuffer sb)
    {
        Object[] template = stringTemplate();
        // Parts are appended by type: strings literally, nodes and identifiers recursively, values
        // and fields as text; any other type throws IllegalArgumentException.
        for (int i = 0; i < template.length; i++) {
            Object node = template[i];
            if (node instanceof String) {
                sb.append((String)node);
            } else if (node instanceof WmExpNode) {
                ((WmExpNode)node).buildString(sb);
            } else if (node instanceof WmIdentifier) {
                ((WmIdentifier)node).buildString(sb, true);
            } else if (node instanceof WmValue) {
                sb.append(((WmValue)node).valueAsString());
            } else if (node instanceof WmField) {
                sb.append(((WmField)node).fieldName());
            } else {
                throw new IllegalArgumentException("can't build string for type (" + node.getClass().getName() + ")");
            }
        }
    }

    public abstract Object[] stringTemplate();

    public String expressionString()
    {
        StringBuffer sb = new StringBuffer();
        buildString(sb);
        return sb.toString();
    }

    public WmExpNode optimize()
    {
        return this;
    }

    /**
     * default visitTemplate.
     * override if node has subnodes that should be visited.
     */
    public Object[] visitTemplate()
    {
        return new Object[0];
    }

    public WmExpNodeType returnType()
    {
        return WmExpNodeType.UNKNOWN;
    }
    
    public WmExpWriterNode write(WmExpWriter writer)
    throws Exception
    {
        // Nodes that cannot be written fail with a dictionary error instead of producing output.
        throw new WmDictionaryException("dictionary.internal.write_not_supported");
    }

    public boolean isRelation()
    {
        return false;
    }

    public boolean isConstant()
    {
        return false;
    }

    public boolean isProtected()
    {
        // By default a node is protected exactly when it is a linear polynomial.
        return isLinearPolynomial();
    }

    public boolean isLinearPolynomial()
    {
        return false;
    }

    public boolean isMaxLinearPolynomial()
    {
        return false;
    }

    public boolean isListFunction()
    {
        return false;
    }

    public boolean isZeroLiteral()
    {
        return false;
    }

    public WmExpNode cloneAggregator(WmExpIdentifier reln, WmExpNode expression)
    {
        // Null means this node has no aggregator to clone.
        return null;
    }

    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler)
        throws Exception
    {
        return WmWarpAssistant.warp(this, aggrFn, relation, scaler);
    }

    public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException
	{
		return this;
	}
	
	public void print(WmExpCacheParser parser)
	{
		// Prints the template parts through the parser.
		parser.append(stringTemplate());
	}

}
