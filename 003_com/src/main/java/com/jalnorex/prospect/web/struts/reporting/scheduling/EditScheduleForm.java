package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;
import com.jalnorex.prospect.web.struts.reporting.ReportingForm;
import com.jalnorex.prospect.web.struts.reporting.TimezoneSelect;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * The schedule being edited (session attribute "EditScheduleForm"): when it first runs (start
 * date dd/MM/yyyy and 12-hour time), until when ("Starting on" or "Date range"), how often
 * (Hourly, Sub Hourly, Daily, Weekly, Monthly or Once), the excluded days ("true" / "false"), the
 * users mailed, the report results folder and the auto-organize text.
 * <p>
 * Week days are numbered as in java.util.Calendar, Sunday 1 to Saturday 7. The week day of a
 * monthly schedule is 1 for "Day" (the n-th day of the month) and 2 (Sunday) to 8 (Saturday) for
 * the n-th such week day of the month.
 */
public class EditScheduleForm extends PrivatePublicForm {
    private static final long serialVersionUID = 1L;
    private static final Log log = LogFactory.getLog(EditScheduleForm.class);

    /**
     * The order here is the order of the options on the page.
     */
    private static final String[] FREQ_TYPES = {"Hourly", "Sub Hourly", "Daily", "Weekly", "Monthly", "Once"};
    /**
     * The index is the java.util.Calendar day minus 1. The conversions below rely on Sunday coming
     * first.
     */
    private static final String[] WEEK_DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    /**
     * This uses the same order as WEEK_DAYS, because the summary indexes both arrays with one day
     * number.
     */
    private static final String[] WEEK_DAYS_SHORT = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    /**
     * This is the first option of the monthly week-day list and has the number 1.
     */
    private static final String DAY = "Day";

    private String _operation;
    /**
     * initFields leaves this flag alone; only setFormReset changes it.
     */
    private boolean _formReset;

    private String _selectedRunFreqType;
    private String _selectedRunFreqDay;
    private String _selectedRunFreqWeek;
    private String _selectedRunFreqWeekDay;
    private String _selectedRunFreqHour;
    private String _selectedRunFreqSubHour;
    private String _selectedRunFreqMonthMonth;
    private String _selectedRunFreqMonthDay;
    private String _selectedRunFreqMonthWeekDay;

    private String _selectedHour;
    private String _selectedMinute;
    private String _selectedSecond;
    private String _amPm;

    private String _freqType;
    private String _currentStartDate;
    private String _currentEndDate;

    private String _excludeMon;
    private String _excludeTue;
    private String _excludeWed;
    private String _excludeThu;
    private String _excludeFri;
    private String _excludeSat;
    private String _excludeSun;
    private String _excludeHolidays;
    private String _excludeDayAfterHolidays;

    private Map _emailUserList;
    private String _selectEmailUserList;

    private String _reportResultsFolder;
    private int _loadedSchedulesPK;
    private String _autoOrganize;
    private boolean _autoOrganizeInit;

    private TimezoneSelect _timezoneSelect;
    /**
     * The list stays empty until initializeSubHours runs. A reset keeps the last choices built.
     */
    private Select _runFreqSubHourSelect = new Select();

    private ImageButtonBean _saveButton = new ImageButtonBean();
    private ImageButtonBean _cancelButton = new ImageButtonBean();

    public EditScheduleForm() {
        initFields();
    }

