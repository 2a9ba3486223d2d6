package com.jalnorex.prospect.enterprise.api.ejb.services.reporting;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home object for the report definition session object
 */
public interface WmReportDefinitionSessionHome extends EJBHome
{

   /**
    * Creates the report definition session object
    *
    * @return WmReportDefinitionSession
    * @throws RemoteException
    * @throws CreateException
    */
   public WmReportDefinitionSession create()
      throws RemoteException, CreateException;
}
