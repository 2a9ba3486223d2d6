/*
 * Adds the peg columns of one PegData to the tables derived from its traffic table: the main
 * table, its _LTM temporary table, the default daily, weekly and monthly summary tables, and the
 * daily busy-hour table. Each relation built here holds only the peg columns from
 * addColumnsToRelation, with no keys, and goes to the expander's sync without a template.
 */
package com.valvalia.pm.vmm.service.dictionary;

import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.PegData;
import com.valvalia.pm.vmm.service.spi.dictionary.transfer.AddSummaryTableData;
import com.valvalia.vmm.dbservice.object.Relation;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TrafficTableExtension extends PMTable
{
	public TrafficTableExtension(PegData data,
            boolean useUUIDForTrafficColumns)
	{   super(data.getEntity(), data.getTable(), useUUIDForTrafficColumns);
	}

	void process(TableManager.Expander expander, Connection dmlConnection)
	throws VMMException
	{
		doTable(expander, tableName);
		doTable(expander, TrafficTable.getTempName(tableName));

		List summaryTables = getSummaryTables(dmlConnection);
		Iterator iter = summaryTables.iterator();
		while(iter.hasNext())
		{
			String summaryTable = (String)iter.next();
			doTable(expander, summaryTable);
		}

		doTable(expander, TrafficTable.getBusyHourName(tableName, Rate.daily));
	}

    public TableType getTableType()
    {
        return TableType.RAW;
    }	

	private void doTable(TableManager.Expander expander, String table)
	throws VMMException
	{
		Relation entityTable = new Relation(table);		
		addColumnsToRelation(entityTable);
		expander.sync(entityTable);
	}

	private List getSummaryTables(Connection dmlConnection)
	{
		// The three summary names are derived from tableName alone, one each for the daily, weekly
		// and monthly rates.
		List tables = new ArrayList();

		tables.add(AddSummaryTableData.getDefaultSummaryName(tableName, Rate.daily));
		tables.add(AddSummaryTableData.getDefaultSummaryName(tableName, Rate.weekly));
		tables.add(AddSummaryTableData.getDefaultSummaryName(tableName, Rate.monthly));

		return tables;
	}
}
