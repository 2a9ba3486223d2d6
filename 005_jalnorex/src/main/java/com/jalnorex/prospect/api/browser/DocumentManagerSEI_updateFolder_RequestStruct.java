/*
 * Mutable holder for a Folder and two boolean flags. It can be filled through the three-argument
 * constructor, or built empty and filled member by member through the setters. Flags that are
 * never set stay false, and a folder that is never set stays null.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.Folder;

public class DocumentManagerSEI_updateFolder_RequestStruct {
    protected Folder Folder_1;
    protected boolean boolean_2;
    protected boolean boolean_3;
    
    public DocumentManagerSEI_updateFolder_RequestStruct() {
    }
    
    public DocumentManagerSEI_updateFolder_RequestStruct(final Folder Folder_1, final boolean boolean_2, final boolean boolean_3) {
        this.Folder_1 = Folder_1;
        this.boolean_2 = boolean_2;
        this.boolean_3 = boolean_3;
    }
    
    public Folder getFolder_1() {
        return this.Folder_1;
    }
    
    public void setFolder_1(final Folder Folder_1) {
        this.Folder_1 = Folder_1;
    }
    
    public boolean isBoolean_2() {
        return this.boolean_2;
    }
    
    public void setBoolean_2(final boolean boolean_2) {
        this.boolean_2 = boolean_2;
    }
    
    public boolean isBoolean_3() {
        return this.boolean_3;
    }
    
    public void setBoolean_3(final boolean boolean_3) {
        this.boolean_3 = boolean_3;
    }
}
