/*
 * Empty result of removeUser, with no fields to carry.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_removeUser_ResponseStruct {
}
