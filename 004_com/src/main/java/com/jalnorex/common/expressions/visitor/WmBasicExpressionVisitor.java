/*
 * Default visitor. dispatch sends each child to the visit overload for its runtime type. recurse
 * lets an object lead the walk, either by calling back through visitContext or by returning an
 * array of parts that is dispatched in turn. The context and aggregation methods do nothing here
 * and return null or an empty string. A filter passed to pushContext is visited between
 * pushAggregation(null) and popAggregation, and any exception it throws is dropped.
 */
package com.jalnorex.common.expressions.visitor;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.WmValue;

import java.util.List;

public class WmBasicExpressionVisitor implements WmExpressionVisitor {

	public void pushContext(WmEntity entity) {/* do nothing */}
	
	public void pushContext(WmEntity entity, WmExpNode filter) {
		if (filter != null) {
			pushAggregation(null);
			try {
				visit(filter);
			} catch (Exception ex) { /* skip */}
			popAggregation();
		}
	}

	public WmEntity popContext() {return null;}	

	public WmEntity context() {return null;}	

	public void pushAggregation(String aggr) {/* do nothing */}
	
	public String popAggregation() {return "";}
	
	
	/**
	 * ExpressionVisitorInterface is checked first, so an object implementing both interfaces goes
	 * through visitContext. The result is false for an object implementing neither.
	 */
	protected boolean recurse(Object object) throws Exception {
		boolean result = false;
		if (object instanceof ExpressionVisitorInterface)
		{
			result = true;
			((ExpressionVisitorInterface) object).visitContext(this, null);
		}
		else if (object instanceof ExpressionVisitorTemplate)
		{
			result = true;
			visit(((ExpressionVisitorTemplate) object).visitTemplate());
		}
		return result;
	}	
	
	protected void dispatch(Object object) throws Exception
	{
		if (object != null)
		{
			// Branch order decides the overload: an object matching several types goes to the
			// first that fits, and a null child is skipped.
			if (object instanceof WmField)
				visit((WmField) object);	
			else if (object instanceof WmValue)
				visit((WmValue) object);
			else if (object instanceof WmExpIdentifier)
				visit((WmExpIdentifier) object);
			else if (object instanceof WmIdentifier)
				visit((WmIdentifier) object);
			else if (object instanceof WmExpFunctionNode)
				visit((WmExpFunctionNode) object);
			else if (object instanceof WmExpNode)
				this.visit((WmExpNode) object);
		}
	}

	public void visit(Object[] children) throws Exception
	{
		if (children != null)
			for (int i=0; i<children.length; i++)
				dispatch(children[i]);
	}

	public void visit(List children) throws Exception
	{
		if (children != null)
			for (int i=0; i<children.size(); i++)
				dispatch(children.get(i));
	}

	public void visit(WmExpNode node) throws Exception {
		recurse(node);
	}

	public void visit(WmExpFunctionNode functionNode) throws Exception {
		recurse(functionNode);
	}

	public void visit(WmField field) throws Exception {
		recurse(field);
	}		

	/**
	 * Values have no children, so nothing is visited below them.
	 */
	public void visit(WmValue value) throws Exception {

	}	

	public void visit(WmIdentifier identifier) throws Exception {
		identifier.visitContext(this, null);
	}	
	
	public void visitContext(ExpressionVisitorInterface visitable, List children) throws Exception {
		visitable.visitContext(this, children);
	}	
	
	public void visitChildren(ExpressionVisitorTemplate template) throws Exception {
		visit(template.visitTemplate());
	}		
}
