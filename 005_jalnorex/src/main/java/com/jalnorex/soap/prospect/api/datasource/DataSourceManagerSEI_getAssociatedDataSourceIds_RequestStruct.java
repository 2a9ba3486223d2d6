/*
 * Empty request struct: the getAssociatedDataSourceIds call carries no parameters.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct {
}
