/*
 * Holds one setting as a string and reads it back as an int or a boolean.
 */
package com.jalnorex.prospect.web.monitor.cache.controller;

public final class ConfigParam
{
	private String _value;
	private final boolean _booleanType;
	
	public ConfigParam(String value)
	{
		_value = value;
		_booleanType = getBooleanType(value);
	}
	
	private boolean getBooleanType(String value)
	{
		if("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value))
			return true;
		else
			return false;
	}
	
	public boolean isBoolean()
	{
		return _booleanType;
	}
	
	/**
	 * Integer.parseInt throws NumberFormatException when the value is not a whole number, for
	 * example "false".
	 */
	public int getValue()
	{
		return Integer.parseInt(_value);
	}
	
	/**
	 * The boolean flag keeps the result computed from the constructor's value.
	 */
	public void setValue(String value)
	{
		_value = value;
	}
	
	public boolean getBooleanValue()
	{
		return getBoolean(_value);
	}
	
	private boolean getBoolean(String value)
	{
		if("true".equalsIgnoreCase(value))
			return true;
		else
			return false;
	}
}
