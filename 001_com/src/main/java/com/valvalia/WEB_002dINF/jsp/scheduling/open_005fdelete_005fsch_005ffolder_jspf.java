/*
 * Serves one HTML form fragment for the schedule open-and-delete screen. It does this by writing
 * fixed strings to the page writer, with Struts and JSTL tag markup and ${...} expression text
 * inside them. The left column summarizes the schedule held in session state: name, report, time
 * zone, frequency, exclusions, results folder and output. The right column holds the scope, folder
 * and document pickers and the open and delete buttons. Each control sets the hidden fieldOp value
 * before the form is submitted, which tells the receiving action what was chosen. The static
 * dependants list names the sidebar page this one depends on.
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
 * A final servlet that runs on the Jasper runtime base class and reports its dependencies through
 * JspSourceDependent, so the container can check the listed page when deciding whether this one is
 * stale.
 */
public final class open_005fdelete_005fsch_005ffolder_jspf extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the context-relative paths of the pages this one depends on. It is static, so every
   * instance shares the same single list.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The capacity of 1 matches the one path added on the next line.
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/WEB-INF/jsp/scheduling/../scheduling/schedule_sidebar.jsp");
  }

  /**
   * Returns the shared static Vector itself rather than a copy, so a caller that changes it
   * changes it for every instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Sets up a page context, writes the whole fragment in one pass of out.write calls, and routes
   * any failure to the page context's error handling. The final release step runs on every exit
   * path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Every handle starts as null so the catch and finally blocks can tell how far setup got
    // before a failure.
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
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and writer exist and before any byte is
      // written, because a header change after the response is committed would have no effect.
      response.setContentType("text/html");
      // The arguments are: no error page URL, a session required, an 8192-byte buffer and
      // autoflush on. With autoflush, a full buffer is flushed to the client and commits the
      // response instead of throwing an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page context was asked for a session, this yields a session even when the
      // request had none before.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // A second reference to the writer is kept so the catch block can restore it and clear it
      // even if the out variable has changed.
      _jspx_out = out;

// Opens the form as a GET and sets fieldOp to "noshow" by default. The buttons and lists further
// down overwrite this value before they submit.
out.write("\r\n<html:form action=\"/OpenDeleteSchedule\" method=\"GET\">\r\n<html:hidden property=\"fieldOp\" value=\"noshow\"/>\r\n\r\n<c:choose>\r\n<c:when test=\"");
out.write("${OpenDeleteScheduleForm.selectSchedule}");
// The opType hidden field with value "manageSchedule" is emitted only inside the when-branch tied
// to the selectSchedule expression just written.
out.write("\">\r\n    <html:hidden property=\"opType\" value=\"manageSchedule\"/>\r\n</c:when>\r\n</c:choose>\r\n\r\n<!-- start open_delete_sch_folder -->\r\n\r\n<table cellpadding=\"0\" cellspacing=\"5\" width=\"100%\">\r\n<tr>\r\n<td width=\"1%\" valign=\"top\">\r\n\t<table cellpadding=\"0\" cellspacing=\"4\" width=\"300\">\r\n\t");

//=========================== get the edit schedule form here ===============================//

out.write("\r\n    <c:set var=\"esBean\" value=\"");
// esBean is bound to the edit form in session scope. Most later blocks test esBean != null &&
// !esBean.formReset first, so a missing or reset form leaves those cells empty.
out.write("${sessionScope.EditScheduleForm}");
out.write("\"/>\r\n");
out.write("\r\n\t<table cellpadding=0 cellspacing=4 border=0 width=300>\r\n                        <c:if test=\"");
// The schedule name and description box appears only while the save form is not marked saved.
// Inside it, the text still also needs the esBean guard.
out.write("${not SaveScheduleForm.saved}");
out.write("\">\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.schedule\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
out.write("${esBean != null && !esBean.formReset}");
out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
out.write("${SaveScheduleForm.scheduleName}");
out.write("\"/><br><br><c:out value=\"");
out.write("${SaveScheduleForm.scheduleDesc}");
out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n   </c:if>\r\n\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportname\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
out.write("${esBean != null && !esBean.formReset}");
out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
out.write("${sessionScope.OpenReportingForm.reportName}");
out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\r\n    <c:if test=\"");
// The time zone row needs all three conditions: a bean exists, it is not reset, and time zone
// scheduling is enabled on its timezoneSelect.
out.write("${esBean != null && !esBean.formReset && esBean.timezoneSelect.timezoneSchedulingEnabled}");
out.write("\">\r\n\r\n\t\t<tr>\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t\t<tr class=\"stepBody\">\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.timezone\"/>:</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
// Shows the value of the selected option, not its label, in the time zone select.
out.write("${esBean.timezoneSelect.select.selectedOptionValue}");
out.write("\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\t\r\n   </c:if> \r\n   \r\n                      \r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t<tr valign=top>\r\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.frequency\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t\t<tr valign=top>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n");
out.write("\r\n                <c:if test=\"");
out.write("${esBean != null && !esBean.formReset}");
out.write("\">\r\n                    <c:out value=\"");
// The frequency cell starts with the current start date. Only when freqType equals 'Date range'
// are the "to" message and the end date added.
out.write("${esBean.currentStartDate}");
out.write("\"/><c:if test=\"");
out.write("${esBean.freqType eq 'Date range'}");
out.write("\"> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.to\"/> <c:out value=\"");
out.write("${esBean.currentEndDate}");
out.write("\"/></c:if>\r\n                </c:if>                    \r\n\t\t\t\t\r\n\t\t\t\t<br>\r\n            <c:if test=\"");
out.write("${esBean != null && !esBean.formReset}");
out.write("\">\r\n    \t\t\t<c:if test=\"");
// Each run type below compares selectedRunFreqType against one literal. Because the literals
// differ, at most one branch matches, and a value that matches none adds no frequency text.
out.write("${esBean.selectedRunFreqType == 'Once' }");
out.write("\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.once\"/></c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
// For 'Monthly', the text is the month day, then the month week day, then "of every", then the
// month count, then "month".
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
// 'Sub Hourly' is its own literal, with a space, so a value such as 'SubHourly' would match
// neither this branch nor 'Hourly'.
out.write("${esBean.selectedRunFreqType == 'Sub Hourly' }");
out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.subhourly\"/> <c:out value=\"");
out.write("${esBean.selectedRunFreqSubHour}");
out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.minutes\"/>\r\n    \t\t\t</c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
out.write("${esBean.selectedRunFreqType == 'Daily' }");
out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.daily\"/> <c:out value=\"");
out.write("${esBean.selectedRunFreqDay}");
out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.day\"/>\r\n    \t\t\t</c:if>\r\n    \t\t\t<c:if test=\"");
// For 'Weekly', the text is the weekday, then "every", then the week count, then "week". For
// example, a week count of 2 reads as the weekday followed by "every 2 week".
out.write("${esBean.selectedRunFreqType == 'Weekly' }");
out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.weekly\"/> <c:out value=\"");
out.write("${esBean.selectedRunFreqWeekDay}");
out.write("\"/>\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.every\"/> <c:out value=\"");
out.write("${esBean.selectedRunFreqWeek}");
// The start time line sits outside the type branches but inside the outer guard, so it appears for
// any run type. It is built as hour:minute:second followed by amPm after a non-breaking space.
out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.week\"/>\r\n    \t\t\t</c:if>\r\n                  <br>   <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.startingat\"/> <c:out value=\"");
out.write("${esBean.selectedHour}");
out.write("\"/>:<c:out value=\"");
out.write("${esBean.selectedMinute}");
out.write("\"/>:<c:out value=\"");
out.write("${esBean.selectedSecond}");
out.write("\"/>&nbsp;<c:out value=\"");
out.write("${esBean.amPm}");
out.write("\"/>\r\n            </c:if>\r\n\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t<tr valign=top>\r\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.excluding\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t\t<tr valign=top>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n\r\n\t\t\t\t\t<c:if test=\"");
// Excluded weekdays are listed only for Hourly, Daily and Sub Hourly runs, or for Monthly runs
// whose month week day is 'Day'. The holiday list on the following line is written with no
// condition.
out.write("${esBean.selectedRunFreqType == 'Hourly' || esBean.selectedRunFreqType == 'Daily' || esBean.selectedRunFreqType == 'Sub Hourly' || (esBean.selectedRunFreqType == 'Monthly' && esBean.selectedRunFreqMonthWeekDay == 'Day')}");
out.write("\">\r\n\t\t\t\t\t\t<c:out value=\"");
out.write("${esBean.weekDaysPrintOut}");
out.write("\"/>\r\n\t\t\t\t\t</c:if><br>\r\n\t\t\t\t\t\t<c:out value=\"");
out.write("${esBean.holidaysPrintOut}");
out.write("\"/>\r\n\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportresults\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n\t\t\t    <c:if test=\"");
out.write("${esBean != null && !esBean.formReset}");
out.write("\">\r\n\t\t\t\t    <c:out value=\"");
// The results folder path is shown only under the usual bean-present, not-reset guard.
out.write("${esBean.reportResultsFolderPath}");
out.write("\"/>\r\n\t\t\t\t</c:if>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportoutput\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
out.write("${esBean != null && !esBean.formReset}");
out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
// The output cell is the autoOrganize value of the edit form, again only when the bean is present
// and not reset.
out.write("${esBean.autoOrganize}");
out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t\r\n");
// Changing the private or public scope blanks folderSelectTemp and documentSelectTemp before
// submitting. This keeps a folder or document from the old scope from being sent with the new one.
out.write("\r\n\t</table>\r\n</td>\r\n<td width=\"99%\" align=\"center\" valign=\"top\">\r\n\t<div class=\"microformContainer500\">\r\n\t<table id=\"microform\" cellspacing=\"0\" cellpadding=\"0\">\r\n\t<tr>\r\n\t<td class=\"header\" colspan=\"3\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.pleaseselect\"/></td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td class=\"body\">\r\n\t\t<table style=\"{ margin: 5px; }\">\r\n\t\t<tr class=\"body\">\r\n\t\t<td>&nbsp;</td>\r\n\t\t<td>\r\n\t\t\t<html:select property=\"privatePublicTemp\" onchange=\"folderSelectTemp.value='';documentSelectTemp.value='';submit()\">\r\n\t\t\t<html:optionsCollection property=\"privatePublicSelect.options\"/>\r\n\t\t\t</html:select>\r\n\t\t</td>\r\n\t\t<td>&nbsp;</td>\r\n\t\t</tr>\r\n\t\t<tr class=\"body\">\r\n\t\t<td align=\"right\"><font class=\"bodyTextBold\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.folder\"/>:</font></td>\r\n\t\t<td> <!-- SEAde42101 -->\r\n\t\t\t<c:set var=\"folderSelect\" value=\"");
// The folder list is built by hand from the bean's folderSelect options. An option gets "selected"
// only when its value equals selectedOptionValue.
out.write("${openDeleteFormBean.folderSelect}");
// A folder change blanks only the document choice before submitting, so the chosen scope is kept.
out.write("\"/>\r\n\t\t\t<html:select styleClass=\"input400\" property=\"folderSelectTemp\" onchange=\"documentSelectTemp.value='';submit()\">\r\n\t\t\t<c:forEach var=\"option\" items=\"");
out.write("${folderSelect.options}");
out.write("\">\r\n\t\t\t<option value=\"<c:out value='");
out.write("${option.value}");
out.write("'/>\" <c:if test=\"");
out.write("${folderSelect.selectedOptionValue == option.value}");
out.write("\">selected</c:if>>\r\n\t\t\t<c:out value=\"");
out.write("${option.label}");
out.write("\" escapeXml=\"false\"/>\r\n\t\t\t</option>\r\n\t\t\t</c:forEach>\r\n\t\t\t</html:select>\r\n\t\t</td>\r\n\t\t<td>&nbsp;</td>\r\n\t\t</tr>\r\n\t\t<tr class=\"body\">\r\n\t\t<td>&nbsp;</td>\r\n\t\t<td> <!-- SEAde42101 -->\r\n\t\t\t<c:set var=\"docs\" value=\"");
// The document list draws on the same form bean as the folder list, and it shows five rows at
// once.
out.write("${openDeleteFormBean.documentSelect}");
// Picking a document sets fieldOp to 'show' and submits straight away, so the receiving action can
// tell a document pick from a scope or folder change, which leave fieldOp at "noshow".
out.write("\"/>\r\n\t\t\t<html:select size=\"5\" styleClass=\"input400\" property=\"documentSelectTemp\" onchange=\"OpenDeleteScheduleForm.fieldOp.value='show';submit()\">\r\n\t\t\t<c:forEach var=\"option\" items=\"");
out.write("${docs.options}");
out.write("\">\r\n\t\t\t<option value=\"<c:out value='");
out.write("${option.value}");
out.write("'/>\" <c:if test=\"");
out.write("${docs.selectedOptionValue == option.value}");
out.write("\">selected</c:if>>\r\n\t\t\t<c:out value=\"");
out.write("${option.label}");
out.write("\" escapeXml=\"false\"/>\r\n\t\t\t</option>\r\n\t\t\t</c:forEach>\r\n\t\t\t</html:select>\r\n\t\t</td>\r\n\t\t<td>&nbsp;</td>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td class=\"footer\" colspan=\"3\">\r\n\t\t<c:set var=\"pvBean\" value=\"");
// pvBean is bound to the privileges object in session scope. Both buttons exist only when it
// reports canEditScheduleDefinitions.
out.write("${sessionScope.corePrivileges}");
// The open button only sets fieldOp to 'openReport' and relies on the image input's own submit.
// The delete button sets 'select_report' and calls submit() itself.
out.write("\"/>\r\n\t\t<c:if test=\"");
out.write("${pvBean.canEditScheduleDefinitions}");
out.write("\">\r\n\t\t<html:image bundle='images'  srcKey='image.buttons.sage.open.schedule' styleClass=\"button\" onclick=\"OpenDeleteScheduleForm.fieldOp.value='openReport'\" title=\"open schedule\"/>\r\n\t\t<html:image bundle='images'  srcKey='image.buttons.sage.deleteschedule' styleClass=\"button\" onclick=\"OpenDeleteScheduleForm.fieldOp.value='select_report';submit()\" title=\"delete schedule\"/>\r\n\t\t</c:if>\r\n\t</td>\r\n\t</tr>\r\n\t</table>\r\n\t</div>\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n<!-- end open_delete_sch_folder -->\r\n\r\n</html:form>");
    } catch (Throwable t) {
      // A SkipPageException ends the page without any error handling. Every other Throwable,
      // including an IOException from a write, is passed on below.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered, so there is nothing to clear.
        // Otherwise only the unflushed part is dropped, and text that autoflush already sent stays
        // with the client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context's handler is reached only once getPageContext has returned, because
        // before that this reference is still null.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory on success, on a skipped page and on failure,
      // provided the factory was obtained at the start.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
