/*
 * Implements PreparedStatement by forwarding calls to a wrapped statement, while the scalar,
 * string, date, URL and object setters also record a text form of each bound value so that
 * toString can show the SQL text with its parameters for logging. Recorded values live in
 * _parameters, indexed by JDBC parameter index, with slot 0 holding the text given to setComment.
 * toString builds its output once and caches it in _string; setComment, setStyle and every
 * recording setter clear that cache. Stream, LOB, array, ref, row id and XML setters are forwarded
 * without recording anything. A wrapper built without a statement needs one from
 * setPreparedStatement before any forwarded call, since those calls use _statement directly.
 */
package com.jalnorex.common.util.sql;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLXML;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * An instance of this class can be used to wrap a PreparedStatement and cached the actual
 * SQL executed.
 * 
 * While this is not always possible (in the case of binary sets), this wrapper allows for
 * the logging of the SQL statements when they are valid.
 *
 *
 */
public class PreparedStatementWrapper implements PreparedStatement 
	{
    /**
     * The PreparedStatement class we wrap 
     */
	PreparedStatement _statement;

    /**
     * Ordered list of parameters we have seen in this lifetime 
     */
	ArrayList _parameters = new ArrayList(8);
    
    /**
     * Approximate length of the parameter buffer string 
     */
	int _plen = 0;

    /**
     * The next call to toString will create this, but we'll cache for futures 
     */
	String _string = null;

    /**
     * Style codes read by toString: COLON_STYLE prints each value on its own numbered line, and
     * COMMA_STYLE prints the values as one comma-separated list in parentheses, ending in ");".
     * Any other value takes the colon branch of the per-parameter switch but gets no brackets.
     */
    public static final int COLON_STYLE = 0;
    public static final int COMMA_STYLE = 1;
    /**
     * Set only by the constructors and setStyle, and setStyle clears the cache when it changes, so
     * the cached string never shows output in a stale style.
     */
    int     _style;
    
    /**
     * Create this class around a given PreparedStatement
     */
	public PreparedStatementWrapper(PreparedStatement cs, int style)
		{
		// cs may be null when the no-statement constructors are used; close and isClosed allow
		// that, but the other forwarding methods throw NullPointerException until
		// setPreparedStatement supplies a statement.
		_statement = cs;
        _style = style;

		// Reserve slot 0 as the comment
		_parameters.add(null);
		}
    /**
     * Uses COLON_STYLE when no style is given.
     */
    public PreparedStatementWrapper(PreparedStatement cs)
        {
        this(cs, COLON_STYLE);
        }
    /**
     * Leaves the statement null, so the wrapper can collect a comment and style before
     * setPreparedStatement hands it a statement to bind and run.
     */
    public PreparedStatementWrapper(int style)
        {
        this(null, style);
        }
    public PreparedStatementWrapper()
        {
        this(null);
        }

	/**
     * Selects how toString formats the collected parameters
     * 
     * @param style  Valid values are COLON_STYLE and COMMA_STYLE
     */
    public void setStyle(int style)
        {
        // Only a real change drops the cached string, so repeated calls with the same style keep
        // the cached output.
        if(_style != style)
            {
            _string = null;
            _style  = style;
            }
        }
    
    /**
     * Provide the raw SQL command but then allows the wrapper class to add columns
     * as parameterized variables
     */
	public void setComment(String x)
		{
		Object old;
		
		// _plen grows by the comment length only when no comment was set before, so replacing a
		// comment leaves the estimate unchanged; _plen only sizes the StringBuffer in toString, so
		// a wrong estimate costs reallocation, not wrong output.
		old = _parameters.get(0);
		if(old == null)
			_plen += x.length();
		_string = null;
		// Slot 0 is printed first in toString, with no separator between it and the parameters
		// that follow.
		_parameters.set(0, x);
		}

	public String toString()
		{
		// Rebuilds only after a change has cleared _string; otherwise the cached text is returned
		// as is.
		if(_string == null)
			{
			// Adds spare capacity beyond the estimated text length for the index labels,
			// separators and brackets the loop appends.
			StringBuffer buffer = new StringBuffer(_plen + 32);

			if(_parameters.get(0) != null)
				buffer.append((String)_parameters.get(0));
			
			// COMMA_STYLE opens the list right after the comment; COLON_STYLE adds nothing here.
			switch(_style)
                    {
				case PreparedStatementWrapper.COMMA_STYLE:			buffer.append("(");						break;
                }
			
			// Starts at 1 because slot 0 is the comment. With comment "SELECT * FROM T WHERE A=?
			// AND B=?", setString(1, "x") and setInt(2, 5), colon style gives the comment followed
			// by "1: 'x'" and "2: 5", each ending in a newline, while comma style gives the
			// comment followed by "('x', 5);".
			for(int x = 1; x < _parameters.size(); x ++)
				{
				String n = (String)_parameters.get(x);
				switch(_style)
                    {
					case PreparedStatementWrapper.COMMA_STYLE:
						if(x > 1)
							buffer.append(", ");
						// A null slot is an index that no recording setter filled, left by the
						// padding in internalAppend; for example after setBlob(1, ...) and
						// setInt(2, 5), slot 1 is null and colon style prints "1: " with nothing
						// after it. A bound SQL null was stored as the text NULL, not as null.
						if(n != null)
							buffer.append(n);
						break;
						
					case PreparedStatementWrapper.COLON_STYLE:
					default:
						// The printed number is the slot index, which equals the JDBC parameter
						// index.
						buffer.append(x);
						buffer.append(": ");
						if(n != null)
							buffer.append(n);
						buffer.append("\n");
						break;
                    }
				}
				
			switch(_style)
                {
                // Closes the list opened before the loop.
                case PreparedStatementWrapper.COMMA_STYLE:				buffer.append(");");					break;
                }
			
			// Cached until setComment, setStyle or a recording setter clears it.
			_string = buffer.toString();
			}
		return(_string);
		}

    /**
     * Records the value without quotes.
     */
    protected void internalAppend(int index, String string)
        {
        internalAppend(index, string, false);
        }
    
    protected void internalAppend(int index, byte[] string)
        {
        // Decodes the bytes with the platform default charset, so setBytes and setByte log the
        // bytes as characters rather than as numbers; a null array is logged as NULL.
        internalAppend(index, string != null ? new String(string) : null, false);
        }
    
    /**
     * Pop another value into the parameter cache 
     */
	protected void internalAppend(int index, String string, boolean stringLiteral)
		{
		// Cleared first so that the next toString reflects this value.
		_string = null;
		// Java null becomes the text NULL, the same text setNull records.
		if(string == null)
			string = "NULL";
		
		// Pads with null up to the index so parameters can be set in any order; setting index 3 on
		// a fresh wrapper grows the list from 1 entry to 4. Setting the same index again
		// overwrites that slot.
		while(_parameters.size() <= index)
			_parameters.add(null);

		// _plen is only ever added to, so overwriting a slot keeps the old length in the estimate
		// as well.
		_plen += string.length();
		// String values are wrapped in single quotes, and quotes inside the value are left as they
		// are. Because null was already turned into NULL above, setString(1, null) records 'NULL'
		// with quotes.
		if(stringLiteral)
			{
			_plen += 2;
			 _parameters.set(index, "'" + string + "'");
			}
		else
			{
			_parameters.set(index, string);
			}
		}

    /**
     * Returns the interior prepared statement 
     */
	public PreparedStatement getPreparedStatement()
		{ return(_statement); }
    
    /**
     * Convenience function for callables 
     */
	public CallableStatement asCallableStatement()
		{ return((CallableStatement)_statement); }
    
    /**
     * Changes the wrapped prepared statement 
     */
	public void setPreparedStatement(PreparedStatement statement)
		throws SQLException
		{
		// Closes the previous statement before taking the new one, so the wrapper closes whatever
		// statement it held; the recorded comment and parameters are kept.
		close();
		_statement = statement;
		}

	public void close()
		throws SQLException
		{
		// The null check lets close run repeatedly or on a wrapper that never had a statement.
		if(_statement != null)
			_statement.close();
		// Dropping the reference is what isClosed relies on to report a closed wrapper.
		_statement = null;
		}

	public void setBoolean(int parameterIndex,
						   boolean x)
		throws SQLException
		{
		// Each recording setter binds on the real statement first, so if that call throws, nothing
		// is recorded for the index.
		_statement.setBoolean(parameterIndex, x);
		internalAppend(parameterIndex, Boolean.toString(x));
		}

	public void setByte(int parameterIndex, byte x)
		throws SQLException
		{
		_statement.setByte(parameterIndex, x);
		// Wraps the single byte in an array to reuse the byte[] recording path, so the log shows
		// it decoded as a character, not its numeric value.
		byte bytes[] = new byte[1];
		bytes[0] = x;
		internalAppend(parameterIndex, bytes);
		}

	public void setBytes(int parameterIndex,
						byte[] x)
		throws SQLException
		{
		_statement.setBytes(parameterIndex, x);
		internalAppend(parameterIndex, x);
		}

	public void setDate(int parameterIndex,
						Date x)
		throws SQLException
		{
		_statement.setDate(parameterIndex, x);
		// Dates, times, timestamps, URLs and objects are logged through their toString form
		// without quotes; the Calendar overloads log the same text, ignoring the calendar.
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}

	public void setDouble(int parameterIndex,
						double x)
		throws SQLException
		{
		_statement.setDouble(parameterIndex, x);
		internalAppend(parameterIndex, Double.toString(x));
		}

	public void setFloat(int parameterIndex, float x)
		throws SQLException
		{
		_statement.setFloat(parameterIndex, x);
		internalAppend(parameterIndex, Float.toString(x));
		}

	public void setInt(int parameterIndex, int x)
		throws SQLException
		{
		_statement.setInt(parameterIndex, x);
		internalAppend(parameterIndex, Integer.toString(x));
		}

	public void setLong(int parameterIndex,
						long x)
		throws SQLException
		{
		_statement.setLong(parameterIndex, x);
		internalAppend(parameterIndex, Long.toString(x));
		}

	public void setNull(int parameterIndex,
						int sqlType, String typeName)
		throws SQLException
		{
		_statement.setNull(parameterIndex, sqlType, typeName);
		// Recorded as the bare text NULL, while setString with a null value records it quoted.
		internalAppend(parameterIndex, null, false);
		}

	public void setNull(int parameterIndex, int sqlType)
		throws SQLException
		{
		_statement.setNull(parameterIndex, sqlType);
		internalAppend(parameterIndex, null, false);
		}

	public void setShort(int parameterIndex,
						 short x)
		throws SQLException
		{
		_statement.setShort(parameterIndex, x);
		internalAppend(parameterIndex, Short.toString(x));
		}

	public void setString(int parameterIndex,
						  String x)
		throws SQLException
		{
		_statement.setString(parameterIndex, x);
		internalAppend(parameterIndex, x, true);
		}

	public void setTime(int parameterIndex,
						Time x)
		throws SQLException
		{
		_statement.setTime(parameterIndex, x);
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}

	public void setTimestamp(int parameterIndex, Timestamp x)
		throws SQLException
		{
		_statement.setTimestamp(parameterIndex, x);
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}

	public void setURL(int parameterIndex, URL x)
		throws SQLException
		{
		_statement.setURL(parameterIndex, x);
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}
	public void setObject(int parameterIndex, Object x)
		throws SQLException
		{
		_statement.setObject(parameterIndex, x);
		// Logged unquoted through toString even when x is a String, unlike setString.
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}
	public void setObject(int parameterIndex, Object x, int targetSqlType)
		throws SQLException
		{
		_statement.setObject(parameterIndex, x, targetSqlType);
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}
	public void setObject(int parameterIndex,
						  Object x, int targetSqlType,
						  int scale)
		throws SQLException
		{
		_statement.setObject(parameterIndex, x, targetSqlType, scale);
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}
	public void setBigDecimal(int parameterIndex, BigDecimal x)
		throws SQLException
		{
		_statement.setBigDecimal(parameterIndex, x);
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}

	public void setDate(int parameterIndex, Date x, Calendar cal)
		throws SQLException
		{
		_statement.setDate(parameterIndex, x, cal);
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}

	public void setTime(int parameterIndex, Time x,	Calendar cal)
		throws SQLException
		{
		_statement.setTime(parameterIndex, x, cal);
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}

	public void setTimestamp(int parameterIndex, Timestamp x,
							 Calendar cal)
		throws SQLException
		{
		_statement.setTimestamp(parameterIndex, x, cal);
		internalAppend(parameterIndex, x != null ? x.toString() : null);
		}

	public void setAsciiStream(int parameterIndex, InputStream x,
							   int length)
		throws SQLException
		{
		// Stream setters only bind; no slot is recorded for this index.
		_statement.setAsciiStream(parameterIndex, x, length);
		}

	public void setBinaryStream(int parameterIndex, InputStream x,
								int length)
		throws SQLException
		{
		_statement.setBinaryStream(parameterIndex, x, length);
		}
	public void setUnicodeStream(int i		   ,
								 InputStream x,
								 int length)
		throws SQLException
		{
		throw(new IllegalAccessError());
		}
	public void setCharacterStream(int parameterIndex,
								   Reader reader,
								   int length)
		throws SQLException
		{
		_statement.setCharacterStream(parameterIndex, reader, length);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setArray(int i, Array x)
		throws SQLException
		{
		_statement.setArray(i, x);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setBlob(int i, Blob x)
		throws SQLException
		{
		_statement.setBlob(i, x);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setClob(int i, Clob x)
		throws SQLException
		{
		_statement.setClob(i, x);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setRef(int i, Ref x)
		throws SQLException
		{
		_statement.setRef(i, x);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public ParameterMetaData getParameterMetaData()
		throws SQLException
		{
		return(_statement.getParameterMetaData());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public ResultSet executeQuery()
		throws SQLException
		{
		return(_statement.executeQuery());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public ResultSetMetaData getMetaData()
		throws SQLException
		{
		return(_statement.getMetaData());
		}

	public int executeUpdate()
		throws SQLException
		{
		return(_statement.executeUpdate());
		}

    /**
     * Wraps the underlying statement. 
     */
	public void addBatch()
		throws SQLException
		{
		// The recording is not reset per batch entry, so after several addBatch calls toString
		// shows only the values last set for each index.
		_statement.addBatch();
		}

    /**
     * Wraps the underlying statement. 
     */
	public void clearParameters()
		throws SQLException
		{
		// Only the wrapped statement is cleared; the recorded values and cached string stay, so
		// toString keeps showing earlier values until those indexes are set again.
		_statement.clearParameters();
		}


    /**
     * Wraps the underlying statement. 
     */
	public boolean execute()
		throws SQLException
		{
		return(_statement.execute());
		}

    /**
     * Wraps the underlying statement. 
     */
	public int getFetchDirection()
		throws SQLException
		{
		return(_statement.getFetchDirection());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int getFetchSize()
		throws SQLException
		{
		return(_statement.getFetchSize());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int getMaxFieldSize()
		throws SQLException
		{
		return(_statement.getMaxFieldSize());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int getMaxRows()
		throws SQLException
		{
		return(_statement.getMaxRows());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int getQueryTimeout()
		throws SQLException
		{
		return(_statement.getQueryTimeout());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int getResultSetConcurrency()
		throws SQLException
		{
		return(_statement.getResultSetConcurrency());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int getResultSetHoldability()
		throws SQLException
		{
		return(_statement.getResultSetHoldability());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int getResultSetType()
		throws SQLException
		{
		return(_statement.getResultSetType());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int getUpdateCount()
		throws SQLException
		{
		return(_statement.getUpdateCount());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void cancel()
		throws SQLException
		{
		_statement.cancel();
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void clearBatch()
		throws SQLException
		{
		_statement.clearBatch();
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void clearWarnings()
		throws SQLException
		{
		_statement.clearWarnings();
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public boolean getMoreResults()
		throws SQLException
		{
		return(_statement.getMoreResults());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int[] executeBatch(	 )
		throws SQLException
		{
		return(_statement.executeBatch());
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setFetchDirection(int direction)
		throws SQLException
		{
		_statement.setFetchDirection(direction);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setFetchSize(int rows)
		throws SQLException
		{
		_statement.setFetchSize(rows);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setMaxFieldSize(int max)
		throws SQLException
		{
		_statement.setMaxFieldSize(max);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setMaxRows(int max)
		throws SQLException
		{
		_statement.setMaxRows(max);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setQueryTimeout(int seconds)
		throws SQLException
		{
		_statement.setQueryTimeout(seconds);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public boolean getMoreResults(int current)
		throws SQLException
		{
		return(_statement.getMoreResults(current));
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setEscapeProcessing(boolean enable)
		throws SQLException
		{
		_statement.setEscapeProcessing(enable);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public int executeUpdate(String sql)
		throws SQLException
		{
		// Runs the given sql directly; the comment and recorded parameters play no part in it.
		return(_statement.executeUpdate(sql));
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void addBatch(String sql)
		throws SQLException
		{
		_statement.addBatch(sql);
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public void setCursorName(String name)
		throws SQLException
		{
		_statement.setCursorName(name);
		}

    /**
     * Wraps the underlying statement. 
     */
	public boolean execute(String sql)
		throws SQLException
		{
		return(_statement.execute(sql));
		}
	public int executeUpdate(String sql, int autoGeneratedKeys)
		throws SQLException
		{
		return(_statement.executeUpdate(sql, autoGeneratedKeys));
		}
	public boolean execute(String sql, int autoGeneratedKeys)
		throws SQLException
		{
		return(_statement.execute(sql, autoGeneratedKeys));
		}

	public int executeUpdate(String sql, int[] columnIndexes)
		throws SQLException
		{
		return(_statement.executeUpdate(sql, columnIndexes));
		}

	public boolean execute(String sql, int[] columnIndexes)
		throws SQLException
		{
		return(_statement.execute(sql, columnIndexes));
		}
	public Connection getConnection()
		throws SQLException
		{
		return(_statement.getConnection());
		}
	public ResultSet getGeneratedKeys()
		throws SQLException
		{
		return(_statement.getGeneratedKeys());
		}
	public ResultSet getResultSet()
		throws SQLException
		{
		return(_statement.getResultSet());
		}

	public SQLWarning getWarnings()
		throws SQLException
		{
		return(_statement.getWarnings());
		}

	public int executeUpdate(String sql, String[] columnNames)
		throws SQLException
		{
		return(_statement.executeUpdate(sql, columnNames));
		}

	public boolean execute(String sql, String[] columnNames)
		throws SQLException
		{
		return(_statement.execute(sql, columnNames));
		}
    
    /**
     * Wraps the underlying statement. 
     */
	public ResultSet executeQuery(String sql)
		throws SQLException
		{
		return(_statement.executeQuery(sql));
		}

    /*
     * The JDBC 4 members below wrap the underlying statement the same way; only setNString
     * records its value, as setString does.
     */
	public void setAsciiStream(int parameterIndex, InputStream x)
		throws SQLException
		{
		_statement.setAsciiStream(parameterIndex, x);
		}

	public void setAsciiStream(int parameterIndex, InputStream x, long length)
		throws SQLException
		{
		_statement.setAsciiStream(parameterIndex, x, length);
		}

	public void setBinaryStream(int parameterIndex, InputStream x)
		throws SQLException
		{
		_statement.setBinaryStream(parameterIndex, x);
		}

	public void setBinaryStream(int parameterIndex, InputStream x, long length)
		throws SQLException
		{
		_statement.setBinaryStream(parameterIndex, x, length);
		}

	public void setCharacterStream(int parameterIndex, Reader reader)
		throws SQLException
		{
		_statement.setCharacterStream(parameterIndex, reader);
		}

	public void setCharacterStream(int parameterIndex, Reader reader, long length)
		throws SQLException
		{
		_statement.setCharacterStream(parameterIndex, reader, length);
		}

	public void setBlob(int parameterIndex, InputStream inputStream)
		throws SQLException
		{
		_statement.setBlob(parameterIndex, inputStream);
		}

	public void setBlob(int parameterIndex, InputStream inputStream, long length)
		throws SQLException
		{
		_statement.setBlob(parameterIndex, inputStream, length);
		}

	public void setClob(int parameterIndex, Reader reader)
		throws SQLException
		{
		_statement.setClob(parameterIndex, reader);
		}

	public void setClob(int parameterIndex, Reader reader, long length)
		throws SQLException
		{
		_statement.setClob(parameterIndex, reader, length);
		}

	public void setRowId(int parameterIndex, RowId x)
		throws SQLException
		{
		_statement.setRowId(parameterIndex, x);
		}

	public void setNString(int parameterIndex, String value)
		throws SQLException
		{
		_statement.setNString(parameterIndex, value);
		internalAppend(parameterIndex, value, true);
		}

	public void setNCharacterStream(int parameterIndex, Reader value)
		throws SQLException
		{
		_statement.setNCharacterStream(parameterIndex, value);
		}

	public void setNCharacterStream(int parameterIndex, Reader value, long length)
		throws SQLException
		{
		_statement.setNCharacterStream(parameterIndex, value, length);
		}

	public void setNClob(int parameterIndex, NClob value)
		throws SQLException
		{
		_statement.setNClob(parameterIndex, value);
		}

	public void setNClob(int parameterIndex, Reader reader)
		throws SQLException
		{
		_statement.setNClob(parameterIndex, reader);
		}

	public void setNClob(int parameterIndex, Reader reader, long length)
		throws SQLException
		{
		_statement.setNClob(parameterIndex, reader, length);
		}

	public void setSQLXML(int parameterIndex, SQLXML xmlObject)
		throws SQLException
		{
		_statement.setSQLXML(parameterIndex, xmlObject);
		}

	public boolean isClosed()
		throws SQLException
		{
		// close() drops the reference, so a closed wrapper has no statement left.
		return(_statement == null || _statement.isClosed());
		}

	public void setPoolable(boolean poolable)
		throws SQLException
		{
		_statement.setPoolable(poolable);
		}

	public boolean isPoolable()
		throws SQLException
		{
		return(_statement.isPoolable());
		}

	public void closeOnCompletion()
		throws SQLException
		{
		_statement.closeOnCompletion();
		}

	public boolean isCloseOnCompletion()
		throws SQLException
		{
		return(_statement.isCloseOnCompletion());
		}

	public <T> T unwrap(Class<T> iface)
		throws SQLException
		{
		// Checks the wrapper itself first, so asking for PreparedStatement or this class returns
		// the wrapper rather than the driver's statement; other interfaces are passed on to the
		// wrapped statement.
		if(iface.isInstance(this))
			return(iface.cast(this));
		return(_statement.unwrap(iface));
		}

	public boolean isWrapperFor(Class<?> iface)
		throws SQLException
		{
		// Same order as unwrap: the wrapper itself first, then the wrapped statement.
		return(iface.isInstance(this) || _statement.isWrapperFor(iface));
		}
	}
