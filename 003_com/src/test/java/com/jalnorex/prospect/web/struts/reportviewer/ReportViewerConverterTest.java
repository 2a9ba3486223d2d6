/*
 * Checks that ReportViewerConverter.write turns each non-ASCII character into a decimal character
 * reference, so the written bytes read back as plain US-ASCII.
 */
package com.jalnorex.prospect.web.struts.reportviewer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The report viewer's Excel (HTML table) export.
 */
public class ReportViewerConverterTest {

    @Test
    public void nonAsciiReportTextIsWrittenAsCharacterReferences() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ReportViewerConverter.write(out, "<td>Zürich-Süd</td>");
        // ü is code point 252, so each ü becomes &#252; and the ASCII letters and tags pass
        // through unchanged.
        assertEquals("<td>Z&#252;rich-S&#252;d</td>", out.toString("US-ASCII"));
    }
}
