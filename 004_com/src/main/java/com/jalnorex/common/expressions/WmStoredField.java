/*
 * A table field mapped to a named column that tracks the file types it belongs to. getColumnName
 * and tableColumn both return the column name, replacing the empty defaults of the base class.
 */
package com.jalnorex.common.expressions;

import java.util.ArrayList;
import java.util.Collection;

public class WmStoredField extends WmTableField {

	String _columnName;
	Collection _fileTypes;

	public WmStoredField(String name, WmEntity entity, AggregationType aggregationType, WmTable table, String columnName) {
		// A null file-type collection is replaced by an empty list in the full constructor.
		this(name, entity, aggregationType, table, columnName, null);
	}
	/*
	 * A stored field keeps the collection of file types it belongs to.
	 */
	public WmStoredField(String name, WmEntity entity, AggregationType aggregationType,
			WmTable table, String columnName, Collection fileTypes) {
		super(name, entity, aggregationType, table);
		_columnName = columnName;
		// A collection passed in is kept as the same object, so changes made through addFileType
		// are visible to the caller's collection and the other way round.
		_fileTypes = (fileTypes == null) ? new ArrayList() : fileTypes;
	}

	public String getColumnName() {
		return _columnName;
	}
	public String tableColumn() {
		return _columnName;
	}

	public Collection getFileTypes() {
		return _fileTypes;
	}
	public void addFileType(String fileType) {
		// The contains check keeps entries unique, so adding "x" twice stores it once, even when
		// the collection is a list.
		if(!_fileTypes.contains(fileType)) {
			_fileTypes.add(fileType);
		}
	}
}
