package com.jalnorex.soap.prospect.api.document;

import com.jalnorex.soap.prospect.api.common.DateTime;

/**
 * A Document carrying retention settings. Only the Document fields are handled by
 * Document_LiteralSerializer; these three fields are not written or read there.
 */
public class Folder
 extends Document
{
    protected boolean inheritRetention;
    protected boolean retainFolder;
    /**
     * This is a plain int with no range check here, so negative values are stored as given.
     */
    protected int retentionDays;
    
    public Folder() {}
    
    /**
     * Sets every inherited Document field directly, in the same order as the serializer's element
     * sequence, followed by the retention fields.
     */
    public Folder(String MIMEType, CallerPermission callerPermission, DateTime creationTime, String description, String documentType, DocumentId id, DateTime modificationTime, DocumentId parentId, DocumentPermissions permissions, DocumentProperty[] properties, long size, boolean _inheritRetention, boolean _retainFolder, int _retentionDays)
    {
        this.MIMEType = MIMEType;
        this.callerPermission = callerPermission;
        this.creationTime = creationTime;
        this.description = description;
        this.documentType = documentType;
        this.id = id;
        this.modificationTime = modificationTime;
        this.parentId = parentId;
        this.permissions = permissions;
        this.properties = properties;
        this.size = size;
        this.inheritRetention = _inheritRetention;
        this.retainFolder = _retainFolder;
        this.retentionDays = _retentionDays;
    }
    
    
    /**
     * Gets the inheritRetention value for this Folder.
     */
    public boolean isInheritRetention() {
        return this.inheritRetention;
    }


    /**
     * Sets the inheritRetention value for this Folder.
     */
    public void setInheritRetention(boolean inheritRetention) {
        this.inheritRetention = inheritRetention;
    }
    

    /**
     * Gets the retainFolder value for this Folder.
     */
    public boolean isRetainFolder() {
        return this.retainFolder;
    }


    /**
     * Sets the retainFolder value for this Folder.
     */
    public void setRetainFolder(boolean retainFolder) {
        this.retainFolder = retainFolder;
    }


    /**
     * Gets the retentionDays value for this Folder.
     */
    public int getRetentionDays() {
        return this.retentionDays;
    }


     /**
      * Sets the retentionDays value for this Folder.
      */
     public void setRetentionDays(int retentionDays) {
        this.retentionDays = retentionDays;
    }
 }