    /**
     * The defaults of a new schedule: daily at 12:00:00 AM from today, no day excluded.
     */
    private void initFields() {
        _operation = null;
        _selectedRunFreqType = "Daily";
        _selectedRunFreqDay = "1";
        _selectedRunFreqWeek = "1";
        // WEEK_DAYS[1] is "Monday".
        _selectedRunFreqWeekDay = WEEK_DAYS[1];
        _selectedRunFreqHour = "1";
        _selectedRunFreqSubHour = null;
        _selectedRunFreqMonthMonth = "1";
        // This gives "1st".
        _selectedRunFreqMonthDay = toOrdinal(1);
        _selectedRunFreqMonthWeekDay = DAY;
        _selectedHour = "12";
        _selectedMinute = "00";
        _selectedSecond = "00";
        _amPm = "AM";
        _freqType = "Starting on";
        // The start date is left null so that setRequest fills in today.
        _currentStartDate = null;
        _currentEndDate = null;
        _excludeMon = "false";
        _excludeTue = "false";
        _excludeWed = "false";
        _excludeThu = "false";
        _excludeFri = "false";
        _excludeSat = "false";
        _excludeSun = "false";
        _excludeHolidays = "false";
        _excludeDayAfterHolidays = "false";
        // A new map is created on every reset, so a map handed to setEmailUserList earlier is
        // dropped rather than cleared.
        _emailUserList = new HashMap();
        _selectEmailUserList = null;
        _reportResultsFolder = null;
        _loadedSchedulesPK = 0;
        _autoOrganize = null;
        _autoOrganizeInit = false;
        // The time zone list is built again on the next getTimezoneSelect.
        _timezoneSelect = null;
        resetButtons();
    }

    /**
     * Attaches the form to the request of the page: a schedule without a start date starts today.
     */
    public void setRequest(HttpServletRequest request) {
        // A start date that was already loaded or posted is kept. A null request leaves the date
        // null.
        if (_currentStartDate == null && request != null) {
            _currentStartDate = DateHelper.getDateHelper(request.getSession()).formatDateIRE(new Date());
        }
    }

    /**
     * Back to the defaults of a new schedule.
     */
    public void resetFields(HttpServletRequest request) {
        // initFields clears the start date first, so setRequest then sets it to today.
        initFields();
        setRequest(request);
    }

    public boolean isFormReset() {
        return _formReset;
    }

    public void setFormReset(boolean formReset) {
        _formReset = formReset;
    }

    public String getOperation() {
        return _operation;
    }

    public void setOperation(String operation) {
        _operation = operation;
    }

    // --- buttons

    public ImageButtonBean getSaveButton() {
        return _saveButton;
    }

    public boolean wasSaveButtonClicked() {
        return _saveButton.isSelected();
    }

    public ImageButtonBean getCancelButton() {
        return _cancelButton;
    }

    public boolean wasCancelButtonClicked() {
        return _cancelButton.isSelected();
    }

    public void resetButtons() {
        _saveButton.reset();
        _cancelButton.reset();
    }

    // --- time zone, folder, auto-organize

    public TimezoneSelect getTimezoneSelect() {
        if (_timezoneSelect == null) {
            _timezoneSelect = new TimezoneSelect();
        }
        return _timezoneSelect;
    }

    /**
     * The key id of the results folder: the folder chosen in the folder select, else the one set.
     */
    public String getReportResultsFolder() {
        // The folder list is read only once the document handler is set up. A chosen folder wins
        // over the one set.
        String selected = isDocumentHandlerInitialized() ? getFolderSelect().getSelectedOptionValue() : null;
        return (selected != null) ? selected : _reportResultsFolder;
    }

    public void setReportResultsFolder(String reportResultsFolder) {
        _reportResultsFolder = reportResultsFolder;
    }

    public String getReportResultsFolderPath() {
        return getAbsoluteFolderPath();
    }

    /**
     * Results of schedules go by default where the user's preferences save schedule results.
     */
    public String getDefaultFolderValue(HttpServletRequest request) {
        PreferencesBean ppBean = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
        return ppBean.getDefScheduleSaveLocation();
    }

    protected void validateCustom(ActionMapping mapping, HttpServletRequest request, ActionErrors errors) {
    }

    public String getAutoOrganize() {
        return _autoOrganize;
    }

    public void setAutoOrganize(String autoOrganize) {
        _autoOrganize = autoOrganize;
    }

    public void setAutoOrganizeInit(boolean autoOrganizeInit) {
        _autoOrganizeInit = autoOrganizeInit;
    }

