/*
 * Holds the metadata of one document for exchange over SOAP: type and MIME type, description, its
 * own id and a parent id, creation and modification times, size, custom properties, its
 * permissions and the caller's permission flags. It is a plain bean with a no-argument constructor
 * and a getter and setter per field, which lets a serializer create it empty and fill it one field
 * at a time. It checks none of the values it stores.
 */
package com.jalnorex.soap.prospect.api.document;

import com.jalnorex.soap.prospect.api.common.DateTime;

public class Document {
    /**
     * The field name keeps its upper-case start, matching the getMIMEType and setMIMEType accessor
     * names.
     */
    protected String MIMEType;
    /**
     * Holds what the calling user may do, in the read, write and permissionControl form of
     * CallerPermission.
     */
    protected CallerPermission callerPermission;
    protected DateTime creationTime;
    protected String description;
    protected String documentType;
    protected DocumentId id;
    protected DateTime modificationTime;
    /**
     * Refers to another document by DocumentId; nothing here requires it to be set.
     */
    protected DocumentId parentId;
    protected DocumentPermissions permissions;
    protected DocumentProperty[] properties;
    /**
     * A primitive long, so an unset size reads as 0 rather than null.
     */
    protected long size;

    /**
     * Leaves every reference field null and size at 0.
     */
    public Document() {
        }

    /**
     * Stores each argument as given. The properties array is kept by reference, so later changes
     * to the caller's array show through getProperties.
     */
    public Document(String MIMEType, CallerPermission callerPermission, DateTime creationTime, String description, String documentType, DocumentId id, DateTime modificationTime, DocumentId parentId, DocumentPermissions permissions, DocumentProperty[] properties, long size) {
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
        }

    public String getMIMEType() {
        return MIMEType;
        }

    public void setMIMEType(String MIMEType) {
        this.MIMEType = MIMEType;
        }

    public CallerPermission getCallerPermission() {
        return callerPermission;
        }

    public void setCallerPermission(CallerPermission callerPermission) {
        this.callerPermission = callerPermission;
        }

    public DateTime getCreationTime() {
        return creationTime;
        }

    public void setCreationTime(DateTime creationTime) {
        this.creationTime = creationTime;
        }

    public String getDescription() {
        return description;
        }

    public void setDescription(String description) {
        this.description = description;
        }

    public String getDocumentType() {
        return documentType;
        }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
        }

    public DocumentId getId() {
        return id;
        }

    public void setId(DocumentId id) {
        this.id = id;
        }

    public DateTime getModificationTime() {
        return modificationTime;
        }

    public void setModificationTime(DateTime modificationTime) {
        this.modificationTime = modificationTime;
        }

    public DocumentId getParentId() {
        return parentId;
        }

    public void setParentId(DocumentId parentId) {
        this.parentId = parentId;
        }

    public DocumentPermissions getPermissions() {
        return permissions;
        }

    public void setPermissions(DocumentPermissions permissions) {
        this.permissions = permissions;
        }

    public DocumentProperty[] getProperties() {
        return properties;
        }

    /**
     * Keeps the passed array itself, and null is accepted.
     */
    public void setProperties(DocumentProperty[] properties) {
        this.properties = properties;
        }

    public long getSize() {
        return size;
        }

    public void setSize(long size) {
        this.size = size;
        }
}
