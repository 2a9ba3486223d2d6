package com.jalnorex.prospect.enterprise.api.client;

import javax.ejb.EJBObject;

/**
 * Object interface for APM ReportFileAccess session bean.
 * @see ReportFileAccessApiBase
 */
public interface ReportFileAccessSession extends EJBObject, ReportFileAccessApiBase {

}
