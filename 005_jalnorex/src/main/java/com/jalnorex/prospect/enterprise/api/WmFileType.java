package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.WmCollections;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * A file type is identified by its name, entity name and frequency. The id and entity id are left
 * out of equals and hashCode.
 */
public class WmFileType implements Serializable {

    private static final long serialVersionUID = -6916431510685317831L;

    private String _name;
    private String _entityName;
    private WmFileFrequency _frequency;
    private String _entityId;
    private int _id;

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        this._name = name;
    }

    public int getId() {
        return _id;
    }

    public void setId(int id) {
        this._id = id;
    }

    public String getEntityId() {
        return _entityId;
    }

    public void setEntityId(String entityId) {
        this._entityId = entityId;
    }

    public String getEntityName() {
        return _entityName;
    }

    public void setEntityName(String entityName) {
        this._entityName = entityName;
    }

    public WmFileFrequency getFrequency() {
        return _frequency;
    }

    public void setFrequency(WmFileFrequency frequency) {
        this._frequency = frequency;
    }

    /**
     * Return whether or not the "other" is equal to this WmFileType object, based on the logical key of the class.
     * 
     * @param other
     *            - used to determine if it's the same as this WmFileType in the case of the "same key".
     * @return True if the "other" refers to the same state as the current one.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof WmFileType) {
            WmFileType that = (WmFileType) other;
            // Compare logical items which identify the type
            return WmCollections.areEqual(new Object[] { this.getName(), this.getEntityName(), this.getFrequency() },
                    new Object[] { that.getName(), that.getEntityName(), that.getFrequency() });
        }

        return false;
    }

    /**
     * Returns a hash code.
     */
    public int hashCode() {
        return WmHashUtil.makeHashCode(_name, _entityName, _frequency);
    }

    /**
     * @return whether the file type has a name and a valid frequency
     */
    public boolean isValid() {
        // A file type with a name but a null frequency throws NullPointerException here instead of
        // returning false.
        return (this.getName() != null && this.getFrequency().isValid());
    }

    public String toString() {
        return new StringBuffer().append("WmFileType(name=").append(this.getName()).append("(id=").append(this.getId()).append("), entityName=").append(this.getEntityName()).append(", ").append(
                this.getFrequency()).append(")").toString();
    }

}
