package com.valvalia.networkassure.business.logic.dataavailability.iface.impl.calendar.to;

import java.io.Serializable;

/**
 * What the data availability calendar asks for: the data source, entity and fields, and the
 * months of the year to show.
 */
public class DaCalendarTO implements Serializable {

    private String dataSource;
    private String entityName;
    private String fieldNames;
    private String fieldTypes;
    /**
     * A comma separated list of month numbers, 1 to 12. Only the first and last entries bound the
     * range, so "3,4,5" and "3,5" ask for the same months.
     */
    private String months;
    private int year;

    /**
     * Stores the values as given, with no checks or defaults.
     */
    public DaCalendarTO(String dataSource, String entityName, String fieldNames, String fieldTypes, String months, int year) {
        this.dataSource = dataSource;
        this.entityName = entityName;
        this.fieldNames = fieldNames;
        this.fieldTypes = fieldTypes;
        this.months = months;
        this.year = year;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getMonths() {
        return months;
    }

    public int getYear() {
        return year;
    }
}
