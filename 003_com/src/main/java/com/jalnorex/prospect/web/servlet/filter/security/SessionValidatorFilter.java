/*
 * Redirects any HTTP request that has no session to the configured redirect path under the context
 * path, and passes every other HTTP request down the filter chain. init must run first to read the
 * exclude list and the redirect path. The redirect path is also compared with each request's
 * servlet path, so the redirect target itself gets through without a session.
 */
package com.jalnorex.prospect.web.servlet.filter.security;

import com.jalnorex.prospect.web.servlet.filter.ExcludeFilter;

import java.io.IOException;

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

public class SessionValidatorFilter
	extends ExcludeFilter
{	
	private FilterConfig filterConfig;
	private static final Log _log = LogFactory.getLog(SessionValidatorFilter.class);

	private static final String excludePathParm = "excludePath";	 
	private static final String onFailuerPathParm = "redirectPath";
	/**
	 * Static, so it is shared by all instances of this filter and set by the latest init.
	 */
	private static String redirectPath;
	
	public void destroy()
	{
	}


	/**
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	public void init(FilterConfig filterConfig) throws ServletException 
	{
		this.filterConfig = filterConfig;
		String excludesStr = filterConfig.getInitParameter(excludePathParm);
		redirectPath = filterConfig.getInitParameter(onFailuerPathParm);

		if (excludesStr != null)
		{
			setExcludes(parseCommaList(excludesStr));
		}
	}

	public void doFilterProcess(ServletRequest request, ServletResponse response, FilterChain chain)
		throws ServletException, IOException 
	{
		// Only HTTP requests are handled; for any other request the method returns without calling
		// the chain.
		if (request instanceof HttpServletRequest) { 				 				
			HttpServletRequest httpRequest = (HttpServletRequest) request; 		
			HttpServletResponse httpResponse = (HttpServletResponse) response;
			boolean redirect = false;
			String requestPath = httpRequest.getServletPath();
			HttpSession session = httpRequest.getSession(false);
			// Without the equality check, a session-less request to the redirect target would be
			// redirected to itself again and again; a request that has a session passes whatever
			// its path.
			if ((session == null) && ! requestPath.equals(redirectPath))
			{
				redirect = true;
			}
			if (redirect)
			{
				httpResponse.sendRedirect(httpRequest.getContextPath() +redirectPath);
			}
			else
			{
				if (_log.isDebugEnabled())
				{
					// On the redirect path, getSession(false) may have returned null, so the ID is
					// logged only when a session exists.
					if (session != null)
					{
						_log.debug("Session ID : " + session.getId());
					}
					_log.debug("Session ok continuing on to destination : " + httpRequest.getServletPath());
				}
				chain.doFilter(request, response);
			}

		}
	}

	/**
	 * @return the filterConfig
	 */
	public FilterConfig getConfig() {
		return filterConfig;
	}

}
