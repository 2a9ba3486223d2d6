package com.jalnorex.prospect.web.splashreport;

/**
 * Carries the choices for an emailed report. Hours, days and weeks give the range, and the entity
 * and field pick the series.
 */
public class EmailReportParameters
{
	/**
	 * Key name under which these parameters are passed or stored.
	 */
	public static final String EMAIL_REPORT_PARAMETER_KEY = "emailReportKey";
	
	private int _reportKey;
	private String _entityName;
	private String fieldName;
	private int _hours;
	private int _days;
	private int _weeks;
	/**
	 * Package-private, unlike the other fields, so classes in this package can set these two flags
	 * directly.
	 */
	boolean _incident;
	boolean _alarm;

	/**
	 * @return the reportKey
	 */
	public int getReportKey()
	{
		return _reportKey;
	}

	/**
	 * @param reportKey the reportKey to set
	 */
	public void setReportKey(int reportKey)
	{
		_reportKey = reportKey;
	}

	/**
	 * @return the entityName
	 */
	public String getEntityName()
	{
		return _entityName;
	}

	/**
	 * @param entityName the entityName to set
	 */
	public void setEntityName(String entityName)
	{
		_entityName = entityName;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName()
	{
		return fieldName;
	}

	/**
	 * @param fieldName the fieldName to set
	 */
	public void setFieldName(String fieldName)
	{
		this.fieldName = fieldName;
	}

	/**
	 * @return the hours
	 */
	public int getHours()
	{
		return _hours;
	}

	/**
	 * @param hours the hours to set
	 */
	public void setHours(int hours)
	{
		_hours = hours;
	}

	/**
	 * @return the days
	 */
	public int getDays()
	{
		return _days;
	}

	/**
	 * @param days the days to set
	 */
	public void setDays(int days)
	{
		_days = days;
	}

	/**
	 * @return the weeks
	 */
	public int getWeeks()
	{
		return _weeks;
	}

	/**
	 * @param weeks the weeks to set
	 */
	public void setWeeks(int weeks)
	{
		_weeks = weeks;
	}

	/**
	 * @return the incident
	 */
	public boolean isIncident()
	{
		return _incident;
	}

	/**
	 * @param incident the incident to set
	 */
	public void setIncident(boolean incident)
	{
		_incident = incident;
	}

	/**
	 * @return the alarm
	 */
	public boolean isAlarm()
	{
		return _alarm;
	}

	/**
	 * @param alarm the alarm to set
	 */
	public void setAlarm(boolean alarm)
	{
		_alarm = alarm;
	}
	
	@Override
	public String toString()
	{
		// Writes one field per line as name=<value>, beneath Object's identity string; the output
		// is meant for debug logs.
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString()).append("\n");
		buffer.append("    _reportKey=<").append(_reportKey).append(">\n");
		buffer.append("    _incident=<").append(_incident).append(">\n");
		buffer.append("    _alarm=<").append(_alarm).append(">\n");
		buffer.append("    _entityName=<").append(_entityName).append(">\n");
		buffer.append("    fieldName=<").append(fieldName).append(">\n");
		buffer.append("    _hours=<").append(_hours).append(">\n");
		buffer.append("    _days=<").append(_days).append(">\n");
		buffer.append("    _weeks=<").append(_weeks).append(">\n");

		
		return buffer.toString();
	}

}
