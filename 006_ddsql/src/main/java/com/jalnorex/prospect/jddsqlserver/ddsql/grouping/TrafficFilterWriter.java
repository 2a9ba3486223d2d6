/*
 * Writes a filter expression under the key writer's rules, logs its string and conditional forms,
 * and stores the string form on the traffic report. Aggregates or time-series fields throw before
 * anything is stored.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmExpTreeWriterServices;

public class TrafficFilterWriter extends TrafficKeyWriter
{
	public TrafficFilterWriter(TrafficReport trafficReport, int parallelDegree, WmExpTreeWriterServices tws, int summaryId) throws Exception
	{
		super(trafficReport, parallelDegree, tws);
	}

	public WmExpWriterNode write(WmExpNode xp, String fieldName) throws Exception
	{
		// fieldName is not used; the node writes itself through this writer.
		WmExpWriterNode result = xp.write(this);

		_logger.info("FILTER STRING:    " + result.asString());
		_logger.info("FILTER CONDITION: " + result.asConditional());
		
		// write filter as string
		getTrafficReport().setFilterString(result.asString());
		
		return result;
	}
}
