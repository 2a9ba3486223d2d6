/*
 * Serves launch requests by asking LaunchActionFactory for an ILaunchAction built from the
 * commandAction parameter and the full parameter map, running it, and writing its result. The
 * action's content type decides the response: text/html output is used as a redirect target, and
 * any other type is printed as the body. Failures become LocalizedException objects that are
 * logged and saved on the request through ProspectStrutsUtils instead of being thrown.
 */
package com.jalnorex.prospect.web;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.launch.ILaunchAction;
import com.jalnorex.prospect.web.launch.LaunchActionFactory;
import com.jalnorex.prospect.web.struts.common.ProspectStrutsUtils;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is for servlet like launching solution : JNLP, Applet, etc...
 * This will start running an ILaunchAction from a factory and depending on the type of launch content
 *
 */
public class LaunchServlet extends HttpServlet {

	private static final long serialVersionUID = -4681563949812148385L;

	protected Log log = LogFactory.getLog(this.getClass());

    private ProspectStrutsUtils _strutsUtils;
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
                     throws ServletException, IOException
    {
		_strutsUtils = new ProspectStrutsUtils(log);
		
		String mimeType = null;
		String output = null;
		
		if (log.isDebugEnabled())
			log.debug("Entering doGet() for JNLP Launch");
		
		String commandAction = request.getParameter("commandAction");
		
		if (log.isDebugEnabled())
			log.debug("CommandAction is : "+commandAction);
		
		Map paramMap = request.getParameterMap();
		
		// Creation of the Launch Action
		ILaunchAction launchAction = LaunchActionFactory.createLaunch( commandAction, paramMap);
	       
		// A null action means the factory could not build one, so an error is saved and the method
		// returns before any content type is set or anything is written.
		if (launchAction == null) {
			LocalizedException le =new LocalizedException("launch.action.creationerror");
		      log.error("Launch Action Create Error",le);	
		      _strutsUtils.createAndSaveActionError(le, request);
		      return;
		}
		
        // get mimeType for writing
        mimeType = launchAction.getContentType();
        // The content type is set before the action runs, so it is already in place whichever
        // branch follows.
        response.setContentType(mimeType);
        
        // Run the Launch Action
        try {
	        	output = launchAction.run();
        
        }
        catch (Exception e)
        {
        		// If run throws, output stays null, so the no-output branch below saves a second
        		// error for the same request.
        		LocalizedException le =new LocalizedException("launch.action.launchingerror", e);
              log.error("Launch Action Launching Error",le);	
              _strutsUtils.createAndSaveActionError(le, request);
        }
        
        if (output != null) {
        		// The comparison ignores case. For example, an action of type text/html that
        		// returns "/page.jsp" sends a redirect to that location instead of writing a body.
        		if (mimeType.equalsIgnoreCase("text/html")) 
        			{
        				response.sendRedirect(output);
    				
    				}
        		else 
    				response.getWriter().print(output);
        }
        else {
        		LocalizedException le =new LocalizedException("launch.action.launchingerror");
              log.error("Launch Action Problem: No output",le);	
              _strutsUtils.createAndSaveActionError(le, request);

        }
        
        response.getWriter().flush();
        response.getWriter().close();
		
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
                      throws ServletException, IOException
    {
        doGet(request, response);
    }
    

}
