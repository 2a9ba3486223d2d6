/*
 * Writes a small report with WmReportXMLBuilder, declaring three data members and two objects
 * whose CDATA holds pipe-separated values, and converts the file with CSVReportFileAccess. The CSV
 * must sit beside the XML with the same base name. It must start with a header of member names and
 * quote any value containing a comma. A second test checks that a truncated file raises
 * LocalizedException.
 */
package com.jalnorex.prospect.enterprise.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.jddsqlserver.ddsql.output.WmReportXMLBuilder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The CSV representation of an XML report result, written the way the report writer writes it.
 */
public class CSVReportFileAccessTest
{
    @Rule
    public TemporaryFolder _dir = new TemporaryFolder();

    @Test
    public void convertsTheReportRowsToCsv() throws Exception
    {
        File xml = _dir.newFile("spool1.xml");
        BufferedWriter out = new BufferedWriter(new FileWriter(xml));
        WmReportXMLBuilder report = new WmReportXMLBuilder(out);
        report.startDocument();
        // The second argument sets the field separator that the CDATA rows below use.
        report.startDataset("1.0", "|");
        report.startSchema();
        report.startClass("individualTable");
        report.addClassID();
        // The second argument is what the CSV header shows; labels such as Date and Calls never
        // appear in it.
        report.addDataMember("STRING", "Label", "", "");
        report.addDataMember("TIME", "TSTAMP", "Date", "");
        report.addDataMember("STRING", "calls", "Calls", "attempted");
        report.endClass();
        report.endSchema();
        report.startData();
        report.startObject("individualTable", "1", "1");
        report.addCdata("cell 7|2026-12-01 10:00:00|120");
        report.endObject();
        report.startObject("individualTable", "2", "2");
        // Two edge cases in one row: the comma inside the label forces quotes in the CSV, and the
        // empty last field must survive as a trailing comma.
        report.addCdata("cell 8, north|2026-12-01 10:00:00|");
        report.endObject();
        report.endData();
        report.endDataset();
        report.endDocument();
        out.close();

        File csv = new CSVReportFileAccess().convertXMLFileToCSV(xml);

        // spool1.xml becomes spool1.csv in the same directory.
        assertEquals(new File(xml.getParentFile(), "spool1.csv"), csv);
        List lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        assertEquals(3, lines.size());
        assertEquals("Label,TSTAMP,calls", lines.get(0));
        assertEquals("cell 7,2026-12-01 10:00:00,120", lines.get(1));
        assertEquals("\"cell 8, north\",2026-12-01 10:00:00,", lines.get(2));
    }

    @Test
    public void aFileThatIsNoReportIsAConversionError() throws Exception
    {
        File xml = _dir.newFile("broken.xml");
        // Cut off inside a start tag, so parsing cannot complete.
        Files.write(xml.toPath(), "<RESPONSE><DATASET".getBytes(StandardCharsets.UTF_8));
        try {
            new CSVReportFileAccess().convertXMLFileToCSV(xml);
            fail("a broken report was converted");
        } catch (LocalizedException expected) {
        }
    }
}
