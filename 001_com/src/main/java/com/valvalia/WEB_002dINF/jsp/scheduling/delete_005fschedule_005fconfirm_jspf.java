/*
 * Serves each HTTP request by writing one fixed block of HTML text to the response. The left
 * column holds schedule details: name and description, report name, time zone, frequency,
 * exclusions, results folder and output setting. The right column confirms a deletion and offers
 * an OK link. _jspService gets a page context with a session and an 8192-character buffer, then
 * writes the strings in order through one JspWriter. The JSTL tags, Struts bean tags and ${...}
 * expressions inside those strings are passed to write as plain string literals. Failures other
 * than SkipPageException drop buffered output before the page context handles them.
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
 * Extending HttpJspBase makes the container call _jspService once per request, while
 * JspSourceDependent adds getDependants for reporting the files this page relies on.
 */
public final class delete_005fschedule_005fconfirm_jspf extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Filled only by the static initializer below and not changed anywhere else in this class.
     */
    private static Vector _jspx_dependants;

    static {
        // Initial capacity 1 matches the single path added next.
        _jspx_dependants = new Vector(1);
        // The path keeps its '..' segment as written, so it names the sidebar file in the same
        // scheduling folder only after normalization.
        _jspx_dependants.add("/WEB-INF/jsp/scheduling/../scheduling/schedule_sidebar.jsp");
    }

    /**
     * Returns the shared static Vector itself rather than a copy, so every caller sees the same
     * one-entry list.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * The steps run in a fixed order: set the content type, obtain the page context and its
     * writer, write the markup, then release the page context in finally whether or not writing
     * failed.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These locals start as null so that catch and finally can tell how far setup got before a
        // failure.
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
            // The finally block releases the page context only when this factory was obtained.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before any writer exists, because response headers cannot
            // change once output has been committed.
            response.setContentType("text/html");
            // The arguments give no error page URL, request a session, set an 8192-character
            // buffer and turn on autoflush. With autoflush, a full buffer is sent to the client
            // rather than raising an error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            // This second reference to the same context is the one that catch and finally use.
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer so the catch block can reset out to it before clearing
            // the buffer.
            _jspx_out = out;

			// From here each write sends its literal unchanged and in order, so the response
			// carries the tag and ${...} text exactly as it appears.
			out.write("\r\n\t");
			// Opens the nested layout tables: the full-width row, the left cell at 1% width, and
			// the 300-pixel-wide detail column.
			out.write("\r\n\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n<tr valign=top>\r\n<td width=\"1%\">\r\n<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n<tr valign=top>\r\n<td width=\"1%\">\r\n\t<table cellpadding=0 cellspacing=4 border=0 width=300>\r\n\t\t");
			// The written c:set names esBean from sessionScope.EditScheduleForm, and the later
			// conditions in the text test that name.
			out.write("\r\n    <c:set var=\"esBean\" value=\"");
			out.write( "${sessionScope.EditScheduleForm}" );
			// The schedule name and description block is wrapped in a c:if on SaveScheduleForm not
			// being saved.
			out.write("\"/>\r\n\r\n\t<table cellpadding=0 cellspacing=4 border=0 width=300>\r\n                        <c:if test=\"");
			out.write( "${not SaveScheduleForm.saved}" );
			out.write("\">\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.schedule\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
			// The guard esBean != null && !esBean.formReset recurs before most value cells. The
			// label rows sit outside it, so in this markup a label can appear with no value beside
			// it.
			out.write( "${esBean != null && !esBean.formReset}" );
			out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
			out.write( "${SaveScheduleForm.scheduleName}" );
			out.write("\"/><br><br><c:out value=\"");
			out.write( "${SaveScheduleForm.scheduleDesc}" );
			out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n   </c:if>\r\n\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportname\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
			out.write( "${esBean != null && !esBean.formReset}" );
			out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
			// The report name comes from sessionScope.OpenReportingForm rather than from esBean.
			out.write( "${sessionScope.OpenReportingForm.reportName}" );
			out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\r\n    <c:if test=\"");
			// This guard adds timezoneSchedulingEnabled and encloses the whole time zone row,
			// including its label, unlike the other sections.
			out.write( "${esBean != null && !esBean.formReset && esBean.timezoneSelect.timezoneSchedulingEnabled}" );
			out.write("\">\r\n\r\n\t\t<tr>\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t\t<tr class=\"stepBody\">\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.timezone\"/>:</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
			out.write( "${esBean.timezoneSelect.select.selectedOptionValue}" );
			out.write("\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\t\r\n   </c:if> \r\n   \r\n                      \r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t<tr valign=top>\r\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.frequency\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t\t<tr valign=top>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n");
			out.write("\r\n                <c:if test=\"");
			out.write( "${esBean != null && !esBean.formReset}" );
			out.write("\">\r\n                    <c:out value=\"");
			// The start date is always written inside the guard. The 'to' text and end date follow
			// only when freqType equals 'Date range', giving for example a start date followed by
			// 'to' and an end date.
			out.write( "${esBean.currentStartDate}" );
			out.write("\"/><c:if test=\"");
			out.write( "${esBean.freqType eq 'Date range'}" );
			out.write("\"> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.to\"/> <c:out value=\"");
			out.write( "${esBean.currentEndDate}" );
			out.write("\"/></c:if>\r\n                </c:if>                    \r\n\t\t\t\t\r\n\t\t\t\t<br>\r\n            <c:if test=\"");
			out.write( "${esBean != null && !esBean.formReset}" );
			out.write("\">\r\n    \t\t\t<c:if test=\"");
			// Six c:if blocks follow, one per selectedRunFreqType value: 'Once', 'Monthly',
			// 'Hourly', 'Sub Hourly', 'Daily' and 'Weekly'. Each tests equality against a
			// different literal, so at most one matches a given value.
			out.write( "${esBean.selectedRunFreqType == 'Once' }" );
			out.write("\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.once\"/></c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
			out.write( "${esBean.selectedRunFreqType == 'Monthly' }" );
			// The monthly text is built as the monthly message, then the month day and week day,
			// the 'of every' message, the month count and the 'month' message.
			out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.monthly\"/> <c:out value=\"");
			out.write( "${esBean.selectedRunFreqMonthDay}" );
			out.write("\"/>\r\n                    <c:out value=\"");
			out.write( "${esBean.selectedRunFreqMonthWeekDay}" );
			out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.ofevery\"/>\r\n                    <c:out value=\"");
			out.write( "${esBean.selectedRunFreqMonthMonth}" );
			out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.month\"/>\r\n    \t\t\t</c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
			out.write( "${esBean.selectedRunFreqType == 'Hourly' }" );
			out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.hourly\"/> <c:out value=\"");
			out.write( "${esBean.selectedRunFreqHour}" );
			out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.hour\"/>\r\n    \t\t\t</c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
			out.write( "${esBean.selectedRunFreqType == 'Sub Hourly' }" );
			out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.subhourly\"/> <c:out value=\"");
			out.write( "${esBean.selectedRunFreqSubHour}" );
			out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.minutes\"/>\r\n    \t\t\t</c:if>\r\n    \r\n    \t\t\t<c:if test=\"");
			out.write( "${esBean.selectedRunFreqType == 'Daily' }" );
			out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.daily\"/> <c:out value=\"");
			out.write( "${esBean.selectedRunFreqDay}" );
			out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.day\"/>\r\n    \t\t\t</c:if>\r\n    \t\t\t<c:if test=\"");
			out.write( "${esBean.selectedRunFreqType == 'Weekly' }" );
			// For 'Weekly' the output reads as the weekly message, selectedRunFreqWeekDay, the
			// 'every' message, selectedRunFreqWeek and the 'week' message.
			out.write("\">\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.weekly\"/> <c:out value=\"");
			out.write( "${esBean.selectedRunFreqWeekDay}" );
			out.write("\"/>\r\n    \t\t\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.every\"/> <c:out value=\"");
			out.write( "${esBean.selectedRunFreqWeek}" );
			// The starting time is written as hour:minute:second, then a non-breaking space and
			// amPm, still inside the guard opened before the frequency blocks.
			out.write("\"/> <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.week\"/>\r\n    \t\t\t</c:if>\r\n                  <br>   <bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.startingat\"/> <c:out value=\"");
			out.write( "${esBean.selectedHour}" );
			out.write("\"/>:<c:out value=\"");
			out.write( "${esBean.selectedMinute}" );
			out.write("\"/>:<c:out value=\"");
			out.write( "${esBean.selectedSecond}" );
			out.write("\"/>&nbsp;<c:out value=\"");
			out.write( "${esBean.amPm}" );
			out.write("\"/>\r\n            </c:if>\r\n\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t<tr valign=top>\r\n\t\t\t<td class=\"stepLabel\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.excluding\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n\t\t\t\t<table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\r\n\t\t\t\t<tr valign=top>\r\n\t\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n\r\n\t\t\t\t\t<c:if test=\"");
			// The weekday exclusions appear only for Hourly, Daily or Sub Hourly, or for Monthly
			// when selectedRunFreqMonthWeekDay is 'Day'.
			out.write( "${esBean.selectedRunFreqType == 'Hourly' || esBean.selectedRunFreqType == 'Daily' || esBean.selectedRunFreqType == 'Sub Hourly' || (esBean.selectedRunFreqType == 'Monthly' && esBean.selectedRunFreqMonthWeekDay == 'Day')}" );
			out.write("\">\r\n\t\t\t\t\t\t<c:out value=\"");
			out.write( "${esBean.weekDaysPrintOut}" );
			out.write("\"/>\r\n\t\t\t\t\t</c:if><br>\r\n\t\t\t\t\t\t<c:out value=\"");
			// The holidays printout follows the c:if's closing tag and its br, so this text does
			// not place it under any condition, including the esBean null check.
			out.write( "${esBean.holidaysPrintOut}" );
			out.write("\"/>\r\n\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t</table>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportresults\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<td width=\"99%\" class=\"bodyTextSm\">\r\n\t\t\t    <c:if test=\"");
			out.write( "${esBean != null && !esBean.formReset}" );
			out.write("\">\r\n\t\t\t\t    <c:out value=\"");
			// The results folder path is the only value in this section and shares the standard
			// esBean guard.
			out.write( "${esBean.reportResultsFolderPath}" );
			out.write("\"/>\r\n\t\t\t\t</c:if>\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"stepBorder\">\r\n\t\t<tr class=\"stepBody\">\r\n\t\t<td>\r\n\t\t\t<table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"stepLabel\" colspan=2><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.reportoutput\"/>:</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td width=\"1%\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=15 height=1></td>\r\n\t\t\t<c:if test=\"");
			out.write( "${esBean != null && !esBean.formReset}" );
			out.write("\">\r\n\t\t\t    <td width=\"99%\" class=\"bodyTextSm\"><c:out value=\"");
			// The autoOrganize value fills the report output cell, again only under the standard
			// guard.
			out.write( "${esBean.autoOrganize}" );
			out.write("\"/></td>\r\n\t\t\t</c:if>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t\r\n");
			// Closes the 300-pixel detail column and opens the right-hand cell at 99% width for
			// the confirmation.
			out.write("\r\n\t</table>\r\n</td>\r\n<td width=\"99%\">\r\n");
			// The confirmation is centered and unwrapped, with openDeleteFormBean.selectedDoc
			// shown in parentheses.
			out.write("\r\n\t<table cellpadding=0 cellspacing=4 border=0 width=\"100%\">\r\n\t<tr>\r\n\t<td>\r\n\t\t<table cellpadding=7 cellspacing=1 border=0 width=\"100%\">\r\n\t<tr>\r\n\t<td align=center class=\"bodyText\" nowrap>\r\n\t\t<br><br>\r\n\t\t<span class=\"bodyTextBold\"><bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.message.youhavedeleted\"/> ( <c:out value=\"");
			out.write( "${openDeleteFormBean.selectedDoc}" );
			out.write("\"/> )<br/>\r\n\t\t<bean:message bundle=\"schedule\" key=\"reporting.schedule.manageschedule.text.fromfolder\"/> <c:out value=\"");
			// The folder shown comes from openDeleteFormBean.absoluteFolderPath, not from esBean.
			out.write( "${openDeleteFormBean.absoluteFolderPath}" );
			// The OK link is a relative URL that requests the manage_schedule view from
			// Reporting.do. The rest of this write closes every table opened above.
			out.write("\"/>.</span><br><br>\r\n\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td align=center nowrap>\r\n\t    <div id=\"okBtn\"><a href=\"Reporting.do?Reporting=manage_schedule\">OK</a></div>\r\n\t</td>\r\n\t</tr>\r\n\t</table>\r\n\r\n\t</td>\r\n\t</tr>\r\n\t</table>\r\n\r\n</tr>\r\n</table>\r\n");
        } catch (Throwable t) {
            // SkipPageException only signals that page output should stop, so it skips the error
            // handling below.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of 0 means unbuffered output with nothing to clear. With the 8192
                // buffer set above, only text not yet flushed by autoflush is discarded.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Error handling is passed to the page context only if one was actually obtained
                // before the failure.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The page context is handed back to the factory on every path, including success and
            // a skipped page, once a factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
