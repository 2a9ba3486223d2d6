package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessorObject;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Asks the database function af_module_api.last_available_period for the latest period of a table,
 * frequency and optional KPI name.
 */
public class GetLastAvailablePeriodDAO
	implements DAOInterface, Serializable
{
	private static final long serialVersionUID = 3688501108406498871L;

	private static final Logger _logger = LogHelper.getLogger(GetLastAvailablePeriodDAO.class);

	private String _tableName;

	private String _frequencyTag;

	private String _kpiName;

	/**
	 * Transient, so a deserialized instance has no result until query is called again.
	 */
	private transient Date _result;

	public GetLastAvailablePeriodDAO(
		String tableName,
		String frequencyTag,
		String kpiName )
	{
		_tableName = tableName;
		_frequencyTag = frequencyTag;
		_kpiName = kpiName;
	}

	/**
	 * @return Returns the _frequencyTag.
	 */
	public String getFrequencyTag()
	{
		return _frequencyTag;
	}

	/**
	 * @param tag The _frequencyTag to set.
	 */
	public void setFrequencyTag( String tag )
	{
		_frequencyTag = tag;
	}

	/**
	 * @return Returns the _tableName.
	 */
	public String getTableName()
	{
		return _tableName;
	}

	/**
	 * @param name The _tableName to set.
	 */
	public void setTableName( String name )
	{
		_tableName = name;
	}

	/**
	 * Result of the DAO.
	 */
	public Date getResult() {
		return _result;
	}


	/**
	 * Executes the DAO.
	 */

	public static Date execute(
		Connection connection,
		String tableName,
		String frequencyTag,
		String kpiName )
	{
		// Runs with the null cancelable, so this call cannot be stopped early.
		return execute(connection, tableName, frequencyTag, kpiName, WmNullCancelable.singleton() );
	}


	/**
	 * Executes the DAO.
	 */
	public static Date execute(
		Connection connection,
		String tableName,
		String frequencyTag,
		String kpiName,
		WmCancelable cancelable )
	{
		String _PROC = "execute: ";
		if ( _logger.isDebugEnabled() )
			_logger.debug( _PROC );
		// A null or empty table name skips the database call and returns null after a warning.
		if ( tableName == null || tableName.length() < 1)
		{
			_logger.warn(_PROC + " No table name specified." );
			return null;
		}
		final String SQL = "SELECT af_module_api.last_available_period( @table_name, @frequency_tag, @kpi_name ) FROM dual";

		WmSqlQuery query = new WmSqlQuery( SQL );
		query.bind( "table_name", tableName );
		query.bind( "frequency_tag", frequencyTag  );

		// A null KPI name is bound as an SQL NULL of type VARCHAR so the function still gets all
		// three arguments.
		if ( kpiName != null )
			query.bind( "kpi_name", kpiName );
		else
			query.bindNull( "kpi_name", Types.VARCHAR );

		// The value is read as a Timestamp, which is a Date subclass, so the cast holds.
		return (Date) query.execute( connection, new WmSqlResultProcessorObject( Timestamp.class ) );
	}

	/**
	 * Runs the query and stores its result.
	 * @param connection database connection.
	 * @throws DAOException
	 */
	public void query(
		Connection connection )
		throws DAOException
	{
		// The cancelable-free form is used, so this query cannot be cancelled.
		_result = execute(connection, _tableName, _frequencyTag, _kpiName );
	}

	/**
	 * Runs the query and stores its result.
	 * @param connection database connection.
	 * @param cancelable cancelable for stopping a process.
	 * @throws DAOException
	 */
	public void query(
		Connection connection,
		WmCancelable cancelable )
		throws DAOException
	{
		_result = execute( connection, _tableName, _frequencyTag, _kpiName, cancelable );
	}
}
