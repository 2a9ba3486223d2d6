/*
 * Declares metadata queries of a remote session, every one a get or is call: product, company and
 * release strings, help text, server-kind flags, and value lists such as aggregation types, data
 * types, field groups, activity states, data frequencies and time-zone regions. Some lists take no
 * argument and others are scoped by a WmDataSourcePk, so those can differ from one data source to
 * another.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.FieldTechnology;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.rmi.RemoteException;

public interface WmMetaDataApiBase
{
	String getAdminToolHelp() throws LocalizedException, RemoteException;
	/**
	 * getAggregationTypeMetaData takes no key, while getAggregationTypes is scoped to one data
	 * source.
	 */
	String[] getAggregationTypeMetaData() throws LocalizedException, RemoteException;
	String[] getAggregationTypes(WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;
	String getCompanyName() throws LocalizedException, RemoteException;
	String[] getDataTypeMetaData() throws LocalizedException, RemoteException;
	String[] getFieldAttributeNames(WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;
	String [] getFieldGroups(WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;

    /**
     * This is the only call that returns FieldTechnology objects rather than strings, and it is
     * scoped to one data source.
     */
    FieldTechnology[] getFieldTechnology(WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;
	String [] getActivityStateMetaData () throws LocalizedException, RemoteException;
	/**
	 * Returns Integer objects rather than int values, so array entries may be null.
	 */
	Integer [] getDataFrequencyMetaData () throws LocalizedException, RemoteException;
	String getProductName()  throws LocalizedException, RemoteException;
	String getReleaseNumber()  throws LocalizedException, RemoteException;
	boolean isAutoDownloadGui()  throws LocalizedException, RemoteException;
    boolean isEnterpriseServer () throws LocalizedException, RemoteException;
    boolean isWebServer () throws LocalizedException, RemoteException;
    String [] getTimeZoneRegions() throws LocalizedException, RemoteException;
}
