/*
 * Client-side service object for one port, StatusMonitorManagerSEIPort, in the statusmonitor
 * namespace. The constructor passes the service name, that single port and a type registry built
 * by StatusMonitorManager_SerializerRegistry to BasicService. getPort requests for the
 * StatusMonitorManagerSEI interface, with the port name too when one is given, build a new stub
 * through getStatusMonitorManagerSEIPort. Requests that do not match go to BasicService. Each stub
 * gets its own handler chain taken from the service's handler registry and is initialized with the
 * service's internal type registry before it is returned.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class StatusMonitorManager_Impl
    extends BasicService
    implements StatusMonitorManager
{
    //
    // Static members
    //
    
    private static final QName serviceName = 
        new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusMonitorManager");
    
    private static final QName statusMonitorManagerSEIPortQName = 
        new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusMonitorManagerSEIPort");
  
    
    //
    // Constructors
    //
    
    public StatusMonitorManager_Impl() {
        super(serviceName, new QName[] { statusMonitorManagerSEIPortQName }, new StatusMonitorManager_SerializerRegistry().getRegistry());
    }
    
    //
    // BasicService methods
    //
    
    public Remote getPort(QName portName, Class serviceEndpointInterface)
        throws ServiceException
    {
        try {
            // Both the port name and the interface must match. A null portName throws inside the
            // try, so it surfaces wrapped in ServiceExceptionImpl.
            if (portName.equals(statusMonitorManagerSEIPortQName)
                && serviceEndpointInterface.equals(statusMonitorManagerSEI_PortClass)) 
            {
                return getStatusMonitorManagerSEIPort();
            }
        } catch (Exception e) {
            // Any failure while building the stub is wrapped so the caller sees a ServiceException
            // type.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceEndpointInterface);
    }
    
    public Remote getPort(Class serviceEndpointInterface) 
        throws ServiceException
    {
        try {
            // Only the interface is compared here; no port name takes part.
            if (serviceEndpointInterface.equals(statusMonitorManagerSEI_PortClass)) 
            {
                return getStatusMonitorManagerSEIPort();
            }
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceEndpointInterface);
    }


    //
    // Getters
    //
    
    public StatusMonitorManagerSEI getStatusMonitorManagerSEIPort() {
        // A new chain is built on each call, so stubs never share a chain object.
        HandlerChainImpl handlerChain = 
            new HandlerChainImpl(
                getHandlerRegistry().getHandlerChain(
                    statusMonitorManagerSEIPortQName));
        // Sets an empty role list on the chain.
        handlerChain.setRoles(new String[] { });
        StatusMonitorManagerSEI_Stub p = 
            new StatusMonitorManagerSEI_Stub(handlerChain);
        try {
            // The stub has to be initialized with the service's type registry before it can be
            // used. A JAXRPCException passes through unchanged, and any other exception is wrapped
            // in one, so callers face only unchecked errors.
            p._initialize(super.internalTypeRegistry);
            return p;
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }
    

    //
    // Classes initialization
    //
    
    
    private static final Class statusMonitorManagerSEI_PortClass = 
        StatusMonitorManager_Impl.statusMonitorManagerSEIClass == null 
            ? (StatusMonitorManager_Impl.statusMonitorManagerSEIClass = classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI")) 
            : StatusMonitorManager_Impl.statusMonitorManagerSEIClass;
    
    
    /**
     * Set during class initialization by the initializer of statusMonitorManagerSEI_PortClass,
     * which runs first in textual order. This field has no initializer of its own, so it is not
     * reset afterwards.
     */
    static Class statusMonitorManagerSEIClass;

    /**
     * If the SEI class cannot be loaded, class initialization of this service fails with
     * NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
