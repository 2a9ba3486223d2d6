/*
 * Renders a read-only summary of a report definition as HTML table rows, with one block each for
 * the report name, steps one to five and the optional settings. Nearly all of the output is
 * literal markup written straight to the response. The Java code evaluates only one test per
 * editable step, each against the session attribute OpenReportingForm, and uses it to decide
 * whether to include edit.jspf with that step's operation and step name. The single request method
 * first obtains a page context and its writer, then writes the blocks in fixed order. On failure
 * it clears any unflushed output and passes the error to the page context, and it always releases
 * the context at the end.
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
 * Implements JspSourceDependent so the Jasper runtime can ask which other page files this output
 * depends on, through getDependants.
 */
public final class stepsall_005fdone_jspf extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Static and shared by every instance and request. It is filled once in the static block below
   * and never changed afterwards.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 7 matches the seven paths added next, so the Vector never has to
    // grow.
    _jspx_dependants = new java.util.Vector(7);
    _jspx_dependants.add("/WEB-INF/jsp/reporting/report_name.jsp");
    _jspx_dependants.add("/WEB-INF/jsp/reporting/step1_done.jsp");
    _jspx_dependants.add("/WEB-INF/jsp/reporting/step2_done.jsp");
    _jspx_dependants.add("/WEB-INF/jsp/reporting/step3_done.jsp");
    _jspx_dependants.add("/WEB-INF/jsp/reporting/step4_done.jsp");
    _jspx_dependants.add("/WEB-INF/jsp/reporting/step5_done.jsp");
    _jspx_dependants.add("/WEB-INF/jsp/reporting/stepOpt_done.jsp");
  }

  /**
   * Returns the static Vector itself rather than a copy, so any caller that changes the list
   * changes it for every instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles one request from start to finish. All of its working state is local, so concurrent
   * requests share only the static dependants list and, through the session, the OpenReportingForm
   * object that the edit tests read.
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
    PageContext _jspx_page_context = null;


    try {
      // The factory is kept in a local variable so the finally block can tell whether it was ever
      // obtained before releasing the page context.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Sets the content type before the page context and writer exist, so it is in place before
      // any output. No charset is given here.
      response.setContentType("text/html");
      // The arguments are: this servlet, the request, the response, no error page URL, a session
      // is needed, an 8192-byte buffer, and auto-flush on. With auto-flush, a full buffer is sent
      // to the client rather than causing an error, so on large output the catch block can only
      // clear whatever came after the last flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because a session was requested above, this session is the one whose OpenReportingForm
      // attribute every edit test below reads.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer apart from out, so the catch block writes to and clears that
      // writer.
      _jspx_out = out;

// The "${...}" expressions and the c:, bean: tags in these strings are written to the response as
// literal text. This method does not evaluate them, so their values come from whatever later
// handles the written markup; only the tests around the edit includes are evaluated here.
out.write("<c:set var=\"repBean\" value=\"");
// The expression text itself goes into the c:set value attribute. repBean therefore exists only in
// the written markup and is never defined in this method.
out.write("${sessionScope.OpenReportingForm}");
// Sets dontShow in request scope, but only as text in the markup; nothing in this method reads it.
out.write("\"/>\n<c:set var=\"dontShow\" value=\"true\" scope=\"request\"/>\n\n");
// Report-name block. It has no edit include. The markup chooses between the name with its
// description and the "none selected" message, depending on whether reportName is empty.
out.write("\t<tr>\n\t<td><a name=\"step1\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.reportname\"/>:</td>\n\t\t\t<td align=right>&nbsp;<!--a href=\"report.jsp<? if ($_SESSION['reportMode'] == \"run\") echo \"?chart=edit\"; ?>\"><img src=\"images/buttons/gray/edit.gif\" class=\"button\" hspace=2 alt=\"edit\"></a--></td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n<c:choose>\n  <c:when test=\"");
out.write("${not empty repBean.reportName}");
out.write("\">\t\t\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t\t\t<c:out value=\"");
out.write("${repBean.reportName}");
out.write("\"/><br><br>\n\t\t\t\t\t<c:out value=\"");
out.write("${repBean.description}");
out.write("\"/>\n\t\t\t\t</td>\n  </c:when>\n  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n");
// Single-character writes like this one emit the line breaks that separate one step block from the
// next.
out.write('\n');
// Step 1 (data source) block header. The right-hand cell will hold either the edit button or
// nothing.
out.write("\n\t<tr>\n\t<td><a name=\"step1\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step1\"/></td>\n\n\n\t\t\t<td align=right>\n<c:choose>\n<c:when test=\"");
// Written as text only. The matching Java test below cannot use repBean, because repBean exists
// only in the markup, so it names sessionScope.OpenReportingForm instead.
out.write("${repBean.dataSourceStepSelected && !(repBean.state.stateFreezeEditReportActions)}");
// These three writes close the test attribute with a quote, end the c:when tag and add a newline.
// Any edit.jspf output then lands inside the c:when branch of the written markup.
out.write('"');
out.write('>');
out.write('\n');
// The edit button for step 1 is rendered by including edit.jspf with operation=reptype and
// currentStep=step1. The literal "edit.jspf" contains no '?', so the separator is always '?',
// giving "edit.jspf?operation=reptype&currentStep=step1". Names and values are URL-encoded with
// the request's character encoding. The final false means the buffered output is not flushed
// before the include. The surrounding c:when test is only written out as text, so the include is
// guarded by the same test, evaluated against the session's OpenReportingForm (repBean); so are
// the includes below.
if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dataSourceStepSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
  // If the session has no OpenReportingForm, each property lookup yields null, which the &&
  // operator coerces to false. The include is then skipped and the cell stays empty. An error
  // raised by the evaluator goes to the catch block.
  JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("reptype", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step1", request.getCharacterEncoding()), out, false);
}
// Closes the step 1 header row and shows dataSourceName, or the "none selected" message when it is
// empty.
out.write("\n\t\t\t</td>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n  </c:when>\n  <c:otherwise>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n<c:choose>\n  <c:when test=\"");
out.write("${not empty repBean.dataSourceName}");
out.write("\">\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t\t\t\t&nbsp;<c:out value=\"");
out.write("${repBean.dataSourceName}");
out.write("\"/>\n\t\t\t\t</td>\n  </c:when>\n  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n");
out.write('\n');
// Step 2 (focal entity) block. Unlike the other steps, its "step2" anchor is written inside a
// c:choose and depends on entitySelected.
out.write("\t<tr>\n\t<td><c:choose><c:when test=\"");
out.write("${repBean.entitySelected}");
out.write("\"><a name=\"step2\"></a></c:when></c:choose>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step2\"/></td>\n\t\t\t<td align=\"right\">\n<c:choose>\n  <c:when test=\"");
out.write("${repBean.entitySelected && !(repBean.state.stateFreezeEditReportActions)}");
out.write('"');
out.write('>');
out.write('\n');
// Same pattern as step 1. The edit button is included only when an entity is selected and editing
// is not frozen, using operation=focalenttype and currentStep=step2.
if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.entitySelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
  JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("focalenttype", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step2", request.getCharacterEncoding()), out, false);
}
// Shows selectedFocalEntityName, or the "none selected" message when it is empty.
out.write("\n\t\t\t</td>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n  </c:when>\n  <c:otherwise>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n<c:choose>\n  <c:when test=\"");
out.write("${not empty repBean.selectedFocalEntityName}");
out.write("\">\n                <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
out.write("${repBean.selectedFocalEntityName}");
out.write("\"/></td>\n  </c:when>\n  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n");
out.write('\n');
// Step 3 (fields) block. The markup wraps the edit cell in a c:if instead of a c:choose because
// the row layout is the same either way.
out.write("\t<tr>\n\t<td><a name=\"step3\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step3\"/></td>\n\t\t\t\t<td align=\"right\">\n<c:if test=\"");
out.write("${repBean.fieldSelected && !(repBean.state.stateFreezeEditReportActions)}");
out.write('"');
out.write('>');
out.write('\n');
// Includes edit.jspf with operation=fieldselect and currentStep=step3 when fields are selected and
// editing is not frozen.
if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.fieldSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
  JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("fieldselect", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step3", request.getCharacterEncoding()), out, false);
}
// Shows the one-line summary of the chosen fields, or the "none selected" message.
out.write("\n</c:if>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td colspan=2>\n\t\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t\t\t<tr valign=top>\n\t\t\t\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\t\t\t\t\t\t\n<c:choose>\n  <c:when test=\"");
out.write("${not empty repBean.oneLineEntryForFields}");
out.write("\">\n\t\t\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
out.write("${repBean.oneLineEntryForFields}");
out.write("\"/></td>\n  </c:when>\n  <c:otherwise>\n  \t\t\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\n\n\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n");
out.write('\n');
// Step 4 (date and time) block. The written markup nests the freeze test in a c:if inside a c:when
// on dateTimeSelected.
out.write("\t<tr>\n\t<td><a name=\"step4\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step4\"/></td>\n<c:choose>\n <c:when test=\"");
out.write("${repBean.dateTimeSelected}");
out.write("\">\n\t\t\t<td align=right>\n\t\t\t<c:if test=\"");
out.write("${!(repBean.state.stateFreezeEditReportActions)}");
out.write("\">\n\t\t\t\t");
// The Java test joins the two nested markup conditions with &&, so the include happens only when
// both hold. This is the same result as the nested tags.
if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dateTimeSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
  // Includes edit.jspf with operation=datetime and currentStep=step4.
  JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("datetime", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step4", request.getCharacterEncoding()), out, false);
}
// Opens the grey "selected date" table whose rows depend on calendarView.
out.write("\n\t\t\t</c:if>\n            </td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\" ><bean:message bundle=\"report\" key=\"report.definereport.text.selecteddate\"/></td>\n\n\t<c:choose>\n\t  <c:when test=\"");
// When true, the markup lists each entry of allDateRanges with its key in bold, followed by that
// entry's time slices. Otherwise it shows the relative period summary instead.
out.write("${repBean.calendarView}");
out.write("\">\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t<c:forEach var=\"item\" items=\"");
out.write("${repBean.allDateRanges}");
out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n\t\t\t\t\t\t<span class=\"bodyTextBold\"><c:out value=\"");
out.write("${item.key}");
out.write("\" /></span>\n\t\t\t\t\t\t</td>\n");
out.write("\n                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                        <c:forEach var=\"timeslice\" items=\"");
out.write("${item.value}");
out.write("\" varStatus=\"status\" >\n                            <c:out value=\"");
out.write("${timeslice}");
out.write("\"/>\n                            <c:if test=\"");
// Adds the separator only when the slice is not the last one. Slices A, B and C therefore print as
// "A, B, C" with no trailing comma.
out.write("${not status.last}");
out.write("\">\n                                  ,&nbsp;\n                            </c:if>\n                        </c:forEach>\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t</c:forEach>\n\n\t\t\t\t\t<c:if test=\"");
// The start-of-week row appears only when startOfWeek is enabled. The same test is repeated in the
// relative branch below.
out.write("${repBean.startOfWeek.startOfWeekEnabled}");
out.write("\">\n\t\t\t\t\t   <tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t   <td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n\t\t\t\t\t\t  Start Of Week:&nbsp; <c:out value=\"");
out.write("${repBean.startOfWeek.select.selectedOptionLabel}");
// Relative branch: shows relativeNumber and relativePeriodLabel in bold, then the start of week,
// the holiday option, the weekday text and the extended-day text, each on its own line.
out.write("\"/>\n\t\t\t\t\t\t</td>\n\t\t\n\t\t\t\t\t\t<td class=\"bodyTextSm\" valign=top width=\"99%\">\n\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t &nbsp;                                                        \n\t\t\t\t\t\t</td>                           \n\t\t\t\t\t   </tr>\n\t\t\t\t\t</c:if>\n\n\n\t  </c:when>\n\t  <c:otherwise>\n\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\" valign=top width=\"1%\"><span class=\"bodyTextBold\">\n                    <c:out value=\"");
out.write("${repBean.relativeNumber}");
out.write("\"/>&nbsp;\n                    <c:out value=\"");
out.write("${repBean.relativePeriodLabel}");
out.write("\"/>\n                    </span>\n\n\t\t\t\t\t<c:if test=\"");
out.write("${repBean.startOfWeek.startOfWeekEnabled}");
out.write("\">\n\t\t\t\t\t\t<br>\n\t\t\t\t\t\t<bean:message bundle=\"report\" key=\"report.definereport.text.startofweek\"/>:&nbsp; <c:out value=\"");
out.write("${repBean.startOfWeek.select.selectedOptionLabel}");
out.write("\"/> \n\t\t\t\t\t\t<br>\t\n\t\t\t\t\t</c:if>\n\t\t\t\t\t\t\n                    <c:out value=\"");
out.write("${repBean.relativeCalFilter.holidaySelector.selectedOption}");
out.write("\"/>&nbsp;\n                    <br><c:out value=\"");
out.write("${repBean.relativeCalFilter.weekDaysPrintOut}");
out.write("\"/>&nbsp;\n                    <br><c:out value=\"");
out.write("${repBean.relativeCalFilter.extendedDaysPrintOut}");
out.write("\"/></td>\n\n                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                    <c:forEach var=\"timeslice\" items=\"");
// The selected time slices use the same comma-joining loop as the calendar branch.
out.write("${repBean.selectedTimeSlices}");
out.write("\" varStatus=\"status\" >\n                        <c:out value=\"");
out.write("${timeslice}");
out.write("\"/>\n                        <c:if test=\"");
out.write("${not status.last}");
// Closes both date branches. The outer otherwise shows "none selected" when no date or time has
// been chosen.
out.write("\">\n                              ,&nbsp;\n                        </c:if>\n                    </c:forEach>\n                    </td> </tr>\n\n\t  </c:otherwise>\n\t</c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n  </c:when>\n  <c:otherwise>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n  </c:otherwise>\n</c:choose>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n");
out.write('\n');
// These short writes emit only whitespace between the step 5 table tags.
out.write("\t<tr>\n\t<td><a name=\"step5\"></a>\n\t\t");
out.write("\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t");
out.write("\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step5\"/></td>\n\t\t\t<td align=\"right\">\n<c:choose>\n  <c:when test=\"");
// Step 5 (filters) edit cell. The written otherwise branch puts a non-breaking space there instead
// of the edit button.
out.write("${repBean.filteringSelected && !(repBean.state.stateFreezeEditReportActions)}");
out.write("\">\n    ");
if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.filteringSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
  // Includes edit.jspf with operation=filtering and currentStep=step5 when filtering is selected
  // and editing is not frozen.
  JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("filtering", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step5", request.getCharacterEncoding()), out, false);
}
out.write("\n  </c:when>\n  <c:otherwise>\n    &nbsp;\n  </c:otherwise>\n</c:choose>\n\t\t\t</td>\n\t\t\t</tr>\n<c:choose>\n  <c:when test=\"");
// When no filter of any kind is set, the markup shows a single "none selected" row. Otherwise it
// shows three grey sub-tables: attribute, traffic and vendor.
out.write("${repBean.anyFilterSet == false}");
out.write("\">\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n  </c:when>\n  <c:otherwise>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t");
out.write("\n\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 width=\"100%\">\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.attribute\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"");
// Attribute filter rows are listed one per row only when the handler's row count is above zero.
// Otherwise that sub-table shows "none selected".
out.write("${repBean.attributeFilterHandler.filterExpRowsCount > 0}");
out.write("\">\n        <c:forEach var=\"expRowStr\" items=\"");
out.write("${repBean.attributeFilterHandler.formattedFilterExprRowStrings}");
out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
out.write("${expRowStr}");
out.write("\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.traffic\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"");
// The traffic filter sub-table uses the same count test and formatted row strings as the attribute
// one, but from trafficFilterHandler.
out.write("${repBean.trafficFilterHandler.filterExpRowsCount > 0}");
out.write("\">\n        <c:forEach var=\"expRowStr\" items=\"");
out.write("${repBean.trafficFilterHandler.formattedFilterExprRowStrings}");
out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
out.write("${expRowStr}");
out.write("\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n                <tr valign=top tr bgcolor=\"#FFFFFF\">\n                <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n                <td width=\"99%\">\n                    ");
out.write("\n                    <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                    <tr>\n                    <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.vendor\"/></td>\n                    </tr>\n    <c:choose>\n      <c:when test=\"");
// The vendor sub-table counts with addedItemsSize and prints each item's message, instead of using
// formatted expression rows.
out.write("${repBean.vendorFilterHandler.addedItemsSize > 0}");
out.write("\">\n        <c:forEach var=\"item\" items=\"");
out.write("${repBean.vendorFilterHandler.addedItems}");
out.write("\">\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td class=\"bodyTextSm\"><c:out value=\"");
out.write("${item.message}");
out.write("\"/></td>\n                    </tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n                    </tr>\n      </c:otherwise>\n    </c:choose>\n                    </table>\n                    ");
// Closes the three filter sub-tables and the otherwise branch of the step 5 filter display.
out.write("\n                </td>\n                </tr>\n                \n\t\t\t\t</table>\n\t\t\t\t");
out.write("\n\t\t\t</td>\n\t\t\t</tr>\n  </c:otherwise>\n</c:choose>\n\t\t\t</table>\n\t\t\t");
out.write("\n\t\t</tr>\n\t\t</table>\n\t\t");
out.write("\n\t</td>\n");
out.write('\n');
// Optional settings block, anchored as "opt". The markup nests the freeze test inside a c:when on
// optionsSelected, as in step 4.
out.write("   <tr>\n   <td><a name=\"opt\"></a>\n      <table cellpadding=2 cellspacing=1 border=0 width=\"100%\" class=\"stepBorder\">\n      <tr class=\"stepBody\">\n      <td>\n         <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n         <tr valign=top>\n         <td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.optional\"/></td>\n<c:choose>\n <c:when test=\"");
out.write("${repBean.optionsSelected}");
out.write("\">\n         <td align=\"right\">\n   <c:if test=\"");
out.write("${!(repBean.state.stateFreezeEditReportActions)}");
out.write("\">\n    ");
// Combines optionsSelected and the freeze test so the include matches the nested markup
// conditions.
if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.optionsSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
  // The currentStep value here is "opt", not a stepN name, matching this block's anchor.
  JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("optional", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("opt", request.getCharacterEncoding()), out, false);
}
// Shows the busy-hour summary. Its filter expression rows are added under a line break only when
// the busy-hour handler has more than zero rows.
out.write("\n    </c:if>\n          </td>\n            </tr>\n         <tr>\n         <td colspan=2>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n            <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n            <td width=\"99%\">\n               <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                  <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.busyhoursmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                  <td class=\"bodyTextSm\">\n                  <c:out value=\"");
out.write("${repBean.busyHour.summaryText}");
out.write("\"/>\n      <c:if test=\"");
out.write("${repBean.busyHourFilterHandler.filterExpRowsCount > 0}");
out.write("\">\n                  <br>\n          <c:forEach var=\"expRowStr\" items=\"");
out.write("${repBean.busyHourFilterHandler.formattedFilterExprRowStrings}");
out.write("\">\n                  <c:out value=\"");
out.write("${expRowStr}");
// The group-by, ranking and filtered-N summaries each get their own one-cell grey table.
out.write("\"/>\n          </c:forEach>\n      </c:if>\n                  </td>\n                        </tr>\n                  </table>\n               </td></tr>\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.groupby\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
out.write("${repBean.groupBySummaryText}");
out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td></tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.rankingsmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
out.write("${repBean.ranking.summaryText}");
out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.filtered\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
out.write("${repBean.filteredNHigh.summaryText}");
out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               <c:choose>\n\t       <c:when test=\"");
// When rehoming is not possible, the markup writes an empty table. Otherwise it writes a rehoming
// table containing rehomeText.
out.write("${!repBean.rehomingPossible}");
out.write("\">\n\t       <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         </table>\n\t       </c:when>\n\t\t<c:otherwise>\n               <tr>\n\t        <td>\n\t         <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         <tr>\n\t         <td colspan=2 class=\"bodyTextSmBoldGrey\" align=center><bean:message bundle=\"report\" key=\"report.definereport.text.rehoming\"/></td>\n\t         </tr>\n\t         <tr bgcolor=\"#FFFFFF\">\n\t         <td class=\"bodyTextSm\"><c:out value=\"");
out.write("${repBean.rehomeText}");
// The outer otherwise shows "none selected" when no options are chosen, then closes the optional
// block's tables and row.
out.write("\"/></td>\n\t         </tr>\n\t         </table>\n\t        </td>\n               </tr>\n               </table>\n            </td>\n            </tr>\n             </c:otherwise>\n\t\t</c:choose>\n            </table>\n         </td>\n         </tr>\n  </c:when>\n  <c:otherwise>\n         </tr>\n         <tr><td>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n               <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n               <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n            </tr>\n            </table>\n         </td></tr>\n\n  </c:otherwise>\n</c:choose>\n         </table>\n      </td>\n      </tr>\n      </table>\n   </td>\n   </tr>\n");
out.write('\n');
} catch (Throwable t) {
  // SkipPageException is left alone because it signals that output was stopped on purpose, not
  // that an error occurred.
  if (!(t instanceof SkipPageException)){
    out = _jspx_out;
    // A buffer size of zero means the writer is unbuffered, so there is nothing to clear.
    // Otherwise partial markup still in the buffer is discarded, but anything already auto-flushed
    // has been sent.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    // No error page was given to getPageContext, so the page context reports the Throwable back to
    // the container. It does not forward to an error page.
    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
  }
  } finally {
    // Runs after success and after failure alike, returning the page context to the factory that
    // issued it. It is skipped when the factory was never obtained.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}
}
