/*
 * Renders the read-only schedule summary sidebar as HTML table rows. A single service call gets a
 * page context from the default JspFactory, takes its writer, and writes a fixed sequence of text
 * fragments. That text holds tag markup and ${...} expressions that refer to the session's
 * EditScheduleForm (named esBean), SaveScheduleForm and OpenReportingForm. The sections come in
 * this order: schedule, report name, time zone, frequency, exclusions, report results and report
 * output. If the writes throw, the catch block discards buffered output and hands the error to the
 * page context, and the finally block returns the context to the factory.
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

public final class schedule_005fsidebar_jsp extends org.apache.jasper.runtime.HttpJspBase implements JspSourceDependent {

    /**
     * Returned by getDependants as the list of sources this page depends on; no code in this class
     * assigns it, so it holds null here.
     */
    private static Vector dependants;

    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Every fragment is written in source order through one writer, so moving a write moves that
     * text in the page and can break the nesting of the table and tag markup.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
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
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments give no error page URL, require a session, and set an 8192-character
            // buffer with autoflush on; the catch block relies on that buffer when it clears
            // partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // The writer is also kept here so the catch block can reach it, since out is not
            // visible as assigned there if the exception came early.
            _jspx_out = out;

            // The c:set text binds esBean to the session's EditScheduleForm; every later test and
            // value that names esBean depends on this line coming first.
            out.write("    <c:set var=\"esBean\" value=\"");
            out.write("${sessionScope.EditScheduleForm}");
            // The whole schedule block, label included, is wrapped in a test on
            // SaveScheduleForm.saved, so its closing tag lies inside the long write at 61.
            out.write("\"/>\n\n\t<table cellpadding=0 cellspacing=4 border=0 width=300>\n                        <c:if test=\"");
            out.write("${not SaveScheduleForm.saved}");
            out.write("\">\n\t<tr>\n\t<td>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.schedule\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t<c:if test=\"");
            // The guard "esBean not null and not formReset" recurs before each value cell (62, 71,
            // 79, 123, 127), so the labels still appear while the values are left blank.
            out.write("${esBean != null && !esBean.formReset}");
            out.write("\">\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
            out.write("${SaveScheduleForm.scheduleName}");
            out.write("\"/><br><br><c:out value=\"");
            out.write("${SaveScheduleForm.scheduleDesc}");
            out.write("\"/></td>\n\t\t\t</c:if>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n   </c:if>\n\n\n\t<tr>\n\t<td>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportname\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t<c:if test=\"");
            out.write("${esBean != null && !esBean.formReset}");
            out.write("\">\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
            out.write("${sessionScope.OpenReportingForm.reportName}");
            out.write("\"/></td>\n\t\t\t</c:if>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\n\n    <c:if test=\"");
            // The time zone section adds timezoneSchedulingEnabled to the usual guard, so the
            // whole row, label included, is left out when that flag is false.
            out.write("${esBean != null && !esBean.formReset && esBean.timezoneSelect.timezoneSchedulingEnabled}");
            out.write("\">\n\n\t\t<tr>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t\t<tr class=\"stepBody\">\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.timezone\"/>:</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
            out.write("${esBean.timezoneSelect.select.selectedOptionValue}");
            // This write opens the frequency cell, which holds two guarded parts: the date range
            // line and the run pattern line.
            out.write("\"/></td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t\n   </c:if> \n   \n                      \n\t<tr>\n\t<td>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.frequency\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n");
            out.write("\n                <c:if test=\"");
            out.write("${esBean != null && !esBean.formReset}");
            out.write("\">\n                    <c:out value=\"");
            out.write("${esBean.currentStartDate}");
            out.write("\"/><c:if test=\"");
            // The end date and the "to" text are added only when freqType equals the exact string
            // 'Date range'; any other value shows only the start date.
            out.write("${esBean.freqType eq 'Date range'}");
            out.write("\"> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.to\"/> <c:out value=\"");
            out.write("${esBean.currentEndDate}");
            out.write("\"/></c:if>\n                </c:if>                    \n\t\t\t\t\n\t\t\t\t<br>\n            <c:if test=\"");
            out.write("${esBean != null && !esBean.formReset}");
            out.write("\">\n    \t\t\t<c:if test=\"");
            // Each run frequency type has its own test against an exact string: Once, Monthly,
            // Hourly, Sub Hourly, Daily and Weekly. A type that matches none of them writes no
            // pattern, but the starting time at 108 still appears because it sits only inside the
            // outer guard.
            out.write("${esBean.selectedRunFreqType == 'Once' }");
            out.write("\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.once\"/></c:if>\n    \n    \t\t\t<c:if test=\"");
            out.write("${esBean.selectedRunFreqType == 'Monthly' }");
            // A monthly pattern reads as the monthly text, the month day, the week day, "of
            // every", the month count and then "month".
            out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.monthly\"/> <c:out value=\"");
            out.write("${esBean.selectedRunFreqMonthDay}");
            out.write("\"/>\n                    <c:out value=\"");
            out.write("${esBean.selectedRunFreqMonthWeekDay}");
            out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.ofevery\"/>\n                    <c:out value=\"");
            out.write("${esBean.selectedRunFreqMonthMonth}");
            out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.month\"/>\n    \t\t\t</c:if>\n    \n    \t\t\t<c:if test=\"");
            out.write("${esBean.selectedRunFreqType == 'Hourly' }");
            // As a worked case, type 'Hourly' with selectedRunFreqHour 2 reads as the hourly text,
            // then 2, then the hour text.
            out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.hourly\"/> <c:out value=\"");
            out.write("${esBean.selectedRunFreqHour}");
            out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.hour\"/>\n    \t\t\t</c:if>\n    \n    \t\t\t<c:if test=\"");
            out.write("${esBean.selectedRunFreqType == 'Sub Hourly' }");
            // Sub hourly shows selectedRunFreqSubHour followed by the minutes text.
            out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.subhourly\"/> <c:out value=\"");
            out.write("${esBean.selectedRunFreqSubHour}");
            out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.minutes\"/>\n    \t\t\t</c:if>\n    \n    \t\t\t<c:if test=\"");
            out.write("${esBean.selectedRunFreqType == 'Daily' }");
            out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.daily\"/> <c:out value=\"");
            out.write("${esBean.selectedRunFreqDay}");
            out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.day\"/>\n    \t\t\t</c:if>\n    \t\t\t<c:if test=\"");
            out.write("${esBean.selectedRunFreqType == 'Weekly' }");
            // A weekly pattern shows the chosen week day, then "every", the week count and "week".
            out.write("\">\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.weekly\"/> <c:out value=\"");
            out.write("${esBean.selectedRunFreqWeekDay}");
            out.write("\"/>\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.every\"/> <c:out value=\"");
            out.write("${esBean.selectedRunFreqWeek}");
            // The start time is written as hour:minute:second, then a non-breaking space and amPm,
            // each value shown as the bean gives it, for example 9:30:00 PM.
            out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.week\"/>\n    \t\t\t</c:if>\n                  <br>   <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.startingat\"/> <c:out value=\"");
            out.write("${esBean.selectedHour}");
            out.write("\"/>:<c:out value=\"");
            out.write("${esBean.selectedMinute}");
            out.write("\"/>:<c:out value=\"");
            out.write("${esBean.selectedSecond}");
            out.write("\"/>&nbsp;<c:out value=\"");
            out.write("${esBean.amPm}");
            // This write closes the frequency cell and its tables, then opens the excluding
            // section.
            out.write("\"/>\n            </c:if>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t<tr>\n\t<td>\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t<tr valign=top>\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.excluding\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n\t\t\t\t<tr valign=top>\n\t\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\n\t\t\t\t\t<c:if test=\"");
            // Excluded week days are shown only for Hourly or Daily runs, or for Monthly runs
            // whose week-day choice equals 'Day'; other types show only the holiday line.
            out.write("${esBean.selectedRunFreqType == 'Hourly' || esBean.selectedRunFreqType == 'Daily' || (esBean.selectedRunFreqType == 'Monthly' && esBean.selectedRunFreqMonthWeekDay == 'Day')}");
            out.write("\">\n\t\t\t\t\t\t<c:out value=\"");
            out.write("${esBean.weekDaysPrintOut}");
            out.write("\"/>\n\t\t\t\t\t</c:if><br>\n\t\t\t\t\t\t<c:out value=\"");
            // The holiday text follows a line break with no test of its own, so it is written for
            // every frequency type.
            out.write("${esBean.holidaysPrintOut}");
            out.write("\"/>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\n\t<tr>\n\t<td>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportresults\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\n\t\t\t    <c:if test=\"");
            out.write("${esBean != null && !esBean.formReset}");
            out.write("\">\n\t\t\t\t    <c:out value=\"");
            // Shows the folder path where the report results go.
            out.write("${esBean.reportResultsFolderPath}");
            out.write("\"/>\n\t\t\t\t</c:if>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\n\t<tr>\n\t<td>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n\t\t<tr class=\"stepBody\">\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportoutput\"/>:</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t<td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1></td>\n\t\t\t<c:if test=\"");
            out.write("${esBean != null && !esBean.formReset}");
            out.write("\">\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
            // The report output cell shows the autoOrganize value.
            out.write("${esBean.autoOrganize}");
            out.write("\"/></td>\n\t\t\t</c:if>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t\n");
        } catch (Throwable t) {
            // SkipPageException signals that page processing was stopped on purpose, so it passes
            // without clearing output or reporting an error.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Output that is still buffered is discarded so a half-written sidebar is not sent
                // ahead of the error handling; a zero-size buffer has nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // No error page was given at 43, so handling the exception here passes it on to
                // the container instead of forwarding.
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The page context is released whether or not the writes succeeded; the check covers
            // the case where no factory was obtained before the failure.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
