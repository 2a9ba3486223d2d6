/*
 * Renders a read-only summary of an opened schedule as HTML. The left column holds bordered boxes
 * for schedule, report name, time zone, frequency, exclusions, report results and report output,
 * followed by delete and edit button images, and the right column holds a short notice. The
 * servlet entry point gets a page context from the default JspFactory, streams a fixed sequence of
 * string literals through its buffered writer, and releases the context in a finally block. The
 * JSTL c:set, c:if and c:out tags, Struts bean:message tags and ${...} expressions are passed to
 * out.write as plain characters, so the response carries that text exactly as written.
 */
package com.valvalia.WEB_002dINF.jsp.scheduling;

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
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Extends HttpJspBase, which provides the servlet lifecycle and calls _jspService once per
 * request; JspSourceDependent lets the container ask which other page files this one depends on.
 */
public final class open_005fschedule_jspf extends HttpJspBase implements JspSourceDependent {

  /**
   * Shared by every instance and every request; it gets its single entry once, in the static
   * initializer below, and nothing shown changes it afterward.
   */
  private static Vector dependants = new Vector(1);

  static {
    // The path steps out of scheduling and back into it, so it names the sidebar file in the same
    // directory as this page.
    dependants.add("/WEB-INF/jsp/scheduling/../scheduling/schedule_sidebar.jsp");
  }

  /**
   * Hands back the static Vector itself rather than a copy, so a caller that changed the list
   * would change it for all later callers.
   */
  public List getDependants() {
    return dependants;
  }

