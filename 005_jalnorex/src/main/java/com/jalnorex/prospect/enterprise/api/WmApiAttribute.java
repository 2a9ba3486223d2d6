package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * This value object represents an attribute name value pair.
 */

public class WmApiAttribute implements Serializable
{
	private static final long serialVersionUID = -3615235750100521806L;
	
	/** the name of the attribute */
	String _name;
	
	/** the value associated with the attribute */
	String _value;

	public WmApiAttribute()
	{
		
	}
	
	/**
	 * copy ctor
	 * @param other
	 */
	public WmApiAttribute(WmApiAttribute other)
	{
		// The copy holds the same String references as the source. Strings are immutable, so later
		// setName or setValue calls on either object do not affect the other.
		_name = other._name;
		_value = other._value;
	}
	
	public WmApiAttribute(String name, String value)
	{
		_name = name;
		_value = value;
	}
	
	
	/**
	 * @return the name
	 */
	public String getName()
	{
		return _name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name)
	{
		this._name = name;
	}
	/**
	 * @return the value
	 */
	public String getValue()
	{
		return _value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value)
	{
		// A null value is stored as "", so getValue() after setValue never returns null. The
		// constructors do not normalise, so they can still leave a null value.
		if (value==null)
			value = "";
		this._value = value;
	}
	
	
	
	@Override
	public String toString()
	{
		return new StringBuffer().append(super.toString()).append("{name=").append(_name).append(",value=").append(_value).append("}").toString();
	}

	
	
	public void valid() throws LocalizedException 
	{
		LocalizedMessage message = validate();
		if (message != null)
		{
			throw new LocalizedException(message);
		}
	}
	
	/**
	 * Only the name is checked. An empty or null value is accepted.
	 */
	public LocalizedMessage validate()
	{
        LocalizedMessage result = null;
        
        if(_name == null || _name.length() == 0)
        {
        	result = new LocalizedMessage("ndk.attribute.null_name");
        }
		
		return result;
	}

}
