/*
 * Empty request wrapper for getPathSeparator, which carries no parameters.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getPathSeparator_RequestStruct {
}
