package com.jalnorex.prospect.enterprise.api.client;

import javax.ejb.EJBObject;

/**
 * Object interface for APM Enterprise WmAgentActivity session bean.
 * @see WmAgentActivityApiBase
 */
public interface WmAgentActivitySession extends EJBObject, WmAgentActivityApiBase {

}
