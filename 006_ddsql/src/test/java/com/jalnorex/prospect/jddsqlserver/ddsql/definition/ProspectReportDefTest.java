/*
 * Reads report definitions built by ReportDefText with a few tokens changed and checks what the
 * definition derives from them. The group by text sets time grouping and aggregation, the busy
 * hour id and field set the report type, and a CPFail count, an NHigh report kind or an unknown
 * group by are refused.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.AggregationStrategy;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TimeGrouping;
import com.jalnorex.prospect.rpcontroller.ReportTypeException;

import org.junit.Test;

/**
 * The group by text decides aggregation and time grouping; the busy hour settings decide the
 * report type; unsupported definitions are rejected.
 */
public class ProspectReportDefTest
{
	/**
	 * Every other token keeps its ReportDefText.standard value.
	 */
	private static ProspectReportDef read(String groupBy, String busyHourId, String bhField)
		throws Exception
	{
		ReportDefText text = ReportDefText.standard();
		text.groupBy = groupBy;
		text.busyHourId = busyHourId;
		text.busyHourField = bhField;
		return text.read();
	}

	@Test
	public void groupByAndBusyHourChooseGroupingAndReportType()
		throws Exception
	{
		// With neither a busy hour id nor a busy hour field the type is traffic.standard.
		ProspectReportDef rd = read("Day and Network Element", "", "");
		assertSame(TimeGrouping.day, rd.getTimeGrouping());
		assertTrue(rd.getAggregationStrategy().equals(AggregationStrategy.time));
		assertEquals("traffic.standard", rd.getReportType().toString());

		// A busy hour field with no busy hour id gives the non-stored busy hour type.
		rd = read("Network Element by Hour", "", "traffic");
		assertSame(TimeGrouping.hour, rd.getTimeGrouping());
		assertTrue(rd.getAggregationStrategy().equals(AggregationStrategy.element));
		assertEquals("traffic.busyHour.nonStored", rd.getReportType().toString());

		// a stored busy hour wins over the busy hour field
		rd = read("Network Element by Hour", "4", "traffic");
		assertEquals("traffic.busyHour.stored", rd.getReportType().toString());
	}

	@Test
	public void unsupportedDefinitionsAreRejected()
		throws Exception
	{
		ReportDefText text = ReportDefText.standard();
		// With "1" the definition still reads; only getReportType refuses it.
		text.cpFailCountType = "1";
		try {
			text.read().getReportType();
			fail("CPFail report accepted");
		}
		catch (ReportTypeException e) {
			assertEquals("CPFail reports not supported by JDDSQL", e.getMessage());
		}

		text = ReportDefText.standard();
		text.reportKind = "H";
		try {
			text.read().getReportType();
			fail("NHigh report accepted");
		}
		catch (ReportTypeException e) {
			assertEquals("NHigh Hour reports not supported by JDDSQL", e.getMessage());
		}

		text = ReportDefText.standard();
		// An unknown group by fails already in read, before any report type is asked for.
		text.groupBy = "Fortnight";
		try {
			text.read();
			fail("unknown group by accepted");
		}
		catch (Exception e) {
			assertEquals("Unrecognized value for report definition group by: Fortnight", e.getMessage());
		}
	}
}
