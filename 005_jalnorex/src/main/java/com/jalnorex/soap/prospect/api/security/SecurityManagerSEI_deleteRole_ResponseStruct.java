/*
 * Empty deleteRole response type; the reply carries no values.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_deleteRole_ResponseStruct {
}
