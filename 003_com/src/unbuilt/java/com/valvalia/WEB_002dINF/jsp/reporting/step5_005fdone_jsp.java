/*
 * Renders the step-five block of a report definition page as one HTML table row: a label cell, an
 * optional edit control, then attribute, traffic and vendor filter sections or a single
 * none-selected line. Nearly all markup goes to the writer as fixed text, including tag elements
 * and ${...} expressions. The only runtime decision is one expression that guards an include of
 * edit.jspf. _jspService takes a PageContext from the default JspFactory, writes through its
 * JspWriter, and returns the context in the finally block, so setup, writing and release happen in
 * that order for each request.
 */
package com.valvalia.WEB_002dINF.jsp.reporting;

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

import org.apache.jasper.runtime.JspRuntimeLibrary;

  /**
   * HttpJspBase routes each servlet request to _jspService; the JspSourceDependent interface is
   * what requires getDependants.
   */
  public final class step5_005fdone_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


        /**
         * One static list shared by every instance of the page, handed out unchanged by
         * getDependants.
         */
        private static java.util.Vector _jspx_dependants;

    /**
     * Returns the shared static field itself rather than a copy, so every caller sees the same
     * object.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Handles one request by writing the fragment in a fixed order; the only branch is the include
     * test, and every failure passes through the catch block below.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws java.io.IOException, ServletException {

        // Each local starts as null so the catch and finally blocks can tell how far setup got
        // before a failure; for example, release is skipped when the factory was never obtained.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and writer exist, while no body has
            // been written.
            response.setContentType("text/html");
            // Arguments: no error page URL, a session is required, an 8192-character buffer and
            // auto-flush on. The buffer lets the catch block discard output that has not yet been
            // sent; once more than 8192 characters have been written, the earlier part is flushed
            // and can no longer be cleared.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // A second reference to the writer, kept so the catch block can reset out to the
            // page's own writer before clearing it.
            _jspx_out = out;

      // Opens the row and places the step5 anchor so in-page links can jump to this step.
      out.write("\t<tr>\n\t<td><a name=\"step5\"></a>\n\t\t");
      out.write("\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t");
      out.write("\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step5\"/></td>\n\t\t\t<td align=\"right\">\n<c:choose>\n  <c:when test=\"");
      // This EL text, and the c:, bean: tags around it, is written as plain characters; only the
      // include below evaluates the same test, to guard itself.
      out.write("${repBean.filteringSelected && !(repBean.state.stateFreezeEditReportActions)}");
      out.write("\">\n    ");
      // Includes edit.jspf with operation=filtering and currentStep=step5, sharing this page's
      // writer. The flush argument is false, so buffered output is not forced out first. No
      // literal has a '?', so the separator is always '?', giving
      // "edit.jspf?operation=filtering&currentStep=step5".
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${repBean.filteringSelected && !(repBean.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include(request, response,
                new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?')
                .append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=")
                .append(JspRuntimeLibrary.URLEncode("filtering", request.getCharacterEncoding())).append("&")
                .append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=")
                .append(JspRuntimeLibrary.URLEncode("step5", request.getCharacterEncoding())).toString(), out,
                false);
      }
      // The remaining writes take no input from the request or the bean, so the rest of the
      // fragment is identical on every request.
      out.write("\n  </c:when>\n  <c:otherwise>\n    &nbsp;\n  </c:otherwise>\n</c:choose>\n\t\t\t</td>\n\t\t\t</tr>\n<c:choose>\n  <c:when test=\"");
      out.write("${repBean.anyFilterSet == false}");
      out.write("\">\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n  </c:when>\n  <c:otherwise>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t");
      out.write("\n\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 width=\"100%\">\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.attribute\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"");
      // The attribute section pairs a filterExpRowsCount test with a formattedFilterExprRowStrings
      // loop; the traffic section below repeats the same shape for trafficFilterHandler.
      out.write("${repBean.attributeFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n        <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.attributeFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
      out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.traffic\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"");
      out.write("${repBean.trafficFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n        <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.trafficFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
      out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n                <tr valign=top tr bgcolor=\"#FFFFFF\">\n                <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n                <td width=\"99%\">\n                    ");
      out.write("\n                    <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                    <tr>\n                    <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.vendor\"/></td>\n                    </tr>\n    <c:choose>\n      <c:when test=\"");
      // The vendor section tests addedItemsSize and lists item.message for each entry, unlike the
      // two sections above, which test filterExpRowsCount and list formatted row strings.
      out.write("${repBean.vendorFilterHandler.addedItemsSize > 0}");
      out.write("\">\n        <c:forEach var=\"item\" items=\"");
      out.write("${repBean.vendorFilterHandler.addedItems}");
      out.write("\">\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${item.message}");
      out.write("\"/></td>\n                    </tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n                    </tr>\n      </c:otherwise>\n    </c:choose>\n                    </table>\n                    ");
      out.write("\n                </td>\n                </tr>\n                \n\t\t\t\t</table>\n\t\t\t\t");
      out.write("\n\t\t\t</td>\n\t\t\t</tr>\n  </c:otherwise>\n</c:choose>\n\t\t\t</table>\n\t\t\t");
      out.write("\n\t\t</tr>\n\t\t</table>\n\t\t");
      // The last write closes the outer cell that was opened along with the step5 anchor.
      out.write("\n\t</td>\n");
    } catch (Throwable t) {
      // SkipPageException means rendering was stopped on purpose, so it is dropped with no buffer
      // clearing and no error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero means nothing is held back to clear. Otherwise the unsent part of
        // the fragment is dropped so the error output does not follow half-written HTML.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The null check covers a failure before getPageContext returned, when there is no context
        // to report through; in that case this catch ends without further action.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after success and after failure, giving the page context back to the factory that
      // issued it. When getDefaultFactory was never reached, there is nothing to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
