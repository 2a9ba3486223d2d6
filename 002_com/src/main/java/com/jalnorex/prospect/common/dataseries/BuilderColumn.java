/*
 * Describes one column for Builder to read: a dataset name, a result set column name, a 1-based
 * index and the Java type to extract. It also carries an extra value that Builder copies onto the
 * dataset header. configure fills in whatever is still unset from a live result set. Equality by
 * name ignoring case lets Builder skip duplicate registrations.
 */
package com.jalnorex.prospect.common.dataseries;

import com.jalnorex.common.util.sql.MetaDataUtilities;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/** 
 * Provides a way for a client to configure columns for a cell set
 */
public class BuilderColumn 
{
	String _name;
	Serializable _extra;
	
	String _columnName;
	int _index;
	Class _type;
	
	int _builderIndex;
	
	boolean _key;
	
	public BuilderColumn( String name )
	{
		setName( name );
	}

	/**
	 * Compares _name ignoring case, which matches the case-insensitive hashCode below; a null
	 * _name throws NullPointerException.
	 */
	public boolean equals(Object obj) {
		if( ! ( obj instanceof BuilderColumn ) ) {
			return false;
		}
		return _name.equalsIgnoreCase( ((BuilderColumn)obj)._name );
	}

	public int hashCode() {
		return WmHashUtil.makeCaseInsensitiveHashCode(_name);
	}

	public String getName(){ return _name; }
	public void setName(String name){ _name = name; }
	
	public Serializable getExtra() {
		return _extra;
	}

	public void setExtra(Serializable extra) {
		_extra = extra;
	}

	public String getColumnName() { return _columnName; }
	public void setColumnName(String columnName){ _columnName = columnName; }
	
	public Class getType(){ return _type; }
	public void setType(Class type){ _type = type; }
	
	public int getIndex(){ return _index; }
	public void setIndex(int index){ _index = index; }
	
	public boolean isKey() {
		return _key;
	}
	protected void setKey(boolean key) {
		_key = key;
	}
	
	
	/**
	 * The index lookup prefers _columnName over _name, and a failed lookup is swallowed, leaving
	 * _index unchanged. Once _index is positive it is reused without a lookup on later result
	 * sets. Example: name "price" and no column name, findColumn returns 3, so _columnName becomes
	 * the metadata name of column 3 and the type comes from that column's SQL type.
	 */
	public void configure( ResultSet rs ) throws SQLException
	{
		// no index set yet: look it up by column name, else by name
		if( _index <= 0 ) 
		{
			if( _columnName != null ) {
				try {
					_index=rs.findColumn(_columnName);
				} catch(SQLException ex){}
			}
			else if( _name != null ) {
				try {
					_index=rs.findColumn(_name);
				} catch(SQLException ex){}
			}
		}
	
		ResultSetMetaData md = rs.getMetaData();
		
		if( _columnName == null ) {
			_columnName = md.getColumnName(_index);
		}
		
		if( _name == null ) {
			_name = _columnName;
		}
		
		// determine type from meta data
		if( _type == null ) {
			int sqlType = md.getColumnType(_index);
			_type = MetaDataUtilities.lookupClassForType(sqlType);
			
			if( _type == null ) {
				// Thrown when no Java class is mapped for the SQL type; Builder.makeColumns
				// catches it and drops the column.
				throw new SQLException("Unable to determine java class for SQL type: " + sqlType + "columnName =<" + _columnName + ">");
			}
		}
	}
}
