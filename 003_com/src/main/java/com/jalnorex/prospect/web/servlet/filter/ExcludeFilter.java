package com.jalnorex.prospect.web.servlet.filter;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * ExcludeFilter is a javax servlet filter base class that excludes requests that match certain
 * regular expression patterns.
 * </p>
 * 
 */
public abstract class ExcludeFilter implements Filter {

  /** Regular expression patterns of servlet paths that bypass the filter processing */
  private String[] excludes;

  /**
   * This implementation checks to see if the current request path matches any of the patterns given
   * by <code>excludes</code>. If there is a match, the request is allowed to pass through. If
   * there is no match, control is passed to the <code>doFilterProcess</code> method. This allows
   * subclasses to process requests with regular matches.
   * 
   * @param request The request to be filtered
   * @param response The servlet response
   * @param chain The filter chain to which control should be passed
   * @throws javax.servlet.ServletException if an error occurs
   * @throws java.io.IOException if an I/O error occurs
   */
  public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
      throws ServletException, IOException {
    // The chain is not invoked for non-HTTP requests, so nothing after this filter runs for them.
    if (!(request instanceof HttpServletRequest)) {
      return;
    }

    HttpServletRequest httpReq = (HttpServletRequest) request;
    HttpServletResponse httpRes = (HttpServletResponse) response;

    // With no excludes set, nothing matches and every request goes to doFilterProcess.
    boolean skipFilter = matchPattern(httpReq, this.excludes);

    if (!skipFilter) {
      doFilterProcess(request, response, chain);
    }
    else {
      // Excluded paths skip doFilterProcess entirely but still reach the rest of the chain.
      chain.doFilter(request, response);
    }

  }

  /**
   * Default implementation of destroy()
   */
  public void destroy() {
  }

  /**
   * abstract function for subclasses
   */
  public abstract void doFilterProcess(ServletRequest request, ServletResponse response,
                                       FilterChain chain) throws ServletException, IOException;

  /**
   * abstract method that returns the implemented filter configuration
   */
  abstract public FilterConfig getConfig();

  /**
   * Default implementation of init
   */
  public void init(FilterConfig filterConfig) throws ServletException {
  }

  /**
   * Parses a comma delimited list and returns the list as an array of strings
   * 
   * @param commaList comma delimited list to parse
   * @return array of strings
   */
  public String[] parseCommaList(String commaList) {
    // Empty tokens between commas are dropped. An empty string yields a zero-length array, and a
    // null string throws.
    StringTokenizer st = new StringTokenizer(commaList, ",", false);
    String[] values = new String[st.countTokens()];
    int index = 0;
    while (st.hasMoreTokens()) {
      values[index++] = st.nextToken().trim();
    }

    return values;

  }

  /**
   * Checks the servlet path to listToCheckAgainst to see if there is a match
   * 
   * @param request the request to be filtered
   * @param listToCheckAgainst the array list of patterns to test for a match
   * @return true if a match was found otherwise false
   */
  public boolean matchPattern(HttpServletRequest request, String[] listToCheckAgainst) {
    // Only the servlet path is tested, not the path info or query string.
    String requestPath = request.getServletPath();

    boolean match = false;

    if (null == listToCheckAgainst) {
      return match;
    }

    for (int i = 0; i < listToCheckAgainst.length; i++) {
      try {
        // String.matches requires the whole servlet path to match the pattern, not just a part of
        // it. The first matching pattern stops the search.
        if (requestPath.matches(listToCheckAgainst[i])) {
          match = true;
          break;
        }
      } catch (Exception ex) {
        // invalid patterns are ignored
      }
    }

    return match;
  }

  // Getters and Setters

  /**
   * @return the excludes
   */
  public String[] getExcludes() {
    return this.excludes;
  }

  /**
   * @param excludes the excludes to set
   */
  public void setExcludes(String[] excludes) {
    // The array is kept as given, with no copy.
    this.excludes = excludes;
  }

}
