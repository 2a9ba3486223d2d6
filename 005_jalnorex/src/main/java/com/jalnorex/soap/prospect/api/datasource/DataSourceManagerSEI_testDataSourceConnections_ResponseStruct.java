/*
 * Holds the one boolean result of a connection-test reply. The no-argument constructor leaves it
 * false, so an instance that is never set reads the same as a false result.
 */
package com.jalnorex.soap.prospect.api.datasource;

/**
 * Response wrapper for testDataSourceConnections: whether the connections could be opened.
 */
public class DataSourceManagerSEI_testDataSourceConnections_ResponseStruct {
    protected boolean result;

    public DataSourceManagerSEI_testDataSourceConnections_ResponseStruct() {
    }

    public DataSourceManagerSEI_testDataSourceConnections_ResponseStruct(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
