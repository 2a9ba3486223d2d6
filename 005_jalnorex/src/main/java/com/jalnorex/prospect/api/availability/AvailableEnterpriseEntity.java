/*
 * Pairs an entity name with the availability information found for it, as a plain serializable
 * bean filled and read by its literal serializer.
 */
package com.jalnorex.prospect.api.availability;

import java.io.Serializable;

/**
* This represents a named enterprise entity and the 
* availability information for it.
* 
*/
public class AvailableEnterpriseEntity implements Serializable {

	private static final long serialVersionUID = 7049432577255248236L;
	/**
	 * Both fields are package-private, so code in this package can read them without the
	 * accessors.
	 */
	String _entityName;
    AvailabilityInformation[] _availabilityInfo;
    
    /**
     * Constructor
     */
    public AvailableEnterpriseEntity() {
    }
    
    /**
     * @param name
     */
    public AvailableEnterpriseEntity(final String name) {
    	_entityName = name;
    }
    
    public String getName() {
        return _entityName;
    }

    public void setName(final String name) {
        _entityName = name;
    }

    /**
     * Keeps the caller's array without copying.
     */
    public void setAvailabilityInformation(final AvailabilityInformation[] availabilityInformation) {
        _availabilityInfo = availabilityInformation;
    }

    public AvailabilityInformation[] getAvailabilityInformation() {
        return _availabilityInfo;
    }
}
