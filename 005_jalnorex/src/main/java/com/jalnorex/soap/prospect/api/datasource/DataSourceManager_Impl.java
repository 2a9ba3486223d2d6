/*
 * Client-side service object for DataSourceManager, which exposes the single port
 * DataSourceManagerSEIPort. The constructor passes BasicService the service name, that port name
 * and a type registry built by DataSourceManager_SerializerRegistry. Both getPort overloads return
 * a new stub from getDataSourceManagerSEIPort when the DataSourceManagerSEI interface is
 * requested, and pass every other request on to BasicService. Each stub gets a handler chain taken
 * from the port's entry in the handler registry, and is initialized with the inherited type
 * registry before it is returned.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class DataSourceManager_Impl extends BasicService implements DataSourceManager {
    private static final QName serviceName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceManager");
    private static final QName ns1_DataSourceManagerSEIPort_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceManagerSEIPort");
    /**
     * Resolved during class initialization through loadClass; if the interface is missing, the
     * NoClassDefFoundError is raised while this class initializes.
     */
    private static final Class dataSourceManagerSEI_PortClass = DataSourceManager_Impl.dataSourceManagerSEIClass == null ? (DataSourceManager_Impl.dataSourceManagerSEIClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI")) : DataSourceManager_Impl.dataSourceManagerSEIClass;

    public DataSourceManager_Impl() {
        super(serviceName, new QName[]{ns1_DataSourceManagerSEIPort_QNAME}, (new DataSourceManager_SerializerRegistry()).getRegistry());
    }

    public Remote getPort(QName portName, Class serviceDefInterface) throws ServiceException {
        try {
            // The port name and the interface must both match; the right interface under a
            // different port name falls through to BasicService.
            if (portName.equals(ns1_DataSourceManagerSEIPort_QNAME) && serviceDefInterface.equals(dataSourceManagerSEI_PortClass)) {
                return this.getDataSourceManagerSEIPort();
            }
        } catch (Exception e) {
            // Any failure while building the stub reaches callers as a ServiceException.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }

        return super.getPort(portName, serviceDefInterface);
    }

    public Remote getPort(Class serviceDefInterface) throws ServiceException {
        try {
            // Matches on the interface alone, whatever the port name.
            if (serviceDefInterface.equals(dataSourceManagerSEI_PortClass)) {
                return this.getDataSourceManagerSEIPort();
            }
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }

        return super.getPort(serviceDefInterface);
    }

    /**
     * Builds a new handler chain and stub on every call; nothing is cached between calls.
     */
    public DataSourceManagerSEI getDataSourceManagerSEIPort() {
        String[] roles = new String[0];
        HandlerChainImpl handlerChain = new HandlerChainImpl(this.getHandlerRegistry().getHandlerChain(ns1_DataSourceManagerSEIPort_QNAME));
        handlerChain.setRoles(roles);
        DataSourceManagerSEI_Stub stub = new DataSourceManagerSEI_Stub(handlerChain);

        try {
            // The stub needs the type registry that the constructor handed to BasicService. A
            // JAXRPCException is rethrown unchanged, and any other exception is wrapped in one
            // that keeps its message.
            stub._initialize(super.internalTypeRegistry);
            return stub;
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }

    /**
     * Filled when dataSourceManagerSEI_PortClass is initialized, and read by that same
     * initializer.
     */
    static Class dataSourceManagerSEIClass;
    // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
