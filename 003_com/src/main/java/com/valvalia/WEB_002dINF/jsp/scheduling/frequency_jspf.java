/*
 * Builds the HTML for a report-scheduling form fragment, which holds a timezone row, a date row
 * with one or two date pickers, a frequency row with per-type detail selectors, and a "starting
 * at" time row. All of the work happens in one service method. It gets a buffered JSP writer from
 * a page context, writes a fixed series of strings in order, clears the buffer and hands any
 * failure to the page context, and releases the context in a finally block. The markup opens with
 * bare <tr> rows, so a surrounding table has to supply the outer <table> element.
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Runs inside the Jasper JSP runtime. HttpJspBase routes each request to _jspService, and
 * JspSourceDependent lets the container ask for the page's dependency list through getDependants.
 */
public final class frequency_jspf extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static, so one list is shared by every instance of this page class; getDependants hands this
   * same reference to the container.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Returns the shared static dependency list as is, with no copy and no null check.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds the whole response in one pass. The later sections depend on the order of the writes:
   * the dojo require comes before the date inputs that use it, and the time row comes last. Every
   * piece of output, including the tag and ${...} expression text, is passed to write or print as
   * a fixed string, so the bytes written are the same on every request.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared null before the try so the catch and finally blocks can test them; if
    // setup throws early, the null checks there skip the steps that have nothing to act on.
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
      // The default factory is kept in a local so the finally block can release the page context
      // through the same factory that created it.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates the writer, so the response is
      // already marked as HTML when output begins.
      response.setContentType("text/html");
      // The arguments mean this servlet, no error page URL, a session is required, an
      // 8192-character buffer and auto-flush on. With auto-flush, output larger than the buffer is
      // sent in pieces, and a later error can only clear what is still in the buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // A second handle on the same context, used by the catch and finally blocks, which rely on
      // it being null when getPageContext never returned.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      // All output below goes through this buffered writer rather than directly to the response
      // stream.
      out = pageContext.getOut();
      // The original writer is saved so the catch block can go back to it before clearing the
      // buffer.
      _jspx_out = out;

      // Writes the script that loads the dojo DropdownDatePicker widget. It has to appear in the
      // page before the start-date and end-date inputs below, which name that widget in their
      // dojoType attribute.
      out.write("\r\n\r\n\r\n\r\n\r\n<script type=\"text/javascript\">\r\n        dojo.require(\"dojo.widget.DropdownDatePicker\");\r\n</script>\r\n\r\n\r\n\r\n\r\n\r\n");


      // Timezone section. The test text asks for the row only when esBean is non-null and timezone
      // scheduling is enabled; the null check comes first in the && so the property access is not
      // reached on a null bean.
      out.write("\r\n<c:if test=\"");
      out.write("${esBean != null && esBean.timezoneSelect.timezoneSchedulingEnabled}");
      // Each option's value and visible text both come from option.label. The selected marker is
      // written when the label equals the bean's selectedOptionValue, so a label repeated in the
      // list would mark every copy as selected.
      out.write("\">\r\n<tr>\r\n<td colspan=\"2\">\r\n\t<table cellpadding=\"0\" cellspacing=\"1\" width=\"100%\" class=\"stepBorder\">\r\n\t   <tr class=\"stepBodyHot\">\r\n\t   <td>\r\n\t   <table cellpadding=\"0\" cellspacing=\"5\" border=\"0\" width=\"100%\">\r\n\t\t  <tr>\r\n\t\t  <td class=\"stepLabelHot\" colspan=\"2\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.timezone\"/>:</td>\r\n\t\t  </tr>\r\n\t\t  \r\n\t\t  <tr>\r\n\t\t  <td width=\"1%\"><img src=\"images/clear.gif\" border=\"0\" width=\"15\"\r\n\t\t  height=\"1\"></td>\r\n\t\t  <td width=\"99%\" align=\"center\">\r\n\t\t\t\t<html:select property=\"timezoneSelect.select.selectedOptionValue\">\r\n\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.timezoneSelect.select.options}");
      out.write("\">\r\n\t\t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.timezoneSelect.select.selectedOptionValue == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t</html:select>\r\n\t\t  </td>\r\n\t\t  </tr>\r\n\t   </table>\r\n\t   </td>\r\n\t   </tr>                                 \r\n\t</table>\r\n</td>\r\n</tr>\r\n</c:if>\r\n");

      // Blank lines between sections; they only affect whitespace in the output.
      out.write("\r\n\r\n");

      // Date section. The freqType selector's onchange calls processEmailList() and then submits
      // the form, so changing the date mode causes a round trip that redraws this fragment.
      out.write("\r\n<tr>\r\n<td colspan=\"2\">\r\n\t\r\n<table cellpadding=\"0\" cellspacing=\"1\" width=\"100%\" class=\"stepBorder\">\r\n\t\t\r\n\t<tr class=\"stepBodyHot\">\r\n\t<td>\r\n\t<table cellpadding=\"0\" cellspacing=\"5\" border=\"0\" width=\"100%\">\r\n\t\t<tr>\r\n\t\t<td class=\"stepLabelHot\" colspan=\"2\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.date\"/>:</td>\r\n\t\t</tr>\r\n\t\t\r\n\t\t<tr>\r\n\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=\"0\" width=\"15\"\r\n\t\theight=\"1\"></td>\r\n\t\t<td width=\"99%\" align=\"center\">\r\n\t\t<html:select property=\"freqType\" value=\"freqType\" onchange=\"javascript:processEmailList();submit();\">\r\n\t\t\t<c:choose>\r\n\t\t\t\t<c:when test=\"");
      // Only the exact string 'Starting on' preselects the first option. Any other value,
      // including empty or null, falls to the otherwise branch and preselects the date-range
      // option.
      out.write("${esBean.freqType eq 'Starting on'}");
      out.write("\">\r\n\t\t\t\t\t<option selected><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.startingon\"/></option>\r\n\t\t\t\t\t<option><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.daterange\"/></option>\r\n\t\t\t\t</c:when>\r\n\t\t\t\t<c:otherwise>\r\n\t\t\t\t\t<option><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.startingon\"/></option>\r\n\t\t\t\t\t<option selected><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.daterange\"/></option>\r\n\t\t\t\t</c:otherwise>\r\n\t\t\t</c:choose>\t\t\r\n\t\t</html:select><br>\t \r\n\t\t<table cellpadding=\"0\" cellspacing=\"2\" border=\"0\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"bodyTextSm\"><!-- (<bean:write scope=\"session\" name=\"");
      // The bean:write text that print places here sits inside an HTML comment, so the format hint
      // the user actually sees is the fixed "(dd/MM/yyyy)" that follows.
      out.print("datePattern");
      out.write("\"/>) -->(dd/MM/yyyy)</td>\r\n\t\t\t<td>\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t<input name=\"currentStartDate\" value='<c:out value=\"");
      // The start date is written into the input's value. Display and save formats are both
      // dd/MM/yyyy, so the text the picker sends back keeps the same day/month/year layout it was
      // given.
      out.write("${esBean.currentStartDate}");
      out.write("\"/>' dojoType=\"DropdownDatePicker\"\r\n\t\t\tinputId=\"currentStartDate\" displayFormat=\"dd/MM/yyyy\"\r\n\t\t\tsaveFormat=\"dd/MM/yyyy\" weekStartsOn=\"1\" widgetId=\"currentStartDate\"\r\n\t\t\tcontainerToggle=\"wipe\" containerToggleDuration=\"500\" >\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t</td>\r\n\t\t\t<td>\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t</td>\r\n\t\t\t<c:if test=\"");
      // The end-date picker appears only when both conditions hold: the mode is 'Date range' and
      // the run frequency is anything but 'Once'. With 'Starting on', or with 'Once', only the
      // start date is written.
      out.write("${esBean.freqType eq 'Date range' && esBean.selectedRunFreqType != 'Once'}");
      out.write("\">\r\n\t\t\t\t<td class=\"bodyTextBold\">-</td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\r\n\t\t\t\t\r\n\t\t\t\t<input name=\"currentEndDate\" value='<c:out value=\"");
      // The end-date picker uses the same widget settings as the start date (day/month/year
      // format, weeks starting on day 1, a 500 ms wipe toggle), so both fields read and save dates
      // the same way.
      out.write("${esBean.currentEndDate}");
      out.write("\"/>' dojoType=\"DropdownDatePicker\"\r\n\t\t\tinputId=\"currentEndDate\" displayFormat=\"dd/MM/yyyy\"\r\n\t\t\tsaveFormat=\"dd/MM/yyyy\" weekStartsOn=\"1\" widgetId=\"currentEndDate\"\r\n\t\t\tcontainerToggle=\"wipe\" containerToggleDuration=\"500\" >\r\n\t\t\t\t\r\n\t\t\t\t</td>\r\n            \t<td>\r\n\t\t           \t\r\n\t\t    \t</td>\r\n\t\t    </c:if>\r\n\t\t\t</tr>\r\n\t\t</table>\r\n\t\t</td>\r\n\t\t</tr>\r\n\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t\r\n</table>\r\n</td>\r\n</tr>\r\n");

      out.write("\r\n \r\n");

      // Frequency section. Changing the run-frequency type also calls processEmailList() and
      // submits, so the page comes back showing the detail controls for the newly chosen type.
      out.write("\r\n<tr>\r\n<td colspan=\"2\">\r\n\r\n<table cellpadding=\"0\" cellspacing=\"1\" width=\"100%\" class=\"stepBorder\">\r\n\t<tr class=\"stepBodyHot\">\r\n\t<td>\r\n\t<table cellpadding=\"0\" cellspacing=\"5\" border=\"0\" width=\"100%\">\r\n\t\t<tr>\r\n\t\t<td class=\"stepLabelHot\" colspan=\"2\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.frequency\"/>:</td>\r\n\t\t</tr>\r\n\t\t\r\n\t\t<tr>\r\n\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=\"0\" width=\"15\"\r\n\t\theight=\"1\"></td>\r\n\t\t<td width=\"99%\" class=\"bodyText\" align=\"center\">\r\n\t\t<table cellpadding=\"0\" cellspacing=\"2\" border=\"0\">\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n\t\t\t\t<html:select property=\"selectedRunFreqType\" value=\"selectedRunFreqType\" onchange=\"javascript:processEmailList();submit();\">\r\n\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqTypeSelect.options}");
      out.write("\">\r\n        \t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqType == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t</html:select>\r\n\t\t\t</td>\r\n\t\t\t<c:if test=\"");
      // The Monthly block builds a sentence from selectors: on the <day> <week-day> of every <n>
      // month. It is one of several independent c:if tests on selectedRunFreqType; each compares
      // against a different literal, so at most one detail block matches a given value, and a
      // value such as 'Once' matches none.
      out.write("${esBean.selectedRunFreqType == 'Monthly' }");
      out.write("\">\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.onthe\"/></td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<c:choose>\r\n\t\t\t\t\t<c:when test=\"");
      // Both branches bind to the same property, selectedRunFreqMonthDay. When the week-day choice
      // is exactly 'Day', the options come from runFreqMonthDaySelect; otherwise they come from
      // runFreqMonthDayShortSelect. The same submitted field therefore draws on two different
      // option lists, depending on the other selector.
      out.write("${esBean.selectedRunFreqMonthWeekDay == 'Day' }");
      out.write("\">\r\n\t\t\t\t\t\t<html:select property=\"selectedRunFreqMonthDay\" value=\"selectedRunFreqMonthDay\">\r\n\t\t\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqMonthDaySelect.options}");
      out.write("\">\r\n    \t    \t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqMonthDay == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t\t\t</html:select>\r\n\t\t\t\t\t</c:when>\t\t\t\t\r\n\t\t\t\t\t<c:otherwise>\r\n\t\t\t\t\t\t<html:select property=\"selectedRunFreqMonthDay\" value=\"selectedRunFreqMonthDay\">\r\n\t\t\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqMonthDayShortSelect.options}");
      out.write("\">\r\n    \t    \t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqMonthDay == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      // This selector submits on change, so switching between 'Day' and another choice redraws the
      // page and swaps the option list used by the day selector above.
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t\t\t</html:select>\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t</c:otherwise>\r\n\t\t\t\t\t</c:choose>\r\n\t\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<html:select property=\"selectedRunFreqMonthWeekDay\" value=\"selectedRunFreqMonthWeekDay\" onchange=\"javascript:processEmailList();submit();\">\r\n\t\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqMonthWeekDaySelect.options}");
      out.write("\">\r\n        \t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqMonthWeekDay == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      // This selector picks how many months lie between runs, the n in "of every n month".
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t\t</html:select>\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.ofevery\"/></td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<html:select property=\"selectedRunFreqMonthMonth\" value=\"selectedRunFreqMonthMonth\">\r\n\t\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqMonthMonthSelect.options}");
      out.write("\">\r\n        \t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqMonthMonth == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t\t</html:select>\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.month\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t<c:if test=\"");
      // Hourly block: a single "every n hour" selector bound to selectedRunFreqHour.
      out.write("${esBean.selectedRunFreqType == 'Hourly' }");
      out.write("\">\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.every\"/></td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<html:select property=\"selectedRunFreqHour\" value=\"selectedRunFreqHour\">\r\n\t\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqHourSelect.options}");
      out.write("\">\r\n        \t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqHour == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t\t</html:select>\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.hour\"/></td>\r\n\t\t\t</c:if>\t\t\t\r\n\t\t\t<c:if test=\"");
      // Sub Hourly block. The trailing label uses the minutes message key, so the value picked
      // here is read as a count of minutes.
      out.write("${esBean.selectedRunFreqType == 'Sub Hourly' }");
      out.write("\">\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.every\"/></td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<html:select property=\"selectedRunFreqSubHour\" value=\"selectedRunFreqSubHour\">\r\n\t\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqSubHourSelect.options}");
      out.write("\">\r\n        \t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqSubHour == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t\t</html:select>\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.minutes\"/></td>\r\n\t\t\t</c:if>\t\t\t\t\t\t\r\n\t\t\t<c:if test=\"");
      // Daily block: an "every n day" selector bound to selectedRunFreqDay.
      out.write("${esBean.selectedRunFreqType == 'Daily' }");
      out.write("\">\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.every\"/></td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<html:select property=\"selectedRunFreqDay\" value=\"selectedRunFreqDay\">\r\n\t\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqDaySelect.options}");
      out.write("\">\r\n        \t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqDay == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t\t</html:select>\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.day\"/></td>\r\n\t\t\t</c:if>\t\t\t\t\t\t\r\n\t\t\t<c:if test=\"");
      // Weekly block with two selectors, the week day to run on and how many weeks lie between
      // runs.
      out.write("${esBean.selectedRunFreqType == 'Weekly' }");
      out.write("\">\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.on\"/></td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<html:select property=\"selectedRunFreqWeekDay\" value=\"selectedRunFreqWeekDay\">\r\n\t\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqWeekDaySelect.options}");
      out.write("\">\r\n        \t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqWeekDay == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t\t</html:select>\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.every\"/></td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<html:select property=\"selectedRunFreqWeek\" value=\"selectedRunFreqWeek\">\r\n\t\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.runFreqWeekSelect.options}");
      out.write("\">\r\n        \t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedRunFreqWeek == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      // Starting-time row, written for every frequency type and after every conditional block,
      // with hour, minute, second and an AM/PM choice.
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t\t</html:select>\t\t\t\t\r\n\t\t\t\t</td>\t\t\t\t\r\n\t\t\t\t<td class=\"bodyTextSm\" nowrap><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.week\"/></td>\r\n\t\t\t</c:if>\t\t\t\t\t\t\t\t\t\r\n\t\t\t</tr>\r\n\t\t</table>\r\n\t\t</td>\r\n\t\t</tr>\r\n\r\n\t\t<tr>\r\n\t\t<td colspan=\"2\" align=\"center\">\r\n\t\t<table cellpadding=\"0\" cellspacing=\"2\" border=\"0\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"bodyTextSm\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.startingat\"/>:</td>\r\n\t\t\t<td nowrap>\r\n\t\t\t\t<html:select property=\"selectedHour\" value=\"selectedHour\">\r\n\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${esBean.hourSelect.options}");
      out.write("\">\r\n        \t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedHour == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t</html:select>\r\n\t\t\t</td>\r\n\t\t\t<td class=\"bodyTextBold\">:</td>\r\n\t\t\t<td>\r\n\t\t\t\t<html:select property=\"selectedMinute\" value=\"selectedMinute\">\r\n\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      // Minutes and seconds share the minuteSecondSelect option list, so changing that list
      // changes both selectors at once.
      out.write("${esBean.minuteSecondSelect.options}");
      out.write("\">\r\n        \t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedMinute == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t</html:select>\r\n\t\t\t</td>\r\n\t\t\t<td class=\"bodyTextBold\">:</td>\r\n\t\t\t<td>\r\n\t\t\t\t<html:select property=\"selectedSecond\" value=\"selectedSecond\">\r\n\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      // Each selector marks its own choice by comparing the label with its own property,
      // selectedMinute here and selectedSecond here, so the two can show different values even
      // though they use the same options.
      out.write("${esBean.minuteSecondSelect.options}");
      out.write("\">\r\n        \t\t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${esBean.selectedSecond == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t</html:select>\r\n\t\t\t</td>\r\n\t\t\t<td>\t\t\r\n\t\t\t\t<html:select property=\"amPm\" value=\"amPm\">\r\n\t\t\t\t<c:choose>\r\n\t\t\t\t\t<c:when test=\"");
      // Only the exact string 'AM' preselects AM; anything else, including empty or null,
      // preselects PM. These option tags carry no value attribute, so the browser submits the
      // message text itself.
      out.write("${esBean.amPm eq 'AM'}");
      out.write("\">\r\n\t\t\t\t\t\t<option selected><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.am\"/></option>\r\n\t\t\t\t\t\t<option><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.pm\"/></option>\r\n\t\t\t\t\t</c:when>\r\n\t\t\t\t\t<c:otherwise>\r\n\t\t\t\t\t\t<option><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.am\"/></option>\r\n\t\t\t\t\t\t<option selected><bean:message bundle=\"schedule\" key=\"reporting.schedule.newschedule.text.pm\"/></option>\r\n\t\t\t\t\t</c:otherwise>\r\n\t\t\t\t</c:choose>\t\t\r\n\t\t\t\t</html:select>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t</table>\r\n\t\t</td>\r\n\t\t</tr>\r\n\t</table>\r\n\t</td>\r\n\t</tr>\r\n</table>\r\n\r\n</td>\r\n</tr>\r\n");
      // The final CR and LF are written as two single-character writes.
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is let through with no clearing and no error handling, so output already
      // buffered for it is left in place.
      if (!(t instanceof SkipPageException)){
        // Goes back to the saved writer before touching the buffer, so the clear acts on the
        // page's own writer.
        out = _jspx_out;
        // Discards any buffered output not yet sent, so the error handling does not start partway
        // through the form. Text already flushed by auto-flush cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If the page context was never created, this step is skipped and the exception ends here
        // without further handling.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs whether the page succeeded or failed, returning the page context to the factory that
      // created it; it is guarded only by a check that the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
