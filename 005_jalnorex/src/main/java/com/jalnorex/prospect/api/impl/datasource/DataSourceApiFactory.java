/*
 * Returns a new AdapterDataSourceApi on every call; nothing is cached.
 */
package com.jalnorex.prospect.api.impl.datasource;

public class DataSourceApiFactory {

    public static DataSourceApi getApi() {
        return new AdapterDataSourceApi();
    }

}
