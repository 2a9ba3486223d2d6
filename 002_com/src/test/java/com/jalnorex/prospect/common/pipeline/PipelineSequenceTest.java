/*
 * Each test appends items to a PipelineSequenceQueue, runs it with complete() on a fresh in-memory
 * H2 database, then reads the steps table back. The values the items inserted show which items
 * ran, in what order, and which inserts a rollback undid.
 */
package com.jalnorex.prospect.common.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.prospect.common.dao.CallRgCommonInitializeDAO;
import com.jalnorex.prospect.common.dao.PrepareXrScenarioTmpDAO;
import com.jalnorex.prospect.common.pipeline.items.DAOPipelineItem;
import com.jalnorex.prospect.common.pipeline.items.EnsureRowsPipelineItem;
import com.jalnorex.prospect.common.pipeline.items.UpdateSQLPipelineItem;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A report pipeline run through PipelineSequenceQueue on one H2 connection: items in order, a
 * cancel that stops the run, a restart that rolls back and runs every item again.
 */
public class PipelineSequenceTest
{
	private Connection _connection;
	private PipelineSequence _sequence;

	@Before
	public void setUp() throws Exception
	{
		_connection = DriverManager.getConnection("jdbc:h2:mem:pipeline");
		_connection.createStatement().execute(
			"CREATE TABLE steps (id INT AUTO_INCREMENT PRIMARY KEY, n INT)");
		// The table is created while auto-commit is still on, so it is committed; turning
		// auto-commit off afterwards keeps the items' inserts in one open transaction that a
		// restart's rollback can undo.
		_connection.setAutoCommit(false);
		_sequence = new PipelineSequenceQueue(new PipelineContext(_connection));
	}

	@After
	public void tearDown() throws Exception
	{
		_connection.close();
	}

	/**
	 * Reads n from every row, ordered by the auto-increment id, which is insertion order; it uses
	 * the same connection, so uncommitted inserts are visible.
	 */
	private List steps() throws Exception
	{
		List result = new ArrayList();
		ResultSet rs = _connection.createStatement().executeQuery(
			"SELECT n FROM steps ORDER BY id");
		while (rs.next())
		{
			result.add(Integer.valueOf(rs.getInt(1)));
		}
		return result;
	}

	@Test
	public void runsItemsInOrderOnOneConnection() throws Exception
	{
		_sequence.append(new UpdateSQLPipelineItem("INSERT INTO steps (n) VALUES (1)"));
		// cancels unless the first item has already run
		_sequence.append(new EnsureRowsPipelineItem("steps"));
		_sequence.append(new UpdateSQLPipelineItem("INSERT INTO steps (n) VALUES (2)"));
		_sequence.start();
		_sequence.complete();

		assertEquals(List.of(1, 2), steps());
	}

	@Test
	public void cancelStopsTheRemainingItems() throws Exception
	{
		_sequence.append(new EnsureRowsPipelineItem("steps"));
		_sequence.append(new UpdateSQLPipelineItem("INSERT INTO steps (n) VALUES (1)"));
		try
		{
			_sequence.complete();
			fail("an empty table cancels the pipeline");
		}
		catch (PipelineCancelException ex)
		{
			assertEquals("report.nodata", ex.getKey());
		}
		// Nothing was inserted, because the cancel came from the first item and the insert after
		// it never ran.
		assertEquals(List.of(), steps());
	}

	@Test
	public void restartRollsBackAndRunsAllItemsAgain() throws Exception
	{
		final int[] runs = { 0 };
		_sequence.append(new UpdateSQLPipelineItem("INSERT INTO steps (n) VALUES (1)"));
		// The one-element array lets the lambda change the counter; the first call throws a
		// restart and the second passes.
		_sequence.append(context -> {
			if (++runs[0] == 1)
				throw new PipelineRestartException(new java.sql.SQLException("deadlock", "61000", 4020), "pipeline.ora4020");
		});
		_sequence.complete();

		assertEquals(2, runs[0]);
		// the first attempt's insert was rolled back
		assertEquals(List.of(1), steps());
	}

	@Test
	public void restartIsGivenUpOnTheThirdRun() throws Exception
	{
		final int[] runs = { 0 };
		_sequence.append(context -> {
			runs[0]++;
			// This item throws on every run, so the count shows how many runs the sequence allows
			// before it passes the exception on: three, the first run and two restarts.
			throw new PipelineRestartException(new java.sql.SQLException("deadlock", "61000", 4020), "pipeline.ora4020");
		});
		try
		{
			_sequence.complete();
			fail("restarts are limited");
		}
		catch (PipelineRestartException ex)
		{
			assertEquals(3, runs[0]);
		}
	}

	@Test
	public void aFailedPreparationStopsTheRun() throws Exception
	{
		// neither rg_common nor xr_scenario_tmp is in this database, so each preparation fails
		DAOInterface[] preparations = { new CallRgCommonInitializeDAO(), new PrepareXrScenarioTmpDAO("CELL", null) };
		for (DAOInterface dao : preparations)
		{
			// Each DAO gets a new sequence on the shared connection, so the first DAO's failure
			// cannot leak into the second's run.
			PipelineSequence sequence = new PipelineSequenceQueue(new PipelineContext(_connection));
			sequence.append(new DAOPipelineItem(dao));
			sequence.append(new UpdateSQLPipelineItem("INSERT INTO steps (n) VALUES (1)"));
			try
			{
				sequence.complete();
				fail(dao.getClass().getSimpleName() + " failed, yet the run went on");
			}
			catch (Exception ex)
			{
				// the failure reaches the caller
			}
			// The insert queued behind the failing DAO must not have happened.
			assertEquals(List.of(), steps());
		}
	}
}
