/*
 * Empty response wrapper for move, with no fields to set or read.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_move_ResponseStruct {
    
    public DocumentManagerSEI_move_ResponseStruct() {
    }
    
}
