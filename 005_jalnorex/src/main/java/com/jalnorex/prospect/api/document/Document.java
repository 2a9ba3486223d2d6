package com.jalnorex.prospect.api.document;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;
import com.jalnorex.prospect.api.common.DateTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base class for all document instances. All Documents are identified by a unique
 * name (within a path), and include common metadata (MIME types, size, mtime,...).
 * 
 */
public class Document implements Serializable, Comparable{
    private static final long serialVersionUID = -439674033346477251L;
    private DocumentId id;
    // value from DocumentTypes.
    private String documentType;
    private DocumentId parentId;
    private DocumentPermissions permissions;
    private DateTime creationTime;
    private DateTime modificationTime;
    /**
     * Size of the document.
     */
    private long size;
    

    /**
     * MIME Type of the document.
     * This is optional as the client is responsible for it.
     */
    private String MIMEType;
    /**
     * Description of the document.
     */
    private String description;
    /**
     * Document properties may be used to store custom attributes for the document.
     * The Map may be empty, but must never be null.
     */
    Map properties = new HashMap();
    /**
     * Indicates the permission of the caller to this document.
     */
    private CallerPermission callerPermission;
    

    /**
     * Retrieve the id of the document.
     * @return id
     */
    public DocumentId getId() {
        return id;
    }

    /**
     * @param id
     */
    public void setId(DocumentId id) {
        this.id = id;
    }
	
    /**
    * Retrieve the MIME Type for this document, which is determined by the client.
    * @return String MIME Type
    */
    public String getMIMEType() {
        return MIMEType;
    }
    
    /**
     * Set the MIME Type for this document, which may vary from the original MIME Type
     * for this document.
     * @param type
     */
    public void setMIMEType(String type) {
        this.MIMEType = type;
    }
    
    /**
     * ParentId of this document, dynamically determined based on the getId() if not
     * already set.
     * @return parent document ID
     */
    public DocumentId getParentId() {
        // The parent is derived lazily from the id and then cached. A later setId does not refresh
        // a parent that was already computed.
        if (parentId == null) {
            parentId = DocumentUtil.getParentLocator(getId());
        }
        return parentId;
    }
    
    /**
     * Set the parentId locator.
     * Note that the path of the parentId is also set to its absolute document path.
     * @param parent
     */
    public void setParentId(DocumentId parent) {
        this.parentId = parent;
        // The path of the caller's object is rewritten in place, and a null parent causes a
        // NullPointerException here.
        parentId.setPath(DocumentUtil.getAbsoluteDocumentPath(parent));

    }
    
    /**
     * Creation time of this document.
     * @return creation time
     */
    public DateTime getCreationTime() {
        return creationTime;
    }

