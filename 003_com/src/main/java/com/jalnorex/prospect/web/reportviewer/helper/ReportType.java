package com.jalnorex.prospect.web.reportviewer.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Immutable enumeration of the report types.
 */
public class ReportType {

    /** The name for the status */
    private final String name;

    /**
     * Cached enumeration
     */
    private static Map values;

    /**
     * Constructor
     * @param name Value for this status
     */
    public ReportType(String name) {
        this.name = name;
    }

    /**
     * @return the name of this status
     */
    public String toString() {
        return name;
    }

    public static ReportType Traffic = new ReportType(ReportViewerConst.REPORT_TRAFFIC);
    public static ReportType UDR = new ReportType(ReportViewerConst.REPORT_UDR);

    private static boolean populateMap;

    /**
     * Same lazy filling as the output types, guarded by the class lock.
     */
    private static synchronized void populateMap() {
        if (!populateMap) {
            populateMap = true;
            values = new HashMap();
            values.put(ReportViewerConst.REPORT_TRAFFIC, Traffic);
            values.put(ReportViewerConst.REPORT_UDR, UDR);
        }
    }

    /**
     * An unknown key returns null.
     */
    public static ReportType getType(String key) {
        populateMap();
        return (ReportType)values.get(key);
    }
}
