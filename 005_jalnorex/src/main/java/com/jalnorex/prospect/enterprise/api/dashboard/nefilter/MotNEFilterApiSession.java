package com.jalnorex.prospect.enterprise.api.dashboard.nefilter;

import com.jalnorex.common.exception.LocalizedException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface for returning Network Element Filter details
 */ 

public interface MotNEFilterApiSession extends EJBObject
{
  /**
   * Returns a list of available filter names and ids 
   * @return List<NEFilter>
   * @exception LocalizedException, RemoteException
   */
  public List getFilters()
    throws LocalizedException, RemoteException;
  
  /**
   * Returns a specified filters NEFilterElement list.  Used
   * to get all of the NE Filters elements of a particular
   * filter id.
   * @param int filter id
   * @return List<NEFilterElement>
   * @exception LocalizedException, RemoteException
   */
  public List getFilterElements(int filterId)
    throws LocalizedException, RemoteException;

  /**
   * Used to find out if a particular filter id exists in the database.
   * @param int filter id
   * @return true if the filter exists, or else false
   * @exception LocalizedException, RemoteException
   */
  public boolean doesFilterExist(int filterId)
    throws LocalizedException, RemoteException;

}
