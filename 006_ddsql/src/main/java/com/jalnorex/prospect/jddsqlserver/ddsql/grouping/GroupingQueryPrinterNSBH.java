/*
 * A grouping printer whose driver query is GroupingDriverQueryNSBH. It passes that query the
 * first-busy-hour-when-equal flag and the report frequency id, along with the inherited settings.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.prospect.common.util.SqlNameMap;

public class GroupingQueryPrinterNSBH extends GroupingQueryPrinter {
	boolean  _useFirstBHWhenEqual;
	int _reportFrequencyId;

	public GroupingQueryPrinterNSBH(WmExpDictionary d, GroupingData gd, int pd, int contextId, SqlNameMap map, boolean useRehoming, boolean useFirstBHWhenEqual, int reportFrequencyId) {
		super(d, gd, pd, contextId, map, useRehoming);
		_useFirstBHWhenEqual = useFirstBHWhenEqual;
		_reportFrequencyId = reportFrequencyId;
	}

	public DriverQuery createDriverQuery() {
		return new GroupingDriverQueryNSBH(_dictionary, _groupingData, _contextId, _nameMap, _useRehoming, _useFirstBHWhenEqual, _reportFrequencyId);
	}
}
