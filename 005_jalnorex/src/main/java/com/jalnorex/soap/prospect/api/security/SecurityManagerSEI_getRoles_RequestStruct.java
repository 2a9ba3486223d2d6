/*
 * Empty request body for getRoles, which takes no parameters.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getRoles_RequestStruct {}
