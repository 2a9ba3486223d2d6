/*
 * Carries the DataSourceArray returned by getAssociatedDataSources; the response serializer moves
 * it in and out through getResult and setResult, while this class stores any reference given, null
 * included.
 */
package com.jalnorex.prospect.api.datasource;

import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray;

public class DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct {
    protected DataSourceArray result;

    public DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct() {
    }

    public DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct(DataSourceArray _result) {
        this.result = _result;
    }

    public DataSourceArray getResult() {
        return this.result;
    }

    public void setResult(DataSourceArray _result) {
        this.result = _result;
    }
}
