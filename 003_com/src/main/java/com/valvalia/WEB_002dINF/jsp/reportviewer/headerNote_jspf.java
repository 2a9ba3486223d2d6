/*
 * Writes the report viewer's header block as literal HTML text: a guard tag on the report's header
 * list, a bordered table labelled with the header message key, and a loop tag that lays out one
 * row per header entry. Tag markup and ${...} expressions are sent as plain characters, and
 * nothing here evaluates them. The service method sets the content type, takes a page context and
 * its writer, writes the chunks in sequence, and releases the context in the finally block.
 */
package com.valvalia.WEB_002dINF.jsp.reportviewer;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Serves requests through HttpJspBase, which delegates to _jspService; getDependants comes from
 * JspSourceDependent.
 */
public final class headerNote_jspf extends HttpJspBase
    implements JspSourceDependent {


    public headerNote_jspf( ) {
    }

    /**
     * No initializer or assignment exists in this class, so getDependants hands back null for
     * every instance.
     */
    private static Vector _jspx_dependants;

    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Output order is exactly the order of the write calls, since each one appends to the page
     * context's buffered writer.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Session required, an 8192-character buffer, and auto-flush on; no error page URL is
            // passed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("<c:if test=\"");
            // The test text is the only difference from the footer fragment apart from the message
            // key: it names headerList, and the loop below iterates the same list.
            out.write("${not empty rvForm.rvBean.reportData.reportInfo.headerList}");
            out.write("\">\n   <tr>\n   <td><a name=\"step1\"></a>\n      <table cellpadding=2 cellspacing=1 border=0 width=\"100%\" bgcolor=\"#CCCCCC\">\n      <tr bgcolor=\"#FFFFFF\">\n      <td>\n         <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n         <tr valign=top>\n         <td class=\"stepLabel\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.header\"/>:</td>\n         <td align=right></td>\n         </tr>\n\n             <c:forEach var=\"value\" items=\"");
            out.write("${rvForm.rvBean.reportData.reportInfo.headerList}");
            out.write("\">\n               <tr>\n                  <td colspan=2>\n                     <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n                     <tr valign=top>\n                     <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>                          \n                     <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
            out.write("${value}");
            out.write("\"/><br></td>\n                     </tr>\n                     </table>\n                  </td>                                                                         \n               </tr>\n             </c:forEach>                                                             \n\n         </table>\n      </tr>\n      </table>\n   </td>                                                                          \n   </tr>\n</c:if>\n");
        } catch (Throwable t) {
            // A SkipPageException is dropped silently, so the request ends with whatever was
            // already written.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Partial output is cleared only for a buffered writer (size above 0) before
                // handlePageException receives the throwable.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs whether or not the body threw, but only when the factory lookup produced a
            // factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
