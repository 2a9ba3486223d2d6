/*
 * Servlet filter that can log the owning server's name for the ProspectSession stored in the
 * session under "virtuo", then always passes the request on down the chain.
 */
package com.jalnorex.prospect.web;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class SessionFilter implements Filter {

	private FilterConfig config;

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {

	    	if (request.getRemoteAddr().indexOf(".do")>0)
	    	{
	    		HttpServletRequest httpsr = (HttpServletRequest)request;
	    		ProspectSession prospectSession = (ProspectSession) httpsr.getSession().getAttribute("virtuo");
	    		config.getServletContext().log("Session found for Prospect Server "+prospectSession.getProspectServer().getName());
	    	}

	    	chain.doFilter(request, response);
	    }

	/**
	 * The config kept here supplies the servlet context used for logging in doFilter, so doFilter
	 * relies on init having run first.
	 */
	public void init(FilterConfig config) throws ServletException {
		this.config = config;
	}
	
	public void destroy() {
	}

}
