/*
 * Declares the data-source operations of a remote session: status checks, system initialization
 * and upgrade, and create, read, update and delete calls that mostly come in Local and Global
 * pairs with identical signatures. Every method declares both LocalizedException and
 * RemoteException, so callers handle an application failure apart from a transport failure.
 * Clients reach these methods through WmDataSourceSession, which combines this interface with
 * others and EJBObject.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiAttribute;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.WmSystemDataSource;

import java.rmi.RemoteException;

public interface WmDataSourceApiBase
{
        boolean isDSConfigured () throws LocalizedException, RemoteException;
        boolean isUpgradeNeeded () throws LocalizedException, RemoteException;
        /**
         * initializeSystem is the only call here that takes a WmSystemDataSource; the rest work
         * with WmDataSourceValue or WmDataSourcePk.
         */
        void initializeSystem (WmSystemDataSource initParams) throws LocalizedException, RemoteException;
        void upgradeServer () throws LocalizedException, RemoteException;
        /**
         * Takes a WmDataSourceValue and returns one of the same type, unlike the delete calls,
         * which take only a key and return nothing.
         */
        WmDataSourceValue createDataSourceLocal (WmDataSourceValue dataSourceValue) throws LocalizedException, RemoteException;
        WmDataSourceValue createDataSourceGlobal (WmDataSourceValue dataSourceValue) throws LocalizedException, RemoteException;
        void deleteDataSourceLocal (WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;
        void deleteDataSourceGlobal (WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;
        /**
         * There are two listing calls, getAllDataSources and getAllDataSourcesLocal, but only one
         * getEnterpriseDataSource, which takes no key.
         */
        WmDataSourceValue [] getAllDataSources () throws LocalizedException, RemoteException;
        WmDataSourceValue [] getAllDataSourcesLocal () throws LocalizedException, RemoteException;
        WmDataSourceValue getDataSourceLocal (WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;
        WmDataSourceValue getDataSourceGlobal (WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;
        WmDataSourceValue getEnterpriseDataSource () throws LocalizedException, RemoteException;
        WmDataSourceValue updateDataSourceLocal (WmDataSourceValue dataSourceValue) throws LocalizedException, RemoteException;
        WmDataSourceValue updateDataSourceGlobal (WmDataSourceValue dataSourceValue) throws LocalizedException, RemoteException;
        boolean testDataSourceConnection (WmDataSourceValue dataSourceValue) throws LocalizedException, RemoteException;
        /**
         * These two overloads have the same signatures as two methods in
         * WmDataSourceAttributeApiBase; WmDataSourceSession extends both interfaces, so each pair
         * merges into one method there.
         */
        WmApiAttribute getDataSourceAttribute (String name) throws LocalizedException, RemoteException;
        WmApiAttribute getDataSourceAttribute (WmDataSourcePk dataSourcePk, String name) throws LocalizedException, RemoteException;
}
