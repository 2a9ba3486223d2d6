/*
 * Renders a report-definition summary and a delete-confirmation form as one HTML response. The
 * left column holds one bordered panel per report step: report name, data source, focal entity,
 * fields, date/time, filtering and optional settings. The right column holds a form that posts to
 * the report-deletion action with yes and no image buttons. Almost all output is fixed text passed
 * to the page writer in order. The only decisions made in Java are six Boolean expression
 * evaluations against the OpenReportingForm session attribute; each one that is true includes
 * edit.jspf with an operation and currentStep pair. One page context, obtained at the start,
 * serves every write and include and is released in the finally block.
 */
package com.valvalia.WEB_002dINF.jsp.reporting;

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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Runs as a JSP page through HttpJspBase, whose service method passes each request to _jspService.
 * Implementing JspSourceDependent lets the container ask this page which other files it is built
 * from.
 */
public final class select_005freport_jspf extends HttpJspBase implements JspSourceDependent {
  /**
   * Holds the eight page paths this page depends on. The initial capacity of 8 equals the eight
   * entries added in the static block, so the Vector never has to grow. Because the field is
   * static, every instance and every caller of getDependants share this one list.
   */
  private static Vector dependants = new Vector( 8 );

  static {
    // Entries are added once, when the class loads. Each path is absolute from the web application
    // root and lies under /WEB-INF, which the servlet container does not serve directly to
    // clients, so these files are reached only through includes.
    dependants.add( "/WEB-INF/jsp/reporting/stepsall_done.jspf" );
    dependants.add( "/WEB-INF/jsp/reporting/report_name.jsp" );
    dependants.add( "/WEB-INF/jsp/reporting/step1_done.jsp" );
    dependants.add( "/WEB-INF/jsp/reporting/step2_done.jsp" );
    dependants.add( "/WEB-INF/jsp/reporting/step3_done.jsp" );
    dependants.add( "/WEB-INF/jsp/reporting/step4_done.jsp" );
    dependants.add( "/WEB-INF/jsp/reporting/step5_done.jsp" );
    dependants.add( "/WEB-INF/jsp/reporting/stepOpt_done.jsp" );
  }

  /**
   * Returns the shared static Vector itself, not a copy. A caller that changes the returned list
   * therefore changes what every later call sees. The container reads this list to check whether
   * any listed file changed since the page was built.
   */
  public List getDependants() {
    return dependants;
  }

