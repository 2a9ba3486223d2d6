/*
 * Has no fields, so a response carries nothing beyond its wrapper element.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct {
}
