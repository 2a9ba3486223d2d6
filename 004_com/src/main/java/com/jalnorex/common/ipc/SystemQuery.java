/*
 * Builds SYSTEM queries that ask for a file download. Each factory makes an empty query, sets its
 * Id attribute, and attaches the file name as an XML-encoded SET_VALUE element named File.
 */
package com.jalnorex.common.ipc;

public class SystemQuery extends Query {
    private static final long serialVersionUID = 6249184505787113059L;
    
    public static final String SYSTEM = "SYSTEM";
    
    /**
     * Every SystemQuery, including those built by the factories below, passes the SYSTEM constant
     * to the Query constructor.
     */
    public SystemQuery() {
        super(SYSTEM);
    }

    public static SystemQuery createFileDownload(String filename) {
        SystemQuery query = new SystemQuery();
        query.addAttribute("Id", "download");
        
        XmlElement setVal = new XmlElement("SET_VALUE");
        setVal.addAttribute("Name", "File");
        setVal.addAttribute("Value", encodeXml(filename));
        query.addElement(setVal);
        
        return query;
    }
    
    /**
     * Differs from createFileDownload only in its Id and a second SET_VALUE element that sets
     * SYSTEM.CDATAWrap to 0.
     */
    public static SystemQuery createFileDownloadSpoolToXML(String filename) {
        SystemQuery query = new SystemQuery();
        query.addAttribute("Id", "downloadSpoolToXML");
        
        XmlElement setVal = new XmlElement("SET_VALUE");
        setVal.addAttribute("Name", "File");
        setVal.addAttribute("Value", encodeXml(filename));
        query.addElement(setVal);
        
        setVal = new XmlElement("SET_VALUE");
        setVal.addAttribute("Name", "SYSTEM.CDATAWrap");
        setVal.addAttribute("Value", "0");
        query.addElement(setVal);
        
        return query;
    }
    
    
} // end of SystemQuery
