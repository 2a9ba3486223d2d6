/*
 * Answers GET and POST with a tiny XML body, <message>true</message> or <message>false</message>,
 * saying whether any feature license is in a warning state. It takes a license delegate from the
 * HTTP session, asks it for refreshed license information and scans the feature licenses for a
 * warning message. A missing delegate, a failed refresh, null information or a null license list
 * all produce false.
 */
package com.jalnorex.prospect.web.license;

import com.jalnorex.prospect.api.license.FeatureLicenseInformation;
import com.jalnorex.prospect.api.license.LicenseInfoBusinessDelegate;
import com.jalnorex.prospect.api.license.ProductLicenseInformation;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseExpirationServlet extends HttpServlet{

	private static final long serialVersionUID = 3535197803569647137L;
	
	private static final Log log = LogFactory.getLog(LicenseExpirationServlet.class);
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		if (log.isDebugEnabled())
			log.debug("In License Expiration Servlet");
		
		ProductLicenseInformation productLicenseInformation = null;
		boolean inWarning = false;
		
		// The delegate must already be in the session under this attribute name, because the
		// servlet never creates one. Without it, inWarning is still false and the reply is false.
		LicenseInfoBusinessDelegate licenseDelegate = (LicenseInfoBusinessDelegate)request.getSession().getAttribute("licenseInfoBusinessDelegate");
		if (licenseDelegate == null) {
			returnWarningStatus(response, inWarning);
			return;
		}
		
		// Any exception from the refresh is logged and answered with false. The caller sees "no
		// warning" rather than an error response.
		try{
			productLicenseInformation = licenseDelegate.retrieveRefreshedLicenseInformation();
		}catch(Exception e){
			log.error("Unable to create ProductLicenseInformation to Check License Status. " + e.getMessage());
			returnWarningStatus(response, false);
			return;
		}
		
		if(productLicenseInformation != null){
			List licenses = productLicenseInformation.getFeatureLicenses();
			if(licenses != null){
				for(Iterator iter = licenses.iterator(); iter.hasNext();){
					FeatureLicenseInformation license = (FeatureLicenseInformation)iter.next();
		            String message = license.getMessage();
		            // Matching ignores case, so "WARN" or "Grace" also count, and a null message
		            // is skipped. The loop stops at the first match: messages "ok", "expired",
		            // "warn" set inWarning on the second entry.
		            if( (message != null) &&
		                (   (message.equalsIgnoreCase("warn")) ||
		                    (message.equalsIgnoreCase("expired")) ||
		                    (message.equalsIgnoreCase("grace"))
		                ) ){
		                inWarning = true;
		                break;
		            }
		        }
		    }
		}
		returnWarningStatus(response, inWarning);
	}

	/**
	 * Both branches set the same XML content type and a no-cache header, so a polling client gets
	 * a fresh answer each time. Only the body text differs.
	 */
	private void returnWarningStatus(HttpServletResponse response, boolean warning) throws IOException{
		if(warning){
			response.setContentType("text/xml");
			response.setHeader("Cache-Control", "no-cache");
			response.getWriter().write("<message>true</message>");
		}else{
			response.setContentType("text/xml");
			response.setHeader("Cache-Control", "no-cache");
			response.getWriter().write("<message>false</message>");
		}
	}

	/**
	 * POST is handled exactly like GET.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}

}
