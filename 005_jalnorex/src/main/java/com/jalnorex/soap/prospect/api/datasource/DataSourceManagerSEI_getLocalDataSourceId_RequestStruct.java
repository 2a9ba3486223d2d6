/*
 * Field-less request wrapper; its serializer reads and writes it as an empty element.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getLocalDataSourceId_RequestStruct {}
