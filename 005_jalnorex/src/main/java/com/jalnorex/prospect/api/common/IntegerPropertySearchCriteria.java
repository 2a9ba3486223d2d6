/*
 * Search criterion that pairs a named property with an integer comparison held in a nested
 * IntegerSearchCriteria.
 */
package com.jalnorex.prospect.api.common;

import com.jalnorex.common.util.LocalizedMessage;

public class IntegerPropertySearchCriteria extends PropertySearchCriteria {
    
    private static final long serialVersionUID = 1765687874598825372L;
    
    IntegerSearchCriteria _integerSearchCriteria;
    
    public IntegerSearchCriteria getIntegerSearchCriteria() {
        return _integerSearchCriteria;
    }
    public void setIntegerSearchCriteria(IntegerSearchCriteria integerSearchCriteria) {
        _integerSearchCriteria = integerSearchCriteria;
    }

    /**
     * Checks in order and stops at the first failure: the inherited match type and property name,
     * then that the nested criteria is set, then the nested criteria's own validation. Null means
     * every check passed.
     */
    public LocalizedMessage validate() {
        LocalizedMessage result = null;
        result = super.validate();
        if (result != null) 
            return result;
        if (_integerSearchCriteria == null) {
            return new LocalizedMessage("ndk.search.invalid_integer_property_search_criteria"); 
        }
        else 
            return _integerSearchCriteria.validate();
    }

}
