/*
 * Pairs one instance schema with an array of instance items. The setters store the caller's
 * objects and array without copying, and nothing here checks that the items fit the schema.
 */
package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

public class WmInstanceData 
	implements Serializable 
{
	private static final long serialVersionUID = -1283189726498808171L;

	private WmInstanceSchema _instanceSchema;
	private WmInstanceItem[] _instanceItems;
	
	public WmInstanceSchema getInstanceSchema() 
	{
		return _instanceSchema;
	}
	
	public void setInstanceSchema(WmInstanceSchema newSchema) 
	{
		_instanceSchema = newSchema;
	}
	
	public WmInstanceItem[] getInstanceItems() 
	{
		return _instanceItems;
	}
	
	public void setInstanceItems(WmInstanceItem[] newItems) 
	{
		_instanceItems = newItems;
	}
}
