/*
 * Describes instance data as four arrays of common field definitions, grouped as key, remote,
 * local and unimplemented, together with the entity they belong to. Each setter stores the
 * caller's array by reference and accepts null, so anything reading these getters must handle a
 * missing group itself.
 */
package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

public class WmInstanceSchema
	implements Serializable 
{
	private static final long serialVersionUID = 5762401725169881806L;
	
	private WmCommonField[] _keyFields;
    private WmCommonField[] _remoteFields;
    private WmCommonField[] _localFields;
    private WmCommonField[] _unimplementedFields;
    private WmApiEntity     _entity;

    public WmCommonField[] getKeyFields() 
    {
		return _keyFields;
	}
    
	public void setKeyFields(WmCommonField[] newKeyFields) 
	{
		this._keyFields = newKeyFields;
	}
	
	public WmCommonField[] getRemoteFields() 
    {
		return _remoteFields;
	}
    
	public void setRemoteFields(WmCommonField[] newRemoteFields) 
	{
		this._remoteFields = newRemoteFields;
	}
    
	public WmCommonField[] getLocalFields() 
	{
		return _localFields;
	}
    
	public void setLocalFields(WmCommonField[] newLocalFields) 
	{
		this._localFields = newLocalFields;
	}
    
	public WmCommonField[] getUnimplementedFields() 
	{
		return _unimplementedFields;
	}
    
	public void setUnimplementedFields(WmCommonField[] newUnimplementedFields) 
	{
		this._unimplementedFields = newUnimplementedFields;
	}
		
	public WmApiEntity getEntity() 
	{
		return _entity;
	}
	
	public void setEntity(WmApiEntity newEntity) 
	{
		_entity = newEntity;
	}
	
}
