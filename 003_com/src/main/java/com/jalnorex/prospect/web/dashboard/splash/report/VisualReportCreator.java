/*
 * Builds a printable HTML report for one incident, alarm or device chosen by request parameters,
 * and writes it to the servlet response. It also runs the chart data query for a companion image
 * request. The isIncident and isAlarm flags pick the entity kind; when neither is true the request
 * is treated as a device and is identified by instanceId rather than baseAlarmKey.
 * emitReportHTMLIntoResponse fetches the entity through a session API, then joins the title, table
 * of contents, chart image tag, properties, consolidated info, notes and actionable alarms, each
 * built as a string by its own helper. The chart image tag points back at the same servlet path
 * with splashAction=chartImage and the chart parameters, which
 * emitChartImageBytestreamIntoResponse reads to build report parameters and run the query. The
 * shared static format instances are reached through formatDate and formatDecimal, which
 * synchronize on them because DateFormat and DecimalFormat are not thread-safe.
 */
package com.jalnorex.prospect.web.dashboard.splash.report;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.common.dataseries.Dataset;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReport;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReportHeading;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReportRow;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncident;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSession;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNote;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.dashboard.splash.IncidentManager;
import com.jalnorex.prospect.web.splashreport.SplashReport;
import com.jalnorex.prospect.web.splashreport.SplashReportParameters;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for creating a printable or savable version of a visualization based report.
 */
public final class VisualReportCreator {

    /** for the log */
    private static final Log LOG = LogFactory.getLog(VisualReportCreator.class);

    /**
     * The names from BASE_ALARM_KEY_PARAM through WEEKS_PARAM are read from the incoming request
     * and are also written into the chart image URL by chartImageURL, so the image request sees
     * the same values the report request had.
     */
    private static final String BASE_ALARM_KEY_PARAM = "baseAlarmKey";
    private static final String INSTANCE_ID_PARAM = "instanceId";
    private static final String IS_INCIDENT_PARAM = "isIncident";
    private static final String IS_ALARM_PARAM = "isAlarm";
    private static final String FOCAL_ENTITY_NAME_PARAM = "focalEntityName";
    private static final String LATEST_TIME_PARAM = "latestTime";
    private static final String ENTITY_NAME_PARAM = "entityName";
    private static final String FIELD_NAME_PARAM = "entityField";
    private static final String HOURS_PARAM = "hours";
    private static final String DAYS_PARAM = "days";
    private static final String WEEKS_PARAM = "weeks";
    /**
     * Minutes of the client's time zone offset, parsed in reportNotesHTML to shift note dates. It
     * must be present and numeric there, because Integer.valueOf of null or non-numeric text
     * throws NumberFormatException.
     */
    private static final String TIMEZONE_OFFSET_PARAM = "timezoneOffset";
    private static final String TIMESTAMP_KEY = "tstamp";
    private static final String DATA_POINT_KEY = "XP1";
    /**
     * These keys read "R0$XP1", "R1$XP1" and "R2$XP1": an indexed prefix joined to DATA_POINT_KEY.
     */
    private static final String REGRESSION_0_KEY = "R0$" + DATA_POINT_KEY;
    private static final String REGRESSION_1_KEY = "R1$" + DATA_POINT_KEY;
    private static final String REGRESSION_2_KEY = "R2$" + DATA_POINT_KEY;

    // The following date format is intended only to be used to construct axis labels.
    private static final DateFormat AXIS_LABEL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final int DATA_POINTS_RGB_RED = 255;   // An orange color.
    private static final int DATA_POINTS_RGB_GREEN = 145; // An orange color.
    private static final int DATA_POINTS_RGB_BLUE = 41;   // An orange color.

    // HTML fragments used while building the report.
    private static final String NEW_PARAGRAPH_STR = "<p>";
    private static final String LINE_BREAK_STR = "<br>";
    private static final String NEWLINE_STR = "\n";
    private static final String FONT_BEGIN_STR = "<font face='Arial'>";
    private static final String FONT_END_STR = "</font>";

    /**
     * KK gives the hour 0-11 and a gives the AM/PM marker, so 14:05 prints as "02:05 PM" followed
     * by the zone name. This format is used for the creation stamp, while DATETIME_ISO_FORMAT
     * prints every other date in the report as 24-hour time with seconds.
     */
    private static final DateFormat DATETIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd KK:mm a z");
    private static final DateFormat DATETIME_ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * "#.00" always prints two fraction digits and no forced integer digit, so 0.5 becomes ".50"
     * and 3.456 becomes "3.46".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.00");

    /**
     * Locks on the given format while formatting, because a SimpleDateFormat keeps mutable state
     * and these instances are static fields shared by all request threads. The value may be a Date
     * or a Number, as DateFormat.format(Object) accepts either.
     */
    private static String formatDate(final DateFormat format, final Object value) {
        synchronized (format) {
            return format.format(value);
        }
    }

