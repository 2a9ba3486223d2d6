/*
 * Fills a Builder from a query run by DataseriesSQLPipelineItem and checks the columnar Dataset it
 * yields: which requested columns are kept, the row count, and each column's values in query
 * order.
 */
package com.jalnorex.prospect.common.dataseries;

import static org.junit.Assert.assertEquals;

import com.jalnorex.common.util.sql.ResultSetTypeProcessor;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.items.DataseriesSQLPipelineItem;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/**
 * The data-series builder turns a query result into one list per column.
 */
public class BuilderTest
{
	@Test
	public void queryResultBecomesColumns() throws Exception
	{
		// The named in-memory database lasts only while this connection is open, so each run
		// starts empty.
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:dataseries"))
		{
			c.createStatement().execute("CREATE TABLE cells (name VARCHAR(10), traffic INT)");
			// Row b has a NULL traffic so the test can check that a null cell keeps its place in
			// its column.
			c.createStatement().execute("INSERT INTO cells VALUES ('a', 3), ('b', NULL), ('c', 7)");

			Builder builder = new Builder(ColumnDataset.class, new ResultSetTypeProcessor());
			builder.addColumn("name");
			builder.addColumn("traffic", Integer.class);
			// not in the result set: left out of the dataset
			builder.addColumn("missing");

			new DataseriesSQLPipelineItem("SELECT name, traffic FROM cells ORDER BY name", builder)
				.evaluate(new PipelineContext(c));

			Dataset ds = builder.getDataset();
			assertEquals(List.of("name", "traffic"), ds.getColumnNames());
			assertEquals(3, ds.getRowCount());
			List series = ds.getSeriesData();
			assertEquals(List.of("a", "b", "c"), series.get(0));
			// Arrays.asList is used here because List.of rejects null elements.
			assertEquals(java.util.Arrays.asList(3, null, 7), series.get(1));
		}
	}
}
