/*
 * Wraps a UserId array in one bean property; the array is stored and returned as given.
 */
package com.jalnorex.soap.prospect.api.security;

public class UserIdArray { 
    protected UserId[] value;
    
    public UserIdArray() { 
    }
    
    public UserIdArray(UserId[] value) { 
        this.value = value;
    }
    
    public UserId[] getValue() {
        return value;
    }
    
    public void setValue(UserId[] value) {
        this.value = value;
    }
}
