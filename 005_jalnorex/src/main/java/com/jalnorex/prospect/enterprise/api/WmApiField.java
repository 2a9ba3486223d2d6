package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * This value object represents a field within an entity.
 */

public class WmApiField implements Serializable, Comparable
{
	private static final long serialVersionUID = -7441207795547884753L;
	
	/** the name of the field */
	private String _fieldName;
	
	/** the name of the entity */
	private String _entityName;
	
	/** the hash code is computed once and retained */
	private int _hashCode = 0;
	
	/**
	 * default ctor
	 */
	public WmApiField()
	{
	}
	
	/**
	 * copy ctor
	 */
	public WmApiField(WmApiField other)
	{
		_fieldName = other._fieldName;
		_entityName = other._entityName;
	}
	
	public WmApiField(String entityName,String fieldName)
	{
		_entityName = entityName;
		_fieldName = fieldName;
	}
	
	/**
	 * Compares the key string values in a case insensitive manner
	 */
	public int compareTo(Object other)
	{
		if (this == other) {
			return 0;
		}
		WmApiField otherKey = (WmApiField) other;
		// Entity name is compared first and field name breaks ties, both ignoring case. For
		// example, "a.x" sorts before "B.a".
		int result = String.CASE_INSENSITIVE_ORDER.compare(_entityName,otherKey._entityName);
		if (result == 0) {
			result = String.CASE_INSENSITIVE_ORDER.compare(_fieldName,otherKey._fieldName);
		}
		return result;
	}
	
	
	public boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (other instanceof WmApiField)
		{
			WmApiField otherField = (WmApiField)other;
			
			// If either name is null, the object equals only itself.
			if ((_fieldName == null) || (_entityName == null))
			{
				return  false;
			}
			else if ((_entityName.equalsIgnoreCase(otherField._entityName) &&
					(_fieldName.equalsIgnoreCase(otherField._fieldName))))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Computes the hash code based on the components that make up
	 * the key. The hash code is used by the java.util.HashMap
	 * to efficiently store map associated with this object.
	 */
	public int hashCode()
	{
		// The hash is cached, with 0 meaning "not yet computed". A hash that really is 0 is
		// recomputed on every call. The copy constructors leave the cache at 0.
		if(_hashCode == 0){
			int hash = 0;
			if(_fieldName != null){
				hash = WmHashUtil.makeCaseInsensitiveHashCode(_fieldName);
			}
			if(_entityName != null){
				// Combines both names as 31 * fieldHash + entityHash, using case-folded names so
				// it agrees with the case-insensitive equals.
				hash = 31*hash+WmHashUtil.makeCaseInsensitiveHashCode(_entityName);
			}
			_hashCode = hash;
		}
		return _hashCode;
	}
	
	/**
	 * Get the fieldName
	 * @return the fieldName
	 */
	public String getFieldName()
	{
		return _fieldName;
	}

	/**
	 * Set the fieldName
	 * @param newFieldName the fieldName to set
	 */
	public void setFieldName(String newFieldName)
	{
		_fieldName = newFieldName;
		// Resets the cached hash so the next hashCode() reflects the new name.
		_hashCode = 0;
	}
	
	/**
	 * Get the entityName
	 * @return the entityName
	 */
	public String getEntityName()
	{
		return _entityName;
	}
	
	/**
	 * Set the entityName
	 * @param newEntityName the entityName to set
	 */
	public void setEntityName(String newEntityName)
	{
		_entityName = newEntityName;
		// Resets the cached hash for the same reason as setFieldName.
		_hashCode = 0;
	}
	

	@Override
	public String toString()
	{
		
		StringBuffer msg = new StringBuffer(64);
		msg.append("{");
		msg.append(super.toString());
		msg.append(", _entityName=");
		msg.append((_entityName == null) ? "null" : _entityName);
		msg.append(", _fieldName=");
		msg.append((_fieldName == null) ? "null" : _fieldName);
		return msg.toString();
	}

    public void valid() throws LocalizedException
	{
		LocalizedMessage message = validate();
		if(message != null) throw new LocalizedException(message);
	}

    public LocalizedMessage validate()
    {
        LocalizedMessage result = null;
        // The entity name is checked before the field name, and only the first failure is
        // returned.
        if(_entityName == null || _entityName.length() == 0)
        {
			result = new LocalizedMessage("mapping.entity.null_name");
        }
		else if((_fieldName == null) || (_fieldName.length() == 0))
		{
			result = new LocalizedMessage("mapping.field.null_name");
		}
		
		return result;
	}

	
	
}
