/*
 * Serializable holder that pairs a RemoteFileType with an array of AvailabilityInformation.
 * Setters store the given references without copying or checking them, and the no-argument
 * constructor leaves both fields null.
 */
package com.jalnorex.prospect.api.availability;

import java.io.Serializable;

public class AvailableRemoteFileType implements Serializable
{
	private static final long	serialVersionUID	= 11812799449508477L;

	RemoteFileType _fileType;
    AvailabilityInformation[] _info;
    public AvailableRemoteFileType(){}
    public AvailableRemoteFileType(RemoteFileType fileType){
    	_fileType=fileType;
    }
    public void setRemoteFileType(RemoteFileType fileType){
    	_fileType=fileType;
    }
    public RemoteFileType getRemoteFileType(){
    	return _fileType;
    }
    public void setAvailabilityInformation(AvailabilityInformation[] info){
    	_info=info;
    }
    public AvailabilityInformation[] getAvailabilityInformation(){
    	return _info;
    }
}
