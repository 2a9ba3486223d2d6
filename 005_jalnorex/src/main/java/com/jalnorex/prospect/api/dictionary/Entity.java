/*
 * Serializable base for named entities whose identity is the name alone, compared ignoring case,
 * so equals and hashCode agree for names that differ only in case. validate returns a
 * LocalizedMessage for the first problem or null, and subclasses extend it by calling super first.
 * valid wraps a non-null result in a LocalizedException for callers that prefer throwing.
 */
package com.jalnorex.prospect.api.dictionary;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

public class Entity implements Serializable {

    private static final long serialVersionUID = 5448267578851206631L;
    private String entityName;

    public Entity() {
    }

    /**
     * Copies only the name; other must not be null.
     */
    public Entity(Entity other) {
        this.entityName = other.entityName;
    }

    public Entity(String name) {
        this.entityName = name;
    }

    /**
     * Compares entity names, ignoring case.
     * @param other
     * @return true if the 2 objects are equal.
     */
    public boolean equals(Object other) {
        Entity otherField;
        if (this == other)
            return true;
        if (!(other instanceof Entity))
            return false;

        otherField = (Entity)other;
        // A null-named entity equals nothing but itself, not even another null-named entity.
        if (this.entityName == null)
            return false;
        // Example: Cpu equals CPU, while a null name on the other side gives false.
        if (this.entityName.equalsIgnoreCase(otherField.entityName))
            return true;
        else
            return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Case-folding matches the case-insensitive equals, so "Cpu" and "CPU" share a hash; a
        // null name hashes to 0.
        int hash = 0;
        if (this.entityName != null)
            hash = WmHashUtil.makeCaseInsensitiveHashCode(this.entityName);
        return hash;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String newEntityName) {
        entityName = newEntityName;
    }
    /**
     * {@inheritDoc}
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("{");
        msg.append(super.toString());
        msg.append(", entityName=");
        msg.append(entityName == null ? "null" : entityName);
        msg.append("}");
        return msg.toString();
    }


    /**
     * Throws when validate reports a problem and returns normally otherwise, so subclass rules in
     * an overridden validate apply here too.
     */
    public void valid() throws LocalizedException {
        LocalizedMessage message = this.validate();
        if (message != null)
            throw new LocalizedException(message);
    }

    public LocalizedMessage validate() {
        LocalizedMessage result = null;
        // An empty name fails like a null one, while a name of only spaces passes this check.
        if (this.entityName == null || this.entityName.length() == 0)
            result = new LocalizedMessage("mapping.entity.null_name");
        return result;
    }

}
