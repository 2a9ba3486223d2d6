/*
 * Wraps a NamedExpression as an expression writer node that renders it as parent-qualified column.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmExpWriterNode;

public class NamedExpressionNode implements WmExpWriterNode
{
    private NamedExpression _namedExpression;
    
    public NamedExpressionNode( NamedExpression namedExpression )
    {
        _namedExpression  = namedExpression;
    }
    
    /**
     * Parent "t" and name "cnt" give "t.cnt"; asConditional returns the same text.
     */
    public String asString()
    {
        return _namedExpression.getParentName() + 
            "." + name();
    }
    
    public String name()
    {
        return _namedExpression.getName();
    }
    
    public String asConditional()
    {
        return asString();
    }
    
    public String getExpression()
    {
        return _namedExpression.getExpression();
    }
}
