package com.jalnorex.prospect.jddsqlserver.ddsql.output;

/**
 * This class represents the data that will be written in an excel report.
 * 
 */
public class ExcelRptData {

	private String _label = "";
	private String _data = "";
	
	/**
	 * Both values are kept as given, so null replaces the empty-string defaults.
	 */
	public ExcelRptData(String label, String data) {
		_label = label;
		_data = data;
	}
	public String getLabel() {
		return _label;
	}
	public String getData() {
		return _data;
	}
}
