/*
 * Pairs an entity with one of its instance items as one step in a path; both are required and are
 * fixed once the element is built.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmInstanceItem;

import java.security.InvalidParameterException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Holds the information for item in path
 *  
 */
class PathElement
{
	WmCommonEntity _entity;

	WmInstanceItem _instanceItem;
	
    final Log _log =  LogFactory.getLog(this.getClass());

	PathElement(WmCommonEntity entity, WmInstanceItem instanceItem) 
	{
		// Null arguments fail at once with the runtime InvalidParameterException, so the getters
		// never return null.
		if (entity == null) 
		{
			throw new InvalidParameterException("entity cannot be null");	
		}
		if (instanceItem == null) 
		{
			throw new InvalidParameterException("instanceItem cannot be null");
		}
		// The full instance key is only built when debug logging is on, which saves the string
		// work otherwise.
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuffer()
					   .append("Constructed a PathElement with entity=")
					   .append(entity.getEntityName())
					   .append(", instanceItem=")
					   .append(EntityInstanceChooser.constructInstanceItemFullKey(instanceItem))
					   .toString());
		}
		this._entity = entity;
		this._instanceItem = instanceItem;
	}

	WmCommonEntity getEntity()
	{
		return _entity;	
	}

	WmInstanceItem getInstanceItem()
	{
		return _instanceItem;		
	}

}
