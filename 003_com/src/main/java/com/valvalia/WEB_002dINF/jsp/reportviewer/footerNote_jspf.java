/*
 * Writes the report viewer's footer block to the response as fixed HTML text: a guard tag on the
 * report's footer list, a labelled bordered table, and a loop tag that prints each footer entry in
 * its own row. The tag markup and ${...} expressions go out verbatim as characters, and nothing in
 * this class evaluates them. The single service method obtains a page context, writes the chunks
 * in order, and sends any failure other than SkipPageException to the page context. It releases
 * the page context in the finally block whenever a factory was obtained.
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
 * Runs as a servlet through HttpJspBase, which hands each request to _jspService;
 * JspSourceDependent adds the getDependants query.
 */
public final class footerNote_jspf extends HttpJspBase
    implements JspSourceDependent {


    public footerNote_jspf( ) {
    }

    /**
     * Never assigned in this class, so it stays null and getDependants returns null; being static,
     * the same value serves every instance.
     */
    private static Vector _jspx_dependants;

    public List getDependants() {
        return _jspx_dependants;
    }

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
            // Arguments are no error page URL, session required, an 8192-character buffer, and
            // auto-flush on, so output beyond 8192 characters is flushed instead of overflowing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Kept so the catch block can restore the writer it clears, even if out were
            // reassigned in between.
            _jspx_out = out;
            // The guard tag and its test expression are split across writes; joined, the output
            // reads <c:if test="${not empty rvForm.rvBean.reportData.reportInfo.footerList}">.
            out.write("<c:if test=\"");
            out.write("${not empty rvForm.rvBean.reportData.reportInfo.footerList}");
            out.write("\">\n   <tr>\n   <td><a name=\"step1\"></a>\n      <table cellpadding=2 cellspacing=1 border=0 width=\"100%\" bgcolor=\"#CCCCCC\">\n      <tr bgcolor=\"#FFFFFF\">\n      <td>\n         <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n         <tr valign=top>                                                     \n         <td class=\"stepLabel\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.footer\"/>:</td>\n         <td align=right></td>\n         </tr>\n\n             <c:forEach var=\"value\" items=\"");
            out.write("${rvForm.rvBean.reportData.reportInfo.footerList}");
            out.write("\">\n               <tr>\n                  <td colspan=2>\n                     <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n                     <tr valign=top>\n                     <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>                          \n                     <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
            out.write("${value}");
            // The closing tags written here must match the openings written above, because each
            // write only appends to what came before.
            out.write("\"/><br></td>\n                     </tr>\n                     </table>\n                  </td>                                                                         \n               </tr>\n             </c:forEach>                                                             \n\n         </table>\n      </tr>                                            \n      </table>\n   </td>                                                                          \n   </tr>\n</c:if>\n");
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // An unbuffered writer reports size 0, so clearBuffer runs only when there is
                // buffered output to discard before the failure is passed on.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory on success or failure; skipped when no
            // factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
