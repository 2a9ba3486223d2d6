/*
 * EJB home through which clients obtain a DataSourceManager remote by calling create, found under
 * either lookup name below.
 */
package com.jalnorex.prospect.api.datasource;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DataSourceManagerRemoteHome extends EJBHome{
    final String COMP_NAME = "java:comp/env/ejb/DataSourceManagerSession";
    final String JNDI_NAME = "DataSourceManagerHome";
    
    DataSourceManager create() throws CreateException, RemoteException;
}
