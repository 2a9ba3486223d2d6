/*
 * Holds a database URL, user name and password, read through accessors; the no-argument
 * constructor sets all three to empty strings rather than null.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

public class WmDBConnectionInfo
{
	String _url;
	String _user;
	String _password;

	public WmDBConnectionInfo()
	{
		_url		= "";
		_user		= "";
		_password	= "";
	}

	public WmDBConnectionInfo(
		String db,
		String u,
		String p)
	{
		_url		= db;
		_user		= u;
		_password	= p;
	}

	public String url()
	{
		return _url;
	}

	public String user()
	{
		return _user;
	}

	public String password()
	{
		return _password;
	}
}
