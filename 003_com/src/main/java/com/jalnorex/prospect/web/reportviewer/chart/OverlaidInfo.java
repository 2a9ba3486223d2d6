/*
 * Holds the choices for an overlaid chart: the selected entities or fields, and each series' plot
 * and axis choice stored as an index string into two fixed option lists, Line/Bar and Y1/Y2. A
 * view type of "0" means fields are overlaid; any other value means entities. setOverlaidInfo must
 * be called before the getters that read selections or column names. The plot and axis arrays must
 * be set before getPlotType, getAxisType or isYSelected.
 */
package com.jalnorex.prospect.web.reportviewer.chart;

import com.jalnorex.prospect.web.reportviewer.model.ColumnName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.LabelValueBean;

public class OverlaidInfo implements Cloneable {

	private static final Log log = LogFactory.getLog(OverlaidInfo.class);
	
	private String _viewType;
	
	private List _plotTypeList;

	private List _axisTypeList;

	private List _colorTypeList;

	private String[] _selectedEntities;
	
	private String[] _selectedFields;

	/**
	 * Each element is an index string into _plotTypeList, and _axisTypeAry holds index strings
	 * into _axisTypeList in the same way.
	 */
	private String[] _plotTypeAry;

	private String[] _axisTypeAry;

	private ColumnName[] _colNames;
	
	public OverlaidInfo() {
		setAxisType();
		setPlotType();
	}
	
	public String getChartEntityLabel(){
		if("0".equals(_viewType)) return "Field";
		else return "Entity";
	}

	public String[] getAxisTypeAry() {
		return _axisTypeAry;
	}

	public void setAxisTypeAry(String[] axisTypeAry) {
		_axisTypeAry = axisTypeAry;
	}

	public String[] getPlotTypeAry() {
		return _plotTypeAry;
	}

	public void setPlotTypeAry(String[] plotTypeAry) {
		_plotTypeAry = plotTypeAry;
	}

	public String[] getOverlaidEntity() {
		if("0".equals(_viewType)) return _selectedFields;
		else return _selectedEntities;
	}
	
	public String[] getOverlaidPlotEntity() {
		// Field selections are column index strings here, so they are turned into column names
		// through _colNames.
		if("0".equals(_viewType)) return getSlectedFieldsNames(_selectedFields);
		else return _selectedEntities;
	}

	public void setOverlaidInfo(String viewType, String[] selectedEntities, String[] selectedFields, ColumnName[] colNames) {
		_viewType = viewType;
		_selectedEntities = selectedEntities;
		_selectedFields = selectedFields;
		_colNames = colNames;
	}
	
	public List getPlotTypeList() {
		return _plotTypeList;
	}

	public List getAxisTypeList() {
		return _axisTypeList;
	}

	public List getColorTypeList() {
		return _colorTypeList;
	}

	public String getPlotType(int i) {
		// A null entry returns the string "1" itself. Otherwise the index picks a label, so "1"
		// yields "Bar" and "0" yields "Line".
		if (_plotTypeAry[i] == null) {
			return "1"; // Default plot type
		}
		return ((LabelValueBean) _plotTypeList
				.get(Integer.parseInt(_plotTypeAry[i]))).getLabel();
	}

	/**
	 * There is no null check here; an index of "0" yields "Y1" and "1" yields "Y2".
	 */
	public String getAxisType(int i) {
		return ((LabelValueBean) _axisTypeList
				.get(Integer.parseInt(_axisTypeAry[i]))).getLabel();
	}

	/**
	 * 
	 * Set plot types.
	 */
	public void setPlotType() {
		this._plotTypeList = new ArrayList();
		_plotTypeList.add(new LabelValueBean("Line", "0"));
		_plotTypeList.add(new LabelValueBean("Bar", "1"));
	}

	/**
	 * 
	 * Set y axis types.
	 */
	public void setAxisType() {
		this._axisTypeList = new ArrayList();
		_axisTypeList.add(new LabelValueBean("Y1", "0"));
		_axisTypeList.add(new LabelValueBean("Y2", "1"));
	}

	public void setColorType(List colorType) {
		this._colorTypeList = colorType;
	}
	
	private String[] getSlectedFieldsNames(String[] fieldsOrders){
		String[] selectedFieldsNames = new String[fieldsOrders.length];
		int n = fieldsOrders.length;
		for(int i = 0; i < n; i++){
			selectedFieldsNames[i] = _colNames[Integer.parseInt(fieldsOrders[i])].getName();
		}
		return selectedFieldsNames;
	}
	
	public boolean isY1Selected(){
		return isYSelected(0);
	}
	
	public boolean isY2Selected(){
		return isYSelected(1);
	}
	
	public boolean isLineSelected(){
		return true;
	}
	
	public boolean isBarSelected(){
		return true;
	}

	/**
	 * Returns true if any series uses the given axis index; isY1Selected passes 0 and isY2Selected
	 * passes 1.
	 */
	public boolean isYSelected(int value){
		int n = _axisTypeAry.length;
		for(int i = 0; i < n; i++){
			if(Integer.parseInt(_axisTypeAry[i]) == value) return true;
		}
		return false;
	}

	public Object clone() throws CloneNotSupportedException {
		OverlaidInfo result = (OverlaidInfo) super.clone();
		// The option lists are copied so the clone can change them on its own. The arrays and the
		// color list are still shared through super.clone.
		result._plotTypeList = new ArrayList(this._plotTypeList);
		result._axisTypeList = new ArrayList(this._axisTypeList);
		return result;
	}
    
}
