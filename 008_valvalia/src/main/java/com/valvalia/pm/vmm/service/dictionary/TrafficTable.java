/*
 * Defines the raw traffic table for one TrafficTableData and the layouts that follow from it.
 * process checks the inherited table name and peg columns. It then syncs a time-partitioned main
 * table and an unpartitioned temporary table whose name ends in _LTM. Both tables use the same
 * primary key order: the string key column, any secondary key columns, then TSTAMP, followed by
 * INSTANCE_ID and the peg columns. Helpers derive summary pegs, busy-hour, temp and map table
 * names, aggregation key columns, and a primary key constraint name that fits OracleID.MAX_LEN.
 */
package com.valvalia.pm.vmm.service.dictionary;

import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.PegData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SecondaryTableKeyData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryPegData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryTableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TrafficTableData;
import com.valvalia.pm.vmm.ui.VMMConfig;
import com.valvalia.vmm.dbservice.object.Column;
import com.valvalia.vmm.dbservice.object.DateColumn;
import com.valvalia.vmm.dbservice.object.Key;
import com.valvalia.vmm.dbservice.object.NumericColumn;
import com.valvalia.vmm.dbservice.object.OracleID;
import com.valvalia.vmm.dbservice.object.Relation;
import com.valvalia.vmm.dbservice.object.StringColumn;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Since the design of traffic tables is somewhat involved, additional
 * configuration data is stored explicitly.
 */
public class TrafficTable extends PMTable
{


	/**
	 * Partition step of the main table; daily when the data gives no frequency.
	 */
	private final Rate frequency;
	private final String tablespace;

	private final String pkType = "string";
	
    //Collection of secondary table keys. This is optional parameter.
	private List secondaryList = new ArrayList();
	protected VMMConfig vmmConfig = null;

	public TrafficTable(
	        TrafficTableData data,
	        boolean useUUIDForTrafficColumns)
	{
		super(data, useUUIDForTrafficColumns);

		tablespace = data.getTablespace();
		
		secondaryList = data.getSecondaryTableKeyData();
		
		String freq = data.getFrequency();
		if (freq == null)
		{
			frequency = Rate.daily;
		}
		else
		{
			frequency = Rate.getRate(freq);
		}
		vmmConfig = VMMConfig.getInstance();
	}
	
	
    public TableType getTableType()
    {
        return TableType.RAW;
    }	
	
	/* ***** fetchers ***** */
	public List getSecondaryList()
	{
		return secondaryList;
	}

	/**
	 * Get an array of summary peg data, based on an array of traffic peg data.
	 * Ensures that the pegs are in the same order in both sets
	 *
	 * @param data The summary table the pegs belong to.
	 */
	public SummaryPegData[] getSummaryPegs(SummaryTableData data)
	{
		String summaryName = data.getTableName();
		// One summary peg per traffic peg, filled in columnSet iteration order, so index i of the
		// result matches the i-th source peg.
		SummaryPegData[] summaryPegs = new SummaryPegData[columnSet.size()];
		
		String summaryClassifier = data.getClassifier();
		Rate summaryType = data.getSummaryType();
		
		int i = 0;
		for (Iterator iter = columnSet.iterator(); iter.hasNext(); i++)
		{   PegData originalPeg = (PegData)iter.next();
			summaryPegs[i] = new SummaryPegData(originalPeg);
			summaryPegs[i].setTable(summaryName);
			summaryPegs[i].setSourceTable(data.getTrafficTable());
			summaryPegs[i].setGroup(SummaryPegData.getSummaryGroup(summaryType));
			
			String classifier   = null;
			String sourceKPIClassifier = originalPeg.getClassifier();
			// With no summary classifier, each peg gets its own classifier plus a dot and the
			// summary type text; for example, X and T give X.T. Otherwise every peg shares the
			// summary classifier.
			if (summaryClassifier == null)
			{
				classifier  = new StringBuffer().append(sourceKPIClassifier)
				.append(".")
				.append(summaryType.getText())
				.toString();
			}
			else
			{
				classifier = summaryClassifier;
			}
			
			summaryPegs[i].setClassifier(classifier);
			summaryPegs[i].setSourceKPIClassifier(sourceKPIClassifier); 
			summaryPegs[i].setSourceKPIName(originalPeg.getName());
		}

		return summaryPegs;
	}

