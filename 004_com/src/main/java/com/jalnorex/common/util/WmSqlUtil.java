package com.jalnorex.common.util;

import com.jalnorex.common.logging.LogHelper;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Miscellaneous SQL utilities.
 */
public abstract class WmSqlUtil
{
	// ===========================================
	//  Internal utility interface(s)
	// ===========================================

	/**
	 * Interface for finding a specific value of a field in the supplied
	 * data object.
	 */
	public interface FieldValueFinder
	{
		/**
		 * Retrieves a value for some field of the specified data object.
		 * @param obj the data object.
		 * @return the value for some field of the data object (it can be of
		 * any Object type or a literal); null if no value could be found.
		 */
		Object getFieldValue(Object obj);
	}


	/**
	 * Interface for finding the name of a field in the supplied data object.
	 */
	public interface FieldNameFinder
	{
		/**
		 * Retrieves the name of a certain field from the supplied data
		 * object.
		 * @param obj the data object
		 * @return the name of the field, or null if none could be found
		 */
		String getFieldName(Object obj);
	}


		// ============================
		//  Default implementation(s)
		// ============================

		/**
		 * Searches for and returns the default value of the specified object.
		 * For objects of String type, the value is the string itself in single
		 * quotes (suitable for insert in SQL statement), otherwise its toString()
		 * string value is used.
		 */
		public static final class DefaultFieldValueFinder
			implements FieldValueFinder
		{
				/**
				 * Gets the default <tt>String</tt> representation of the
				 * supplied object, suitable to be concatenated in a
				 * <tt>SELECT</tt> <b>IN()</b> clause.
				 * @param obj the object
				 * @return the default object value representation, null if
				 * the object is null
				 */
				public Object getFieldValue(Object obj)
				{
					if (obj == null)
						return null;

					if (obj instanceof String)
						// single quotes inside the literal are doubled
						return new StringBuffer()
							.append("'").append(obj.toString().replace("'", "''")).append("'")
							.toString();
					else
						return obj.toString();
				}
		}


		/**
		 * Default field name finder.
		 */
		public static final class DefaultFieldNameFinder
			implements FieldNameFinder
		{
			/**
			 * Retrieves the name of a certain field from the supplied data
			 * object. The default implementation just returns the object's
			 * <tt>toString()</tt> value.
			 * @param obj the data object
			 * @return the name of the field, or null if the object is null
			 */
			public String getFieldName(Object obj)
			{
				return obj == null ? null : obj.toString();
			}
		}


	static final Logger _logger = LogHelper.getLogger(WmSqlUtil.class);
	static final ThreadLocal sqlDateFormat = new ThreadLocal();


	// ============================================
	//  Identifier oriented methods and constants
	// ============================================

	public static final int
		MaxIdentifierLen = 30;

	/**
	 * Tests whether the specified string is a properly quoted Oracle identifier.
	 * @param ident the identifier
	 * @return a boolean indicating whether the identifier is a valid quoted
	 * Oracle identifier
	 */
	public static final boolean isQuotedOracleIdent(String ident)
	{
		if (ident == null)
			return false;
		int	l = ident.length();
		if (l < 3 || l > MaxIdentifierLen)
			return false;
		// The closing quote must be the only '"' after the opening one. Given the minimum length
		// of 3, an empty pair "" is rejected.
		return ident.charAt(0) == '"' && ident.indexOf('"', 1) == l-1;
	}


	/**
	 * <p>
	 * Tests whether the supplied name is a valid Oracle/ANSI SQL identifier.
	 * Note that non-quoted SQL identifiers must begin with a letter, with
	 * maximum length of 30 characters; quoted identifiers can contain
	 * otherwise invalid characters except double quotes.
	 * </p><p>
	 * This method only tests if the identifier can be interpreted as an Oracle
	 * quoted identifier or a non-quoted identifier, and makes sure a non-quoted
	 * identifier contains none of a fixed set of invalid characters (including
	 * single quote and double quote).
	 * </p>
	 * @param name the name string
	 */
	public static final boolean isValidIdentifier(String name)
	{
		if (name == null)
			return false;
		int	l = name.length();
		// The 30-character limit is applied to the whole string, quotes included.
		if (l == 0 || l > MaxIdentifierLen)
			return false;

		char	c = name.charAt(0);
		if (c == '"')
			/*
			 * Quoted identifier -- much more relaxed rules.
			 * The only other double quote must be the last character.
			 */
			return name.indexOf('"', 1) == l-1;

		/*
		 * Non-quoted identifier: must start with a letter and
		 * must not contain any of the characters listed below.
		 */
		if (Character.isLetter(c))
		{
			for (int i=1; i<l; i++)
			{
				switch (name.charAt(i))
				{
					case '*':
					case '(':
					case ')':
					case '<':
					case '>':
					case '!':
					case '-':
					case '+':
					case '{':
					case '|':
					case '}':
					case '[':
					case ']':
					case '\\':
					case '^':
					case '/':
					case '\'':
					case '"':
					case '.':
					case ',':
					case '%':
					case '&':
					case ':':
					case ';':
					case '@':
						return false;
				}
			}	
			return true;
		}
		else
			return false;
	}


