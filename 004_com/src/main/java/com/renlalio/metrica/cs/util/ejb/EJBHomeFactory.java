package com.renlalio.metrica.cs.util.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Process-wide cache of EJB home interfaces, keyed by home class or JNDI name, created eagerly at class load.
 */
public class EJBHomeFactory {

   private Map ejbHomes;
   private static EJBHomeFactory aFactorySingleton = new EJBHomeFactory();
   Context ctx;

   private EJBHomeFactory() {
      try {
          ctx = new InitialContext();
          // Synchronized because different threads may read and
          // write to the map through lookup().
          ejbHomes = Collections.synchronizedMap(new HashMap());
      }
      catch (NamingException ex) {
         // Only the NamingException's text is kept; the original is not attached as cause.
         throw new MetricaSystemException("Error creating InitialContext: " + ex);
      }
   }

   public static EJBHomeFactory getFactory() {
      return aFactorySingleton;
   }

   public EJBHome lookup(Class homeClass) throws NamingException {
      EJBHome anEJBHome;
      anEJBHome = (EJBHome)ejbHomes.get(homeClass);
      // Check and put are not atomic, so two threads may both look up and narrow; the later put
      // wins, which is harmless for equal homes.
      if (anEJBHome == null) {
         anEJBHome = (EJBHome)PortableRemoteObject.narrow(
             ctx.lookup(homeClass.getName()), homeClass);
         ejbHomes.put(homeClass, anEJBHome);
      }
      return anEJBHome;
   }

   public EJBHome lookup(String jndiName, Class homeClass)
      throws NamingException {
      EJBHome anEJBHome;
      // The cache key is jndiName, so each name for the same class gets its own cached home.
      anEJBHome = (EJBHome)ejbHomes.get(jndiName);
      if (anEJBHome == null) {
         anEJBHome = (EJBHome)PortableRemoteObject.narrow(
             ctx.lookup(jndiName), homeClass);
         ejbHomes.put(jndiName, anEJBHome);
      }
      return anEJBHome;
   }
}
