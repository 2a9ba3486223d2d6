package com.jalnorex.prospect.jddsqlserver.ddsql.definition;

import com.jalnorex.common.xml.WmXMLResponse;

/**
 * A report definition document as the report controller hands it over: TaskInfo, ReportDef and
 * Template objects whose fields are pipe-separated CDATA, read by ReportDefReader.
 */
public final class ReportDefText
{
	/** The group by text, token 2 of the ReportDef object. */
	public String groupBy = "Network Element by Hour";
	/** Token 9: "" for a plain report, "H"/"D" for NHigh, "P"/"N"/"F" for the others. */
	public String reportKind = "";
	public String busyHourId = "";
	public String busyHourField = "";
	public String busyHourClusterEntityId = "1";
	public String busyHourEntityId = "2";
	/** "0" turns the CPFail count off. */
	public String cpFailCountType = "0";
	public String spoolFile = "report.txt";

	private ReportDefText()
	{
	}

	public static ReportDefText standard()
	{
		return new ReportDefText();
	}

	public String document()
	{
		// Positions count from the class name: the group by is token 2 and the report kind token
		// 9, so adding or removing a token shifts every later field.
		String[] reportDef = {
			"ReportDef", "11", groupBy, "report.xls", "2006-03-01 00:00:00",
			"1", "2", "3", "", reportKind,
			"1", "1", "0", "1", "A", "A", "", "", "0", "", "",
			"5", "All cells", "5", "", "/Reports/", "admin",
			busyHourId, busyHourClusterEntityId, busyHourEntityId, busyHourField, "", "",
			"", "", cpFailCountType, "Cell traffic", "", "1", "",
			"0", "0", "0", "0", "", "", "", "",
			"0", "", "0", "/Scenarios/", "Traffic", "/Templates/", "Last 2 days" };

		// TaskInfo's token 2 is the spool file. The Template's Traffic and Erl become the header
		// and unit line checked by the Excel writer test.
		return "<QUERY><DATA>"
			+ object("TaskInfo", "42|task.log|" + spoolFile + "||DS1||0|||wmpm||Cell")
			+ object("ReportDef", join(reportDef))
			+ object("Template", "7|0|traffic|||2|A|1|Traffic|Erl|||")
			+ "</DATA></QUERY>";
	}

	public ProspectReportDef read()
		throws Exception
	{
		ProspectReportDef rd = new ProspectReportDef();
		new ReportDefReader(rd).configure(WmXMLResponse.getResponse(document()));
		return rd;
	}

	private static String object(String className, String cdata)
	{
		return "<OBJECT Class='" + className + "'><![CDATA[" + cdata + "]]></OBJECT>";
	}

	/**
	 * No trailing separator, and empty tokens stay as empty fields: "a", "", "b" gives "a||b".
	 */
	private static String join(String[] tokens)
	{
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < tokens.length; i++) {
			if (i > 0)
				result.append("|");
			result.append(tokens[i]);
		}
		return result.toString();
	}
}
