/*
 * Empty request wrapper for getPrivateRoot, which takes no parameters.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getPrivateRoot_RequestStruct {
}
