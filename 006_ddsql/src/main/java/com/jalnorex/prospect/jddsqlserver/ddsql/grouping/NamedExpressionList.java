/*
 * Indexes named expressions three ways: by name, by expression text and in insertion order.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NamedExpressionList
{
    private Map 	            _expressionMap;
    private Map 	            _nameMap;
    private List 	            _expressionList;
    
    public NamedExpressionList()
    {
        _expressionMap = new HashMap();
        _nameMap = new HashMap();
        _expressionList = new ArrayList();
    }
    
    public Collection getExpressionList()
    {
        return _expressionList;
    }
    
    public NamedExpression addNamedExpression( String name, String expression, String parent )
    {
        NamedExpression ne = new NamedExpression( name, expression, parent );
        addNamedExpression( ne );
        return ne;
    }
    
    /**
     * A repeated name or expression replaces the earlier map entry, but the list keeps both
     * entries.
     */
    public void addNamedExpression( NamedExpression n )
    {
        _nameMap.put( n.getName(), n );
        _expressionMap.put( n.getExpression(), n );
        _expressionList.add( n );
    }
    
    public NamedExpression getByName( String name )
    {
        return (NamedExpression)_nameMap.get( name );
    }

    public boolean containsName( String name )
    {
        return _nameMap.containsKey( name );
    }
    
    public NamedExpression getByExpression( String expr )
    {
        return (NamedExpression)_expressionMap.get( expr );
    }
    
    /**
     * Does the same lookup as getByExpression and returns the stored expression, or null when the
     * text is unknown.
     */
    public NamedExpression containsExpression( String expr )
    {
        return (NamedExpression)_expressionMap.get( expr );
    }

}
