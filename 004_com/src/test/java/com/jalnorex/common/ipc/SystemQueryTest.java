package com.jalnorex.common.ipc;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The file name of a download query written into the SET_VALUE element's Value attribute.
 */
public class SystemQueryTest {

    @Test
    public void escapesTheFileNameInTheValueAttribute() {
        String name = "Q3 \"final\" A&B.csv";
        String escaped = "Value=\"Q3 &quot;final&quot; A&amp;B.csv\"";

        String download = SystemQuery.createFileDownload(name).toString();
        assertTrue(download, download.contains(escaped));

        String spool = SystemQuery.createFileDownloadSpoolToXML(name).toString();
        assertTrue(spool, spool.contains(escaped));
    }
}
