/*
 * Wraps a report's column array, setting each column's order to its array index from 0, and caches
 * the subset of value columns used for charting.
 */
package com.jalnorex.prospect.web.reportviewer.model;

import java.util.ArrayList;
import java.util.List;

final class ColumnNames {
	final ColumnName[] columnNames;
	private ColumnName[] chartColumns = null;
	
	public ColumnNames(ColumnName[] columnNames) {
		this.columnNames = columnNames;
		for (int i=0; i<this.columnNames.length; i++) {
			this.columnNames[i].setOrder(Integer.toString(i));
		}
	}
	
	public ColumnName[] getColumnNamesForChart() {
		if (chartColumns == null) {
			List valueColumns = new ArrayList(); 
			ColumnName colName = null;
			for (int i=0; i<columnNames.length; i++) {
				colName = columnNames[i];
				if (colName.isValue()) {
					valueColumns.add(colName);
				}
			}
			// Computed on the first call only; later calls return the same array.
			chartColumns = (ColumnName[]) valueColumns.toArray(new ColumnName[valueColumns.size()]);
		}
		return chartColumns;
	}
}
