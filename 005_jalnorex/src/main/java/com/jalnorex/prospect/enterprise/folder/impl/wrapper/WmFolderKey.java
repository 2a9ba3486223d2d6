package com.jalnorex.prospect.enterprise.folder.impl.wrapper;

import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;

/**
 * This class can be used to model a unique key, constructed from an integer ID,
 * for some folder.  Actually,
 * this does not define what kind of integer ID, only that it pertains to a Folder.
 */
public final class WmFolderKey
    extends WmDocumentForeignKey
{
    private static final long serialVersionUID = -6091982141890786301L;
    
    /**
     * No-arg constructor.
     */
    public WmFolderKey() { }
    /**
     * Constructor that initializes an integer document of type Folder.
     * 
     * @param folderId An integer ID that addresses (uniquely) some folder.
     */
    public WmFolderKey(int folderId) {
        // Every key built with an ID is typed "Folder".
        super(folderId, "Folder");
    }
    
    /**
     * Only the exact string "Folder" is accepted. Null or any other type throws
     * IllegalArgumentException, so the key can never be retyped.
     */
    public void setDocumentType(String type) {
        if ("Folder".equals(type)) {
            super.setDocumentType(type);
        } else {
            throw new IllegalArgumentException();
        }
    }
    
}
