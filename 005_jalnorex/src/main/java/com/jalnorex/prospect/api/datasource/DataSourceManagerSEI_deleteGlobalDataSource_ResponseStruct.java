/*
 * Carries no fields, so a deleteGlobalDataSource response holds no data.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct {}
