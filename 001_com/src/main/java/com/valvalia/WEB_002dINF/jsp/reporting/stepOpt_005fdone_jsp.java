/*
 * Writes the HTML row that summarizes the optional-settings step of a report definition, under an
 * anchor named opt. _jspService creates a page context with an 8192-character buffer, writes fixed
 * markup in order, and evaluates one combined EL condition to decide whether edit.jspf is included
 * for the edit link. The markup's two branches, keyed on optionsSelected, show either busy hour
 * with its filter rows, group by, ranking, filtered results, rehoming and a read-only
 * confidence-factor checkbox, or a none-selected message. Failures clear the remaining buffer and
 * go to the page context's handling, and the finally block gives the page context back to its
 * factory.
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
 * Servlet page class: HttpJspBase passes each request to _jspService, and getDependants answers
 * the JspSourceDependent query.
 */
public final class stepOpt_005fdone_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Static list shared by every instance of the page and only read, by getDependants.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * Returns the shared static list itself, not a copy.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

  /**
   * The writer and page-context locals start as null so the catch and finally blocks can check how
   * far setup got.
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
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the writer exists, so the response is marked text/html from the start; no
      // charset is named.
      response.setContentType("text/html");
      // No error page, a required session, an 8192-character buffer and autoflush on: output past
      // the first 8192 characters may already be sent when something later fails, and only the
      // unsent rest can be cleared.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Saved so the catch block can reset out to the page's own writer before clearing it.
      _jspx_out = out;

      // Writes the opt anchor, the step label and the start of a choice on optionsSelected, whose
      // first branch opens the right-aligned edit cell.
      out.write("\n   <tr>\n   <td><a name=\"opt\"></a>\n      <table cellpadding=2 cellspacing=1 border=0 width=\"100%\" class=\"stepBorder\">\n      <tr class=\"stepBody\">\n      <td>\n         <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n         <tr valign=top>\n         <td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.optional\"/></td>\n<c:choose>\n <c:when test=\"");
      out.write("${repBean.optionsSelected}");
      out.write("\">\n         <td align=\"right\">\n   <c:if test=\"");
      // This condition reaches the client as text, so the edit link is guarded by the c:when and
      // c:if tests, evaluated here: it is left out when the report is frozen or is a template.
      out.write("${!(repBean.state.stateFreezeEditReportActions) && !repBean.isTemplate}");
      // Worked case: optionsSelected true, stateFreezeEditReportActions false and isTemplate false
      // give true && true && true, so the link is included; flipping any one of them skips it, and
      // a missing repBean yields null, which EL coerces to false.
      out.write("\">\n    ");
      // runtime include of the edit link with the operation and step as query parameters
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${repBean.optionsSelected && !(repBean.state.stateFreezeEditReportActions) && !repBean.isTemplate}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        // "edit.jspf" holds no '?', so indexOf returns -1 and '?' starts the query, producing
        // edit.jspf?operation=optional&currentStep=opt. The false flag leaves the buffer
        // unflushed, so the included link is written into the same out, in order.
        JspRuntimeLibrary.include(request, response,
            new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?')
            .append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=")
            .append(JspRuntimeLibrary.URLEncode("optional", request.getCharacterEncoding())).append("&")
            .append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=")
            .append(JspRuntimeLibrary.URLEncode("opt", request.getCharacterEncoding())).toString(), out, false);
      }
      // Busy-hour block: the summary text comes first, and the c:if that follows adds a line break
      // and each formatted filter row only when the busy-hour handler has more than zero rows.
      out.write("\n    </c:if>\n          </td>\n            </tr>\n         <tr>\n         <td colspan=2>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n            <td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n            <td width=\"99%\">\n               <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                  <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.busyhoursmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                  <td class=\"bodyTextSm\">\n                  <c:out value=\"");
      out.write("${repBean.busyHour.summaryText}");
      out.write("\"/>\n      <c:if test=\"");
      out.write("${repBean.busyHourFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n                  <br>\n          <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.busyHourFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n                  <c:out value=\"");
      out.write("${expRowStr}");
      // Group by is shown as one summary string rather than as rows.
      out.write("\"/>\n          </c:forEach>\n      </c:if>\n                  </td>\n                        </tr>\n                  </table>\n               </td></tr>\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.groupby\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.groupBySummaryText}");
      // Ranking, and after it the filtered block, each print a single summaryText from their own
      // bean.
      out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td></tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.rankingsmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.ranking.summaryText}");
      out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.filtered\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.filteredNHigh.summaryText}");
      // The rehoming block prints rehomeText from repBean directly.
      out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               \n               \n               \n               \n               <tr>\n\t        <td>\n\t         <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         <tr>\n\t         <td colspan=2 class=\"bodyTextSmBoldGrey\" align=left><bean:message bundle=\"report\" key=\"report.definereport.text.rehomingcaps\"/></td>\n\t         </tr>\n\t         <tr bgcolor=\"#FFFFFF\">\n\t         <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.rehomeText}");
      // The confidence factor is shown as a disabled checkbox, so this summary displays the
      // setting but cannot change it.
      out.write("\"/></td>\n\t         </tr>\n\t         </table>\n\t        </td>\n               </tr>\n               \n               <tr>\n\t        <td>\n                  \n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t<tr>\n               <td align=\"left\" class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.confidencefactorcaps\"/>:</td>\n\t\t</tr>\n     \t<tr  bgcolor=\"#FFFFFF\">\n\t\t\t<td align=\"left\" class=\"bodyTextSm\"><input type=\"checkbox\" disabled=\"true\" <c:if test='");
      // EL compares as strings when one side is a String, so either the text "true" or a Boolean
      // true adds checked; any other value leaves the box unchecked.
      out.write("${repBean.confidenceFactor==\"true\"}");
      // The otherwise branch closes the label row early and shows the none-selected message; both
      // branches then share the closing tags for the step table, cell and row.
      out.write("'>checked</c:if> />\n <bean:message bundle=\"report\" key=\"report.definereport.text.confidencefactor\"/></td>\n   \t\t</tr>\n\t</table>\n\t\t\n            \n          </td>\n            </tr>  \n               \n               \n               </table>\n            </td>\n            </tr>\n            \n            \n            </table>\n         </td>\n         </tr>\n  </c:when>\n  <c:otherwise>\n         </tr>\n         <tr><td>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n               <td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n               <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n            </tr>\n            </table>\n         </td></tr>\n\n  </c:otherwise>\n</c:choose>\n         </table>\n      </td>\n      </tr>\n      </table>\n   </td>\n   </tr>\n");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop of page processing, so it is neither cleared nor
      // reported.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Skipped when the writer has no buffer; otherwise drops unsent partial markup before the
        // error handling writes anything.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Passes the failure to the page context's handling; no error page was set when the
        // context was created.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after success or failure, giving the page context back to the factory that created
      // it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