	/* ***** sync ***** */

	
	protected final void addPrimaryKey(Relation table)
	{
		if (pkType.equalsIgnoreCase("string"))
		{
			// use string column for VARCHAR
			StringColumn pKey = new StringColumn(table);
			// Key column named from upper-cased pkName and sized by pkLength; it enters the
			// primary key before any secondary key or TSTAMP column.
			pKey.setName(pkName.toUpperCase());
			pKey.setLength(pkLength);
			pKey.addToPrimaryKey();
		}
		else
		{
			logger.debug4(
			        new StringBuffer().append("Unexpected type for primary key column: ").append(
			            pkType).toString());
		}
	}
	

	protected final void addSecondaryKeysToPrimaryKeys(Relation table)
	{
		logger.debug1("addSecondaryKeysToPrimaryKeys()");
		for (int i = 0; i < secondaryList.size(); i++)
		{
			StringColumn primaryKeyColumn = new StringColumn(table);
			SecondaryTableKeyData secondaryKeyData = new SecondaryTableKeyData();
			secondaryKeyData = (SecondaryTableKeyData) secondaryList.get(i);
			// Columns take upper-cased secondary key names and lengths and join the primary key in
			// list order.
			primaryKeyColumn.setName(secondaryKeyData
				.getSecondaryKeyName().toUpperCase());
			primaryKeyColumn.setLength(secondaryKeyData.getLength());
			primaryKeyColumn.addToPrimaryKey();		
		}
	
	}
	
	void process(TableManager.Expander expander, Connection dmlConnection)
	throws VMMException
	{
		// A name longer than 29 characters, or a table with no peg columns, is skipped with a
		// warning and no exception, so nothing is synced for it.
		if (tableName.length() > 29)
		{
			logger.warn(
			        MessageCodes.TABLE_NAME_TOO_LONG_CODE,
			        new Object[]{tableName});
			return;
		}

		if (columnSet.size() == 0)
		{
			logger.warn(
			        MessageCodes.NO_TABLE_COLUMNS_CODE,
			        new Object[]{tableName});
			return;
		}
					
		TabTable tabTable = new TabTable();
		
		TempTable tmpTable = new TempTable();

		// The partitioned main table is synced before the temporary table.
		tabTable.sync(expander, dmlConnection);
		tmpTable.sync(expander);
				
	}


	private class TabTable extends PartitionedTable
	{
				
		TabTable()
		{	
			// Passes the tab template, the traffic type, the purge procedure name and the
			// past-partition count from VMMConfig. The statements below then set the future span
			// from VMMConfig and use frequency as the partition step.
			super(null,
				  "tab",
				  "traffic",
				  "wm_availabledata_pkg.Purge_Available_Data",
				  vmmConfig.getTabPastPart());			
			//Setting the future partition to TabFuturePart
			partitioning.setFuturePartitions(
					vmmConfig.getTabFuturePart(),
					Rate.getRate(vmmConfig.getTabFuturePartUnit()));
			//Setting the partitioning rate to Frequency
			partitioning.setPartitioningRate(frequency);
			
		}

		@Override
		Relation getRelation() throws VMMException
		{
			// Builds the main table in key order: key column, constraint name, then secondary
			// keys. applyTemplate then adds TSTAMP to the key with its range partitions, before
			// INSTANCE_ID and the peg columns are added.
			Relation tabTable = new Relation(tableName);
			tabTable.setTablespace(tablespace);
			addPrimaryKey(tabTable);
			namePrimaryKeyConstraint(tabTable);
			if(secondaryList.size() > 0)
			{
				addSecondaryKeysToPrimaryKeys(tabTable);				
			}			
			partitioning.applyTemplate(tabTable);
			
			/* Adding the INSTANCE_ID column*/
			Column instance = new NumericColumn(tabTable);
			instance.setName("INSTANCE_ID");
			
			addColumnsToRelation(tabTable);
			return tabTable;
		}
	}

