/*
 * Holds one item as three string arrays, one each for key, local and remote values. The setters
 * keep the caller's arrays themselves, so later changes to an array passed in, or to one returned
 * by a getter, show through the item.
 */
package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

public class WmInstanceItem 
	implements Serializable 
{
	private static final long serialVersionUID = -3808517849177846249L;

	private String[] _keyData;    
    private String[] _localData;
    private String[] _remoteData;

    public String[] getKeyData() 
    {
		return _keyData;
	}

	public void setKeyData(String[] newKeyData) 
	{
		this._keyData = newKeyData;
	}

	public String[] getRemoteData() 
    {
		return _remoteData;
	}
    
	public void setRemoteData(String[] newRemoteData) 
	{
		this._remoteData = newRemoteData;
	}
    
	public String[] getLocalData() 
 {
		return _localData;
	}
	
	public void setLocalData(String[] newLocalData) 
	{
		this._localData = newLocalData;
	}
}
