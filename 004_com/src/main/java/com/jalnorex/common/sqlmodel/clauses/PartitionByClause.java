/*
 * Holds one partition expression and renders it as a PARTITION BY clause, emitting the keyword and
 * then the last expression set, which is null until setPartitionBy runs.
 */
package com.jalnorex.common.sqlmodel.clauses;

import com.jalnorex.common.sqlmodel.properties.PartitionExpression;
import com.jalnorex.common.sqlmodel.properties.TemplateStandard;

public class PartitionByClause implements TemplateStandard {
	PartitionExpression _partitionBy;

	public PartitionExpression getPartitionBy() {
		return _partitionBy;
	}

	public void setPartitionBy(PartitionExpression partitionBy) {
		_partitionBy = partitionBy;
	}
	
	public Object[] templateStandard() {
		return new Object[] { "PARTITION BY ", _partitionBy };
	}
}
