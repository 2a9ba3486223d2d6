/*
 * A field that always reports itself as time series. tableColumn returns the column given at
 * construction rather than one from a table.
 */
package com.jalnorex.common.expressions;

public class WmVirtualTimeField extends WmFieldBase {
	String _column; 
	public WmVirtualTimeField(String name, WmEntity entity, AggregationType aggregationType, String column) {
		super(name, entity, aggregationType);
		_column = column;
	}

	public boolean isTimeSeries() {
		return true;
	}
	public String tableColumn() {
		return _column;
	}

}
