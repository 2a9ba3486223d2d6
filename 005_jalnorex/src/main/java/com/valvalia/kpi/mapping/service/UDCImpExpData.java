/*
 * Carries one user defined counter definition to the KPI cache service as a Serializable bean.
 * Every field is private with a plain getter and setter, and no value is checked, so null strings
 * and a false complex flag are the defaults. createUDC copies the entity and field names, the
 * expression, the aggregator, fieldDesc, both headers and dataType into the remote field it
 * writes.
 */
package com.valvalia.kpi.mapping.service;

import java.io.Serializable;

/**
 * The definition of a user defined counter as it is handed to the KPI cache service: the field it
 * defines, its expression and aggregation, and the texts that describe it.
 */
public class UDCImpExpData implements Serializable
{
    /**
     * Kept fixed so that Java serialization still accepts instances written before compatible
     * changes to the class; changing it makes such streams unreadable.
     */
    private static final long serialVersionUID = 8151795302284934227L;

    private String entityName;
    private String fieldName;
    /**
     * createUDC validates and translates this text before it writes anything, and stores it as the
     * UDC source.
     */
    private String expression;
    private String aggregator;
    private String vendorName;
    private String fieldDesc;
    private String header1;
    private String header2;
    private String dataType;
    private boolean complex;

    public String getEntityName() { return entityName; }
    public void setEntityName(String entityName) { this.entityName = entityName; }

    public String getFieldName() { return fieldName; }
    public void setFieldName(String fieldName) { this.fieldName = fieldName; }

    public String getExpression() { return expression; }
    public void setExpression(String expression) { this.expression = expression; }

    public String getAggregator() { return aggregator; }
    public void setAggregator(String aggregator) { this.aggregator = aggregator; }

    public String getVendorName() { return vendorName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }

    public String getFieldDesc() { return fieldDesc; }
    public void setFieldDesc(String fieldDesc) { this.fieldDesc = fieldDesc; }

    public String getHeader1() { return header1; }
    public void setHeader1(String header1) { this.header1 = header1; }

    public String getHeader2() { return header2; }
    public void setHeader2(String header2) { this.header2 = header2; }

    public String getDataType() { return dataType; }
    public void setDataType(String dataType) { this.dataType = dataType; }

    public boolean isComplex() { return complex; }
    public void setComplex(boolean complex) { this.complex = complex; }
}