    /**
     * A new schedule starts with the auto-organize text of the user's preferences.
     */
    public void initializeAutoOrganize(HttpServletRequest request) {
        // This runs once per form, so a user's edited text is not overwritten when the page is
        // shown again. initFields and setAutoOrganizeInit(false) allow it to run again.
        if (_autoOrganizeInit) {
            return;
        }
        PreferencesBean pb = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
        // Without a preferences bean the text stays as it was, yet the form still counts as
        // initialized.
        if (pb != null) {
            _autoOrganize = pb.getAutoOrgnizeRptDestination();
        }
        _autoOrganizeInit = true;
    }

    public int getLoadedSchedulesPK() {
        return _loadedSchedulesPK;
    }

    public void setLoadedSchedulesPK(int loadedSchedulesPK) {
        _loadedSchedulesPK = loadedSchedulesPK;
    }

    // --- e-mail

    public Map getEmailUserList() {
        return _emailUserList;
    }

    public void setEmailUserList(Map emailUserList) {
        _emailUserList = emailUserList;
    }

    /** The ids of the users chosen on the page, as DBAccess.getUserWithDescriptionList takes them. */
    public String getSelectEmailUserList() {
        return _selectEmailUserList;
    }

    public void setSelectEmailUserList(String selectEmailUserList) {
        _selectEmailUserList = selectEmailUserList;
    }

    // --- dates

    public String getFreqType() {
        return _freqType;
    }

    public void setFreqType(String freqType) {
        _freqType = freqType;
    }

    public String getCurrentStartDate() {
        return _currentStartDate;
    }

    public void setCurrentStartDate(String currentStartDate) {
        _currentStartDate = currentStartDate;
    }

    public String getCurrentEndDate() {
        return _currentEndDate;
    }

    public void setCurrentEndDate(String currentEndDate) {
        _currentEndDate = currentEndDate;
    }

    public String getSelectedHour() {
        return _selectedHour;
    }

    public void setSelectedHour(String selectedHour) {
        _selectedHour = selectedHour;
    }

    public String getSelectedMinute() {
        return _selectedMinute;
    }

    public void setSelectedMinute(String selectedMinute) {
        _selectedMinute = selectedMinute;
    }

    public String getSelectedSecond() {
        return _selectedSecond;
    }

    public void setSelectedSecond(String selectedSecond) {
        _selectedSecond = selectedSecond;
    }

    public String getAmPm() {
        return _amPm;
    }

    public void setAmPm(String amPm) {
        _amPm = amPm;
    }

    /** "01" to "12" */
    public Select getHourSelect() {
        // Each call builds a new list.
        return numberSelect(1, 12, 1, true);
    }

    /** "00" to "59" */
    public Select getMinuteSecondSelect() {
        return numberSelect(0, 59, 1, true);
    }

    // --- frequency

    public String getSelectedRunFreqType() {
        return _selectedRunFreqType;
    }

    public void setSelectedRunFreqType(String selectedRunFreqType) {
        _selectedRunFreqType = selectedRunFreqType;
    }

    public String getSelectedRunFreqDay() {
        return _selectedRunFreqDay;
    }

    public void setSelectedRunFreqDay(String selectedRunFreqDay) {
        _selectedRunFreqDay = selectedRunFreqDay;
    }

    public String getSelectedRunFreqWeek() {
        return _selectedRunFreqWeek;
    }

    public void setSelectedRunFreqWeek(String selectedRunFreqWeek) {
        _selectedRunFreqWeek = selectedRunFreqWeek;
    }

    public String getSelectedRunFreqWeekDay() {
        return _selectedRunFreqWeekDay;
    }

    public void setSelectedRunFreqWeekDay(String selectedRunFreqWeekDay) {
        _selectedRunFreqWeekDay = selectedRunFreqWeekDay;
    }

    public String getSelectedRunFreqHour() {
        return _selectedRunFreqHour;
    }

    public void setSelectedRunFreqHour(String selectedRunFreqHour) {
        _selectedRunFreqHour = selectedRunFreqHour;
    }

