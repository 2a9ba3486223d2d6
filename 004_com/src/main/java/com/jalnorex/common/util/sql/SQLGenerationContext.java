/*
 * Holds the inputs and results of building a SELECT for one table. All column lookup happens in
 * the constructor, so a later setter changes only the stored value and does not recompute the
 * columns.
 */
package com.jalnorex.common.util.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SQLGenerationContext
{

	private Connection connection;
    private String table; 
    private List columns;
    /**
     * Created in the constructor and passed to the column extraction; getAliases returns this map,
     * while columnAliases keeps the caller's own map.
     */
    private Map aliases;
    private Map columnAliases;
    private AttributeDescriptor[] descriptors;
	private MetaDataUtilities utilities;

	public SQLGenerationContext(Connection con, String table) throws SQLException
	{
		this(con,table,null,null);
	}

	public SQLGenerationContext(Connection con, String table, Map columnAliases) throws SQLException
	{
		this(con,table,null,columnAliases);
	}

	public SQLGenerationContext(Connection con, String table, AttributeDescriptor[] descriptors)
	throws SQLException {
		this(con,table,descriptors,null);
	}

	/**
	 * The table name is upper-cased before lookup, so a null table throws NullPointerException. A
	 * fresh aliases map goes to MetaDataUtilities along with the descriptors and columnAliases,
	 * its returned list becomes the columns, and any SQLException from that call escapes the
	 * constructor.
	 */
	public SQLGenerationContext(Connection con, String table, AttributeDescriptor[] descriptors, Map columnAliases) 
	throws SQLException	{
		this.connection = con;
		this.table = table.toUpperCase();
		this.columnAliases = columnAliases;
		this.aliases = new HashMap();
		this.descriptors = descriptors;
		this.utilities = new MetaDataUtilities(con);
		this.columns = utilities.extractCommonColumnNamesForTable(this.table,descriptors,columnAliases,aliases);
	}

	public Map getAliases() {
		return aliases;
	}

	public void setAliases(Map aliases) {
		this.aliases = aliases;
	}

	public List getColumns() {
		return columns;
	}

	public void setColumns(List columns) {
		this.columns = columns;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}
	public Map getColumnAliases() {
		return columnAliases;
	}
	public void setColumnAliases(Map columnAliases) {
		this.columnAliases = columnAliases;
	}
}
