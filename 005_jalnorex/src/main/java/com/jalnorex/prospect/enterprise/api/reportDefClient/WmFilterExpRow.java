package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.WmCommonField;

import java.io.Serializable;

/**
 * Represents a row of a Filter Expression which is a logical statement of no more
 * than three parts. Such as<pre>
 *   1. FTP Bytes &gt; 100
 *   2. AND
 *   3. FTP Bytes &lt; 350</pre>
 * Creates values from a String and stores them in the appropriate type of Object so that
 * the value can be compared against to without having to make conversions for every usage. That is,
 * "loss pc" would perhaps be a Float and "Hits" a Integer.
 */
public class WmFilterExpRow implements Serializable {

	/** serialVersionUID = -4819943552823801665L */
	private static final long serialVersionUID = -4819943552823801665L;

	/** Database field part of this row. */
	WmCommonField _field;

	/** Operator (example =, LK, IN, !=) */
	String _operator;

	/** Can be AND, OR or nothing. Generally, will be nothing only for last row. */
	String _logicalOp;

	/**
	 * Value. May be stored in one of the other non-transient fields for quicker
	 * access.
	 */
	String _value;

	/** Unique ID in list. */
	int _rowId;

	/** Value as a String Object. */
	String _string;

	/** Value as a Integer Object. */
	java.lang.Integer _int;

	/** Value as a Float Object. */
	java.lang.Float _float;

	/**
	 * Basic constructor. Default rowId of 0 so this constuctor should only be
	 * used if the WmFilterExpression row is being used on its own.
	 */
	public WmFilterExpRow() {
		_rowId = 0;      // default
	}

	/**
	 * Basic constructor.
	 * 
	 * @param rowId
	 *            ID of rwo.
	 */
	public WmFilterExpRow(int rowId) {
		_rowId = rowId;
	}

	/**
	 * Sets the operator.
	 * 
	 * @param operator
	 *            The new operator.
	 * @throws LocalizedException
	 *             If problem.
	 */
	public void setOperator(String operator) throws LocalizedException {

		// Operators are matched exactly except IN and LK, which are matched without regard to
		// case. A null operator fails every comparison and is rejected here, so it never reaches
		// toUpperCase.
		if (!"=".equals(operator) && !"!=".equals(operator) && !"<".equals(operator) && !">".equals(operator) && !"<="
				.equals(operator) && !">=".equals(operator) && !"IN".equalsIgnoreCase(operator) && !"LK".equalsIgnoreCase(operator)) {
			throw new LocalizedException("report.definition.filter.invalid_operator", operator);
		}

		// Always store as upper case for easier coding elsewhere
		_operator = operator.toUpperCase();
	}

	/**
	 * Returns the operator.
	 * 
	 * @return Operator.
	 */
	public String getOperator() {
		return _operator;  
	}

	/**
	 * Sets the logical operator this is only relevant if there are two or more
	 * rows in the WmFilterExpression in which it is used and this is generally
	 * the operator between this row and the next one. Only AND and OR are
	 * accepted.
	 * 
	 * @param logicalOp
	 *            New logical operator.
	 * @throws LocalizedException
	 *             If problem.
	 */
	public void setLogicalOp(String logicalOp) throws LocalizedException {
		if (!"AND".equals(logicalOp) && !"OR".equals(logicalOp)) {
			throw new LocalizedException("report.definition.filter.invalid_logical_operator", logicalOp);
		}

		// Unlike the operator, the logical operator must already be upper case; "and" is rejected
		// rather than normalised.
		_logicalOp = logicalOp; 
	}

	/**
	 * Returns the logical operator.
	 * 
	 * @return Logical operator.
	 */
	public String getLogicalOp() {
		return _logicalOp;
	}

	/**
	 * Sets the database field.
	 * 
	 * @param field
	 *            New field.
	 */
	public void setField(WmCommonField field) {
		_field = field;
	}

	/**
	 * Returns the field.
	 * 
	 * @return Database field.
	 */
	public WmCommonField getField() {
		return _field;
	}

	/**
	 * Sets the value for this row. It will set a String, Integer, Float Object
	 * dependin on the type of field this is. The value set by this setter is
	 * always set to the "Value" field regardless of the object type.
	 * 
	 * @param v
	 *            New value.
	 * @throws LocalizedException
	 *             If problem.
	 */
	public void setValue(String v) throws LocalizedException {

		// If operator is IN or LK, the value is always kept as a String.
		if (_operator != null && ("IN".equals(_operator.toUpperCase()) || "LK".equals(_operator.toUpperCase()))) {
			setString(v);
		} else if (_field != null) {
			String dataType = _field.getDataType();

			if ("Float".equals(dataType)) {
				// A non-numeric value for a Float or Integer field throws NumberFormatException,
				// which is unchecked and is not wrapped in LocalizedException. A null value also
				// throws here.
				Float f = new Float(v);
				setFloat(f);
			} else if ("Integer".equals(dataType)) {
				Integer i = new Integer(v);
				setInt(i);
			} else {
				// Any data type other than Float or Integer, including a null type, is kept as a
				// String.
				setString(v);
			}
		}

		//else, do nothing

		// The raw string is stored only after the conversion, so if the number parse above throws,
		// the row keeps its old raw and typed values together.
		_value = v;
	}

	/**
	 * Returns the string value.
	 * 
	 * @return String value.
	 */
	public String getValue() {
		return _value;
	}

	/**
	 * Sets the string value part of this row.
	 * 
	 * @param s
	 *            String value.
	 */
	public void setString(String s) {
		_string = s;
	}

	/**
	 * Returns the string value.
	 * 
	 * @return New string value.
	 */
	public String getString() {
		return _string;
	}

	/**
	 * Sets the integer value part of this row.
	 * 
	 * @param i
	 *            New integer value.
	 */
	public void setInt(Integer i) {
		_int = i;
	}

	/**
	 * Returns the integer value.
	 * 
	 * @return New integer value.
	 */
	public java.lang.Integer getInt() {
		return _int;
	}

	/**
	 * Sets the float value part of this row.
	 * 
	 * @param f
	 *            New float value.
	 */
	public void setFloat(Float f) {
		_float = f;
	}

	/**
	 * Returns the float value.
	 * 
	 * @return New float value.
	 */
	public java.lang.Float getFloat() {
		return _float;
	}

	/**
	 * Validity check for instance.
	 * 
	 * @throws LocalizedException
	 *             If not valid.
	 */
	public void valid() throws LocalizedException {
		LocalizedMessage message = validate();
		if (message != null) {
			throw new LocalizedException(message);
		}
	}

	/**
	 * Validity check for instance.
	 * 
	 * @return LocalizedMessage
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;
		if (_operator == null) {
			result = new LocalizedMessage("report.definition.filter.null_operator");
		} else if (_field == null) {
			result = new LocalizedMessage("report.definition.filter.null_field");
		} else if (_value == null) {
			result = new LocalizedMessage("report.definition.filter.null_value");
		} else if (_value.length() > 4000) {
			result = new LocalizedMessage("report.definition.filter.literal_too_long",
					_value);
		}

		return result;
	}
}
