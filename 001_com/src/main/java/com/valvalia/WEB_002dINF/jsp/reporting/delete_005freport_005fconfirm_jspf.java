/*
 * Renders a confirmation page after a report is deleted. The left column shows the report
 * definition held in the session's OpenReportingForm, one bordered block per step: name, data
 * source, focal entity, fields, date and time, filtering and optional settings. Where a step is
 * selected and editing is not frozen, edit.jspf is included with that step's operation and
 * currentStep parameters. The right column names the deleted document and its folder from
 * openDeleteFormBean and offers an OK link back to report management. Each request gets a page
 * context from the JspFactory, writes everything through its buffered writer, and releases the
 * context in a finally block whether or not rendering failed.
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
import org.apache.struts.taglib.TagUtils;

/**
 * Servlet for the delete confirmation page. HttpJspBase dispatches every request to _jspService,
 * and JspSourceDependent lets the container ask which page files this one depends on.
 */
public final class delete_005freport_005fconfirm_jspf extends HttpJspBase
  implements JspSourceDependent {
    /**
     * One list shared by every instance of the class. It is filled once in the static initializer
     * and never changed afterwards by the shown code.
     */
    private static Vector _jspx_dependants;
    static {
        // The initial capacity of 8 equals the eight paths added below, so the Vector never has to
        // grow.
        _jspx_dependants = new Vector(8);
        // The step summaries come first, then one path per step (name, steps 1 to 5, optional).
        // The list's order follows the order of these add calls.
        _jspx_dependants.add("/WEB-INF/jsp/reporting/stepsall_done.jspf");
        _jspx_dependants.add("/WEB-INF/jsp/reporting/report_name.jsp");
        _jspx_dependants.add("/WEB-INF/jsp/reporting/step1_done.jsp");
        _jspx_dependants.add("/WEB-INF/jsp/reporting/step2_done.jsp");
        _jspx_dependants.add("/WEB-INF/jsp/reporting/step3_done.jsp");
        _jspx_dependants.add("/WEB-INF/jsp/reporting/step4_done.jsp");
        _jspx_dependants.add("/WEB-INF/jsp/reporting/step5_done.jsp");
        _jspx_dependants.add("/WEB-INF/jsp/reporting/stepOpt_done.jsp");
    }
    /**
     * Returns the static Vector itself rather than a copy, so a caller that changes the list
     * changes it for every instance of the page.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Runs once per request. It sets up the page context and writer, writes the step summaries,
     * runs up to five edit.jspf includes based on session state, and writes the confirmation
     * column. Any Throwable is routed to the page context's exception handling. The context is
     * always released at the end.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // Every local starts as null so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
      Object page = this;
        // A second handle on the page writer, kept for the catch block so it can clear the buffer
        // on failure.
        JspWriter _jspx_out = null;
        // A second handle on the page context, read by catch and finally. If getPageContext never
        // returned, it stays null and both blocks skip their calls on it.
        PageContext _jspx_page_context = null;

        try {
            // The factory must be obtained first, because the finally block releases the page
            // context through it.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the writer exists and before any body text, so it is
            // still in effect when the first bytes are sent.
            response.setContentType("text/html");
            // The arguments are: this servlet, the request and response, no error page URL, a
            // session required (true), an 8192-character buffer, and autoFlush on. With autoFlush,
            // output beyond 8192 characters is sent as it fills, so a later failure can only
            // discard what is still buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            // All body text, including included pages, goes through this buffered writer rather
            // than straight to the response stream.
            out = pageContext.getOut();
            _jspx_out = out;

      // Opens the outer layout: nested tables whose 1%-wide left cell holds the step blocks and
      // whose 99% right cell (written near the end) holds the confirmation.
      out.write("\n\t\n\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n<tr valign=top>\n<td width=\"1%\">\n<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n<tr valign=top>\n<td width=\"1%\">\n\t<table cellpadding=0 cellspacing=4 border=0 width=300>\n\t\t");
      // Expression text in these write calls, such as the sessionScope reference, goes out as the
      // characters shown. Only the explicit evaluate calls later in the method resolve expressions
      // against the page context.
      out.write("<c:set var=\"repBean\" value=\"");
      out.write("${sessionScope.OpenReportingForm}");
      out.write("\"/>\n<c:set var=\"dontShow\" value=\"true\" scope=\"request\"/>\n\n");
      // Name block. The label text offers a template-name message or a report-name message
      // depending on OpenDeleteReportForm.isTemplate.
      out.write("\n\t<tr>\n\t<td><a name=\"step1\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\">\n\t\t\t    <c:choose>\t\t\t\n\t\t\t        <c:when test=\"");
      out.write("${OpenDeleteReportForm.isTemplate}");
      out.write("\">\n\t\t\t\t\t\t<bean:message bundle=\"report\" key=\"report.definereport.text.templatename\"/>:\n\t\t\t        </c:when>\t\t\n\t\t\t        <c:otherwise>\n\t\t\t\t\t\t<bean:message bundle=\"report\" key=\"report.definereport.text.reportname\"/>:\n\t\t\t        </c:otherwise>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t            \n\t\t\t    </c:choose>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t</td>\n\t\t\t<td align=right>&nbsp;<!--a href=\"report.jsp<? if ($_SESSION['reportMode'] == \"run\") echo \"?chart=edit\"; ?>\"><img src=\"<bean:message bundle='images'  key='image.buttons.gray.edit'/>\" class=\"button\" hspace=2 alt=\"edit\"></a--></td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n<c:choose>\n  <c:when test=\"");
      // The name and description are shown only when the report name is not empty. The otherwise
      // branch holds the "none selected" message.
      out.write("${not empty repBean.reportName}");
      out.write("\">\t\t\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t\t\t<c:out value=\"");
      out.write("${repBean.reportName}");
      out.write("\"/><br><br>\n\t\t\t\t\t<c:out value=\"");
      out.write("${repBean.description}");
      out.write("\"/>\n\t\t\t\t</td>\n  </c:when>\n  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n");
      out.write("\n");
      // Step 1 block, for the data source. Its header row carries the edit control when the step
      // is selected and not frozen.
      out.write("\n\n\t<tr>\n\t<td><a name=\"step1\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step1\"/></td>\n\n\n\t\t\t<td align=right>\n<c:choose>\n<c:when test=\"");
      // This test text must stay in step with the expression evaluated just below. The two are
      // written separately, and only the evaluated one decides whether the include runs.
      out.write("${repBean.dataSourceStepSelected && !(repBean.state.stateFreezeEditReportActions)}");
      out.write("\"");
      out.write(">\n");
      // The c:when text around this include is output and does not control it, so the include is
      // guarded by the same test, evaluated against the session's OpenReportingForm. "edit.jspf"
      // has no '?', so the query string starts with '?', giving
      // edit.jspf?operation=reptype&currentStep=step1.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dataSourceStepSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        // Reached only when the evaluated test is true. EL coerces a missing session form or null
        // property to false for &&, so with no OpenReportingForm in the session no edit link is
        // included. The last argument, false, means the writer is not flushed before the include,
        // and the included output goes into the same buffer.
        JspRuntimeLibrary.include(request, response, "edit.jspf" + (("edit.jspf".indexOf('?') > 0) ? '&' : '?') + "operation=" + JspRuntimeLibrary.URLEncode("reptype", request.getCharacterEncoding())+ "&currentStep=" + JspRuntimeLibrary.URLEncode("step1", request.getCharacterEncoding()), out, false);
      }
      // Closes the header cell and row in the selected case. The otherwise text instead ends the
      // row early and opens a plain cell, so each branch leaves one open cell for the data source
      // table that follows.
      out.write("\n\t\t\t</td>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n  </c:when>\n  <c:otherwise>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n<c:choose>\n  <c:when test=\"");
      // EL empty is true for null and for an empty string. In both cases the "none selected"
      // message stands in for the data source name.
      out.write("${not empty repBean.dataSourceName}");
      out.write("\">\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t\t\t\t&nbsp;<c:out value=\"");
      out.write("${repBean.dataSourceName}");
      out.write("\"/>\n\t\t\t\t</td>\n  </c:when>\n  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n");
      out.write("\n");
      // Step 2 block, for the focal entity. Its step2 anchor sits inside a test on entitySelected.
      out.write("\n\t<tr>\n\t<td><c:choose><c:when test=\"");
      out.write("${repBean.entitySelected}");
      out.write("\"><a name=\"step2\"></a></c:when></c:choose>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step2\"/></td>\n\t\t\t<td align=\"right\">\n<c:choose>\n  <c:when test=\"");
      out.write("${repBean.entitySelected && !(repBean.state.stateFreezeEditReportActions)}");
      out.write("\"");
      out.write(">\n");
      // Same pattern as step 1, giving edit.jspf?operation=focalenttype&currentStep=step2. Values
      // are encoded with the request's character encoding. Guarded by the c:when test.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.entitySelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        // The five step includes differ only in their test and their operation and currentStep
        // values. To add or change a step, keep the written test, the evaluated expression and
        // these two values in agreement.
        JspRuntimeLibrary.include(request, response, "edit.jspf" + (("edit.jspf".indexOf('?') > 0) ? '&' : '?') + "operation=" + JspRuntimeLibrary.URLEncode("focalenttype", request.getCharacterEncoding())+ "&currentStep=" + JspRuntimeLibrary.URLEncode("step2", request.getCharacterEncoding()), out, false);
      }
      out.write("\n\t\t\t</td>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n  </c:when>\n  <c:otherwise>\n            </tr>\n\t\t\t<tr>\n\t\t\t<td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n<c:choose>\n  <c:when test=\"");
      // Shows selectedFocalEntityName when it is non-empty, otherwise the "none selected" message.
      out.write("${not empty repBean.selectedFocalEntityName}");
      out.write("\">\n                <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.selectedFocalEntityName}");
      out.write("\"/></td>\n  </c:when>\n  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n");
      out.write("\n");
      // Step 3 block, for field selection. It uses a single c:if around the edit control, so the
      // header row closes the same way whether or not the control is present.
      out.write("\n\t<tr>\n\t<td><a name=\"step3\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step3\"/></td>\n\t\t\t\t<td align=\"right\">\n<c:if test=\"");
      out.write("${repBean.fieldSelected && !(repBean.state.stateFreezeEditReportActions)}");
      out.write("\"");
      out.write(">\n");
      // Gives edit.jspf?operation=fieldselect&currentStep=step3. Like the other includes, it is
      // guarded by the test of the c:if text around it.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.fieldSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include(request, response, "edit.jspf" + (("edit.jspf".indexOf('?') > 0) ? '&' : '?') + "operation=" + JspRuntimeLibrary.URLEncode("fieldselect", request.getCharacterEncoding())+ "&currentStep=" + JspRuntimeLibrary.URLEncode("step3", request.getCharacterEncoding()), out, false);
      }
      out.write("\n</c:if>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td colspan=2>\n\t\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t\t\t<tr valign=top>\n\t\t\t\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\t\t\t\t\t\t\n<c:choose>\n  <c:when test=\"");
      // oneLineEntryForFields is a single string summarising the selected fields. An empty value
      // falls back to the "none selected" message.
      out.write("${not empty repBean.oneLineEntryForFields}");
      out.write("\">\n\t\t\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.oneLineEntryForFields}");
      out.write("\"/></td>\n  </c:when>\n  <c:otherwise>\n  \t\t\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n  </c:otherwise>\n</c:choose>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\n\n\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n");
      out.write("\n");
      // Step 4 block, for dates and times. The outer test checks dateTimeSelected, and an inner
      // test around the edit control checks the freeze flag.
      out.write("\n\t<tr>\n\t<td><a name=\"step4\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step4\"/></td>\n<c:choose>\n <c:when test=\"");
      out.write("${repBean.dateTimeSelected}");
      out.write("\">\n\t\t\t<td align=right>\n\t\t\t<c:if test=\"");
      out.write("${!(repBean.state.stateFreezeEditReportActions)}");
      out.write("\">\n\t\t\t\t");
      // Gives edit.jspf?operation=datetime&currentStep=step4, guarded by the c:when and c:if
      // tests. The included output lands between the c:if text written before and after it.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dateTimeSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        // The evaluated test merges the outer c:when and the inner c:if into one conjunction. The
        // include runs only when dateTimeSelected is true and editing is not frozen.
        JspRuntimeLibrary.include(request, response, "edit.jspf" + (("edit.jspf".indexOf('?') > 0) ? '&' : '?') + "operation=" + JspRuntimeLibrary.URLEncode("datetime", request.getCharacterEncoding())+ "&currentStep=" + JspRuntimeLibrary.URLEncode("step4", request.getCharacterEncoding()), out, false);
      }
      // The "selected date" table shows either a calendar view or a relative period, chosen by
      // repBean.calendarView.
      out.write("\n\t\t\t</c:if>\n            </td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\" ><bean:message bundle=\"report\" key=\"report.definereport.text.selecteddate\"/></td>\n\n\t<c:choose>\n\t  <c:when test=\"");
      out.write("${repBean.calendarView}");
      // Calendar view: one row per entry of allDateRanges. The key is shown in bold and the value
      // is a sequence of time slices.
      out.write("\">\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t<c:forEach var=\"item\" items=\"");
      out.write("${repBean.allDateRanges}");
      out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n\t\t\t\t\t\t<span class=\"bodyTextBold\"><c:out value=\"");
      out.write("${item.key}");
      out.write("\" /></span>\n\t\t\t\t\t\t</td>\n");
      out.write("\n                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                        <c:forEach var=\"timeslice\" items=\"");
      out.write("${item.value}");
      // Time slices are separated by a comma and a space, except after the last one (status.last).
      // For example, three slices a, b, c give "a, b, c".
      out.write("\" varStatus=\"status\" >\n                            <c:out value=\"");
      out.write("${timeslice}");
      out.write("\"/>\n                            <c:if test=\"");
      out.write("${not status.last}");
      out.write("\">\n                                  ,&nbsp;\n                            </c:if>\n                        </c:forEach>\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t</c:forEach>\n\n\t\t\t\t\t<c:if test=\"");
      // When start-of-week is enabled, an extra row shows the label of the selected option.
      out.write("${repBean.startOfWeek.startOfWeekEnabled}");
      out.write("\">\n\t\t\t\t\t   <tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t   <td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n\t\t\t\t\t\t  Start Of Week:&nbsp; <c:out value=\"");
      out.write("${repBean.startOfWeek.select.selectedOptionLabel}");
      // Relative view: the number and the period label, for example 3 and a week label shown as "3
      // week". Below them come the start of week if enabled and the holiday, weekday and
      // extended-day printouts of relativeCalFilter.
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
      // The relative view lists selectedTimeSlices with the same comma rule as the calendar view.
      out.write("${repBean.selectedTimeSlices}");
      out.write("\" varStatus=\"status\" >\n                        <c:out value=\"");
      out.write("${timeslice}");
      out.write("\"/>\n                        <c:if test=\"");
      out.write("${not status.last}");
      // The otherwise text for step 4 closes the header row and writes only the "none selected"
      // message, skipping the date table.
      out.write("\">\n                              ,&nbsp;\n                        </c:if>\n                    </c:forEach>\n                    </td> </tr>\n\n\t  </c:otherwise>\n\t</c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n  </c:when>\n  <c:otherwise>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n  </c:otherwise>\n</c:choose>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n");
      out.write("\n");
      // Step 5 block, for filtering.
      out.write("\n\t<tr>\n\t<td><a name=\"step5\"></a>\n\t\t");
      out.write("\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t");
      out.write("\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step5\"/></td>\n\t\t\t<td align=\"right\">\n<c:choose>\n  <c:when test=\"");
      out.write("${repBean.filteringSelected && !(repBean.state.stateFreezeEditReportActions)}");
      // The edit control cell opens here. When the test is false, the otherwise text fills it with
      // a non-breaking space so the cell is not empty.
      out.write("\">\n    ");
      // Gives edit.jspf?operation=filtering&currentStep=step5, guarded by the c:when test.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.filteringSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include(request, response, "edit.jspf" + (("edit.jspf".indexOf('?') > 0) ? '&' : '?') + "operation=" + JspRuntimeLibrary.URLEncode("filtering", request.getCharacterEncoding())+ "&currentStep=" + JspRuntimeLibrary.URLEncode("step5", request.getCharacterEncoding()), out, false);
      }
      // After the header row, a second choice decides between "none selected" and the three filter
      // groups.
      out.write("\n  </c:when>\n  <c:otherwise>\n    &nbsp;\n  </c:otherwise>\n</c:choose>\n\t\t\t</td>\n\t\t\t</tr>\n<c:choose>\n  <c:when test=\"");
      // Compares anyFilterSet with false explicitly. A null value would not equal false in EL, so
      // it would fall to the filter groups rather than to "none selected".
      out.write("${repBean.anyFilterSet == false}");
      out.write("\">\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n  </c:when>\n  <c:otherwise>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t");
      // When filters are set, three grey tables follow in order: attribute filters, traffic
      // filters and vendor filters.
      out.write("\n\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 width=\"100%\">\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.attribute\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"");
      // Attribute filters: each formatted expression row gets its own white row. A count of zero
      // shows "none selected" instead.
      out.write("${repBean.attributeFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n        <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.attributeFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
      out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.traffic\"/></td>\n\t\t\t\t\t</tr>\n    <c:choose>\n      <c:when test=\"");
      // Traffic filters follow the same pattern as the attribute filters, reading from
      // trafficFilterHandler.
      out.write("${repBean.trafficFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n        <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.trafficFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/></td>\n\t\t\t\t\t</tr>\n        </c:forEach>\n      </c:when>\n      <c:otherwise>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n      </c:otherwise>\n    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
      out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n                <tr valign=top tr bgcolor=\"#FFFFFF\">\n                <td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n                <td width=\"99%\">\n                    ");
      out.write("\n                    <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                    <tr>\n                    <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.vendor\"/></td>\n                    </tr>\n    <c:choose>\n      <c:when test=\"");
      // Vendor filters are counted by addedItemsSize rather than expression rows. Each added item
      // shows its message property.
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
      out.write("\n");
      // Optional-settings block. Its edit control also requires that the report is not a template.
      out.write("\n   <tr>\n   <td><a name=\"opt\"></a>\n      <table cellpadding=2 cellspacing=1 border=0 width=\"100%\" class=\"stepBorder\">\n      <tr class=\"stepBody\">\n      <td>\n         <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n         <tr valign=top>\n         <td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.optional\"/></td>\n<c:choose>\n <c:when test=\"");
      out.write("${repBean.optionsSelected}");
      out.write("\">\n         <td align=\"right\">\n   <c:if test=\"");
      // Written test for the edit control. The evaluated expression below adds optionsSelected to
      // these two conditions, matching the outer c:when.
      out.write("${!(repBean.state.stateFreezeEditReportActions) && !repBean.isTemplate}");
      out.write("\">\n    ");
      // Gives edit.jspf?operation=optional&currentStep=opt, guarded by the c:when and c:if tests.
      // Unlike the step includes, the test also refers to repBean.isTemplate.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.optionsSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions) && !sessionScope.OpenReportingForm.isTemplate}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include(request, response, "edit.jspf" + (("edit.jspf".indexOf('?') > 0) ? '&' : '?') + "operation=" + JspRuntimeLibrary.URLEncode("optional", request.getCharacterEncoding())+ "&currentStep=" + JspRuntimeLibrary.URLEncode("opt", request.getCharacterEncoding()), out, false);
      }
      // Optional summaries, each in its own grey table: busy hour (with any busy-hour filter rows
      // on extra lines), group by, ranking, filtered N-high, rehoming and confidence factor.
      out.write("\n    </c:if>\n          </td>\n            </tr>\n         <tr>\n         <td colspan=2>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n            <td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n            <td width=\"99%\">\n               <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                  <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.busyhoursmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                  <td class=\"bodyTextSm\">\n                  <c:out value=\"");
      out.write("${repBean.busyHour.summaryText}");
      out.write("\"/>\n      <c:if test=\"");
      out.write("${repBean.busyHourFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n                  <br>\n          <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.busyHourFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n                  <c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/>\n          </c:forEach>\n      </c:if>\n                  </td>\n                        </tr>\n                  </table>\n               </td></tr>\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.groupby\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.groupBySummaryText}");
      out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td></tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.rankingsmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.ranking.summaryText}");
      // Shows the summary text of filteredNHigh.
      out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.filtered\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.filteredNHigh.summaryText}");
      out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               \n               \n               \n               \n               <tr>\n\t        <td>\n\t         <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         <tr>\n\t         <td colspan=2 class=\"bodyTextSmBoldGrey\" align=left><bean:message bundle=\"report\" key=\"report.definereport.text.rehomingcaps\"/></td>\n\t         </tr>\n\t         <tr bgcolor=\"#FFFFFF\">\n\t         <td class=\"bodyTextSm\"><c:out value=\"");
      // Shows rehomeText, the rehoming setting.
      out.write("${repBean.rehomeText}");
      // The confidence-factor checkbox is display-only (disabled). It is marked checked only when
      // confidenceFactor equals the string "true".
      out.write("\"/></td>\n\t         </tr>\n\t         </table>\n\t        </td>\n               </tr>\n               \n               <tr>\n\t        <td>\n                  \n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t<tr>\n               <td align=\"left\" class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.confidencefactorcaps\"/>:</td>\n\t\t</tr>\n     \t<tr  bgcolor=\"#FFFFFF\">\n\t\t\t<td align=\"left\" class=\"bodyTextSm\"><input type=\"checkbox\" disabled=\"true\" <c:if test='");
      out.write("${repBean.confidenceFactor==\"true\"}");
      // The otherwise text closes the header row and shows only "none selected" for the optional
      // settings.
      out.write("'>checked</c:if> />\n <bean:message bundle=\"report\" key=\"report.definereport.text.confidencefactor\"/></td>\n   \t\t</tr>\n\t</table>\n\t\t\n            \n          </td>\n            </tr>  \n               \n               \n               </table>\n            </td>\n            </tr>\n            \n            \n            </table>\n         </td>\n         </tr>\n  </c:when>\n  <c:otherwise>\n         </tr>\n         <tr><td>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n               <td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n               <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n            </tr>\n            </table>\n         </td></tr>\n\n  </c:otherwise>\n</c:choose>\n         </table>\n      </td>\n      </tr>\n      </table>\n   </td>\n   </tr>\n");
      out.write("\n");
      // The closing part of the page. The right-hand column names the selected document and its
      // folder from openDeleteFormBean, with its messages looked up and its values escaped here as
      // bean:message and c:out would. The OK link goes to Reporting.do with
      // Reporting=manage_report.
      out.write("\n\t</table>\n</td>\n<td width=\"99%\">\n\n\t<table cellpadding=0 cellspacing=4 border=0 width=\"100%\">\n\t<tr>\n\t<td>\n\t\t<table cellpadding=7 cellspacing=1 border=0 width=\"100%\">\n\t<tr>\n\t<td align=center class=\"bodyText\" nowrap>\n\t\t<br><br>\n\t\t<span class=\"bodyTextBold\">");
      // Resolves the "report.managereport.text.youhave" key from the "report" message bundle. The
      // locale is passed as null, so Struts uses the locale it holds for the current user.
      out.write(TagUtils.getInstance().message(pageContext, "report", null, "report.managereport.text.youhave") + " ( ");
      // The expression is coerced to String, and EL turns a missing bean or null property into an
      // empty string. filter then escapes the HTML special characters. For a document named a<b
      // the output is "( a&lt;b )".
      out.write(TagUtils.getInstance().filter((String) pageContext.getExpressionEvaluator().evaluate("${openDeleteFormBean.selectedDoc}", String.class, pageContext.getVariableResolver(), null)));
      // Line break, then the "fromfolder" message followed by a space before the folder path.
      out.write(" )<br/>\n\t\t" + TagUtils.getInstance().message(pageContext, "report", null, "report.managereport.text.fromfolder") + " ");
      // The folder path is coerced and escaped the same way as the document name, so an absent
      // openDeleteFormBean gives an empty path followed by the closing period.
      out.write(TagUtils.getInstance().filter((String) pageContext.getExpressionEvaluator().evaluate("${openDeleteFormBean.absoluteFolderPath}", String.class, pageContext.getVariableResolver(), null)));
      // Nothing in this method changes any report or folder; it only writes output. The OK link is
      // a plain GET to report management and closes the layout tables.
      out.write(".</span><br><br>\n\t</td>\n\t</tr>\n\t<tr>\n\t<td align=center nowrap>\n\t    <div id=\"okBtn\"><a href=\"Reporting.do?Reporting=manage_report\">OK</a></div>\n\t</td>\n\t</table>\n\n\t</td>\n\t</tr>\n\t</table>\n\n</tr>\n</table>\n");
    } catch (Throwable t) {
      // A SkipPageException means page processing was meant to stop, so it is dropped without
      // clearing output or reporting an error.
      if (!(t instanceof SkipPageException)){
        // Resets out to the page's own writer before clearing it, so the buffer cleared below is
        // the one this method wrote into.
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered and there is nothing to discard.
        // clearBuffer drops only the unflushed text; anything autoFlush has already sent stays
        // sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after success or failure, so each request's page context goes back to the factory.
      // When the factory itself was never obtained, there is nothing to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
