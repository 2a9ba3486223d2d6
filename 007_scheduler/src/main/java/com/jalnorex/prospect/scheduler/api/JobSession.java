/*
 * Local EJB component interface exposing the run and cancel operations of JobSessionApi.
 */
package com.jalnorex.prospect.scheduler.api;

import javax.ejb.EJBLocalObject;

public interface JobSession extends EJBLocalObject, JobSessionApi {
}
