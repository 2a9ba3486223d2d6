package com.jalnorex.soap.prospect.api.datasource;

/**
 * Plain data holder for the name of a data source.
 */
public class DataSourceId {
    /**
     * The name is the only field and is kept as given, without checks.
     */
    protected String name;

    public DataSourceId() {
    }

    public DataSourceId(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
