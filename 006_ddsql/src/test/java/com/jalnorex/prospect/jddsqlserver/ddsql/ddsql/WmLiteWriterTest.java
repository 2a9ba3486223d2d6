/*
 * Checks that the lite writer's fieldExpression rewrites a stored time series expression so that
 * the columns in its OVER ordering are qualified with the traffic table name passed in. A minimal
 * services stub and a tree grouping on a Cell entity are enough to build the writer.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import static org.junit.Assert.assertTrue;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.WmTableExpressionField;

import java.util.List;

import org.junit.Test;

/**
 * A time series field's stored SQL is rewritten so its generic traffic references point at the
 * traffic table of the query.
 */
public class WmLiteWriterTest
{
	@Test
	public void tstampBeforeInstanceIdIsQualified()
		throws Exception
	{
		WmEntity cell = new WmEntity("Cell", 2, "cell_ent", "cell_v", "Cell", null, null);
		WmExpTreeWriterServices services = new WmExpTreeWriterServices() {
			public int taskId() { return 7; }
			public void addTable(String tableSQL, TimeGrouping grouping, WmEntity entity) { }
			public void getTables(List result) { }
			public String isValidExpression() { return null; }
		};
		WmLiteWriter writer = new WmLiteWriter(new WmTreeGrouping("Cell", cell, null), 1, services, cell, 1, false);
		// The stored SQL orders by a bare tstamp followed by the aliased t.instance_id, so the
		// rewrite has to handle both an unqualified column and one with an alias prefix.
		WmTableExpressionField field = new WmTableExpressionField("delta", cell, AggregationType.sumsum,
			new WmTable("ca_traffic_60m", true, -1), "traffic.att - lag(traffic.att) over (order by tstamp, t.instance_id)");

		String sql = writer.fieldExpression(field, "ca_traffic_60m", AggregationStrategy.element);
		// The SQL is passed as the failure message so the rewritten text shows up on failure; for
		// example, "order by tstamp, t.instance_id" should become "order by ca_traffic_60m.tstamp,
		// ca_traffic_60m.instance_id".
		assertTrue(sql, sql.contains("order by ca_traffic_60m.tstamp, ca_traffic_60m.instance_id)"));
	}
}
