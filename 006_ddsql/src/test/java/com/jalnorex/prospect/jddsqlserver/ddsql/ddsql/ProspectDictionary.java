package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.dictionary.MockDictionary;

/**
 * A dictionary named like the product's: Root, Network and Cell, each Cell under one Network;
 * every field is a column of TAB_&lt;ENTITY&gt;.
 */
public class ProspectDictionary extends MockDictionary
{
	public ProspectDictionary()
	{
		// Root has id 3 and no keys.
		addEntity(new WmEntity("Root", 3, "root_ent", "root_v", "Root", null, null));
		WmEntity network = new WmEntity("Network", 1, "network_ent", "network_v", "Network", null, null);
		network.addKey("network_id");
		addEntity(network);
		WmEntity cell = new WmEntity("Cell", 2, "cell_ent", "cell_v", "Cell", null, null);
		// Cell carries its Network's key as well as its own, matching each Cell lying under one
		// Network.
		cell.addKey("network_id");
		cell.addKey("cell_id");
		addEntity(cell);
		mockEntities(new String[] { "Root", "Network", "Cell" });
	}

	public String dictionaryName()
	{
		return "Prospect";
	}
}
