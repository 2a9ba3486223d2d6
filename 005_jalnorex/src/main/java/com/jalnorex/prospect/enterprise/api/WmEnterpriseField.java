package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSQLReservedWords;

/**
 * Enterprise server information for a single field.
 */
public class WmEnterpriseField extends WmCommonField {

    private static final long serialVersionUID = -8868874079346970588L;

    /**
     * Ordinal of this field in the entity key.
     */
    private int _keyOrdinal;

    /**
     * Enabled flag.
     */
    private boolean _enabled;

    /**
     * Local flag.
     */
    private boolean _local;

    /**
     * flag for Element Enterprise Server indicating whether this is a parent key field
     */
    private boolean _parentKey;

    /**
     * Flag for Element Enterprise Server to indicate a field has been deleted
     */
    private boolean _deleted;

    /**
     * Create a default instance.
     */
    public WmEnterpriseField() {
        super();
    }

    /**
     * Get local flag
     * 
     * @return true if field is a local field
     */
    public boolean isLocal() {
        return _local;
    }

    /**
     * Set local flag
     * 
     * @param newLocal
     */
    public void setLocal(boolean newLocal) {
        this._local = newLocal;
    }

    /**
     * Get enabled flag
     * 
     * @return true if field is enabled
     */
    public boolean isEnabled() {
        return _enabled;
    }

    /**
     * Set enabled flag
     * 
     * @param newEnabled
     */
    public void setEnabled(boolean newEnabled) {
        this._enabled = newEnabled;
    }

    /**
     * Return key ordinal (especially useful for datasource 0 to know whether field is a key to the entity)
     * 
     * @return keyOrdinal
     */
    public int getKeyOrdinal() {
        return _keyOrdinal;
    }

    /**
     * Set key ordinal (especially useful for datasource 0 to know whether field is a key to the entity)
     * 
     * @param newKeyOrdinal
     */
    public void setKeyOrdinal(int newKeyOrdinal) {
        this._keyOrdinal = newKeyOrdinal;
    }

    /**
     * Return whether this field is for a parent key of this entity, on enterprise server
     * 
     * @return parentKey
     */
    public boolean isParentKey() {
        return _parentKey;
    }

    /**
     * Set whether this field is for a parent key of this entity, on enterprise server
     * 
     * @param newParentKey
     */
    public void setParentKey(boolean newParentKey) {
        this._parentKey = newParentKey;
    }

    /**
     * Get field deleted flag on enterprise server
     * 
     * @return deleted flag
     */
    public boolean isDeleted() {
        return _deleted;
    }

    /**
     * Set deleted flag on enterprise server
     * 
     * @param newDeleted
     */
    public void setDeleted(boolean newDeleted) {
        this._deleted = newDeleted;
    }

    /**
     * Renders the class fields as a string
     * 
     * @return string representation of the class
     */
    public String toString() {

        StringBuffer msg = new StringBuffer("{");
        msg.append(super.toString());
        msg.append(", _deleted=");
        msg.append(_deleted);
        msg.append(", _enabled=");
        msg.append(_enabled);
        msg.append(", _keyOrdinal=");
        msg.append(_keyOrdinal);
        msg.append(", _local=");
        msg.append(_local);
        msg.append(", _parentKey=");
        msg.append(_parentKey);

        msg.append("}");

        return msg.toString();
    }

    /**
     * Validate the object.
     * 
     * @return LocalizedMessage for valid, or null
     */
    public LocalizedMessage validate() {
        LocalizedMessage result = super.validate();
        // The field name is fetched before the superclass result is checked, but it is used only
        // when that check passed.
        String fieldName = getFieldName();
        if (result == null) {
            // The name follows the same identifier rule as entity names, but with a 30-character
            // limit. SQL reserved words are also rejected.
            if (!fieldName.matches("\\w+") || fieldName.charAt(0)=='_' || (fieldName.charAt(0)>='0' && fieldName.charAt(0)<='9')) {
                result = new LocalizedMessage("mapping.field.illegal_name", fieldName);
            } else if (fieldName.length() > 30) {
                result = new LocalizedMessage("mapping.field.long_name", fieldName);
            } else if (WmSQLReservedWords.isReserved(fieldName)) {
                result = new LocalizedMessage("mapping.field.reserved_word_name", fieldName);
            } else if (getHeading1()==null || getHeading1().length()==0) {
                if (getHeading2()==null || getHeading2().length()==0) {
                    result = new LocalizedMessage("mapping.field.no_heading");
                }
            }
        }

        return result;
    }

}
