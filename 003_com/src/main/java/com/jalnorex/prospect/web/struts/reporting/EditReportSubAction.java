package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseMappingSession;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.reporting.GlobalReportingCache;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Defines the basics for handling the different subpages involved
 *
 */
public abstract class EditReportSubAction {
    /**
     * EditReportDefAction uses the same context key as a literal string. Both must match, or each
     * class will build its own cache.
     */
    public static final String REPCACHE = "web.struts.reporting.globalCache";
    /**
     * Initializes the subaction
     * @param request
     */ 
    public abstract ActionErrors initialize(ReportingForm rf, HttpServletRequest request);

    /**
     * Loads the subaction
     * @param request
     */ 
    public abstract ActionErrors load(ReportingForm rf, HttpServletRequest request);

    /**
     * Executes the subaction
     */ 
    public abstract ActionErrors execute(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response);
    
    /**
     * Validates the subaction, for example can check any request data against previous
     * request data, and send back any errors encountered
     * @return the ActionErrors encountered
     */  
    public abstract ActionErrors validate(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response);

   /**
     * Obtains the global reporting cache
     *
     * @param request Servlet request object
     */
    protected synchronized GlobalReportingCache getGlobalReportingCache(HttpServletRequest request) {
        // Creating the cache on first use lets any subaction run before the main action has
        // created it.
        GlobalReportingCache application = (GlobalReportingCache)
          request.getSession().getServletContext().getAttribute(REPCACHE);
	// If the cache does not exist yet, create it and store it in the servlet context
	if (application == null) {
	    application = new GlobalReportingCache();
		request.getSession().getServletContext().setAttribute(REPCACHE, application);
	}
	return application;
    }
    
    /**
     * Create an instance of the enterprise mapping session bean
     * @return an instance of the session bean interface
     */
    protected WmEnterpriseMappingSession getMappingSession(HttpServletRequest request) {
	    // A new session bean is created on every call. The request parameter is not used.
	    return SessionHelper.createEnterpriseMappingSession();
    }

    /**
     * Create an instance of the report definition session bean
     * @return an instance of the session bean interface
     */
    protected WmReportDefinitionSession getReportDefinitionSession(HttpServletRequest request) {
	  return SessionHelper.createReportDefinitionSession();
	
	
    }
    
    protected synchronized String  getType(HttpServletRequest request) {
        return "enterprise";  // hard coded
    }
    
       
}
