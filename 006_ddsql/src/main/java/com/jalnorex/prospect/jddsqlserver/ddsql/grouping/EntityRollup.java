/*
 * Standard rollup whose sequence is an EntitySequence built from the relation alone, with printing
 * left entirely to StandardRollup.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmIdentifier;

/**
 * an <code>EntityRollup</code> is a Query Block that consists of an
 * entire rollup.
 */
public class EntityRollup extends StandardRollup
{

	public EntityRollup(String name, EntityDataManager m, WmEntity root, WmIdentifier relation)
	{
		super(name, m, root, relation);
	}
	
	protected EntitySequence createSequence(WmEntity root, WmIdentifier relation)
	{
		// The root argument is not used here; the sequence holds just the entities the relation
		// yields.
		return new EntitySequence(relation);
	}

	public void print(TrafficQueryPrinter p, StandardQuery q) throws Exception
	{
		super.print(p,q);
	}
	
}
