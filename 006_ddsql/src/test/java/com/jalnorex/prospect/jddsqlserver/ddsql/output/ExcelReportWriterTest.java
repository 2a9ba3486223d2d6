package com.jalnorex.prospect.jddsqlserver.ddsql.output;

import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportNameData;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportNameMap;
import com.jalnorex.prospect.jddsqlserver.ddsql.definition.ProspectReportDef;
import com.jalnorex.prospect.jddsqlserver.ddsql.definition.ReportDefText;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Excel writer turns the rows of a report query into the tab-separated spool file, with the
 * hours that had no data listed in the missing data section.
 */
public class ExcelReportWriterTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesRowsAndMissingHoursToTheSpoolFile()
		throws Exception
	{
		File spool = new File(folder.getRoot(), "report.txt");
		ReportDefText text = ReportDefText.standard();
		// The path goes into the TaskInfo object, so the writer writes into the temporary folder.
		text.spoolFile = spool.getPath();
		ProspectReportDef rd = text.read();
		rd.setReportNameHeader("Cell");
		ReportNameMap names = new ReportNameMap();
		names.add(101, new ReportNameData("Cell 101", -1, -1, ""));
		rd.setReportNameMap(names);

		// columns: instance id, unused, time stamp, confidence factor, then the report fields
		String query =
			"SELECT * FROM (VALUES"
			+ " (-1, 0, CAST(NULL AS VARCHAR), 1.0, CAST(30 AS NUMERIC(10,2))),"
			+ " (101, 0, NULL, 1.0, 30),"
			+ " (101, 0, '2006-03-01 10:00:00', 1.0, 10.5),"
			+ " (101, 0, '2006-03-01 11:00:00', 1.0, 19.5),"
			+ " (101, 0, '2006-03-01 12:00:00', 0.0, NULL)) T(i, e, t, c, traffic)";

		// An unnamed in-memory H2 database belongs to this connection alone and is gone when it
		// closes.
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:")) {
			ResultSet rs = c.createStatement().executeQuery(query);
			new ExcelReportWriter(rd, null).processResultSet(rs);
		}

		String out = new String(Files.readAllBytes(spool.toPath()), Charset.forName("UTF-8"));
		// The field name and its unit come from the Template object of the definition text, on two
		// header lines.
		assertTrue(out, out.contains("\tDate/Hour\tTraffic\n\t\tErl\n"));
		// Values are printed with six decimals: 10.5 becomes 10.500000.
		assertTrue(out, out.contains("\t2006-03-01 10:00:00\t10.500000\n"));
		assertTrue(out, out.contains("\t2006-03-01 11:00:00\t19.500000\n"));
		// the hour without data is purged from the rows and listed as missing
		assertTrue(out, !out.contains("\t2006-03-01 12:00:00"));
		// The missing hour is listed under the name from the report name map, with date and
		// hour:minute in separate columns.
		assertTrue(out, out.contains("\tCell 101\t2006-03-01\t12:00"));
	}
}
