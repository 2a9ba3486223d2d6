/*
 * Holds one instance id and the availability information found for it, as a plain serializable
 * bean with a no-argument constructor and a setter for both fields.
 */
package com.jalnorex.prospect.api.availability;

import java.io.Serializable;

/**
 * This represents the enterprise entity instance and 
 * the availability information for it.
 * 
 */
public class AvailableEnterpriseInstance implements Serializable {

	private static final long serialVersionUID = -3954557446076029760L;
	private AvailabilityInformation[] _info;
    private String _instanceId;

    /**
     * Constructor
     */
    public AvailableEnterpriseInstance() {
    }
    
    /**
     * @param instanceId
     */
    public AvailableEnterpriseInstance(final String instanceId) {
    		_instanceId = instanceId;
    }
   
    /**
     * The array is stored by reference, not copied, so the caller still shares it; null is
     * accepted.
     */
    public void setAvailabilityInformation(final AvailabilityInformation[] info) {
        _info = info;
    }

    public AvailabilityInformation[] getAvailabilityInformation() {
        return _info;
    }
    
    public void setInstanceId(final String instanceId) {
        _instanceId = instanceId;
    }

    public String getInstanceId() {
    		return _instanceId;
    }
}