	/**
	 * <p>
	 * Tests whether the given name is an invalid Oracle identifier or
	 * a reserved word.
	 * </p>
	 * <p>
	 * This method uses <tt>WmSQLReservedWords.isReserved()</tt>.
	 * </p>
	 * @param name the name
	 * @return a boolean; true if the name is invalid as an Oracle
	 * identifier or a reserved word, false otherwise
	 * @see WmSQLReservedWords#isReserved(String)
	 */
	public static final boolean isInvalidOracleName(String name)
	{
		return !isValidIdentifier(name) || WmSQLReservedWords.isReserved(name);
	}


	/**
	 * Tests whether the supplied name is a reserved word or an invalid name.
	 * @param name the name to test
	 * @return true if the name is invalid or a reserved word (as returned by
	 * <tt>WmSQLReservedWords.isReserved()</tt>), otherwise false
	 * @see WmSQLReservedWords#isReserved(String)
	 */
	public static final boolean isReservedOracleName(String name)
	{
		return !isValidIdentifier(name) || WmSQLReservedWords.isReserved(name);
	}


	/**
	 * Appends the supplied name to a buffer, up to the supplied limit.
	 * The name is alleged to be a sequence of alphanumeric characters and
	 * underscores but cannot begin with a digit or an underscore.
	 * <p>
	 * Note: nonvalid name characters are simply ignored!
	 * </p>
	 * @param buf the buffer to append to
	 * @param name the name prefix
	 * @param prefixlimit the maximum length of the whole buffer after appending
	 * @return how many characters from the prefix name were appended to the
	 * buffer (it is possible that LESS than prefixlimit are appended)
	 */
	private static final int appendNameChars(StringBuffer buf, String name, int prefixlimit)
	{
		int
			l = buf.length(),
			initial = l;

		if (name == null || l >= prefixlimit)
			return 0;

		int	k = 0;
		// Characters are counted against the whole buffer length, so text already in the buffer
		// uses up part of the limit.
		while (k < name.length() && l < prefixlimit)
		{
			char	c = name.charAt(k);
			// Underscores and digits are accepted only when the buffer is not empty, so the first
			// character is always a letter. For example, "_9ab" gives "ab".
			if (Character.isLetter(c) || (l!=0 && (c == '_' || Character.isDigit(c))))
			{
				buf.append(c);
				l++;
			}
			k++;
		}

		// This counts only the characters actually kept, which can be 0 even for a non-empty name
		// whose characters are all invalid.
		return l - initial;
	}


	/**
	 * Returns a valid 30-char limit Oracle identifier given the supplied name.
	 * Invalid name characters are simply skipped. If there would have been
	 * no valid characters in the supplied name, an empty string is returned.
	 * The first character of the name returned will never be a number or
	 * an underscore.
	 * @param name the base name for the identifier
	 * @return the name "sanctified" so it can be used in Oracle SQL
	 */
	public static final String makeValidOracleName(String name)
	{
		StringBuffer buf = new StringBuffer();

		appendNameChars(buf, name, MaxIdentifierLen);

		return buf.toString();
	}


	/**
	 * Returns a prefix + separator + suffix string to be used as a valid
	 * Oracle identifier. The first character of the name returned will
	 * never be a number or an underscore. The maximum length of the name
	 * returned is 30 characters; the prefix and suffix are considered to
	 * be strings composed from the alphanumeric characters plus underscores;
	 * invalid name characters are simply dropped. The prefix is limited to
	 * 28 characters; if it contains no valid name character, the 'x'
	 * character is used instead. It is followed by a '$' as name parts
	 * separator and by the valid characters of the suffix string, up to
	 * the 30 characters limit.
	 * @param prefix the base name for the identifier (acts as prefix in
	 * the returned string)
	 * @param suffix an additional suffix to be appended after a separator
	 * character to the name returned
	 * @return a valid Oracle name composed of (the valid characters of)
	 * prefix and separator and suffix.
	 */
	public static final String makeValidOracleName(String prefix, String suffix)
	{
		StringBuffer buf = new StringBuffer();
		// prefix limit is 28, leaving room for the $ separator
		int	k = appendNameChars(buf, prefix, MaxIdentifierLen-2);
		// A placeholder letter keeps the result from starting with '$' when no prefix character
		// was usable.
		if (k == 0)
			buf.append('x');
		buf.append('$');
		appendNameChars(buf, suffix, MaxIdentifierLen);

		return buf.toString();
	}


