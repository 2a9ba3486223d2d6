package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import static org.junit.Assert.assertTrue;

import com.jalnorex.common.expressions.WmEntity;

import org.junit.Test;

/**
 * The grouping query sums the time fields and takes the max of the fields that do not vary in
 * time, which repeat on every time row.
 */
public class WmTreeGroupingTest
{
	@Test
	public void noTimeFieldIsGroupedByMax()
		throws Exception
	{
		WmEntity cell = new WmEntity("Cell", 2, "cell_ent", "cell_v", "Cell", null, null);
		WmTreeGrouping grouping = new WmTreeGrouping("Cell", cell, null);
		// named as WmSQLWriter.addNoTimeTable names it
		WmTreeTable noTime = new WmTreeNoTime("NoTimeScope", cell, grouping);
		grouping.addChild(noTime);
		noTime.addField(new WmTreeField("vendor", noTime, "TAB_CELL.vendor"));

		String sql = grouping.generateGrouping(null);
		// The vendor value repeats on every time row. max keeps it once, where sum would multiply
		// it by the number of rows.
		assertTrue(sql, sql.contains("max(NoTimeScope.vendor) vendor"));
	}
}
