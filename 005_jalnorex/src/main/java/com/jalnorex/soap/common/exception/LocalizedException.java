/*
 * Checked exception holding a message key, its argument strings and a message text, returned by
 * getMessage instead of the superclass message.
 */
package com.jalnorex.soap.common.exception;

public class LocalizedException extends Exception
{
	private String[] arguments;
	private String   key;
	private String   message;
	
	public LocalizedException(String[] arguments, String key, String message)
	{
		this.arguments = arguments;
		this.key       = key;
		this.message   = message;
	}
	
	public String[] getArguments()
	{
		return arguments;
	}
	
	public String getKey()
	{
		return key;
	}
	
	public String getMessage()
	{
		return message;
	}
}
