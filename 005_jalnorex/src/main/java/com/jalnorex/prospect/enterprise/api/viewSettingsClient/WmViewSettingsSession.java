/*
 * Remote EJB interface that exposes every WmViewSettingsApi operation to clients.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import javax.ejb.EJBObject;

public interface WmViewSettingsSession extends EJBObject, WmViewSettingsApi {
}
