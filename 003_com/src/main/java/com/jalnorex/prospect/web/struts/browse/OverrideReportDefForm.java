/*
 * Backs a report-override form: it holds the chosen scenario, the purge settings, and a date/time
 * scope that is either relative (a number plus a period code) or calendar-based (date ranges plus
 * start/end hour and sub-hour selectors). The constructor runs initDateTimesArea, which builds
 * every date-time selector with defaults. Later, initSubHourSelectors must be called with the
 * number of time slices per day; it narrows the sub-hour choices and builds the relative period
 * list, which stays null until then. Image button beans record which submit control was pressed.
 * isDateTimeSelected reads the date-time type and then checks either the time-slice list or the
 * date-range map.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.prospect.web.struts.common.FolderSelect;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;
import com.jalnorex.prospect.web.struts.reporting.CalendarFilter;
import com.jalnorex.prospect.web.struts.reporting.SimpleSelector;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class OverrideReportDefForm extends ActionForm{
	
	private static final long serialVersionUID = 7798062675139311594L;

	private static Log _log = LogFactory.getLog(OverrideReportDefForm.class);
	/**
	 * Only stored and returned through its accessors; nothing in this form reads it.
	 */
	private OverrideReportDefBean _ordBean = null;
	
	private DateTimeScopeManager _dtsMgr = null;
	
	private FolderSelect _folderSelect;

	private String _selectedScenario;
	private Select _scenarios = new Select();
	
	private String _purgeOption;
    /**
     * Kept as the raw submitted text; nothing here parses or checks it.
     */
    private String _deleteAfterDays;
	public static final String PURGE_OPTION_NEVER = "NEVER";
	public static final String PURGE_OPTION_DOWNLOAD = "DOWNLOAD";
	public static final String PURGE_OPTION_DAYS_AFTER = "DAYS_AFTER";
	
	/**
	 * Codes a caller can compare with getTimeOp; this form only stores the current op.
	 */
	public static final String TIME_OP_ADD_SLICE = "add_sli";
	public static final String TIME_OP_DELETE_SLICE = "del_sli";
	public static final String TIME_OP_ADD_DAY = "add_day";
	public static final String TIME_OP_DELETE_DAY = "del_day";
	private String _timeOp = null;
	
	private SimpleSelector _dateTimeTypeSelector=null;
	public static final String DATETIMEOPTIONRELATIVE = "Relative";
	public static final String DATETIMEOPTIONRECALENDAR = "Calendar";
	/**
	 * isCalendarView and isDateTimeSelected compare the selected option to these exact strings, so
	 * any change must keep the constants and the options identical.
	 */
	private static final String[] _dateTimeSimpleSelectorOptions = new String[] {
			DATETIMEOPTIONRELATIVE, DATETIMEOPTIONRECALENDAR };

	/**
	 * This is a separate field from _selectedTimeSlices below. It starts null and is only set and
	 * read through setSelectedTimeSlice and getSelectedTimeSlice.
	 */
	private List _selectedTimeslice=null;

	private SimpleSelector _currentStartHour;
	private SimpleSelector _currentEndHour;
	private SimpleSelector _currentStartSubHour;
	private SimpleSelector _currentEndSubHour;
	
	private static final String[] _startHourOptions = new String[] { "00",
			 "01", "02", "03", "04", "05", "06", "07",
			 "08", "09", "10", "11", "12", "13", "14",
			 "15", "16", "17", "18", "19", "20", "21",
			 "22", "23" };
	/**
	 * Unlike the start hours, this list includes "24", so an end time can mark the end of the day.
	 */
	private static final String[] _endHourOptions = new String[]{"00",
		"01", "02", "03", "04", "05", "06", "07",
		"08", "09", "10", "11", "12", "13", "14",
		"15", "16", "17", "18", "19", "20", "21",
		"22", "23", "24"};
	/**
	 * Quarter-hour defaults; initSubHourSelectors replaces both sub-hour selectors when the slice
	 * count is 24 or less, 48, 96 or 288.
	 */
	private static final String[] _subHourOptions = new String[]{"00",
        "15", "30", "45"};
	
	/**
	 * Created empty by initDateTimesArea; for the relative type, isDateTimeSelected treats the
	 * scope as chosen only when this list is non-empty.
	 */
	private List _selectedTimeSlices = null;
	private SimpleSelector _timeSliceApplicabilitySelector;
	public static final String TIME_SLICE_APPLICABILTY_ALL = "Apply times to all dates";
	public static final String TIME_SLICE_APPLICABILTY_NEXT = "Apply times to next selected date";
	private static final String[] _timeSliceApplicabilityOptions = new String[] {
			TIME_SLICE_APPLICABILTY_ALL, TIME_SLICE_APPLICABILTY_NEXT };
	
	private SimpleSelector _dateEntryTypeSelector;
	public static String DATE_ENTRY_TYPE_ONE_DATE = "Select a single date";
	/**
	 * isDateRangeSelected compares the selected entry type against this string.
	 */
	public static String DATE_ENTRY_TYPE_DATE_RANGE = "Select dates by range";
	private static String[] _dateEntryTypeSelectorOptions = new String[] {  DATE_ENTRY_TYPE_ONE_DATE, DATE_ENTRY_TYPE_DATE_RANGE };
	
	private String _relativeNumber="";
	private Select _relativePeriodSelect;
	private String _relativePeriodSelectedLabel;
	/**
	 * These are indices into the two parallel arrays below, ordered from shortest to longest
	 * period. isPeriodSelectedGreaterThan compares these positions; for example, WEEK (8) counts
	 * as greater than DAY (7).
	 */
	public static final int MINUTES=0;
	public static final int TWO_MINS=1;
	public static final int FIVE_MINS=2;
    public static final int TEN_MINS=3;
    public static final int QUARTER_HOUR=4;
    public static final int HALF_HOUR=5;
	public static final int HOUR=6;
	public static final int DAY=7;
	public static final int WEEK=8;
	public static final int MONTH=9;
	/**
	 * Each code sits at the same index as its label in RELATIVE_PERIOD_LABELS; both arrays hold
	 * ten entries and must stay aligned.
	 */
	public static final String[] RELATIVE_PERIOD_CODES =new String[] 
	  {"O",    "B",      "F",    "T",      "Q",           "P",         "H",      "D",    "W",     "M"};

	public static final String[] RELATIVE_PERIOD_LABELS = new String[] 
	     {"Minute(s)", "2 Mins", "5 Mins", "10 Mins", "15 Mins", "Half Hour(s)", "Hour(s)", "Day(s)", "Week(s)", "Month(s)" };
	
	private CalendarFilter _relativeCalFilter;
	/**
	 * Cleared by initDateTimesArea and set through setRstCalFilter.
	 */
	boolean _rstCalFilter = false;
	
	private String _currentStartDate;
	private String _currentEndDate;
	/**
	 * For the calendar type, isDateTimeSelected treats the scope as chosen only when this map has
	 * at least one entry.
	 */
	private Map _allDateRanges;
		
	/**
	 * Created up front so each was...Clicked check can call isSelected even if no button value
	 * arrived with the request.
	 */
	private ImageButtonBean _editScenarioButton = new ImageButtonBean();
	private ImageButtonBean _setScenarioButton = new ImageButtonBean();
	
	private ImageButtonBean _editPurgeOptionsButton = new ImageButtonBean();
	private ImageButtonBean _setPurgeOptionsButton = new ImageButtonBean();
		
	private ImageButtonBean _editDateTimeButton = new ImageButtonBean();
	private ImageButtonBean _setDateTimeButton = new ImageButtonBean();
	

	private ImageButtonBean _runReportButton = new ImageButtonBean();
	private ImageButtonBean _cancelReportButton = new ImageButtonBean();
	


	private String _actionString;

	//Constructor
	public OverrideReportDefForm() {
		super();
		initDateTimesArea();
	}

	//ImageButtonBean methods
	public void setEditScenarioButton(ImageButtonBean button) {
		_editScenarioButton = button;
	}

	public ImageButtonBean getEditScenarioButton() {
		return _editScenarioButton;
	}

	/**
	 * Each was...Clicked method returns its bean's isSelected state; the action uses these to tell
	 * which image button submitted the form.
	 */
	public boolean wasEditScenarioButtonClicked() {
		return _editScenarioButton.isSelected();
	}
	
	public void setSetScenarioButton(ImageButtonBean button) {
		_setScenarioButton = button;
	}

	public ImageButtonBean getSetScenarioButton() {
		return _setScenarioButton;
	}

	public boolean wasSetScenarioButtonClicked() {
		return _setScenarioButton.isSelected();
	}
	
	public void setEditPurgeOptionsButton(ImageButtonBean button) {
		_editPurgeOptionsButton = button;
	}

	public ImageButtonBean getEditPurgeOptionsButton() {
		return _editPurgeOptionsButton;
	}

	public boolean wasEditPurgeOptionsButtonClicked() {
		return _editPurgeOptionsButton.isSelected();
	}
	
	public void setSetPurgeOptionsButton(ImageButtonBean button) {
		_setPurgeOptionsButton = button;
	}

	public ImageButtonBean getSetPurgeOptionsButton() {
		return _setPurgeOptionsButton;
	}

	public boolean wasSetPurgeOptionsButtonClicked() {
		return _setPurgeOptionsButton.isSelected();
	}
	
	public void setEditDateTimeButton(ImageButtonBean button) {
		_editDateTimeButton = button;
	}

	public ImageButtonBean getEditDateTimeButton() {
		return _editDateTimeButton;
	}

	public boolean wasEditDateTimeButtonClicked() {
		return _editDateTimeButton.isSelected();
	}
	
	public void setSetDateTimeButton(ImageButtonBean button) {
		_setDateTimeButton = button;
	}

	public ImageButtonBean getSetDateTimeButton() {
		return _setDateTimeButton;
	}

	public boolean wasSetDateTimeButtonClicked() {
		return _setDateTimeButton.isSelected();
	}
	
	public void setRunReportButton(ImageButtonBean button) {
		_runReportButton = button;
	}

	public ImageButtonBean getRunReportButton() {
		return _runReportButton;
	}

	public boolean wasRunReportButtonClicked() {
		return _runReportButton.isSelected();
	}

	public void setCancelReportButton(ImageButtonBean button) {
		_cancelReportButton = button;
	}

	public ImageButtonBean getCancelReportButton() {
		return _cancelReportButton;
	}

	public boolean wasCancelReportButtonClicked() {
		return _cancelReportButton.isSelected();
	}

	//Time methods
	public static String getTimeString(int seconds) {
		// Converts seconds to an H:MM string, dropping leftover seconds; hours are not wrapped at
		// 24. For example, 3725 gives 62 minutes, so hour 1 and minutes 2, giving "1:02"; 90000
		// gives "25:00".
		int tot_min = seconds / 60;
		int hour = tot_min/60;
		int minutes = tot_min - (hour*60);
		return "" + hour + ":" + (minutes < 10 ? "0" : "") + minutes;
	}

	//Action Methods
	public void setActionString(String actionString) {
		_actionString = actionString;
	}

	public String getActionString() {
		// A null action string is returned as "", so callers can compare it without a null check.
		if (_actionString == null)
			return "";
		else
			return _actionString;
	}
	
	public void setOverrideReportDefBean(OverrideReportDefBean ordBean){
		_ordBean = ordBean;
	}
	
	public OverrideReportDefBean getOverrideReportDefBean(){
		return _ordBean;
	}
	
	public void setDateTimeScopeManager(DateTimeScopeManager dtsMgr){
		_dtsMgr = dtsMgr;
	}
	
	public DateTimeScopeManager getDateTimeScopeManager(){
		return _dtsMgr;
	}
	
	//DateTime Section Methods
	public void initDateTimesArea(){
		// Calling this again discards every date-time choice the form holds and sets the relative
		// period list back to null. initSubHourSelectors must then run again before the period
		// list is available.
		if(_log.isDebugEnabled()){
			_log.debug("Started initialization of date time section in reporting form...");
		}
		_rstCalFilter = false;
		_dateTimeTypeSelector = new SimpleSelector(_dateTimeSimpleSelectorOptions);
		_currentStartHour = new SimpleSelector(_startHourOptions);
		_currentStartSubHour = new SimpleSelector(_subHourOptions);
		_currentEndHour = new SimpleSelector(_endHourOptions);
		_currentEndSubHour = new SimpleSelector(_subHourOptions);
		_currentEndHour.setSelectedOption("24"); // preset end hour to end of day as default
		_selectedTimeSlices = new LinkedList();
		_timeSliceApplicabilitySelector = new SimpleSelector(_timeSliceApplicabilityOptions);
		// While this is null, getRelativePeriodLabel falls back to the stored label and
		// isPeriodSelectedGreaterThan returns false.
		_relativePeriodSelect=null;
	    _relativeCalFilter = new CalendarFilter();
		_relativeNumber="";
		_dateEntryTypeSelector = new SimpleSelector(_dateEntryTypeSelectorOptions);
		_allDateRanges = new HashMap();
		if(_log.isDebugEnabled()){
			_log.debug("Finished initialization of date time section in reporting form.");
		}
	}
	
	public void initSubHourSelectors(int timeSlices) {
		// timeSlices is the number of slices per day. With 24 or fewer, only whole hours can be
		// chosen; 48 gives half hours, 96 gives quarter hours, and 288 gives five-minute steps.
		// Any other count, such as 144 or 1440, leaves the sub-hour selectors as they were.
		if (timeSlices <= 24) {
			_currentStartSubHour = new SimpleSelector(new String[] { "00" });
			_currentEndSubHour = new SimpleSelector(new String[] { "00" });
		} else if(timeSlices == 48) {
			_currentStartSubHour = new SimpleSelector(new String[] { "00", "30" });
			_currentEndSubHour = new SimpleSelector(new String[] { "00", "30" });
		} else if(timeSlices == 96) {
			_currentStartSubHour = new SimpleSelector(new String[] { "00", "15",	"30", "45" });
			_currentEndSubHour = new SimpleSelector(new String[] { "00", "15", "30", "45" });
		} else if (timeSlices == 288) {
			_currentStartSubHour = new SimpleSelector(new String[] { "00", "05",
					"10", "15", "20", "25", "30", "35", "40", "45", "50", "55" });
			_currentEndSubHour = new SimpleSelector(new String[] { "00", "05",
					"10", "15", "20", "25", "30", "35", "40", "45", "50", "55" });
		}
		// The period list is built for every slice count, including ones that matched no branch
		// above.
		initRelativePeriodSelect(timeSlices);
	}
	
	private void initRelativePeriodSelect(int timeSlices){		
		// A new Select is made on each call, so any earlier period choice is replaced by the Day
		// default.
		_relativePeriodSelect = new Select();
		
		/**
		 * Using a switch fallthrough construct to produce the required output 
		 */		
		switch (timeSlices) {
		case 1440 :
			_relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[MINUTES],RELATIVE_PERIOD_CODES[MINUTES],RELATIVE_PERIOD_LABELS[MINUTES]);
        case 720 :
            _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[TWO_MINS],RELATIVE_PERIOD_CODES[TWO_MINS],RELATIVE_PERIOD_LABELS[TWO_MINS]);
        case 288 :
			_relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[FIVE_MINS],RELATIVE_PERIOD_CODES[FIVE_MINS],RELATIVE_PERIOD_LABELS[FIVE_MINS]);
		case 144 :
			_relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[TEN_MINS],RELATIVE_PERIOD_CODES[TEN_MINS],RELATIVE_PERIOD_LABELS[TEN_MINS]);
		case 96 :
            _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[QUARTER_HOUR],RELATIVE_PERIOD_CODES[QUARTER_HOUR],RELATIVE_PERIOD_LABELS[QUARTER_HOUR]);
		case 48 :
			_relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[HALF_HOUR],RELATIVE_PERIOD_CODES[HALF_HOUR],RELATIVE_PERIOD_LABELS[HALF_HOUR]);
		}
		
		// Hour, Day, Week and Month are added for every slice count, after any finer periods, so
		// the list runs from finest to coarsest.
		_relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[HOUR],RELATIVE_PERIOD_CODES[HOUR],RELATIVE_PERIOD_LABELS[HOUR]);
		_relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[DAY],RELATIVE_PERIOD_CODES[DAY],RELATIVE_PERIOD_LABELS[DAY]);
		_relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[WEEK],RELATIVE_PERIOD_CODES[WEEK],RELATIVE_PERIOD_LABELS[WEEK]);
		_relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[MONTH],RELATIVE_PERIOD_CODES[MONTH],RELATIVE_PERIOD_LABELS[MONTH]);
		_relativePeriodSelect.setSelectedOptionValue(RELATIVE_PERIOD_CODES[DAY]); // preset to DAY as default
	}
	
	public void reset(ActionMapping actionMapping,HttpServletRequest httpServletRequest){ 
	    // Struts calls reset before populating the form. Here only the calendar filter is reset,
	    // and only when the request carries the rstCalFilter parameter; every other field keeps
	    // its value.
	    if(httpServletRequest.getParameter("rstCalFilter") != null){
	        _relativeCalFilter.strutsReset();
        }         
    }
	
	/**
	 * @return Returns the folderSelect.
	 */
	public FolderSelect getFolderSelect() {
		return _folderSelect;
	}
	
	/**
	 * @param folderSelect The folderSelect to set.
	 */
	public void setFolderSelect(FolderSelect folderSelect) {
		this._folderSelect = folderSelect;
	}
	
	/**
	 * @return Returns the scenario the user selected
	 */
	public String getSelectedScenario() {
		return _selectedScenario;
	}

	/**
	 * @param selectedScenario The scenario the user selected to set
	 */
	public void setSelectedScenario(String selectedScenario) {
		this._selectedScenario = selectedScenario;
	}

	/**
	 * @return Returns the select object for scenarios.
	 */
	public Select getScenarios() {
		return _scenarios;
	}
	
	/**
	 * @param scenarios The select object for scenarios
	 */
	public void setScenarios(Select scenarios) {
		this._scenarios = scenarios;
	}
	
	/**
	 * @return Returns the purgeOption.
	 */
	public String getPurgeOption() {
		return _purgeOption;
	}
	
	/**
     * @param purgeOption The purgeOption to set.
     */
    public void setPurgeOption(String purgeOption) {
        _purgeOption = purgeOption;
    }

    /**
     * @return Returns the deleteAfterDays.
     */
    public String getDeleteAfterDays() {
        return _deleteAfterDays;
    }
    /**
     * @param deleteAfterDays The deleteAfterDays to set.
     */
    public void setDeleteAfterDays(String deleteAfterDays) {
        _deleteAfterDays = deleteAfterDays;
    }
	
	public Map getAllDateRanges() {
		return _allDateRanges;
	}
	
	public void setAllDateRanges(Map allDRs) {
		this._allDateRanges = allDRs;
	}

	public String getCurrentStartDate() {
		return _currentStartDate;
	}

	public void setCurrentStartDate(String startDate) {
		_currentStartDate = startDate;
	}
	
	public String getCurrentEndDate() {
		return _currentEndDate;
	}

	public void setCurrentEndDate(String endDate) {
		_currentEndDate = endDate;
	}
	
	public String getTimeOp() {
		return _timeOp;
	}
	
	public void setTimeOp(String timeOp) {
		_timeOp = timeOp;
	}
		
	public void setRstCalFilter(boolean rstCalFilter){
	    _rstCalFilter = rstCalFilter;
	}

	public CalendarFilter getRelativeCalFilter(){
	    return _relativeCalFilter;
	}
	
	public Select getRelativePeriodSelect(){
		return _relativePeriodSelect;
	}
	
	public String getPeriodSelectorDisplayName(String code) {
		// The match ignores case, so "w" returns "Week(s)". A code that matches nothing, including
		// null, reaches the throw.
		for (int i = 0; i < RELATIVE_PERIOD_CODES.length; i++) {
			if (RELATIVE_PERIOD_CODES[i].equalsIgnoreCase(code)) {
				return RELATIVE_PERIOD_LABELS[i];
			}
		}
		throw new IllegalStateException("Invalid period code : <" + code + ">");
	}
	
	public boolean isPeriodSelectedGreaterThan(int relativePeriod){
		// Finds the position of the selected code and compares it with the given constant. For
		// example, with "H" selected (6), passing FIVE_MINS (2) gives true and passing DAY (7)
		// gives false. The result is false when there is no period list or the selected code is
		// not found.
		if(_relativePeriodSelect!=null){
			String code = _relativePeriodSelect.getSelectedOptionValue();
			for (int i = 0; i < RELATIVE_PERIOD_CODES.length; i++) {
				if (RELATIVE_PERIOD_CODES[i].equalsIgnoreCase(code)) {
					return i > relativePeriod;
				}
			}
		}
		return false;
	}
	
	public String getRelativeNumber(){
		return _relativeNumber;
	}
	
	public void setRelativeNumber(String nbr){
		_relativeNumber=nbr;
	}
	
	public void setRelativePeriodLabel(String value){
		_relativePeriodSelectedLabel = value;
	}
	
	public String getRelativePeriodLabel(){
		// Once the period list exists, its selected option's label wins and the value stored
		// through setRelativePeriodLabel is ignored.
		if(_relativePeriodSelect!=null)
			return _relativePeriodSelect.getSelectedOptionLabel();
		else
			return _relativePeriodSelectedLabel;
	}

	public SimpleSelector getTimeSliceApplicabilitySelector() {
		return this._timeSliceApplicabilitySelector;
	}

	public List getSelectedTimeSlices() {
		return _selectedTimeSlices;
	}

	public boolean isCalendarView() {
		// Comparing from the constant's side means a null selection gives false rather than an
		// exception.
		return DATETIMEOPTIONRECALENDAR.equals(getSelectedDateTimeType());
	}

	public SimpleSelector getCurrentEndSubHour() {
		return _currentEndSubHour;
	}

	public SimpleSelector getCurrentStartHour() {
		return _currentStartHour;
	}
	
	public SimpleSelector getCurrentEndHour() {
		return _currentEndHour;
	}
	
	public SimpleSelector getCurrentStartSubHour() {
		return _currentStartSubHour;
	}
	
	public SimpleSelector getDateTimeTypeSelector() {
		return _dateTimeTypeSelector;
	}
	
	public void setSelectedDateTimeType(String name) {
		_dateTimeTypeSelector.setSelectedOption(name);
	}
	
	public String getSelectedDateTimeType() {
		return _dateTimeTypeSelector.getSelectedOption();
	}
	
	public SimpleSelector getDateEntryTypeSelector() {
		return _dateEntryTypeSelector;
	}

	public void setSelectedTimeSlice(List timeSlice) {
		_selectedTimeslice = timeSlice;
	}
	
	public List getSelectedTimeSlice() {
		return _selectedTimeslice;
	}
	
	public boolean isDateRangeSelected() {
		// A missing selector or no selected option both count as "not a range", so only an
		// explicit range choice returns true.
		if (getDateEntryTypeSelector() == null)
			return false;
		if (getDateEntryTypeSelector().getSelectedOption() == null)
			return false;
		return getDateEntryTypeSelector().getSelectedOption().equals(DATE_ENTRY_TYPE_DATE_RANGE);
	}
	
	
	public boolean isDateTimeSelected(){		
		if(_log.isDebugEnabled()){
			_log.debug("isDateTimeScope=" + getSelectedDateTimeType());
		}
		//DateTime scope based on relative time interval
		if(DATETIMEOPTIONRELATIVE.equals(getSelectedDateTimeType())){
			if(_selectedTimeSlices == null)
				return false;
			return (_selectedTimeSlices.size() == 0) ? false : true;
		}

		//DateTime scope based on calendar dates
		if(DATETIMEOPTIONRECALENDAR.equals(getSelectedDateTimeType())){
			if(_allDateRanges == null)
				return false;
			return (_allDateRanges.size() > 0);
		}
		
		// Reached when the type selector holds neither option, for example when nothing has been
		// selected yet.
		return false;
	}					

}