	/**
	 * Returns a prefix + separator + index string to be used as a valid
	 * Oracle identifier. The first character of the name returned will
	 * never be a number or an underscore. The prefix is considered to be
	 * a string composed from the alphanumeric characters plus underscores;
	 * invalid name characters are simply dropped. If the prefix string
	 * contains no valid name character, the 'x' character is used instead.
	 * The prefix is followed by a '$' as name parts separator and by the
	 * string version of the index. This method will <i>never</i>
	 * return a string equal to the string returned by <tt>makeValidOracleName(prefix)</tt>.
	 * @param prefix the base name for the identifier (acts as prefix in
	 * the returned string)
	 * @param k an additional suffix to be appended after a separator
	 * character to the name returned
	 * @return a valid Oracle name composed of (the valid characters of)
	 * prefix and separator and index
	 */
	public static final String makeValidOracleName(String prefix, int k)
	{
		StringBuffer buf = new StringBuffer();

		String index = Integer.toString(k);
		// prefix limit is 30-length(index)-2, leaving room for the
		// separator and the index
		int maxprefixlen = MaxIdentifierLen-index.length()-2;
		k = appendNameChars(buf, prefix, maxprefixlen);
		if (k == 0)
			buf.append('x');
		buf.append('$');
		buf.append(index);

		return buf.toString();
	}


	/**
	 * Returns a prefix + separator + index string to be used as a valid
	 * Oracle identifier. The first character of the name returned will
	 * never be a number or an underscore. The prefix and/or suffix are
	 * considered to be strings composed from the alphanumeric characters
	 * plus underscores; invalid name characters are simply dropped. If the
	 * prefix string contains no valid name character, the 'x' character is
	 * used instead. The prefix is followed by a '$' as name parts separator
	 * and by the string version of the index. Finally if a non-empty suffix
	 * is supplied, it is appended after a final separator as part of
	 * the name, up to the 30 characters limit.
	 * <br>
	 * This method will <i>never</i>
	 * return a string equal to the string returned by <tt>makeValidOracleName(prefix)</tt>.
	 * @param prefix the base name for the identifier (acts as prefix in
	 * the returned string)
	 * @param k an additional suffix to be appended after a separator
	 * character to the name returned
	 * @param addsuffix addional content to be appended as a suffix to the
	 * constructed name; may be null
	 * @return a valid Oracle name composed of (the valid characters of)
	 * prefix and separator and index
	 */
	public static final String makeValidOracleName(String prefix, int k, String addsuffix)
	{
		StringBuffer buf = new StringBuffer();

		String index = Integer.toString(k);
		// prefix limit is 30-length(index)-3, leaving room for
		// the index plus two separators in the name
		int maxprefixlen = MaxIdentifierLen-index.length()-3;
		k = appendNameChars(buf, prefix, maxprefixlen);
		if (k == 0)
			buf.append('x');
		buf.append('$');
		buf.append(index);

		if (addsuffix != null && addsuffix.length() > 0)
		{
			// The second '$' is added even when every suffix character is invalid, leaving a
			// trailing '$'.
			buf.append('$');

			// append the addional suffix
			appendNameChars(buf, addsuffix, MaxIdentifierLen);
		}

		return buf.toString();
	}


	// =====================================
	//  Non-reserved SQL key introspection
	// =====================================

	public static final String[] AGGRS =
		{
			"avg",
			"max",
			"min",
			"sum",
			"count",
			"first",
			"last",
			"group_id",
			"grouping_id",
			"grouping",
			"percentile_cont",
			"percentile_disc",
			"percent_rank",
			"rank",
			"corr",
			"covar_pop",
			"covar_samp",
			"cume_dist",
			"dense_rank",
			"regr_", // prefix
			"stddev_samp",
			"stddev_pop",
			"stddev",
			"var_pop",
			"var_samp",
			"variance",
		};


	/**
	 * Tests whether the supplied string starts with some known non-reserved SQL
	 * key, like one of Aggregate Functions (AVG, MAX, MIN, SUM, COUNT, etc.).
	 * <br>
	 * For a complete list, see WmSqlUtil.AGGRS constant
	 * <br>
	 * This is important for the SQL parser because sometimes non-reserved
	 * SQL keys like the names of some Aggregate Functions can be mistaken
	 * for a valid identifier (column name) identifier or an alias name.
	 * @param key the key string can contain words separated by a single
	 * space character
	 */
	public static final boolean isKnownAggr(String key)
	{
		// A null key throws NullPointerException. The match is by prefix, so any word that starts
		// with an entry counts, for example "rankings" or "summary".
		key = key.trim().toLowerCase();
		for (int i=0; i<AGGRS.length; i++)
		{
			if (key.startsWith(AGGRS[i]))
				return true;
		}
		return false;
	}


