/*
 * Holds the Privilege returned by getPrivilege. Its literal serializer fills it from the result
 * element and refuses to write it while the result is null.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getPrivilege_ResponseStruct
{
    protected Privilege result;
    
    public SecurityManagerSEI_getPrivilege_ResponseStruct() {}
    
    public SecurityManagerSEI_getPrivilege_ResponseStruct(com.jalnorex.prospect.api.security.Privilege _result) 
    {
        this.result = _result;
    }

    public Privilege getResult() 
    {
	return this.result;
    }

    public void setResult(Privilege _result) 
    {
	this.result = _result;
    }
}