  /**
   * Writes the whole page on each call; no request parameter, attribute or session value is read
   * here, so every request receives the same characters.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      // Every later step depends on this factory; if it were null, the first call on it would
      // throw inside the try, and the finally block would skip the release.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer exist, so the header is fixed before any body
      // text is buffered.
      response.setContentType("text/html");
      // Arguments after the request and response are, in order: no error page URL, a session is
      // needed, an 8192-character buffer, and autoflush on, so output beyond 8192 characters is
      // flushed to the client instead of overflowing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // The catch and finally blocks use this copy; it stays null when getPageContext fails, which
      // tells them no context exists to handle the error or release.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept so the catch block can put the page's own writer back before clearing its buffer.
      _jspx_out = out;

      // The outer row splits the page into a 1% wide left column for the summary boxes and the
      // remaining width for the notice.
      out.write("\n\n<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n<tr valign=top>\n<td width=\"1%\">\n    ");
      // This c:set tag and its sessionScope.EditScheduleForm expression are emitted verbatim; the
      // esBean tests throughout the markup below refer to the variable it names.
      out.write("\r\n    <c:set var=\"esBean\" value=\"");
      out.write("${sessionScope.EditScheduleForm}");
      out.write("\"/>\r\n\r\n\t<table cellpadding=0 cellspacing=4 border=0 width=300>\r\n                        <c:if test=\"");
      out.write("${not SaveScheduleForm.saved}");
      // The schedule box sits inside a c:if on SaveScheduleForm.saved, and its value cell inside a
      // second test that esBean is non-null and not formReset; that same guard recurs before most
      // value cells further down.
      out.write("\">\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.schedule\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${SaveScheduleForm.scheduleName}");
      out.write("\"/><br><br><c:out value=\"");
      out.write("${SaveScheduleForm.scheduleDesc}");
      out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n   </c:if>\r\n\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportname\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      // The report name is read from a separate session form, OpenReportingForm, rather than from
      // esBean.
      out.write("${sessionScope.OpenReportingForm.reportName}");
      out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\r\n    <c:if test=\"");
      // Here the whole time zone box, label included, sits inside the test, so unlike the boxes
      // above it vanishes entirely when the guard fails or timezone scheduling is off.
      out.write("${esBean != null && !esBean.formReset && esBean.timezoneSelect.timezoneSchedulingEnabled}");
      out.write("\">\r\n\r\n\t\t<tr>\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t\t<tr class=\"stepBody\">\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.timezone\"/>:</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write("${esBean.timezoneSelect.select.selectedOptionValue}");
      out.write("\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\t\r\n   </c:if> \r\n   \r\n                      \r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t<tr valign=top>\r\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.frequency\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t\t<tr valign=top>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n");
      out.write("\r\n                <c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n                    <c:out value=\"");
      out.write("${esBean.currentStartDate}");
      out.write("\"/><c:if test=\"");
      // The localized "to" text and end date sit in a nested test, so only the 'Date range' type
      // shows a range; any other type shows the start date alone.
      out.write("${esBean.freqType eq 'Date range'}");
      out.write("\"> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.to\"/> <c:out value=\"");
      out.write("${esBean.currentEndDate}");
      out.write("\"/></c:if>\r\n                </c:if>                    \r\n\t\t\t\t\r\n\t\t\t\t<br>\r\n            <c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n    \t\t\t<c:if test=\"");
      // One c:if follows per run type ('Once', 'Monthly', 'Hourly', 'Sub Hourly', 'Daily',
      // 'Weekly'), each an exact string comparison; they are independent tests rather than a
      // choose block, and a value matching none prints no frequency text.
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
      // The start time line lies outside every frequency test but inside the formReset guard,
      // joining hour, minute and second with colons and then the AM/PM value after a non-breaking
      // space.
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.week\"/>\r\n    \t\t\t</c:if>\r\n                  <br>   <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.startingat\"/> <c:out value=\"");
      out.write("${esBean.selectedHour}");
      out.write("\"/>:<c:out value=\"");
      out.write("${esBean.selectedMinute}");
      out.write("\"/>:<c:out value=\"");
      out.write("${esBean.selectedSecond}");
      out.write("\"/>&nbsp;<c:out value=\"");
      out.write("${esBean.amPm}");
      out.write("\"/>\r\n            </c:if>\r\n\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t<tr valign=top>\r\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.excluding\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t\t<tr valign=top>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n\r\n\t\t\t\t\t<c:if test=\"");
      // Weekday exclusions appear only for Hourly, Daily and Sub Hourly, or for Monthly when
      // selectedRunFreqMonthWeekDay equals 'Day'; Once and Weekly never show them. Unlike the
      // other value cells, this test and the holidays line carry no null or formReset guard.
      out.write("${esBean.selectedRunFreqType == 'Hourly' || esBean.selectedRunFreqType == 'Daily' || esBean.selectedRunFreqType == 'Sub Hourly' || (esBean.selectedRunFreqType == 'Monthly' && esBean.selectedRunFreqMonthWeekDay == 'Day')}");
      out.write("\">\r\n\t\t\t\t\t\t<c:out value=\"");
      out.write("${esBean.weekDaysPrintOut}");
      out.write("\"/>\r\n\t\t\t\t\t</c:if><br>\r\n\t\t\t\t\t\t<c:out value=\"");
      // The holidays text follows the line break for every frequency type, with no condition
      // around it.
      out.write("${esBean.holidaysPrintOut}");
      out.write("\"/>\r\n\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportresults\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n\t\t\t    <c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n\t\t\t\t    <c:out value=\"");
      out.write("${esBean.reportResultsFolderPath}");
      out.write("\"/>\r\n\t\t\t\t</c:if>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportoutput\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
      out.write("${esBean != null && !esBean.formReset}");
      out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      // The autoOrganize value is what appears under the report output label.
      out.write("${esBean.autoOrganize}");
      out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t\r\n");
      // Writer.write(int) emits a single character, here the line feed with code 10, between the
      // output box and the button row.
      out.write(10);
      // The two button images carry only a class and alt text, with no link, form or script around
      // them in this markup; the closing tags then end the left column, and the right column shows
      // a fixed English notice rather than a bean:message lookup.
      out.write("\n\t\t\t<tr>\n\t<td align=center nowrap><img src=\"<bean:message bundle='images'  key='image.buttons.blue.deleteschedule'/>\" class=\"button\" alt=\"delete schedule\"><img src=\"<bean:message bundle='images'  key='image.buttons.blue.editschedule'/>\" class=\"button\" alt=\"edit schedule\"></td>\n\t</tr>\n\t\t\t\t</table><br>\n</td>\n<td width=\"99%\">\n\t<table cellpadding=0 cellspacing=4 border=0 width=\"100%\">\n\t<tr>\n\t<td>\n\t\t<table cellpadding=7 cellspacing=1 border=0 width=\"100%\" bgcolor=\"#CCCCCC\">\n\t\t<tr bgcolor=\"FFFFFF\">\n\t\t<td class=\"bodyText\" align=center>\n\t\t<br><br>You have opened a schedule and may delete or edit it now.<br><br>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t</table>\n</td>\n</tr>\n</table>\n");
    } catch (Throwable t) {
      // A SkipPageException means the page stopped on purpose, so it is swallowed with no further
      // handling; any other throwable goes on to the steps below.
      if (!(t instanceof SkipPageException)){
        // Puts the page's original writer back in case out was pointed at another writer before
        // the failure.
        out = _jspx_out;
        // Drops body text not yet sent so error handling starts from an empty buffer; text already
        // flushed, for example after the first 8192 characters, cannot be taken back, and with a
        // zero buffer size there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Passes the throwable to the page context's exception handling; since no error page URL
        // was given, the outcome is left to the container. If the failure came before the context
        // existed, this is skipped and the throwable goes no further.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after success and failure alike, returning the context to the factory that issued it;
      // when the factory lookup itself failed, nothing is released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
