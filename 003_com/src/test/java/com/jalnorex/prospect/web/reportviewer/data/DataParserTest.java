package com.jalnorex.prospect.web.reportviewer.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jalnorex.prospect.web.reportviewer.helper.ReportType;

import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.reportviewer.model.RowData;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The report viewer reads a report result file into rows, each with the key that names its
 * entity and the timestamp made from its time grouping columns.
 */
public class DataParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rowsGetTheirEntityKeyAndTheTimestampOfTheirTimeColumns() throws Exception {
        // Grouped by element, month and day: the first time column carries the year and month,
        // the day column only its day.
        ReportData report = parse(
            "<report>"
            + "<column-def>"
            + "<column name=\"ELEMENT\" type=\"VARCHAR2(64)\" key=\"true\"/>"
            + "<column name=\"T_MONTH\" type=\"DATE\" format=\"yyyy-MM\" key=\"true\"/>"
            + "<column name=\"T_DAY\" type=\"DATE\" format=\"dd\" key=\"true\"/>"
            + "<column name=\"R.P1.COUNT\" type=\"NUMBER\"/>"
            + "</column-def>"
            + "<data>"
            + "<row rollup=\"111\"><value>cell 7</value><value>2009-07</value><value>05</value><value>42</value></row>"
            + "<row rollup=\"111\"><value>cell 7</value><value>2009-08</value><value>06</value><value>43</value></row>"
            + "</data>"
            + "</report>");

        RowData first = report.getRowData(0);
        RowData second = report.getRowData(1);
        // The key names the entity only, not the date of the first row seen.
        assertEquals("cell 7", first.getFullKey());
        assertEquals("cell 7", second.getFullKey());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals("2009-07-05", day.format(first.getChartDate()));
        assertEquals("2009-08-06", day.format(second.getChartDate()));

        // Grouped by hour alone: the one time column carries the whole date.
        report = parse(
            "<report>"
            + "<column-def>"
            + "<column name=\"ELEMENT\" type=\"VARCHAR2(64)\" key=\"true\"/>"
            + "<column name=\"T_HOUR\" type=\"DATE\" format=\"yyyy-MM-dd HH\" key=\"true\"/>"
            + "<column name=\"R.P1.COUNT\" type=\"NUMBER\"/>"
            + "</column-def>"
            + "<data>"
            + "<row rollup=\"11\"><value>cell 7</value><value>2009-07-05 13</value><value>42</value></row>"
            + "</data>"
            + "</report>");

        assertEquals("2009-07-05 13:00",
            new SimpleDateFormat("yyyy-MM-dd HH:mm").format(report.getRowData(0).getChartDate()));
    }

    @Test
    public void theTypeOfAFieldDoesNotReplaceTheReportType() throws Exception {
        // The report-level type names the report kind; each def-field has a type of its own, the
        // data type of its column.
        ReportData report = parse(
            "<report>"
            + "<report-def type=\"downloaded\">"
            + "<name>Calls</name>"
            + "<type>UDR</type>"
            + "<def-field-list>"
            + "<def-field><field-name>R.P1.COUNT</field-name><type>NUMBER</type>"
            + "<ordinal>1</ordinal><heading1>Count</heading1></def-field>"
            + "</def-field-list>"
            + "</report-def>"
            + "<column-def>"
            + "<column name=\"ELEMENT\" type=\"VARCHAR2(64)\" key=\"true\"/>"
            + "<column name=\"R.P1.COUNT\" type=\"NUMBER\" ordinal=\"1\"/>"
            + "</column-def>"
            + "<data>"
            + "<row rollup=\"1\"><value>cell 7</value><value>42</value></row>"
            + "</data>"
            + "</report>");

        assertSame(ReportType.UDR, report.getReportInfo().getReportType());
    }

    private ReportData parse(String xml) throws Exception {
        File file = folder.newFile();
        Writer out = new FileWriter(file);
        out.write(xml);
        out.close();
        // The parser is the SAX handler of the report file.
        DataParser parser = new DataParser(Locale.US);
        SAXParserFactory.newInstance().newSAXParser().parse(file, parser);
        return parser.getReportData();
    }
}
