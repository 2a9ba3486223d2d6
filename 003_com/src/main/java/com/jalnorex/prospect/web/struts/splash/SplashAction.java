/*
 * Handles requests from the splash page by reading the splashAction request parameter and picking
 * one of three actions. "email" builds an EmailReportParameters object from the request, stores it
 * in the session under "emailReportKey", and returns the mapping's input forward. "print" and
 * "chartImage" have VisualReportCreator write the report HTML or the chart image straight into the
 * response, then return null. Any other value, or a missing one, just returns the input forward.
 */
package com.jalnorex.prospect.web.struts.splash;

import com.jalnorex.prospect.web.dashboard.splash.report.VisualReportCreator;
import com.jalnorex.prospect.web.splashreport.EmailReportParameters;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SplashAction handles all the Actions coming off of the splash page.  They all have one thing in common, the splashAction parameter is set and then this action does one thing:  Dispatch based on that action.  Some actions set stuff up, then go to the email page, etc...
 * 
 */
public final class SplashAction extends BaseAction {

    private static final Log LOG = LogFactory.getLog(SplashAction.class);
    /**
     * Name of the request parameter that dispatch reads to choose the action.
     */
    public static final String SPLASH_ACTION_ATTRIBUTE = "splashAction";
    private static final String EMAIL_ACTION = "email";
    private static final String PRINT_ACTION = "print";
    public static final String CHART_IMAGE_ACTION = "chartImage";

    /**
     * Based on the SPLASH_ACTION_ATTRIBUTE, set up the request attributes and send it to wherever SPLASH_ACTION_ATTRIBUTE points it.
     */

    public ActionForward dispatch(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) 
    {
        final String proc = "dispatch: ";
        
        ActionForward actionForward;
        if (log.isDebugEnabled()) log.debug(proc + "Entering");

        // Get the action to perform
        final String action = request.getParameter(SPLASH_ACTION_ATTRIBUTE);
        
        LOG.debug("splashAction=<" + action + ">");
        
        // The constants call equals, so a missing parameter (null) matches none of them and
        // reaches the last branch without a NullPointerException.
        if (EMAIL_ACTION.equals(action))
        {
        	setEmailReportParameters(request);
        	// Return to the input page
            actionForward = mapping.getInputForward();
        }
        else if (PRINT_ACTION.equals(action)) 
        {
            // The response body is already written here, so null tells Struts not to forward
            // anywhere.
            VisualReportCreator.emitReportHTMLIntoResponse(response, request);
            // Return null because nothing more to do.
            actionForward = null;
        }
    	else if (CHART_IMAGE_ACTION.equals(action))
    	{
    		VisualReportCreator.emitChartImageBytestreamIntoResponse(response, request);
            // Return null because nothing more to do
    		actionForward = null;
    	}
	    else if (action != null)
	    {
	    	// Only reached for a non-null value that matches none of the three constants, such as
	    	// "export".
	    	log.warn("Unknown or null value for 'splashAction' parameter" + 
	    			 " (action='" + action + "')" +
	    			 ", cannot perform any action");
            actionForward = mapping.getInputForward();
	    }
        else 
        {
            // If splashAction is null, we wouldn't know where to send it anyway!
            actionForward = mapping.getInputForward();
        }

        if (log.isDebugEnabled()) log.debug(proc + "Exiting");

        return actionForward;
    }

    /**
     * Returns a fixed tab name, where LaunchAction returns null from the same hook.
     */
    protected String getTabName()
    {
    	return "MyDashboard";
    }
    
    private void setEmailReportParameters(HttpServletRequest request)
    {
    	// Grab all the necessary parameters off the request
	    final String baseAlarmKey = request.getParameter("baseAlarmKey");
	    // Without baseAlarmKey nothing is written to the session, so any emailReportKey already
	    // stored there stays as it was.
	    if( baseAlarmKey==null ) {
	    	log.debug("===============================================");
	    	log.debug("baseAlarmKey is null -- meaning that no email url is available.");
	    	log.debug("===============================================");
	    	return;
	    }
	    
		final String instanceId = request.getParameter("instanceId");
	    // Only a case-insensitive "true" counts, so "TRUE" sets the flag but "yes" or a missing
	    // parameter does not.
	    final boolean isIncident = "true".equalsIgnoreCase(request.getParameter( "isIncident" ));
	    final boolean isAlarm = "true".equalsIgnoreCase(request.getParameter( "isAlarm" ));
		final String entityName = request.getParameter("entityName");   
		final String entityField = request.getParameter("entityField");   
		final String hours = request.getParameter("hours");   
		final String days = request.getParameter("days");   
		final String weeks = request.getParameter("weeks");
		
		EmailReportParameters emailReportParameters = new EmailReportParameters();
    	// The report key comes from baseAlarmKey for an incident or alarm, and from instanceId
    	// otherwise (a device). For example, isAlarm=true with baseAlarmKey="42" gives key 42,
    	// while both flags false with instanceId="7" gives key 7.
    	if (isIncident ||  isAlarm)
    	{
		  		try {
		  			emailReportParameters.setReportKey( Integer.parseInt(baseAlarmKey) );
	  			}
	  			catch( NumberFormatException nfe ) {
	  				log.warn( "baseAlarmKey is not numeric for Incident/Alarm.  baseAlarmKey =<"+baseAlarmKey+">" );
	  			}
    	}
    	else {
    			try {
    				// Integer.parseInt also throws NumberFormatException on null, so a missing
    				// instanceId is only logged and setReportKey is skipped.
    				emailReportParameters.setReportKey( Integer.parseInt(instanceId) );
    			}
  				catch( NumberFormatException nfe ) {
  					log.warn( "instanceId is not numeric for Device.  instanceId =<"+instanceId+">" );
  				}
    	}
			
    	emailReportParameters.setIncident(isIncident);
    	emailReportParameters.setAlarm(isAlarm);
    	emailReportParameters.setEntityName(entityName);
    	emailReportParameters.setFieldName(entityField);
    			// Hours, days and weeks are each parsed in their own try block, so a bad value
    			// such as "3h" skips only its own setter and the others are still set.
    			try {
    				emailReportParameters.setHours( Integer.parseInt( hours ) );
    			}
  				catch( NumberFormatException nfe ) {
  					log.warn( "hours is not numeric for Incident/Alarm/Device.  hours =<"+hours+">" );
  				}
  				try {
  				emailReportParameters.setDays( Integer.parseInt( days ) );
 				}
				catch( NumberFormatException nfe ) {
					log.warn( "days is not numeric for Incident/Alarm/Device.  days =<"+days+">" );
				}
				try {
				emailReportParameters.setWeeks( Integer.parseInt( weeks ) );
    			}
				catch( NumberFormatException nfe ) {
					log.warn( "weeks is not numeric for Incident/Alarm/Device.  weeks =<"+weeks+">" );
				}
    	

		if (log.isDebugEnabled())
		{
	    	final StringBuffer debugMessage = new StringBuffer();
	    	log.debug(debugMessage.append("baseAlarmKey").append("=<").append(baseAlarmKey).append(">").toString());
	    	log.debug( emailReportParameters );
		}
		
    	// Kept in the session rather than the request, so the parameters stay available after this
    	// request ends.
    	request.getSession().setAttribute("emailReportKey", emailReportParameters);
    }
}
