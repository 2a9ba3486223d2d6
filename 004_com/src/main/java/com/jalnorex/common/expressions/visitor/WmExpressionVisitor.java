/*
 * Contract for walking expression trees. It has visit overloads for child lists, nodes, fields,
 * values and identifiers, and paired push and pop methods for an entity context with an optional
 * filter and for an aggregation name. visitContext and visitChildren hand the walk to objects that
 * implement the two visitor interfaces.
 */
package com.jalnorex.common.expressions.visitor;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.WmValue;

import java.util.List;

public interface WmExpressionVisitor 
{
	public void pushContext(WmEntity entity);
	
	public void pushContext(WmEntity entity, WmExpNode filter);

	public WmEntity popContext();	

	public WmEntity context();

	public void pushAggregation(String aggregation);
	
	public String popAggregation();

	public void visit(List children) throws Exception;
	
	public void visit(WmExpNode node) throws Exception;	
	
	public void visit(WmField field) throws Exception;		
	
	public void visit(WmValue value) throws Exception;
	
	public void visit(WmIdentifier identifier) throws Exception;
	
	public void visitContext(ExpressionVisitorInterface visitable, List children) throws Exception;
	
	public void visitChildren(ExpressionVisitorTemplate template) throws Exception; 
	
}
