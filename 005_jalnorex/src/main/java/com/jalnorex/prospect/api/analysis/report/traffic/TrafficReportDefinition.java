package com.jalnorex.prospect.api.analysis.report.traffic;

import com.jalnorex.prospect.api.analysis.report.ReportDefinitionDocument;

/**
 * This is the definition document of traffic report
 */
public class TrafficReportDefinition extends ReportDefinitionDocument 
{
     private static final long serialVersionUID = 6013249612119273919L;
     
    /**
     * Constructor
     */
    public TrafficReportDefinition() 
	{
	}
}
