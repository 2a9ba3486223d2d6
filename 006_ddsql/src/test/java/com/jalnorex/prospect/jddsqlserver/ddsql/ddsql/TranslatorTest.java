/*
 * Builds a Translator over ProspectDictionary, adds one field and checks fragments of the SQL it
 * generates under a stub TranslatorLogic that fixes a one-day window. The first test takes the
 * cluster entity and busy hour field from a report definition, the second checks how log10 is
 * rendered, and the third checks that a dictionary named Lite reads the entity's busy hour table.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import static org.junit.Assert.assertTrue;

import com.jalnorex.common.model.WmDateFormat;
import com.jalnorex.common.trace.WmLogTrace;
import com.jalnorex.prospect.jddsqlserver.ddsql.definition.ProspectReportDef;
import com.jalnorex.prospect.jddsqlserver.ddsql.definition.ReportDefText;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The busy hour field of a report definition is translated into the query that collects it, as
 * BusyHourProcessor2 does before it runs the query.
 */
public class TranslatorTest
{
	/**
	 * Supplies no time or element logic and no top-level entities, only the window from 2006-03-01
	 * 00:00:00 to 2006-03-02 00:00:00.
	 */
	static class TimeWindow implements TranslatorLogic
	{
		public String getTimeLogic(String separator) { return ""; }
		public String getElementLogic(String entityName) { return ""; }
		public Date getFirstTime() throws Exception { return WmDateFormat.getTime("2006-03-01 00:00:00"); }
		public Date getLastTime() throws Exception { return WmDateFormat.getTime("2006-03-02 00:00:00"); }
		public List getTopLevelEntityNames() { return Collections.EMPTY_LIST; }
	}

	@Test
	public void busyHourFieldIsTranslatedToSql()
		throws Exception
	{
		ReportDefText text = ReportDefText.standard();
		// Id 2 is Cell in ProspectDictionary, so both the cluster and the busy hour entity resolve
		// to Cell.
		text.busyHourClusterEntityId = "2";
		text.busyHourEntityId = "2";
		text.busyHourField = "traffic";
		ProspectReportDef rd = text.read();

		ProspectDictionary dictionary = new ProspectDictionary();
		Translator translator = new Translator(dictionary,
			dictionary.entityFromId(rd.getBusyHourClusterEntityId()).entityName(),
			new WmLogTrace(), false, -1, 0, rd.getTaskId());
		// In each of the three tests init runs before any addField call.
		translator.init();
		translator.addField(dictionary.entityFromId(rd.getBusyHourEntityId()).entityName(),
			rd.getBusyHourField(), "");

		String sql = translator.generateSQL(new TimeWindow());

		assertTrue(sql, sql.startsWith("SELECT "));
		assertTrue(sql, sql.contains("sum(TAB_CELL.COL_TRAFFIC) traffic"));
		assertTrue(sql, sql.contains("Cell.traffic traffic"));
		assertTrue(sql, sql.contains("WHERE xr_scenario_tmp.entity_id = 2"));
		// The end is pulled back by 1/(24*60*60) of a day, one second, so the last time taken is
		// 2006-03-01 23:59:59 and the next day's midnight is left out.
		assertTrue(sql, sql.contains("TAB_CELL.tstamp (+) BETWEEN\n"
			+ "to_date('2006-03-01 00:00:00', 'YYYY-MM-DD HH24:MI:SS')     AND "
			+ "to_date('2006-03-02 00:00:00', 'YYYY-MM-DD HH24:MI:SS') - 1 / (24 * 60 * 60)"));
		// Cell is keyed under Network, so its Network context is joined.
		assertTrue(sql, sql.contains("wmn_instance_context wic_Network"));
	}

	@Test
	public void log10OfAFieldIsItsBaseTenLogarithm()
		throws Exception
	{
		ProspectDictionary dictionary = new ProspectDictionary();
		Translator translator = new Translator(dictionary, "Cell", new WmLogTrace(), false, -1, 0, 42);
		translator.init();
		translator.addField("Cell", "lt", "log10(traffic)");

		String sql = translator.generateSQL(new TimeWindow());
		// the product's database takes the base first: LOG(base, n)
		assertTrue(sql, sql.contains("log(10, Cell.traffic) lt"));
	}

	@Test
	public void liteBusyHourReadsTheEntitysBusyHourTable()
		throws Exception
	{
		ProspectDictionary dictionary = new ProspectDictionary() {
			public String dictionaryName() { return "Lite"; }
		};
		Translator translator = new Translator(dictionary, "Cell", new WmLogTrace(), true, -1, 0, 42);
		translator.init();
		translator.addField("Cell", "traffic", "");

		String sql = translator.generateSQL(new TimeWindow());
		assertTrue(sql, sql.contains("FROM bh_Cell      bh,"));
	}
}
