/*
 * Keeps named report attributes, each stored as its raw string plus an int and a double parsed
 * once when it is added. The typed getters return whichever form is asked for, or a fallback when
 * the name is absent: null, false, 0, 0.0 or the caller's default. Adding a name that is already
 * present replaces the earlier entry. xmlPaceInfo writes the whole collection as XML elements.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.definition;

import com.jalnorex.common.util.WmXmlUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class ReportDefAttributes implements Serializable
{
	private static final long serialVersionUID = -1256215952786165490L;
	public static final String GOS_ID = "GOS_ID";
	public static final String NormalizedFactor = "NormalizedFactor";
	public static final String NormalizedCount = "NormalizedCount";
	public static final String NormalizedFilter = "NormalizedFilter";

	public static final String PercentileValue = "PercentileValue";
	public static final String DisableSysMacros = "DisableSysMacros";
	public static final String SuppressHeadersAndTotals = "SuppressHeadersAndTotals";
	public static final String NHAttemptsFieldID = "NHAttemptsFieldID";
	public static final String NHAttemptsFieldName = "NHAttemptsFieldName";
	public static final String NHAttemptsFieldEntity = "NHAttemptsFieldEntity";
	public static final String DontPurgeNullRows = "DontPurgeNullRows";

	class AttributeStorage implements Serializable
	{
	    private static final long serialVersionUID = -6480985750570901579L;
		public String name;
		public String value;
		public int ivalue;
		public double dvalue;
		
		/**
		 * A value that does not parse leaves the field at zero, and the exception is swallowed, so
		 * a null value is also accepted. For example, "2.5" gives ivalue 0 and dvalue 2.5, while
		 * "12" gives ivalue 12 and dvalue 12.0.
		 */
		public AttributeStorage(String name, String value)
		{
			this.name = name;
			this.value = value;
			dvalue = 0.0;
			ivalue = 0;
			try
			{
				ivalue = Integer.parseInt(value);
			}
			catch( Exception e ) {}
			try
			{
				dvalue = Double.parseDouble(value);
			}
			catch( Exception e ) {}
		}
		
		/**
		 * Only the first character counts, and it must be an upper-case 'Y' or a '1'. So "Yes" is
		 * true but "yes" is false, and an empty value makes charAt throw.
		 */
		public boolean asBoolean()
		{
			char c = value.charAt(0);
			return (c == 'Y') || (c == '1');
		}	   
	}

	/**
	 * Maps each attribute name to its AttributeStorage, so a key is unique per name.
	 */
	private HashMap _map;
	
	public ReportDefAttributes()
	{
		super();
		_map = new HashMap();
	}

	private AttributeStorage get(String name)
	{			
		return (AttributeStorage)_map.get(name);
	}

	public boolean contains(String name)
	{
		return get(name) != null;
	}

	public void add(String name, String obj)
	{
		_map.put(name, new AttributeStorage(name, obj));
	}

	public String asString(String name)
	{
		AttributeStorage s;
		s = get(name);
		if (s != null)
			return s.value;
		return null;
	}

	public boolean asBoolean(String name)
	{
		AttributeStorage s;
		s = get(name);
		if(s != null)
			return s.asBoolean();
		return false;
	}

	public int asInt(String name)
	{
		AttributeStorage s;
		s = get(name);
		if (s != null)
			return s.ivalue;
		return 0;
	}

	/**
	 * The default applies only when the name is missing; a present but non-numeric value still
	 * returns 0, not def.
	 */
	public int asInt(String name, int def)
	{
		AttributeStorage s;
		s = get(name);
		if (s != null)
			return s.ivalue;
		return def;
	}

	public double asDouble(String name)
	{
		AttributeStorage s;
		s = get(name);
		if (s != null)
			return s.dvalue;
		return 0.0;
	}

	/**
	 * As with asInt, a present value that did not parse returns 0.0 rather than def.
	 */
	public double asDouble(String name, double def)
	{
		AttributeStorage s;
		s = get(name);
		if (s != null)
			return s.dvalue;
		return def;
	}

	/**
	 * Appends nothing when the map is empty. Names and values are written with XML escaping,
	 * and order follows the HashMap, not insertion.
	 */
	public void xmlPaceInfo(StringBuffer sb)
	{
		AttributeStorage s;
		Iterator it = _map.values().iterator();
		if (it.hasNext())
		{
			sb.append("<AttributeCollection>");
			while(it.hasNext())
			{
				s = (AttributeStorage)it.next();
				sb.append("<Attribute name=\"");
				sb.append(WmXmlUtil.escapeCharacterEntities(s.name));
				sb.append("\" >");
				sb.append(WmXmlUtil.escapeCharacterEntities(s.value));
				sb.append("</Attribute>");
			}
			sb.append("</AttributeCollection>");
		}		
	}
}
