/*
 * Flips a JVM-wide reporting system property on each request and answers with a small HTML page
 * that states the new state. The page has a link back to this same action, which flips the
 * property again, and a link to the login page. A system property is shared by the whole JVM, so
 * one request changes the setting for every user and thread.
 */
package com.valvalia.networkassure.struts.action.general;

import com.jalnorex.common.logging.LogHelper;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** 
 * This toggle report logging 
 * 
 */
public class logReportAction extends Action {

    private static final Logger _logger = LogHelper.getLogger(logReportAction.class);


    /**
     * Returns null, so Struts does no forward; the HTML written here is the full response, and any
     * exception is only logged.
     */
    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {
            response.setContentType("text/html");

            PrintWriter out = null;

            try {
                out = response.getWriter();
                out.println("<title>Report Logging</title>" +
                                "<body bgcolor=FFFFFF>");

                // Toggle report logging
                boolean active = false;
                // Three cases: if the property is absent it is set to "true" (on); if it is
                // present and non-empty it is set to the empty string (off); if it is present but
                // empty it is set to "true" (on). Successive calls therefore alternate between on
                // and off.
                if (System.getProperty("com.ibm.tnpmw.reporting.logstmtcalls") != null) {                        
                    if (System.getProperty("com.ibm.tnpmw.reporting.logstmtcalls").length() > 0) {
                        active = false;                        
                        System.setProperty("com.ibm.tnpmw.reporting.logstmtcalls","");
                    }
                    else {
                        active = true;
                        System.setProperty("com.ibm.tnpmw.reporting.logstmtcalls","true");
                    }
                }
                else {
                    active = true;
                    System.setProperty("com.ibm.tnpmw.reporting.logstmtcalls","true");
                }
                
                if (active)
                    out.println("<h2>Report logging is on.</h2>");
                else
                    out.println("<h2>Report logging is off.</h2>");                          

                out.println("<ul>" +
                            "<li>");
                
                // The link text names the opposite of the current state, since following it calls
                // this action and toggles the property again.
                if (active)
                    out.println("<P><A HREF='" + request.getContextPath() + "/logReport.do'>Turn Off Report Logging</A>");
                else
                    out.println("<P><A HREF='" + request.getContextPath() + "/logReport.do'>Turn On Report Logging</A>");


                out.println("</li><li>"); 
                out.println("<P><A HREF='" + request.getContextPath() + "/login.do'>Back to main page</A>");
                out.println("</li>" +
                        "</ul>");          
            }
            catch (Exception e) {
                _logger.error(e);
            }
            finally {
                if (out != null) {
                    out.close();
                }
            }
            return null;
         }
}
