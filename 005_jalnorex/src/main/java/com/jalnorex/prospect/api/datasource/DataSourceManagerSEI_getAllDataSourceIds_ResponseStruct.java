/*
 * Holds the result of a call as a DataSourceIdArray, set through the constructor or the setter.
 */
package com.jalnorex.prospect.api.datasource;

import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray;

public class DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct
{
    /**
     * Not null-checked here, so it may be null when built with the no-argument constructor.
     */
    protected DataSourceIdArray result;

    public DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct()
    {
    }

    public DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct(DataSourceIdArray result)
    {
        this.result = result;
    }

    public DataSourceIdArray getResult()
    {
        return result;
    }

    public void setResult(DataSourceIdArray result)
    {
        this.result = result;
    }
}
