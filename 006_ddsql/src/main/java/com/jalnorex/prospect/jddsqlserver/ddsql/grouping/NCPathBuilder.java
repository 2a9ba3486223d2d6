/*
 * Adds to a select statement the tables and join conditions needed to walk an entity connection's
 * NC field path hop by hop, listing each table once and joining each hop to its target entity on
 * the FDN attribute and on overlapping time ranges.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.nc.WmNCField;

import java.util.HashSet;

public final class NCPathBuilder {

	public NCPathBuilder() {
	}

	/**
	 * Changes the caller's entityTables set when one is given, so tables already listed there are
	 * not added again.
	 */
	public void buildNCPath( SelectStatement select, EntityConnection ec, HashSet entityTables ) {
		// With null, a fresh set is used, so only repeats within this one path are avoided.
		if (entityTables == null) 
			entityTables = new HashSet();
		WmNCField[] path = ec.getPath();
    
		WmEntity target = null;
		for (int i = 0; i < path.length; i++) {
			target = path[i].getTargetEntity();
			WmEntity source = path[i].entity();
			
			String tableName = path[i].getTable().tableName();
			if (!entityTables.contains(tableName)) {
				entityTables.add(tableName);
				select.addFromTable(tableName, tableName);
			}

			// Traffic tables need to be tied to the entities as well
			if (!source.getEntTable().equals(tableName) && i != 0) {
				if (!entityTables.contains(source.getEntTable())) {
					entityTables.add(source.getEntTable());
					select.addFromTable(source.getEntTable(), source.getEntTable());
				}
				// Outer join on nc_id
				select.andWhere(tableName + ".nc_id (+)= " + source.getEntTable() + ".nc_id");				
			}

			select.andWhere(
				tableName + "." + path[i].getColumnName() + " = " + 
				target.getEntTable() + "." + target.getFdnAttr());
			// The two stamp conditions together ask that the hop row's time range overlaps the
			// target row's range.
			select.andWhere(
				tableName + ".endstamp >= " + target.getEntTable() + ".timestamp");
			select.andWhere(tableName + ".timestamp <= " + 
				target.getEntTable() + ".endstamp");
		}
		// Only the last hop's target table is added here; for an empty path the target stays null
		// and nothing is added.
		if (target != null && !entityTables.contains(target.getEntTable())) {
			entityTables.add(target.getEntTable());
			select.addFromTable(target.getEntTable(), target.getEntTable());
		}
	}
}
