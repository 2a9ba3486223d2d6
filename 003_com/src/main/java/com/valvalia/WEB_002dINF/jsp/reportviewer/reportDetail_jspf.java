/*
 * Writes one HTML fragment that lists a report's settings: name, data source, entity type, field
 * selections, date-time scope, attribute, traffic and vendor filters, busy hour, group-by, ranking
 * and filtered-N. The single service method gets a page context from the default JSP factory, sets
 * the content type, and writes a fixed run of string literals to the page's buffered writer. The
 * tag markup and the ${...} expressions go out as literal characters, and the method reads nothing
 * from the request, session or any form. Throwables other than SkipPageException discard buffered
 * output and go to the page context's handler, and the page context is released on every path.
 */
package com.valvalia.WEB_002dINF.jsp.reportviewer;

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
 * Extends Jasper's HttpJspBase, so requests arrive through _jspService; implementing
 * JspSourceDependent lets the container ask which other sources the page depends on.
 */
public final class reportDetail_jspf extends HttpJspBase implements
		JspSourceDependent {

	/**
	 * Static, so one value is shared by every instance; the only reader is getDependants.
	 */
	private static Vector dependants;

	/**
	 * Hands the container the shared static field directly, without copying it.
	 */
	public List getDependants() {
		return dependants;
	}

	/**
	 * Builds the whole response in one pass with no branching in Java: every section, and every
	 * tag choice, is just text in the order written here.
	 */
	public void _jspService(final HttpServletRequest request,
			final HttpServletResponse response) throws IOException,
			ServletException {

		// Declared before the try and set to null so that the catch and finally blocks can tell
		// how far setup got before a failure; a factory that stays null means nothing needs
		// releasing.
		JspFactory factory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		// Keeps the page's original writer so the catch block can put it back into out before
		// clearing its buffer.
		JspWriter bufferedout = null;
		// Second reference to the page context, used only by the catch and finally blocks for
		// error handling and release.
		PageContext picontext = null;

		try {
			// The factory is looked up on each request, not cached, and the same instance is used
			// to release the page context afterwards.
			factory = JspFactory.getDefaultFactory();
			// Set before the page context creates its writer, so the content type is in place
			// before any output can be flushed.
			response.setContentType("text/html");
			// Arguments in order are: no error page URL, a session is requested, an 8192-character
			// buffer, and auto-flush on. With auto-flush, once more than 8192 characters have been
			// written the buffer goes to the client, and a later clear cannot take that part back.
			pageContext = factory.getPageContext(this, request, response,
					null, true, 8192, true);
			picontext = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			// All later output goes through this JspWriter, never straight to the response.
			out = pageContext.getOut();
			bufferedout = out;

			// The first three writes open a conditional tag around the whole fragment. Its closing
			// tag, and the one for the second conditional just below, come only in the last large
			// literal, so any edit must keep the opening and closing pieces balanced across
			// separate write calls.
			out.write("<c:if test=\"");
			out.write("${not empty rvForm.rvBean}");
			out.write("\"> ");
			out.write("\n\n<c:if test=\"");
			out.write("${not empty rvForm.rvBean.reportData.reportInfo.reportName}");
			// Each section follows the same pattern: a label row taken from the reportviewer
			// message bundle by key, then a value cell. The value is split over three writes, so
			// the string ending in <c:out value=" and the expression with its closing "/> join
			// into one tag, for example <c:out
			// value="${rvForm.rvBean.reportData.reportInfo.reportName}"/>.
			out
					.write("\">\n\n<div class=\"reportDetailDiv\" id=\"reportDetails\">\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"4\" width=\"90%\" align=\"center\">   \n            \n    <!-- Report Name -->\n    <tr>\n    <td><a name=\"ReportName\"></a>\n        <table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n        <tr class=\"stepBody\">\n        <td>\n            <table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n            <tr valign=top>\n            <td colspan=\"2\" class=\"stepLabel\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.reportname\"/>:</td>\n            </tr>\n            <tr>\n            <td width=\"1%\"><img height=\"1\" src=\"images/clear.gif\" width=\"15\"></td>\n            <td class=\"bodyTextSm\"><c:out value=\"");
			out.write("${rvForm.rvBean.reportData.reportInfo.reportName}");
			out
					.write("\"/></td>\n            </tr>\n            </table>\n        </td>\n        </tr>\n        </table>\n    </td>\n    </tr>\n\n    <!-- Datasource -->\n    <tr>\n    <td><a name=\"DataSource\"></a>\n        <table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n        <tr class=\"stepBody\">\n        <td>\n            <table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n            <tr valign=top>\n            <td colspan=\"2\" class=\"stepLabel\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.datasource\"/>:</td>\n            </tr>\n            <tr>\n            <td width=\"1%\"><img height=\"1\" src=\"images/clear.gif\" width=\"15\"></td>\n            <td class=\"bodyTextSm\"><c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.datasourceName}");
			out
					.write("\"/></td>\n            </tr> \n            </table>\n        </td>\n        </tr>\n        </table>\n    </td>\n    </tr>\n    \n    <!-- Entity Type -->\n    <tr>\n    <td><a name=\"EntityType\"></a>\n        <table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n        <tr class=\"stepBody\">\n        <td>\n            <table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n            <tr valign=top>\n            <td colspan=\"2\" class=\"stepLabel\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.focalentity\"/>:</td>\n            </tr> \n            <tr>\n            <td width=\"1%\"><img height=\"1\" src=\"images/clear.gif\" width=\"15\"></td>\n            <td class=\"bodyTextSm\"><c:out value=\"");
			out.write("${rvForm.rvBean.reportData.reportInfo.entityType}");
			out
					.write("\"/></span>\n            </td>\n            </tr>\n            </table>\n        </td>\n        </tr>\n        </table>\n    </td>\n    </tr>   \n    \n    <!-- Field Selections -->\n    <tr>\n    <td><a name=\"FieldSelection\"></a>\n        <table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n        <tr class=\"stepBody\">\n        <td>\n            <table cellpadding=0 cellspacing=5 border=0 width=\"100%\">\n            <tr valign=top>\n            <td colspan=\"2\" class=\"stepLabel\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.fieldselection\"/>:</td>\n            </tr>\n            <tr>\n            <td width=\"1%\"><img height=\"1\" src=\"images/clear.gif\" width=\"15\"></td>\n            <td class=\"bodyTextSm\"><c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.fieldSelections}");
			// Opens the Date-Time section. A choose block shows the selected scope when
			// hasDateTimeScopePeriodSummary holds, and otherwise falls back to the none-selected
			// message written further down.
			out
					.write("\"/></td>\n            </td>\n            </tr>\n            </table>\n        </td>    \n        </tr>\n        </table>\n    </td>\n    </tr>       \n        \n                \n    <!-- Date-Time selection -->\n    <tr>\n    <td>\n        <a name=\"DateTime\"></a>\n        <table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n            <tr class=\"stepBody\">\n            <td>\n            <table cellpadding=0 cellspacing=5 width=\"100%\">\n            <tr valign=top>\n            <td class=\"stepLabel\" nowrap><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.datetime\"/>:</td>\n            </tr>\n\n            <c:choose>\n            <c:when test=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.hasDateTimeScopePeriodSummary}");
			out
					.write("\">\n            \n                <c:set var=\"dtScope\" value=\"");
			// Stores the report definition's date-time scope in a page variable, dtScope, which
			// the next test reads.
			out
					.write("${rvForm.rvBean.reportData.reportInfo.reportDefinition.dateTimeScope}");
			out
					.write("\"/>\n            \n                <table cellspacing=\"1\" cellpadding=\"2\" id=\"stepExtra\" align=\"center\">\n                <tr>\n                    <td colspan=\"2\" id=\"header\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.selecteddate\"/></td>\n                </tr>\n      \n                <c:choose>\n                <c:when test=\"");
			// Scope type 'C' lists date ranges, one row per map entry. The key goes in the bold
			// left cell and the entry's list of time slices in the right cell; every other type
			// gets the summary layout in the otherwise branch.
			out.write("${dtScope.scopeType == 'C'}");
			out.write("\">\n\n                    <c:forEach var=\"item\" items=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.dateTimeScopeDateRanges}");
			out.write("\">\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n                        <span class=\"bodyTextBold\"><c:out value=\"");
			out.write("${item.key}");
			out.write("\" /></span>\n                        </td>\n\n                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                        <c:forEach var=\"timeslice\" items=\"");
			out.write("${item.value}");
			out
					.write("\" varStatus=\"status\" >\n                            <c:out value=\"");
			out.write("${timeslice}");
			out.write("\"/>\n                            <c:if test=\"");
			// Puts a comma and a non-breaking space only between items, never after the last.
			// Three slices A, B and C come out as A, B, C with no trailing comma.
			out.write("${not status.last}");
			out
					.write("\">\n                                  ,&nbsp;\n                            </c:if>\n                        </c:forEach>\n\n                    </tr>\n                    </c:forEach>\n                    \n                    <tr bgcolor=\"#FFFFFF\">\n                       <td nowrap class=\"bodyTextSm\" valign=top width=\"1%\">\n                          <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.startof\"/>:&nbsp; <c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.startOfWeekSummary}");
			// Summary layout for scope types other than 'C': one cell stacks the period,
			// start-of-week, holiday, weekday and extended-day summaries with line breaks, and the
			// next cell joins the timeslice strings with the same comma rule.
			out
					.write("\"/>\n                        </td>\n        \n                        <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                                \n                         &nbsp;                                                        \n                        </td>                           \n                    </tr>\n\n                </c:when>\n                <c:otherwise>\n\n                    <tr bgcolor=\"#FFFFFF\">\n                    <td class=\"bodyTextSm\" valign=top width=\"1%\"><span class=\"bodyTextBold\">\n                    <c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.dateTimeScopePeriodSummary}");
			out
					.write("\"/>                    \n                    </span>                    \n                    <br>\n                        <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.startof\"/>:&nbsp; <c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.startOfWeekSummary}");
			out
					.write("\"/> \n                    <br>                        \n                        \n                    <c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.holidaySummary}");
			out
					.write("\"/>&nbsp;                    \n                    <br><c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.weekDaysSummary}");
			out
					.write("\"/>&nbsp;\n                    <br><c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.extendedDaysSummary}");
			out
					.write("\"/></td>\n                                        \n                    <td class=\"bodyTextSm\" valign=top width=\"99%\">\n                    <c:forEach var=\"timeslice\" items=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.timesliceStrings}");
			out
					.write("\" varStatus=\"status\" >\n                        <c:out value=\"");
			out.write("${timeslice}");
			out
					.write("\"/>\n                        <c:if test=\"");
			out.write("${not status.last}");
			out
					.write("\">\n                              ,&nbsp;\n                        </c:if>\n                    </c:forEach>\n                    </td> </tr>\n\n                </c:otherwise>\n                </c:choose>\n\n            </c:when> \n            <c:otherwise> ");
			// Writes the none-selected fallback, closes the Date-Time section and opens the
			// Filtering section. The literal runs straight on into the next write, so the two must
			// be read as one piece of markup.
			out
					.write("\n                <tr>\n                <td>\n                <table cellpadding=0 cellspacing=2 border=0 width=\"100%\">\n                <tr valign=top>\n                            <td width=\"1%\"><img src=\"images/clear.gif\" border=0 width=15 height=1>\n                            </td>\n                            <td width=\"99%\"><span class=\"bodyTextSm\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.noneselected\"/></span>\n                            </td>\n                </tr>\n                </table>\n                </td>\n                </tr>\n            </c:otherwise>\n            </c:choose>         \n                \n            </table>\n            </td>\n            </tr> \n        </table>\n    </td>\n    </tr> <!-- date/time selection>     \n\n    <!-- Filtering -->          \n    <tr>\n    <td><a name=\"Filtering\"></a>\n\n    <table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n    <tr class=\"stepBody\">\n    <td>\n\n        <table cellpadding=\"0\" cellspacing=\"5\" width=\"100%\">\n        <tr><td class=\"stepLabel\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.filtering\"/>:</td></tr>\n");
			out
					.write("\n        <tr class=\"stepBody\">\n        <td align=\"center\">\n\n        <c:choose>\n        <c:when test=\"");
			// When no filter of any kind is set, one none-selected line replaces all three filter
			// tables. Otherwise the attribute, traffic and vendor tables each appear, and each
			// shows its own none-selected message when empty.
			out
					.write("${rvForm.rvBean.anyFilterSet == false}");
			out
					.write("\">\n            <table align=\"center\" width=\"95%\">\n            <tr><td align=\"left\" class=\"bodyTextSm\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.noneselected\"/></td></tr>\n            </table>\n        </c:when>\n        <c:otherwise>           \n            <table cellpadding=\"2\" cellspacing=\"1\" id=\"stepExtra\" align=\"center\">\n            <tr><td id=\"header\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.attribute\"/></td></tr>\n            <tr>\n            <td class=\"bodyTextSm\">\n            <c:choose>\n            <c:when test=\"");
			// Each filter table repeats one pattern: a has-flag chooses between a loop that prints
			// one expression per line, ending in a line break, and the localized none-selected
			// message.
			out
					.write("${rvForm.rvBean.reportData.reportInfo.hasAttributeFilterExpressions}");
			out
					.write("\">\n            <c:forEach var=\"expRowStr\" items=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.attributeFilterExpressions}");
			out
					.write("\">\n            <c:out value=\"");
			out.write("${expRowStr}");
			out
					.write("\"/><br>\n            </c:forEach>\n            </c:when>\n            <c:otherwise>\n            <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.noneselected\"/>\n            </c:otherwise>\n            </c:choose>\n            </td>\n            </tr>\n            </table>\n            \n            <table cellpadding=\"2\" cellspacing=\"1\" id=\"stepExtra\" align=\"center\">\n            <tr><td id=\"header\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.traffic\"/></td></tr>\n            <tr>\n            <td class=\"bodyTextSm\">\n            <c:choose>\n            <c:when test=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.hasTrafficFilterExpressions}");
			out
					.write("\">\n            <c:forEach var=\"expRowStr\" items=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.trafficFilterExpressions}");
			out
					.write("\">\n            <c:out value=\"");
			out.write("${expRowStr}");
			out
					.write("\"/><br>\n            </c:forEach>\n            </c:when>\n            <c:otherwise>\n            <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.noneselected\"/>\n            </c:otherwise>\n            </c:choose>\n            </td>\n            </tr>\n            </table>\n\n            <table cellpadding=\"2\" cellspacing=\"1\" id=\"stepExtra\" align=\"center\">\n            <tr><td id=\"header\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.vendor\"/></td></tr>\n            <tr>\n            <td class=\"bodyTextSm\">\n            <c:choose>\n            <c:when test=\"");
			// For vendors, the flag tested is hasVendorFilterExpressions but the loop reads
			// vendorFilterItems, so those two properties must agree for the table to show
			// anything.
			out
					.write("${rvForm.rvBean.reportData.reportInfo.hasVendorFilterExpressions}");
			out
					.write("\">\n            <c:forEach var=\"item\" items=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.vendorFilterItems}");
			out
					.write("\">\n            <c:out value=\"");
			out.write("${item}");
			// Closes the Filtering section and opens the extended-options section with the
			// busy-hour table header.
			out
					.write("\"/><br>\n            </c:forEach>\n            </c:when>\n            <c:otherwise>\n            <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.noneselected\"/>\n            </c:otherwise>\n            </c:choose>\n            </td>\n            </tr>\n            </table>\n        </c:otherwise>\n        </c:choose>\n        </td>\n        </tr>\n        </table>\n    </td>\n    </tr>\n    </table>\n    </td>\n    </tr>\n    <!-- end filtering  -->\n\n    <!-- Optional steps -->     \n    <tr>\n    <td><a name=\"opt\"></a>\n\n    <table cellpadding=2 cellspacing=1 width=\"100%\" class=\"stepBorder\">\n    <tr class=\"stepBody\">\n    <td>\n\n        <table cellpadding=\"0\" cellspacing=\"5\" width=\"100%\">\n        <tr><td class=\"stepLabel\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.extended\"/>:</td></tr>\n\n        <tr class=\"stepBody\">\n        <td align=\"center\">\n            <table cellpadding=\"2\" cellspacing=\"1\" id=\"stepExtra\" align=\"center\">\n            <tr><td id=\"header\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.busy\"/></td></tr>\n");
			out
					.write("            <tr>\n            <td class=\"bodyTextSm\">\n            <c:choose>\n            <c:when test=\"");
			// With a busy hour, the summary text is shown, and the expressions follow only when
			// busyHourExpressionCount is above zero. Without one, the fallback is the fixed
			// English text None Selected, not a lookup in the message bundle as in the other
			// sections.
			out
					.write("${rvForm.rvBean.reportData.reportInfo.hasBusyHour}");
			out
					.write("\">\n            <c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.busyHourSummaryText}");
			out.write("\"/>\n            <c:if test=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.busyHourExpressionCount > 0}");
			out
					.write("\">\n            <br>\n            <c:forEach var=\"expRowStr\" items=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.busyHourExpressions}");
			out.write("\">\n            <c:out value=\"");
			out.write("${expRowStr}");
			// The group-by, ranking and filtered-N tables that follow have no conditional around
			// them: each prints its summary property whatever its value.
			out
					.write("\"/>\n            </c:forEach>\n            </c:if>\n            </c:when>\n            <c:otherwise>\n            <c:out value=\"None Selected\"/>\n            </c:otherwise>\n            </c:choose>\n            </td>\n            </tr>\n            </table>\n        </td>\n        </tr>\n        <tr>\n        <td>\n            <table cellpadding=\"2\" cellspacing=\"1\" id=\"stepExtra\" align=\"center\">\n            <tr><td id=\"header\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.groupby\"/></td></tr>\n            <tr>\n            <td class=\"bodyTextSm\"><c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.groupBySummary}");
			out
					.write("\"/></td>\n            </tr>\n            </table>\n        </td>\n        </tr>\n        <tr>\n        <td>\n            <table cellpadding=\"2\" cellspacing=\"1\" id=\"stepExtra\" align=\"center\">\n            <tr><td id=\"header\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.ranking\"/></td></tr>\n            <tr>\n            <td class=\"bodyTextSm\"><c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.rankingSummary}");
			out
					.write("\"/>\n</td>\n            </tr>\n            </table>\n        </td>\n        </tr>\n        <tr>\n        <td>\n            <table cellpadding=\"2\" cellspacing=\"1\" id=\"stepExtra\" align=\"center\">\n            <tr><td id=\"header\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.filteredn\"/></td></tr>\n            <tr>\n            <td class=\"bodyTextSm\"><c:out value=\"");
			out
					.write("${rvForm.rvBean.reportData.reportInfo.filteredNHighSummary}");
			// Closes the extended-options tables, the outer table and the reportDetails div, then
			// both conditionals opened at the top of the fragment.
			out
					.write("\"/></td>\n            </tr>\n            </table>\n        </td>\n        </tr>\n        </table>\n\n    </td>\n    </tr>\n    </table>\n    <!-- end optional config -->\n\n\n</td>\n</tr>\n</table>   \n\n</div> <!-- report details -->\n      \n</c:if>\n</c:if> ");
			out.write("  \n\n\n");

		} catch (Throwable t) {
			// SkipPageException is let through silently, so whatever has already been written
			// stays in the response.
			if (!(t instanceof SkipPageException)) {
				out = bufferedout;
				// Clears only output still held in the buffer; an unbuffered writer is skipped,
				// and text already flushed by auto-flush stays with the client.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// No error page URL was passed when the page context was created, so the handler
				// has no page to forward to; a page context that was never created leaves the
				// throwable ignored.
				if (picontext != null)
					picontext.handlePageException(t);
			}
		} finally {
			// Runs after success and failure alike, handing the page context back to the factory
			// that made it. If getPageContext itself failed, picontext is still null at this
			// point.
			if (factory != null)
				factory.releasePageContext(picontext);
		}
	}
}