    /**
     * Set the creation time of this document.
     * @param creationTime
     */
    public void setCreationTime(DateTime creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * The last modification time of the document.
     * @return modification time
     */
    public DateTime getModificationTime() {
        return this.modificationTime;
    }

    /**
     * Set the last modified time of this document. This may not relate
     * to the native last modification time of the document.
     * @param lastModifiedTime
     */
    public void setModificationTime(DateTime lastModifiedTime) {
        this.modificationTime = lastModifiedTime;
    }
    
    /**
     * Permissions for this document, to the caller.
     * @return permissions values
     */
    public DocumentPermissions getPermissions() {
        return permissions;
    }

    /**
     * Set the permissions for this document.
     * @param permissions
     */
    public void setPermissions(DocumentPermissions permissions) {
        this.permissions = permissions;
    }
    
    /**
     * Implementation is used to return String name,value properties for the 
     * Document. Note that the underlying Map
     * always exists, but may be empty. 
     * @return properties DocumentProperty[] or empty array
     */
    public DocumentProperty[] getProperties() {
        // The array has exactly one slot per entry, and its order follows the HashMap, so it is
        // not stable.
        DocumentProperty[] props = new DocumentProperty[properties.size()];
        int i = 0;
        for (Iterator it = properties.entrySet().iterator(); it.hasNext(); ++i) {
            Map.Entry entry = (Map.Entry) it.next();
            // Values are cast to String, so non-String entries put directly into the
            // package-visible map fail here.
            props[i] = new DocumentProperty((String) entry.getKey(), (String) entry.getValue());
        }
        return props;
    }
    
    /**
     * Return a String property value.
     * @param propertyName
     * @return returns null if the property name is not found
     */
    public String getProperty(String propertyName) {
        return (String) this.properties.get(propertyName);
    }
    
    
    /**
     * The existing properties are replaced rather than merged. A null array leaves the map empty,
     * and a duplicate name keeps the last value.
     */
    public void setProperties(DocumentProperty[] properties) {
        this.properties.clear();
        if (properties != null) {
            for (int i = 0; i < properties.length; ++i) {
                this.properties.put(properties[i].getName(), properties[i].getValue());
            }
        }
    }

    /**
     * Set the String property value. Equivalent to Map setProperty.
     * @param propertyName
     * @param propertyValue
     */
    public void setProperty(String propertyName, String propertyValue) {
        this.properties.put(propertyName, propertyValue);
    }

    /**
     * The declared document type for this document instance.
     * @return String document type
     */
    public String getDocumentType() {
        return documentType;
    }


    /**
     * Set the document type (from DocumentTypes) for this instance document. Note that
     * the document type must be valid according to DocumentTypes.
     * @param documentType from DocumentTypes
     */
    public void setDocumentType(String documentType) {
        // A type rejected by DocumentTypes is refused up front, and the message is the offending
        // value.
        if (!DocumentTypes.isValidDocumentType(documentType)) {
            throw new IllegalArgumentException(documentType);
        }
        this.documentType = documentType;
    }

    
	/**
	 * User-supplied (up to 255 byte) description
	 * @return the description of the document
	 */
	public String getDescription() {
		return description;
	}

	
	/**
	 * Set the description of the document.
	 * @param description the description for this document
	 */
	public void setDescription(String description) {
		if ( description != null ) {
			// The limit counts bytes in the platform default charset, not characters. For example,
			// 200 two-byte characters make 400 bytes and are rejected.
			if ( description.getBytes().length > 255 ) {
				throw new LocalizedRuntimeException("ndk.document.description_too_long");
			}
		}
		this.description = description;
	}

	/**
	 * Document size.
	 * @return size of the document
	 */
    public long getSize() {
        return size;
    }

    /**
     * Set the size of the document.
     * @param size
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Retrieve the permission for the caller against this object.
     * @return the permission object for the current user and object
     */
	public CallerPermission getCallerPermission() {
		return callerPermission;
	}

	/**
	 * Set the callerPermission
	 * @param callerPermission used to set the value
	 */
	public void setCallerPermission(CallerPermission callerPermission) {
		this.callerPermission = callerPermission;
	}
	
    /**
     * Check identity of instance, based on id and document type.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ( obj instanceof Document ) {
            Document otherDoc = (Document) obj;
            if ( this.id != null ) {
                boolean pathsEqual = this.getId().equals(otherDoc.getId());
                boolean typeEquals = (documentType == null ?
                                         otherDoc.documentType == null :
                                         documentType.equals(otherDoc.documentType));
                return pathsEqual && typeEquals;
            }
        } 
        return false;
    }

    /**
     * Implements required hashCode, based on id and document type.
     */
    public int hashCode() {
        // This hashes the same two fields that equals compares, so equal documents share a hash as
        // long as makeHashCode is consistent with DocumentId.hashCode.
        return WmHashUtil.makeHashCode(id, documentType);
    }

    /**
     * Ordering uses only the id, so two documents of different types with the same id compare as 0
     * while equals returns false.
     */
    public int compareTo(Object obj) {
        if (obj == null) {
            return 1;
        }
        Document otherDoc = (Document) obj;
        return this.getId().compareTo(otherDoc.getId());
    }

    /**
     * Returns a printable name for object based on the document type and id.
     */
    public String toString() {
        // A null documentType is printed as "null", because append accepts a null argument.
        return new StringBuffer().append(documentType).append(": ").append(id).toString();
    }
    /**
     * Validate the current instance. If an exception is thrown, this
     * indicates that the Document is invalid.
     * @throws LocalizedException
     */
    public void valid() throws LocalizedException {
        LocalizedMessage result = validate();
        if ( result != null ) {
            throw new LocalizedException(result);
        }
    }
    
    /**
     * Checks run in this order: id presence, id syntax, type, permissions. Only the first failure
     * is reported, and null means valid.
     */
    public LocalizedMessage validate() {
        if ( this.id == null ) {
            return new LocalizedMessage("ndk.document.invalid.id");
        }
        LocalizedMessage result = this.id.validate();
        if ( result != null ) {
            return result;
        }
        
        if ( !DocumentTypes.isValidDocumentType(this.getDocumentType()) ) {
            return new LocalizedMessage("ndk.document.invalid_doc_type", this.getDocumentType());
        }
        if ( this.permissions != null ) {
            result = this.permissions.validate();
            if ( result != null ) {
                return result;
            }
        }
        return null;
    }
}
