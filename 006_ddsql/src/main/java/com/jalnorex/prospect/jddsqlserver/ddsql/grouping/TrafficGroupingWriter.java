/*
 * Writer used for grouping keys. Both addField overloads return the field unchanged, so nothing is
 * added to the report or the rollup. Fields added without time go to the report's grouping fields
 * instead of the rollup passed in.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.prospect.common.util.SqlNameMap;
import com.jalnorex.prospect.common.util.TrafficTableType;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmExpTreeWriterServices;

public class TrafficGroupingWriter extends TrafficWriter
{
	public TrafficGroupingWriter(WmExpDictionary dictionary, TrafficReport trafficReport, int parallelDegree, WmExpTreeWriterServices tws, SqlNameMap nameMap, TrafficTableType tableType, int summaryId) throws Exception
	{
		super(dictionary, trafficReport, parallelDegree, tws, nameMap, tableType, summaryId);
	}

	// ------------------
	// no-OPs
	// ------------------

	protected NamedExpression addField(TrafficReport report, NamedExpression f) throws Exception
	{
		return f;
	}
	
	protected NamedExpression addField(BaseRollup rup, NamedExpression f) throws Exception
	{
		return f;
	}
	
	protected NamedExpression addNoTimeField(BaseRollup rup, NamedExpression f) throws Exception
	{
		// The rollup argument is ignored; the field is registered on the report.
		return getTrafficReport().addGroupingField(f);
	}

	/**
	 * A bare identifier is accepted only when it resolves to a field. Otherwise the exception
	 * carries the identifier's text.
	 */
	protected WmExpWriterNode handleReflectDown(WmExpIdentifier ts) throws Exception
	{
		WmExpWriterNode result = null;

		WmField f = ts.field();
		if (f != null)
		{
			result = addNoTimeAttribute(f);
			return result;
		}

		throw new Exception("Bad WmExpIdentifier: " + ts.asString());
	}
}
