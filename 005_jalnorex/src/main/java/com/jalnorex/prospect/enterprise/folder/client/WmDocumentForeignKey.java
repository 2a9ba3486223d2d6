/*
 * Identifies a folder document by an integer id paired with a document type string. Equality,
 * hashing and ordering all use both fields, so the key works in hash maps and sorted collections
 * passed to the folder manager.
 */
package com.jalnorex.prospect.enterprise.folder.client;

/**
 * This is a lightweight class that serves to identify to the Folders Service
 * a document that uses the Jalnorex folding mechanism.
 *
 */
public class WmDocumentForeignKey implements WmKey {

    private static final long serialVersionUID = -4543916053727796537L;
    private int    _id;
    private String _documentType;

    public WmDocumentForeignKey() {
    }

    /**
     * Rejects a null or empty type with IllegalArgumentException; the no-argument constructor
     * skips this check and leaves the type null until setDocumentType is called.
     */
    public WmDocumentForeignKey(int foreignKeyId, String documentType) {
        super();
        if( documentType == null || documentType.length() == 0 ) {
            throw new IllegalArgumentException();
        }
        _id = foreignKeyId;
        _documentType = documentType;
    }

    public String getDocumentType() {
        return _documentType;
    }
    public void setDocumentType(String type) {
        _documentType = type;
    }

    public int getId() {
        return _id;
    }
    public void setId(int id) {
        _id = id;
    }
    public String fetchIdAsString() {
        return Integer.toString(_id, 10);
    }

    public boolean equals(Object other) {
        if( this == other ) return true;
        if( other instanceof WmDocumentForeignKey == false ) {
            return false;
        }
        WmDocumentForeignKey otherKey = (WmDocumentForeignKey)other;

        if( _id != otherKey._id ) return false;

        return _documentType.equals(otherKey._documentType);
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal keys hash alike; e.g. id 2
        // gives 62 plus the type's string hash.
        int hash = _id * 31;
        hash += _documentType.hashCode();
        return hash;
    }

    public int compareTo(Object other) {
        // Any argument that is not a WmDocumentForeignKey fails this cast with ClassCastException.
        WmDocumentForeignKey key = (WmDocumentForeignKey) other;

        // Ascending by id, then by document type.
        if( _id < key._id ) return -1;
        if( _id > key._id ) return 1;

        return _documentType.compareTo(key._documentType);
    }

    public String toString() {
        // Prints the type followed by the id in brackets, e.g. Report[42].
        StringBuffer buffer = new StringBuffer();
        buffer.append(_documentType);
        buffer.append('[');
        buffer.append(_id);
        buffer.append(']');
        return buffer.toString();
    }

}