    /** Minutes between two runs. */
    public String getSelectedRunFreqSubHour() {
        return _selectedRunFreqSubHour;
    }

    public void setSelectedRunFreqSubHour(String selectedRunFreqSubHour) {
        _selectedRunFreqSubHour = selectedRunFreqSubHour;
    }

    public String getSelectedRunFreqMonthMonth() {
        return _selectedRunFreqMonthMonth;
    }

    public void setSelectedRunFreqMonthMonth(String selectedRunFreqMonthMonth) {
        _selectedRunFreqMonthMonth = selectedRunFreqMonthMonth;
    }

    /** The day of the month ("Day") or the week of the month, as an ordinal, e.g. "2nd". */
    public String getSelectedRunFreqMonthDay() {
        return _selectedRunFreqMonthDay;
    }

    public void setSelectedRunFreqMonthDay(String selectedRunFreqMonthDay) {
        _selectedRunFreqMonthDay = selectedRunFreqMonthDay;
    }

    public void setSelectedRunFreqMonthDay(int selectedRunFreqMonthDay) {
        _selectedRunFreqMonthDay = toOrdinal(selectedRunFreqMonthDay);
    }

    /** "Day" or a week day name. */
    public String getSelectedRunFreqMonthWeekDay() {
        return _selectedRunFreqMonthWeekDay;
    }

    public void setSelectedRunFreqMonthWeekDay(String selectedRunFreqMonthWeekDay) {
        _selectedRunFreqMonthWeekDay = selectedRunFreqMonthWeekDay;
    }

    public Select getRunFreqTypeSelect() {
        return labelSelect(FREQ_TYPES);
    }

    /** Every 1 to 31 days. */
    public Select getRunFreqDaySelect() {
        return numberSelect(1, 31, 1, false);
    }

    /** Every 1 to 52 weeks. */
    public Select getRunFreqWeekSelect() {
        return numberSelect(1, 52, 1, false);
    }

    public Select getRunFreqWeekDaySelect() {
        return labelSelect(WEEK_DAYS);
    }

    /** Every 1 to 23 hours. */
    public Select getRunFreqHourSelect() {
        return numberSelect(1, 23, 1, false);
    }

    /** Every so many minutes, as set by initializeSubHours. */
    public Select getRunFreqSubHourSelect() {
        return _runFreqSubHourSelect;
    }

    /** Every 1 to 12 months. */
    public Select getRunFreqMonthMonthSelect() {
        return numberSelect(1, 12, 1, false);
    }

    /** "1st" to "31st" day of the month. */
    public Select getRunFreqMonthDaySelect() {
        return ordinalSelect(31);
    }

    /** "1st" to "5th" week day of the month. */
    public Select getRunFreqMonthDayShortSelect() {
        return ordinalSelect(5);
    }

    public Select getRunFreqMonthWeekDaySelect() {
        // "Day" comes first, then the week days, so an option's index is its monthly week-day
        // number minus 1.
        String[] labels = new String[WEEK_DAYS.length + 1];
        labels[0] = DAY;
        System.arraycopy(WEEK_DAYS, 0, labels, 1, WEEK_DAYS.length);
        return labelSelect(labels);
    }

