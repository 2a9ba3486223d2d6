/*
 * Holds a dataset column's name, its position among the dataset's columns, a source column name
 * and an optional serializable extra value. The source column name starts out the same as the
 * name. Equality and hash use the exact name, so unlike BuilderColumn, two headers that differ
 * only in case are distinct.
 */
package com.jalnorex.prospect.common.dataseries;

import java.io.Serializable;

public class ColumnHeader implements Serializable
{
	static private final long serialVersionUID = 3905808565062022713L;

	String _name;
	
	String _sourceColumn;
	int _index;
	Serializable _extra;
	
	protected ColumnHeader(String name, int index){
		setName(name);
		setSourceColumn(name);
		setIndex(index);
	}
	
	protected void setName( String name ) {
		_name = name;
	}
	
	protected void setIndex( int idx ) {
		_index = idx;
	}

	public String getSourceColumn() {
		return _sourceColumn;
	}

	public void setSourceColumn(String column) {
		_sourceColumn = column;
	}

	public String getName() {
		return _name;
	}

	public int getIndex() {
		return _index;
	}

	public Object getExtra() {
		return _extra;
	}

	public void setExtra(Serializable extra) {
		_extra = extra;
	}

	public boolean equals(Object o) {
		if( ! ( o instanceof ColumnHeader ) ) {
			return false;
		}
		ColumnHeader other = (ColumnHeader)o;
		return _name.equals( other._name );
	}

	public int hashCode() {
		return _name.hashCode();
	}
}
