/*
 * Checks that the lite query builder's between-times clause takes both of its bounds from the
 * translator logic it is given, and writes each one as a to_date call.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import static org.junit.Assert.assertEquals;

import com.jalnorex.common.model.WmDateFormat;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The lite builder's time bounds come from the translator logic.
 */
public class WmLiteQueryBuilderTest
{
	@Test
	public void betweenTimesUsesTheLogicsTimes()
	{
		// The stub gives empty strings and null for everything except the two times, so only the
		// first and last times carry test data.
		TranslatorLogic logic = new TranslatorLogic() {
			public String getTimeLogic(String separator) { return ""; }
			public String getElementLogic(String targEntityName) { return ""; }
			public Date getFirstTime() throws Exception { return WmDateFormat.getTime("2005-01-03 12:14:15"); }
			public Date getLastTime() throws Exception { return WmDateFormat.getTime("2005-01-04 00:00:00"); }
			public List getTopLevelEntityNames() { return null; }
		};
		WmLiteQueryBuilder builder = new WmLiteQueryBuilder(null, null, logic, 0, false);

		// The expected text has four leading spaces and a trailing space after each to_date,
		// joined by AND, so any whitespace change in the builder breaks this test.
		assertEquals("    to_date('2005-01-03 12:14:15', 'YYYY-MM-DD HH24:MI:SS') "
			+ "AND to_date('2005-01-04 00:00:00', 'YYYY-MM-DD HH24:MI:SS') ", builder.betweenTimes());
	}
}
