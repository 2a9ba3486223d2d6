package com.jalnorex.prospect.enterprise.api.client;

import javax.ejb.EJBObject;

/**
 *  This is the public interface for the UDC Editor
 */
public interface WmUDCEditorSession extends EJBObject, WmUDCEditorApiBase {
}
