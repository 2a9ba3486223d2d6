/*
 * Serializable holder that pairs an instance id string with an array of AvailabilityInformation.
 * The accessors are named for a remote instance id but store into _instanceId. Setters store the
 * references as given, and the no-argument constructor leaves both fields null.
 */
package com.jalnorex.prospect.api.availability;

import java.io.Serializable;

public class AvailableRemoteInstance implements Serializable
{
	private static final long	serialVersionUID	= 3685094689052958658L;

	String _instanceId;
    AvailabilityInformation[] _info;
    public AvailableRemoteInstance(){}
    public AvailableRemoteInstance(String instanceId){
    	_instanceId=instanceId;
    }
    public void setRemoteInstanceId(String instanceId){
    	_instanceId=instanceId;
    }
    public String getRemoteInstanceId(){
    	return _instanceId;
    }
    public void setAvailabilityInformation(AvailabilityInformation[] info){
    	_info=info;
    }
    public AvailabilityInformation[] getAvailabilityInformation(){
    	return _info;
    }
}
