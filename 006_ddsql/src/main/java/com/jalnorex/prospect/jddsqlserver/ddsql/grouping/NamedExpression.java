/*
 * Holds one named SQL expression with its parent name, an optional aggregation type and optional
 * entity, field and entity alias, which the grouping code reads when it adds selections and lookup
 * joins.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WriterFieldExpression;

public class NamedExpression implements WriterFieldExpression, Cloneable
{
    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly.
     */
    String 		            _name;
    String 		            _expression;
    String 		            _parentName;
    AggregationType			_aggregationType;
    WmEntity 				entity;
    WmField 					field;
    String 		            entityAlias;			 		

    public NamedExpression( String name, String exp, String parentName,
                            AggregationType aggr )
    {
        _name = name;
        _expression = exp;
        _parentName = parentName;
        _aggregationType = aggr;
    }
    
    /**
     * Leaves the aggregation type null.
     */
    public NamedExpression( String name, String exp, String parentName )
    {
        this( name, exp, parentName, null );
    }
    
    /*
     * @see java.lang.Object#clone()
     */
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            // This should never happen
            throw new RuntimeException(e);
        }
    }
    
    public String getName()
    {
        return _name;
    }
    
    public String getExpression()
    {
        return _expression;
    }

    public void setExpression(String expression)
    {
        _expression = expression;
    }

    public String getParentName()
    {
        return _parentName;
    }
    
    public AggregationType getAggregationType()
    {
        return _aggregationType;
    }
    
    /* (non-Javadoc)
     * @see com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WriterFieldExpression#asString(java.lang.String)
     */
    public String asString( String fn )
    {
        return fn + "(\"" + _name + "\", \"" + _expression + "\", \"" + 
            _parentName + "\")";
    }

	public WmEntity getEntity()
	{
		return entity;
	}

	public WmField getField()
	{
		return field;
	}

	public void setField(WmField field)
	{
		this.field = field;
	}

	public void setEntity(WmEntity entity)
	{
		this.entity = entity;
	}

	public String getEntityAlias()
	{
		return entityAlias;
	}

	public void setEntityAlias(String string)
	{
		entityAlias = string;
	}

}
