/*
 * Table-shaped report carried as two arrays, headings and rows, both null until set. The setters
 * keep the caller's array reference, so later edits to that array show through the getters.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.io.Serializable;

public class MotConsolidatedInfoReport implements Serializable {
	private static final long serialVersionUID = -8278380229259888411L;
	
	private MotConsolidatedInfoReportHeading[] _headings;
	private MotConsolidatedInfoReportRow[] _rows;
	
	public MotConsolidatedInfoReportHeading[] getHeadings() {
		return _headings;
	}
	public void setHeadings(MotConsolidatedInfoReportHeading[] cirDetails) {
		this._headings = cirDetails;
	}
	public MotConsolidatedInfoReportRow[] getRows() {
		return _rows;
	}
	public void setRows(MotConsolidatedInfoReportRow[] cirValues) {
		this._rows = cirValues;
  }	
}