	// ====================================
	//   Generator methods and constants
	// ====================================

	/**
	 * <p>
	 * Generates an SQL INSERT statement that uses the supplied collection
	 * objects to specify columns and parameter placeholder values. The
	 * statement will contain the specified table name followed by the
	 * string version of the objects contained in the supplied collection.
	 * </p><p>
	 * Example:
	 * <pre>
	 * INSERT INTO <em>tabname</em> (field1, field2, ...) VALUES(?,?,...)
	 * </pre>
	 * </p><p>
	 * Notice that nothing else is appended to the string, in particular
	 * no semicolon to separate statements or whatever - this method
	 * generates ONLY an INSERT statement using placeholders.
	 * </p>
	 * @param columns a collection of objects referencing the columns
	 * to be affected by the insert statement
	 * @param tabname the name of the table operated on by the insert
	 * statement
	 * @return the insert statement
	 */
	public static final String generateInsertSql(Collection columns, String tabname)
	{
		return generateInsertSql(columns, tabname, DEFAULT_FIELD_NAME_FINDER);
	}


	/**
	 * <p>
	 * Generates an SQL INSERT statement that uses the supplied collection
	 * objects to specify columns and parameter placeholder values. The
	 * statement will contain the specified table name followed by the
	 * value of each field of the supplied collection, obtained using
	 * the supplied field finder.
	 * </p><p>
	 * Example:
	 * <pre>
	 * INSERT INTO <em>tabname</em> (field1, field2, ...) VALUES(?,?,...)
	 * </pre>
	 * </p><p>
	 * Notice that nothing else is appended to the string, in particular
	 * no semicolon to separate statements or whatever - this method
	 * generates ONLY an INSERT statement using placeholders.
	 * </p><p>
	 * No sanity checks are made here on whether there are actually conflicting
	 * entries to be updated/inserted.
	 * </p>
	 * @param columns a collection of objects referencing the columns
	 * to be affected by the insert statement
	 * @param tabname the name of the table operated on by the insert
	 * statement
	 * @param fnf a field name finder to be used to extract the field
	 * names to be used in the generated SQL
	 * @return the insert statement
	 */
	public static final String generateInsertSql(Collection columns, String tabname, FieldNameFinder fnf)
	{
		StringBuffer	sqlBuf = new StringBuffer(128);
		sqlBuf
			.append("INSERT INTO ")
			.append(tabname)
			.append(" (")
		;
		Iterator it = columns.iterator();
		while (it.hasNext())
		{
			// A null name from the finder is appended as the text "null".
			sqlBuf.append(fnf.getFieldName(it.next()));
			if (it.hasNext())
				sqlBuf.append(", ");
		}

		sqlBuf.append(") VALUES(");
		// The placeholder count comes from size(), so it matches the column list only if iteration
		// returns exactly size() elements.
		int	nCols = columns.size();
		for (int i = 0; i < nCols; i++)
		{
			sqlBuf.append("?");
			if (i < nCols-1)
				sqlBuf.append(",");
		}

		sqlBuf.append(")");
		return sqlBuf.toString();
	}


	public static final int ORACLE_IN_CLAUSE_ELEMENT_LIMIT = 1000;

	public static final FieldValueFinder DEFAULT_FIELD_VALUE_FINDER = new DefaultFieldValueFinder();
	public static final FieldNameFinder DEFAULT_FIELD_NAME_FINDER = new DefaultFieldNameFinder();


	/**
	 * Generates an SQL IN() clause built from the supplied objects in the
	 * collection, using the specified field name, and putting the default
	 * value of each object in the collection after the IN() keyword.
	 */
	public static final String generateINClause(Collection objects, String fieldName)
	{
		return generateINClause(objects, fieldName, DEFAULT_FIELD_VALUE_FINDER, getINClauseElementLimit());
	}


	/**
	 * Generates an SQL IN() clause built from the supplied objects in the
	 * collection, using the specified field name, and putting the value
	 * found by the supplied finder for each object in the collection after
	 * the IN() keyword.
	 */
	public static final String generateINClause(Collection objects, String fieldName, FieldValueFinder valfinder)
	{
		return generateINClause(objects, fieldName, valfinder, getINClauseElementLimit());
	}


