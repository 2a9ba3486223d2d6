/*
 * Links a WmnEntity to a WmnContext and holds both object references and the raw contextId and
 * entityId, plus a parse key, a parent entity id and an untyped children Set. The references and
 * the raw ids are separate fields, and no method here keeps them in step, so setEntity leaves
 * entityId unchanged. Identity is the pair of contextId and entityId.
 */
package com.jalnorex.experiment;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WmnEntityContext implements Serializable {
    private static final long serialVersionUID = 9004830681010664025L;
    private WmnEntity entity;
    private WmnContext context;
    /**
     * A raw Set whose elements are unchecked Objects, returned by the getter as this same set.
     */
    private Set children;
    private Long contextId;
    private Long entityId;
    private String parsekey;
    private Long parentEntityId;

    /**
     * Sets both keys plus parsekey and parentEntityId, leaving entity, context and children null.
     */
    public WmnEntityContext(Long contextId, Long entityId, String parsekey, Long parentEntityId) {
        this.contextId = contextId;
        this.entityId = entityId;
        this.parsekey = parsekey;
        this.parentEntityId = parentEntityId;
    }

    public WmnEntityContext() {
    }

    /**
     * Same as the four-argument form, but parentEntityId stays null.
     */
    public WmnEntityContext(Long contextId, Long entityId, String parsekey) {
        this.contextId = contextId;
        this.entityId = entityId;
        this.parsekey = parsekey;
    }

    public Set getChildren() {
        return this.children;
    }

    public void setChildren(Set children) {
        this.children = children;
    }

    public WmnEntity getEntity() {
        return this.entity;
    }

    public void setEntity(WmnEntity entity) {
        this.entity = entity;
    }

    public WmnContext getContext() {
        return this.context;
    }

    public void setContext(WmnContext context) {
        this.context = context;
    }

    public Long getContextId() {
        return this.contextId;
    }

    public void setContextId(Long contextId) {
        this.contextId = contextId;
    }

    public Long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getParsekey() {
        return this.parsekey;
    }

    public void setParsekey(String parsekey) {
        this.parsekey = parsekey;
    }

    public Long getParentEntityId() {
        return this.parentEntityId;
    }

    public void setParentEntityId(Long parentEntityId) {
        this.parentEntityId = parentEntityId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("contextId", getContextId())
            .append("entityId", getEntityId())
            .toString();
    }

    /**
     * Both contextId and entityId must match under Long.equals, and a null on each side counts as
     * a match. entity, context, parsekey and children are ignored.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof WmnEntityContext) ) return false;
        WmnEntityContext castOther = (WmnEntityContext) other;
        return new EqualsBuilder()
            .append(getContextId(), castOther.getContextId())
            .append(getEntityId(), castOther.getEntityId())
            .isEquals();
    }

    /**
     * Appends contextId then entityId, and the order matters. Ids (2, 3) give (17*37 + 2)*37 + 3 =
     * 23350, while (3, 2) give 632*37 + 2 = 23386.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getContextId())
            .append(getEntityId())
            .toHashCode();
    }
}
