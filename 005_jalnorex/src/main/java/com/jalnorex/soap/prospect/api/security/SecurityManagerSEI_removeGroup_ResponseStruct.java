/*
 * Empty result of removeGroup, with no fields to carry.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_removeGroup_ResponseStruct {
}
