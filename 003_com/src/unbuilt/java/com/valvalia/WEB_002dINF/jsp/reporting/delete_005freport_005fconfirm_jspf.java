/*
 * Writes an HTML page that pairs a read-only summary of the report held in the session's
 * OpenReportingForm with a message naming a document and a folder taken from openDeleteFormBean,
 * and ends with an OK link to Reporting.do?Reporting=manage_report. Control runs straight down one
 * service method: it sets up a page context and writer, writes the summary sections in a fixed
 * order, and at each section heading evaluates an expression against OpenReportingForm to decide
 * whether to include edit.jspf with that section's operation and step parameters. The document and
 * folder values are HTML-escaped before they are written. Any failure other than SkipPageException
 * discards buffered output and goes to the page context's error handling. The page context is
 * released on every path once the factory was obtained.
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
 * HttpJspBase routes each request to _jspService. Implementing JspSourceDependent lets the
 * container ask, through getDependants, which other source files this page depends on, so it can
 * tell when the page is out of date.
 */
public final class delete_005freport_005fconfirm_jspf
extends HttpJspBase
implements JspSourceDependent {
    /**
     * Filled once by the static initializer at class load and shared by every instance. Nothing in
     * this class changes it after that, so concurrent reads from request threads see the same
     * eight paths.
     */
    private static Vector dependants;

    /**
     * Returns the shared Vector itself, not a copy, so a caller that modifies the list changes
     * what every later call returns.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Writes the whole page into the response for one request. Includes of edit.jspf happen in the
     * middle of the writing, so their output appears at the heading where they are triggered. The
     * closing message needs openDeleteFormBean to be resolvable in some scope; without it the
     * message still renders, only with empty values.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
    ServletException {
        ServletConfig config;

        JspWriter out;
        PageContext pageContext;
        JspFactory _jspxFactory;
        HttpSession session ;
        ServletContext application;

        // These two copies are held apart from out and pageContext and start null, so the catch
        // and finally blocks can tell how far setup got. They can still reach the writer and
        // context after setup failed partway through.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_out = null;
        _jspxFactory = null;
        pageContext = null;
        session = null;
        application = null;
        config = null;
        out = null;


        try {
            // If this throws, _jspxFactory stays null and the finally block skips the release,
            // because there is no page context to give back.
            _jspxFactory = JspFactory.getDefaultFactory();
            // This must run before any output is written. Once the response is committed the
            // content type can no longer change.
            response.setContentType("text/html");
            // The arguments are: no error page URL, a session required and created if absent, an
            // 8192-character buffer, and auto-flush on. A page longer than 8192 characters
            // therefore sends its first part to the client before the end. After that the catch
            // block can only discard the part still buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_out = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            // Every write below goes to this writer's buffer. The includes are given the same
            // writer, so their output is interleaved in order with the surrounding text.
            out = pageContext.getOut();
            _jspx_out = out;
            // Every string from here down is written verbatim. Nothing in this method evaluates
            // the c:, bean: tags or the ${...} text inside them; they go to the writer as literal
            // characters. Only the tests around the edit includes are evaluated, against the
            // session's OpenReportingForm (repBean), to guard each include, and the closing
            // message is looked up and its values escaped, as bean:message and c:out would.
            out.write("\n\t\n\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n<tr valign=top>\n<td width=\"1%\">\n<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n<tr valign=top>\n<td width=\"1%\">\n\t<table cellpadding=0 cellspacing=4 border=0 width=300>\n\t\t");
            out.write("<c:set var=\"repBean\" value=\"");
            out.write("${sessionScope.OpenReportingForm}");
            out.write("\"/>\n<c:set var=\"dontShow\" value=\"true\" scope=\"request\"/>\n\n");
            // Report-name section. The heading cell carries the report-name message key, and the
            // edit button sits inside an HTML comment, so the browser shows no link there.
            out.write("\t<tr>\n\t<td><a name=\"step1\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.reportname\"/>:</td>\n\t\t\t<td align=right>&nbsp;<!--a href=\"report.jsp<? if ($_SESSION['reportMode'] == \"run\") echo \"?chart=edit\"; ?>\"><img src=\"images/buttons/gray/edit.gif\" class=\"button\" hspace=2 alt=\"edit\"></a--></td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n");
            // The when text shows the report name above its description. The otherwise text shows
            // the none-selected message in grey. Both texts go out as written.
            out.write("<c:choose>\n");
            out.write("  <c:when test=\"");
            out.write("${not empty repBean.reportName}");
            out.write("\">\t\t\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t\t\t<c:out value=\"");
            out.write("${repBean.reportName}");
            out.write("\"/><br><br>\n\t\t\t\t\t<c:out value=\"");
            out.write("${repBean.description}");
            out.write("\"/>\n\t\t\t\t</td>\n");
            out.write("  </c:when>\n");
            out.write("  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n");
            out.write("  </c:otherwise>\n");
            out.write("</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n");
            out.write("\n");
            // Step 1 block. It uses the same step1 anchor name as the report-name section above
            // it.
            out.write("\n\t<tr>\n\t<td><a name=\"step1\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t");
            out.write("\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step1\"/></td>\n\n\n\t\t\t<td align=right>\n");
            out.write("<c:choose>\n");
            out.write("<c:when test=\"");
            // This text repeats the condition the Java test below evaluates, with repBean in place
            // of sessionScope.OpenReportingForm. When one is edited, the other must be edited the
            // same way, or the written markup and the actual include stop agreeing.
            out.write("${repBean.dataSourceStepSelected && !(repBean.state.stateFreezeEditReportActions)}");
            out.write("\">\n");
            // Builds "edit.jspf?operation=reptype&currentStep=step1". "edit.jspf" contains no '?',
            // so the test picks '?' as the separator. Each name and value is URL-encoded with the
            // request's character encoding. Passing false means the buffer is not flushed before
            // the include, so the included output follows the text already written.
            if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dataSourceStepSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
              // Reached only when the expression yields true. If OpenReportingForm is absent from
              // the session, the property lookups give null, and null is coerced to false by the
              // && operator. The include is then skipped. Otherwise edit.jspf runs through the
              // request dispatcher and sees operation=reptype and currentStep=step1 as request
              // parameters.
              JspRuntimeLibrary.include(request, response,
                      new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?').append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("reptype", request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("step1", request.getCharacterEncoding())).toString(), out, false);
            }
            // End of the when text. It closes the edit cell and header row and opens a two-column
            // row for the data-source summary. The otherwise text that follows opens a one-column
            // cell instead.
            out.write("\n\t\t\t</td>\n");
            out.write("            </tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n");
            out.write("  </c:when>\n");
            out.write("  <c:otherwise>\n");
            out.write("            </tr>\n\t\t\t<tr>\n\t\t\t<td>\n");
            out.write("  </c:otherwise>\n");
            // Data-source summary row: a 15-pixel spacer image cell, then either the data source
            // name or the none-selected message.
            out.write("</c:choose>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n");
            out.write("<c:choose>\n");
            out.write("  <c:when test=\"");
            out.write("${not empty repBean.dataSourceName}");
            out.write("\">\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t\t\t\t&nbsp;<c:out value=\"");
            out.write("${repBean.dataSourceName}");
            out.write("\"/>\n\t\t\t\t</td>\n");
            out.write("  </c:when>\n");
            out.write("  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n");
            out.write("  </c:otherwise>\n");
            out.write("</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n");
            out.write("\n");
            // The step2 anchor is wrapped in a test on entitySelected in the text. The other steps
            // write their anchors without a condition.
            out.write("\t<tr>\n\t<td><c:choose><c:when test=\"");
            out.write("${repBean.entitySelected}");
            out.write("\"><a name=\"step2\"></a></c:when></c:choose>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step2\"/></td>\n\t\t\t<td align=\"right\">\n");
            out.write("<c:choose>\n");
            out.write("  <c:when test=\"");
            out.write("${repBean.entitySelected && !(repBean.state.stateFreezeEditReportActions)}");
            out.write("\">\n");
            // Same pattern as step 1, giving "edit.jspf?operation=focalenttype&currentStep=step2".
            if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.entitySelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
              // Null handling is the same as in step 1. With no session form, no entity selected,
              // or the freeze flag true, nothing is included and nothing else is written in place
              // of the include.
              JspRuntimeLibrary.include(request, response,
                      new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?').append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("focalenttype", request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("step2", request.getCharacterEncoding())).toString(), out, false);
            }
            out.write("\n\t\t\t</td>\n");
            out.write("            </tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n");
            out.write("  </c:when>\n");
            out.write("  <c:otherwise>\n");
            out.write("            </tr>\n\t\t\t<tr>\n\t\t\t<td>\n");
            out.write("  </c:otherwise>\n");
            // Focal-entity row: the spacer cell, then the selected focal entity name or the
            // none-selected message.
            out.write("</c:choose>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n");
            out.write("<c:choose>\n");
            out.write("  <c:when test=\"");
            out.write("${not empty repBean.selectedFocalEntityName}");
            out.write("\">\n");
            out.write("                <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
            out.write("${repBean.selectedFocalEntityName}");
            out.write("\"/></td>\n");
            out.write("  </c:when>\n");
            out.write("  <c:otherwise>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n");
            out.write("  </c:otherwise>\n");
            out.write("</c:choose>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n");
            out.write("\n");
            // Step 3 header. Its edit cell is always opened, so it sits beside the label whether
            // or not an include follows.
            out.write("\t<tr>\n\t<td><a name=\"step3\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step3\"/></td>\n\t\t\t\t<td align=\"right\">\n");
            out.write("<c:if test=\"");
            out.write("${repBean.fieldSelected && !(repBean.state.stateFreezeEditReportActions)}");
            out.write("\">\n");
            // Gives "edit.jspf?operation=fieldselect&currentStep=step3". The include runs inside a
            // c:if rather than a c:choose, so the header cell stays empty when the test fails.
            if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.fieldSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
              // This include sits inside the c:if text, so edit.jspf's output lands between the
              // c:if opening and closing text in the response. With the test false, the cell holds
              // only whitespace.
              JspRuntimeLibrary.include(request, response,
                      new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?').append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("fieldselect", request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("step3", request.getCharacterEncoding())).toString(), out, false);
            }
            out.write("\n");
            // Fields summary row inside a colspan=2 cell. It shows oneLineEntryForFields when that
            // is not empty, otherwise the none-selected message.
            out.write("</c:if>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td colspan=2>\n\t\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t\t\t<tr valign=top>\n\t\t\t\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\t\t\t\t\t\t\n");
            out.write("<c:choose>\n");
            out.write("  <c:when test=\"");
            out.write("${not empty repBean.oneLineEntryForFields}");
            out.write("\">\n");
            out.write("\t\t\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
            out.write("${repBean.oneLineEntryForFields}");
            out.write("\"/></td>\n");
            out.write("  </c:when>\n");
            out.write("  <c:otherwise>\n  \t\t\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n");
            out.write("  </c:otherwise>\n");
            out.write("</c:choose>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\n\n\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n");
            out.write("\n");
            // Step 4 header. Unlike the earlier steps, the dateTimeSelected test governs the whole
            // body of this section, not only the edit cell.
            out.write("\t<tr>\n\t<td><a name=\"step4\"></a>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step4\"/></td>\n");
            out.write("<c:choose>\n");
            out.write(" <c:when test=\"");
            out.write("${repBean.dateTimeSelected}");
            out.write("\">\n");
            out.write("\t\t\t<td align=right>\n");
            out.write("\t\t\t");
            out.write("<c:if test=\"");
            out.write("${!(repBean.state.stateFreezeEditReportActions)}");
            out.write("\">\n");
            out.write("\t\t\t\t");
            // Gives "edit.jspf?operation=datetime&currentStep=step4". The freeze check sits in its
            // own c:if, nested inside the selection test.
            if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dateTimeSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
              // The Java condition joins dateTimeSelected and the negated freeze flag with &&,
              // matching the two nested tests in the text. For example, with dateTimeSelected true
              // and the freeze flag true, the condition is true && !true, which is false, so
              // nothing is included.
              JspRuntimeLibrary.include(request, response,
                      new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?').append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("datetime", request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("step4", request.getCharacterEncoding())).toString(), out, false);
            }
            out.write("\n");
            out.write("\t\t\t</c:if>\n");
            // Opens the grey selected-date table. Its heading cell spans both columns, and the row
            // that holds it is closed inside each branch of the calendarView choice that follows.
            out.write("            </td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\" >");
            out.write("<bean:message bundle=\"report\" key=\"report.definereport.text.selecteddate\"/>");
            out.write("</td>\n\n");
            out.write("\t<c:choose>\n\t  <c:when test=\"");
            // calendarView chooses between a listing of explicit date ranges and a description of
            // a relative period.
            out.write("${repBean.calendarView}");
            out.write("\">\n\n");
            out.write("\t\t\t\t\t</tr>\n\t\t\t\t\t");
            // Calendar form: one row per allDateRanges entry. The entry key is in bold in the
            // narrow cell, and its value is listed as time slices in the wide cell. The
            // status.last test places a comma and non-breaking space between slices but not after
            // the last one.
            out.write("<c:forEach var=\"item\" items=\"");
            out.write("${repBean.allDateRanges}");
            out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n\t\t\t\t\t\t<span class=\"bodyTextBold\"><c:out value=\"");
            out.write("${item.key}");
            out.write("\" /></span>\n\t\t\t\t\t\t</td>\n");
            out.write("\n                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                        <c:forEach var=\"timeslice\" items=\"");
            out.write("${item.value}");
            out.write("\" varStatus=\"status\" >\n                            <c:out value=\"");
            out.write("${timeslice}");
            out.write("\"/>\n                            ");
            out.write("<c:if test=\"");
            out.write("${not status.last}");
            out.write("\">\n                                  ,&nbsp;\n                            ");
            out.write("</c:if>\n");
            out.write("                        </c:forEach>\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t");
            out.write("</c:forEach>\n\n\t\t\t\t\t");
            out.write("<c:if test=\"");
            // Start-of-week row for the calendar form. Here the label is the fixed English text
            // "Start Of Week", while the relative form uses the startofweek message key.
            out.write("${repBean.startOfWeek.startOfWeekEnabled}");
            out.write("\">\n\t\t\t\t\t   <tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t   <td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n\t\t\t\t\t\t  Start Of Week:&nbsp; <c:out value=\"");
            out.write("${repBean.startOfWeek.select.selectedOptionLabel}");
            out.write("\"/>\n\t\t\t\t\t\t</td>\n\t\t\n\t\t\t\t\t\t<td class=\"bodyTextSm\" valign=top width=\"99%\">\n\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t &nbsp;                                                        \n\t\t\t\t\t\t</td>                           \n\t\t\t\t\t   </tr>\n\t\t\t\t\t");
            out.write("</c:if>\n");
            out.write("\n\n\t  ");
            out.write("</c:when>\n");
            out.write("\t  ");
            out.write("<c:otherwise>\n");
            // Relative form. The narrow cell holds relativeNumber and relativePeriodLabel in bold,
            // then the optional start-of-week line, then the holiday option, the weekday printout
            // and the extended-day printout, each after a line break. The wide cell lists
            // selectedTimeSlices with the same comma rule as the calendar form.
            out.write("\n\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\" valign=top width=\"1%\"><span class=\"bodyTextBold\">\n                    <c:out value=\"");
            out.write("${repBean.relativeNumber}");
            out.write("\"/>&nbsp;\n                    <c:out value=\"");
            out.write("${repBean.relativePeriodLabel}");
            out.write("\"/>\n                    </span>\n\n\t\t\t\t\t");
            out.write("<c:if test=\"");
            out.write("${repBean.startOfWeek.startOfWeekEnabled}");
            out.write("\">\n\t\t\t\t\t\t<br>\n\t\t\t\t\t\t<bean:message bundle=\"report\" key=\"report.definereport.text.startofweek\"/>:&nbsp; <c:out value=\"");
            out.write("${repBean.startOfWeek.select.selectedOptionLabel}");
            out.write("\"/> \n\t\t\t\t\t\t<br>\t\n\t\t\t\t\t");
            out.write("</c:if>\n");
            out.write("\t\t\t\t\t\t\n                    <c:out value=\"");
            out.write("${repBean.relativeCalFilter.holidaySelector.selectedOption}");
            out.write("\"/>&nbsp;\n                    <br><c:out value=\"");
            out.write("${repBean.relativeCalFilter.weekDaysPrintOut}");
            out.write("\"/>&nbsp;\n                    <br><c:out value=\"");
            out.write("${repBean.relativeCalFilter.extendedDaysPrintOut}");
            out.write("\"/></td>\n\n                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                    ");
            out.write("<c:forEach var=\"timeslice\" items=\"");
            out.write("${repBean.selectedTimeSlices}");
            out.write("\" varStatus=\"status\" >\n                        <c:out value=\"");
            out.write("${timeslice}");
            out.write("\"/>\n                        ");
            out.write("<c:if test=\"");
            out.write("${not status.last}");
            out.write("\">\n                              ,&nbsp;\n                        ");
            out.write("</c:if>\n");
            // Ends the relative form and the calendarView choice, closes the date table and its
            // wrappers, then closes the dateTimeSelected when text.
            out.write("                    </c:forEach>\n                    </td> </tr>\n\n\t  </c:otherwise>\n\t</c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n");
            out.write("  </c:when>\n");
            // With no date or time selected, the header row is closed and a single none-selected
            // row follows.
            out.write("  <c:otherwise>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n");
            out.write("  </c:otherwise>\n");
            out.write("</c:choose>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n");
            out.write("\n");
            // Step 5 filtering section, anchored at step5.
            out.write("\t<tr>\n\t<td><a name=\"step5\"></a>\n\t\t");
            out.write("\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t");
            out.write("\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step5\"/></td>\n\t\t\t<td align=\"right\">\n");
            out.write("<c:choose>\n");
            out.write("  <c:when test=\"");
            out.write("${repBean.filteringSelected && !(repBean.state.stateFreezeEditReportActions)}");
            out.write("\">\n    ");
            // Gives "edit.jspf?operation=filtering&currentStep=step5". When the test fails, a
            // non-breaking space stands in so the header cell is not empty.
            if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.filteringSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
              // Gives operation=filtering and currentStep=step5 through the same builder as the
              // other steps. Null handling and the freeze check work the same way as in step 1.
              JspRuntimeLibrary.include(request, response,
                      new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?').append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("filtering", request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("step5", request.getCharacterEncoding())).toString(), out, false);
            }
            out.write("\n");
            out.write("  </c:when>\n");
            out.write("  <c:otherwise>\n    &nbsp;\n");
            out.write("  </c:otherwise>\n");
            out.write("</c:choose>\n\t\t\t</td>\n\t\t\t</tr>\n");
            out.write("<c:choose>\n");
            out.write("  <c:when test=\"");
            // The test compares anyFilterSet with false explicitly. The none-selected row is the
            // when text, and the detailed filter tables are the otherwise text.
            out.write("${repBean.anyFilterSet == false}");
            out.write("\">\n");
            out.write("\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n");
            out.write("  </c:when>\n");
            out.write("  <c:otherwise>\n");
            // When filters exist, three grey subtables follow in order: attribute, traffic and
            // vendor. The attribute and traffic tables list formattedFilterExprRowStrings when
            // filterExpRowsCount is above zero. The vendor table lists item.message for addedItems
            // when addedItemsSize is above zero. Each falls back to the none-selected message.
            out.write("\t\t\t<tr>\n\t\t\t<td colspan=2>\n\t\t\t\t");
            out.write("\n\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 width=\"100%\">\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
            out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.attribute\"/></td>\n\t\t\t\t\t</tr>\n    ");
            out.write("<c:choose>\n      ");
            out.write("<c:when test=\"");
            out.write("${repBean.attributeFilterHandler.filterExpRowsCount > 0}");
            out.write("\">\n        ");
            out.write("<c:forEach var=\"expRowStr\" items=\"");
            out.write("${repBean.attributeFilterHandler.formattedFilterExprRowStrings}");
            out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
            out.write("${expRowStr}");
            out.write("\"/></td>\n\t\t\t\t\t</tr>\n        ");
            out.write("</c:forEach>\n");
            out.write("      </c:when>\n");
            out.write("      <c:otherwise>\n");
            out.write("\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n");
            out.write("      </c:otherwise>\n");
            out.write("    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
            out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\">\n\t\t\t\t\t");
            out.write("\n\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.traffic\"/></td>\n\t\t\t\t\t</tr>\n    ");
            out.write("<c:choose>\n      ");
            out.write("<c:when test=\"");
            out.write("${repBean.trafficFilterHandler.filterExpRowsCount > 0}");
            out.write("\">\n        ");
            out.write("<c:forEach var=\"expRowStr\" items=\"");
            out.write("${repBean.trafficFilterHandler.formattedFilterExprRowStrings}");
            out.write("\">\n\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
            out.write("${expRowStr}");
            out.write("\"/></td>\n\t\t\t\t\t</tr>\n        ");
            out.write("</c:forEach>\n");
            out.write("      </c:when>\n");
            out.write("      <c:otherwise>\n");
            out.write("\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n\t\t\t\t\t</tr>\n");
            out.write("      </c:otherwise>\n");
            out.write("    </c:choose>\n\t\t\t\t\t</table>\n\t\t\t\t\t");
            out.write("\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\n                <tr valign=top tr bgcolor=\"#FFFFFF\">\n                <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n                <td width=\"99%\">\n                    ");
            out.write("\n                    <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                    <tr>\n                    <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.vendor\"/></td>\n                    </tr>\n    ");
            out.write("<c:choose>\n      ");
            out.write("<c:when test=\"");
            out.write("${repBean.vendorFilterHandler.addedItemsSize > 0}");
            out.write("\">\n        ");
            out.write("<c:forEach var=\"item\" items=\"");
            out.write("${repBean.vendorFilterHandler.addedItems}");
            out.write("\">\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td class=\"bodyTextSm\"><c:out value=\"");
            out.write("${item.message}");
            out.write("\"/></td>\n                    </tr>\n        ");
            out.write("</c:forEach>\n");
            out.write("      </c:when>\n");
            out.write("      <c:otherwise>\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n                    </tr>\n");
            out.write("      </c:otherwise>\n");
            out.write("    </c:choose>\n                    </table>\n                    ");
            out.write("\n                </td>\n                </tr>\n                \n\t\t\t\t</table>\n\t\t\t\t");
            out.write("\n");
            out.write("\t\t\t</td>\n\t\t\t</tr>\n");
            out.write("  </c:otherwise>\n");
            // Closes the anyFilterSet choice and the step 5 tables.
            out.write("</c:choose>\n\t\t\t</table>\n\t\t\t");
            out.write("\n\t\t</tr>\n\t\t</table>\n\t\t");
            out.write("\n\t</td>\n");
            out.write("\n");
            // Optional-settings section, anchored at opt, headed by the optional message key.
            out.write("   <tr>\n   <td><a name=\"opt\"></a>\n      <table cellpadding=2 cellspacing=1 border=0 width=\"100%\" class=\"stepBorder\">\n      <tr class=\"stepBody\">\n      <td>\n         <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n         <tr valign=top>\n         <td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.optional\"/></td>\n");
            out.write("<c:choose>\n");
            out.write(" <c:when test=\"");
            out.write("${repBean.optionsSelected}");
            out.write("\">\n         <td align=\"right\">\n");
            out.write("   ");
            out.write("<c:if test=\"");
            out.write("${!(repBean.state.stateFreezeEditReportActions)}");
            out.write("\">\n");
            out.write("    ");
            // Gives "edit.jspf?operation=optional&currentStep=opt". The step name here is "opt",
            // not a number, matching the "opt" anchor above.
            if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.optionsSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
              // As in step 4, the surrounding text nests the freeze test inside the
              // optionsSelected test, while the Java expression checks both at once.
              JspRuntimeLibrary.include(request, response,
                      new StringBuffer().append("edit.jspf").append("edit.jspf".indexOf('?') > 0 ? '&' : '?').append(JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("optional", request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("opt", request.getCharacterEncoding())).toString(), out, false);
            }
            out.write("\n");
            out.write("    ");
            out.write("</c:if>\n");
            // Busy-hour box: the busy hour summary text, followed after a line break by each
            // busyHourFilterHandler row, but only when that handler reports more than zero rows.
            out.write("          </td>\n            </tr>\n         <tr>\n         <td colspan=2>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n            <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n            <td width=\"99%\">\n               <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                  <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.busyhoursmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                  <td class=\"bodyTextSm\">\n                  <c:out value=\"");
            out.write("${repBean.busyHour.summaryText}");
            out.write("\"/>\n      ");
            out.write("<c:if test=\"");
            out.write("${repBean.busyHourFilterHandler.filterExpRowsCount > 0}");
            out.write("\">\n                  <br>\n          ");
            out.write("<c:forEach var=\"expRowStr\" items=\"");
            out.write("${repBean.busyHourFilterHandler.formattedFilterExprRowStrings}");
            out.write("\">\n                  <c:out value=\"");
            out.write("${expRowStr}");
            out.write("\"/>\n          ");
            out.write("</c:forEach>\n");
            out.write("      </c:if>\n");
            // The group-by, ranking and filtered boxes each have one heading and one summary cell,
            // written in that order.
            out.write("                  </td>\n                        </tr>\n                  </table>\n               </td></tr>\n               <tr><td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.groupby\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
            out.write("${repBean.groupBySummaryText}");
            out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td></tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.rankingsmall\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
            out.write("${repBean.ranking.summaryText}");
            out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               <tr>\n               <td>\n                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n                  <tr>\n                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.filtered\"/></td>\n                  </tr>\n                  <tr bgcolor=\"#FFFFFF\">\n                     <td class=\"bodyTextSm\"><c:out value=\"");
            out.write("${repBean.filteredNHigh.summaryText}");
            out.write("\"/></td>\n                  </tr>\n                  </table>\n               </td>\n               </tr>\n               ");
            // When rehoming is not possible, only an empty grey table is written. Otherwise a
            // rehoming heading and rehomeText follow, and that text also closes the enclosing
            // option tables.
            out.write("<c:choose>\n\t       ");
            out.write("<c:when test=\"");
            out.write("${!repBean.rehomingPossible}");
            out.write("\">\n\t       <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         </table>\n\t       ");
            out.write("</c:when>\n");
            out.write("\t\t");
            out.write("<c:otherwise>\n               <tr>\n\t        <td>\n\t         <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n\t         <tr>\n\t         <td colspan=2 class=\"bodyTextSmBoldGrey\" align=center><bean:message bundle=\"report\" key=\"report.definereport.text.rehoming\"/></td>\n\t         </tr>\n\t         <tr bgcolor=\"#FFFFFF\">\n\t         <td class=\"bodyTextSm\"><c:out value=\"");
            out.write("${repBean.rehomeText}");
            out.write("\"/></td>\n\t         </tr>\n\t         </table>\n\t        </td>\n               </tr>\n               </table>\n            </td>\n            </tr>\n             ");
            out.write("</c:otherwise>\n");
            out.write("\t\t");
            out.write("</c:choose>\n            </table>\n         </td>\n         </tr>\n");
            out.write("  ");
            out.write("</c:when>\n");
            out.write("  ");
            out.write("<c:otherwise>\n");
            // With no options selected, the header row is closed and the none-selected row is
            // shown in place of the option boxes.
            out.write("         </tr>\n         <tr><td>\n            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n            <tr valign=top>\n               <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n               <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n            </tr>\n            </table>\n         </td></tr>\n\n");
            out.write("  ");
            out.write("</c:otherwise>\n");
            out.write("</c:choose>\n");
            // Closes the optional-settings section. The next text closes the whole left column of
            // step summaries.
            out.write("         </table>\n      </td>\n      </tr>\n      </table>\n   </td>\n   </tr>\n");
            out.write("\n");
            // Opens the right column, 99% wide, which centres the confirmation message in bold.
            out.write("\n\t</table>\n</td>\n<td width=\"99%\">\n\n\t<table cellpadding=0 cellspacing=4 border=0 width=\"100%\">\n\t<tr>\n\t<td>\n\t\t<table cellpadding=7 cellspacing=1 border=0 width=\"100%\">\n\t<tr>\n\t<td align=center class=\"bodyText\" nowrap>\n\t\t<br><br>\n\t\t<span class=\"bodyTextBold\">");
            // Unlike the step labels, which go out as tag text, this message is looked up now
            // through Struts TagUtils from the report bundle, and " ( " is appended to it before
            // writing.
            out.write(TagUtils.getInstance().message(pageContext, "report", null, "report.managereport.text.youhave") + " ( ");
            out.write(TagUtils.getInstance().filter((String) pageContext.getExpressionEvaluator().evaluate("${openDeleteFormBean.selectedDoc}", String.class, pageContext.getVariableResolver(), null)));
            // Closes the parenthesis and breaks the line, then writes the fromfolder message,
            // looked up the same way as the first one.
            out.write(" )<br/>\n\t\t" + TagUtils.getInstance().message(pageContext, "report", null, "report.managereport.text.fromfolder") + " ");
            // The folder path is resolved and escaped the same way as the document name, and a
            // missing bean gives an empty path.
            out.write(TagUtils.getInstance().filter((String) pageContext.getExpressionEvaluator().evaluate("${openDeleteFormBean.absoluteFolderPath}", String.class, pageContext.getVariableResolver(), null)));
            // Writes the closing period and the OK link, a plain relative href to Reporting.do
            // with Reporting=manage_report. The link is not passed through URL encoding for a
            // session id.
            out.write(".</span><br><br>\n\t</td>\n\t</tr>\n\t<tr>\n\t<td align=center nowrap>\n\t    <div id=\"okBtn\"><a href=\"Reporting.do?Reporting=manage_report\">OK</a></div>\n\t</td>\n\t</table>\n\n\t</td>\n\t</tr>\n\t</table>\n\n</tr>\n</table>\n");
        }
        catch (Throwable t) {
            // A SkipPageException ends the page quietly, keeping whatever was already written.
            // Every other throwable is handled below.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Discards only what is still in the buffer. Content already sent by auto-flush
                // stays with the client. The size check skips the clear for an unbuffered writer,
                // and the null check covers a failure before the writer was obtained.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // This is null only when getPageContext itself failed. Since no error page URL was
                // given to the page context, the throwable is passed up toward the container
                // rather than forwarded to an error page.
                if (_jspx_page_out != null) {
                    _jspx_page_out.handlePageException(t);
                }
            }
        }
        finally {
            // Returns the page context to the factory on success and on failure alike, and passes
            // the same reference the catch block used. This is skipped only when obtaining the
            // factory failed.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_out);
            }
        }
    }

    static {
        // The capacity of eight matches the eight paths added. The order of the entries has no
        // effect on the page output.
        dependants = new Vector(8);
        // Each path is relative to the web application root. A change to any of these files is
        // what getDependants lets the container notice for this page.
        dependants.add("/WEB-INF/jsp/reporting/stepsall_done.jspf");
        dependants.add("/WEB-INF/jsp/reporting/report_name.jsp");
        dependants.add("/WEB-INF/jsp/reporting/step1_done.jsp");
        dependants.add("/WEB-INF/jsp/reporting/step2_done.jsp");
        dependants.add("/WEB-INF/jsp/reporting/step3_done.jsp");
        dependants.add("/WEB-INF/jsp/reporting/step4_done.jsp");
        dependants.add("/WEB-INF/jsp/reporting/step5_done.jsp");
        dependants.add("/WEB-INF/jsp/reporting/stepOpt_done.jsp");
    }
}
