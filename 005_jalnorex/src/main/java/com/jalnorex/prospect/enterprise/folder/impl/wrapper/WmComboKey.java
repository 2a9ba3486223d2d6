package com.jalnorex.prospect.enterprise.folder.impl.wrapper;

/**
 * This class can be used to model a composite key of a payload ID and a type.
 * Instances of this class are implicitly immutable and thus
 * are quite reusable. The {@link #equals} and {@link #hashCode} methods know how
 * to compare instances of this class with proper semantics.
 */
public class WmComboKey {
    /**
     * The ID and type are only set by the constructor; no setters exist.
     */
    private int _payloadId;
    private String _type = null;

    /**
     * Basic constructor.
     * @param payloadId
     * @param type
     */
    public WmComboKey(int payloadId, String type) {
        _payloadId = payloadId;
        _type = type;
    }

    /**
     * Fetch the payload ID.
     * @return  An integer ID that indicates the payload.
     */
    public int getPayloadId() {
        return _payloadId;
    }

    /**
     * Fetch the type.
     * @return  A String indicating the type.
     */
    public String getType() {
        return _type;
    }

    /**
     * Check whether an object is equal to this object.
     * @param obj Some object that might need to be compared to this object.
     * @return <code>true</code> if <code>obj</code> is semantically equivalent
     *         to this object; <code>false</code> if it isn't.
     */
    public boolean equals(Object obj) {
        
        // Requires the exact same class, so an instance of a subclass never equals a WmComboKey.
        if (null == obj || !obj.getClass().equals(getClass()))
            return false;

        WmComboKey someKey = (WmComboKey) obj;
        return _payloadId == someKey.getPayloadId() &&
               _type.equals(someKey.getType());
    }

    /**
     * -1 marks "not yet computed"; the first call adds the payload ID to it.
     */
    private int hashCode = -1;
    
    /**
     * Fetch a potentially precomputed hash code.
     * @return An integer code for this object, derived from the payload ID
     *         only; keys that differ only in their type share it.
     */
    public int hashCode() {
    
        // The result is payloadId - 1; for example, ID 5 gives 4. For ID 0 the result stays -1, so
        // it is recomputed on every call with the same value.
        if (hashCode == -1) {
            // The type is left out of the hash; equals still compares it.
            hashCode += _payloadId;
        }
        return hashCode;
    }
}
