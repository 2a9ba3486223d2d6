/*
 * Builds SELECT statement text, either from a caller's column list or from a table's column names,
 * which SQLGenerationContext gathers through the connection. All overloads end in the
 * five-argument buildSelectForColumns. The table-based ones build a context, then pass its table,
 * columns and aliases through buildSelectWithContext, using an empty prefix and a newline suffix.
 */
package com.jalnorex.common.util.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class SQLGeneration
{
	public static String buildSelectForColumns(String table, List columns)
	{
		return buildSelectForColumns(table,columns,null);
	}

	public static String buildSelectForColumns(String table, List columns, Map aliases)
	{
		return buildSelectForColumns(table,columns,aliases,"","\n");
	}

	public static String buildSelectForColumns(String table, List columns, String prefix, String suffix)
	{
		return	buildSelectForColumns(table,columns,null,prefix,suffix);
	}

	/**
	 * The prefix opens every line and the suffix ends it; each column is cast to String, and
	 * aliases are looked up by column name. For table "T", columns [A, B], aliases {B=BB}, prefix
	 * "" and suffix "\n", the result is "SELECT A,\n    B BB\nFROM T\n".
	 */
	public static String buildSelectForColumns(String table, List columns, Map aliases, String prefix, String suffix)
	{
		StringBuffer sb = new StringBuffer();
		String column = null, alias = null;
		int  size;

		sb.append(prefix).append("SELECT ");
		size = columns.size();
		for (int i= 0; i < size; i++)
		{
				if (i > 0){
						sb.append(",").append(suffix).append(prefix).append("    ");}
				column = (String) columns.get(i);
				sb.append(column);
				if (aliases != null)
				{
						alias = (String) aliases.get(column);
						// An alias equal to its column name is left out, so no "A A" pair is
						// written.
						if (alias != null && !alias.equals(column)){
								sb.append(" ").append(alias);}
				}
		}
		sb.append(suffix).append(prefix).append("FROM ").append(table).append(suffix);
		return sb.toString();
	}

	public static String buildSelectForTable(Connection con, String table) 
	throws SQLException { 
		SQLGenerationContext context = new SQLGenerationContext(con,table);
		return buildSelectWithContext(context);
	}

	public static String buildSelectForTable(Connection con, String table, Map columnAliases) 
	throws SQLException {
		SQLGenerationContext context = new SQLGenerationContext(con,table,columnAliases);
		return buildSelectWithContext(context);
	}

	public static String buildSelectForTable(Connection con, String table, AttributeDescriptor[] descriptors) 
	throws SQLException{
		SQLGenerationContext context = new SQLGenerationContext(con,table,descriptors);
		return buildSelectWithContext(context);
	}

	public static String buildSelectForTable(Connection con, String table, AttributeDescriptor[] descriptors, Map columnAliases) 
	throws SQLException	{
		SQLGenerationContext context = new SQLGenerationContext(con,table,descriptors,columnAliases);
		return buildSelectWithContext(context);
	}

	/**
	 * Uses the aliases map the context handed to its column extraction, not the columnAliases map
	 * it was given.
	 */
	public static String buildSelectWithContext(SQLGenerationContext context)
	{
        List columns = context.getColumns();
        String table = context.getTable();
        Map aliases = context.getAliases();
		return buildSelectForColumns(table,columns,aliases);
	}
}