	/**
	 * Generates an SQL IN() clause built from the supplied objects in the
	 * collection, using the specified field name, and putting the value
	 * found by the supplied finder for each object in the collection after
	 * the IN() keyword.
	 * <br>
	 * If the collection size is greater than the numeric limit, the IN()
	 * clause will be split into several IN() clauses joined with OR.
	 */
	public static final String generateINClause(Collection objects, String fieldName, FieldValueFinder valfinder, int limit)
	{
		// null or empty collections are rejected
		if (objects == null || objects.isEmpty())
			throw new IllegalArgumentException("null or empty collection - cannot generate IN() clause");

		StringBuffer buf = new StringBuffer();
		// The result starts with a space so it can be appended straight after a keyword. The
		// OR-joined groups are not wrapped in parentheses, so mixing the result with AND needs
		// parentheses from the caller.
		buf.append(' ').append(fieldName).append(" IN (");

		Iterator it = objects.iterator();
		int k = 0;
		while (it.hasNext())
		{
			// A null value from the finder adds nothing but still gets its separator, which can
			// leave ", ," in the output.
			Object fval = valfinder.getFieldValue(it.next());
			if (fval != null)
				buf.append(fval.toString());
			if (it.hasNext())
			{
				// k counts the elements already placed in the current group. When it reaches the
				// limit, a new "OR field IN (" group starts, so each group holds at most limit
				// elements. With limit 1000, 2500 elements give groups of 1000, 1000 and 500.
				k++;
				if (k == limit)
				{
					buf.append(") OR ")
						.append(fieldName)
						.append(" IN (");
					k = 0;
				}
				else
					buf.append(", ");
			}
		}
		buf.append(')');

		return buf.toString();
	}


	/**
	 * Determines the maximum amount of elements allowed in an SQL IN()
	 * clause. This number depends on the DBMS product, but this method
	 * currently considers no factors and returns the Oracle limit.
	 */
	public static final int getINClauseElementLimit()
	{
		return ORACLE_IN_CLAUSE_ELEMENT_LIMIT;
	}


	// ======================================
	//   Convenience methods and constants
	// ======================================

	/**
	 * Rolls back and closes the provided connection to the database. This method
	 * does <i>not</i> throw an exception regardless the subclass or type
	 * of exception that is handled internally.
	 * @param conn the database connection to be rolled back and closed
	 */
	public static final void rollbackAndClose(Connection conn)
	{
		if (conn == null)
			return;

		try
		{
			// A failed rollback is only logged, and the connection is still closed below.
			conn.rollback();
		}
		catch (Exception ex)
		{
			_logger.error(ex.getMessage(), ex);
		}

		closeConnection(conn);
	}


	/**
	 * Closes the provided connection to the database. This method
	 * does <i>not</i> throw an exception regardless the subclass or type
	 * of exception that is handled internally.
	 * <p>
	 * This method is more convenient than Connection.close()
	 * because it does not throw an exception, thus sparing you from having
	 * to surround every single call with a try block.
	 * </p>
	 * @param conn the database connection to be closed.
	 */
	public static final void closeConnection(Connection conn)
	{
		try
		{
			if (conn != null)
			{
				conn.close();
			}
		} catch(Exception e) {
			_logger.error(e.getMessage(), e);
		}
	}


	/**
	 * Closes the provided statement. This method does <i>not</i> throw an
	 * exception:
	 * any exception is internally handled regardless its type and/or subclass.
	 * @param stmt the statement to be closed.
	 */
	public static final void closeStatement(Statement stmt)
	{
		try
		{
			if (stmt != null)
				stmt.close();
		} catch(Exception e) {
			_logger.error(e.getMessage(), e);
		}
	}


	/**
	 * Closes the provided result set. This method does <i>not</i> throw an
	 * exception: any exception is internally handled regardless its type and/or subclass.
	 * @param rs the result set to be closed.
	 */
	public static final void closeResultSet(ResultSet rs)
	{
		try
		{
			if (rs != null)
				rs.close();
		} catch(Exception e) {
			_logger.error(e.getMessage(), e);
		}
	}


	/**
	 * Closes the supplied statement/result set object pair. This method
	 * does <i>not</i> throw an exception regardless of what types of exceptions
	 * could have occurred internally.
	 */
	public static final void closeObjects(Statement stmt, ResultSet rs)
	{
		// The result set is closed before its statement.
		closeResultSet(rs);
		closeStatement(stmt);
	}


	/**
	 * The shorthand method for closing a statement object. This method
	 * does <tt>not</tt> throw an exception regardless of what types of
	 * exceptions could have occurred internally.
	 * @withnb closeStatement
	 */
	public static final void close(Statement stmt) { closeStatement(stmt); }
	/**
	 * The shorthand method for closing a result set object. This method
	 * does <tt>not</tt> throw an exception regardless of what types of
	 * exceptions could have occurred internally.
	 * @withnb closeResultSet
	 */
	public static final void close(ResultSet rs) { closeResultSet(rs); }
	/**
	 * The shorthand method for closing a statement/result set object pair. This method
	 * does <tt>not</tt> throw an exception regardless of what types of
	 * exceptions could have occurred internally.
	 * @withnb closeObjects
	 */
	public static final void close(Statement stmt, ResultSet rs) { closeResultSet(rs); closeStatement(stmt); }
	public static final void close(ResultSet rs, Statement stmt) { closeResultSet(rs); closeStatement(stmt); }



