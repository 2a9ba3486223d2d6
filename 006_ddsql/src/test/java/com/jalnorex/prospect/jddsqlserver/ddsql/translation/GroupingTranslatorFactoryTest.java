/*
 * Checks how GroupingTranslatorFactory.create picks a translator and a traffic table type from its
 * busy hour details argument. Without details it returns a translator that is not a
 * BusyHourTranslator, with no busy hour and TAB tables. With details it returns a busy hour
 * translator whose table type and busy hour type depend on the busy hour id and the VBH flag.
 * Details that lack a cluster entity must raise an internal exception with a fixed key.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalnorex.prospect.common.exception.ProspectInternalException;
import com.jalnorex.prospect.common.util.BusyHourType;
import com.jalnorex.prospect.common.util.TrafficTableType;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ProspectDictionary;
import com.jalnorex.prospect.jddsqlserver.ddsql.report.BusyHourDetails;

import org.junit.Test;

/**
 * A grouping query gets a busy hour translator, and the busy hour tables, from its busy hour
 * details.
 */
public class GroupingTranslatorFactoryTest
{
	private final ProspectDictionary _dictionary = new ProspectDictionary();

	/**
	 * Only the cluster entity, busy hour id and VBH flag vary between tests, and the other
	 * constructor values stay fixed, so any difference in the result comes from these three.
	 */
	private static BusyHourDetails details(String clusterEntity, int busyHourId, boolean vbh)
	{
		BusyHourDetails bh = new BusyHourDetails(clusterEntity, 1, 3, 100, true);
		bh.setBusyHourId(busyHourId);
		bh.setUseVBHTables(vbh);
		return bh;
	}

	@Test
	public void busyHourDetailsChooseTranslatorAndTables()
		throws Exception
	{
		Translator plain = GroupingTranslatorFactory.create(_dictionary, "Cell", true, 7, 0, null, false);
		assertFalse(plain instanceof BusyHourTranslator);
		assertSame(BusyHourType.NONE, plain.getBusyHourType());
		assertSame(TrafficTableType.TAB, plain.getTableType());

		// A stored id of 4 with the VBH flag set selects VBH tables, and the translator reports
		// the cluster entity and keeps 4 as its summary id.
		Translator stored = GroupingTranslatorFactory.create(_dictionary, "Cell", true, 7, 0, details("Network", 4, true), false);
		assertTrue(stored instanceof BusyHourTranslator);
		assertTrue(stored.getBusyHourType() != BusyHourType.NONE);
		assertSame(TrafficTableType.VBH, stored.getTableType());
		assertEquals("Network", stored.getClusterEntity().entityName());
		assertEquals(4, stored.getSummaryId());

		// The same id with the flag off gives DBH, so the flag alone chooses between the two busy
		// hour table types.
		Translator daily = GroupingTranslatorFactory.create(_dictionary, "Cell", true, 7, 0, details("Network", 4, false), false);
		assertSame(TrafficTableType.DBH, daily.getTableType());

		// a named (not stored) busy hour reads the collected tables
		Translator named = GroupingTranslatorFactory.create(_dictionary, "Cell", true, 7, 0, details("Network", -1, true), false);
		// An id of -1 is what makes this busy hour named, and the VBH flag set here does not
		// change its table type.
		assertTrue(named.getBusyHourType() != BusyHourType.NONE);
		assertSame(TrafficTableType.TAB, named.getTableType());
	}

	/**
	 * With everything else equal, id 4 yields SBH and id -1 yields NSBH, so the id alone separates
	 * stored from named busy hours.
	 */
	@Test
	public void storedAndNamedBusyHoursGetTheirTypes()
		throws Exception
	{
		Translator stored = GroupingTranslatorFactory.create(_dictionary, "Cell", true, 7, 0, details("Network", 4, true), false);
		assertSame(BusyHourType.SBH, stored.getBusyHourType());

		Translator named = GroupingTranslatorFactory.create(_dictionary, "Cell", true, 7, 0, details("Network", -1, true), false);
		assertSame(BusyHourType.NSBH, named.getBusyHourType());
	}

	@Test
	public void busyHourWithoutClusterEntityIsRejected()
		throws Exception
	{
		try {
			// A null cluster entity must be refused even for an otherwise valid stored busy hour;
			// reaching fail means create accepted it.
			GroupingTranslatorFactory.create(_dictionary, "Cell", true, 7, 0, details(null, 4, true), false);
			fail("busy hour without cluster entity accepted");
		}
		catch (ProspectInternalException e) {
			// The error is matched by its message key, so renaming that key breaks this test.
			assertEquals("prospect.internal.cluster.required_for_busyhour", e.getKey());
		}
	}
}
