package com.jalnorex.prospect.rpcontroller;

/**
 * A report definition that the report controller can run; its report type tells which
 * kind of report it is (traffic standard, traffic busy hour, enterprise).
 */
public interface ReportDefinition
{
	/**
	 * @throws ReportTypeException when the definition holds options that no report type supports
	 */
	public ReportType getReportType()
		throws ReportTypeException;
}