	/**
	 * Tests whether the JDBC type is a numeric one.
	 */
	public static final boolean
		isNumeric(int sqlType)
		{
			return
			(
				Types.BIT == sqlType
			 || Types.BIGINT == sqlType
			 || Types.DECIMAL == sqlType
			 || Types.DOUBLE == sqlType
			 || Types.FLOAT == sqlType
			 || Types.INTEGER == sqlType
			 || Types.NUMERIC == sqlType
			 || Types.REAL == sqlType
			 || Types.SMALLINT == sqlType
			 || Types.TINYINT == sqlType
			);
		}


	/**
	 * Tests whether the JDBC type is FLOAT.
	 */
	public static final boolean
		isFloat(int sqlType)
		{
			return Types.FLOAT == sqlType;
		}


	/**
	 * Tests whether the JDBC type is DOUBLE.
	 */
	public static final boolean
		isDouble(int sqlType)
		{
			return Types.DOUBLE == sqlType;
		}


	/**
	 * Tests whether the JDBC type is CHAR or VARCHAR.
	 */
	public static final boolean
		isString(int sqlType)
		{
			return
			(
				Types.CHAR == sqlType
			 || Types.VARCHAR == sqlType
			);
		}


	/**
	 * Maps a JDBC SQL type to a reduced set of types: integral types
	 * become INTEGER, character types VARCHAR, other numeric types NUMERIC;
	 * any other type is returned unchanged.
	 */
	public static final int
		translateType(int sqlType)
		{
			int retType = sqlType;
			if (Types.BIT == sqlType || Types.TINYINT == sqlType
			 || Types.SMALLINT == sqlType || Types.INTEGER == sqlType)
				retType = Types.INTEGER;
			else if (Types.CHAR == sqlType || Types.VARCHAR == sqlType)
				retType = Types.VARCHAR;
			else if (Types.DECIMAL == sqlType || Types.DOUBLE == sqlType || Types.FLOAT == sqlType
			 || Types.NUMERIC == sqlType || Types.REAL == sqlType)
				retType = Types.NUMERIC;
			return retType;
		}


	/**
	 * Returns the type name associated with a result set column. For
	 * character columns the type name is returned along with a size
	 * specification in normal parentheses (example: "VARCHAR(30)");
	 * FLOAT and DOUBLE columns are returned as "FLOAT" and "DOUBLE".
	 * @param rsetMdata the result set meta data object associated with
	 * the column type
	 * @param sqlColIndex the index of the column in the result set to
	 * which the meta data object refers
	 * @return the column type name, or null if none could be found
	 */
	public static final String getColumnType(ResultSetMetaData rsetMdata, int sqlColIndex)
		throws SQLException
	{
		String tname = rsetMdata.getColumnTypeName(sqlColIndex);
		if (tname == null)
			return null;

		int sqlType = rsetMdata.getColumnType(sqlColIndex);
		if (isFloat(sqlType))
			tname = "FLOAT";
		else if (isDouble(sqlType))
			tname = "DOUBLE";
		else
		{
			StringBuffer buf = new StringBuffer();
			buf.append(tname);
			if (isString(sqlType))
				buf.append('(').append(rsetMdata.getColumnDisplaySize(sqlColIndex)).append(')');
			tname = buf.toString();
		}

		return tname;
	}


	// ============================================================================
	//
	//   Statement tagging methods
	//
	// ============================================================================

	/**
	 * <p>
	 * Adds a comment into the supplied SQL statement.
	 * The comment itself is a block comment inserted right
	 * after the first keyword in the supplied statement (and after any
	 * comments that follow it). The resulting comment will be dropped
	 * by the DBMS when executing the statement, but it can be still logged
	 * (hence the name <q>tagging</q>) thus providing it with some context
	 * information.
	 * </p>
	 * <p>
	 * The inserted comment will have the form:<br>
	 * &nbsp;&nbsp;&nbsp;&nbsp;<tt>/&#42; ctxt=<em>ctxt</em> <em>hostname</em> &#42;/</tt>
	 * </p>
	 * <div align="center"><table>
	 * <tr><td>  <em>ctxt</em> </td><td> the current logging context</td></tr>
	 * <tr><td>		   <em>host</em> </td><td> the network host name of the calling computer</td></tr>
	 * </table></div>
	 * @param sql the SQL statement to be tagged as a comment of the
	 * supplied context information
	 * @return the SQL statement with the comment inserted, or the
	 * original SQL statement when the tagging did not succeed
	 */
	public static String tagSql(String sql)
	{
		return tagSql(sql, getDefaultTag());
	}


