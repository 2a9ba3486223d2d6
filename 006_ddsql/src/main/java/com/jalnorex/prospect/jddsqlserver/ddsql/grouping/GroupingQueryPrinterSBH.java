/*
 * A grouping printer whose driver query is GroupingDriverQuerySBH. It passes that query the report
 * frequency id, the busy hour id and the first-busy-hour-when-equal flag, along with the inherited
 * settings.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.prospect.common.util.SqlNameMap;

public class GroupingQueryPrinterSBH extends GroupingQueryPrinter {
	boolean _useFirstBHWhenEqual;
	int _busyHourId;
	int _reportFrequencyId;
	
	/**
	 * The parameter order differs from GroupingQueryPrinterNSBH: the frequency id and busy hour id
	 * come before the flag.
	 */
	public GroupingQueryPrinterSBH(WmExpDictionary d, GroupingData gd, int pd, int contextId, SqlNameMap map, boolean useRehoming, int reportFrequencyId, int busyHourId, boolean useFirstBHWhenEqual) {
		super(d, gd, pd, contextId, map, useRehoming);
		_useFirstBHWhenEqual = useFirstBHWhenEqual;
		_busyHourId = busyHourId;
		_reportFrequencyId = reportFrequencyId;
	}

	public DriverQuery createDriverQuery() {
		return new GroupingDriverQuerySBH(_dictionary, _groupingData, _contextId, _nameMap, _useRehoming, _reportFrequencyId, _busyHourId, _useFirstBHWhenEqual);
	}
}
