/*
 * Serves as the JAX-RPC client service for DocumentManager. The constructor registers the service
 * name, its single port name and the type registry built by DocumentManager_SerializerRegistry. A
 * getPort request for the DocumentManagerSEI port is answered with a newly built stub, and every
 * other request goes to BasicService. Each stub gets its own handler chain for that port and is
 * initialized against the service's internal type registry.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class DocumentManager_Impl extends BasicService implements DocumentManager {
    public Remote getPort(final QName qName, final Class clazz) throws ServiceException {
        try {
            // The port name and the interface must both match. If only one matches, the request
            // falls through to BasicService.getPort.
            if (qName.equals(DocumentManager_Impl.DOCUMENT_MANAGER_SEI_PORT_QNAME) && clazz.equals(DocumentManager_Impl.documentManagerSEIPortClass)) {
                return this.getDocumentManagerSEIPort();
            }
        }
        catch (Exception ex) {
            // Any failure while building the stub reaches the caller as a ServiceException,
            // through LocalizableExceptionAdapter.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(ex));
        }
        return super.getPort(qName, clazz);
    }
    
    public Remote getPort(final Class clazz) throws ServiceException {
        try {
            if (clazz.equals(DocumentManager_Impl.documentManagerSEIPortClass)) {
                return this.getDocumentManagerSEIPort();
            }
        }
        catch (Exception ex) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(ex));
        }
        return super.getPort(clazz);
    }
    
    public DocumentManager_Impl() {
        super(DocumentManager_Impl.serviceName, new QName[] { DocumentManager_Impl.DOCUMENT_MANAGER_SEI_PORT_QNAME }, new DocumentManager_SerializerRegistry().getRegistry());
    }
    
    public DocumentManagerSEI getDocumentManagerSEIPort()
	{
		DocumentManagerSEI_Stub documentmanagerseistub;
		String roles[] = new String[0];
		// A new chain is built from the registered handlers on each call, with an empty role list,
		// so separate ports share no chain object.
		HandlerChainImpl handlerchainimpl = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(DOCUMENT_MANAGER_SEI_PORT_QNAME));
		handlerchainimpl.setRoles(roles);
		documentmanagerseistub = new DocumentManagerSEI_Stub(handlerchainimpl);
		try
		{
			documentmanagerseistub._initialize(super.internalTypeRegistry);
			return documentmanagerseistub;
		}
		catch (JAXRPCException e)
		{
			// A JAXRPCException passes through unchanged. Any other exception from _initialize is
			// wrapped with its message and kept as the cause.
			throw e;
		}
		catch (Exception e)
        {
			throw new JAXRPCException(e.getMessage(), e);
		}
	}
    
    private static final QName serviceName = new QName("http://soap.jalnorex.com/ndk/api/browser", "DocumentManager");
    private static final QName DOCUMENT_MANAGER_SEI_PORT_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "DocumentManagerSEIPort");
    /**
     * Static initializers run in text order, so documentManagerSEIClass is still null at this
     * point and loadClass runs. The loaded class is then cached in that field.
     */
    private static final Class documentManagerSEIPortClass = (DocumentManager_Impl.documentManagerSEIClass == null) ? (DocumentManager_Impl.documentManagerSEIClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentManagerSEI")) : DocumentManager_Impl.documentManagerSEIClass;
    static Class documentManagerSEIClass;
    
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
