/*
 * Carries one secondary key through plain setters and getters; each field is null until set, and
 * none is checked.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

/**
 * A secondary key of a traffic table: a string column, referring to an entity, in the primary key after the table's own key.
 */
public class SecondaryTableKeyData {
    private String secondaryKeyName = null;
    private String entityName = null;
    private String dataType = null;
    private String tableName = null;
    /**
     * null means the key has no length. The parser test checks that a secondary_key element
     * without a length attribute leaves this null, rather than keeping the length of the key
     * before it.
     */
    private Integer length = null;

    public String getSecondaryKeyName() {
        return secondaryKeyName;
    }

    public void setSecondaryKeyName(String secondaryKeyName) {
        this.secondaryKeyName = secondaryKeyName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    /**
     * All five fields appear in declaration order, dataType included, and any field still unset
     * shows as null.
     */
    public String toString() {
        return "SecondaryTableKeyData[" + "secondaryKeyName=" + secondaryKeyName + ", "
            + "entityName=" + entityName + ", "
            + "dataType=" + dataType + ", "
            + "tableName=" + tableName + ", "
            + "length=" + length + "]";
    }
}
