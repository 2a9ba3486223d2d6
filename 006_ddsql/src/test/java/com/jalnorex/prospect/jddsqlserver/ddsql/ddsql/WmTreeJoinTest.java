/*
 * Builds a reflect join with a null parent entity and a single TimeScope leaf, then checks that
 * the FROM text it renders against an SQL query builder selects instance_id and tstamp_id straight
 * from TimeScope. The logic stub supplies a one day window and empty logic strings.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import static org.junit.Assert.assertTrue;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.model.WmDateFormat;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * A join with no parent entity context reflects TimeScope's own instances.
 */
public class WmTreeJoinTest
{
	@Test
	public void reflectWithoutParentContextSelectsTimeScopeInstances()
		throws Exception
	{
		WmEntity cell = new WmEntity("Cell", 2, "cell_ent", "cell_v", "Cell", null, null);
		TranslatorLogic logic = new TranslatorLogic() {
			public String getTimeLogic(String separator) { return ""; }
			public String getElementLogic(String targEntityName) { return ""; }
			public Date getFirstTime() throws Exception { return WmDateFormat.getTime("2005-01-03 00:00:00"); }
			public Date getLastTime() throws Exception { return WmDateFormat.getTime("2005-01-04 00:00:00"); }
			public List getTopLevelEntityNames() { return null; }
		};
		// The builder is used only as the rendering context handed to reflectFROM.
		WmQueryBuilder builder = new WmSQLQueryBuilder(cell, null, logic, 0, false,
			WmSQLQueryBuilder.ORDER_BY_NOTHING, false, null);
		WmTreeJoin join = new WmTreeJoin("reflect", cell, null);
		// TimeScope is the join's only child, so the reflected select can come from nowhere else.
		join.addChild(new WmTreeLeaf("TimeScope", join, 0, 0));

		String sql = join.reflectFROM(builder);
		// Both columns are aliased to their own names, so SQL around this FROM can refer to
		// instance_id and tstamp_id without the TimeScope prefix.
		assertTrue(sql, sql.contains("SELECT TimeScope.instance_id instance_id, TimeScope.tstamp_id tstamp_id"));
	}
}
