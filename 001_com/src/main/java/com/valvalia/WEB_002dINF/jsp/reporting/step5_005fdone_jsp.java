/*
 * Writes one HTML table row that summarizes the filtering step of a report definition, under an
 * anchor named step5, with a step label, an optional edit link and blocks for attribute, traffic
 * and vendor filters. _jspService creates a page context with an 8192-character buffer and writes
 * fixed markup strings in order. It evaluates one EL condition itself to decide whether edit.jspf
 * is included where the link cell is written. A failure clears what is still buffered and goes to
 * the page context's exception handling, and the finally block returns the page context to the
 * factory that supplied it.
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
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Servlet page class: HttpJspBase routes each request to _jspService, and JspSourceDependent asks
 * it to report the files it depends on through getDependants.
 */
public final class step5_005fdone_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Static, so one list is shared by every instance of the page; within this class it is only
     * read, by getDependants.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * Returns the static list itself rather than a copy, so every caller sees the same object.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

  /**
   * The writer and page-context locals start as null so the catch and finally blocks can tell how
   * far setup got before a failure.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      // The finally block must release the page context through this same factory, so it is held
      // in a local for the whole call.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer are created, so the response is marked text/html
      // from the start; no charset is named here.
      response.setContentType("text/html");
      // Arguments are this servlet, the request and response, no error page, a required session,
      // an 8192-character buffer and autoflush on. With autoflush, output past the first 8192
      // characters may already be sent when a later step fails, so the catch block can discard
      // only what remains buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept aside so the catch block can reset out to the page's own writer before clearing it.
      _jspx_out = out;

      // Opens the row and cell holding the step5 anchor, then the bordered step table whose header
      // row carries the step label on the left.
      out.write("\n\t<tr>\n\t<td><a name=\"step5\"></a>\n\t\t");
      out.write("\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t");
      out.write("\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step5\"/></td>\n\t\t\t<td align=\"right\">\n<c:choose>\n  <c:when test=\"");
      // This EL text is written as a literal string, so the edit link below is guarded by the
      // same test, evaluated here.
      out.write("${repBean.filteringSelected && !(repBean.state.stateFreezeEditReportActions)}");
      // A missing repBean resolves to null, which EL coerces to false for &&, so in that case no
      // edit link is included.
      out.write("\">\n    ");
      // runtime include of the edit link with the operation and step as query parameters
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${repBean.filteringSelected && !(repBean.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        // "edit.jspf" holds no '?', so indexOf returns -1, the > 0 test fails and '?' starts the
        // query, giving edit.jspf?operation=filtering&currentStep=step5; these plain words pass
        // through URLEncode unchanged. The final false means out is not flushed first, so the
        // included link lands in the same buffer, in order.
        JspRuntimeLibrary.include(request, response,
            new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?')
            .append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=")
            .append(JspRuntimeLibrary.URLEncode("filtering", request.getCharacterEncoding())).append("&")
            .append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=")
            .append(JspRuntimeLibrary.URLEncode("step5", request.getCharacterEncoding())).toString(), out,
            false);
      }
      // Closes the edit cell and header row, then starts a choice keyed on anyFilterSet between a
      // single none-selected message and the three filter blocks.
      out.write("\n  </c:when>\n  <c:otherwise>\n    &nbsp;\n  </c:otherwise>\n</c:choose>\n\t\t\t</td>\n\t\t\t</tr>\n<c:choose>\n  <c:when test=\"");
      out.write("${repBean.anyFilterSet == false}");
      out.write("\">\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n  </c:when>\n  <c:otherwise>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t");
      out.write("\n\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 width=\"100%\">\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
      // Attribute block: lists each formatted expression row when the handler's row count is above
      // zero, otherwise shows the none-selected message; the traffic block below has the same
      // shape with its own handler.
      out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.attribute\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"");
      out.write("${repBean.attributeFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n        <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.attributeFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
      out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.traffic\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"");
      out.write("${repBean.trafficFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n        <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.trafficFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
      out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n                <tr valign=top tr bgcolor=\"#FFFFFF\">\n                <td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n                <td width=\"99%\">\n                    ");
      // Unlike the two blocks above, the vendor block tests addedItemsSize and prints each added
      // item's message rather than formatted expression rows.
      out.write("\n                    <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                    <tr>\n                    <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.vendor\"/></td>\n                    </tr>\n    <c:choose>\n      <c:when test=\"");
      out.write("${repBean.vendorFilterHandler.addedItemsSize > 0}");
      out.write("\">\n        <c:forEach var=\"item\" items=\"");
      out.write("${repBean.vendorFilterHandler.addedItems}");
      out.write("\">\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${item.message}");
      out.write("\"/></td>\n                    </tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n                    </tr>\n      </c:otherwise>\n    </c:choose>\n                    </table>\n                    ");
      out.write("\n                </td>\n                </tr>\n                \n\t\t\t\t</table>\n\t\t\t\t");
      out.write("\n\t\t\t</td>\n\t\t\t</tr>\n  </c:otherwise>\n</c:choose>\n\t\t\t</table>\n\t\t\t");
      out.write("\n\t\t</tr>\n\t\t</table>\n\t\t");
      out.write("\n\t</td>\n");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop of page processing, so it is neither cleared nor
      // reported.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Skipped for an unbuffered writer; otherwise drops the partial markup still held in the
        // buffer, so the error output does not follow half a table.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the failure to the page context's handling; no error page was given when the
        // context was created.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after success or failure, returning the page context to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
