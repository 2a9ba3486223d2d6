/*
 * Holds the getRemoteDataSources reply, a single DataSourceArray result, with a no-argument
 * constructor and a setter so it can be filled in after creation.
 */
package com.jalnorex.prospect.api.datasource;

import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray;

public class DataSourceManagerSEI_getRemoteDataSources_ResponseStruct
{

    protected DataSourceArray result;

    public DataSourceManagerSEI_getRemoteDataSources_ResponseStruct()
    {
    }

    public DataSourceManagerSEI_getRemoteDataSources_ResponseStruct(DataSourceArray result)
    {
        this.result = result;
    }

    public DataSourceArray getResult()
    {
        return result;
    }

    public void setResult(DataSourceArray result)
    {
        this.result = result;
    }
}
