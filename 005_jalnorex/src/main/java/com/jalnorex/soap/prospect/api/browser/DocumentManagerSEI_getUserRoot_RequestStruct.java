/*
 * Holds the single UserId argument of a getUserRoot request; the no-argument constructor leaves it
 * null until setUserId_1 is called.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.security.UserId;

public class DocumentManagerSEI_getUserRoot_RequestStruct {
    protected UserId userId_1;
    
    public DocumentManagerSEI_getUserRoot_RequestStruct() {
    }
    
    public DocumentManagerSEI_getUserRoot_RequestStruct(UserId userId_1) {
        this.userId_1 = userId_1;
    }
    
    public UserId getUserId_1() {
        return userId_1;
    }
    
    public void setUserId_1(UserId userId_1) {
        this.userId_1 = userId_1;
    }
    
}
