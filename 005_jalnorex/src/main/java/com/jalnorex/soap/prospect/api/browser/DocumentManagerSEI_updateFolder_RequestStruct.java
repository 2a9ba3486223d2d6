/*
 * Carries the three arguments of an updateFolder request, a Folder and two booleans, each with a
 * plain getter and setter. The no-argument constructor leaves folder_1 null and both flags false.
 * The request serializer refuses to write a null folder_1, so folder_1 must be set before the
 * request is sent.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.Folder;

public class DocumentManagerSEI_updateFolder_RequestStruct {
    protected Folder folder_1;
    protected boolean boolean_2;
    protected boolean boolean_3;

    public DocumentManagerSEI_updateFolder_RequestStruct() {
    }

    public DocumentManagerSEI_updateFolder_RequestStruct(Folder folder_1, boolean boolean_2, boolean boolean_3) {
        this.folder_1 = folder_1;
        this.boolean_2 = boolean_2;
        this.boolean_3 = boolean_3;
    }

    public Folder getFolder_1() {
        return folder_1;
    }

    public void setFolder_1(Folder folder_1) {
        this.folder_1 = folder_1;
    }

    public boolean isBoolean_2() {
        return boolean_2;
    }

    public void setBoolean_2(boolean boolean_2) {
        this.boolean_2 = boolean_2;
    }

    public boolean isBoolean_3() {
        return boolean_3;
    }

    public void setBoolean_3(boolean boolean_3) {
        this.boolean_3 = boolean_3;
    }
}
