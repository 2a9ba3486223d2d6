/*
 * Plain Struts form for the calendar's request values, with neither reset nor validate overridden.
 */
package com.valvalia.networkassure.struts.form.general.dataavailability.calendar;

import org.apache.struts.action.ActionForm;

/**
 * Form of the data availability calendar: the data source, entity and fields it shows, and the
 * months and year it asks for.
 */
public class DaCalendarForm extends ActionForm {

    /**
     * False until set.
     */
    private boolean daEnabled;
    private String dataSource;
    private String entityName;
    /**
     * Field names, field types and months each arrive as a single String; any list they carry is
     * encoded by whoever fills the form, and nothing here parses it.
     */
    private String fieldNames;
    private String fieldTypes;
    private String months;
    /**
     * An int, so it is 0 until set.
     */
    private int year;

    public boolean isDaEnabled() {
        return daEnabled;
    }

    public void setDaEnabled(boolean daEnabled) {
        this.daEnabled = daEnabled;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getFieldNames() {
        return fieldNames;
    }

    public void setFieldNames(String fieldNames) {
        this.fieldNames = fieldNames;
    }

    public String getFieldTypes() {
        return fieldTypes;
    }

    public void setFieldTypes(String fieldTypes) {
        this.fieldTypes = fieldTypes;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
