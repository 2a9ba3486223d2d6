/*
 * Renders a read-only summary of an opened schedule as one HTML response, with a short notice
 * beside it that the schedule may be deleted or edited. _jspService gets a page context from the
 * default JspFactory, takes its buffered writer, and writes a fixed sequence of string chunks in
 * order. The chunks carry table markup plus tag and ${...} text that names properties of
 * EditScheduleForm, SaveScheduleForm and OpenReportingForm. getDependants exposes a static list
 * that names one sidebar page. Any throwable other than SkipPageException clears the buffer and
 * goes to the page context's handler, and finally releases the page context once a factory exists.
 */
package com.valvalia.WEB_002dINF.jsp.scheduling;

/**
 * Extends HttpJspBase, which routes requests to _jspService. Implementing JspSourceDependent lets
 * the container ask getDependants which other source files this page relies on.
 */
public final class open_005fschedule_jspf extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Shared by all instances and filled once in the static block. The initial capacity of 1 matches
   * the single entry added.
   */
  private static java.util.Vector _jspx_dependants = new java.util.Vector(1);

  static {
    // The path is stored exactly as written, including its "../scheduling" segment; nothing here
    // normalizes it.
    _jspx_dependants.add("/WEB-INF/jsp/scheduling/../scheduling/schedule_sidebar.jsp");
  }

  /**
   * Returns the static vector itself, not a copy, so a caller that modifies the list changes what
   * every later call sees.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Writes the whole page in one pass. The writes must stay in this order because each tag
   * attribute is split across consecutive chunks: a chunk ending in test=" or value=", then the
   * expression chunk, then a chunk that closes the attribute.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // Declared null before the try so the catch and finally blocks can test how far setup got
    // before a failure.
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      // If the factory were null, the getPageContext call below would throw before any page
      // context exists. The catch would then find out and _jspx_page_context still null and do
      // nothing further.
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before the page context and writer are obtained, so the header is in place before any
      // body is written.
      response.setContentType("text/html");
      // The arguments give no error page URL, require a session, use an 8192-character buffer, and
      // enable autoflush, so output past 8192 characters is flushed to the client as the buffer
      // fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // Kept in a separate variable so the catch and finally blocks can reach it.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer; the catch block resets out to it before clearing.
      _jspx_out = out;

      // Outer two-column table: this 1% cell holds the stacked summary boxes, and the later 99%
      // cell holds the notice.
      out.write("<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n<tr valign=top>\n<td width=\"1%\">\n    ");
      // The c:set tag and its expression are written as literal text. Nothing in this method
      // evaluates "${...}" strings, so they reach the response exactly as written.
      out.write("    <c:set var=\"esBean\" value=\"");
      out.write( "${sessionScope.EditScheduleForm}");
      // The first box, holding the schedule name and description, is wrapped in a test on
      // SaveScheduleForm.saved being false. The boxes after it test esBean instead.
      out.write("\"/>\n\n\t<table cellpadding=0 cellspacing=4 border=0 width=300>\n                        <c:if test=\"");
      out.write( "${not SaveScheduleForm.saved}" );
      out.write("\">\n\t<tr>\n\t<td>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.schedule\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t<c:if test=\"");
      // This guard recurs before most value cells: a value appears only when esBean exists and
      // formReset is false. Otherwise the box keeps its label but has an empty value area.
      out.write( "${esBean != null && !esBean.formReset}" );
      out.write("\">\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write( "${SaveScheduleForm.scheduleName}" );
      out.write("\"/><br><br><c:out value=\"");
      out.write( "${SaveScheduleForm.scheduleDesc}" );
      // The report name box is written unconditionally. Only its value cell is under the esBean
      // guard, and that value comes from OpenReportingForm in session scope, not from esBean.
      out.write("\"/></td>\n\t\t\t</c:if>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n   </c:if>\n\n\n\t<tr>\n\t<td>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportname\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t<c:if test=\"");
      out.write( "${esBean != null && !esBean.formReset}" );
      out.write("\">\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write( "${sessionScope.OpenReportingForm.reportName}" );
      out.write("\"/></td>\n\t\t\t</c:if>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\n\n    <c:if test=\"");
      // The whole timezone box, label included, depends on timezoneSchedulingEnabled as well as
      // the usual guard. When that flag is off, the box is absent rather than empty.
      out.write( "${esBean != null && !esBean.formReset && esBean.timezoneSelect.timezoneSchedulingEnabled}" );
      out.write("\">\n\n\t\t<tr>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t\t<tr class=\"stepBody\">\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.timezone\"/>:</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write( "${esBean.timezoneSelect.select.selectedOptionValue}" );
      // The frequency box holds a date line and a run-frequency line, each under its own esBean
      // guard.
      out.write("\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t\n   </c:if> \n   \n                      \n\t<tr>\n\t<td>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.frequency\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n");
      out.write("\n                <c:if test=\"");
      out.write( "${esBean != null && !esBean.formReset}" );
      out.write("\">\n                    <c:out value=\"");
      out.write( "${esBean.currentStartDate}" );
      out.write("\"/><c:if test=\"");
      // The "to" message and end date follow the start date only when freqType equals 'Date
      // range'; otherwise only the start date is shown.
      out.write( "${esBean.freqType eq 'Date range'}" );
      out.write("\"> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.to\"/> <c:out value=\"");
      out.write( "${esBean.currentEndDate}" );
      out.write("\"/></c:if>\n                </c:if>                    \n\t\t\t\t\n\t\t\t\t<br>\n            <c:if test=\"");
      out.write( "${esBean != null && !esBean.formReset}" );
      out.write("\">\n    \t\t\t<c:if test=\"");
      // Six tests on selectedRunFreqType ('Once', 'Monthly', 'Hourly', 'Sub Hourly', 'Daily',
      // 'Weekly') each compare one value, so at most one matches. A value outside these leaves the
      // frequency text blank but still prints the start time.
      out.write( "${esBean.selectedRunFreqType == 'Once' }" );
      out.write("\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.once\"/></c:if>\n    \n    \t\t\t<c:if test=\"");
      out.write( "${esBean.selectedRunFreqType == 'Monthly' }" );
      // The monthly text joins, in order: the monthly label, selectedRunFreqMonthDay,
      // selectedRunFreqMonthWeekDay, the "of every" label, selectedRunFreqMonthMonth and the month
      // label.
      out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.monthly\"/> <c:out value=\"");
      out.write( "${esBean.selectedRunFreqMonthDay}" );
      out.write("\"/>\n                    <c:out value=\"");
      out.write( "${esBean.selectedRunFreqMonthWeekDay}" );
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.ofevery\"/>\n                    <c:out value=\"");
      out.write( "${esBean.selectedRunFreqMonthMonth}" );
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.month\"/>\n    \t\t\t</c:if>\n    \n    \t\t\t<c:if test=\"");
      out.write( "${esBean.selectedRunFreqType == 'Hourly' }" );
      out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.hourly\"/> <c:out value=\"");
      out.write( "${esBean.selectedRunFreqHour}" );
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.hour\"/>\n    \t\t\t</c:if>\n    \n    \t\t\t<c:if test=\"");
      out.write( "${esBean.selectedRunFreqType == 'Sub Hourly' }" );
      out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.subhourly\"/> <c:out value=\"");
      out.write( "${esBean.selectedRunFreqSubHour}" );
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.minutes\"/>\n    \t\t\t</c:if>\n    \n    \t\t\t<c:if test=\"");
      out.write( "${esBean.selectedRunFreqType == 'Daily' }" );
      out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.daily\"/> <c:out value=\"");
      out.write( "${esBean.selectedRunFreqDay}" );
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.day\"/>\n    \t\t\t</c:if>\n    \t\t\t<c:if test=\"");
      out.write( "${esBean.selectedRunFreqType == 'Weekly' }" );
      out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.weekly\"/> <c:out value=\"");
      out.write( "${esBean.selectedRunFreqWeekDay}" );
      out.write("\"/>\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.every\"/> <c:out value=\"");
      out.write( "${esBean.selectedRunFreqWeek}" );
      // The start time is hour, minute and second joined by colons, then a non-breaking space and
      // amPm. For example, values 9, 30, 0 and PM give "9:30:0 PM" if the properties hold them
      // unpadded.
      out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.week\"/>\n    \t\t\t</c:if>\n                  <br>   <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.startingat\"/> <c:out value=\"");
      out.write( "${esBean.selectedHour}" );
      out.write("\"/>:<c:out value=\"");
      out.write( "${esBean.selectedMinute}" );
      out.write("\"/>:<c:out value=\"");
      out.write( "${esBean.selectedSecond}" );
      out.write("\"/>&nbsp;<c:out value=\"");
      out.write( "${esBean.amPm}" );
      out.write("\"/>\n            </c:if>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t<tr>\n\t<td>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.excluding\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\n\t\t\t\t\t<c:if test=\"");
      // Weekday exclusions are shown for hourly and daily schedules, and for monthly ones only
      // when selectedRunFreqMonthWeekDay is 'Day'.
      out.write( "${esBean.selectedRunFreqType == 'Hourly' || esBean.selectedRunFreqType == 'Daily' || (esBean.selectedRunFreqType == 'Monthly' && esBean.selectedRunFreqMonthWeekDay == 'Day')}" );
      out.write("\">\n\t\t\t\t\t\t<c:out value=\"");
      out.write( "${esBean.weekDaysPrintOut}" );
      out.write("\"/>\n\t\t\t\t\t</c:if><br>\n\t\t\t\t\t\t<c:out value=\"");
      // The holidays line follows the br, outside the frequency condition, so it is written
      // whatever the frequency type.
      out.write( "${esBean.holidaysPrintOut}" );
      // The report results box shows reportResultsFolderPath under the usual guard.
      out.write("\"/>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\n\t<tr>\n\t<td>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportresults\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t    <c:if test=\"");
      out.write( "${esBean != null && !esBean.formReset}" );
      out.write("\">\n\t\t\t\t    <c:out value=\"");
      out.write( "${esBean.reportResultsFolderPath}" );
      // The report output box shows autoOrganize under the usual guard.
      out.write("\"/>\n\t\t\t\t</c:if>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\n\t<tr>\n\t<td>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportoutput\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t<c:if test=\"");
      out.write( "${esBean != null && !esBean.formReset}" );
      out.write("\">\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
      out.write( "${esBean.autoOrganize}" );
      out.write("\"/></td>\n\t\t\t</c:if>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t\n");
      // Writes character code 10, a single newline.
      out.write(10);
      // Closes the left column with the two button images, opens the 99% right cell with the fixed
      // notice text, and closes the outer table.
      out.write("\n\t\t\t<tr>\n\t<td align=center nowrap><img src=\"images/buttons/blue/deleteSchedule.gif\" class=\"button\" alt=\"edit schedule\"><img src=\"images/buttons/blue/editSchedule.gif\" class=\"button\" alt=\"edit schedule\"></td>\n\t</tr>\n\t\t\t\t</table><br>\n</td>\n<td width=\"99%\">\n\t<table cellpadding=0 cellspacing=4 border=0 width=\"100%\">\n\t<tr>\n\t<td>\n\t\t<table cellpadding=7 cellspacing=1 border=0 width=\"100%\" bgcolor=\"#CCCCCC\">\n\t\t<tr bgcolor=\"FFFFFF\">\n\t\t<td class=\"bodyText\" align=center>\n\t\t<br><br>You have opened a schedule and may delete or edit it now.<br><br>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t</table>\n</td>\n</tr>\n</table>\n\n");
    } catch (Throwable t) {
      // SkipPageException signals that page processing should stop, so it is passed over without
      // clearing or error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        out = _jspx_out;
        // Drops output that is buffered but not yet sent, so error handling does not follow a
        // partial page. A zero-size buffer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context is null when the failure came before it was created, and then the
        // throwable goes no further here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success and on failure. It is skipped only when no factory was obtained; otherwise
      // it passes the saved context, which can still be null if getPageContext failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
