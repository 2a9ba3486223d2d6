/*
 * Request for getPrivileges; it has no fields, so its serializer reads and writes no content.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getPrivileges_RequestStruct
{
}
