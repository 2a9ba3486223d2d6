package com.jalnorex.common.sqlmodel.tables;

import com.jalnorex.common.sqlmodel.properties.PropertyName;

/**
 * A column of a Table, registered by name in the table's field list.
 */
public class TableColumn implements PropertyName, Cloneable {
	String _name;
	Table _table;

	public TableColumn(String name, Table table) {
		// The table is kept by reference, and clones share it.
		_name = name;
		_table = table;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	/**
	 * A shallow copy: the clone refers to the same table.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot happen, as the class implements Cloneable.
			throw new InternalError(e.toString());
		}
	}
}
