/*
 * Holds the getRemoteDataSourceIds reply: a single DataSourceIdArray result, with a no-argument
 * constructor and a setter so the serializer can fill it in after construction.
 */
package com.jalnorex.prospect.api.datasource;

import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray;

public class DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct
{

    protected DataSourceIdArray result;

    public DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct()
    {
    }

    public DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct(DataSourceIdArray result)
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
