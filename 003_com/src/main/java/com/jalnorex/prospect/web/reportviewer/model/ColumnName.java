/*
 * Describes one report column built from string attributes: a normalized name, a type code taken
 * from a database type name, an optional date pattern and key flags. The constructor derives the
 * value, quoting and date tick flags once, and most fields are final. An attached ColumnInfo
 * supplies the headings and comments used in display strings. Sort and order fields are plain
 * mutable state set by callers.
 */
package com.jalnorex.prospect.web.reportviewer.model;

import com.jalnorex.common.util.WmStringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

public class ColumnName implements Cloneable {
	
	/**
	 * Type codes run 1 to 4 in this order, and getType returns one of them.
	 */
	public static final int INTEGER_TYPE = 1;
	public static final int FLOAT_TYPE = INTEGER_TYPE + 1;
	public static final int DATE_TYPE = FLOAT_TYPE + 1;
	public static final int STRING_TYPE = DATE_TYPE + 1;
	private final String _name;
	private final String _typeString;
	private final int _type;
	private final SimpleDateFormat _format;
	private final String _formatString;
	
	private final boolean _key;
	private boolean _skip  = false;
	
	private boolean _excelQuotable = true;
	
	private String _order;
	private String _ordinal;
	private boolean _sorted;
	private int _sortOrder;
	private boolean _sortAsc;
	
	private final boolean _splitKey; 
		
	private ColumnInfo _colInfo;
	
	private final boolean _isDateTick;
	
	private final int _dateTickUnit;
	
	private final boolean _nameStartsWithELEMENT;
	private final boolean _isValue;
	
	
	public ColumnName(String name, String type, String format, String key, String splitKey) {
		this(name, type, format, key, splitKey, null);
	}
	
	/**
	 * Fails fast: a null type throws NullPointerException, an unknown type throws
	 * IllegalStateException, and a pattern that SimpleDateFormat rejects throws
	 * IllegalArgumentException.
	 */
	private ColumnName(String name, String type, String format, String key, String splitKey, ColumnInfo colInfo) {
		_name = WmStringUtil.stripMultipleSpaces(name).trim();
		_typeString = type;
		
		if(type.equals("NUMBER")) {
			_type = FLOAT_TYPE;
		} else if (type.equals("DATE")){
			_type = DATE_TYPE;
		} else if (type.equals("INTEGER")){
			_type = INTEGER_TYPE;
		} else if (type.startsWith("VARCHAR2")){
			_type = STRING_TYPE;
		} else {
			throw new IllegalStateException("Unsupported type: " + type);
		}
		
		// A date tick name needs a known third character: a name of exactly T_ throws
		// StringIndexOutOfBoundsException, and any other character throws IllegalStateException.
		_isDateTick = _name.startsWith("T_");
		if (_isDateTick) {
			_dateTickUnit = getDateTickUnit(_name);
		} else {
			_dateTickUnit = -1;
		}
		_nameStartsWithELEMENT = _type == STRING_TYPE && (_name.startsWith("ELEMENT"));
		
		_format = format==null ? null : new SimpleDateFormat(format);
		_formatString = _format==null ? null : _format.toLocalizedPattern();
		
		// Only the text true, in any case, sets a flag; null or any other string gives false.
		_key = getBooleanValue(key);
		_splitKey = getBooleanValue(splitKey);
		_colInfo = colInfo;
		
		// Because the type is always one of the four codes, only STRING_TYPE columns end up
		// quotable, and the field initializer is always overwritten.
		_excelQuotable = !(_type == FLOAT_TYPE || _type == INTEGER_TYPE || _type == DATE_TYPE);
		
		// A value column is numeric and neither key nor split key: a NUMBER column with key false
		// is one, and the same column with key TRUE is not. ColumnNames uses this flag to pick
		// chart columns.
		_isValue = !_key && !_splitKey && _type!=DATE_TYPE && _type!=STRING_TYPE;
	}

	public void addColumnInfo(ColumnInfo colInfo) {
		_colInfo = colInfo;
	}
	
	public String getFormatString() {
		return _formatString;
	}
	
	public DateFormat getFormat() {
		return _format;
	}
	
	public boolean isKey() {
		return _key;
	}
	
	public boolean isValue() {
		return _isValue;
	}	
	
	public String getName() {
		return _name;
	}
	
	public String getShowName() {
		return _name;
	}	
	
	/**
	 * For a column AMT with headings H1 and H2 and comment c of type Note, this yields Field name:
	 * AMT Header1: H1, followed by lines Header2: H2 and Note: c.
	 */
	public String getShowComment() {
		String comment = "Field name: " + _name;
		if (getShowHeading() != null && !"".equals(getShowHeading())) {
			comment += " " + getShowHeading();
		}
		
		if (_colInfo != null) {
			if ( _colInfo.getComment() != null && _colInfo.getComment().length() != 0) {
				comment += "\n" + getCommentType() + ": " + _colInfo.getComment();
			}
		}
		return comment;
	}
	
	/**
	 * Only called after getShowComment has checked _colInfo for null; a null or empty type becomes
	 * No Type.
	 */
	private String getCommentType() {
		if(_colInfo.getCommentType() != null && _colInfo.getCommentType().length() != 0)
			return _colInfo.getCommentType();
		else
			return "No Type";
	}
	