	/**
	 * <p>
	 * Gets the default tag message for the current context, that
	 * constructed by calling WmSqlUtil.getTag().
	 * </p>
	 * <p>
	 * For the tag used in SQL statements, refer to WmSqlUtil.getTag(String)
	 * method's javadoc.
	 * </p>
	 * @return the default tag for the current context
	 */
	public static String getDefaultTag()
	{
		return getTag(LogHelper.getCurrentContext());
	}


	/**
	 * <p>
	 * Constructs a tag message from the provided context name and
	 * current system's host name (where the JVM process resides).
	 * </p>
	 * <p>
	 * The tag's general format is:<br>
	 * &nbsp;&nbsp;&nbsp;ctxt=<em>context_name</em> <em>hostname</em>
	 * </p>
	 * <p>
	 * The current host name is determined using <tt>InetAddress.getLocalHost().getCanonicalHostName()</tt>.
	 * </p>
	 * @param context the context name to be used in building the
	 * tag message
	 * @return the tag message built from the specified context
	 */
	public static String getTag(String context)
	{
		StringBuffer buf = new StringBuffer(40);
		// A null context is written as "null". If the host cannot be resolved, the tag has only
		// the context part.
		buf.append("ctxt=").append(String.valueOf(context)).append(' ');
		try { buf.append(InetAddress.getLocalHost().getCanonicalHostName()).append(' '); }
		catch (UnknownHostException ignore) {}

		return buf.toString();
	}


	/**
	 * <p>
	 * Adds a tag comment into the supplied SQL statement.
	 * The comment itself is a block comment inserted right
	 * after the first keyword in the supplied statement and after any
	 * comments directly following it. The resulting comment will be
	 * dropped by the DBMS when executing the statement, but it can be
	 * still logged (hence the name <q>tagging</q>) thus providing it
	 * with some context information.
	 * </p>
	 * <p>
	 * The characters '/', '*' and '\' in the tag message are replaced
	 * by underscores. When the statement does not start with a known
	 * statement keyword, consists only of that keyword, or has an
	 * unterminated comment after it, the original SQL statement is returned.
	 * </p>
	 * @param sql the SQL statement to be tagged as a comment of the
	 * supplied context information
	 * @return the SQL statement with the comment inserted, or the
	 * original SQL statement when the tagging did not succeed
	 */
	public static String tagSql(String sql, String tagMsg)
	{
		// ---------- Well, it may not be tagged, so stop early...
		if (sql == null || sql.length() == 0 || tagMsg == null || tagMsg.length() == 0)
			return sql;

		// ---------- When it is not a statement, get out
		String kw = WmSqlStatementKeywords.getStatementStarter(sql);
		// A null keyword means the text does not start with a known statement; a keyword as long
		// as the whole string leaves nothing after it to tag, so the statement goes back unchanged
		// in both cases.
		if (kw == null || kw.length() == sql.length())
			return sql;

		int	pe=sql.length(), ps;
		// skip leading whitespace
		for (ps=0; ps < pe; ps++)
			if (!Character.isWhitespace(sql.charAt(ps)))
				break;
		// The keyword length is added to the first non-blank index, which assumes
		// getStatementStarter returns the keyword exactly as it appears after any leading
		// whitespace.
		ps += kw.length(); // skip keyword

		int	comstart=-1, comend=-1;

		// find out comment(s) - if any - after the keyword
		boolean	either = true;
		do
		{
			// returns the index of the second char of a comment
			// start sequence, or -1
			comstart = findSqlCommentStart(sql, ps);
			// The search only ever returns -1 or an index at least one past the keyword, so "> 0"
			// is the same as "found".
			if (comstart > 0)
			{
				// returns the index of the last char of the
				// comment end sequence, or -1
				comend = findSqlCommentEnd(sql, comstart+1);
				// An opened comment with no end would swallow the tag, so the untouched statement
				// is returned instead.
				if (comend < 0)
					return sql;
				// Resume after the comment end so a chain of comments after the keyword is skipped
				// as a whole, and the tag goes after the last one.
				ps = comend+1;
			}
			else
				either = false;
		} while (either);

		String	keyword = sql.substring(0, ps), query = sql.substring(ps);

		// forcibly shrink visual impact if tag has evil characters in it
		int	taglen = tagMsg.length();
		StringBuffer	escapedTag = new StringBuffer(taglen);
		for (int i=0; i<taglen; i++)
		{
			char c = tagMsg.charAt(i);
			// Replacing these characters keeps the tag from closing the block comment early or
			// opening a nested one.
			switch (c)
			{
				case '/':
				case '*':
				case '\\':
					escapedTag.append('_');
					break;
				default:
					escapedTag.append(c);
					break;
			}
		}

		StringBuffer	buf = new StringBuffer(sql.length() + tagMsg.length() + 10);
		buf.append(keyword);
		// Spaces on both sides keep the comment apart from the keyword and from the rest of the
		// statement.
		buf.append(" /* ").append(escapedTag).append(" */ ");
		buf.append(query);

		return buf.toString();
	}


