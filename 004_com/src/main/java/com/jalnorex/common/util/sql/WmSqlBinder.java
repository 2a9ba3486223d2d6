package com.jalnorex.common.util.sql;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.WmStringUtil;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Helper class for binder statements for execution by WmSqlExecutor 
 *
 * It computes the JDBC SQL string from the RIM SQL string by rewriting 
 * all tag names in the RIM SQL string to "?" (JDBC style placeholders 
 * for IN parameter), and maintains a cross-reference between tags and 
 * the positions of those tags in the statement to support JDBC statement 
 * binding on the IN parameters of the JDBC statement
 *
 */
public class WmSqlBinder {
	
	/*----------- group: variables ---------------------------*/
	
	/**
	 * The original SQL statement suplied to the constructor,
	 * which may or may not include tags
	 */
	protected String _sql = null;

	/**
	 * The SQL statement sent to the JDBC driver, based on _sql,
	 * but in which all tags are replaced by '?' 
	 */
	protected String _jdbcSql = null;

	/**
	 * The _sql string with all tags replaced with a corresponding bind
	 * value from _bindMap.  This string is built lazily the first time 
	 * it is retrieved.  Any subsequent attempt to reset any values in
	 * _bindMap will reset this String to null, so the next request for 
	 * this field's content will cause the String to be rebuilt.
	 */
	protected String _boundSql = null;

	/**
	 * Maps tag names to their corresponding bindable values.
	 */
	protected Map _bindMap = new HashMap();

	/**
	 * Maps tag names to List objects containing all 1-based
	 * parameter positions in the JDBC statement where each tag 
	 * can be found.  Used by bindValues when it actually transfers 
	 * values to the JDBC statement.
	 */
	protected Map _xrefMap = new HashMap();
	
	
	/*----------- group: constants ---------------------------*/
	
	public static final String TAG_RE = "@[a-zA-Z0-9_]+";
	public static final Pattern _tagPat;
	
	protected static final Logger _logger;
	
	/*----------- group: constructor -------------------------*/

	/**
	 * constructor with required parameters
	 * 
	 * @param sql - String containing the RIM style SQL statement
	 */
	public WmSqlBinder(String sql) {
		// Fails fast on null before isTaggedSql or rewrite touch the string.
		checkSql(sql);
		// _sql may be a tagged form of the input, but rewrite() below works on the raw input, so
		// tags in _xrefMap come from the raw string.
		_sql =  WmSqlUtil.isTaggedSql(sql) ? sql : WmSqlUtil.tagSql(sql);
		// rewrite() fills _xrefMap, which checkValidTag relies on; binding before this completes
		// would reject every tag.
		_jdbcSql = rewrite(sql);
	}

	/*----------- group: private --------------------------*/
	
	/**
	 * checks the sql statement passed to constructor
	 * @param sql
	 */
	private void checkSql(String sql) {
		if (sql == null) {
			throw new NullPointerException("WmSqlBinder: null sql statement");
		}
	}
	
	/*----------- group: property accessors ------------------*/
	
	public String getJdbcSql() {
		return _jdbcSql;
	}

	public String getSql() {
		return _sql;
	}
	
	public String getBoundSql() {
		// A null cache means a binding changed since the last build.
		if (_boundSql == null) {
			// rebuild cached _boundSql string if necessary 
			_boundSql = _sql;
			String tag = null;
			WmSqlBindable b = null;
			for(Iterator it = _bindMap.entrySet().iterator(); it.hasNext(); ) {
				Map.Entry entry = (Map.Entry) it.next();
				// Map keys are stored without '@', so the prefix is added back for matching.
				tag = "@" + (String) entry.getKey();
				b = (WmSqlBindable) entry.getValue();
				String val = (b == null) ? "NULL" : b.asString();
				// The "\\b" keeps "@id" from replacing the start of "@id2". quoteMeta is applied
				// because the replacement text would otherwise treat '$' and '\' specially.
				_boundSql = _boundSql.replaceAll(tag + "\\b", 
					WmStringUtil.quoteMeta(val));
			}
		}
		return _boundSql;
	}
	
