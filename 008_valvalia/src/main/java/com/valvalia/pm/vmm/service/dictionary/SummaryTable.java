/*
 * Builds the summary of a traffic table: the constructor takes the traffic table's entity, primary
 * key name and length, and adds one column for each summary peg. process syncs the relation made
 * by SummaryPartitionedTable through the expander under the "summary" template. That relation
 * reuses the traffic table's primary key, constraint name, secondary keys and aggregation
 * template, then gets the tablespace, the partitioning and the peg columns. Past and future
 * partition counts come from the VMMConfig settings picked by the rate: weekly, monthly, or else
 * daily.
 */
package com.valvalia.pm.vmm.service.dictionary;

import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryPegData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryTableData;
import com.valvalia.pm.vmm.ui.VMMConfig;
import com.valvalia.vmm.dbservice.object.Relation;

import java.sql.Connection;

/**
 * A daily, weekly or monthly summary of a traffic table, with a summary peg for each of its pegs.
 */
public class SummaryTable extends PMTable
{
	private final TrafficTable trafficTable;
	private final Rate rate;
	private final String tablespace;

	SummaryTable(SummaryTableData data, TrafficTable trafficTable, SummaryPegData[] pegs,
	        boolean useUUIDForTrafficColumns)
	{
		super(trafficTable.entity, data.getTableName(), useUUIDForTrafficColumns);
		this.trafficTable = trafficTable;
		pkName = trafficTable.pkName;
		pkLength = trafficTable.pkLength;
		rate = data.getSummaryType();
		tablespace = data.getTablespace();
		for (int i = 0; i < pegs.length; i++)
		{
			addColumn(pegs[i]);
		}
	}

	public TableType getTableType()
	{
		return TableType.SUMMARY;
	}

	public TrafficTable getTrafficTable()
	{
		return trafficTable;
	}

	void process(TableManager.Expander expander, Connection dmlConnection)
	throws VMMException
	{
		// A new SummaryPartitionedTable on each call, so the VMMConfig partition settings are read
		// again every time.
		new SummaryPartitionedTable().sync(expander, dmlConnection);
	}

	private class SummaryPartitionedTable extends PartitionedTable
	{
		SummaryPartitionedTable()
		{
			// Past and future partitions come from the settings of the summary's rate.
			super(rate, "summary", "summary", null, getPastPart(VMMConfig.getInstance()));
			VMMConfig config = VMMConfig.getInstance();
			// Any rate other than weekly or monthly, null included, takes the daily settings;
			// getPastPart picks the same way, so past and future counts come from the same rate.
			if (rate == Rate.weekly)
			{
				partitioning.setFuturePartitions(config.getWsmFuturePart(),
				        Rate.getRate(config.getWsmFuturePartUnit()));
			}
			else if (rate == Rate.monthly)
			{
				partitioning.setFuturePartitions(config.getMsmFuturePart(),
				        Rate.getRate(config.getMsmFuturePartUnit()));
			}
			else
			{
				partitioning.setFuturePartitions(config.getDsmFuturePart(),
				        Rate.getRate(config.getDsmFuturePartUnit()));
			}
		}

		Relation getRelation() throws VMMException
		{
			Relation summary = new Relation(tableName);
			trafficTable.addPrimaryKey(summary);
			trafficTable.namePrimaryKeyConstraint(summary);
			// Secondary keys join the primary key only when the traffic table has any.
			if (trafficTable.getSecondaryList().size() > 0)
			{
				trafficTable.addSecondaryKeysToPrimaryKeys(summary);
			}
			trafficTable.applyAggregationTemplate(summary);
			summary.setTablespace(tablespace);
			partitioning.applyTemplate(summary);
			addColumnsToRelation(summary);
			return summary;
		}
	}

	private int getPastPart(VMMConfig config)
	{
		if (rate == Rate.weekly)
		{
			return config.getWsmPastPart();
		}
		if (rate == Rate.monthly)
		{
			return config.getMsmPastPart();
		}
		return config.getDsmPastPart();
	}
}
