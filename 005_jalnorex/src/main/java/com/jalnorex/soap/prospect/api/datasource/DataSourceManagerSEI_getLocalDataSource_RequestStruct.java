/*
 * Request wrapper with no fields, serialized as an empty element.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getLocalDataSource_RequestStruct {}
