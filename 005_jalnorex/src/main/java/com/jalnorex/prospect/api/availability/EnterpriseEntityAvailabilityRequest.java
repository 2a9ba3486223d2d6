/*
 * An availability request for a single named enterprise entity, which adds an entity name to
 * AvailabilityRequest and checks it before the inherited validation.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.exception.LocalizedException;

public class EnterpriseEntityAvailabilityRequest extends AvailabilityRequest
{
	private static final long serialVersionUID = -8812995565978981087L;
	private String _entityName;
	public EnterpriseEntityAvailabilityRequest()
	{	
		super(0);
	}
	public EnterpriseEntityAvailabilityRequest(AvailabilityInterval ainterval, AvailabilityTimeScope timeScope, String entityName)
	{
		super(ainterval,timeScope,0);
		_entityName = entityName;	
	}
	public void setEntityName(String entityName)
	{
		_entityName=entityName;
	}
	public String getEntityName()
	{
		return _entityName;
	}
	
	protected boolean validate() throws LocalizedException
	{
		// A null or zero-length name throws the localized error at once, so the parent's checks
		// are never reached; a non-empty name passes to super.validate().
		if(_entityName==null || _entityName.length()==0)
		{
			throw new LocalizedException("ndk.availability.invalid_entity_name");	
		}
		return super.validate();
	}
}
