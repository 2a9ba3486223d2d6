/*
 * Holds one report section's type, sub-type, data rows and a set of integer positions (start, end,
 * totals, highlight, header start and end) that callers set and read. The class does no
 * computation of its own. Its data list starts empty and can be replaced wholesale through
 * setData.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.output;

import java.util.ArrayList;

/**
 * This class represents a section within a worksheet in an excel report.
 */
public class ExcelRptSection {

	private ExcelRptType _rptType;
	private String _subType;
	private ArrayList _data = null;
	private String _instanceId;
	/**
	 * These positions are plain ints that stay zero until their setters run, and nothing here
	 * checks their order against each other.
	 */
	private int _sectionStart;
	private int _sectionEnd;
	private int _sectionTotals;
	private int _sectionHighlight;
	private int _sectionHeaderStart;
	private int _sectionHeaderEnd;

	public ExcelRptSection(ExcelRptType rptType, String subType) {
		_rptType=rptType;
		_subType=subType;
		// Starting with an empty list means getData returns null only if setData was given null.
		_data = new ArrayList();
	}

	public ExcelRptType getExcelRptType() {
		return _rptType;
	}
	public void setSubType(String s) {
		_subType=s;
	}
	public String getSubType() {
		return _subType;
	}
	public void setData(ArrayList s) {
		_data=s;
	}
	public ArrayList getData() {
		return _data;
	}
	public String getInstanceId() {
		return _instanceId;
	}
	public void setSectionStart(int i){
		_sectionStart=i;
	}
	public int getSectionStart(){
		return _sectionStart;
	}
	public void setSectionEnd(int i){
		_sectionEnd=i;
	}
	public int getSectionEnd(){
		return _sectionEnd;
	}
	public void setSectionTotals(int i){
		_sectionTotals=i;
	}
	public int getSectionTotals(){
		return _sectionTotals;
	}
	public void setSectionHighlight(int i){
		_sectionHighlight=i;
	}
	public int getSectionHighlight(){
		return _sectionHighlight;
	}
	public void setSectionHeaderStart(int i){
		_sectionHeaderStart=i;
	}
	public int getSectionHeaderStart(){
		return _sectionHeaderStart;
	}
	public void setSectionHeaderEnd(int i){
		_sectionHeaderEnd=i;
	}
	public int getSectionHeaderEnd(){
		return _sectionHeaderEnd;
	}
}
