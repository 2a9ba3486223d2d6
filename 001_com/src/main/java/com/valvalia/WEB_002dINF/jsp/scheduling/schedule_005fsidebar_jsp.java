/*
 * Renders a read-only summary sidebar for schedule editing: a 300-pixel-wide table of labelled
 * boxes for schedule name and description, report name, time zone, frequency, exclusions,
 * report-results folder and report output. _jspService gets a page context, writer and session
 * from the default JspFactory and writes all the markup in one fixed sequence of out.write calls.
 * The markup names scoped attributes such as EditScheduleForm, SaveScheduleForm and
 * OpenReportingForm through tag and ${...} text, but that text is written out as plain strings, so
 * this method itself reads none of them. If any failure other than SkipPageException occurs,
 * buffered output is dropped and the error goes to the page context.
 */
package com.valvalia.WEB_002dINF.jsp.scheduling;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

/**
 * Servlet class whose only request work is _jspService. It takes its request lifecycle from
 * HttpJspBase and reports page dependencies through JspSourceDependent.
 */
public final class schedule_005fsidebar_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * This static list is shared by every instance. It is private and nothing in this class assigns
   * it, so it holds null.
   */
  private static java.util.Vector dependants;

  /**
   * Hands back the static field reference itself, not a copy, so callers get null from this class.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * Per-request entry point. All working state is held in locals, so concurrent requests share
   * nothing here except the static dependants field.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals are set to null before the try so that the catch and finally blocks can test
    // them when setup fails partway through.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the writer obtained at setup so the catch block can return to it before clearing
    // output.
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and writer exist, so it is fixed before
      // any body text is written.
      response.setContentType("text/html");
      // The arguments are: no error page URL, a session required, an 8192-character buffer and
      // autoflush on. Output stays in the buffer until 8192 characters have been written, and that
      // is what lets the catch block discard a partial page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // The tag markup and ${...} expressions in this and the later writes are ordinary Java
      // string literals. They reach the response exactly as typed and are not evaluated by this
      // method.
      out.write("\r\n    <c:set var=\"esBean\" value=\"");
      out.write("${sessionScope.EditScheduleForm}");
      out.write("\"/>\r\n\r\n\t<table cellpadding=0 cellspacing=4 border=0 width=300>\r\n                        <c:if test=\"");
      out.write("${not SaveScheduleForm.saved}");
      // The schedule name and description box sits inside a c:if whose test text asks that
      // SaveScheduleForm is not yet saved.
      out.write("\">\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.schedule\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
      // The same "esBean != null && !esBean.formReset" test appears before most value cells. The
      // label rows around it are written with no test.
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${SaveScheduleForm.scheduleName}");
      out.write("\"/><br><br><c:out value=\"");
      out.write("${SaveScheduleForm.scheduleDesc}");
      // The report name box follows the same pattern, but its value text comes from
      // OpenReportingForm in session scope, not from esBean.
      out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n   </c:if>\r\n\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportname\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${sessionScope.OpenReportingForm.reportName}");
      out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\r\n    <c:if test=\"");
      // The time zone box adds a third condition, timezoneSchedulingEnabled, to the usual null and
      // formReset test. With that flag false, the whole row, label included, is inside the
      // conditional.
      out.write("${esBean != null && !esBean.formReset && esBean.timezoneSelect.timezoneSchedulingEnabled}");
      out.write("\">\r\n\r\n\t\t<tr>\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t\t<tr class=\"stepBody\">\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.timezone\"/>:</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${esBean.timezoneSelect.select.selectedOptionValue}");
      // The frequency box starts here. It nests one more table so that the date line and the
      // run-pattern line share a single cell.
      out.write("\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\t\r\n   </c:if> \r\n   \r\n                      \r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t<tr valign=top>\r\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.frequency\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t\t<tr valign=top>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n");
      out.write("\r\n                <c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n                    <c:out value=\"");
      out.write("${esBean.currentStartDate}");
      out.write("\"/><c:if test=\"");
      // An end date is added only for the 'Date range' type. For example, a start of 01/05 and an
      // end of 01/09 appear as the start date, the "to" message, and then the end date.
      out.write("${esBean.freqType eq 'Date range'}");
      out.write("\"> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.to\"/> <c:out value=\"");
      out.write("${esBean.currentEndDate}");
      out.write("\"/></c:if>\r\n                </c:if>                    \r\n\t\t\t\t\r\n\t\t\t\t<br>\r\n            <c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n    \t\t\t<c:if test=\"");
      // The six run-type tests are separate c:if blocks, not a c:choose, so each test is written
      // and checked on its own. A type that matches none of them leaves only the start-time line.
      out.write("${esBean.selectedRunFreqType == 'Once' }");
      out.write("\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.once\"/></c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
      out.write("${esBean.selectedRunFreqType == 'Monthly' }");
      out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.monthly\"/> <c:out value=\"");
      out.write("${esBean.selectedRunFreqMonthDay}");
      out.write("\"/>\r\n                    <c:out value=\"");
      out.write("${esBean.selectedRunFreqMonthWeekDay}");
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.ofevery\"/>\r\n                    <c:out value=\"");
      out.write("${esBean.selectedRunFreqMonthMonth}");
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.month\"/>\r\n    \t\t\t</c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
      out.write("${esBean.selectedRunFreqType == 'Hourly' }");
      out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.hourly\"/> <c:out value=\"");
      out.write("${esBean.selectedRunFreqHour}");
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.hour\"/>\r\n    \t\t\t</c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
      out.write("${esBean.selectedRunFreqType == 'Sub Hourly' }");
      out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.subhourly\"/> <c:out value=\"");
      out.write("${esBean.selectedRunFreqSubHour}");
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.minutes\"/>\r\n    \t\t\t</c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
      out.write("${esBean.selectedRunFreqType == 'Daily' }");
      out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.daily\"/> <c:out value=\"");
      out.write("${esBean.selectedRunFreqDay}");
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.day\"/>\r\n    \t\t\t</c:if>\r\n    \t\t\t<c:if test=\"");
      out.write("${esBean.selectedRunFreqType == 'Weekly' }");
      out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.weekly\"/> <c:out value=\"");
      out.write("${esBean.selectedRunFreqWeekDay}");
      out.write("\"/>\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.every\"/> <c:out value=\"");
      out.write("${esBean.selectedRunFreqWeek}");
      // The start time joins hour, minute and second with colons, then a non-breaking space and
      // amPm. Values 9, 30, 0 and PM appear as "9:30:0 PM", because c:out adds no padding.
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.week\"/>\r\n    \t\t\t</c:if>\r\n                  <br>   <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.startingat\"/> <c:out value=\"");
      out.write("${esBean.selectedHour}");
      out.write("\"/>:<c:out value=\"");
      out.write("${esBean.selectedMinute}");
      out.write("\"/>:<c:out value=\"");
      out.write("${esBean.selectedSecond}");
      out.write("\"/>&nbsp;<c:out value=\"");
      out.write("${esBean.amPm}");
      // The Excluding box starts here. Neither of its value lines is wrapped in the null and
      // formReset test used elsewhere.
      out.write("\"/>\r\n            </c:if>\r\n\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t<tr valign=top>\r\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.excluding\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t\t<tr valign=top>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n\r\n\t\t\t\t\t<c:if test=\"");
      // Weekday exclusions are listed for the Hourly, Daily and Sub Hourly types, and for Monthly
      // only when the month week-day value is 'Day'. The holiday list after the br has no
      // condition of its own.
      out.write("${esBean.selectedRunFreqType == 'Hourly' || esBean.selectedRunFreqType == 'Daily' || esBean.selectedRunFreqType == 'Sub Hourly' || (esBean.selectedRunFreqType == 'Monthly' && esBean.selectedRunFreqMonthWeekDay == 'Day')}");
      out.write("\">\r\n\t\t\t\t\t\t<c:out value=\"");
      out.write("${esBean.weekDaysPrintOut}");
      out.write("\"/>\r\n\t\t\t\t\t</c:if><br>\r\n\t\t\t\t\t\t<c:out value=\"");
      out.write("${esBean.holidaysPrintOut}");
      // The report results box wraps only the folder path in the usual test. The label and the
      // spacer cell are written unconditionally.
      out.write("\"/>\r\n\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportresults\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n\t\t\t    <c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n\t\t\t\t    <c:out value=\"");
      out.write("${esBean.reportResultsFolderPath}");
      // In the report output box, the whole value cell, td included, is inside the conditional, so
      // the row has just the spacer cell when the test fails.
      out.write("\"/>\r\n\t\t\t\t</c:if>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportoutput\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${esBean.autoOrganize}");
      out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t\r\n");
      } catch (Throwable t) {
        // SkipPageException signals that page output was stopped on purpose. It passes through
        // with no clearing and no error handling.
        if (!(t instanceof SkipPageException)){
          // Returns to the writer captured at setup, so the buffer being cleared is the page's own
          // response writer.
          out = _jspx_out;
          // Drops any partial page still held in the buffer so that error handling does not follow
          // half-written markup. Text already flushed past the 8192-character buffer cannot be
          // recalled.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // The null check covers failures that happen before getPageContext returns. In that case
          // the throwable is neither handled nor rethrown here.
          if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
      } finally {
        // Runs on every path, including success, SkipPageException and handled errors. It gives
        // the page context back to the factory, and it is skipped only when no factory was
        // obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
      }
  }
}