    /**
     * The sub-hourly choices follow the time slices of the report being scheduled (the session's
     * "OpenReportingForm"): every multiple of one slice below an hour, e.g. 15, 30 and 45 minutes
     * for 96 slices a day. Hourly data (24 slices or fewer) gives none.
     */
    public void initializeSubHours(HttpServletRequest request) throws LocalizedException {
        // With no report, definition or manager, the default of 24 slices leaves the sub-hourly
        // list empty.
        int timeSlices = 24;
        ReportingForm rf = (ReportingForm) request.getSession().getAttribute("OpenReportingForm");
        if (rf != null && rf.getReportDefinition() != null) {
            WmReportDefUtilityManager manager = rf.getReportDefinition().fetchReportDefUtilityManager();
            if (manager != null) {
                timeSlices = manager.getTimeSlices();
            }
        }
        Select select = new Select();
        if (timeSlices > 24) {
            // This is integer division. For example, 96 slices give a step of 15, and 100 slices
            // give a step of 14, listing 14, 28, 42 and 56.
            int step = 1440 / timeSlices;
            // The full hour is left out because running every 60 minutes is the Hourly choice.
            for (int minutes = step; minutes < 60; minutes += step) {
                select.addOption(Integer.toString(minutes), Integer.toString(minutes), null);
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("time slices: " + timeSlices + ", sub-hourly choices: " + select.getSize());
        }
        // The old list is replaced only after the new one is complete.
        _runFreqSubHourSelect = select;
    }

    // --- excluded days

    /**
     * Sets each excluded day from the page's check boxes: "true" when the box was sent, "false"
     * when it was not (an unchecked box is not sent).
     */
    public void populateCheckboxes(HttpServletRequest request) {
        _excludeMon = checked(request, "excludeMon");
        _excludeTue = checked(request, "excludeTue");
        _excludeWed = checked(request, "excludeWed");
        _excludeThu = checked(request, "excludeThu");
        _excludeFri = checked(request, "excludeFri");
        _excludeSat = checked(request, "excludeSat");
        _excludeSun = checked(request, "excludeSun");
        _excludeHolidays = checked(request, "excludeHolidays");
        _excludeDayAfterHolidays = checked(request, "excludeDayAfterHolidays");
    }

    private static String checked(HttpServletRequest request, String name) {
        // Only whether the parameter is present counts; its value is ignored.
        return (request.getParameter(name) != null) ? "true" : "false";
    }

    public String getExcludeMon() { return _excludeMon; }
    public void setExcludeMon(String excludeMon) { _excludeMon = excludeMon; }
    public String getExcludeTue() { return _excludeTue; }
    public void setExcludeTue(String excludeTue) { _excludeTue = excludeTue; }
    public String getExcludeWed() { return _excludeWed; }
    public void setExcludeWed(String excludeWed) { _excludeWed = excludeWed; }
    public String getExcludeThu() { return _excludeThu; }
    public void setExcludeThu(String excludeThu) { _excludeThu = excludeThu; }
    public String getExcludeFri() { return _excludeFri; }
    public void setExcludeFri(String excludeFri) { _excludeFri = excludeFri; }
    public String getExcludeSat() { return _excludeSat; }
    public void setExcludeSat(String excludeSat) { _excludeSat = excludeSat; }
    public String getExcludeSun() { return _excludeSun; }
    public void setExcludeSun(String excludeSun) { _excludeSun = excludeSun; }
    public String getExcludeHolidays() { return _excludeHolidays; }
    public void setExcludeHolidays(String excludeHolidays) { _excludeHolidays = excludeHolidays; }
    public String getExcludeDayAfterHolidays() { return _excludeDayAfterHolidays; }
    public void setExcludeDayAfterHolidays(String excludeDayAfterHolidays) { _excludeDayAfterHolidays = excludeDayAfterHolidays; }

    /**
     * The excluded week days for the schedule summary, e.g. "Except Sat, Sun"; empty when none.
     */
    public String getWeekDaysPrintOut() {
        // The index is the Calendar day minus 1, so index 0 is Sunday.
        String[] excluded = {_excludeSun, _excludeMon, _excludeTue, _excludeWed, _excludeThu, _excludeFri, _excludeSat};
        StringBuffer sb = new StringBuffer();
        // Monday first, Sunday last
        for (int i = 1; i <= 7; i++) {
            // For i from 1 to 6 this gives Monday to Saturday, and i = 7 gives 0, which is Sunday.
            int day = i % 7;
            // A null value counts as not excluded.
            if ("true".equals(excluded[day])) {
                // The first excluded day opens with "Except "; each later one follows ", ".
                sb.append(sb.length() == 0 ? "Except " : ", ").append(WEEK_DAYS_SHORT[day]);
            }
        }
        return sb.toString();
    }

    /**
     * The excluded holidays for the schedule summary, e.g. "Except holidays, days after
     * holidays"; empty when none.
     */
    public String getHolidaysPrintOut() {
        StringBuffer sb = new StringBuffer();
        if ("true".equals(_excludeHolidays)) {
            sb.append("Except holidays");
        }
        if ("true".equals(_excludeDayAfterHolidays)) {
            // When holidays themselves are not excluded, this part opens the text with "Except ".
            sb.append(sb.length() == 0 ? "Except " : ", ").append("days after holidays");
        }
        return sb.toString();
    }

    // --- conversions between the page's labels and the schedule's numbers

    /** Calendar numbering: 1 is "Sunday", 7 is "Saturday". */
    public String convertInttoWeekday(int weekDay) {
        // A value outside 1 to 7 throws ArrayIndexOutOfBoundsException.
        return WEEK_DAYS[weekDay - 1];
    }

    /** Calendar numbering: "Sunday" is 1, "Saturday" is 7. */
    public int convertWeekdaytoInt(String weekDay) {
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            if (WEEK_DAYS[i].equals(weekDay)) {
                return i + 1;
            }
        }
        // A null or misspelt name ends up here.
        throw new IllegalArgumentException("Unknown week day: " + weekDay);
    }

