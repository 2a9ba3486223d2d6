/*
 * Models a named database table whose columns are registered lazily on first request and kept in
 * the order they were first asked for; each table also takes a unique id from the shared counter.
 */
package com.jalnorex.common.sqlmodel.tables;

import com.jalnorex.common.sqlmodel.properties.PropertyId;
import com.jalnorex.common.sqlmodel.properties.PropertyName;
import com.jalnorex.common.sqlmodel.util.IdHelper;
import com.jalnorex.common.sqlmodel.util.NameContainer;
import com.jalnorex.common.util.WmSqlUtil;

import java.util.Iterator;

public class Table implements PropertyName, PropertyId {
	String _name;
	NameContainer _fields = new NameContainer();
	int _id = IdHelper.nextId();

	public Table(String name) {
		if (WmSqlUtil.isInvalidOracleName(name))
			throw new IllegalArgumentException("Invalid name");
		_name = name;
	}

	public int getId() {
		return _id;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public boolean hasField(String name) {
		return _fields.hasName(name);
	}

	/**
	 * Asking for an unknown name registers a new column, so later hasField calls return true for
	 * it; callers get the clone() result rather than the stored entry.
	 */
	public TableColumn getField(String name) {
		TableColumn f = (TableColumn) _fields.getName(name);
		if (f == null) {
			f = new TableColumn(name, this);
			_fields.add(f);
		}
		return (TableColumn) f.clone();
	}

	public boolean isEmpty() {
		return _fields.isEmpty();
	}

	public Iterator iterator() {
		return _fields.iterator();
	}
}
