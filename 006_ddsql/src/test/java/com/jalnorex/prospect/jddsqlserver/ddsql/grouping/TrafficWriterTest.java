/*
 * Checks that TrafficWriter's fieldExpression qualifies the bare tstamp and the aliased
 * t.instance_id in a stored window expression with the given traffic table name. The writer is
 * built with mostly null arguments and the TAB table type.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import static org.junit.Assert.assertTrue;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.WmTableExpressionField;
import com.jalnorex.prospect.common.util.TrafficTableType;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.AggregationStrategy;

import org.junit.Test;

/**
 * A time series field's stored SQL is rewritten so its generic traffic references point at the
 * traffic table of the query.
 */
public class TrafficWriterTest
{
	@Test
	public void tstampBeforeInstanceIdIsQualified()
		throws Exception
	{
		WmEntity cell = new WmEntity("Cell", 2, "cell_ent", "cell_v", "Cell", null, null);
		// The constructor passes null for the other collaborators, and the test still passes, so
		// this rewrite calls none of them.
		TrafficWriter writer = new TrafficWriter(null, null, 1, null, null, TrafficTableType.TAB, 1);
		WmTableExpressionField field = new WmTableExpressionField("delta", cell, AggregationType.sumsum,
			new WmTable("ca_traffic_60m", true, -1), "traffic.att - lag(traffic.att) over (order by tstamp, t.instance_id)");

		String sql = writer.fieldExpression(field, "ca_traffic_60m", AggregationStrategy.element);
		// This is the same expectation as in the lite writer's test, so both writers must rewrite
		// this expression identically.
		assertTrue(sql, sql.contains("order by ca_traffic_60m.tstamp, ca_traffic_60m.instance_id)"));
	}
}