    /** 1 is "Day", 2 is "Sunday" to 8 "Saturday". */
    public String convertInttoMonthWeekday(int weekDay) {
        // Zero or a negative number also gives "Day". A number above 8 throws
        // ArrayIndexOutOfBoundsException.
        return (weekDay <= 1) ? DAY : WEEK_DAYS[weekDay - 2];
    }

    /** "Day" is 1, "Sunday" 2 to "Saturday" 8. */
    public int convertMonthWeekdaytoInt(String weekDay) {
        // For example, "Sunday" gives 1 + 1 = 2. An unknown name throws IllegalArgumentException.
        return DAY.equals(weekDay) ? 1 : convertWeekdaytoInt(weekDay) + 1;
    }

    /** The number of an ordinal: "2nd" is 2. */
    public int convertMonthDaytoInt(String monthDay) {
        int end = 0;
        // Only the leading digits are read, so "22nd" gives 22. A value with no leading digit
        // throws NumberFormatException.
        while (end < monthDay.length() && Character.isDigit(monthDay.charAt(end))) {
            end++;
        }
        return Integer.parseInt(monthDay.substring(0, end));
    }

    private static String toOrdinal(int n) {
        int mod100 = n % 100;
        String suffix;
        // This covers 11th, 12th and 13th, and also 111th. By contrast, 21 gives "21st" and 22
        // gives "22nd".
        if (mod100 >= 11 && mod100 <= 13) {
            suffix = "th";
        } else if (n % 10 == 1) {
            suffix = "st";
        } else if (n % 10 == 2) {
            suffix = "nd";
        } else if (n % 10 == 3) {
            suffix = "rd";
        } else {
            suffix = "th";
        }
        return n + suffix;
    }

    private static Select labelSelect(String[] labels) {
        Select select = new Select(labels.length);
        for (int i = 0; i < labels.length; i++) {
            // The label also serves as the value, so the page posts the text itself, e.g.
            // "Monday".
            select.addOption(labels[i], labels[i], null);
        }
        return select;
    }

    private static Select numberSelect(int from, int to, int step, boolean twoDigits) {
        Select select = new Select();
        for (int i = from; i <= to; i += step) {
            // Two-digit labels pad numbers below 10, so 5 becomes "05". The label is also the
            // value posted.
            String label = (twoDigits && i < 10) ? "0" + i : Integer.toString(i);
            select.addOption(label, label, null);
        }
        return select;
    }

    private static Select ordinalSelect(int count) {
        Select select = new Select(count);
        for (int i = 1; i <= count; i++) {
            // The value posted is the ordinal text, e.g. "3rd", which convertMonthDaytoInt turns
            // back into 3.
            select.addOption(toOrdinal(i), toOrdinal(i), null);
        }
        return select;
    }
}
