/*
 * Builds SELECT statements for a named table through SQLGeneration and turns any SQLException into
 * a LocalizedSQLException. It also supplies two fixed column-alias maps, one for incident tables
 * and one for alarm tables, that can be passed to the aliasing overload.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.util.sql.SQLGeneration;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class Utilities 
{
	public static String generateSqlStatement(Connection connection, String tableName) throws LocalizedException
	{
		String sqlStatement = null;
		try
		{
			sqlStatement = SQLGeneration.buildSelectForTable(connection, tableName);
		}
		catch (SQLException e)
		{
			throw new LocalizedSQLException(e);
		}
		return sqlStatement;
	}	

	/**
	 * Works like the one-argument form but passes the alias map through to SQLGeneration
	 * unchanged.
	 */
	public static String generateSqlStatement(Connection connection, String tableName, Map aliases) throws LocalizedException
	{
		String sqlStatement = null;
		try
		{
			sqlStatement = SQLGeneration.buildSelectForTable(connection, tableName, aliases);
		}
		catch (SQLException e)
		{
			throw new LocalizedSQLException(e);
		}
		return sqlStatement;
	}	
	
	private static Map _defaultIncidentColumnAliases = null;

	/**
	 * Builds the map on the first call and caches it in the static field, so every later call
	 * returns the same instance and a change made by one caller is seen by all callers.
	 */
	public static Map defaultIncidentColumnAliases()
	{
		if(_defaultIncidentColumnAliases == null)
		{
			Map aliases = new HashMap();

			// These keys map to the same values as the alarm map: first_event_time,
			// latest_event_time and masterId.
			aliases.put("first_incident_time","first_event_time");
			aliases.put("latest_incident_time","latest_event_time");
			aliases.put("mot_incident_master_id","masterId");

			_defaultIncidentColumnAliases = aliases;
		}
		return _defaultIncidentColumnAliases;
	}

	private static Map _defaultAlarmColumnAliases = null;

	public static Map defaultAlarmColumnAliases()
	{
		if(_defaultAlarmColumnAliases == null)
		{
			Map aliases = new HashMap();

			aliases.put("first_alarm_time","first_event_time");
			aliases.put("latest_alarm_time","latest_event_time");
			aliases.put("mot_alarm_master_id","masterId");

			_defaultAlarmColumnAliases = aliases;
		}
		return _defaultAlarmColumnAliases;
	}
}
