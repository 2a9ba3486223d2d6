/*
 * Holds no data; it is the empty reply to the user-removal call.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_removeUser_ResponseStruct {
}
