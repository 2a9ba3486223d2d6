/*
 * Holds the single getPrivilege request argument, a PrivilegeId, which its literal serializer
 * reads from and writes to the PrivilegeId_1 element. The field is null after the no-argument
 * constructor.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getPrivilege_RequestStruct
{
    protected PrivilegeId PrivilegeId_1;
    
    public SecurityManagerSEI_getPrivilege_RequestStruct() {}
    
    public SecurityManagerSEI_getPrivilege_RequestStruct(com.jalnorex.prospect.api.security.PrivilegeId _PrivilegeId_1) 
    {
        this.PrivilegeId_1 = _PrivilegeId_1;
    }

    public PrivilegeId getPrivilegeId_1() 
    {
	return this.PrivilegeId_1;
    }

    public void setPrivilegeId_1(PrivilegeId _PrivilegeId_1) 
    {
	this.PrivilegeId_1 = _PrivilegeId_1;
    }
}
