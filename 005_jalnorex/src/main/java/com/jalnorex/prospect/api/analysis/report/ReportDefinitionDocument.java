package com.jalnorex.prospect.api.analysis.report;

import com.jalnorex.prospect.api.document.Document;

/*
 * This is the base definition document of report.
 * Specific report type definition will extends this.
 */

public class ReportDefinitionDocument extends Document 
{
     private static final long serialVersionUID = 9005496805348763554L;
    
    /**
     * Constructor of ReportDefinitionDocument
     * Initialize with document type "Report"
     */
    public ReportDefinitionDocument() 
	{
    	super();
    	// Every report definition, including subclasses that add nothing, carries the document
    	// type "Report" unless a subclass sets it again.
    	setDocumentType("Report");
	}
}
