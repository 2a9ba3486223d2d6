package com.jalnorex.prospect.enterprise.folder.impl.wrapper;

import com.jalnorex.prospect.enterprise.folder.client.WmKey;

/**
 * This class can be used to model a unique key, constructed from an integer ID,
 * for some document.
 * Instances of this object are implicitly immutable and are thus quite reusable.
 * Particularly noteworthy is that the {@link #equals} and {@link #hashCode}
 * methods know how to compare instances of this class with proper semantics.
 */
public final class WmDocumentKey implements WmKey {
 
    /**
     * The field is kept although this class does not itself declare Serializable.
     */
    private static final long serialVersionUID = 1635494003790684265L;

    private int _documentId;
 
    /**
     * Constructor.
     * @param documentId An integer ID that addresses (uniquely) some document.
     */
    public WmDocumentKey(int documentId) {
        _documentId = documentId;
    }
    /**
     * Fetch the document ID.
     * @return An integer ID that addresses (uniquely) some document.
     */
    public int getId() {
        return _documentId;
    }
    /**
     * Fetch the ID in a textual representation.
     * @return An integer ID that addresses (uniquely) some document,
     *         formatted as text.
     */
    public String fetchIdAsString() {
        // Radix 10 gives plain decimal; a negative ID keeps its leading minus sign.
        return Integer.toString(_documentId, 10);
    }
 
    /**
     * Check whether an object is equal to this object.
     * @param other Some object that might need to be compared to this object.
     * @return <code>true</code> if <code>other</code> is semantically equivalent
     *         to this object; <code>false</code> if it isn't.
     */
    public boolean equals(Object other) {
 
        if (this == other) {
            return true;
        }
        // Only the ID is compared, so two keys for the same document are interchangeable.
        if (other instanceof WmDocumentKey) {
            WmDocumentKey otherKey = (WmDocumentKey) other;
            return (_documentId == otherKey._documentId);
        }
        return false;
    }
    /**
     * Fetch a hash code for this object.
     * @return An integer code for this object that can be equal for two objects
     *         only if they are semantically identical. (Actually, for this type
     *         of key, even the reverse applies.)
     */
    public int hashCode() {
        // The ID itself is the hash, so distinct IDs never collide.
        return _documentId;
    }
 
    /**
     * Comparing instead of subtracting avoids int overflow; for example, 1 minus Integer.MIN_VALUE
     * would wrap to a negative value. Any argument other than a WmDocumentKey causes a
     * ClassCastException.
     */
    public int compareTo(Object o) {
        WmDocumentKey other = (WmDocumentKey)o;
        return (_documentId == other._documentId ? 0 : (_documentId < other._documentId ? -1 : 1));
    }
}
