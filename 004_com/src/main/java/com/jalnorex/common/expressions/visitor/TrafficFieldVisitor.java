/*
 * Walks an expression and collects each field it reaches into a list, logging the field name at
 * debug level, then descends into the field through recurse. Function nodes are not entered, and
 * pushContext ignores filters, so fields that sit only inside functions or filters are not
 * collected.
 */
package com.jalnorex.common.expressions.visitor;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpression;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.logging.LogHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TrafficFieldVisitor extends WmBasicExpressionVisitor
{
	private final Logger _logger = LogHelper.getLogger(this.getClass());

	private ArrayList expressions = new ArrayList();

	private int _depth=0;
	
	public TrafficFieldVisitor()
	{
		super();
	}

	/**
	 * Overrides the base class, which would visit the filter; here filters are skipped.
	 */
	public void pushContext(WmEntity entity, WmExpNode filter){};

	public void visit(WmExpression exp)	throws Exception {
		this.visit(exp.expression());		
	}

	public void visit(WmField field) throws Exception {
		if (_logger.isDebugEnabled())
			_logger.debug("Found attribute: "+field.fieldName());
		
		// Each time a field is reached it is appended again, so a field used twice appears twice.
		expressions.add(field);
		
		recurse(field);
	}	
	
	public void visit(WmExpFunctionNode functionNode) throws Exception {

	}

	public void visitContext(ExpressionVisitorInterface visitable, List children) throws Exception {
	}
}
