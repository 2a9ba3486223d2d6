/*
 * Renders the screen for opening or deleting a saved report. A left column summarises each
 * definition step, and a right column holds a repository, folder and document picker, all inside
 * one form. _jspService sets up a page context and then writes a long run of fixed markup to the
 * response writer. The tag and ${...} text inside those strings is written out as characters and
 * is not evaluated by this class. The only server-side decisions are six Expression Language
 * checks on the session attribute OpenReportingForm; each one that passes includes edit.jspf, with
 * an operation name and a step name, into the same output. getDependants returns the fragment
 * paths that the container tracks for this page.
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
 * Jasper's HttpJspBase routes each servlet request to _jspService. Implementing JspSourceDependent
 * lets the container call getDependants to learn which files, when changed, make this page stale
 * and require it to be rebuilt.
 */
public final class open_005fdelete_005frep_005ffolder_jspf
  extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * One list is shared by every instance and is only filled in the static block below. The initial
   * capacity of 8 equals the eight paths added, so the Vector never grows. Because it is a Vector,
   * reads from concurrent requests are synchronized.
   */
  private static Vector dependants = new Vector(8);
  static { dependants.add("/WEB-INF/jsp/reporting/stepsall_done.jspf");
    dependants.add("/WEB-INF/jsp/reporting/report_name.jsp");
    dependants.add("/WEB-INF/jsp/reporting/step1_done.jsp");
    dependants.add("/WEB-INF/jsp/reporting/step2_done.jsp");
    dependants.add("/WEB-INF/jsp/reporting/step3_done.jsp");
    dependants.add("/WEB-INF/jsp/reporting/step4_done.jsp");
    dependants.add("/WEB-INF/jsp/reporting/step5_done.jsp");
    dependants.add("/WEB-INF/jsp/reporting/stepOpt_done.jsp"); }
  /**
   * Returns the static Vector itself rather than a copy, so a caller that modifies the list
   * changes what every later call returns.
   */
  public List getDependants() { return dependants;
  }
  /**
   * Runs once per request. Every local starts as null so that the catch and finally blocks can
   * test how far setup got before a failure.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException { JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    // The factory is fetched first because the finally block needs it to hand the page context
    // back, even if a later setup step throws.
    try { _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before any body text is written, while response headers can still
      // be changed.
      response.setContentType("text/html");
      // The arguments are: no error page URL; needsSession true, so a session is created if the
      // request has none; an 8192-character buffer; and autoflush true, so a full buffer is sent
      // to the client instead of raising an overflow. Once more than 8192 characters have gone
      // out, the catch block can no longer discard them.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      // The catch and finally blocks read this copy, so it must be assigned right after
      // getPageContext succeeds.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page's top-level writer; the catch block resets out from it before clearing the
      // buffer.
      _jspx_out = out;
      // Writes a client-side confirmDeletion function that shows a confirm dialog and returns the
      // string 'yes' or 'no'. The dialog text wraps a c:out tag around the selected document name,
      // and it is split across three writes around the ${...} text.
      out.write("<script language=\"javascript\">\n" +
        "    function confirmDeletion() {\n" +
        "        var result = window.confirm(\n" +
        "            \"Are you sure you want to delete the report <c:out value='");
      // This ${...} text reaches the client exactly as written. Plain write calls like this
      // perform no expression evaluation; only the explicit evaluate calls further down do.
      out.write("${openDeleteFormBean.selectedDoc}");
      out.write("'/>?\");        \n" +
        "        if(result) {\n" +
        "            return 'yes';\n" +
        "        }\n" +
        "        return 'no';\n" +
        "    }\n" +
        "</script>\n" +
        "\n" +
        "<html:form action=\"/OpenDeleteReport\" method=\"GET\">\n" +
        "<html:hidden property=\"fieldOp\" value=\"noshow\"/>\n" +
        "<c:choose>\n" +
        "<c:when test=\"");
      // The form markup sends a hidden fieldOp of 'noshow' by default. It also carries an opType
      // of newSchedule or manageReport, chosen by the c:choose test written on this line.
      out.write("${openDeleteFormBean.newSchedule}");
      out.write("\">\n" +
        "\t<html:hidden property=\"opType\" value=\"newSchedule\"/>\n" +
        "</c:when>\n" +
        "<c:otherwise>\n" +
        "\t<html:hidden property=\"opType\" value=\"manageReport\"/>\n" +
        "</c:otherwise>\n" +
        "</c:choose>\n" +
        "\n" +
        "<c:set var=\"pvBean\" value=\"");
      // The markup declares pvBean from the session's corePrivileges and repBean from
      // ReportingForm. Text written a few lines later re-declares repBean from OpenReportingForm,
      // which is also the attribute that every Java check in this method reads.
      out.write("${sessionScope.corePrivileges}");
      out.write("\"/>\n" +
        "<c:set var=\"repBean\" value=\"");
      out.write("${sessionScope.ReportingForm}");
      out.write("\"/>\n" +
        "\n" +
        "<!-- Start: open_delete_rep_folder.jspf -->\n" +
        "\n" +
        "<table cellpadding=0 cellspacing=5 width=\"100%\">\n" +
        "\n" +
        "<tr>\n" +
        "<td width=\"1%\" valign=\"top\">\n" +
        "    <table cellpadding=0 cellspacing=4 width=300>\n" +
        "    ");
      // The same block sets a request-scoped dontShow flag to true in the markup. Nothing in this
      // method reads that flag.
      out.write("<c:set var=\"repBean\" value=\"");
      out.write("${sessionScope.OpenReportingForm}");
      out.write("\"/>\n" +
        "<c:set var=\"dontShow\" value=\"true\" scope=\"request\"/>\n" +
        "\n");
      // First summary box. It shows the report or template name with its description, or the 'none
      // selected' message when reportName is empty.
      out.write("\n" +
        "\t<tr>\n" +
        "\t<td><a name=\"step1\"></a>\n" +
        "\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n" +
        "\t\t<tr class=\"stepBody\">\n" +
        "\t\t<td>\n" +
        "\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t<tr valign=top>\n" +
        "\t\t\t<td class=\"stepLabel\">\n" +
        "\t\t\t    <c:choose>\t\t\t\n" +
        "\t\t\t        <c:when test=\"");
      // In the markup, the label switches between the template-name and report-name message keys
      // on OpenDeleteReportForm.isTemplate.
      out.write("${OpenDeleteReportForm.isTemplate}");
      out.write("\">\n" +
        "\t\t\t\t\t\t<bean:message bundle=\"report\" key=\"report.definereport.text.templatename\"/>:\n" +
        "\t\t\t        </c:when>\t\t\n" +
        "\t\t\t        <c:otherwise>\n" +
        "\t\t\t\t\t\t<bean:message bundle=\"report\" key=\"report.definereport.text.reportname\"/>:\n" +
        "\t\t\t        </c:otherwise>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t            \n" +
        "\t\t\t    </c:choose>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n" +
        "\t\t\t</td>\n" +
        "\t\t\t<td align=right>&nbsp;<!--a href=\"report.jsp<? if ($_SESSION['reportMode'] == \"run\") echo \"?chart=edit\"; ?>\"><img src=\"<bean:message bundle='images'  key='image.buttons.gray.edit'/>\" class=\"button\" hspace=2 alt=\"edit\"></a--></td>\n" +
        "\t\t\t</tr>\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t<td colspan=2>\n" +
        "\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t\t<tr valign=top>\n" +
        "\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "<c:choose>\n" +
        "  <c:when test=\"");
      // The empty test in Expression Language is true for null as well as for an empty string, so
      // either case falls through to the greyed 'none selected' cell.
      out.write("${not empty repBean.reportName}");
      out.write("\">\t\t\n" +
        "\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n" +
        "\t\t\t\t\t<c:out value=\"");
      out.write("${repBean.reportName}");
      out.write("\"/><br><br>\n" +
        "\t\t\t\t\t<c:out value=\"");
      out.write("${repBean.description}");
      out.write("\"/>\n" +
        "\t\t\t\t</td>\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "\t\t\t\t</tr>\n" +
        "\t\t\t\t</table>\n" +
        "\t\t\t</td>\n" +
        "\t\t\t</tr>\n" +
        "\t\t\t</table>\n" +
        "\t\t</tr>\n" +
        "\t\t</table>\n" +
        "\t</td>\n" +
        "\t</tr>\n");
      // Writes one newline character; 10 is the char code of '\n'. The same call separates each
      // summary box that follows.
      out.write(10);
      // Step 1 box, for the data source. Its right-hand cell gets an edit control only when the
      // Java check below passes.
      out.write("\n" +
        "\n" +
        "\t<tr>\n" +
        "\t<td><a name=\"step1\"></a>\n" +
        "\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n" +
        "\t\t<tr class=\"stepBody\">\n" +
        "\t\t<td>\n" +
        "\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t<tr valign=top>\n" +
        "\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step1\"/></td>\n" +
        "\n" +
        "\n" +
        "\t\t\t<td align=right>\n" +
        "<c:choose>\n" +
        "<c:when test=\"");
      // The markup test reads repBean, but the Java check in the next statement reads
      // sessionScope.OpenReportingForm directly. Both require the step to be selected and edit
      // actions not to be frozen.
      out.write("${repBean.dataSourceStepSelected && !(repBean.state.stateFreezeEditReportActions)}");
      out.write("\">\n");
      // Evaluated on the server through the page's ExpressionEvaluator, with the page's variable
      // resolver and no function mapper, and coerced to Boolean. If the session attribute is
      // missing, property access yields null, and && treats null as false, so nothing is included.
      // Example: dataSourceStepSelected true and stateFreezeEditReportActions false gives true &&
      // !false = true, so the include runs.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dataSourceStepSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        // Builds edit.jspf?operation=reptype&currentStep=step1. 'edit.jspf' contains no '?', so
        // indexOf returns -1, which is not > 0, and '?' is chosen as the separator. Each name and
        // value is URL-encoded with the request's character encoding; these plain ASCII letters
        // come out unchanged. The final false means out is not flushed first, and the included
        // output lands in the same writer at this point.
        JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?') > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("reptype", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step1", request.getCharacterEncoding()), out, false);
      }
      // Both branches of the markup's c:choose open the row that holds the data source name. The
      // when branch also closes the cell that held the edit control and spans two columns; the
      // otherwise branch uses one.
      out.write("\n" +
        "\t\t\t</td>\n" +
        "            </tr>\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t<td colspan=2>\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "            </tr>\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t<td>\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t\t<tr valign=top>\n" +
        "\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "<c:choose>\n" +
        "  <c:when test=\"");
      // Shows the chosen data source name, or the 'none selected' message when the name is null or
      // empty.
      out.write("${not empty repBean.dataSourceName}");
      out.write("\">\n" +
        "\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n" +
        "\t\t\t\t\t\t&nbsp;<c:out value=\"");
      out.write("${repBean.dataSourceName}");
      out.write("\"/>\n" +
        "\t\t\t\t</td>\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "\t\t\t\t</tr>\n" +
        "\t\t\t\t</table>\n" +
        "\t\t\t</td>\n" +
        "\t\t\t</tr>\n" +
        "\t\t\t</table>\n" +
        "\t\t</tr>\n" +
        "\t\t</table>\n" +
        "\t</td>\n");
      out.write(10);
      out.write("\n" +
        "\t<tr>\n" +
        "\t<td><c:choose><c:when test=\"");
      // The step2 anchor is written only when entitySelected holds in the markup. The anchors of
      // the other steps are unconditional.
      out.write("${repBean.entitySelected}");
      out.write("\"><a name=\"step2\"></a></c:when></c:choose>\n" +
        "\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n" +
        "\t\t<tr class=\"stepBody\">\n" +
        "\t\t<td>\n" +
        "\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t<tr valign=top>\n" +
        "\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step2\"/></td>\n" +
        "\t\t\t<td align=\"right\">\n" +
        "<c:choose>\n" +
        "  <c:when test=\"");
      out.write("${repBean.entitySelected && !(repBean.state.stateFreezeEditReportActions)}");
      out.write("\">\n");
      // Same pattern as step 1, keyed on entitySelected. The include URL becomes
      // edit.jspf?operation=focalenttype&currentStep=step2.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.entitySelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?') > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("focalenttype", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step2", request.getCharacterEncoding()), out, false);
      }
      out.write("\n" +
        "\t\t\t</td>\n" +
        "            </tr>\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t<td colspan=2>\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "            </tr>\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t<td>\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t\t<tr valign=top>\n" +
        "\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "<c:choose>\n" +
        "  <c:when test=\"");
      // Shows the selected focal entity name, or the 'none selected' message.
      out.write("${not empty repBean.selectedFocalEntityName}");
      out.write("\">\n" +
        "                <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.selectedFocalEntityName}");
      out.write("\"/></td>\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "\t\t\t\t</tr>\n" +
        "\t\t\t\t</table>\n" +
        "\t\t\t</td>\n" +
        "\t\t\t</tr>\n" +
        "\t\t\t</table>\n" +
        "\t\t</tr>\n" +
        "\t\t</table>\n" +
        "\t</td>\n");
      out.write(10);
      out.write("\n" +
        "\t<tr>\n" +
        "\t<td><a name=\"step3\"></a>\n" +
        "\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n" +
        "\t\t<tr class=\"stepBody\">\n" +
        "\t\t<td>\n" +
        "\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t<tr valign=top>\n" +
        "\t\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step3\"/></td>\n" +
        "\t\t\t\t<td align=\"right\">\n" +
        "<c:if test=\"");
      // Step 3 wraps its edit control in c:if rather than c:choose, so the rows after it are laid
      // out the same way whether or not the control appears.
      out.write("${repBean.fieldSelected && !(repBean.state.stateFreezeEditReportActions)}");
      out.write("\">\n");
      // Passes only when fields are selected and editing is not frozen. It then includes
      // edit.jspf?operation=fieldselect&currentStep=step3.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.fieldSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?') > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("fieldselect", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step3", request.getCharacterEncoding()), out, false);
      }
      out.write("\n" +
        "</c:if>\n" +
        "\t\t\t\t</td>\n" +
        "\t\t\t</tr>\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t\t<td colspan=2>\n" +
        "\t\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t\t\t\t<tr valign=top>\n" +
        "\t\t\t\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\t\t\t\t\t\t\n" +
        "<c:choose>\n" +
        "  <c:when test=\"");
      // The chosen fields are shown as the single preformatted string oneLineEntryForFields, or as
      // the 'none selected' message when that string is empty.
      out.write("${not empty repBean.oneLineEntryForFields}");
      out.write("\">\n" +
        "\t\t\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.oneLineEntryForFields}");
      out.write("\"/></td>\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "  \t\t\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "\t\t\t\t\t\t</tr>\n" +
        "\t\t\t\t\t</table>\n" +
        "\n" +
        "\n" +
        "\n" +
        "\t\t\t\t</td>\n" +
        "\t\t\t</tr>\n" +
        "\t\t\t</table>\n" +
        "\t\t</td>\n" +
        "\t\t</tr>\n" +
        "\t\t</table>\n" +
        "\t</td>\n" +
        "\t</tr>\n");
      out.write(10);
      out.write("\n" +
        "\t<tr>\n" +
        "\t<td><a name=\"step4\"></a>\n" +
        "\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n" +
        "\t\t<tr class=\"stepBody\">\n" +
        "\t\t<td>\n" +
        "\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t<tr valign=top>\n" +
        "\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step4\"/></td>\n" +
        "<c:choose>\n" +
        " <c:when test=\"");
      // In the markup, step 4 first branches on dateTimeSelected. The edit control sits inside a
      // second, nested test on the freeze flag.
      out.write("${repBean.dateTimeSelected}");
      out.write("\">\n" +
        "\t\t\t<td align=right>\n" +
        "\t\t\t<c:if test=\"");
      out.write("${!(repBean.state.stateFreezeEditReportActions)}");
      out.write("\">\n" +
        "\t\t\t\t");
      // This single Java check combines the two nested markup tests: dateTimeSelected and not
      // frozen. It then includes edit.jspf?operation=datetime&currentStep=step4.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.dateTimeSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?') > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("datetime", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step4", request.getCharacterEncoding()), out, false);
      }
      out.write("\n" +
        "\t\t\t</c:if>\n" +
        "            </td>\n" +
        "\t\t\t</tr>\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t<td colspan=2>\n" +
        "\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t\t<tr valign=top>\n" +
        "\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "\t\t\t\t<td width=\"99%\">\n" +
        "\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "\t\t\t\t\t<tr>\n" +
        "\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\" ><bean:message bundle=\"report\" key=\"report.definereport.text.selecteddate\"/></td>\n" +
        "\n" +
        "\t<c:choose>\n" +
        "\t  <c:when test=\"");
      // In calendar view the markup lists each entry of allDateRanges as its key followed by its
      // time slices. Otherwise it shows a relative period plus holiday, weekday and extended-day
      // text, followed by the selected time slices.
      out.write("${repBean.calendarView}");
      out.write("\">\n" +
        "\n" +
        "\t\t\t\t\t</tr>\n" +
        "\t\t\t\t\t<c:forEach var=\"item\" items=\"");
      out.write("${repBean.allDateRanges}");
      out.write("\">\n" +
        "\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t\t\t<td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n" +
        "\t\t\t\t\t\t<span class=\"bodyTextBold\"><c:out value=\"");
      out.write("${item.key}");
      out.write("\" /></span>\n" +
        "\t\t\t\t\t\t</td>\n");
      out.write("\n" +
        "                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n" +
        "                        <c:forEach var=\"timeslice\" items=\"");
      out.write("${item.value}");
      out.write("\" varStatus=\"status\" >\n" +
        "                            <c:out value=\"");
      out.write("${timeslice}");
      out.write("\"/>\n" +
        "                            <c:if test=\"");
      // The status.last test drops the separator after the final slice. For slices A, B and C the
      // output reads A, B, C with no trailing comma.
      out.write("${not status.last}");
      out.write("\">\n" +
        "                                  ,&nbsp;\n" +
        "                            </c:if>\n" +
        "                        </c:forEach>\n" +
        "\n" +
        "\t\t\t\t\t</tr>\n" +
        "\t\t\t\t\t</c:forEach>\n" +
        "\n" +
        "\t\t\t\t\t<c:if test=\"");
      // The start-of-week row appears in the calendar branch only when startOfWeekEnabled is true.
      // The relative branch has its own copy of the same test.
      out.write("${repBean.startOfWeek.startOfWeekEnabled}");
      out.write("\">\n" +
        "\t\t\t\t\t   <tr bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t\t\t   <td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n" +
        "\t\t\t\t\t\t  Start Of Week:&nbsp; <c:out value=\"");
      out.write("${repBean.startOfWeek.select.selectedOptionLabel}");
      out.write("\"/>\n" +
        "\t\t\t\t\t\t</td>\n" +
        "\t\t\n" +
        "\t\t\t\t\t\t<td class=\"bodyTextSm\" valign=top width=\"99%\">\n" +
        "\t\t\t\t\t\t\t\t\n" +
        "\t\t\t\t\t\t &nbsp;                                                        \n" +
        "\t\t\t\t\t\t</td>                           \n" +
        "\t\t\t\t\t   </tr>\n" +
        "\t\t\t\t\t</c:if>\n" +
        "\n" +
        "\n" +
        "\t  </c:when>\n" +
        "\t  <c:otherwise>\n" +
        "\n" +
        "\n" +
        "\t\t\t\t\t</tr>\n" +
        "\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t\t\t<td class=\"bodyTextSm\" valign=top width=\"1%\"><span class=\"bodyTextBold\">\n" +
        "                    <c:out value=\"");
      // The relative period is printed as relativeNumber followed by relativePeriodLabel,
      // separated by a non-breaking space.
      out.write("${repBean.relativeNumber}");
      out.write("\"/>&nbsp;\n" +
        "                    <c:out value=\"");
      out.write("${repBean.relativePeriodLabel}");
      out.write("\"/>\n" +
        "                    </span>\n" +
        "\n" +
        "\t\t\t\t\t<c:if test=\"");
      out.write("${repBean.startOfWeek.startOfWeekEnabled}");
      out.write("\">\n" +
        "\t\t\t\t\t\t<br>\n" +
        "\t\t\t\t\t\t<bean:message bundle=\"report\" key=\"report.definereport.text.startofweek\"/>:&nbsp; <c:out value=\"");
      out.write("${repBean.startOfWeek.select.selectedOptionLabel}");
      out.write("\"/> \n" +
        "\t\t\t\t\t\t<br>\t\n" +
        "\t\t\t\t\t</c:if>\n" +
        "\t\t\t\t\t\t\n" +
        "                    <c:out value=\"");
      out.write("${repBean.relativeCalFilter.holidaySelector.selectedOption}");
      out.write("\"/>&nbsp;\n" +
        "                    <br><c:out value=\"");
      out.write("${repBean.relativeCalFilter.weekDaysPrintOut}");
      out.write("\"/>&nbsp;\n" +
        "                    <br><c:out value=\"");
      out.write("${repBean.relativeCalFilter.extendedDaysPrintOut}");
      out.write("\"/></td>\n" +
        "\n" +
        "                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n" +
        "                    <c:forEach var=\"timeslice\" items=\"");
      // Uses the same comma rule as the calendar branch, but the items come from
      // selectedTimeSlices rather than from a date range entry.
      out.write("${repBean.selectedTimeSlices}");
      out.write("\" varStatus=\"status\" >\n" +
        "                        <c:out value=\"");
      out.write("${timeslice}");
      out.write("\"/>\n" +
        "                        <c:if test=\"");
      out.write("${not status.last}");
      out.write("\">\n" +
        "                              ,&nbsp;\n" +
        "                        </c:if>\n" +
        "                    </c:forEach>\n" +
        "                    </td> </tr>\n" +
        "\n" +
        "\t  </c:otherwise>\n" +
        "\t</c:choose>\n" +
        "\t\t\t\t\t</table>\n" +
        "\t\t\t\t</td>\n" +
        "\t\t\t\t</tr>\n" +
        "\t\t\t\t</table>\n" +
        "\t\t\t</td>\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "\t\t\t</tr>\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t<td>\n" +
        "\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t\t<tr valign=top>\n" +
        "\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "\t\t\t\t</tr>\n" +
        "\t\t\t\t</table>\n" +
        "\t\t\t</td>\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "\t\t\t</tr>\n" +
        "\t\t\t</table>\n" +
        "\t\t</td>\n" +
        "\t\t</tr>\n" +
        "\t\t</table>\n" +
        "\t</td>\n" +
        "\t</tr>\n");
      out.write(10);
      out.write("\n" +
        "\t<tr>\n" +
        "\t<td><a name=\"step5\"></a>\n" +
        "\t\t");
      // Step 5 box, for filtering.
      out.write("\n" +
        "\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n" +
        "\t\t<tr class=\"stepBody\">\n" +
        "\t\t<td>\n" +
        "\t\t\t");
      out.write("\n" +
        "\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t<tr valign=top>\n" +
        "\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.step5\"/></td>\n" +
        "\t\t\t<td align=\"right\">\n" +
        "<c:choose>\n" +
        "  <c:when test=\"");
      out.write("${repBean.filteringSelected && !(repBean.state.stateFreezeEditReportActions)}");
      out.write("\">\n" +
        "    ");
      // Includes edit.jspf?operation=filtering&currentStep=step5 when filtering is selected and
      // not frozen. When the markup test fails, a non-breaking space fills the cell instead.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.filteringSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions)}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?') > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("filtering", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("step5", request.getCharacterEncoding()), out, false);
      }
      out.write("\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "    &nbsp;\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "\t\t\t</td>\n" +
        "\t\t\t</tr>\n" +
        "<c:choose>\n" +
        "  <c:when test=\"");
      // When anyFilterSet is false, the markup shows a single 'none selected' row. Otherwise it
      // shows three sub-tables for attribute, traffic and vendor filters, each with its own 'none
      // selected' fallback.
      out.write("${repBean.anyFilterSet == false}");
      out.write("\">\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t<td>\n" +
        "\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "\t\t\t\t<tr valign=top>\n" +
        "\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "\t\t\t\t</tr>\n" +
        "\t\t\t\t</table>\n" +
        "\t\t\t</td>\n" +
        "\t\t\t</tr>\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "\t\t\t<tr>\n" +
        "\t\t\t<td colspan=2>\n" +
        "\t\t\t\t");
      out.write("\n" +
        "\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 width=\"100%\">\n" +
        "\t\t\t\t\n" +
        "\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "\t\t\t\t<td width=\"99%\">\n" +
        "\t\t\t\t\t");
      out.write("\n" +
        "\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "\t\t\t\t\t<tr>\n" +
        "\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.attribute\"/></td>\n" +
        "\t\t\t\t\t</tr>\n" +
        "    <c:choose>\n" +
        "      <c:when test=\"");
      // Rows come from the handler's formatted expression strings only when filterExpRowsCount is
      // above zero. A count of zero shows the greyed row instead.
      out.write("${repBean.attributeFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n" +
        "        <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.attributeFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n" +
        "\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/></td>\n" +
        "\t\t\t\t\t</tr>\n" +
        "        </c:forEach>\n" +
        "      </c:when>\n" +
        "      <c:otherwise>\n" +
        "\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "\t\t\t\t\t</tr>\n" +
        "      </c:otherwise>\n" +
        "    </c:choose>\n" +
        "\t\t\t\t\t</table>\n" +
        "\t\t\t\t\t");
      out.write("\n" +
        "\t\t\t\t</td>\n" +
        "\t\t\t\t</tr>\n" +
        "\t\t\t\t\n" +
        "\t\t\t\t<tr valign=top tr bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "\t\t\t\t<td width=\"99%\">\n" +
        "\t\t\t\t\t");
      out.write("\n" +
        "\t\t\t\t\t<table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "\t\t\t\t\t<tr>\n" +
        "\t\t\t\t\t<td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.traffic\"/></td>\n" +
        "\t\t\t\t\t</tr>\n" +
        "    <c:choose>\n" +
        "      <c:when test=\"");
      // The traffic filters follow the same count-above-zero rule, using their own handler.
      out.write("${repBean.trafficFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n" +
        "        <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.trafficFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n" +
        "\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t\t\t<td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/></td>\n" +
        "\t\t\t\t\t</tr>\n" +
        "        </c:forEach>\n" +
        "      </c:when>\n" +
        "      <c:otherwise>\n" +
        "\t\t\t\t\t<tr bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t\t\t<td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "\t\t\t\t\t</tr>\n" +
        "      </c:otherwise>\n" +
        "    </c:choose>\n" +
        "\t\t\t\t\t</table>\n" +
        "\t\t\t\t\t");
      out.write("\n" +
        "\t\t\t\t</td>\n" +
        "\t\t\t\t</tr>\n" +
        "\t\t\t\t\n" +
        "                <tr valign=top tr bgcolor=\"#FFFFFF\">\n" +
        "                <td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "                <td width=\"99%\">\n" +
        "                    ");
      out.write("\n" +
        "                    <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "                    <tr>\n" +
        "                    <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.vendor\"/></td>\n" +
        "                    </tr>\n" +
        "    <c:choose>\n" +
        "      <c:when test=\"");
      // Vendor filters are counted with addedItemsSize rather than a row count, and each added
      // item prints its message property.
      out.write("${repBean.vendorFilterHandler.addedItemsSize > 0}");
      out.write("\">\n" +
        "        <c:forEach var=\"item\" items=\"");
      out.write("${repBean.vendorFilterHandler.addedItems}");
      out.write("\">\n" +
        "                    <tr bgcolor=\"#FFFFFF\">\n" +
        "                    <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${item.message}");
      out.write("\"/></td>\n" +
        "                    </tr>\n" +
        "        </c:forEach>\n" +
        "      </c:when>\n" +
        "      <c:otherwise>\n" +
        "                    <tr bgcolor=\"#FFFFFF\">\n" +
        "                    <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "                    </tr>\n" +
        "      </c:otherwise>\n" +
        "    </c:choose>\n" +
        "                    </table>\n" +
        "                    ");
      out.write("\n" +
        "                </td>\n" +
        "                </tr>\n" +
        "                \n" +
        "\t\t\t\t</table>\n" +
        "\t\t\t\t");
      out.write("\n" +
        "\t\t\t</td>\n" +
        "\t\t\t</tr>\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "\t\t\t</table>\n" +
        "\t\t\t");
      out.write("\n" +
        "\t\t</tr>\n" +
        "\t\t</table>\n" +
        "\t\t");
      out.write("\n" +
        "\t</td>\n");
      out.write(10);
      out.write("\n" +
        "   <tr>\n" +
        "   <td><a name=\"opt\"></a>\n" +
        "      <table cellpadding=2 cellspacing=1 border=0 width=\"100%\" class=\"stepBorder\">\n" +
        "      <tr class=\"stepBody\">\n" +
        "      <td>\n" +
        "         <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "         <tr valign=top>\n" +
        "         <td class=\"stepLabel\"><bean:message bundle=\"report\" key=\"report.definereport.text.optional\"/></td>\n" +
        "<c:choose>\n" +
        " <c:when test=\"");
      // Optional settings box. When optionsSelected is false, only the 'none selected' row is
      // written.
      out.write("${repBean.optionsSelected}");
      out.write("\">\n" +
        "         <td align=\"right\">\n" +
        "   <c:if test=\"");
      // The markup adds !repBean.isTemplate here, so the edit control is also hidden for
      // templates, unlike in the numbered steps.
      out.write("${!(repBean.state.stateFreezeEditReportActions) && !repBean.isTemplate}");
      out.write("\">\n" +
        "    ");
      // The Java check repeats all three conditions: optionsSelected, not frozen and not a
      // template. When it passes, it includes edit.jspf?operation=optional&currentStep=opt.
      if (((Boolean) pageContext.getExpressionEvaluator().evaluate("${sessionScope.OpenReportingForm.optionsSelected && !(sessionScope.OpenReportingForm.state.stateFreezeEditReportActions) && !sessionScope.OpenReportingForm.isTemplate}", Boolean.class, pageContext.getVariableResolver(), null)).booleanValue()) {
        JspRuntimeLibrary.include(request, response, "edit.jspf" + ("edit.jspf".indexOf('?') > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode("operation", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("optional", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("currentStep", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("opt", request.getCharacterEncoding()), out, false);
      }
      out.write("\n" +
        "    </c:if>\n" +
        "          </td>\n" +
        "            </tr>\n" +
        "         <tr>\n" +
        "         <td colspan=2>\n" +
        "            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "            <tr valign=top>\n" +
        "            <td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "            <td width=\"99%\">\n" +
        "               <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "               <tr><td>\n" +
        "                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "                  <tr>\n" +
        "                  <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.busyhoursmall\"/></td>\n" +
        "                  </tr>\n" +
        "                  <tr bgcolor=\"#FFFFFF\">\n" +
        "                  <td class=\"bodyTextSm\">\n" +
        "                  <c:out value=\"");
      // The busy-hour summary text is followed, when the busy-hour handler has at least one
      // expression row, by a line break and each formatted row.
      out.write("${repBean.busyHour.summaryText}");
      out.write("\"/>\n" +
        "      <c:if test=\"");
      out.write("${repBean.busyHourFilterHandler.filterExpRowsCount > 0}");
      out.write("\">\n" +
        "                  <br>\n" +
        "          <c:forEach var=\"expRowStr\" items=\"");
      out.write("${repBean.busyHourFilterHandler.formattedFilterExprRowStrings}");
      out.write("\">\n" +
        "                  <c:out value=\"");
      out.write("${expRowStr}");
      out.write("\"/>\n" +
        "          </c:forEach>\n" +
        "      </c:if>\n" +
        "                  </td>\n" +
        "                        </tr>\n" +
        "                  </table>\n" +
        "               </td></tr>\n" +
        "               <tr><td>\n" +
        "                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "                  <tr>\n" +
        "                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.groupby\"/></td>\n" +
        "                  </tr>\n" +
        "                  <tr bgcolor=\"#FFFFFF\">\n" +
        "                     <td class=\"bodyTextSm\"><c:out value=\"");
      // The group-by, ranking, filtered and rehoming boxes each print one summary text property
      // with no empty-value fallback.
      out.write("${repBean.groupBySummaryText}");
      out.write("\"/></td>\n" +
        "                  </tr>\n" +
        "                  </table>\n" +
        "               </td></tr>\n" +
        "               <tr>\n" +
        "               <td>\n" +
        "                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "                  <tr>\n" +
        "                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.rankingsmall\"/></td>\n" +
        "                  </tr>\n" +
        "                  <tr bgcolor=\"#FFFFFF\">\n" +
        "                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.ranking.summaryText}");
      out.write("\"/></td>\n" +
        "                  </tr>\n" +
        "                  </table>\n" +
        "               </td>\n" +
        "               </tr>\n" +
        "               <tr>\n" +
        "               <td>\n" +
        "                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "                  <tr>\n" +
        "                     <td colspan=2 class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.filtered\"/></td>\n" +
        "                  </tr>\n" +
        "                  <tr bgcolor=\"#FFFFFF\">\n" +
        "                     <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.filteredNHigh.summaryText}");
      out.write("\"/></td>\n" +
        "                  </tr>\n" +
        "                  </table>\n" +
        "               </td>\n" +
        "               </tr>\n" +
        "               \n" +
        "               \n" +
        "               \n" +
        "               \n" +
        "               <tr>\n" +
        "\t        <td>\n" +
        "\t         <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "\t         <tr>\n" +
        "\t         <td colspan=2 class=\"bodyTextSmBoldGrey\" align=left><bean:message bundle=\"report\" key=\"report.definereport.text.rehomingcaps\"/></td>\n" +
        "\t         </tr>\n" +
        "\t         <tr bgcolor=\"#FFFFFF\">\n" +
        "\t         <td class=\"bodyTextSm\"><c:out value=\"");
      out.write("${repBean.rehomeText}");
      out.write("\"/></td>\n" +
        "\t         </tr>\n" +
        "\t         </table>\n" +
        "\t        </td>\n" +
        "               </tr>\n" +
        "               \n" +
        "               <tr>\n" +
        "\t        <td>\n" +
        "                  \n" +
        "                  <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"CCCCCC\" width=\"100%\">\n" +
        "\t\t<tr>\n" +
        "               <td align=\"left\" class=\"bodyTextSmBoldGrey\"><bean:message bundle=\"report\" key=\"report.definereport.text.confidencefactorcaps\"/>:</td>\n" +
        "\t\t</tr>\n" +
        "     \t<tr  bgcolor=\"#FFFFFF\">\n" +
        "\t\t\t<td align=\"left\" class=\"bodyTextSm\"><input type=\"checkbox\" disabled=\"true\" <c:if test='");
      // The markup compares the value with the string "true". Under Expression Language coercion,
      // a Boolean true also matches, and the disabled checkbox is then rendered as checked.
      out.write("${repBean.confidenceFactor==\"true\"}");
      out.write("'>checked</c:if> />\n" +
        " <bean:message bundle=\"report\" key=\"report.definereport.text.confidencefactor\"/></td>\n" +
        "   \t\t</tr>\n" +
        "\t</table>\n" +
        "\t\t\n" +
        "            \n" +
        "          </td>\n" +
        "            </tr>  \n" +
        "               \n" +
        "               \n" +
        "               </table>\n" +
        "            </td>\n" +
        "            </tr>\n" +
        "            \n" +
        "            \n" +
        "            </table>\n" +
        "         </td>\n" +
        "         </tr>\n" +
        "  </c:when>\n" +
        "  <c:otherwise>\n" +
        "         </tr>\n" +
        "         <tr><td>\n" +
        "            <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n" +
        "            <tr valign=top>\n" +
        "               <td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\n" +
        "               <td width=\"99%\" class=\"greyText\"><bean:message bundle=\"report\" key=\"report.definereport.text.noneselected\"/></td>\n" +
        "            </tr>\n" +
        "            </table>\n" +
        "         </td></tr>\n" +
        "\n" +
        "  </c:otherwise>\n" +
        "</c:choose>\n" +
        "         </table>\n" +
        "      </td>\n" +
        "      </tr>\n" +
        "      </table>\n" +
        "   </td>\n" +
        "   </tr>\n");
      out.write(10);
      // Closes the left summary column and opens the right column, which holds the picker.
      out.write("\n" +
        "    </table>\n" +
        "</td>\n" +
        "<td width=\"99%\" align=\"center\" valign=\"top\">\n" +
        "\n" +
        "    <div class=\"microformContainer500\">\n" +
        "    <table id=\"microform\" cellspacing=\"0\" cellpadding=\"0\">\n" +
        "    <tr>\n" +
        "    <td class=\"header\" colspan=\"3\"><bean:message bundle=\"report\" key=\"report.managereport.text.pleaseselect\"/></td>\n" +
        "    </tr>\n" +
        "    <tr>\n" +
        "    <td class=\"body\">\n" +
        "        <table style=\"{ margin: 5px; }\">\n" +
        "\n" +
        "\t\t");
      out.write("\t\n" +
        "\t\t<c:choose>\n" +
        "\t\t\t<c:when test=\"");
      // The report type select is written only outside the new-schedule flow. Changing it clears
      // the document choice and submits the form.
      out.write("${!openDeleteFormBean.newSchedule}");
      out.write("\">\n" +
        "\t\t        <tr class=\"body\">\n" +
        "\t\t\t        <td align=\"right\"><font class=\"bodyTextBold\"><bean:message bundle=\"report\" key=\"report.managereport.text.type\"/>:</font></td>\n" +
        "\t\t\t        <td>\n" +
        "\t\t\t    \t    <html:select property=\"templateRepDefTemp\" onchange=\"documentSelectTemp.value='';submit()\">\n" +
        "\t\t\t\t\t        <html:optionsCollection property=\"templateReportDefinitionSelect.options\"/>\n" +
        "\t\t\t\t        </html:select>\n" +
        "\t\t        \t</td>\n" +
        "\t\t\t        <td>&nbsp;</td>\n" +
        "\t\t        </tr>\n" +
        "\t\t    </c:when>\n" +
        "\t\t</c:choose>\t\t\n" +
        "\t\t");
      out.write("\n" +
        "\n" +
        "        <tr class=\"body\">\n" +
        "        <td align=\"right\"><font class=\"bodyTextBold\"><bean:message bundle=\"report\" key=\"report.managereport.text.repository\"/>:</font></td>\n" +
        "\t\t");
      // Changing the repository clears both the folder and document choices before submitting,
      // because both depend on the repository.
      out.write("\n" +
        "        <td>\n" +
        "        <html:select property=\"privatePublicTemp\" onchange=\"folderSelectTemp.value='';documentSelectTemp.value='';submit()\">\n" +
        "        <html:optionsCollection property=\"privatePublicSelect.options\"/>\n" +
        "        </html:select>\n" +
        "        </td>\n" +
        "        <td>&nbsp;</td>\n" +
        "        </tr>\n" +
        "\n" +
        "        <tr class=\"body\">\n" +
        "        <td align=\"right\"><font class=\"bodyTextBold\"><bean:message bundle=\"report\" key=\"report.managereport.text.folder\"/>:</font></td> ");
      out.write("\n" +
        "        <td>\n" +
        "        <c:set var=\"folderSelect\" value=\"");
      // Folder options are built with c:forEach rather than html:optionsCollection so that the
      // option whose value equals selectedOptionValue can be marked selected. Labels are written
      // with escapeXml false, so any markup in a label passes through as-is.
      out.write("${openDeleteFormBean.folderSelect}");
      out.write("\"/>\n" +
        "        <html:select styleClass=\"input450\" property=\"folderSelectTemp\" onchange=\"documentSelectTemp.value='';submit()\">\n" +
        "        <c:forEach var=\"option\" items=\"");
      out.write("${folderSelect.options}");
      out.write("\">\n" +
        "        <option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\" <c:if test=\"");
      out.write("${folderSelect.selectedOptionValue == option.value}");
      out.write("\">selected</c:if>>\n" +
        "        <c:out value=\"");
      out.write("${option.label}");
      out.write("\" escapeXml=\"false\"/>\n" +
        "        </option>\n" +
        "        </c:forEach>\n" +
        "        </html:select>\n" +
        "        </td>\n" +
        "        <td>&nbsp;</td>\n" +
        "        </tr>\n" +
        "\n" +
        "        <tr class=\"body\">\n" +
        "        <td>&nbsp;</td>\n" +
        "        <td> ");
      out.write("\n" +
        "        <c:set var=\"docs\" value=\"");
      // The document list shows five rows. Choosing a document sets fieldOp to 'show' and submits,
      // which replaces the default 'noshow' sent by the hidden field.
      out.write("${openDeleteFormBean.documentSelect}");
      out.write("\"/>\n" +
        "        <html:select size=\"5\" styleClass=\"input450\" property=\"documentSelectTemp\" onchange=\"OpenDeleteReportForm.fieldOp.value='show';submit()\">\n" +
        "        <c:forEach var=\"option\" items=\"");
      out.write("${docs.options}");
      out.write("\">\n" +
        "        <option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\" <c:if test=\"");
      out.write("${docs.selectedOptionValue == option.value}");
      out.write("\">selected</c:if>>\n" +
        "        <c:out value=\"");
      out.write("${option.label}");
      out.write("\" escapeXml=\"false\"/>\n" +
        "        </option>\n" +
        "        </c:forEach>\n" +
        "        </html:select>\n" +
        "        </td>\n" +
        "        <td>&nbsp;</td>\n" +
        "        </tr>\n" +
        "        </table>\n" +
        "    </td>\n" +
        "    </tr>\n" +
        "    <tr>\n" +
        "    <td class=\"footer\"  colspan=\"3\">\n" +
        "    <c:if test=\"");
      // The footer buttons are written only when a privilege matches the definition kind.
      // Non-enterprise definitions need canRunWebReportDefinitions or canEditWebReportDefinitions;
      // enterprise ones need the enterprise pair. Example: canRunWebReportDefinitions true with
      // enterprise false satisfies the first clause.
      out.write("${ (pvBean.canRunWebReportDefinitions && !repBean.reportDefinition.reportDefTypeBean.enterprise) \n" +
        "        || (pvBean.canRunEnterpriseReportDefinitions && repBean.reportDefinition.reportDefTypeBean.enterprise)\n" +
        "        || (pvBean.canEditEnterpriseReportDefinitions && repBean.reportDefinition.reportDefTypeBean.enterprise)\n" +
        "        || (pvBean.canEditWebReportDefinitions && !repBean.reportDefinition.reportDefTypeBean.enterprise)}");
      out.write("\">\n" +
        "\n" +
        "\t\t<c:choose>\n" +
        "\t\t<c:when test=\"");
      // The new-schedule flow shows only a select-report button. Otherwise an open button and a
      // delete button are shown, and each sets fieldOp to a different value.
      out.write("${openDeleteFormBean.newSchedule}");
      out.write("\">\n" +
        "\t\t\t<html:image bundle='images' srcKey='image.buttons.sage.select.report' onclick=\"OpenDeleteReportForm.fieldOp.value='select_report';submit()\" styleClass=\"button\" alt=\"select report\"/>\n" +
        "\t    </c:when>\n" +
        "\t    <c:otherwise>\n" +
        "\t\t    <html:image bundle='images' srcKey='image.buttons.gray.open' onclick=\"OpenDeleteReportForm.fieldOp.value='openReport'\" styleClass=\"button\" alt=\"open\"/>\n" +
        "        \t");
      out.write("\n" +
        "\t        <html:image bundle='images' srcKey='image.buttons.sage.delete' onclick=\"OpenDeleteReportForm.fieldOp.value='select_report';submit()\" styleClass=\"button\" alt=\"delete report\"/>\n" +
        "\t    </c:otherwise>\n" +
        "\t\t</c:choose>\n" +
        "    </c:if>\n" +
        "    </td>\n" +
        "    </tr>\n" +
        "    </table>\n" +
        "    </div>\n" +
        "\n" +
        "</td>\n" +
        "</tr>\n" +
        "</table>\n" +
        "\n" +
        "<!-- End: open_delete_rep_folder.jspf -->\n" +
        "\n" +
        "</html:form>\n");
    } catch (Throwable t) { if (!(t instanceof SkipPageException)) {
        // A SkipPageException means the page ended deliberately, so it gets no error handling. For
        // any other Throwable, out is first reset to the page's top-level writer.
        out = _jspx_out;
        // Discards output that is still buffered, so that error output does not follow half a
        // page. Text already auto-flushed cannot be taken back. The size check skips clearing when
        // the writer is unbuffered.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        // No error page was given to getPageContext, so handlePageException passes the failure on
        // to the container.
        if (_jspx_page_context != null)
          _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory on every path, including after an exception. It is
      // skipped only if the factory itself was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
    return;
  }
}