    /**
     * Uses the same locking as formatDate, for the single shared DecimalFormat.
     */
    private static String formatDecimal(final Object value) {
        synchronized (DECIMAL_FORMAT) {
            return DECIMAL_FORMAT.format(value);
        }
    }

    /**
     * Creates and returns an object of type MotBaseAlarm that was marshaled via a context previously passed in.
     *
     * @param request
     * @return A MotBaseAlarm object.
     * @throws com.jalnorex.common.exception.LocalizedException
     * @throws RemoteException
     */
    private static MotBaseAlarm fetchBaseAlarm(final HttpServletRequest request) throws LocalizedException, RemoteException {
        // baseAlarmID returns -1 when the chosen id parameter is missing or empty.
        final int id = baseAlarmID(request);

        // A missing id gives null, and both public entry points then return without writing
        // anything to the response.
        if (id == -1) {
            LOG.error("Unable to find a base alarm key, therefore cannot create printable/savable report");
            return null;
        }

        final MotIncidentApiSession incidentAPI = SessionHelper.createMotIncidentApiSession();

        // For a device the id came from instanceId, because baseAlarmID reads that parameter when
        // neither flag is set.
        if (isDevice(request)) {
            return incidentAPI.getDevice(id);
        }

        // When both flags are true the incident path wins, matching the order used in reportTitle
        // and getNotesFromQuery.
        final boolean isIncident = isIncident(request);
        // The key type must match the getter chosen on the next line, since the cast there is
        // decided by the same flag.
        MotBaseAlarmKey key = isIncident ? new MotIncidentKey() : new MotAlarmKey();
        key.setMasterId(id);

        return isIncident ? incidentAPI.getIncident((MotIncidentKey)key) : incidentAPI.getAlarm((MotAlarmKey)key);
    }

    /**
     * @param request
     * @return The base alarm id.
     */
    private static int baseAlarmID(final HttpServletRequest request) {
        final boolean isIncident = isIncident(request);
        final boolean isAlarm = isAlarm(request);
        String idStr = null;

        // Either flag selects baseAlarmKey, otherwise instanceId is used. For example,
        // isAlarm=true&baseAlarmKey=42 yields 42, and no flags with instanceId=7 yields 7.
        if (isIncident || isAlarm) {
            idStr = request.getParameter(BASE_ALARM_KEY_PARAM);
        }
        else {
            idStr = request.getParameter(INSTANCE_ID_PARAM);
        }

        // Non-numeric text makes Integer.valueOf throw NumberFormatException, which is not one of
        // the exceptions caught by the entry points.
        return idStr == null || idStr.length() == 0 ? -1 : Integer.valueOf(idStr);
    }

    /**
     * @param request
     * @return True, if the request is associated with an incident instance.
     */
    private static boolean isIncident(final HttpServletRequest request) {
        // Boolean.valueOf is true only for "true", ignoring case. A missing or any other value
        // counts as false, so a request with neither flag is a device.
        return Boolean.valueOf(request.getParameter(IS_INCIDENT_PARAM)).booleanValue();
    }

    /**
     * @param request
     * @return True, if the request is associated with an alarm instance.
     */
    private static boolean isAlarm(final HttpServletRequest request) {
        return Boolean.valueOf(request.getParameter(IS_ALARM_PARAM)).booleanValue();
    }

    /**
     * @param request
     * @return True, if the request is associated with a device (meaning it is neither an incident nor an alarm instance).
     */
    private static boolean isDevice(final HttpServletRequest request) {
        return !isIncident(request) && !isAlarm(request);
    }

    /**
     * A private method used to append a newline character to the prevailing string buffer.
     * @param stringBuffer
     */
    private static void appendln(final StringBuffer stringBuffer) {
        stringBuffer.append(NEWLINE_STR);
    }

    /**
     * A private method used to append both a string and a newline character to the prevailing string buffer.
     * @param stringBuffer
     * @param string A string to be appended.
     */
    private static void appendln(final StringBuffer stringBuffer, final String string) {
        stringBuffer.append(string + NEWLINE_STR);
    }

    /**
     * A private method used simply for symmetry with appendln.
     * @param stringBuffer
     * @param string A string to be appended.
     */
    private static void append(final StringBuffer stringBuffer, final String string) {
        stringBuffer.append(string);
    }

