/*
 * Sets up Cell under Network, linked through a network_fdn field on cell_ent, and a mock
 * dictionary in ncMode. A Network field stored in network_attr is added to a query focused on
 * Cell, and the built statement must join network_attr to network_ent on nc_id.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import static org.junit.Assert.assertTrue;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.dictionary.MockDictionary;
import com.jalnorex.common.expressions.nc.WmNCField;

import org.junit.Test;

/**
 * In hierarchy mode the entity data query joins the table of a field above the focal entity.
 */
public class EntityDataQueryTest
{
	@Test
	public void fieldTableAboveTheFocalEntityIsJoined()
		throws Exception
	{
		WmEntity cell = new WmEntity("Cell", 2, "cell_ent", "cell_v", "Cell", null, "cell_fdn");
		WmEntity network = new WmEntity("Network", 1, "network_ent", "network_v", "Network", null, "network_fdn");
		final EntityConnection up = new EntityConnection(cell, network, new WmNCField[] {
			new WmNCField("network_fdn", cell, new WmTable("cell_ent", false, 0), network) });
		// The instance initializer sets ncMode, and isEntityAbove returns the Cell-to-Network
		// connection for any pair it is asked about.
		MockDictionary dictionary = new MockDictionary() {
			{ ncMode = true; }
			public EntityConnection isEntityAbove(WmEntity parent, WmEntity child) { return up; }
		};

		EntityDataQuery dq = new EntityDataQuery();
		dq.setFocalEntity(cell);
		// region belongs to Network, above the focal Cell, which is what makes the query join its
		// table.
		dq.addFieldTable(new WmStoredField("region", network, AggregationType.lbl,
			new WmTable("network_attr", false, 0), "region"));
		SelectStatement ss = new SelectStatement("ed");
		dq.buildQuery(ss, dictionary);

		String sql = ss.getStatement();
		assertTrue(sql, sql.contains("network_attr network_attr"));
		assertTrue(sql, sql.contains("network_ent.nc_id = network_attr.nc_id"));
	}
}
