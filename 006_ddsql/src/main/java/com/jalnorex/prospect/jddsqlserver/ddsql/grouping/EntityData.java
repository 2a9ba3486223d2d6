/*
 * Holds one entity's tables keyed by table name; adding a second table with the same name replaces
 * the first, and findEntityTable returns null for an unknown name.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EntityData {
	//--------------------------------------------------------------------------
	//	data
	//--------------------------------------------------------------------------
	Map			_tables = new HashMap();
	
	//--------------------------------------------------------------------------
	//  public interface
	//--------------------------------------------------------------------------
	public EntityTable findEntityTable(String tableName) {
		return (EntityTable)_tables.get(tableName);
	}
	
	public void addEntityTable(EntityTable tbl) {
		_tables.put(tbl.getTableName(), tbl);
	}
	
	/**
	 * A live view of the map's values, in no fixed order.
	 */
	public Collection getEntityTables() {
		return _tables.values();
	}
}
