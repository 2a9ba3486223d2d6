package com.jalnorex.prospect.web.reportviewer.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Immutable enumeration of the report output types.
 */
public class ReportOutputType {
    
    /** The name for the status */
    private final String name;  
    
    /**
     * Cached enumeration
     */
    private static Map values;
    
    /**
     * Constructor
     * @param name value for this status
     */
    public ReportOutputType(String name) {
        this.name = name;        
    }
    
    /**
     * @return the name of this status
     */
    public String toString() {
        return name;
    }
    
    /**
     * Public and not final, so these can be reassigned, after which the map and the fields may
     * disagree.
     */
    public static ReportOutputType HTML = new ReportOutputType(ReportViewerConst.REPORT_HTML); //HTML button
    public static ReportOutputType CHART = new ReportOutputType(ReportViewerConst.REPORT_CHART);//Chart button
    public static ReportOutputType XLS = new ReportOutputType(ReportViewerConst.REPORT_XLS);//Excel button
    public static ReportOutputType PDF = new ReportOutputType(ReportViewerConst.REPORT_PDF); //PDF Button
    public static ReportOutputType UnKnown = new ReportOutputType(ReportViewerConst.REPORT_UNKNOWN); //Unknown Button
    
    private static boolean populateMap;
    
    /**
     * Lazy filling guarded by the class lock, so the map is built once and is fully assigned
     * before the flag is seen as set.
     */
    private static synchronized void populateMap() {
        if (!populateMap) {
            populateMap = true;
            values = new HashMap();
            values.put(ReportViewerConst.REPORT_HTML, HTML);
            values.put(ReportViewerConst.REPORT_CHART, CHART);
            values.put(ReportViewerConst.REPORT_XLS, XLS);
            values.put(ReportViewerConst.REPORT_PDF, PDF);
            values.put(ReportViewerConst.REPORT_UNKNOWN, UnKnown);
        }
    }   
    
    /**
     * Unregistered keys return null, not UnKnown.
     */
    public static ReportOutputType getType(String key) {
        populateMap();
        return (ReportOutputType)values.get(key);
    }
}
