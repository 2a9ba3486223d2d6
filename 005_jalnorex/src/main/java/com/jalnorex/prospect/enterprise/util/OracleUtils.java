/*
 * Reads an Oracle XMLType column as a string and returns null for SQL NULL; the result set must
 * come from the Oracle driver.
 */
package com.jalnorex.prospect.enterprise.util;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;
import oracle.xdb.XMLType;

public class OracleUtils 
{
	
	public static String getXmlType(ResultSet rs, int columnIndex) throws SQLException
	{
		OracleResultSet orst = (OracleResultSet)rs;
		XMLType xml = XMLType.createXML(orst.getOPAQUE(columnIndex));
		
		// wasNull refers to the column read just before, so this check must follow getOPAQUE.
		if (!orst.wasNull())
		{
			return xml.getStringVal();
		}
		else
		{
			return null;
		}
	}
	
    private OracleUtils() 
    {
    }
    
}
