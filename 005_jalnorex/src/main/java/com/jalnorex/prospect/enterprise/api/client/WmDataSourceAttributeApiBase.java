/*
 * Declares attribute lookups for data sources, both as arrays and by name, each either scoped to a
 * WmDataSourcePk or taking no key. The two single-attribute signatures match those in
 * WmDataSourceApiBase, so a class implementing both supplies one method for each.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiAttribute;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.rmi.RemoteException;

public interface WmDataSourceAttributeApiBase
{
    WmApiAttribute [] getDataSourceAttributes (WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;
    WmApiAttribute getDataSourceAttribute (WmDataSourcePk dataSourcePk, String name) throws LocalizedException, RemoteException;
    WmApiAttribute [] getDataSourceAttributes () throws LocalizedException, RemoteException;
    WmApiAttribute getDataSourceAttribute (String name) throws LocalizedException, RemoteException;
}
