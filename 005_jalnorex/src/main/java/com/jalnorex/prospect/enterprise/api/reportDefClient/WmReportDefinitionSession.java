package com.jalnorex.prospect.enterprise.api.reportDefClient;

import javax.ejb.EJBObject;

/**
 * The session object for the report definition services
 */
public interface WmReportDefinitionSession extends EJBObject,
      WmReportSpecApiBase, WmScheduleApiBase,
      WmRemoteServerReportApiBase
{

}
