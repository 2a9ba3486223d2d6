/*
 * Lets a request through only when it already has an HTTP session, the request carries a user
 * principal and the session holds a sessionInitialized attribute. Every other request is
 * redirected to the configured failure path under the context path. init must run first, because
 * it reads the exclude list, the failure path and the remember patterns from the filter config.
 * When a failing request matches a remember pattern, its servlet path and parameter map are stored
 * in the session as an OrgRequestDetailTO before the redirect.
 */
package com.jalnorex.prospect.web.servlet.filter.security;

import com.jalnorex.prospect.web.servlet.filter.ExcludeFilter;
import com.jalnorex.prospect.web.servlet.filter.to.OrgRequestDetailTO;

import java.io.IOException;
import java.security.Principal;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthenticationFilter
    extends ExcludeFilter
{  
    private static final Log _log = LogFactory.getLog(AuthenticationFilter.class);
    private static final String excludePathParm = "authentExcludePath";
    private static final String rememberOrginaleRequestPathParm = "rememberOrginaleRequest";
    private static final String onFailuerPathParm = "onFailure";

    private FilterConfig filterConfig = null;
    /**
     * Static, so the value from the most recent init is shared by every instance of this filter;
     * the same holds for rememberRequistList.
     */
    private static String redirectPath;
    private static String[] rememberRequistList;

    public AuthenticationFilter()
    {        
    }
    
    public void init(FilterConfig config)
        throws ServletException 
    {
        this.filterConfig = config;        
        String excludesStr = getConfig().getInitParameter(excludePathParm);
        redirectPath = getConfig().getInitParameter(onFailuerPathParm);
        String strRemberRequest = getConfig().getInitParameter(rememberOrginaleRequestPathParm);

        if (excludesStr != null)
        {
            // Handed to the ExcludeFilter base; when the parameter is absent, no excludes are set
            // here.
            setExcludes(parseCommaList(excludesStr));
        }
        if(strRemberRequest != null)
        {
        	// Stays null when the init parameter is absent, and matchPattern then receives null.
        	rememberRequistList = parseCommaList(strRemberRequest);
        }
    }

    public void doFilterProcess(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException  
    {            
        HttpServletRequest req = (HttpServletRequest)  request;      
        HttpServletResponse res = (HttpServletResponse)  response;     
        HttpSession session = req.getSession(false);
        // A missing session fails at once and short-circuits, so checkSessionAuthentication, whose
        // getSession() would create a session, only runs when one already exists.
        if ((session != null) && (checkSessionAuthentication(req, res)))    
        {         
			if (_log.isDebugEnabled())
			{
				_log.debug("Authentication ok continuing on to destination : " + req.getServletPath());
			}
            chain.doFilter(request, response);
        }
        else 
        {        
			if (_log.isDebugEnabled())
			{
				_log.debug("Failed to Authenticate redirecting to : " + req.getContextPath() +redirectPath);
				_log.debug("ServletPath = " + req.getServletPath());
			}
			// Remember the original request so it can be replayed after a successful login.
        	if(matchPattern(req, rememberRequistList))
        	{
				if (_log.isDebugEnabled())
				{
					_log.debug("*************    Request will be remembered to redirect after authentication    *************");
				}
        		OrgRequestDetailTO orgRequestDetailTO = new OrgRequestDetailTO();
        		// The setter copies the map into a new HashMap, so the stored map is a separate
        		// object from the request's map.
        		orgRequestDetailTO.setRequestPramaterMap(req.getParameterMap());
        		orgRequestDetailTO.setServletPath(req.getServletPath());
        		if (session == null)
        		{
        			// A session is created only here, when there is a request to remember; a
        			// failing request that is not remembered gets no new session.
        			session = req.getSession();
        		}
				// Any code that replays the request must read it under this exact attribute name.
				session.setAttribute("orginaleRequestDetail", orgRequestDetailTO);
        	}
        	res.sendRedirect(req.getContextPath() +redirectPath);
        }           
    }

    public void destroy()
    {
    }

    /**
     * Returns true only when the request has a user principal and the session has a non-null
     * sessionInitialized attribute; a missing principal also sets the request attribute
     * CREDENTIALS_REVOKED to TRUE.
     */
    private boolean checkSessionAuthentication(HttpServletRequest request, HttpServletResponse response) 
    {
        boolean allOk = true;       
        HttpSession session = request.getSession();
        Principal userPrincipal = request.getUserPrincipal();
        if(userPrincipal == null)
        {
        	allOk = false;
            request.setAttribute("CREDENTIALS_REVOKED", Boolean.TRUE);
        }
    	else
    	{
            Boolean sessionInitialized = (Boolean) session.getAttribute("sessionInitialized");
            if (sessionInitialized == null)
            {
        	   allOk = false;
               Boolean credentialsRevoked = (Boolean) request.getAttribute("CREDENTIALS_REVOKED");
            }
    	}    
        return allOk;
    }
    
	/**
	 * @return the filterConfig
	 */
	public FilterConfig getConfig() {
		return filterConfig;
	}


}
