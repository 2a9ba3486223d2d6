/*
 * Describes an entity as a mutable, serializable bean: a name, label and description, a table
 * name, several expression strings, ordering values, a base entity id and an untyped Set of
 * related entity-context objects. The constructors fill all thirteen scalar fields, only name,
 * label and isgroup, or nothing. id and entityContexts are never set by a constructor and arrive
 * only through their setters. Equality, hashing and toString depend on id alone.
 */
package com.jalnorex.experiment;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WmnEntity implements Serializable {
    /**
     * Fixed stream identifier: changing it breaks deserialization of previously serialized
     * WmnEntity objects.
     */
    private static final long serialVersionUID = 2914768988172155249L;
    /**
     * Sole key for equals, hashCode and toString, and null until setId is called.
     */
    private Long id;
    private String entityName;
    private String entityLabel;
    private String entityDesc;
    private String isgroup;
    private String entityTable;
    private String imagekey;
    private String defaultnameexpr;
    private String labelexpr;
    private String entityorderexpr;
    private Long entityordernum;
    private String reportnameexpr;
    private String reportnameheader;
    private Long baseentityid;
    /**
     * A raw Set with no element type, so nothing put into it is type-checked and elements come
     * back as Object needing a cast. The getter returns this same set, so changes made through it
     * show here.
     */
    private Set entityContexts;

    /**
     * Copies thirteen scalar values straight into fields, leaving id and entityContexts null.
     */
    public WmnEntity(String entityName, String entityLabel, String entityDesc, String isgroup, String entityTable, String imagekey, String defaultnameexpr, String labelexpr, String entityorderexpr, Long entityordernum, String reportnameexpr, String reportnameheader, Long baseentityid) {
        this.entityName = entityName;
        this.entityLabel = entityLabel;
        this.entityDesc = entityDesc;
        this.isgroup = isgroup;
        this.entityTable = entityTable;
        this.imagekey = imagekey;
        this.defaultnameexpr = defaultnameexpr;
        this.labelexpr = labelexpr;
        this.entityorderexpr = entityorderexpr;
        this.entityordernum = entityordernum;
        this.reportnameexpr = reportnameexpr;
        this.reportnameheader = reportnameheader;
        this.baseentityid = baseentityid;
    }

    public WmnEntity() {
    }

    /**
     * Sets three fields only. entityordernum and baseentityid stay null, so check them before
     * unboxing to long or a NullPointerException follows.
     */
    public WmnEntity(String entityName, String entityLabel, String isgroup) {
        this.entityName = entityName;
        this.entityLabel = entityLabel;
        this.isgroup = isgroup;
    }

    public Set getEntityContexts() {
        return this.entityContexts;
    }

    public void setEntityContexts(Set entityContexts) {
        this.entityContexts = entityContexts;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Changing id changes hashCode, so do not call this while the entity is in a HashSet or is a
     * HashMap key.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityName() {
        return this.entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityLabel() {
        return this.entityLabel;
    }

    public void setEntityLabel(String entityLabel) {
        this.entityLabel = entityLabel;
    }

    public String getEntityDesc() {
        return this.entityDesc;
    }

    public void setEntityDesc(String entityDesc) {
        this.entityDesc = entityDesc;
    }

    public String getIsgroup() {
        return this.isgroup;
    }

    public void setIsgroup(String isgroup) {
        this.isgroup = isgroup;
    }

    public String getEntityTable() {
        return this.entityTable;
    }

    public void setEntityTable(String entityTable) {
        this.entityTable = entityTable;
    }

    public String getImagekey() {
        return this.imagekey;
    }

    public void setImagekey(String imagekey) {
        this.imagekey = imagekey;
    }

    public String getDefaultnameexpr() {
        return this.defaultnameexpr;
    }

    public void setDefaultnameexpr(String defaultnameexpr) {
        this.defaultnameexpr = defaultnameexpr;
    }

    public String getLabelexpr() {
        return this.labelexpr;
    }

    public void setLabelexpr(String labelexpr) {
        this.labelexpr = labelexpr;
    }

    public String getEntityorderexpr() {
        return this.entityorderexpr;
    }

    public void setEntityorderexpr(String entityorderexpr) {
        this.entityorderexpr = entityorderexpr;
    }

    public Long getEntityordernum() {
        return this.entityordernum;
    }

    public void setEntityordernum(Long entityordernum) {
        this.entityordernum = entityordernum;
    }

    public String getReportnameexpr() {
        return this.reportnameexpr;
    }

    public void setReportnameexpr(String reportnameexpr) {
        this.reportnameexpr = reportnameexpr;
    }

    public String getReportnameheader() {
        return this.reportnameheader;
    }

    public void setReportnameheader(String reportnameheader) {
        this.reportnameheader = reportnameheader;
    }

    public Long getBaseentityid() {
        return this.baseentityid;
    }

    public void setBaseentityid(Long baseentityid) {
        this.baseentityid = baseentityid;
    }

    /**
     * Shows only the class name, identity hash and id, for example WmnEntity@3c4d[id=7].
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("id", getId())
            .toString();
    }

    /**
     * Compares ids with Long.equals. Entities with id 7 are equal even if their names differ, and
     * two entities whose ids are both null are also equal.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof WmnEntity) ) return false;
        WmnEntity castOther = (WmnEntity) other;
        return new EqualsBuilder()
            .append(getId(), castOther.getId())
            .isEquals();
    }

    /**
     * Same 17 and 37 scheme as equals' single field: a null id hashes to 629, and id 7 hashes to
     * 17*37 + 7 = 636.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getId())
            .toHashCode();
    }
}
