/*
 * Renders the optional-settings block of a report definition page as one HTML table row. The row
 * holds a label, an edit control shown only in one case, and summary panels for busy hour,
 * group-by, ranking, filtered results and rehoming, or else a none-selected line. Almost all
 * output is fixed text written to the page's JspWriter, tag markup and ${...} expressions
 * included; the one evaluated expression decides whether edit.jspf is included. _jspService sets
 * up a PageContext from the default JspFactory, writes in a fixed sequence, routes failures
 * through the catch block and releases the context in finally.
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
   * As with the step-five page, request dispatch comes from HttpJspBase and the getDependants
   * contract from JspSourceDependent.
   */
  public final class stepOpt_005fdone_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


        /**
         * Static and shared across all instances; getDependants returns it as is.
         */
        private static java.util.Vector _jspx_dependants;

    /**
     * Hands back the static field itself, so callers share one object rather than receiving
     * copies.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws java.io.IOException, ServletException {

        // Starting every local at null lets the catch and finally blocks tell which setup steps
        // finished before a failure.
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
            response.setContentType("text/html");
            // Null error page URL, session required, and an 8192-character buffer with auto-flush.
            // Until 8192 characters are written nothing is sent, so the catch block can still
            // clear a partial row.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the writer reference that the catch block restores into out before clearing.
            _jspx_out = out;

      // Opens the row with the opt anchor and the label cell, followed by the opening markup of
      // the options test.
      out.write("   <tr>\n   <td><a name=\"opt\"></a>\n      <table cellpadding=2 cellspacing=1 border=0 width=\"100%\" class=\"stepBorder\">\n      <tr class=\"stepBody\">\n      <td>\n         <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n         <tr valign=top>\n         <td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.optional\"/></td>\n<c:choose>\n <c:when test=\"");
      // The c:choose, c:if and ${...} markup is emitted as literal text; this method evaluates
      // only the c:when and c:if tests around the edit include below, to guard it.
      out.write("${repBean.optionsSelected}");
      out.write("\">\n         <td align=\"right\">\n   <c:if test=\"");
      out.write("${!(repBean.state.stateFreezeEditReportActions)}");
      out.write("\">\n    ");
      // Includes edit.jspf?operation=optional&currentStep=opt into the current writer without
      // flushing first. "edit.jspf" has no '?', so the separator is always '?'.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${repBean.optionsSelected && !(repBean.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        // Reached only when both tests hold. With optionsSelected true and
        // stateFreezeEditReportActions false, the control is included. If either fails, for
        // example options selected but actions frozen, the include is skipped and no edit control
        // appears.
        JspRuntimeLibrary.include(request, response,
                new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?')
                .append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=")
                .append(JspRuntimeLibrary.URLEncode("optional", request.getCharacterEncoding())).append("&")
                .append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=")
                .append(JspRuntimeLibrary.URLEncode("opt", request.getCharacterEncoding())).toString(), out, false);
      }
      // Everything written from here is fixed text, so the panel markup below is the same on every
      // request.
      out.write("\n    </c:if>\n          </td>\n            </tr>\n         <tr>\n         <td colspan=2>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n            <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n            <td width=\"99%\">\n               <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                  <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.busyhoursmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                  <td class=\"bodyTextSm\">\n                  <c:out value=\"");
      // The busy hour panel holds a summary expression plus an optional list of filter rows,
      // guarded by a row-count test written as text.
      out.write("${repBean.busyHour.summaryText}");
      out.write("\"/>\n      <c:if test=\"");
      out.write("${repBean.busyHourFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n                  <br>\n          <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.busyHourFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n                  <c:out value=\"");
      out.write("${expRowStr}");
      // The group-by, ranking and filtered panels each hold a single summary expression inside
      // their own small table.
      out.write("\"/>\n          </c:forEach>\n      </c:if>\n                  </td>\n                        </tr>\n                  </table>\n               </td></tr>\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.groupby\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.groupBySummaryText}");
      out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td></tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.rankingsmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.ranking.summaryText}");
      out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.filtered\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.filteredNHigh.summaryText}");
      out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               <c:choose>\n\t       <c:when test=\"");
      // The rehoming test chooses between an empty table and a panel showing rehomeText; both
      // branches are written out as text.
      out.write("${!repBean.rehomingPossible}");
      out.write("\">\n\t       <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         </table>\n\t       </c:when>\n\t\t<c:otherwise>\n               <tr>\n\t        <td>\n\t         <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         <tr>\n\t         <td colspan=2 class=\"bodyTextSmBoldGrey\" align=center><bean:message bundle=\"report\" key=\"report.definereport.text.rehoming\"/></td>\n\t         </tr>\n\t         <tr bgcolor=\"#FFFFFF\">\n\t         <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.rehomeText}");
      out.write("\"/></td>\n\t         </tr>\n\t         </table>\n\t        </td>\n               </tr>\n               </table>\n            </td>\n            </tr>\n             </c:otherwise>\n\t\t</c:choose>\n            </table>\n         </td>\n         </tr>\n  </c:when>\n  <c:otherwise>\n         </tr>\n         <tr><td>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n               <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n               <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n            </tr>\n            </table>\n         </td></tr>\n\n  </c:otherwise>\n</c:choose>\n         </table>\n      </td>\n      </tr>\n      </table>\n   </td>\n   </tr>\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly, with no buffer clearing and no error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clears only when a buffer exists; unsent output is dropped so the error response is not
        // mixed with part of the row.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If getPageContext never returned, there is no context to report through, and the catch
        // ends here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit once the factory has been obtained, returning the context to the
      // factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
