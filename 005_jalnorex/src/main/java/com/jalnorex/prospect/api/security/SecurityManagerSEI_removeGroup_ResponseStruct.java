/*
 * Holds no data; it is the empty reply that its literal serializer produces.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_removeGroup_ResponseStruct {
}
