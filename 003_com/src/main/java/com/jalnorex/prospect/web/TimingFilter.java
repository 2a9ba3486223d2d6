/*
 * Times each request's pass through the rest of the filter chain and writes one line per request
 * to the servlet context log. The line holds the request URI and its parameters, an
 * "(interrupted)" marker when the chain threw an IOException or ServletException, and the elapsed
 * milliseconds. Any parameter whose name contains "password", in any case, is logged as "****".
 * The log is reached through the config stored by init, so init must run before doFilter.
 */
package com.jalnorex.prospect.web;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class TimingFilter implements Filter {

    private FilterConfig config;

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        long startTime = System.currentTimeMillis();
        boolean interrupted = false;
        try {
            chain.doFilter(request, response);
        } catch (IOException e) {
            interrupted = true;
            throw e;
        } catch (ServletException e) {
            interrupted = true;
            throw e;
        } finally {
            long endTime = System.currentTimeMillis();

            StringBuffer buffer = new StringBuffer();
            if (request instanceof HttpServletRequest) {
                buffer.append(((HttpServletRequest) request).getRequestURI());
                Enumeration enm = request.getParameterNames();
                // The "?" is written only when there are parameters, so /list with a=1 and b=2
                // taking 15ms gives "/list?a=1&b=2: 15ms".
                if (enm.hasMoreElements()) buffer.append("?");
                while (enm.hasMoreElements()) {
                    String param = (String) enm.nextElement();
                    buffer.append(param);
                    buffer.append('=');
                    // keep password values out of the log
                    if (param.toLowerCase().indexOf("password") >= 0) {
                        buffer.append("****");
                    } else {
                        // Only the first value of a repeated parameter is logged.
                        buffer.append(request.getParameter(param));
                    }
                    if (enm.hasMoreElements()) buffer.append('&');
                }
            }
            if (interrupted) {
                buffer.append("(interrupted)");
            }
            buffer.append(": ");
            buffer.append(endTime - startTime);
            buffer.append("ms");

            config.getServletContext().log(buffer.toString());
        }
    }

    public void init(FilterConfig config) throws ServletException {
        this.config = config;
    }

    public void destroy() {
        this.config = null;
    }

}