	/**
	 * Bind an int value to the defined bind variable.
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, int value) throws WmSqlException {
		// Every numeric and boolean overload goes through setObject, leaving type conversion to
		// the driver.
		return bindTag(name, new WmSqlBindableObject(new Integer(value)));
	}
	
	/**
	 * Bind a double value to the defined bind variable.
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, double value) throws WmSqlException {
		return bindTag(name, new WmSqlBindableObject(new Double(value)));
	}

	/**
	 * Bind a float value to the defined bind variable.
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, float value) throws WmSqlException {
		return bindTag(name, new WmSqlBindableObject(new Float(value)));
	}
	
	/**
	 * Bind a long value to the defined bind variable.
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, long value) throws WmSqlException {
		return bindTag(name, new WmSqlBindableObject(new Long(value)));
	}

	/**
	 * Bind a byte value to the defined bind variable.
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, byte value) throws WmSqlException {
		return bindTag(name, new WmSqlBindableObject(new Byte(value)));
	}

	/**
	 * Bind a boolean value to the defined bind variable.
	 * 
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, boolean value) throws WmSqlException {
		return bindTag(name, new WmSqlBindableObject(value ? Boolean.TRUE : 
			Boolean.FALSE));
	}

	/**
	 * Bind a Date object to the defined bind variable.
	 * 
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, Date value) throws WmSqlException {
		return bindTag(name, new WmSqlBindableDate(value));
	}

	/**
	 * Bind a java.util.Date object to the defined bind variable.
	 * 
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, java.util.Date value)
			throws WmSqlException {
		// A java.util.Date is widened to a Timestamp to keep its time of day; java.sql.Date
		// overload above takes priority for that subtype.
		return bindTag(name, new WmSqlBindableTimestamp(new Timestamp(
		    value.getTime())));
	}

	/**
	 * Bind a java.sql.Timestamp value to the defined bind variable
	 *
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, Timestamp value)
			throws WmSqlException {
		// indexOf > 0 skips a match at offset 0, and only exact upper or lower case with
		// surrounding spaces is detected. This warns only; binding still proceeds.
		if (_sql.indexOf(" BETWEEN ") > 0 || 
		        _sql.indexOf(" between ") > 0) {
			_logger.warn("statement: " + _sql + " seems to contain " +
				"a BETWEEN clause with Timestamp bind variables - " +
				"this may cause performance problems");
		}
		return bindTag(name, new WmSqlBindableTimestamp(value));
	}

	/**
	 * Bind any Object type to the defined bind variable.
	 * 
	 * @param name - the name of the bind variable (without '@' prefix)
	 * @param value - the value to bind to the variable
	 * @return a reference to this WmSqlBinder, to support chained calls
	 * @throws IllegalArgumentException if the given bind variable does not exist
	 */
	public WmSqlBinder bind(String name, Object value) throws WmSqlException {
		return bindTag(name, new WmSqlBindableObject(value));
	}
	
	/**
	 * Bind a NULL value of the given type.  This provides for a 
	 * convenient way of setting a null value and avoids forcing
	 * calling code to make the decision about how to properly
	 * handle each null value.
	 * 
	 * @param name - name of the bind variable, without prefix.
	 * @param sqlType - see SQL standard type specifiers defined in
	 * java.sql.Types.
	 * @return reference to this object, to support chained calls.
	 */
	public WmSqlBinder bindNull(String name, int sqlType) 
			throws WmSqlException {
		return bindTag(name, new WmSqlBindableNull(sqlType));
	}
	
	/**
	 * Bind an array of a defined type with the given values.
	 * 
	 * @param name - name of the bind variable, without prefix.
	 * @param type - name of the SQL array type.
	 * @param values - array value to be bound.
	 * @return a reference to this object, to support chained calls.
	 */
	public WmSqlBinder bindArray(String name, String type, Object values) {
		return bindTag(name, new WmSqlBindableArray(type, values));
	}
	
	/**
	 * Bind a value through PreparedStatement.setObject; its string 
	 * form in the bound SQL is the value's unquoted toString() result.
	 * 
	 * @param name - name of the bind variable, without prefix.
	 * @param value - non-null value to be bound.
	 */
	public WmSqlBinder bindDirect(String name, Object value) {
		return bindTag(name, new WmSqlBindableDirect(value));
	}
	
	/**
	 * Binds an object value to a tag in the sql string.
	 * 
	 * @param name identifying name of a bind tag in the statement.
	 * @param value non-null object to be bound to the statement tag.
	 * @return a reference to this instance of WmSqlBinder, to support
	 * chained calls.
	 */
	protected WmSqlBinder bindTag(String name, WmSqlBindable value) 
		throws WmSqlException {
		// Names must be without '@' and must occur in the statement, otherwise
		// IllegalArgumentException.
		checkValidTag(name);
		if (value == null) {
			throw new IllegalArgumentException("WmSqlBinder: null value " + 
				"for bind var '" + name + "'");
		}
		// Rebinding the same name replaces the earlier value.
		_bindMap.put(name, value);
		// Invalidate the cached text so getBoundSql reflects this value.
		_boundSql = null;	// cause _boundSql to be rebuilt when requested
		return this;
	}

	/**
	 * Verifies that the given name exists as a tag in the source SQL 
	 * statement.
	 * 
	 * @param name must not be null or empty.
	 * @throws IllegalArgumentException if there is no such bind variable 
	 * in the bound SQL statement
	 */
	protected void checkValidTag(String name) throws WmSqlException {
		// _xrefMap, not _bindMap, holds the set of tags that exist, so a tag is valid before it
		// has a value.
		if (!_xrefMap.containsKey(name)) {
			throw new IllegalArgumentException("WmSqlBinder: no such bind " + 
				"value: " + name);
		}
	}
	
