/*
 * Answers every GET or POST by writing an XML menu, taken from a ReportWindowMenuFileAccessor, as
 * a text/xml response body; request parameters are not read.
 */
package com.jalnorex.prospect.web;

import com.jalnorex.prospect.web.dashboard.splash.report.ReportWindowMenuFileAccessor;
import com.jalnorex.prospect.web.dashboard.splash.report.XmlMenuRetrievable;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DynamicMenuServlet extends HttpServlet {
			private static final long serialVersionUID = 3442734261556895269L;
	private static final Log LOG = LogFactory.getLog(DynamicMenuServlet.class);
	
	
	public DynamicMenuServlet()
	{
		super();
	}
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
                     throws ServletException, IOException
    {
		generateIncidentReportMenuStructure(response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
                      throws ServletException, IOException
    {
        doGet(request, response);
    }
	
	private void generateIncidentReportMenuStructure(HttpServletResponse response)
		throws IOException
	{
		XmlMenuRetrievable reportWindowMenuFileAccessor = new ReportWindowMenuFileAccessor();
		try
		{
			// The content type is set before getWriter is called, because the writer's character
			// encoding is fixed once the writer is obtained.
			response.setContentType("text/xml");
	        
	        PrintWriter out = response.getWriter();
			out.write(reportWindowMenuFileAccessor.getXmlMenu());
			out.flush();
			out.close();
			if (LOG.isDebugEnabled())
			{
				// The debug output calls getXmlMenu a second time, after the response is already
				// closed, so it logs a new result rather than the exact text that was sent.
				LOG.debug(reportWindowMenuFileAccessor.getXmlMenu());
			}
		}
		catch (IOException e)
		{
			LOG.error("Unable to generate XML for Incident Report Menu Structure", e);
			// An IOException is logged and rethrown to the container. A RuntimeException, caught
			// below, is only logged, leaving the response with whatever had been written so far.
			throw e;
		}
		catch (RuntimeException e)
		{
			LOG.error(e.getMessage(), e);
		}
	
	}

}
