package com.jalnorex.common.ejb;

import com.jalnorex.common.logging.LogHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class EJBHomeFactory
{
  /**
   * Holds one shared instance, created lazily without synchronization.
   */
  protected static final transient Logger _logger =
      LogHelper.getLogger(EJBHomeFactory.class);

  private static EJBHomeFactory instance;

  // Environment variables used by JNDI
  private static Properties _env;
  // Member varialbes
  private Map _homeInterfaces = Collections.synchronizedMap(new HashMap());
  private InitialContext _context;

// Constructor
  private EJBHomeFactory() throws NamingException
  {
    _context = new InitialContext();
  }

// Public methods
  public EJBHome lookup(String jndiName, Class homeInterfaceClass) throws NamingException
  {
_logger.info("Acquire: " + homeInterfaceClass.getName());
    // Look up the home interface from the cache
    EJBHome homeInterface = (EJBHome)_homeInterfaces.get(homeInterfaceClass);
    // If it's not in the cache
    if (homeInterface == null) {
_logger.info("Lookup: " + jndiName);
      Object obj = _context.lookup(jndiName);
      //   Use the PortableRemoteObject to do the cast
      homeInterface = (EJBHome)PortableRemoteObject.narrow(obj, homeInterfaceClass);
      // Save it in the cache
      _homeInterfaces.put(homeInterfaceClass, homeInterface);
    }
    // Return the home interface
    return homeInterface;
  }
  /**
   * Looks up a local home; local homes need no narrowing. Cached with the remote homes.
   */
  public EJBLocalHome lookupLocale(String jndiName, Class homeInterfaceClass) throws NamingException
  {
_logger.info("Acquire: " + homeInterfaceClass.getName());
    EJBLocalHome homeInterface = (EJBLocalHome)_homeInterfaces.get(homeInterfaceClass);
    if (homeInterface == null) {
_logger.info("Lookup: " + jndiName);
      homeInterface = (EJBLocalHome)_context.lookup(jndiName);
      _homeInterfaces.put(homeInterfaceClass, homeInterface);
    }
    return homeInterface;
  }
  /**
   * Drops a cached home, forcing the next lookup to query JNDI again.
   */
  public void remove(Class homeInterfaceClass)
  {
_logger.info("Remove: " + homeInterfaceClass.getName());
    _homeInterfaces.remove(homeInterfaceClass);
  }
// Static methods
  public static EJBHomeFactory getInstance() throws NamingException
  {
    if (instance == null) {
      instance = new EJBHomeFactory();
    }
    return instance;
  }
  /**
   * Only stores the properties; the shared context is built with the default environment.
   */
  public static void setJNDIEnvironment(Properties env)
  {
    _env = env;
  }
}