	/**
	 * Walks xref map and binds the value bound to each tag for which
	 * isBindableTag returns true to all of that tag's positions in the
	 * JDBC statement.
	 * 
	 * @param pstmt - PreparedStatement for which values should be bound.
	 */
	protected void bindValues(PreparedStatement pstmt) throws WmSqlException {
		String tagName = null;
		WmSqlBindable tagVal = null;

		for (Iterator xit = _xrefMap.entrySet().iterator(); xit.hasNext(); ) {
			Map.Entry entry = (Map.Entry) xit.next();
			tagName = (String) entry.getKey();
			List positions = (List) entry.getValue();
			// Tags excluded by a subclass are neither bound nor required to have a value.
			if (isBindableTag(tagName)) {
				tagVal = (WmSqlBindable) _bindMap.get(tagName);
				if (tagVal != null) {
					doBindValue(pstmt, tagName, tagVal, positions);
				}
				else {
					// Every bindable tag must have a value before execution; an unbound tag fails
					// here rather than in the driver.
					throw new IllegalStateException("WmSqlBinder: tag @" + 
						tagName + " is not bound in statement " + getSql());
				}
			}
		}
	}

	/**
	 * Actually sets values to the JDBC database proxy object
	 * 
	 * @param pstmt - the JDBC statement proxy object
	 * @param tagName - the name of the tag being bound
	 * @param tagVal - the value to which the tag should be bound
	 * @param positions - the position(s) in the sql where the tag 
	 * 		should be bound
	 */
	protected void doBindValue(PreparedStatement pstmt, String tagName, 
		WmSqlBindable tagVal, List positions) throws WmSqlException {
	
		try {
			// A tag used several times is bound at each of its positions, e.g. "@a ... @a" binds
			// positions 1 and 2.
			for (Iterator it = positions.iterator(); it.hasNext(); ) {
				int tagPos = ((Integer) it.next()).intValue();
				tagVal.bind(pstmt, tagPos);
			}
		}
		catch (SQLException ex) {
			// Only the first failing position is reported; the remaining positions are not
			// attempted.
			_logger.error("tag @" + tagName + " could not " +
				"be bound to value: " + tagVal.asString() + ", " +
				"reason: " + ex.getMessage());
			throw new WmSqlException(ex);
		}
	}
	
	/**
	 * Converts the RIM SQL statement to a JDBC statement by replacing 
	 * each '@tag' with '?'.  Also builds xref map
	 * 
	 * @param sql - the RIM SQL statement
	 * @return the JDBC SQL statement
	 */
	protected String rewrite(String sql) {
		Matcher m = _tagPat.matcher(sql);
		String tagName = null;

		// loop to create map entries for each tag and it's position in 
		// the RIM sql text
		for (int position = 1, start = 0; m.find(start);
				start = m.end(), position++) {
			tagName = m.group().substring(1);
			crossRefTag(tagName, position);
		}
		// The matcher is reset so replaceAll scans from the start, not from the end of the last
		// find.
		m.reset();
		return m.replaceAll("?");
	}
	
	/**
	 * Adds a reference to a specific index position in the 
	 * JDBC sql for the given tag in the _xref map
	 * 
	 * @param tagName - the tag to be cross-referenced
	 * @param position - the 1-based column position for the tag's 
	 * 										location in the JDBC statement
	 */
	protected void crossRefTag(String tagName, int position) {
		List positions = (List) _xrefMap.get(tagName);
		if (positions == null) {
			positions = new ArrayList();
			_xrefMap.put(tagName, positions);
		}
		// Positions stay in ascending order because rewrite visits tags left to right.
		positions.add(new Integer(position));
	}
	
	/**
	 * Default implementation always returns true, but allows
	 * derivative classes to exclude tags from value binding in
	 * bindValues(PreparedStatement).
	 * 
	 * @param tagName is passed in case the subclass needs it to 
	 * 		implement a decision.
	 * @return true unless overridden in a subclass.
	 * 
	 */
	protected boolean isBindableTag(String tagName) {
		return true;
	}
	
	/*----------- group: static initialization ---------------*/
	
    static Class _sqlBinderClass;
	static {
		// Both statics are set here, before any constructor can call rewrite().
		_tagPat = Pattern.compile(TAG_RE);
		_logger = LogHelper.getLogger(
			_sqlBinderClass == null 
				? _sqlBinderClass = 
					classForName("com.jalnorex.common.util.sql.WmSqlBinder")
				: _sqlBinderClass);
	}
    static Class classForName(String s) {
        try { 
            return Class.forName(s); 
        } catch (ClassNotFoundException e) {
            // A missing class is turned into an Error, since this names the class itself and
            // cannot fail at run time.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
