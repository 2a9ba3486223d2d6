/*
 * Static helpers for request handling: logging request parameters and session attributes, putting
 * a metatag attribute on the session, and flattening posted parameters into a Hashtable. Each
 * method works only on the request, response and Log it is given and keeps no state.
 */
package com.jalnorex.prospect.web;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;

public class ProspectHttpUtils {

    // ============================================
    //                 Public Method
    // ============================================

    /**
     * Utility method for dumping all parameters received.
     */
    public static void dumpParameters(Log log, HttpServletRequest request) {
    	// Returns at once when debug is off, so no names are enumerated. getParameter logs only
    	// the first value of a multi-valued parameter.
    	if (!log.isDebugEnabled()) return;
    	
        Enumeration e = request.getParameterNames();
        while (e.hasMoreElements()) {
            String name = (String)e.nextElement();
            log.debug("dumpParameter() in BaseAction -> Parameter " + name + " = '" + request.getParameter(name) +"'");
        }
    }

    public static void dumpSessionAttributes(Log log, HttpServletRequest request) {
        // getSession() creates a session if none exists, and every attribute is logged at info
        // level whatever the debug setting.
        HttpSession httpSession = request.getSession();
        Enumeration e = httpSession.getAttributeNames();
        log.info("************* SESSION ATTRIBUTES BEGIN ***************");
        while (e.hasMoreElements()) {
            String name = (String)e.nextElement();
            log.info("dumpSessionAttributes() in BaseAction -> Parameter " + name + " = '" + httpSession.getAttribute(name) +"'");
        }
        log.info("************* SESSION ATTRIBUTES END ***************");
    }

    public static void setMetaTag(HttpServletRequest request, HttpServletResponse response) {

        // Creating a session may need a cookie header, which cannot be added once the response is
        // committed, so the method does nothing in that case.
        if (response.isCommitted())
            return;

        HttpSession httpSession = request.getSession();
        httpSession.setAttribute("metatag", "");
    }

    /**
     * getPostDataHash method that returns a hashtable of the data passed inthe post request
     * @param log Log
     * @param req HttpServletRequest
     * @return Hashtable
     */
    public static Hashtable getPostDataHash(Log log, HttpServletRequest req) {
        Hashtable retHash = new Hashtable();
        String name = new String();
        String value = new String();
        int posit = 0;

        // Grab all request parameters
        Enumeration postDataElements  = req.getParameterNames();
        while (postDataElements.hasMoreElements()) {
            name  = (String)postDataElements.nextElement();
            String valueArray[] = req.getParameterValues(name);
            value = valueArray[0];
            posit = name.indexOf(",");
            // Only the first value of each parameter is kept, and each name is cut at its first
            // comma, so "qty,3" becomes "qty". If two names share a prefix, the one enumerated
            // later overwrites the earlier entry.
            if (posit > -1)
                name = name.substring(0,posit);
            retHash.put(name, value);
            log.info("request param " + name + " = " + value);
        }
        return retHash;
    }


}
