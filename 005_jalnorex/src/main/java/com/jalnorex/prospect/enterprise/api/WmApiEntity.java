package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * This value object represents an entity.
 */

public class WmApiEntity implements Serializable, Comparable
{
	private static final long serialVersionUID = -3096913157646624006L;

	/** the name of the entity */
	protected String _entityName;

	/**
	 * A vendor name will be defined in vendor specific databases.  In 
	 * generic database tables, this field will be null.
	 */
	private String _vendorName = null;
	
	/**
	 * default ctor
	 */
	public WmApiEntity()
	{
	}

	/**
	 * copy ctor
	 */
	public WmApiEntity(WmApiEntity other)
	{
		_entityName = other._entityName;
		_vendorName = other._vendorName;
	}
	
	
	/**
	 * 
	 * @param entityName
	 */
	public WmApiEntity(String entityName)
	{
		_entityName = entityName;
	}
	
	
	/**
	 * Compares the key string values in a case insensitive manner
	 */
	public int compareTo(Object other)
	{
		// Comparing an object with itself returns 0 before any cast or lookup.
		if (this == other)
		{
			return 0;
		}
		// Any argument that is not a WmApiEntity throws ClassCastException here.
		WmApiEntity otherKey = (WmApiEntity) other;
		// The ordering uses only the entity name and ignores case, so "Site" and "SITE" compare as
		// 0. The vendor name plays no part.
		return String.CASE_INSENSITIVE_ORDER.compare(_entityName,otherKey._entityName);
	}
	
	
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (other instanceof WmApiEntity)
		{
			WmApiEntity otherField = (WmApiEntity)other;
			
			// An entity with a null name is equal only to itself, through the identity check
			// above.
			if ((_entityName == null))
			{
				return  false;
			}
			// Equality ignores case and ignores the vendor name. Two entities with the same name
			// but different vendors are equal.
			if ((_entityName.equalsIgnoreCase(otherField._entityName)))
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
		int hash = 0;
		if(_entityName != null)
		{
			// The name is case-folded so that names differing only in case hash alike. This
			// matches the equalsIgnoreCase test in equals. A null name hashes to 0.
			hash = WmHashUtil.makeCaseInsensitiveHashCode(_entityName);
		}
		return hash;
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
	}
	
	
	/**
	 * Get the vendor name
	 * @return String containing the vendor name or null, if vendor neutral
	 */
	public String getVendorName()
	{
		return _vendorName;
	}

	/**
	 * Set the vendor name that is associated with this entity
	 * @param vendorName 
	 */
	public void setVendorName(String vendorName)
	{
		this._vendorName = vendorName;
	}

	/**
	 * Is this entity common across all vendors
	 * @return true if this is a vendor neutral entity
	 */
	public boolean isVendorNeutral()
	{
		// Only null counts as vendor neutral. An empty vendor name is treated as vendor specific.
		return (_vendorName == null);
	}

	@Override
	public String toString()
	{
		StringBuffer msg = new StringBuffer("{");
		msg.append(super.toString());
		msg.append(", _entityName=");
		msg.append((_entityName == null) ? "null" : _entityName);
		msg.append((isVendorNeutral()) ? ", vendor neutral": ", vendor=" + _vendorName);
		msg.append("}");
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
        
		// An empty name fails the same as a null one.
		if((_entityName == null) || (_entityName.length() == 0))
		{
			result = new LocalizedMessage("mapping.entity.null_name");
		}
		return result;
	}

}