    /**
     * Escapes the characters that have a special meaning in HTML text and attribute values.
     * @param string
     * @return The escaped string, or null if null was passed in.
     */
    private static String escapeHtml(final String string) {
        // Null passes through. When the result is concatenated into markup it then appears as the
        // text "null".
        if (string == null) {
            return null;
        }
        final StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            final char c = string.charAt(i);
            // Replaces the five characters that matter in HTML text and quoted attributes, so
            // "a<b" becomes "a&lt;b". The apostrophe matters here because the report's attributes,
            // such as the img src, are single-quoted.
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Emits a report rendered in HTML back into the response after finding the chartable entity in the context passed in.
     * @param response
     * @param request
     */
    public static void emitReportHTMLIntoResponse(final HttpServletResponse response, final HttpServletRequest request) {
        try {
            // A null result means the id parameter was missing, and nothing is written.
            final MotBaseAlarm baseAlarm = fetchBaseAlarm(request);

            if (baseAlarm == null) {
                return;
            }

            // One manager instance serves the three sections that query it: consolidated info,
            // notes and actionable alarms.
            final IncidentManager incidentManager = new IncidentManager();
            final StringBuffer stringBuffer = new StringBuffer();
            // Requires an authenticated request, since getUserPrincipal returns null otherwise.
            final String userNameStr = request.getUserPrincipal().getName();
            // The creation time is formatted in the server's default time zone.
            final String dateStr = formatDate(DATETIME_FORMAT, new Date());

            // Sections are emitted in the same order as the links in contentsHTML, and each
            // section carries its own named anchor matching one of those hrefs.
            appendln(stringBuffer, "<html>");
            appendln(stringBuffer);

            appendln(stringBuffer, "<head>");
            appendln(stringBuffer, "<title>" + escapeHtml(reportTitle(baseAlarm, request)) + "</title>");
            appendln(stringBuffer, "</head>");
            appendln(stringBuffer);

            appendln(stringBuffer, FONT_BEGIN_STR);
            appendln(stringBuffer);
            // The 'title' anchor is the target of every "Back to Top" link in the sections below.
            appendln(stringBuffer, "<h2><a name='title'>" + escapeHtml(reportTitle(baseAlarm, request)) + "</a>" + "</h2>" + NEW_PARAGRAPH_STR);
            appendln(stringBuffer);
            appendln(stringBuffer, "<i>This report was created by " + escapeHtml(userNameStr) + " on " + dateStr + "." + "</i>" + NEW_PARAGRAPH_STR);
            appendln(stringBuffer);

            appendln(stringBuffer, contentsHTML() + NEW_PARAGRAPH_STR);
            appendln(stringBuffer);

            appendln(stringBuffer, reportChartHTML(request) + NEW_PARAGRAPH_STR);
            appendln(stringBuffer);

            appendln(stringBuffer, reportPropertiesHTML(baseAlarm, request) + NEW_PARAGRAPH_STR);
            appendln(stringBuffer);

            appendln(stringBuffer, reportConsolidatedInfoHTML(baseAlarm, incidentManager, request) + NEW_PARAGRAPH_STR);
            appendln(stringBuffer);

            appendln(stringBuffer, reportNotesHTML(incidentManager, request) + NEW_PARAGRAPH_STR);
            appendln(stringBuffer);

            appendln(stringBuffer, reportNEActionableAlarmsHTML(baseAlarm, incidentManager, request) + NEW_PARAGRAPH_STR);
            appendln(stringBuffer);

            appendln(stringBuffer, FONT_END_STR);
            appendln(stringBuffer);

            appendln(stringBuffer, "</html>");

            final String htmlStr = stringBuffer.toString();

            // getBytes() encodes with the platform default charset.
            response.getOutputStream().write(htmlStr.getBytes());
        }
        catch (LocalizedException localizedException) {
            LOG.error("Unable to write to response's output stream", localizedException);
        }
        catch (IOException ioException) {
            LOG.error("Unable to write to response's output stream", ioException);
        }
    }

    /**
     * Returns a String containing the title for a report rendered in HTML..
     * @param baseAlarm
     * @param request
     * @return
     */
    private static String reportTitle(final MotBaseAlarm baseAlarm, final HttpServletRequest request) {
        // Produces the display label, a space and a kind suffix, so an incident labelled 1234
        // gives "1234 Incident Report". The incident flag is checked before the alarm flag, as in
        // fetchBaseAlarm.
        final StringBuffer results = new StringBuffer();

        results.append(baseAlarm.getDisplayLabel());
        results.append(" ");

        if (isIncident(request)) {
            results.append("Incident Report");
        }
        else if (isAlarm(request)) {
            results.append("Alarm Report");
        }
        else {
            results.append("Device Report");
        }

        return results.toString();
    }

    /**
     * Returns a String containing the HTML markup for an HTML based "Table of Contents".
     * @return
     */
    private static String contentsHTML() {
        // Each href fragment must equal the name attribute written by the matching section
        // builder, or the link will not jump.
        final StringBuffer stringBuffer = new StringBuffer();

        appendln(stringBuffer, "<h3>Table of Contents</h3>");
        appendln(stringBuffer, "<a href='#chart' target='_self'>Chart</a><br>");
        appendln(stringBuffer, "<a href='#properties' target='_self'>Properties</a><br>");
        appendln(stringBuffer, "<a href='#consolidatedInfo' target='_self'>Consolidated Info</a><br>");
        appendln(stringBuffer, "<a href='#notes' target='_self'>Notes</a><br>");
        appendln(stringBuffer, "<a href='#neActionableAlarms' target='_self'>NE Actionable Alarms</a><br>");

        return stringBuffer.toString();
    }

    /**
     * Returns a String containing the HTML markup for chart graphic.
     * @param request
     * @return
     */
    private static String reportChartHTML(final HttpServletRequest request) {
        final StringBuffer stringBuffer = new StringBuffer();

        appendln(stringBuffer, "<h3><a name='chart'>Chart</a></h3>");
        // The URL carries raw request parameter values, so it is escaped for the single-quoted
        // attribute. An & becomes &amp;, which the browser decodes back when it follows the link.
        appendln(stringBuffer, "<img src='" + escapeHtml(chartImageURL(request)) + "'>");
        appendln(stringBuffer, LINE_BREAK_STR);
        appendln(stringBuffer, "[ <a href='#title' target='_self'>Back to Top</a> ]");

        return stringBuffer.toString();
    }

    /**
     * Returns a String containing the HTML markup for an enumeration of key/value pairs.
     * @param baseAlarm
     * @param request
     * @return
     */
    private static String reportPropertiesHTML(final MotBaseAlarm baseAlarm, final HttpServletRequest request) {
        final StringBuffer stringBuffer = new StringBuffer();
        final boolean isIncident = isIncident(request);
        // The cast holds because, with the incident flag set, fetchBaseAlarm returned the result
        // of getIncident. Every incident-only field below is guarded by isIncident, since incident
        // is null otherwise.
        final MotIncident incident = isIncident ? (MotIncident)baseAlarm : null;
        String parkedInfoStr = "None";

        // Parked information is shown only when both the user and the time are present; otherwise
        // the label keeps "None".
        if (isIncident && incident.getParkedByUser() != null && incident.getParkedTime() != null) {
            parkedInfoStr = "" + incident.getParkedByUser() + " on " + formatDate(DATETIME_ISO_FORMAT, incident.getParkedTime());
        }

        appendln(stringBuffer, "<h3><a name='properties'>Properties</a></h3>");
        // Shows the display label when the entity has a key, and "None" otherwise.
        appendln(stringBuffer, "<b>Incident ID: </b>" + escapeHtml(String.valueOf(baseAlarm.getKey() != null ? baseAlarm.getDisplayLabel() : "None")) + LINE_BREAK_STR);
        // Printed through DECIMAL_FORMAT with two fraction digits, for example 7.5 as "7.50".
        appendln(stringBuffer, "<b>Incident Rating: </b>" + (isIncident ? formatDecimal(incident.getQosRating()) : "None") + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>Incident Rank: </b>" + (isIncident ? Integer.toString(incident.getQosRatingRank()) : "None") + LINE_BREAK_STR);
        // Joins the alarm id and additional text with " - ". A null additional text shows as
        // "null".
        appendln(stringBuffer, "<b>Alarm ID: </b>" + escapeHtml(baseAlarm.getKey() != null ? (baseAlarm.getAlarmId() + " - " + baseAlarm.getAdditionalText()) : "None") + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>Alarm Type: </b>" + escapeHtml(String.valueOf(baseAlarm.getAlarmType() != null ? baseAlarm.getAlarmType() : "None")) + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>Device: </b>" + escapeHtml(String.valueOf(baseAlarm.getSuperCellDeviceName() != null ? baseAlarm.getSuperCellDeviceName() : "None")) + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>Probable Cause: </b>" + escapeHtml(String.valueOf(baseAlarm.getProbableCause() != null ? baseAlarm.getProbableCause() : "None")) + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>Tracked By: </b>" + escapeHtml(String.valueOf(isIncident ? (incident.getTrackedByUsers() != null ? incident.getTrackedByUsers() : "None") : "None")) + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>Parked By: </b>" + escapeHtml(isIncident ? parkedInfoStr : "None") + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>Parked Until: </b>" + (isIncident ? (incident.getParkedReminderTime() != null ? formatDate(DATETIME_ISO_FORMAT, incident.getParkedReminderTime()) : "None") : "None") + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>State: </b>" + escapeHtml(String.valueOf(baseAlarm.getKey() != null ? baseAlarm.getState() : "None")) + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>First Occurrence: </b>" + (baseAlarm.getKey() != null && baseAlarm.getFirstOccurrence() != null ? formatDate(DATETIME_ISO_FORMAT, baseAlarm.getFirstOccurrence()) : "None") + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>Latest Occurrence: </b>" + (baseAlarm.getKey() != null && baseAlarm.getLastOccurrence() != null ? formatDate(DATETIME_ISO_FORMAT, baseAlarm.getLastOccurrence()) : "None") + LINE_BREAK_STR);
        appendln(stringBuffer, "<b>SW Version: </b>");
        appendln(stringBuffer, LINE_BREAK_STR);

        appendln(stringBuffer, "[ <a href='#title' target='_self'>Back to Top</a> ]");

        return stringBuffer.toString();
    }

    /**
     * Returns a String containing the HTML markup for a tabular enumeration of key/value pairs.
     * @param baseAlarm
     * @param incidentManager
     * @param request
     * @return
     */
    private static String reportConsolidatedInfoHTML(final MotBaseAlarm baseAlarm, final IncidentManager incidentManager, final HttpServletRequest request) {
        final StringBuffer stringBuffer = new StringBuffer();
        // Incidents and alarms are looked up by their key, and devices by their instance id.
        final MotConsolidatedInfoReport consolidatedInfoReport = isIncident(request) || isAlarm(request) ? incidentManager.consolidatedInfoReport(baseAlarm.getKey()) : incidentManager
                .deviceConsolidatedInfoReport(baseAlarm.getInstanceId());
        final MotConsolidatedInfoReportHeading[] headings = consolidatedInfoReport.getHeadings();
        final MotConsolidatedInfoReportRow[] rows = consolidatedInfoReport.getRows();
        // Headings fix the column count. Each row is read at indices 0 to columnCount - 1, so
        // every row must hold at least as many cells as there are headings.
        final int columnCount = headings.length;
        final int rowCount = rows.length;

        appendln(stringBuffer, "<h3><a name='consolidatedInfo'>Consolidated Info</a></h3>");
        appendln(stringBuffer, "<table border cellpadding=10 cellspacing=0>");
        appendln(stringBuffer, "    <tr>");
        append(stringBuffer, "        ");
        for (int n = 0; n < columnCount; n++) {
            // String.valueOf turns a null description into the text "null" before escaping.
            append(stringBuffer, "<th>" + escapeHtml(String.valueOf(headings[n].getDescription())) + "</th> ");
        }
        appendln(stringBuffer);
        appendln(stringBuffer, "    </tr>");
        for (int m = 0; m < rowCount; m++) {
            final MotConsolidatedInfoReportRow row = rows[m];

            appendln(stringBuffer, "    <tr>");
            append(stringBuffer, "        ");
            for (int n = 0; n < columnCount; n++) {
                append(stringBuffer, "<td>" + escapeHtml(String.valueOf(row.get(n))) + "</td> ");
            }
            appendln(stringBuffer);
            appendln(stringBuffer, "    </tr>");
        }
        appendln(stringBuffer, "</table>");

        appendln(stringBuffer, "[ <a href='#title' target='_self'>Back to Top</a> ]");

        return stringBuffer.toString();
    }

    /**
     * Returns a String containing the HTML markup for a condensed enumeration of "notes" currently on file.
     * @param incidentManager
     * @param request
     * @return
     */
    private static String reportNotesHTML(final IncidentManager incidentManager, final HttpServletRequest request) {
        final Calendar calendar = Calendar.getInstance();
        // Server offset in minutes, including daylight saving. For example, a zone one hour east
        // of UTC during summer gives (3600000 + 3600000) / 60000 = 120.
        final int serverTimezoneOffsetMinutes = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000;
        final int clientTimezoneOffsetMinutes = Integer.valueOf(request.getParameter(TIMEZONE_OFFSET_PARAM));
        // The delta is client minus server, in milliseconds. A client value of 60 against a server
        // value of 120 gives -3600000, so each note date moves back one hour.
        final int timeDeltaToClientTimezoneInMillis = (clientTimezoneOffsetMinutes - serverTimezoneOffsetMinutes) * 60000;
        final StringBuffer stringBuffer = new StringBuffer();
        final MotNote query = new MotNote();
        final String sortColumn = request.getParameter("sortColumn");

        LOG.debug("sortColumn=:" + sortColumn + ":");
        query.setSortColumn(sortColumn);

        final String sortAscendingParameter = request.getParameter("sortAscending");
        // Only "Y" or "y" means ascending. Anything else, including a missing parameter, gives
        // descending.
        final boolean sortAscending = "Y".equalsIgnoreCase(sortAscendingParameter);

        LOG.debug("sortAscendingParameter=:" + sortAscendingParameter + ":");
        LOG.debug("sortAscending=:" + sortAscending + ":");
        query.setIsAscendingOrder(sortAscending);

        // The type parameter must be present, because getNotesFromQuery calls equals on it.
        final String type = request.getParameter("type");
        final MotNote[] notes = getNotesFromQuery(incidentManager, request, query, type);
        final int noteCount = notes.length;

        appendln(stringBuffer, "<h3><a name='notes'>Notes</a></h3>");

        final String sortLabel = request.getParameter("sortLabel");

        LOG.debug("sortLabel=:" + sortLabel + ":");

        // A missing sortLabel is printed as "null".
        appendln(stringBuffer, "<b>Sort By:</b>    " + escapeHtml(sortLabel));
        final String sortOrderLabel = sortAscending ? "Ascending" : "Descending";
        appendln(stringBuffer, "<b>Sort Order:</b>    " + sortOrderLabel + LINE_BREAK_STR);

        appendln(stringBuffer, "-----------------------------------------------------------------------------------------------------" + LINE_BREAK_STR);

        for (int i = 0; i < noteCount; i++) {
            final MotNote note = notes[i];
            final Date noteDateInServerTimezone = note.getDate();
            // DATETIME_ISO_FORMAT prints in the server's zone. Adding the client-minus-server
            // delta makes the printed wall-clock time read as the client's local time.
            final Date noteDate = new Date(noteDateInServerTimezone.getTime() + timeDeltaToClientTimezoneInMillis);
            // Null ids print as empty text rather than "null".
            final String incidentIdStr = note.getIncidentId() != null ? note.getIncidentId().toString() : "";
            final String alarmIdStr = note.getAlarmId() != null ? note.getAlarmId().toString() : "";
            // The document name line is added only for notes of type "Document". getType must be
            // non-null here.
            final String documentNameLine = note.getType().equals("Document") ? "<b>Document Name: </b>" + escapeHtml(String.valueOf(note.getDocumentName())) + LINE_BREAK_STR + NEWLINE_STR : "";

            // Each field ends with a br tag and a newline, and each note block closes with the
            // same divider line used above the list.
            final String formattedNoteStr = "<b>Date/Time: </b>" + formatDate(DATETIME_ISO_FORMAT, noteDate) + LINE_BREAK_STR + NEWLINE_STR + "<b>" + "Incident Id: " + "</b>" + escapeHtml(incidentIdStr)
                    + LINE_BREAK_STR + NEWLINE_STR + "<b>" + "Alarm Id: " + "</b>" + escapeHtml(alarmIdStr) + LINE_BREAK_STR + NEWLINE_STR + "<b>" + "User Name: " + "</b>" + escapeHtml(String.valueOf(note.getUserId()))
                    + LINE_BREAK_STR + NEWLINE_STR + "<b>" + "Device ID: " + "</b>" + escapeHtml(String.valueOf(note.getDeviceFDN())) + LINE_BREAK_STR + NEWLINE_STR + "<b>" + "Device Type: " + "</b>"
                    + escapeHtml(String.valueOf(note.getDeviceType())) + LINE_BREAK_STR + NEWLINE_STR + "<b>" + "Note Type: " + "</b>" + escapeHtml(String.valueOf(note.getType())) + LINE_BREAK_STR + NEWLINE_STR + documentNameLine
                    + escapeHtml(String.valueOf(note.getText())) + LINE_BREAK_STR + NEWLINE_STR
                    + "-----------------------------------------------------------------------------------------------------" + LINE_BREAK_STR;

            appendln(stringBuffer, formattedNoteStr);
        }
        appendln(stringBuffer, "[ <a href='#title' target='_self'>Back to Top</a> ]");

        return stringBuffer.toString();
    }

    /**
     * @param incidentManager
     * @param request
     * @param query
     * @param type
     * @return
     */
    private static MotNote[] getNotesFromQuery(final IncidentManager incidentManager, final HttpServletRequest request, final MotNote query, final String type) {
        // "All Types" returns early, so the query carries only the sort settings: no type,
        // document name, key or instance id.
        if (type.equals("All Types")) {
            return incidentManager.allNotes(query);
        }

        query.setType(type);

        // The value "undefined" skips the document-name filter. The parameter must be present,
        // because equals is called on it.
        final String documentName = request.getParameter("documentName");

        if (!documentName.equals("undefined")) {
            query.setDocumentName(documentName);
        }

        // Incidents and alarms also filter by a key built from baseAlarmKey, with the incident
        // flag taking precedence as elsewhere.
        if (!isDevice(request)) {
            final boolean isIncident = isIncident(request);
            final MotBaseAlarmKey key = isIncident ? new MotIncidentKey() : new MotAlarmKey();

            key.setMasterId(Integer.valueOf(request.getParameter(BASE_ALARM_KEY_PARAM)));
            query.setBaseAlarmKey(key);
        }

        // The instance id is set on every typed query, for incidents and alarms as well as
        // devices, so instanceId must be numeric on this path.
        final int instanceId = Integer.valueOf(request.getParameter(INSTANCE_ID_PARAM));

        query.setInstanceId(instanceId);

        return incidentManager.notesByType(query);
    }

    /**
     * Returns a String containing the HTML markup for a tabular enumeration of key/value pairs involving actionable alarms.
     * It is returned whether or not the information passed in has any such things.
     * @param baseAlarm
     * @param incidentManager
     * @param request
     * @return
     */
    private static String reportNEActionableAlarmsHTML(final MotBaseAlarm baseAlarm, final IncidentManager incidentManager, final HttpServletRequest request) {
        final StringBuffer stringBuffer = new StringBuffer();
        final boolean isIncident = isIncident(request);
        final boolean isAlarm = isAlarm(request);
        // Devices get an empty array, so their table contains only the heading row.
        final MotBaseAlarm[] baseAlarms = !isIncident && !isAlarm ? new MotBaseAlarm[0] : incidentManager.actionableAlarms(baseAlarm.getKey());
        final int rowCount = baseAlarms.length;

        appendln(stringBuffer, "<h3><a name='neActionableAlarms'>NE Actionable Alarms</a></h3>");
        appendln(stringBuffer, "<table border cellpadding=10 cellspacing=0>");
        appendln(stringBuffer, "    <tr>");
        append(stringBuffer, "        ");
        append(stringBuffer, "<th>Device</th> ");
        append(stringBuffer, "<th>First Occ Date/Time</th> ");
        append(stringBuffer, "<th>Alarm String</th> ");
        append(stringBuffer, "<th>Alarm ID</th> ");
        append(stringBuffer, "<th>Incident ID</th> ");
        append(stringBuffer, "<th>Rank</th> ");
        append(stringBuffer, "<th>Data</th> ");
        appendln(stringBuffer);
        appendln(stringBuffer, "    </tr>");
        for (int m = 0; m < rowCount; m++) {
            final MotBaseAlarm currentRowAlarm = baseAlarms[m];
            // Incident rows show their display label and rank. Other rows show a non-breaking
            // space and "-" in those columns.
            final boolean isCurrentRowAlarmAnIncident = currentRowAlarm instanceof MotIncident;

            appendln(stringBuffer, "    <tr>");
            append(stringBuffer, "        ");
            append(stringBuffer, "<td>" + escapeHtml(String.valueOf(currentRowAlarm.getSuperCellDeviceName())) + "</td> ");
            append(stringBuffer, "<td>" + formatDate(DATETIME_ISO_FORMAT, currentRowAlarm.getFirstOccurrence()) + "</td> ");
            append(stringBuffer, "<td>" + escapeHtml(String.valueOf(currentRowAlarm.getAdditionalText())) + "</td> ");
            append(stringBuffer, "<td>" + escapeHtml(String.valueOf(currentRowAlarm.getAlarmId())) + "</td> ");
            append(stringBuffer, "<td>" + (isCurrentRowAlarmAnIncident ? escapeHtml(String.valueOf(currentRowAlarm.getDisplayLabel())) : "&nbsp;") + "</td> ");
            append(stringBuffer, "<td>" + (!isCurrentRowAlarmAnIncident ? "-" : ("" + ((MotIncident)currentRowAlarm).getQosRatingRank())) + "</td> ");
            // Joins alarm type and probable cause with " - "; null parts print as "null".
            append(stringBuffer, "<td>" + escapeHtml(currentRowAlarm.getAlarmType() + " - " + currentRowAlarm.getProbableCause()) + "</td> ");
            appendln(stringBuffer);
            appendln(stringBuffer, "    </tr>");
        }

        appendln(stringBuffer, "</table>");

        appendln(stringBuffer, "[ <a href='#title' target='_self'>Back to Top</a> ]");

        return stringBuffer.toString();
    }

    /**
     * Runs the chart report for the entity found in the request and prepares the response for a JPEG image.
     *
     * @param response
     * @param request
     */
    public static void emitChartImageBytestreamIntoResponse(final HttpServletResponse response, final HttpServletRequest request) {
        try {
            final MotBaseAlarm baseAlarm = fetchBaseAlarm(request);

            if (baseAlarm == null) {
                return;
            }

            // Builds the parameters from instanceId, focalEntityName and latestTime.
            final SplashReportParameters reportParameters = createReportParametersFromRequest(request);
            // Replaces the latestTime value set just above with the entity's own last occurrence.
            reportParameters.setLastOccurrence(baseAlarm.getLastOccurrence());

            final Dataset dataset = runReport(reportParameters, request);

            LOG.debug("dataset=" + dataset);

            // reset clears any buffered output and headers before the content type is set.
            response.reset();
            response.setContentType("image/jpeg");
        }
        catch (LocalizedException localizedException) {
            LOG.error("Unable to write chart to response's output stream due to localized exception", localizedException);
        }
        catch (IOException ioException) {
            LOG.error("Unable to write to response's output stream due to I/O exception", ioException);
        }
    }

    /**
     * @param request
     * @return A URL that contains the necessary parameters to obtain a chart rendered as an image.
     */
    private static String chartImageURL(final HttpServletRequest request) {
        // Values are copied as received. A missing parameter is written as the text "null", so an
        // absent hours value becomes "hours=null", which stringToInt later turns into 0 with an
        // error log.
        final StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(request.getContextPath() + request.getServletPath() + "?");
        stringBuffer.append("splashAction=chartImage&");
        stringBuffer.append(BASE_ALARM_KEY_PARAM + "=" + request.getParameter(BASE_ALARM_KEY_PARAM) + "&");
        stringBuffer.append(INSTANCE_ID_PARAM + "=" + request.getParameter(INSTANCE_ID_PARAM) + "&");
        stringBuffer.append(IS_INCIDENT_PARAM + "=" + request.getParameter(IS_INCIDENT_PARAM) + "&");
        stringBuffer.append(IS_ALARM_PARAM + "=" + request.getParameter(IS_ALARM_PARAM) + "&");
        stringBuffer.append(FOCAL_ENTITY_NAME_PARAM + "=" + request.getParameter(FOCAL_ENTITY_NAME_PARAM) + "&");
        stringBuffer.append(LATEST_TIME_PARAM + "=" + request.getParameter(LATEST_TIME_PARAM) + "&");
        stringBuffer.append(ENTITY_NAME_PARAM + "=" + request.getParameter(ENTITY_NAME_PARAM) + "&");
        stringBuffer.append(FIELD_NAME_PARAM + "=" + request.getParameter(FIELD_NAME_PARAM) + "&");
        stringBuffer.append(HOURS_PARAM + "=" + request.getParameter(HOURS_PARAM) + "&");
        stringBuffer.append(DAYS_PARAM + "=" + request.getParameter(DAYS_PARAM) + "&");
        stringBuffer.append(WEEKS_PARAM + "=" + request.getParameter(WEEKS_PARAM));

        return stringBuffer.toString();
    }

    /**
     * Creates and returns a SplashReportParameters object that was marshaled via a context previously passed in.
     *
     * @param request
     * @return A SplashReportParameters object.
     */
    private static SplashReportParameters createReportParametersFromRequest(final HttpServletRequest request) {
        // instanceId and latestTime must be numeric. latestTime is read as milliseconds since the
        // epoch, which is what the Date(long) constructor takes.
        final String instanceIdStr = request.getParameter(INSTANCE_ID_PARAM);
        final String entityNameStr = request.getParameter(FOCAL_ENTITY_NAME_PARAM);
        final String latestTimeStr = request.getParameter(LATEST_TIME_PARAM);

        final SplashReportParameters reportParameters = new SplashReportParameters();

        reportParameters.setInstanceId(Integer.valueOf(instanceIdStr));
        reportParameters.setEntityName(entityNameStr);

        final Date latest = new Date(Long.valueOf(latestTimeStr).longValue());
        reportParameters.setLastOccurrence(latest);

        return reportParameters;
    }

    /**
     * Returns a Dataset object that is the result of a query made for the specified report parameters,
     * extracted in part from the request, back to the server.
     *
     * @param reportParameters
     * @param request
     * @return A Dataset object.
     * @throws LocalizedException
     * @throws RemoteException
     */
    private static Dataset runReport(final SplashReportParameters reportParameters, final HttpServletRequest request) throws LocalizedException, RemoteException {
        final String entityName = request.getParameter(ENTITY_NAME_PARAM);
        final String fieldName = request.getParameter(FIELD_NAME_PARAM);
        // Missing or non-numeric hours, days or weeks each fall back to 0.
        final int hours = stringToInt(request, HOURS_PARAM);
        final int days = stringToInt(request, DAYS_PARAM);
        final int weeks = stringToInt(request, WEEKS_PARAM);
        final SplashReport report = new SplashReport();
        // Checked before running the report, since request.getSession() creates a session when
        // none exists. The finally block closes the report's session state only when this call
        // caused the session to exist, leaving an existing session for later requests.
        final boolean sessionExisted = report.doesSessionExist(request);

        try {
            return report.runReport(reportParameters, hours, days, weeks, entityName, fieldName, request.getSession());
        }
        finally {
            if (!sessionExisted) {
                report.close(request.getSession());
            }
        }
    }

    /**
     * Returns an int found by performing a String-to-int conversion on the String found by obtaining the String's value from the
     * request whose name is indicated by the valueName parameter.
     *
     * @param request
     * @param valueName
     * @return An int.
     */
    private static int stringToInt(final HttpServletRequest request, final String valueName) {
        // A null value also ends in the catch, because Integer.valueOf(null) throws
        // NumberFormatException, so a missing parameter yields 0.
        final String stringValue = request.getParameter(valueName);
        int value = 0;

        try {
            value = Integer.valueOf(stringValue).intValue();
        }
        catch (NumberFormatException numberFormatException) {
            LOG.error("HttpRequest parameter ='" + valueName + "' encountered a NumberFormatException with a value of '" + stringValue + "'.  Defaulting to zero int.",
                    numberFormatException);
        }

        return value;
    }

    /**
     * @param fieldName
     * @param commonField
     * @return Returns a title based on a mix of Strings supplied.
     */
    private static String makeTitleFromCommonFieldHeadings(final String fieldName, final WmCommonField commonField) {
        // If both headings are present they are joined with a space, so "Packet" and "Loss" give
        // "Packet Loss". If only one is present, that one is used. If neither is, the field name
        // is returned.
        final String heading1 = commonField.getHeading1();
        final String heading2 = commonField.getHeading2();
        String title = null;

        if (heading1 != null) {
            if (heading2 != null) {
                title = new StringBuffer().append(heading1).append(' ').append(heading2).toString();
            }
            else {
                title = heading1;
            }
        }
        else if (heading2 != null) {
            title = heading2;
        }
        else {
            title = fieldName;
        }

        return title;
    }

}
