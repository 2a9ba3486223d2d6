package com.jalnorex.prospect.web.servlet.filter.licences;

import com.jalnorex.common.util.DeploymentProps;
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
import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Servlet filter that, while the product licence is expired, adds a "not registered" message and
 * error to the request on every tenth request of a session.
 * 
 * The <code>filterChain</code> will be invoked as usual when this filter is done with its job.
 */
public class LicencesFilter extends ExcludeFilter {

  /** Filter <code>FilterConfig</code> */
  private FilterConfig filterConfig;

  private static final Log _log = LogFactory.getLog(LicencesFilter.class);

  /** excludePath Parameter Mapping */
  private final static String excludePathParm = "excludePath";
  /**
   * Number of requests per session between repeats of the not-registered notice.
   */
  private final static int messageRequestIntervial = 10;

  public void destroy() {
  }

  /**
   * @see com.jalnorex.prospect.web.servlet.filter.ExcludeFilter#init(javax.servlet.FilterConfig)
   */
  public void init(FilterConfig filterConfig) throws ServletException {
    this.filterConfig = filterConfig;
    // Always empty, so parseCommaList yields no patterns and no path is excluded.
    String excludesStr = "";
    if (excludesStr != null) {
      setExcludes(parseCommaList(excludesStr));
    }
  }

  public void doFilterProcess(ServletRequest request, ServletResponse response, FilterChain chain)
      throws ServletException, IOException {
    
    if (request instanceof HttpServletRequest) {
      HttpServletRequest httpReq = (HttpServletRequest) request;
      HttpServletResponse httpRes = (HttpServletResponse) response;
      HttpSession session = null; 
      
      // This does not create a session, so requests without one are passed on with no notice and
      // no counter.
      session = httpReq.getSession(false);

      if (session != null) {
        if (DeploymentProps.getInstance().getLicenseManager().isExpired()) {
          Object tempObj;
          int currentMessageRequestIntervial = 0;
          tempObj = session.getAttribute("currentMessageRequestIntervial");
          if (tempObj != null) {
            currentMessageRequestIntervial = ((Integer) tempObj).intValue();
          }
          // The notice is shown when the counter is absent (0) or has reached 10, and then reset
          // to 1. Otherwise the counter is incremented. This shows the notice on a session's first
          // request and on every tenth after that: 1, 11, 21 and so on.
          if ((currentMessageRequestIntervial != messageRequestIntervial)
              && (currentMessageRequestIntervial != 0)) {
            currentMessageRequestIntervial++;
            session.setAttribute("currentMessageRequestIntervial", new Integer(
                currentMessageRequestIntervial));
          }
          else {

            // Any messages already on the request are reused, so earlier ones are kept alongside
            // this one.
            ActionMessages messages = (ActionMessages) request
                .getAttribute(Globals.MESSAGE_KEY);
            if (messages == null) {
              messages = new ActionMessages();
            }
            messages.add("registered", new ActionMessage("license.message.not.registered"));
            saveMessages(request, messages);
            // The same key is also added as an error, so pages that show only errors still display
            // it.
            ActionErrors errors = (ActionErrors) request.getAttribute(Globals.ERROR_KEY);
            if (errors == null) {
              errors = new ActionErrors();
            }
            errors.add("registered", new ActionError("license.message.not.registered"));
            saveErrors(request, errors);
            currentMessageRequestIntervial = 1;
            session.setAttribute("currentMessageRequestIntervial", new Integer(
                currentMessageRequestIntervial));
          }
          // This is logged on every request while the licence is expired, not just when the notice
          // is added.
          if(_log.isInfoEnabled()){
            _log.info("*****    Product not registered    *****");
          }
        }
      }
      // The request always continues down the chain, whether or not the licence is expired.
      chain.doFilter(request, response);
    }
  }

  /**
   * @see com.jalnorex.prospect.web.servlet.filter.ExcludeFilter#getConfig()
   */
  public FilterConfig getConfig() {
    return this.filterConfig;
  }
  
  /**
   * Store the specified <code>ActionMessages</code> object in the request,
   * unless it is null or empty.
   *
   * @param messages The messages to be stored
   */
  protected void saveMessages(ServletRequest request, ActionMessages messages) { 
    // A null or empty collection leaves any existing request attribute untouched.
    if ((messages == null) || messages.isEmpty()) {
      return;
    }
      request.setAttribute(Globals.MESSAGE_KEY, messages);
  }
  
  /**
   * Store the specified <code>ActionErrors</code> object in the request,
   * unless it is null or empty.
   *
   * @param errors The errors to be stored
   */
  private void saveErrors(ServletRequest request, ActionErrors errors) {
    if ((errors == null) || errors.isEmpty()) {
      return;
    }
    request.setAttribute(Globals.ERROR_KEY, errors);
  }
}
