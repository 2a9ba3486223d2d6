package com.jalnorex.common.util.sql;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

/**
 * An WmSqlBindable that binds the given Date object using
 * whatever the JDBC driver thinks a date should be.
 *
 */
public class WmSqlBindableDate
 implements WmSqlBindable
{
	public WmSqlBindableDate( Date date )
	{
		if ( date == null ) {
			throw new NullPointerException( "WmSqlBindableDate: null date");
		}
		// Used only by asString; binding passes the Date to the driver directly.
		_format = new SimpleDateFormat("yyyy-MM-dd");
		_date = date;
	}

	public void bind( PreparedStatement ps, int index )
	throws SQLException
	{
		ps.setDate( index, _date );
	}

	public String asString()
	{
		StringBuffer sb = new StringBuffer();
		// This text is for logging and display, not for execution. A date of 2000-01-31 renders as
		// TO_DATE('2000-01-31', 'YYYY-MM-DD').
		sb.append("TO_DATE('").append(_format.format(_date)).append("', 'YYYY-MM-DD')");
		return sb.toString();
	}
	private Date _date;
	protected SimpleDateFormat _format = null;
}