  /**
   * Writes the whole page in one pass. First comes the fixed opening markup, then one panel per
   * step, each with an optional edit.jspf include in its header, and finally the delete form. Any
   * Throwable raised along the way goes to the catch block. A SkipPageException stops there; any
   * other Throwable is passed to the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    // These locals start as null so the catch and finally blocks can tell how far setup got. For
    // example, a failure inside getPageContext leaves jspx_page_context null, and the catch block
    // then skips handlePageException.
    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the writer first obtained from the page context. The catch block restores out from
    // this copy before it clears the buffer, so the buffer of that original writer is the one
    // cleared.
    JspWriter jspx_out = null;
    PageContext jspx_page_context = null;
    try {
      // The default factory supplies the page context here and takes it back in the finally block.
      // If it were null, the next call would throw, and the finally check would skip the release.
      jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer exist, so it is already in
      // place before any body text reaches the buffer.
      response.setContentType( "text/html" );
      // Arguments in order: no error page URL, a session is required (one is created if the
      // request has none), an 8192-character buffer, and autoflush on. With autoflush, output
      // beyond 8192 characters is sent to the client in the middle of rendering instead of raising
      // a buffer overflow.
      pageContext = jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
      jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      // Every write and every include below goes through this one buffered writer. Panel markup
      // and included edit.jspf output therefore appear in exactly the order of the calls.
      out = pageContext.getOut();
      jspx_out = out;
      // Starts with an HTML comment naming the fragment. It then opens the outer two-column table;
      // its first cell, one percent wide, holds the stack of step panels.
      out.write( "<!-- Source Navigation: select_report.jspf --> " );
      out.write( "\n<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n<tr valign=top>\n<td width=\"1%\">\n<table cellpadding=0 cellspacing=5 width=\"100%\">\n<tr valign=top>\n<td width=\"1%\">\n\t<table cellpadding=0 cellspacing=4 width=300>\n\t\t" );
      // The c:set text names repBean as the session's OpenReportingForm for the expressions in the
      // surrounding markup. The Java conditions below do not use repBean; they read
      // sessionScope.OpenReportingForm directly.
      out.write( "<c:set var=\"repBean\" value=\"" );
      out.write( "${sessionScope.OpenReportingForm}" );
      out.write( "\"/>\n<c:set var=\"dontShow\" value=\"true\" scope=\"request\"/>\n\n" );
      // Report-name panel. When reportName is not empty, the name and the description appear,
      // separated by two line breaks; otherwise the report bundle's noneselected message appears
      // in grey.
      out.write( "\t<tr>\n\t<td><a name=\"step1\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.reportname\"/>:</td>\n\t\t\t<td align=right>&nbsp;<!--a href=\"report.jsp<? if ($_SESSION['reportMode'] == \"run\") echo \"?chart=edit\"; ?>\"><img src=\"images/buttons/gray/edit.gif\" class=\"button\" hspace=2 alt=\"edit\"></a--></td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n<c:choose>\n  <c:when test=\"" );
      out.write( "${not empty repBean.reportName}" );
      out.write( "\">\t\t\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t\t\t<c:out value=\"" );
      out.write( "${repBean.reportName}" );
      out.write( "\"/><br><br>\n\t\t\t\t\t<c:out value=\"" );
      out.write( "${repBean.description}" );
      out.write( "\"/>\n\t\t\t\t</td>\n  </c:when>\n  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n" );
      // write(int) emits a single character; 10 is a line feed, which separates this panel's text
      // from the next.
      out.write( 10 );
      // Step 1 panel (data source). After the c:when test text, the characters 34 and 62 (a double
      // quote and '>') and a line feed close the tag, just before the edit link is inserted.
      out.write( "\n\t<tr>\n\t<td><a name=\"step1\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step1\"/></td>\n\n\n\t\t\t<td align=right>\n<c:choose>\n<c:when test=\"" );
      out.write( "${repBean.dataSourceStepSelected && !(repBean.state.stateFreezeEditReportActions)}" );
      out.write( 34 );
      out.write( 62 );
      // The include runs only when the data source step is selected and the report state does not
      // freeze edit actions. Asking evaluate for Boolean.class makes it coerce the result to a
      // Boolean. For example, selected true with freeze true gives true && false, which is false,
      // so no edit link is written. A missing OpenReportingForm makes the first operand null,
      // which coerces to false, so nothing is included.
      out.write( 10 );
      // This builds the URL "edit.jspf?operation=reptype&currentStep=step1". The literal holds no
      // '?', so indexOf gives -1 and '?' is chosen as the separator. Names and values are
      // URL-encoded with the request's character encoding. The final false means the buffer is not
      // flushed before the include, so the included output lands in sequence inside the same
      // 8192-character buffer.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dataSourceStepSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include( request, response, "edit.jspf" + ("edit.jspf".indexOf( '?' ) > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode( "operation", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "reptype", request.getCharacterEncoding() ) + "&" + JspRuntimeLibrary.URLEncode( "currentStep", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "step1", request.getCharacterEncoding() ), out, false );
      }
      // Ends step 1's header. The c:when branch continues in a colspan=2 cell, the otherwise
      // branch in a plain cell, and then comes the data source name or the noneselected message.
      out.write( "\n\t\t\t</td>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n  </c:when>\n  <c:otherwise>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n<c:choose>\n  <c:when test=\"" );
      out.write( "${not empty repBean.dataSourceName}" );
      out.write( "\">\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t\t\t\t&nbsp;<c:out value=\"" );
      out.write( "${repBean.dataSourceName}" );
      out.write( "\"/>\n\t\t\t\t</td>\n  </c:when>\n  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n" );
      // Step 2 panel (focal entity). Its step2 anchor is wrapped in a c:when on entitySelected,
      // while the anchors of the other panels are written unconditionally.
      out.write( 10 );
      out.write( "\t<tr>\n\t<td><c:choose><c:when test=\"" );
      out.write( "${repBean.entitySelected}" );
      out.write( "\"><a name=\"step2\"></a></c:when></c:choose>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step2\"/></td>\n\t\t\t<td align=\"right\">\n<c:choose>\n  <c:when test=\"" );
      out.write( "${repBean.entitySelected && !(repBean.state.stateFreezeEditReportActions)}" );
      out.write( 34 );
      out.write( 62 );
      out.write( 10 );
      // Same pattern as step 1, but keyed on entitySelected. When the condition is true, edit.jspf
      // receives operation=focalenttype and currentStep=step2.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.entitySelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include( request, response, "edit.jspf" + ("edit.jspf".indexOf( '?' ) > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode( "operation", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "focalenttype", request.getCharacterEncoding() ) + "&" + JspRuntimeLibrary.URLEncode( "currentStep", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "step2", request.getCharacterEncoding() ), out, false );
      }
      // The step 2 body shows selectedFocalEntityName when it is not empty, and otherwise the
      // noneselected message, inside the same spacer-cell layout as step 1.
      out.write( "\n\t\t\t</td>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n  </c:when>\n  <c:otherwise>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n<c:choose>\n  <c:when test=\"" );
      out.write( "${not empty repBean.selectedFocalEntityName}" );
      out.write( "\">\n                <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"" );
      out.write( "${repBean.selectedFocalEntityName}" );
      out.write( "\"/></td>\n  </c:when>\n  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n" );
      out.write( 10 );
      // Step 3 panel (fields). Here the edit link sits inside a c:if rather than a c:choose, so
      // the body row that follows is the same whether or not the link appears.
      out.write( "\t<tr>\n\t<td><a name=\"step3\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step3\"/></td>\n\t\t\t\t<td align=\"right\">\n<c:if test=\"" );
      out.write( "${repBean.fieldSelected && !(repBean.state.stateFreezeEditReportActions)}" );
      out.write( 34 );
      out.write( 62 );
      out.write( 10 );
      // Includes edit.jspf with operation=fieldselect and currentStep=step3, but only when fields
      // are selected and edits are not frozen. Either flag failing skips the include, and the
      // header cell stays empty.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.fieldSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include( request, response, "edit.jspf" + ("edit.jspf".indexOf( '?' ) > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode( "operation", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "fieldselect", request.getCharacterEncoding() ) + "&" + JspRuntimeLibrary.URLEncode( "currentStep", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "step3", request.getCharacterEncoding() ), out, false );
      }
      out.write( "\n</c:if>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td colspan=2>\n\t\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t\t\t<tr valign=top>\n\t\t\t\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\t\t\t\t\t\t\n<c:choose>\n  <c:when test=\"" );
      // The body cell prints oneLineEntryForFields when it is not empty, and otherwise the
      // noneselected message.
      out.write( "${not empty repBean.oneLineEntryForFields}" );
      out.write( "\">\n\t\t\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"" );
      out.write( "${repBean.oneLineEntryForFields}" );
      out.write( "\"/></td>\n  </c:when>\n  <c:otherwise>\n  \t\t\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\n\n\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n" );
      out.write( 10 );
      // Step 4 panel (date/time). The whole header cell and body depend on dateTimeSelected, and
      // the freeze check is nested inside as its own c:if around the edit link.
      out.write( "\t<tr>\n\t<td><a name=\"step4\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step4\"/></td>\n<c:choose>\n <c:when test=\"" );
      out.write( "${repBean.dateTimeSelected}" );
      out.write( "\">\n\t\t\t<td align=right>\n\t\t\t<c:if test=\"" );
      out.write( "${!(repBean.state.stateFreezeEditReportActions)}" );
      out.write( "\">\n\t\t\t\t" );
      // This one Java condition combines the outer dateTimeSelected test and the nested freeze
      // test. The include therefore happens only when both surrounding tags would allow it. For
      // example, dateTimeSelected false gives false && anything, which is false, so the include is
      // skipped whatever the freeze state is.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dateTimeSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include( request, response, "edit.jspf" + ("edit.jspf".indexOf( '?' ) > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode( "operation", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "datetime", request.getCharacterEncoding() ) + "&" + JspRuntimeLibrary.URLEncode( "currentStep", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "step4", request.getCharacterEncoding() ), out, false );
      }
      // Inside the grey date table, calendarView chooses between two layouts. One lists
      // allDateRanges, each entry's key followed by its time slices. The other shows the relative
      // period summary.
      out.write( "\n\t\t\t</c:if>\n            </td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\" ><bean:message bundle=\"report\" key=\"report.definereport.text.selecteddate\"/></td>\n\n\t<c:choose>\n\t  <c:when test=\"" );
      out.write( "${repBean.calendarView}" );
      // Each item has a key and a value. Its value is looped over in turn, and status.last
      // suppresses the separator after the final slice, so slices a, b and c print as a, b and c
      // with a comma only between them.
      out.write( "\">\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t<c:forEach var=\"item\" items=\"" );
      out.write( "${repBean.allDateRanges}" );
      out.write( "\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n\t\t\t\t\t\t<span class=\"bodyTextBold\"><c:out value=\"" );
      out.write( "${item.key}" );
      out.write( "\" /></span>\n\t\t\t\t\t\t</td>\n" );
      out.write( "\n                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                        <c:forEach var=\"timeslice\" items=\"" );
      out.write( "${item.value}" );
      out.write( "\" varStatus=\"status\" >\n                            <c:out value=\"" );
      out.write( "${timeslice}" );
      out.write( "\"/>\n                            <c:if test=\"" );
      out.write( "${not status.last}" );
      out.write( "\">\n                                  ,&nbsp;\n                            </c:if>\n                        </c:forEach>\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t</c:forEach>\n\n\t\t\t\t\t<c:if test=\"" );
      // In the calendar branch, the start-of-week row appears only when startOfWeekEnabled is
      // true. Its label is fixed English text, while the relative branch uses the startofweek
      // message key.
      out.write( "${repBean.startOfWeek.startOfWeekEnabled}" );
      out.write( "\">\n\t\t\t\t\t   <tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t   <td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n\t\t\t\t\t\t  Start Of Week:&nbsp; <c:out value=\"" );
      out.write( "${repBean.startOfWeek.select.selectedOptionLabel}" );
      // Relative branch: relativeNumber and relativePeriodLabel are printed together in bold, then
      // the optional start of week, the holiday selection, the week days and the extended days on
      // separate lines. selectedTimeSlices are joined with commas in the second cell.
      out.write( "\"/>\n\t\t\t\t\t\t</td>\n\t\t\n\t\t\t\t\t\t<td class=\"bodyTextSm\" valign=top width=\"99%\">\n\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t &nbsp;                                                        \n\t\t\t\t\t\t</td>                           \n\t\t\t\t\t   </tr>\n\t\t\t\t\t</c:if>\n\n\n\t  </c:when>\n\t  <c:otherwise>\n\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\" valign=top width=\"1%\"><span class=\"bodyTextBold\">\n                    <c:out value=\"" );
      out.write( "${repBean.relativeNumber}" );
      out.write( "\"/>&nbsp;\n                    <c:out value=\"" );
      out.write( "${repBean.relativePeriodLabel}" );
      out.write( "\"/>\n                    </span>\n\n\t\t\t\t\t<c:if test=\"" );
      out.write( "${repBean.startOfWeek.startOfWeekEnabled}" );
      out.write( "\">\n\t\t\t\t\t\t<br>\n\t\t\t\t\t\t<bean:message bundle=\"report\" key=\"report.definereport.text.startofweek\"/>:&nbsp; <c:out value=\"" );
      out.write( "${repBean.startOfWeek.select.selectedOptionLabel}" );
      out.write( "\"/> \n\t\t\t\t\t\t<br>\t\n\t\t\t\t\t</c:if>\n\t\t\t\t\t\t\n                    <c:out value=\"" );
      out.write( "${repBean.relativeCalFilter.holidaySelector.selectedOption}" );
      out.write( "\"/>&nbsp;\n                    <br><c:out value=\"" );
      out.write( "${repBean.relativeCalFilter.weekDaysPrintOut}" );
      out.write( "\"/>&nbsp;\n                    <br><c:out value=\"" );
      out.write( "${repBean.relativeCalFilter.extendedDaysPrintOut}" );
      out.write( "\"/></td>\n\n                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                    <c:forEach var=\"timeslice\" items=\"" );
      out.write( "${repBean.selectedTimeSlices}" );
      out.write( "\" varStatus=\"status\" >\n                        <c:out value=\"" );
      out.write( "${timeslice}" );
      out.write( "\"/>\n                        <c:if test=\"" );
      out.write( "${not status.last}" );
      // Closes step 4. When no date/time is selected, the otherwise branch shows only the
      // noneselected message in a spacer row.
      out.write( "\">\n                              ,&nbsp;\n                        </c:if>\n                    </c:forEach>\n                    </td> </tr>\n\n\t  </c:otherwise>\n\t</c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n  </c:when>\n  <c:otherwise>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n  </c:otherwise>\n</c:choose>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n" );
      out.write( 10 );
      // Step 5 panel (filtering). Unlike steps 1 to 3, its header's otherwise branch writes a
      // non-breaking space, so the right cell is never empty.
      out.write( "\t<tr>\n\t<td><a name=\"step5\"></a>\n\t\t" );
      out.write( "\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t" );
      out.write( "\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step5\"/></td>\n\t\t\t<td align=\"right\">\n<c:choose>\n  <c:when test=\"" );
      out.write( "${repBean.filteringSelected && !(repBean.state.stateFreezeEditReportActions)}" );
      out.write( "\">\n    " );
      // Includes edit.jspf with operation=filtering and currentStep=step5. The condition is the
      // same test as the c:when text written just before it.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.filteringSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include( request, response, "edit.jspf" + ("edit.jspf".indexOf( '?' ) > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode( "operation", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "filtering", request.getCharacterEncoding() ) + "&" + JspRuntimeLibrary.URLEncode( "currentStep", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "step5", request.getCharacterEncoding() ), out, false );
      }
      out.write( "\n  </c:when>\n  <c:otherwise>\n    &nbsp;\n  </c:otherwise>\n</c:choose>\n\t\t\t</td>\n\t\t\t</tr>\n<c:choose>\n  <c:when test=\"" );
      // An anyFilterSet of false selects a single noneselected row. Otherwise three sub-tables
      // follow, for attribute, traffic and vendor filters, each inside its own spacer row.
      out.write( "${repBean.anyFilterSet == false}" );
      out.write( "\">\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n  </c:when>\n  <c:otherwise>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t" );
      out.write( "\n\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 width=\"100%\">\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t" );
      out.write( "\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.attribute\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"" );
      // The attribute sub-table lists formattedFilterExprRowStrings, one per row, when
      // filterExpRowsCount is above zero. A count of zero shows noneselected even though the outer
      // branch reported some filter as set.
      out.write( "${repBean.attributeFilterHandler.filterExpRowsCount > 0}" );
      out.write( "\">\n        <c:forEach var=\"expRowStr\" items=\"" );
      out.write( "${repBean.attributeFilterHandler.formattedFilterExprRowStrings}" );
      out.write( "\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"" );
      out.write( "${expRowStr}" );
      out.write( "\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t" );
      out.write( "\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t" );
      out.write( "\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.traffic\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"" );
      // The traffic sub-table follows the same rule as the attribute one, but reads
      // trafficFilterHandler's count and formatted rows.
      out.write( "${repBean.trafficFilterHandler.filterExpRowsCount > 0}" );
      out.write( "\">\n        <c:forEach var=\"expRowStr\" items=\"" );
      out.write( "${repBean.trafficFilterHandler.formattedFilterExprRowStrings}" );
      out.write( "\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"" );
      out.write( "${expRowStr}" );
      out.write( "\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t" );
      out.write( "\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n                <tr valign=top tr bgcolor=\"#FFFFFF\">\n                <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n                <td width=\"99%\">\n                    " );
      out.write( "\n                    <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                    <tr>\n                    <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.vendor\"/></td>\n                    </tr>\n    <c:choose>\n      <c:when test=\"" );
      // The vendor sub-table tests addedItemsSize rather than a row count and prints each added
      // item's message property.
      out.write( "${repBean.vendorFilterHandler.addedItemsSize > 0}" );
      out.write( "\">\n        <c:forEach var=\"item\" items=\"" );
      out.write( "${repBean.vendorFilterHandler.addedItems}" );
      out.write( "\">\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td class=\"bodyTextSm\"><c:out value=\"" );
      out.write( "${item.message}" );
      out.write( "\"/></td>\n                    </tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n                    </tr>\n      </c:otherwise>\n    </c:choose>\n                    </table>\n                    " );
      // Closes the three filter sub-tables, then the otherwise branch, then step 5's body table
      // and its border.
      out.write( "\n                </td>\n                </tr>\n                \n\t\t\t\t</table>\n\t\t\t\t" );
      out.write( "\n\t\t\t</td>\n\t\t\t</tr>\n  </c:otherwise>\n</c:choose>\n\t\t\t</table>\n\t\t\t" );
      out.write( "\n\t\t</tr>\n\t\t</table>\n\t\t" );
      out.write( "\n\t</td>\n" );
      out.write( 10 );
      // Optional-settings panel, anchored as opt. Its body depends on optionsSelected, and the
      // freeze check is nested around the edit link as in step 4.
      out.write( "   <tr>\n   <td><a name=\"opt\"></a>\n      <table cellpadding=2 cellspacing=1 border=0 width=\"100%\" class=\"stepBorder\">\n      <tr class=\"stepBody\">\n      <td>\n         <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n         <tr valign=top>\n         <td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.optional\"/></td>\n<c:choose>\n <c:when test=\"" );
      out.write( "${repBean.optionsSelected}" );
      out.write( "\">\n         <td align=\"right\">\n   <c:if test=\"" );
      out.write( "${!(repBean.state.stateFreezeEditReportActions)}" );
      out.write( "\">\n    " );
      // Uses the same combined condition as step 4. It includes edit.jspf with operation=optional
      // and currentStep=opt, matching the panel's anchor name.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.optionsSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include( request, response, "edit.jspf" + ("edit.jspf".indexOf( '?' ) > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode( "operation", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "optional", request.getCharacterEncoding() ) + "&" + JspRuntimeLibrary.URLEncode( "currentStep", request.getCharacterEncoding() ) + "=" + JspRuntimeLibrary.URLEncode( "opt", request.getCharacterEncoding() ), out, false );
      }
      // Busy-hour summary text. Its filter expression rows follow after a line break, and only
      // when busyHourFilterHandler's filterExpRowsCount is above zero.
      out.write( "\n    </c:if>\n          </td>\n            </tr>\n         <tr>\n         <td colspan=2>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n            <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n            <td width=\"99%\">\n               <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                  <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.busyhoursmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                  <td class=\"bodyTextSm\">\n                  <c:out value=\"" );
      out.write( "${repBean.busyHour.summaryText}" );
      out.write( "\"/>\n      <c:if test=\"" );
      out.write( "${repBean.busyHourFilterHandler.filterExpRowsCount > 0}" );
      out.write( "\">\n                  <br>\n          <c:forEach var=\"expRowStr\" items=\"" );
      out.write( "${repBean.busyHourFilterHandler.formattedFilterExprRowStrings}" );
      out.write( "\">\n                  <c:out value=\"" );
      out.write( "${expRowStr}" );
      // Group-by, ranking and filtered summaries each get a titled grey table holding one
      // summaryText row.
      out.write( "\"/>\n          </c:forEach>\n      </c:if>\n                  </td>\n                        </tr>\n                  </table>\n               </td></tr>\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.groupby\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"" );
      out.write( "${repBean.groupBySummaryText}" );
      out.write( "\"/></td>\n                  </tr>\n                  </table>\n               </td></tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.rankingsmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"" );
      out.write( "${repBean.ranking.summaryText}" );
      out.write( "\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.filtered\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"" );
      out.write( "${repBean.filteredNHigh.summaryText}" );
      // The rehoming row with rehomeText appears only when rehomingPossible is true; otherwise the
      // branch writes an empty table.
      out.write( "\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               <c:choose>\n\t       <c:when test=\"" );
      out.write( "${!repBean.rehomingPossible}" );
      out.write( "\">\n\t       <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         </table>\n\t       </c:when>\n\t\t<c:otherwise>\n               <tr>\n\t        <td>\n\t         <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         <tr>\n\t         <td colspan=2 class=\"bodyTextSmBoldGrey\" align=center><bean:message bundle=\"report\" key=\"report.definereport.text.rehoming\"/></td>\n\t         </tr>\n\t         <tr bgcolor=\"#FFFFFF\">\n\t         <td class=\"bodyTextSm\"><c:out value=\"" );
      out.write( "${repBean.rehomeText}" );
      out.write( "\"/></td>\n\t         </tr>\n\t         </table>\n\t        </td>\n               </tr>\n               </table>\n            </td>\n            </tr>\n             </c:otherwise>\n\t\t</c:choose>\n            </table>\n         </td>\n         </tr>\n  </c:when>\n  <c:otherwise>\n         </tr>\n         <tr><td>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n               <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n               <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n            </tr>\n            </table>\n         </td></tr>\n\n  </c:otherwise>\n</c:choose>\n         </table>\n      </td>\n      </tr>\n      </table>\n   </td>\n   </tr>\n" );
      out.write( 10 );
      // Right column: a delete-confirmation form that posts to /OpenDeleteReport.do with
      // DeletionType=ConfirmDeletion. The hidden fieldOp starts as noshow, and each image button's
      // onclick sets it to yes or no before the image input submits. The submitted value therefore
      // tells the action which button was pressed.
      out.write( "\n\t</table>\n</td>\n<td width=\"99%\">\n\n<html:form action=\"/OpenDeleteReport.do?DeletionType=ConfirmDeletion\">\n<html:hidden property=\"fieldOp\" value=\"noshow\"/>\n\n\t<table cellpadding=0 cellspacing=4 width=\"100%\">\n\t<tr>\n\t<td>\n\t\t<table cellpadding=7 cellspacing=1 width=\"100%\" class=\"lightSubTable\">\n\t<tr>\n\t<td align=center class=\"bodyText\" nowrap>\n\t\t<br><br>\n\t\t<span class=\"bodyText\">\n\t\t<bean:message bundle=\"report\" key=\"report.managereport.message.areyousure\"/> ( <font class=\"bodyTextBold\"><c:out value=\"" );
      // The document name is read from openDeleteFormBean.selectedDoc, and the folder path from
      // OpenDeleteReportForm.absoluteFolderPath.
      out.write( "${openDeleteFormBean.selectedDoc}" );
      out.write( "\"/></font> )<br/>\n\t\t<bean:message bundle=\"report\" key=\"report.managereport.text.fromfolder\"/> <font class=\"bodyTextBold\"><c:out value=\"" );
      out.write( "${OpenDeleteReportForm.absoluteFolderPath}" );
      out.write( "\"/></font>?</span><br><br>\n\t\t<span class=\"bodyTextBold\"><bean:message bundle=\"report\" key=\"report.managereport.message.deleted\"/></span><br><br>\n\t\t\n\t\t<table cellpadding=2 cellspacing=1 align=center>\n\t\t<tr>\n\t\t<td class=\"bodyText\">\n\t\t\t<table cellpadding=0 cellspacing=4>\n\t\t\t<tr>\n        \t<td><html:image onclick=\"OpenDeleteReportForm.fieldOp.value='yes';\" src=\"images/buttons/sage/yes.gif\" styleClass=\"button\" alt=\"yes\"></html:image></td>\n        \t<td><html:image onclick=\"OpenDeleteReportForm.fieldOp.value='no';\" src=\"images/buttons/sage/no.gif\" styleClass=\"button\" alt=\"no\"></html:image></td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t\t<br><br>\n\t</td>\n\t</tr>\n\t</table>\n\n\t</td>\n\t</tr>\n\t</table>\n\n</html:form>\n\n</td>\n</tr>\n</table>\n\n\n" );
    } catch (Throwable t) {
      // SkipPageException is passed over, so a page that stops processing on purpose ends without
      // error handling. For any other Throwable, buffered output that has not been sent is
      // discarded before the exception is handed on.
      if (!(t instanceof SkipPageException)) {
        out = jspx_out;
        // A buffer size of 0 means the writer is unbuffered, so there is nothing to clear. With
        // the 8192 buffer, text already sent by autoflush stays with the client, and only the
        // unsent remainder is cleared.
        if (out != null && out.getBufferSize() != 0) {
          out.clearBuffer();
        }
        if (jspx_page_context != null) {
          // Hands the exception to the page context, which deals with it according to the error
          // page given to getPageContext, here none. It is skipped when setup failed before a page
          // context existed.
          jspx_page_context.handlePageException( t );
        }
      }
    } finally {
      // Runs on success and on failure alike. It returns the page context to the factory that made
      // it, and is skipped only when no factory was ever obtained.
      if (jspxFactory != null) {
        jspxFactory.releasePageContext( jspx_page_context );
      }
    }
  }
}
