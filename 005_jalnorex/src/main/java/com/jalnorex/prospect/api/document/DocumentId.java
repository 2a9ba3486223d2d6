package com.jalnorex.prospect.api.document;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * Unique identifier for a document. A unique DocumentId
 * identifies a document within the tree. Valid document ids are of the format:
 * <pre>
 * /path/to/somedocument or
 * /path/to//somedocument
 * </pre>
 * Note that documents with 0 length names are invalid, as are paths not
 * starting with a '/' separator.
 * 
 */
public class DocumentId implements Serializable, Comparable{
    private static final long serialVersionUID = -1308955208597935607L;

    /** Separator used between each component of a path. */
    public static final String PATH_SEPARATOR = "/";
    private String _path;
    private String _name;
    private String _cachedToString;

    /**
     * Public constructor, for use by reflection and other forms of bean
     * instantiation, and used in conjunction with {@link #setPath(String)}
     * and {@link #setName(String)}.
     */
    public DocumentId() {
    }

    /**
     * Constructor based on a path except the name component.
     * 
     * @param path
     *              the full path of the containing folder
     * @param name
     *              the name of the resource
     */
    public DocumentId(String path, String name) {
        _path = path;
        _name = name;
    }

    /**
     * Returns the name component.
     * @return name
     */
    public String getName() {
        return _name;
    }

    /**
     * Sets the name of the Document.
     * @param name
     */
    public void setName(String name) {
        _name = name;
        // Clearing the cache makes toString rebuild the string with the new name.
        _cachedToString = null;  // not really valid anymore
    }

    /**
     * Returns the path component.
     * @return path
     */
    public String getPath() {
        return _path;
    }

    /**
     * Sets the path to be used with this document id.
     * @param path
     */
    public void setPath(String path) {
        // The path is canonicalized on set, while the two-argument constructor stores the path
        // exactly as passed.
        _path = DocumentUtil.getCanonicalPath(path);
        _cachedToString = null;  // not really valid anymore
    }

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
    public boolean equals(Object obj) {
        if ( this == obj ) {
            return true;
        }
        if ( obj instanceof DocumentId ) {
            DocumentId locator = (DocumentId) obj;
            // Null matches only null. Non-null values compare while ignoring case.
            boolean equalName = ( this._name == null ? locator._name == null : this._name.equalsIgnoreCase(locator._name) );
            boolean isEqual = ( this._path == null ? locator._path == null : this._path.equalsIgnoreCase(locator._path) );
            return equalName && isEqual;
        } else {
            return false;
        }
    }
    
    /*
     * Generate case-insensitive hash code based on uppercase of path/name.
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Case-folding keeps the hash consistent with the case-insensitive equals.
        int hashCode = 31;
        hashCode += 31 * (_name != null ? WmHashUtil.makeCaseInsensitiveHashCode(_name) : 0);
        hashCode += 31 * (_path != null ? WmHashUtil.makeCaseInsensitiveHashCode(_path) : 0);
        return hashCode;
    }

    /** Returns a view of this id as a string. */
    public String toString() {
        // The cached string goes stale only through the setters, which clear it. A null path
        // throws a NullPointerException here.
        if ( this._cachedToString == null ) {
            StringBuffer b = new StringBuffer();
            b.append(this._path);
            // Adds a separator only when one is needed. For example, "/a" with "x" gives "/a/x",
            // and "/a/" with "x" also gives "/a/x".
            if ( !this._path.endsWith(DocumentId.PATH_SEPARATOR) ) {
                b.append(DocumentId.PATH_SEPARATOR);
            }
            b.append(this._name);
            this._cachedToString = b.toString();
        }
        return this._cachedToString;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object obj) {
        // Compares absolute paths ignoring case, which matches equals.
        DocumentId other = (DocumentId) obj;
        return String.CASE_INSENSITIVE_ORDER.compare(DocumentUtil.getAbsoluteDocumentPath(this), DocumentUtil
                .getAbsoluteDocumentPath(other));
    }

    /**
     * Validate the document id.
     * @throws LocalizedException if the instance is invalid
     */
    public void valid() throws LocalizedException {
        LocalizedMessage result = validate();
        if ( result != null ) {
            throw new LocalizedException(result);
        }
    }

    /**
     * Validate the DocumentId values, including document path syntax.
     * @return null if valid, otherwise a LocalizedMessage describing the
     * reason why the document is not valid.
     */
    public LocalizedMessage validate() {
        LocalizedMessage result = null;
        // Checks the path before the name, so an id with both problems reports only the path
        // error.
        if ( this._path == null || this._path.length() == 0 || !this._path.startsWith(DocumentId.PATH_SEPARATOR) ) {
            result = new LocalizedMessage("ndk.document.invalid.path");
        } else if ( this._name == null || this._name.length() == 0 ) {
            result = new LocalizedMessage("ndk.document.invalid.name");
        }
        return result;
    }
}
