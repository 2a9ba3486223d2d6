/*
 * Client-side service for SecurityManager, which has one port. The constructor passes the base
 * service the service name, the port name and the type mapping built by
 * SecurityManager_SerializerRegistry. getPort requests for that port or the SecurityManagerSEI
 * interface yield a new stub, and every other request goes to the inherited lookup. Each stub gets
 * the handler chain registered for the port and is initialized against the inherited internal type
 * registry.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class SecurityManager_Impl extends BasicService implements SecurityManager {
   private static final QName serviceName;
   private static final QName ns1_SecurityManagerSEIPort_QNAME;
   private static final Class securityManagerSEI_PortClass;
   static Class securityManagerSEIClass;

   public SecurityManager_Impl() {
      super(serviceName, new QName[]{ns1_SecurityManagerSEIPort_QNAME}, (new SecurityManager_SerializerRegistry()).getRegistry());
   }

   public Remote getPort(QName portName, Class serviceDefInterface) throws ServiceException {
      try {
         // Both the port name and the interface must match; otherwise the request falls through to
         // the base class.
         if (portName.equals(ns1_SecurityManagerSEIPort_QNAME) && serviceDefInterface.equals(securityManagerSEI_PortClass)) {
            return this.getSecurityManagerSEIPort();
         }
      } catch (Exception e) {
         // Failures while building the stub are wrapped in a ServiceException, the method's
         // declared exception.
         throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
      }
      return super.getPort(portName, serviceDefInterface);
   }

   public Remote getPort(Class serviceDefInterface) throws ServiceException {
      try {
         if (serviceDefInterface.equals(securityManagerSEI_PortClass)) {
            return this.getSecurityManagerSEIPort();
         }
      } catch (Exception e) {
         throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
      }
      return super.getPort(serviceDefInterface);
   }

   public SecurityManagerSEI getSecurityManagerSEIPort() {
      // The handler chain is given an empty set of roles.
      String[] roles = new String[0];
      HandlerChainImpl handlerChain = new HandlerChainImpl(this.getHandlerRegistry().getHandlerChain(ns1_SecurityManagerSEIPort_QNAME));
      handlerChain.setRoles(roles);
      // A new stub is created on every call; no stub is shared between callers.
      SecurityManagerSEI_Stub stub = new SecurityManagerSEI_Stub(handlerChain);

      try {
         stub._initialize(super.internalTypeRegistry);
         return stub;
      } catch (JAXRPCException e) {
         throw e;
      } catch (Exception e) {
         throw new JAXRPCException(e.getMessage(), e);
      }
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      serviceName = new QName("http://soap.jalnorex.com/ndk/api/security", "SecurityManager");
      ns1_SecurityManagerSEIPort_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "SecurityManagerSEIPort");
      // Runs after the QNames are set; loads the SecurityManagerSEI interface once and stores it
      // in both static fields.
      securityManagerSEI_PortClass = securityManagerSEIClass == null ? (securityManagerSEIClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI")) : securityManagerSEIClass;
   }
}
