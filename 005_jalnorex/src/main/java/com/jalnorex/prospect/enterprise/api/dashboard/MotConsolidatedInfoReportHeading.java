/*
 * Serializable column heading for the consolidated report, pairing a column name with a
 * description; both stay null until set, and neither setter validates its argument.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.io.Serializable;

public class MotConsolidatedInfoReportHeading implements Serializable {
  private static final long serialVersionUID = 6068588791171857945L;
	
	private String _columnName;
	private String _description;

  public String getColumnName() { return _columnName; }
  public void setColumnName(String columnName) { this._columnName = columnName; }

  public String getDescription() { return _description; }
  public void setDescription(String description) { this._description = description; }
}
