package com.jalnorex.common.util.sql;

import com.jalnorex.common.logging.LogHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Processes the types of a ResultSet into another target type for use during marshaling from a
 * ResultSet to a POJO.  There are several Types that should be considered part of the framework processor
 * <li> Date </li>
 * <li> Integer </li>
 * <li> Timestamp </li>
 * <li> BigDecimal </li>
 * <li> String </li>
 * <li> Time </li>
 * <li> Short </li>
 * <li> Byte </li>
 * <li> Double </li>
 * <li> Boolean </li>
 * <li> Long </li>
 * <li> Float </li>
 * <li> Util.Date </li>
 *
 */
public class ResultSetTypeProcessor
 implements ResultSetTypeExtractor
{

	private static final Logger _logger = LogHelper.getLogger(ResultSetTypeProcessor.class);

	/**
	 * Shared mutable instance; extractors registered on it apply to every caller that uses it.
	 */
	public static ResultSetTypeProcessor defaultProcessor = new ResultSetTypeProcessor(); 

	/**
	 * Keys are Class objects matched exactly, so a subclass does not find an extractor registered
	 * for its superclass.
	 */
	private HashMap _registeredExtractors;  
	/**
	 * When set, only an exact, case-sensitive match of the column text yields TRUE; any other
	 * text, including null, yields FALSE.
	 */
	private String _trueValue; //column text that reads as true; null uses getBoolean

	public ResultSetTypeProcessor() {
		this(null);
	}

	/**
	 * A null argument keeps the driver's getBoolean behaviour for Boolean columns.
	 */
	public ResultSetTypeProcessor(String trueValueForColumnGrok) {
		_trueValue = trueValueForColumnGrok;
		_registeredExtractors = new HashMap(); 
	}
	/**
	 * Registers the use of the type extractor instance on a specific class.  Returns the previous
	 * extractor registered for that class, if one exists.
	 * @param instance
	 * @param extractionClass
	 * @return the previously registered extractor, or null
	 */
	public ResultSetTypeExtractor registerTypeExtractor(ResultSetTypeExtractor instance, Class extractionClass)
	{
		// Registering null for a class removes the custom extractor and restores the built-in
		// conversion.
		ResultSetTypeExtractor old = null;
		
		old = (ResultSetTypeExtractor) _registeredExtractors.get(extractionClass);
		_registeredExtractors.put(extractionClass,instance);
		
		return old;
	}
	/**
	 * Registered extractors are instances of ResultSetTypeExtractors registered for specific classes.
	 * Returns null if none is registered for the class.
	 * @param extractionClass
	 * @return the registered extractor, or null
	 */
	public ResultSetTypeExtractor registeredTypeExtractor(Class extractionClass)
	{
		ResultSetTypeExtractor ret = null;
		
		ret = (ResultSetTypeExtractor) _registeredExtractors.get(extractionClass);
		
		return ret;
	}
	/**
	 *
	 * @see com.jalnorex.common.util.sql.ResultSetTypeExtractor#extractType(java.sql.ResultSet, int, java.lang.Class)
	 */
	public Object extractType(ResultSet rs, int columnIndex, Class expectedClass) throws SQLException
	{
		Object rv = null;
		// A registered extractor takes priority over the built-in extract overloads, even when the
		// driver already returns the expected class.
		ResultSetTypeExtractor registered = registeredTypeExtractor(expectedClass);
		if (registered != null)
		{ //CUSTOM
			rv = registered.extractType(rs, columnIndex, expectedClass);
			// wasNull reflects the last column read, so this only works if the custom extractor
			// reads the column itself.
			if (rs.wasNull()) {
				rv = null;}
		} else 
	{ //FIRST CUT TODO clean up
			// The column is read once with getObject to learn the driver's natural type before any
			// conversion.
			rv = rs.getObject(columnIndex);
		if (rv != null && !rs.wasNull())
		{
		// An exact class match returns the driver's object unchanged; subclasses still go through
		// reflection.
		if (rv.getClass().equals(expectedClass)){
			;
		} else  {
			// The lookup uses int.class so only the index-based extract overloads are candidates.
			Method extractMethod = extractMethod(int.class, expectedClass);
			if (extractMethod == null)
				throw new RuntimeException("Invalid class " + rv.getClass().getName() + " returned.  " + expectedClass.getName() + " expected, unable to convert.");
			try
			{
				// The third argument is null because the overload is chosen by its declared
				// parameter type, not by a value.
				rv = extractMethod.invoke(this, new Object[] {rs, new Integer(columnIndex), null });
			} catch (IllegalArgumentException ae) 	{
				_logger.error("Unable to invoke extraction method for expected class " + expectedClass.getName() + ", column " + columnIndex, ae);
				// Reflection failures are logged and mapped to null, so the caller cannot tell
				// them from an SQL NULL.
				rv = null;
			} catch (IllegalAccessException ae) 	{
				_logger.error("Unable to invoke extraction method for expected class " + expectedClass.getName() + ", column " + columnIndex, ae);
				rv = null;
			} catch (InvocationTargetException ae) 	{
				Throwable cause = ae.getTargetException();
				if (cause instanceof SQLException)
					throw (SQLException) cause;
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				_logger.error("Unable to invoke extraction method for expected class " + expectedClass.getName() + ", column " + columnIndex, ae);
				rv = null;
			}
		}
		} else{
			// SQL NULL returns null before any conversion, which keeps primitive getters from
			// turning NULL into 0 or false.
			return null;
		}
	}
	return rv;
	}
	/**
	 * Core method, this changes from the basic default data types returned from the JDBC driver to user type data.
	 * @see com.jalnorex.common.util.sql.ResultSetTypeExtractor#extractType(java.sql.ResultSet, java.lang.String, java.lang.Class)
	 */
	public Object extractType(ResultSet rs, String columnName, Class expectedClass) throws SQLException
	{
		Object rv = null;
		ResultSetTypeExtractor registered = registeredTypeExtractor(expectedClass);
		// Unlike the index version, the custom result is returned without a wasNull check, so null
		// handling is left to the extractor.
		if (registered != null)
			return registered.extractType(rs, columnName, expectedClass);
		rv = rs.getObject(columnName);
		
		if (rv != null && !rs.wasNull())
		{
			if (rv.getClass().equals(expectedClass))
				return rv;
			else
			{
				// Looks up the String-keyed overloads, mirroring the index-based path.
				Method extractMethod = extractMethod(String.class, expectedClass);
				if (extractMethod == null)
					throw new RuntimeException("Invalid class " + rv.getClass().getName() + " returned.  " + expectedClass.getName() + " expected, unable to convert.");
				try
				{
					// The column is read a second time by name through the typed getter.
					rv = extractMethod.invoke(this, new Object[] {rs, columnName, null });
				} catch (IllegalArgumentException ae) 	{
					_logger.error("Unable to invoke extraction method for expected class " + expectedClass.getName() + ", column " + columnName, ae);
					rv = null;
				} catch (IllegalAccessException ae) 	{
					_logger.error("Unable to invoke extraction method for expected class " + expectedClass.getName() + ", column " + columnName, ae);
					rv = null;
				} catch (InvocationTargetException ae) 	{
					Throwable cause = ae.getTargetException();
					if (cause instanceof SQLException)
						throw (SQLException) cause;
					if (cause instanceof RuntimeException)
						throw (RuntimeException) cause;
					_logger.error("Unable to invoke extraction method for expected class " + expectedClass.getName() + ", column " + columnName, ae);
					rv = null;
				}
			}
		} else
			return null;
		return rv;
	}
	/**
	 * Get the method for extraction as a fixed step of reflection.  Note: Code is ugly and needs to be cleaned
	 *
	 * @param columnAccessorClass - whether int or String, meaning the way to access the column being gotten
	 * @param expectedClass - the class on the marshalled object instance that the data from the ResultSet is being mapped with
	 * @return the matching extract method, or null if there is none
	 */
	protected Method extractMethod(Class columnAccessorClass, Class expectedClass	)
	{
		Method rv = null;
		Class thisClazz = this.getClass();
		try
		{
			// getMethod finds only public methods with exactly these parameter types, so a
			// subclass can add a type by declaring a public extract overload.
			rv = thisClazz.getMethod("extract", new Class[] {ResultSet.class, columnAccessorClass, expectedClass});
		} catch (SecurityException se)
		{ return null;
		} catch (NoSuchMethodException nme)
		{ return null;
		}
		return rv;
	}
	/**
	 * Extract row data for seqeunce specified
	 * 
	 * @param rs
	 * @param sequence
	 * @param expectedClass
	 * @return
	 * @throws SQLException
	 */
	public Object extract(ResultSet rs, int sequence, Date expectedClass) throws SQLException
	{
		// Picked by reflection on the declared parameter type; the expectedClass argument is
		// always null here.
		return rs.getDate(sequence);
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, Integer expectedClass) throws SQLException
	{
		// For an SQL NULL getInt gives 0, but callers reach this only after the null check in
		// extractType.
		return new Integer(rs.getInt(sequence));
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, Timestamp expectedClass) throws SQLException
	{
		return rs.getTimestamp(sequence);
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, BigDecimal expectedClass) throws SQLException
	{
		return rs.getBigDecimal(sequence);
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, String expectedClass) throws SQLException
	{
		return rs.getString(sequence);
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, Time expectedClass) throws SQLException
	{
		return rs.getTime(sequence);
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, Short expectedClass) throws SQLException
	{
		return new Short(rs.getShort(sequence));
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, Byte expectedClass) throws SQLException
	{
		return new Byte(rs.getByte(sequence));
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, Double expectedClass) throws SQLException
	{
		return new Double(rs.getDouble(sequence));
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, Boolean expectedClass) throws SQLException
	{
		// Delegates so the configured true value is honoured; see extractBoolean.
		return extractBoolean(rs,sequence);
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, Long expectedClass) throws SQLException
	{
		return new Long(rs.getLong(sequence));
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, Float expectedClass) throws SQLException
	{
		return new Float(rs.getFloat(sequence));
	}
	/**@see #extract(ResultSet, int, java.util.Date)*/
	public Object extract(ResultSet rs, int sequence, java.util.Date expectedClass) throws SQLException
	{
		// A NULL timestamp makes getTime throw NullPointerException; extractType screens out NULL
		// columns before calling this.
		Timestamp sTs = rs.getTimestamp(sequence);
 		return new java.util.Date(sTs.getTime());
	}

	/*begin basic accessor methods*/
	/**
	 * Generically get the date
	 * @param rs
	 * @param columnName
	 * @param expectedClass
	 * @return
	 * @throws SQLException
	 */
	public Object extract(ResultSet rs, String columnName, Date expectedClass) throws SQLException
	{
		return rs.getDate(columnName);
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, Integer expectedClass) throws SQLException
	{
		return new Integer(rs.getInt(columnName));
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, Timestamp expectedClass) throws SQLException
	{
		return rs.getTimestamp(columnName);
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, BigDecimal expectedClass) throws SQLException
	{
		return rs.getBigDecimal(columnName);
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, String expectedClass) throws SQLException
	{
		return rs.getString(columnName);
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, Time expectedClass) throws SQLException
	{
		return rs.getTime(columnName);
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, Short expectedClass) throws SQLException
	{
		return new Short(rs.getShort(columnName));
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, Byte expectedClass) throws SQLException
	{
		return new Byte(rs.getByte(columnName));
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, Double expectedClass) throws SQLException
	{
		return new Double(rs.getDouble(columnName));
	}
	/**@see #extract(ResultSet, String, java.util.Date)
	 * @see #extractBoolean(ResultSet, int)*/
	public Object extract(ResultSet rs, String columnName, Boolean expectedClass) throws SQLException
	{
		// Resolves the name to an index so both access styles share one boolean rule.
		return extractBoolean(rs,rs.findColumn(columnName));
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, Long expectedClass) throws SQLException
	{
		return new Long(rs.getLong(columnName));
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, Float expectedClass) throws SQLException
	{
		return new Float(rs.getFloat(columnName));
	}
	/**@see #extract(ResultSet, String, java.util.Date)*/
	public Object extract(ResultSet rs, String columnName, java.util.Date expectedClass) throws SQLException
	{
		// Same NULL caveat as the index version: sTs must not be null.
		Timestamp sTs = rs.getTimestamp(columnName);
 		return new java.util.Date(sTs.getTime());
	}

	/**
	 * Function to extract Boolean values.  Without a configured true value getBoolean is used;
	 * otherwise the column text is compared with the true value.
	 *
	 * @param rs
	 * @param columnIndex
	 * @return Boolean.TRUE or Boolean.FALSE
	 * @throws SQLException
	 */
	private Object extractBoolean(ResultSet rs, int columnIndex) throws SQLException
	{
		if  (_trueValue == null)
			return (rs.getBoolean(columnIndex) ? Boolean.TRUE : Boolean.FALSE);
		// A null column value compares unequal and yields FALSE.
		return (_trueValue.equals(rs.getString(columnIndex)) ? Boolean.TRUE : Boolean.FALSE);
	}
}
