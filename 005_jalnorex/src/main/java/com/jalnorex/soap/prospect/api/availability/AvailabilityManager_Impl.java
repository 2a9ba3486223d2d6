/*
 * Builds a JAX-RPC client service for the single port of the availability web service and hands
 * out stubs bound to that port. The constructor registers the service name, the one port name and
 * the type registry from AvailabilityManager_SerializerRegistry with BasicService. Both getPort
 * overloads recognise the SEI class and delegate to getAvailabilityManagerSEIPort, passing any
 * other request on to BasicService. Each stub gets its own handler chain, taken from the handler
 * registry for the port, and is initialized with the inherited type registry.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class AvailabilityManager_Impl extends BasicService implements AvailabilityManager {
    private static final QName serviceName = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityManager");
    private static final QName ns1_AvailabilityManagerSEIPort_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityManagerSEIPort");
    static Class availabilityManagerSEIClassCache;
    /**
     * Runs during class initialization while the cache field is still null, so the SEI class is
     * loaded exactly once here; if it cannot be found, loading this class fails with
     * NoClassDefFoundError.
     */
    private static final Class availabilityManagerSEI_PortClass = (availabilityManagerSEIClassCache == null) ? (availabilityManagerSEIClassCache = AvailabilityManager_Impl.loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI")) : availabilityManagerSEIClassCache;

    public AvailabilityManager_Impl() {
        super(serviceName, new QName[]{ns1_AvailabilityManagerSEIPort_QNAME}, new AvailabilityManager_SerializerRegistry().getRegistry());
    }

    public Remote getPort(QName portName, Class serviceDefInterface) throws ServiceException {
        try {
            if (portName.equals(ns1_AvailabilityManagerSEIPort_QNAME)) {
                // Both the port name and the interface must match; a matching name with any other
                // interface falls through to BasicService.
                if (serviceDefInterface.equals(availabilityManagerSEI_PortClass)) {
                    return getAvailabilityManagerSEIPort();
                }
            }
        } catch (Exception e) {
            // Wraps failures from building the stub so callers see only the checked
            // ServiceException that getPort declares.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }

    public Remote getPort(Class serviceDefInterface) throws ServiceException {
        try {
            if (serviceDefInterface.equals(availabilityManagerSEI_PortClass)) {
                return getAvailabilityManagerSEIPort();
            }
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }

    public AvailabilityManagerSEI getAvailabilityManagerSEIPort() {
        String[] roles = new String[0];
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_AvailabilityManagerSEIPort_QNAME));
        handlerChain.setRoles(roles);
        // A new stub is built on every call; stubs are not cached or shared.
        AvailabilityManagerSEI_Stub stub = new AvailabilityManagerSEI_Stub(handlerChain);
        try {
            stub._initialize(super.internalTypeRegistry);
            return stub;
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
