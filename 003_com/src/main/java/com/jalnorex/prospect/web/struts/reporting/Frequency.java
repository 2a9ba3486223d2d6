/*
 * Builds the select for the frequency widget from a fixed label and value table, Year through
 * Hour.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.web.struts.common.Select;

import org.apache.struts.util.LabelValueBean;

/** 
 * Represents the "Frequency" widget on various JSPs. 
 */
public class Frequency {
	/**
	 * Each row is {label, value}; row order sets option order.
	 */
	private String _ary_freq[][] = 
	{
	        {"Year", "11"}
	        , 
	        {"Month", "10"}
	        , 
	        {"Week", "9"}
	        , 
	        {"Day", "8"}
	        , 
	        {"Hour", "7"}
	};    
	private Select _select;

	public Frequency(boolean includeHour) {
		setSelect(includeHour);
	}

	private void setSelect(boolean includeHour) {
		_select = new Select(_ary_freq.length);
		int n = _ary_freq.length;
		for (int i = 0; i < n; i++) {
			// Index 4 is the Hour row, so it is left out unless includeHour is true.
			if (includeHour || i != 4) {
				LabelValueBean obj = new LabelValueBean(
					_ary_freq[i][0], 
					_ary_freq[i][1]
				);
				_select.addOption(obj.getLabel(), obj.getValue(), obj);
			}
		}
	}

	public Select getSelect() {
		if (_select == null) {
			// The fallback builds the select without Hour.
			setSelect(false);
		}
		return _select;
	}
}
