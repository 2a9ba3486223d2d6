/*
 * Adds a property name to the inherited match type, as the base for property-specific criteria.
 */
package com.jalnorex.prospect.api.common;

import com.jalnorex.common.util.LocalizedMessage;

public class PropertySearchCriteria extends SearchCriteria {
    
    private static final long serialVersionUID = 1559157916703852064L;
    
    String _propertyName;
    
    // constructor
    public PropertySearchCriteria() {
    }

    public String getPropertyName() {
        return _propertyName;
    }

    public void setPropertyName(String propertyName) {
        _propertyName = propertyName;
    }
    
    /**
     * The match type is checked first. Then a null or empty name fails: "" yields
     * ndk.search.invalid_property_name, while a name of one space passes.
     */
    public LocalizedMessage validate() {
        LocalizedMessage result = null;
        result = super.validate();
        if (result != null) 
            return result;
        if ((_propertyName == null) || (_propertyName.length() == 0))
            return new LocalizedMessage("ndk.search.invalid_property_name"); 
        
        return null;
    }
}