	/**
	 * Searches a start position of a dash-dash ('-') or slashed-star ('/')
	 * comment from the index supplied. Spaces are also skipped in the search,
	 * hence a comment is expected to occur right after a number of spaces in
	 * any case.
	 * @return the index of the second character of the comment start
	 * sequence, or -1 if none were found
	 */
	private static int findSqlCommentStart(String sql, int i)
	{
		int	pe = sql.length();
		for ( ; i < pe; i++)
		{
			char c = sql.charAt(i);
			if (Character.isWhitespace(c))
				continue;
			switch (c)
			{
				// -- triggered
				case '-':
					// A "-" that does not start "--" falls through to the "/" case, so "-*" is
					// also taken as a comment start.
					if (i+1 < pe && sql.charAt(i+1) == '-') // --
						return i+1;
					// fall through: a '-' followed by '*' is also taken as a comment start

				// /* triggered
				case '/':
					if (i+1 < pe && sql.charAt(i+1) == '*') // /*
						return i+1;
					break;

				// the code needs no further processing if we
				// discover one of these others
				default:
					return -1;
			}
		}
		return -1;
	}


	/**
	 * Seeks an end-of-comment sequence from the supplied index, returns
	 * the index position of the second character of a "*&#47;" or "--"
	 * sequence, or -1 if none could be found.
	 * @return a valid index where a matching comment point is found,
	 * or -1
	 */
	private static int findSqlCommentEnd(String sql, int i)
	{
		int	pe = sql.length();
		for ( ; i < pe; i++)
		{
			char c = sql.charAt(i);
			if (c == '*' && i+1 < pe && sql.charAt(i+1) == '/') // */ found
				return i+1;
			else if (c == '-' && i+1 < pe && sql.charAt(i+1) == '-') // -- found
				return i+1;
		}
		return -1;
	}


	/**
	 * Tests whether the given SQL statement is a tagged SQL one, i.e.
	 * whether it contains the <i>ctxt=</i> string after its first character.
	 * @return the boolean if the SQL statement is tagged
	 */
	public static boolean isTaggedSql(String sql)
	{
		// A match at index 0 does not count, since a tagged statement always begins with its
		// keyword.
		return sql.indexOf("ctxt=") > 0;
	}


	/**
	 * Converts the date passed to a SQL date string.
	 *
	 * @param date the date to be converted
	 * @return the converted date represented as String
	 */
	public static final String dateToSql(Date date)
	{
		// SimpleDateFormat is not thread-safe, so each thread keeps and reuses its own instance.
		SimpleDateFormat dateFmt = (SimpleDateFormat)sqlDateFormat.get();

		if (dateFmt == null)
		{
			dateFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			sqlDateFormat.set(dateFmt);
		}
		return dateFmt.format(date);
	}


	/**
	 * Executes the supplied query and prints it along with the result
	 * to the debug log, one comma-separated line per row, preceded by
	 * the column labels.
	 * <p>
	 * This method should be only used during development.
	 * </p>
	 * @param conn the connection object to use for debugging
	 * @param query the SQL query to be debugged
	 */
	public static void debug(Connection conn, String query)
	{
		Statement stmt=null;
		ResultSet rset=null;
		try
		{
			stmt = conn.createStatement();
			rset = stmt.executeQuery(query);

			int nc = rset.getMetaData().getColumnCount();
			Object arg;
			StringBuffer ts = new StringBuffer();

			// The header assumes at least one column, since it reads label 1 unconditionally.
			ts.append(rset.getMetaData().getColumnLabel(1));
			for (int i = 1; i < nc; i++)
				ts.append(",").append(rset.getMetaData().getColumnLabel(i+1));
			_logger.debug(query);
			_logger.debug(ts.toString());

			while (rset.next())
			{
				ts.setLength(0);
				arg = rset.getObject(1);
				ts.append(arg == null ? "null" : arg.toString());
				for (int i = 1; i < nc; i++)
				{
					arg = rset.getObject(i+1);
					ts.append(",").append(arg == null ? "null" : arg.toString());
				}
				_logger.debug(ts.toString());
			}
		}
		catch (SQLException ex)
		{
			// Only SQL errors are logged. Other exceptions propagate after the objects are closed.
			_logger.error(ex);
		}
		finally { close(stmt, rset); }
	}
}
