/*
 * Builds a Select of start-of-week choices from a fixed table of label and value pairs. Value -1
 * means the system default, and 0 to 6 stand for Sunday to Saturday. setDataSourceName should be
 * called before setSelect, which looks up that data source's default day and puts it in the first
 * row's label. getSelect returns null until setSelect has run.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.web.struts.common.Select;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.LabelValueBean;

public class StartOfWeek {
	Log log = LogFactory.getLog(getClass());

	private String _dataSourceName;
	private final int WEEK_MOD = 7;
	private boolean _reset;

	/**
	 * setSelect rewrites the label of row 0 in place, so on this instance it keeps the last
	 * relabelling.
	 */
	private String _ary_days[][] = { { "System Default", "-1" },
	                                 { "Sunday", "0" },
	                                 { "Monday", "1" },
	                                 { "Tuesday", "2" },
	                                 { "Wednesday", "3" },
	                                 { "Thursday", "4" },
	                                 { "Friday", "5" },
	                                 { "Saturday", "6" } };

	private Select _select;

	public void setSelect() {
		_select = new Select(_ary_days.length);
		String dfStartofweek = null;
		LabelValueBean obj;

		if (_dataSourceName != null) {
			dfStartofweek = new FeatureSettings().getDefaultStartOfWeek(_dataSourceName);
		}

		//Set the default start of week label
		if (dfStartofweek != null) {
			String defaultValue = null;

			// The loop starts at 1 to skip the -1 row. The default is reduced mod 7, so "8" maps
			// to 1, Monday. A negative default matches no row, and the label stays unchanged.
			for (int i = 1, n = _ary_days.length; i < n; i++) {
				int no = Integer.parseInt(_ary_days[i][1]);
				if (no == Integer.parseInt(dfStartofweek) % WEEK_MOD) {
					defaultValue = _ary_days[i][0];
					break;
				}
			}
			if (defaultValue != null) {
				_ary_days[0][0] = new StringBuffer().append("Default (").append(defaultValue).append(")").toString();
			}
		}
		//Run through a list of start-of-week options
		for (int i = 0, n = _ary_days.length; i < n; i++) {
			obj = new LabelValueBean(_ary_days[i][0], _ary_days[i][1]);
			_select.addOption(obj.getLabel(), obj.getValue(), obj);
		}
	}

	public Select getSelect() {
		return _select;
	}

	public void setDataSourceName(String dataSourceName) {
		_dataSourceName = dataSourceName;
	}

	/**
	 * Returns true if the start of week feature is enabled for the current data sources.
	 * 
	 * @return boolean
	 */
	public boolean isStartOfWeekEnabled() {
		return (new FeatureSettings()).isStartOfWeekEnabled(_dataSourceName);
	}

	public boolean isReset() {
		return _reset;
	}

	public void setReset(boolean reset) {
		_reset = reset;
	}
}
