/*
 * JAX-RPC service interface that supplies the SecurityManagerSEI port.
 */
package com.jalnorex.soap.prospect.api.security;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SecurityManager extends Service {
	public SecurityManagerSEI getSecurityManagerSEIPort() throws ServiceException;
}