	public String getShowHeading() {
		if (_colInfo == null)
			return "";
		// A null second heading drops the Header2 line, but a null first heading is printed as
		// null.
		if(_colInfo.getHeading2() != null) 
				return "Header1: " + _colInfo.getHeading1() + "\n" +
							 "Header2: " + _colInfo.getHeading2();
		else
			return "Header1: " + _colInfo.getHeading1();
	}
	
	public String getOrder() {
		return _order;
	}
	
	public void setOrder(String order) {
		_order = order;
	}
	
	public String getOrdinal() {
		return _ordinal;
	}
	
	public void setOrdinal(String ordinal) {
		_ordinal = ordinal;
	}
	
	public boolean isSkip() {
		return _skip;
	}
	
	public void setSkip(boolean skip) {
		_skip = skip;
	}

	public boolean isSorted() {
		return _sorted;
	}
	
	public int getSortOrder() {
		return _sortOrder;
	}
	
	public void setSortOrder(int sortOrder) {
		_sortOrder = sortOrder;
	}
	
	public boolean isSortAsc() {
		return _sortAsc;
	}
	
	public void setSortAsc(boolean sortAsc) {
		_sortAsc = sortAsc;
	}
	
	/**
	 * Unlike getShowHeading, this always emits both lines and prints null for a missing heading.
	 */
	public String getHeadings() {
		if (_colInfo != null) {
			return  "Heading1:  " + _colInfo.getHeading1() + "\n" +
							"Heading2:  " + _colInfo.getHeading2(); 
		}
		else {
			return "";
		}
	}

	private static final boolean getBooleanValue(String key) {
		if("true".equalsIgnoreCase(key))
			return true;
		else
			return false;
	}
	
	public String getArrowDown() {
		return "images/buttons/gray/downsimple.gif";
	}
	
	public String getArrowUp() {
		return "images/buttons/gray/upsimple.gif";
	}
	
	public String getUdcImage() {
		return "images/speedometer.png";
	}
	
	public String getHeadingImage() {
		return "images/pages.png";
	}
	
	public ColumnInfo getColumnInfo() {
		return _colInfo;
	}

	public void setColumnInfo(ColumnInfo colInfo) {
		_colInfo = colInfo;
	}

	public boolean isSplitKey() {
		return _splitKey;
	}

	public boolean isExcelQuotable() {
		return _excelQuotable;
	}
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("==================== Column Info:");
		buffer.append("\nName=\t");
		buffer.append(_name);
		buffer.append("\nFormat=\t");
		// Appends the SimpleDateFormat object itself, or null, not the pattern string.
		buffer.append(_format);
		buffer.append("\nType=\t");
		buffer.append(_type);
		buffer.append("\nIsKey=\t");
		buffer.append(_key);
		
		if (_colInfo != null) {
			buffer.append("\nHeader1=\t");
			buffer.append(_colInfo.getHeading1());
			buffer.append("\nHeader2=\t");
			buffer.append(_colInfo.getHeading2());
			buffer.append("\nComment=\t");
			buffer.append(_colInfo.getComment());
		}
		
		return buffer.toString().trim();
	}
	
	/**
	 * super.clone shares the final fields, including the SimpleDateFormat instance, between the
	 * copy and the original; only the ColumnInfo is replaced by its own copy.
	 */
	public Object clone() throws CloneNotSupportedException {
		ColumnName result =  (ColumnName) super.clone();
		if (_colInfo != null) {
			result._colInfo = (ColumnInfo) _colInfo.clone();
		}
		return result;
	}

	public int getType() {
		return _type;
	}
	
	public boolean isDateType() {
		return _type==DATE_TYPE;
	}
	public boolean isStringType() {
		return _type==STRING_TYPE;
	}
	
	public int getDateTickUnit() {
		 if (_isDateTick) {
			 return _dateTickUnit;
		 }
		 throw new IllegalStateException("Column is not date tick: " + _name);
	}
	
	public boolean isDateTick() {
		return _isDateTick;
	}
	
	public boolean nameStartsWithELEMENT() {
		return _nameStartsWithELEMENT;
	}
	
	/**
	 * Every accepted third character maps to 1, so each date tick column that is built reports
	 * unit 1.
	 */
	private static final int getDateTickUnit(String name) {
		switch(name.charAt(2)) {
			case 'Y':
			case 'M':
			case 'Q':
			case 'W':
			case 'D':
			case 'H':
			case '1':
			case '3':
			case '5':
				return 1;
			default:
				throw new IllegalStateException("Failed to parse date tick unit from: " + name);
		}
	}
	
	/**
	 * Returns the last "."-separated part of the name, e.g. the UDC name
	 * from a name like R.P1..UDC01.
	 */
	public String getShowUdcName() {
		String udcName="";
		if (_name != null) {
			StringTokenizer st = new StringTokenizer(_name, ".");
			// StringTokenizer skips empty tokens, so R.P1..UDC01 gives R, P1 and UDC01 and the
			// method returns UDC01; a name without dots comes back whole, and an empty name gives
			// the empty string.
			while (st.hasMoreTokens()) {
				udcName  = st.nextToken();
			}
		}
		return udcName;
	}

}