	private class TempTable
	{
		private final String TEMPLATE = "temp";

		void sync(TableManager.Expander expander)
		throws VMMException
		{
			// Same key layout as the main table, but with a plain non-null TSTAMP key column, no
			// partitions and no tablespace; synced with the temp template.
			String name = getTempName(tableName);

			Relation tmpTable = new Relation(name);

			addPrimaryKey(tmpTable);
			namePrimaryKeyConstraint(tmpTable);
			if(secondaryList.size() > 0)
			{
				addSecondaryKeysToPrimaryKeys(tmpTable);
			}
			Column timeStamp = new DateColumn(tmpTable);
			timeStamp.setName("TSTAMP");
			timeStamp.setNullOk(false);
			timeStamp.addToPrimaryKey();
			
			/* Adding the INSTANCE_ID column*/
			Column instance = new NumericColumn(tmpTable);
			instance.setName("INSTANCE_ID");			
			addColumnsToRelation(tmpTable);
			expander.sync(tmpTable, TEMPLATE);
		}

	}

	void applyAggregationTemplate(Relation busyHour)
	{
		// Puts SUMMARY_ID and then INSTANCE_ID into the primary key of the given relation, after
		// setting its tablespace.
		busyHour.setTablespace(tablespace);
		/* Creating the SUMMARY_ID column */
		NumericColumn summaryId = new NumericColumn(busyHour);
		summaryId.setName("SUMMARY_ID");
		summaryId.addToPrimaryKey();
		
		/* Creating the INSTANCE_ID column */
		NumericColumn instanceId = new NumericColumn(busyHour);
		instanceId.setName("INSTANCE_ID");
		instanceId.addToPrimaryKey();	
	}

	public static String getBusyHourName(String tabName, Rate rate)
	{
		// Suffix is an underscore, the rate's string form and BH, and it replaces the suffix of
		// the traffic table name.
		String suffix = new StringBuffer().append("_").append(rate).append("BH").toString();

		return TrafficTableData.replaceSuffix(tabName, suffix);
	}

	public static String getTempName(String tabName)
	{
		return TrafficTableData.replaceSuffix(tabName, "_LTM");
	}

	String getMapTableName(Connection dmlConnection)
	{
		// Built from the entity alone; for example, CELL gives WML_CELL_MAP.
		return "WML_".concat(entity.concat("_MAP"));
	}
	
    void namePrimaryKeyConstraint(Relation table)
    throws VMMException
    {
        String name = table.getID().getName();
        String pkSuffix = "_PK";
        int len = name.length();
        int suffixLen = pkSuffix.length();
        // overshoot is how far the name plus _PK exceeds OracleID.MAX_LEN. At zero or less the key
        // name is left as it is; above two, the error is logged and thrown.
        int overshoot = len + suffixLen - OracleID.MAX_LEN;

        if (overshoot <= 0)
        {
            //No need to adjust the length of name for unique key
            return;
        }
        else if (overshoot > 2)
        {            
            //at most two characters of overshoot can be absorbed
            logger.error(MessageCodes.CANNOT_COMPUTE_PK_CODE, new Object[] {name});
            throw new VMMException(new StringBuffer().append(
                "Cannot compute unique primary key name for ").append(
                    name).toString());
        }
        /*
         * Drop the last character of the name and shorten the suffix
         * by the remaining overshoot.
         */
        StringBuffer buffer = new StringBuffer();
        // For overshoot 1 the name loses its last character and keeps _PK. For overshoot 2 it
        // keeps only _P. Either way the result is exactly OracleID.MAX_LEN long.
        buffer.append(name.substring(0, len - 1));
        buffer.append(pkSuffix.substring(0, suffixLen - overshoot + 1));
        
        Key pk = table.getPrimaryKey();
        pk.setName(buffer.toString());
    }	
	
}
