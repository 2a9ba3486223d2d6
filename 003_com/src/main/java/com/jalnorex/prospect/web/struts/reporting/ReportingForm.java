/*
 * Holds the whole state of a multi-step report definition editor as a Struts validator form. It
 * covers report type and data source, focal entity, field selection, relative or calendar
 * date-time scope, attribute, traffic, vendor and busy-hour filters, and the extended options
 * (busy hour, group by, order by, ranking, filtered N-high, rehoming, confidence factor). The
 * constructor runs init, which rebuilds each area's selectors and sub-forms; resetForm runs it
 * again after binding a new ReportDefinitionBean. Struts calls reset before it populates request
 * parameters and validate afterwards, and validation can rewrite extendedOp to the no-op code when
 * ranking input is rejected. Filter handlers are built lazily against the shared
 * ReportDefinitionBean and rebuilt when the focal entity or the definition value changes.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmBusyHour;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupByTime;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmNonStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.reporting.FieldSelectionBean;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.reporting.ReportTypeSelectionBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;
import com.jalnorex.prospect.web.struts.common.PrivatePublicTempFacade;
import com.jalnorex.prospect.web.struts.common.Select;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.LabelValueBean;
import org.apache.struts.validator.ValidatorForm;

/**
 * container for all webtier reporting requests
 */

public class ReportingForm extends ValidatorForm {

    private static final long serialVersionUID = 7540545208451284114L;

    /**
     * The logger is taken from the runtime class of the instance, so a subclass logs under its own
     * name; every debug call below is wrapped in isDebugEnabled so message strings are only built
     * when debug output is on.
     */
    Log log = LogFactory.getLog(getClass());

    /* ----------------------------------------------------------------------- */
    private String _reportName;
    private String _description;
    /**
     * Key of the stored definition document; neither init nor resetForm touches it, so it survives
     * a form reset together with _reportName and _description.
     */
    private WmDocumentForeignKey _wmReportDefPk;
     /** the current report state */
    ReportingStateBean _stateBean;
     /** if true, Report Definition is still being edited, else the finished report is being viewed */
    private boolean _showEdit = true;
    /** if true, a report run is requested immediately after a save op */
    private boolean _runRequestedAfterSave = false;


    /* ----------------------------------------------------------------------- */
    /* status variables */
    /** if true, the report definition was saved or created */
    private boolean _wasEdited;
    /**
     * Cleared by initFocalEntityArea, so choosing the focal entity again also drops the "fields
     * already chosen" status.
     */
    private boolean _fieldsSelected;
    /**
     * Cleared by initFilterArea together with the attribute, traffic and vendor handlers.
     */
    private boolean _filtersSelected;
    /** if true, Report Options were already selected */
    private boolean _optionsSelected;
    /** if true, the user asked to save a template rather than report definition */
    private boolean _isTemplate;

    /* ----------------------------------------------------------------------- */
    public static final String FIELD_OP_ADD = "add";
    public static final String FIELD_OP_DELETE = "del";
    public static final String FIELD_OP_UP = "up";
    public static final String FIELD_OP_DOWN = "down";
    /**
     * Holds one of the FIELD_OP_* codes posted with a request; it starts as null and nothing in
     * this class clears it after a request, so the caller decides when it has been handled.
     */
    private String fieldOp = null;

    /* ----------------------------------------------------------------------- */
    public static final String TIME_OP_ADD_SLICE = "add_sli";
    public static final String TIME_OP_DELETE_SLICE = "del_sli";
    public static final String TIME_OP_ADD_DAY = "add_day";
    public static final String TIME_OP_DELETE_DAY = "del_day";
    /**
     * Holds one of the TIME_OP_* codes posted with a request; it starts as null like fieldOp.
     */
    private String timeOp = null;
    /**
     * Reset to false by initComplex, which init calls on construction and on every resetForm.
     */
    private boolean complex =false;
    /* ----------------------------------------------------------------------- */
    public static final String REPTYPE_TEXT_NO_TYPE_SELECTED = "Select one...";
    public static final String REPTYPE_TEXT_ENTERPRISE_TYPE_SELECTED = "Enterprise Report";
    public static final String REPTYPE_TEXT_SYSTEM_SPECIFIC_SELECTED = "System Specific";
    /** ENTERPRISE report type was selected */
    public static final byte REPTYPE_ENTERPRISE_TYPE_SELECTED = 1;
    /** TECHNOLOGY SPECIFIC report type was selected */
    public static final byte REPTYPE_SYSTEM_SPECIFIC_SELECTED = 2;
    /** default report type if none was selected */
    public static final byte REPTYPE_DEFAULT_IF_NO_SELECTED = REPTYPE_ENTERPRISE_TYPE_SELECTED;

    /**
     * Reset to REPTYPE_DEFAULT_IF_NO_SELECTED by initTypeArea; that constant equals the enterprise
     * code, so a reset form reports the enterprise type.
     */
    private byte _selectedReportType = REPTYPE_ENTERPRISE_TYPE_SELECTED;  // default
    /** One of the Data Sources is selected */
    private boolean _isDataSourceTypeSelected = false;
    private List reportTypesLVB = null;

    /* ----------------------------------------------------------------------- */
    /** Free text box entry of field names, comma to delineate */
    private String oneLineEntryForFields = "";

    /* ----------------------------------------------------------------------- */
    private String stepSixEntitySelected;
    private List stepSixEntityList = null;

    /* ----------------------------------------------------------------------- */
    private EntitySelector focalEntitySelector;
    /**
     * Fallback name returned by getSelectedFocalEntityName only while focalEntitySelector is null;
     * resetForm sets it to the empty string when a definition is bound.
     */
    private String _focalEntitySelectedName;
    /* ----------------------------------------------------------------------- */
    private Select _dataSourceSelect;
    /**
     * Set from the selected option label by setDataSourceValue and handed to StartOfWeek when
     * getStartOfWeek builds its select, so it must be set before the week options are first read.
     */
    private String _dataSourceName;
    
    public static final String NO_ENTITY_SELECTED = "NO_ENTITY_SELECTED";

    /* ----------------------------------------------------------------------- */
    private EntityTree entityTree;
    /**
     * Cleared by initFieldsArea; reqEntityName, by contrast, is not touched by any init method.
     */
    private String curEntityName;
    private String reqEntityName;
    private Map entityMap;

    /* ----------------------------------------------------------------------- */
    private SortedFieldSelector fieldSelector;
    /**
     * Wraps fieldSelector and shows only options matching fieldFilterExpr; both are rebuilt
     * together in initFieldsArea so the filter always points at the current field selector.
     */
    private SelectorFilter filteredFieldSelector;
    private FieldSelector selectedFieldsSelector;
    private List _selectedFieldsName = null;
    /**
     * Set to "*" by initFieldsArea; the setter below also pushes the new pattern into
     * filteredFieldSelector.
     */
    private String fieldFilterExpr;

    /* ----------------------------------------------------------------------- */
    private SimpleSelector dateTimeTypeSelector;
    public static final String DATETIMEOPTIONRELATIVE = "Relative";
    public static final String DATETIMEOPTIONRECALENDAR = "Calendar";
    /**
     * The two date-time modes; isCalendarView, isDateTimeSelected and validateDateTimeSelection
     * compare the selected option text with these constants, so changing the strings changes which
     * branch runs.
     */
    private static final String[] dateTimeSimpleSelectorOptions = {
        DATETIMEOPTIONRELATIVE
        ,DATETIMEOPTIONRECALENDAR
        };
    
    /**
     * Created in initDateTimesArea, but its select list is built lazily in getStartOfWeek from the
     * data source name.
     */
    private StartOfWeek _startOfWeek;
    /**
     * Separate from selectedTimeSlices below; isDateTimeSelected looks only at selectedTimeSlices,
     * so values set here do not count as a chosen time scope.
     */
    private List _selectedTimeslice = null;

    /**
     * The four hour and sub-hour selectors are created in initDateTimesArea; the two sub-hour ones
     * are replaced by initSubHourSelectors to match the number of time slices per day.
     */
    private SimpleSelector currentStartHour;
    private SimpleSelector currentEndHour;
    private SimpleSelector currentStartSubHour;
    private SimpleSelector currentEndSubHour;

    private static final String[] startHourOptions = {
        "00","01","02","03","04","05","06","07","08","09","10",
        "11","12","13","14","15","16","17","18","19","20",
        "21","22","23"
    };

    /**
     * Unlike startHourOptions this list ends with "24", so a slice can end at the end of the day;
     * initDateTimesArea preselects "24" as the default end hour.
     */
    private static final String[] endHourOptions = {
        "00","01","02","03","04","05","06","07","08","09","10",
        "11","12","13","14","15","16","17","18","19","20",
        "21","22","23","24"
    };
    /**
     * Quarter-hour values used until initSubHourSelectors narrows or widens them for the actual
     * slice length.
     */
    private static final String[] subHourOptions = {
        "00","15","30","45"
    };

    /**
     * Recreated as an empty LinkedList by initDateTimesArea; in Relative mode isDateTimeSelected
     * is true only when this list has at least one entry.
     */
    private List selectedTimeSlices = null;

    private SimpleSelector timeSliceApplicabilitySelector;
    public static final String TIME_SLICE_APPLICABILTY_ALL = "Apply times to all dates";
    public static final String TIME_SLICE_APPLICABILTY_NEXT = "Apply times to next selected date";

    private static final String[] timeSliceApplicabilityOptions = {
        TIME_SLICE_APPLICABILTY_ALL
        , TIME_SLICE_APPLICABILTY_NEXT
    };

    /**
     * Chooses between one date and a date range; validateDateTimeSelection checks currentEndDate
     * only when the range option is selected.
     */
    private SimpleSelector dateEntryTypeSelector;
    public static String DATE_ENTRY_TYPE_ONE_DATE = "Select a single date";
    public static String DATE_ENTRY_TYPE_DATE_RANGE = "Select dates by range";

    private static String[] dateEntryTypeSelectorOptions = {
        DATE_ENTRY_TYPE_ONE_DATE,
        DATE_ENTRY_TYPE_DATE_RANGE
    };

    /* ----------------------------------------------------------------------- */
    private String relativeNumber = "";
    /** relative period select */
    private Select _relativePeriodSelect;
    /**
     * Label returned by getRelativePeriodLabel only while _relativePeriodSelect is null, that is
     * before initSubHourSelectors has run.
     */
    private String _relativePeriodSelectedLabel;
    /* ----------------------------------------------------------------------- */
    public static final int MINUTES           = 0;
    public static final int TWO_MINS          = 1;
    public static final int FIVE_MINS         = 2;
    public static final int TEN_MINS          = 3;
    public static final int QUARTER_HOUR      = 4;
    public static final int HALF_HOUR         = 5;
    public static final int HOUR              = 6;
    public static final int DAY               = 7;
    public static final int WEEK              = 8;
    public static final int MONTH             = 9;
    /**
     * Codes stored as option values in the relative period select; lookups match them
     * case-insensitively, so "d" and "D" both find the day entry at index 7.
     */
    public static final String[] RELATIVE_PERIOD_CODES = {
                                "O",
                                "B",
                                "F",
                                "T",
                                "Q",
                                "P",
                                "H",
                                "D",
                                "W",
                                "M" };

    /**
     * Display text for each code at the same index; for example index DAY gives code "D" and label
     * "Day(s)".
     */
    public static final String[] RELATIVE_PERIOD_LABELS = {
                                "Minute(s)",
                                "2 Mins",
                                "5 Mins",
                                "10 Mins",
                                "15 Mins",
                                "Half Hour(s)",
                                "Hour(s)",
                                "Day(s)",
                                "Week(s)",
                                "Month(s)" };


    /* ----------------------------------------------------------------------- */
    private CalendarFilter relativeCalFilter;
    /** instructs the calendar period to reset at post load */
    boolean rstCalFilter = false;
    /** instructs the re-homing filter to happen **/
    boolean rehomingFlag = true;
    /** instructs the confidence factor **/
    boolean confidenceFactorSet = false;


    /* ----------------------------------------------------------------------- */
    private String currentStartDate;
    /**
     * Validated only in calendar view and only when the date-range entry type is selected.
     */
    private String currentEndDate;

    /* ----------------------------------------------------------------------- */
    private Map allDateRanges;

    /* ----------------------------------------------------------------------- */
    private FieldFilterHandler _attributeFilterHandler;
    private TrafficFieldFilterHandler _trafficFilterHandler;
    /**
     * Built by getVendorFilterHandler(reportDefValue) and cleared by initFilterArea and resetForm;
     * the plain getter further down can therefore return null.
     */
    private VendorFilterHandler vendorFilterHandler = null;

    /* ----------------------------------------------------------------------- */
    /* Following Fields are for the Options */

    /** Edit Busy Hour */
    public static final String EXTENDED_OP_EDIT_BH = "b_edit";
    /** Edit Busy Hour Internal */
    public static final String EXTENDED_OP_EDIT_BH_INTERNAL = "b_edit_internal";
    /** Edit Group By */
    public static final String EXTENDED_OP_EDIT_GB = "g_edit";
    /** Edit Group By Internal*/
    public static final String EXTENDED_OP_EDIT_GB_INTERNAL = "g_edit_internal";
    /** Edit Order By */
    public static final String EXTENDED_OP_EDIT_OB = "o_edit";
    /** Edit Ranking */
    public static final String EXTENDED_OP_EDIT_RA = "r_edit";
    /** Edit Filtered N High Internal */
    public static final String EXTENDED_OP_EDIT_NH_INTERNAL = "f_edit_internal";
    /** Edit Filtered N High */
    public static final String EXTENDED_OP_EDIT_NH = "f_edit";

    /** Selected Busy Hour */
    public static final String EXTENDED_OP_SET_BH = "b_set";
    /** Selected Group By */
    public static final String EXTENDED_OP_SET_GB = "g_set";
    /** Selected Order By */
    public static final String EXTENDED_OP_SET_OB = "o_set";
    /** Selected Ranking */
    public static final String EXTENDED_OP_SET_RA = "r_set";
    /** Selected Filtered & N High */
    public static final String EXTENDED_OP_SET_NH = "f_set";

    /** Unselected Busy Hour */
    public static final String EXTENDED_OP_UNSET_BH = "b_unset";
    /** UnSelected Group By */
    public static final String EXTENDED_OP_UNSET_GB = "g_unset";
    /** UnSelected Order By */
    public static final String EXTENDED_OP_UNSET_OB = "o_unset";
    /** UnSelected Ranking */
    public static final String EXTENDED_OP_UNSET_RA = "r_unset";
    /** UnSelected Filtered & N High */
    public static final String EXTENDED_OP_UNSET_NH = "f_unset";
    
    public static final String EXTENDED_OP_SET_REHOME = "modify_rehoming";

    /** No-op: this option does not have anything special to do */
    public static final String EXTENDED_OP_NOOP = "noOp";
    
     /** Set Confidence Factor in reports */
    public static final String EXTENDED_OP_SET_CF = "cf_set";
     /** Unset Confidence Factor in reports */
    public static final String EXTENDED_OP_UNSET_CF = "cf_unset";
    
    
    /** Extended Operation Request Param */
    private String extendedOp = EXTENDED_OP_NOOP;
    /**
     * Kept as a string; when it equals "true" in any case, initBusyHourFilterHandlerIfNeeded
     * rebuilds the busy hour handler even if entity and definition value are unchanged.
     */
    private String updateBusyFilter = "false";
    
    /** the current extended operation */
    private String currentExtendedOp = EXTENDED_OP_NOOP;
    
    /** Busy Hour Request Param */
    private BusyHourForm _busyHourForm;
    /**
     * Neither init nor initFilterArea clears this handler; only resetForm with a bound definition
     * sets it to null.
     */
    private BusyHourFieldFilterHandler _busyHourFilterHandler;

    /** Ranking Request Param */
    private RankingForm _rankingForm;

    /** Filtered and N Highest Request Param */
    private FilteredNHigh _filteredNHigh;

    /* ----------------------------------------------------------------------- */
    private SimpleSelector groupByCombination;
    /** Group By Combination Options */
    private final String GROUP_BY_OPTION_NONE = "None"; // not used
    private final String GROUP_BY_OPTION_TIME = "Time"; // not used
    private final String GROUP_BY_OPTION_FIELD_ATTRIB = "Attribute";  // not used
    private final String GROUP_BY_OPTION_TIME_AND_FIELD_ATTRIB = "Time and Attribute";
    private final String GROUP_BY_OPTION_FIELD_ATTRIB_AND_TIME = "Attribute and Time";
    /**
     * The two orderings offered for group-by; initGroupByArea preselects the time-then-attribute
     * text.
     */
    private final String[] groupByCombinationOptions = new String[]{
        GROUP_BY_OPTION_TIME_AND_FIELD_ATTRIB
        ,GROUP_BY_OPTION_FIELD_ATTRIB_AND_TIME
    };
    /**
     * Starts as a selector with a single empty option; callers can swap it in through
     * setGroupByFieldSelector.
     */
    private Selector groupByFieldSelector;
    private FieldSelector groupBySelectedFieldSelector;
    /**
     * Returned by getGroupByFieldOneLiner only while groupBySelectedFieldSelector has no options;
     * it may be null.
     */
    private String _groupByFieldOneLiner;
    /**
     * No init method creates this object, so it stays null until setGroupByTime;
     * groupByStrutsReset and isAnyGoupByTimeSelected dereference it without a check.
     */
    private WmGroupByTime groupByTime;
    /**
     * Stored and returned only; nothing in this class reads it for a decision.
     */
    private int groupByTimeLowerLimit;

    /* ----------------------------------------------------------------------- */
    /* Following Fields are for Group By options */
    public static final String GROUP_BY_OP_ADD = "add";
    /**
     * Group-by operation codes; "add", "del", "up" and "down" share their text with the FIELD_OP_*
     * codes, so the two fields groupByOp and fieldOp keep them apart.
     */
    public static final String GROUP_BY_OP_REBUILD = "rebuild";
    public static final String GROUP_BY_OP_DELETE = "del";
    public static final String GROUP_BY_OP_UP = "up";
    public static final String GROUP_BY_OP_DOWN = "down";
    private String groupByOp = null;
    private List _selectedGroupBy = null;
    
    /* ----------------------------------------------------------------------- */
    /* Following Fields are for order By options */
    private FieldSelector orderByFieldSelector;
    /**
     * Recreated as an empty LinkedList by initOrderByArea; setOrderBySelectedFieldList can replace
     * it with any list.
     */
    private List orderBySelectedFieldList;

    /* ----------------------------------------------------------------------- */
    private String daSelectedFieldNames;
    private String daSelectedFieldTypes;
 
    /* ----------------------------------------------------------------------- */
    /* constructor, init & reset */
    /* ----------------------------------------------------------------------- */
    public ReportingForm() {
        if (log.isDebugEnabled()) {
            log.debug("instantiating ReportingForm");
        }
        // Running init here means every selector exists before Struts copies request parameters
        // into a new form; setters such as setFieldFilterExpr dereference these objects and would
        // fail otherwise.
        init();
    }

    /**
     * Initialize all sections
     */
    private void init() {
        // A fresh state bean is made on every init, so resetForm also drops any expand or collapse
        // state held there.
        _stateBean = new ReportingStateBean();

        initTypeArea();
        initFocalEntityArea();
        initFieldsArea();
        initDateTimesArea();
        initFilterArea();

        // There is no separate init method for the options step, so its status flag is cleared
        // here before the option sub-forms are rebuilt.
        _optionsSelected = false;
        // Passing true builds the busy hour area in its remote variant.
        initBusyHour(true);
        initGroupByArea();
        initOrderByArea();
        initRanking();
        initFilteredNHigh();
        initComplex();
        initRehoming();
    }
    public void initRehoming()
    {
      // Rehoming starts enabled; setRehome toggles it and setRehomingFlagValue sets it directly.
      rehomingFlag = true;
    }
    public void initComplex() {complex = false;}

    /**
     * Initialize Busy Hour Form
     */
    public void initBusyHour(boolean isRemote) {
        // Each call replaces the whole busy hour form, discarding any busy hour choices made
        // earlier.
        _busyHourForm = new BusyHourForm();
        _busyHourForm.initBusyHoursArea(isRemote);
    }
     /**
      * Initialize Ranking
      */
     public void initRanking() {
         // A new ranking form replaces the previous one, so ranking field and limits start from
         // their defaults.
         _rankingForm = new RankingForm();
         _rankingForm.initRankingArea();
     }

     /**
      * Initialize Filtered and N Highest Form
      */
     public void initFilteredNHigh() {
         // A new filtered N-high form replaces the previous one; validateFilteredNHigh reads this
         // object.
         _filteredNHigh = new FilteredNHigh();
         _filteredNHigh.initNHigh();

     }

    /**
     * Initialize Type Area
     */
  //Top level Report Class's Selects
    public void initTypeArea() {
        // The default type equals the enterprise type, so after init the form behaves as if the
        // enterprise report type was picked.
        _selectedReportType = REPTYPE_DEFAULT_IF_NO_SELECTED;
        _isDataSourceTypeSelected = false;

        // With the select cleared, getDataSourceValue and setDataSourceValue throw until a new
        // select is set through setDataSourceSelect.
        _dataSourceSelect = null;
    }

    /* ----------------------------------------------------------------------- */
  //Top Level Focal Entity Stuff
    public void initFocalEntityArea() {
        _fieldsSelected = false;
        // With no selector, getSelectedFocalEntityName falls back to _focalEntitySelectedName and
        // isEntitySelected returns false.
        focalEntitySelector = null;
    }

    /* ----------------------------------------------------------------------- */
    public void initFieldsArea() {
      // "*" lets every field through the filter until the user enters a narrower pattern.
      fieldFilterExpr = "*";

        oneLineEntryForFields = "";
        // Clearing the tree makes getEntityHierarchyOptions log a warning and return an empty list
        // until setEntityTree is called.
        entityTree = null;
        curEntityName = null;
        entityMap = null;

        fieldSelector = new SortedFieldSelector();
        // The filter must be built after fieldSelector so it wraps the new instance rather than
        // the one from before the reset.
        filteredFieldSelector = new SelectorFilter(fieldSelector, fieldFilterExpr);
        selectedFieldsSelector = new FieldSelector();
        // Selected fields are written with fully qualified names, matching the Entity.field form
        // that setOneLineEntryForFields produces.
        selectedFieldsSelector.setWriteFullyQualifiedNames(true);
    }


    /**
     * Initialize Date Time Area
     */
  //Date & Time Area
    public void initDateTimesArea() {

        if (log.isDebugEnabled()) {
            log.debug("Started initialization of date time section in reporting form...");
        }
        // Calendar filter reset is off by default; setRstCalFilter can switch it on.
        rstCalFilter = false;
        dateTimeTypeSelector = new SimpleSelector(dateTimeSimpleSelectorOptions);

        // A new StartOfWeek has no select yet, so the next getStartOfWeek builds one from the
        // current data source name.
        _startOfWeek = new StartOfWeek();

        currentStartHour = new SimpleSelector(startHourOptions);
        currentStartSubHour = new SimpleSelector(subHourOptions);

        // The end hour selector uses the list that includes "24", and "24" is preselected below so
        // a new time slice runs to the end of the day.
        currentEndHour = new SimpleSelector(endHourOptions);
        currentEndSubHour = new SimpleSelector(subHourOptions);
        
        //set default end hour to 24
        currentEndHour.setSelectedOption("24");

        selectedTimeSlices = new LinkedList();
        timeSliceApplicabilitySelector = new SimpleSelector(timeSliceApplicabilityOptions);

        // The relative period select stays null until initSubHourSelectors runs; meanwhile
        // getRelativePeriodLabel returns the stored label and isPeriodSelectedGreaterThan returns
        // false.
        _relativePeriodSelect = null;

        relativeCalFilter = new CalendarFilter();

        // An empty relative number is accepted by validateDateTimeSelection; only non-empty text
        // has to parse as an integer.
        relativeNumber = "";

        dateEntryTypeSelector = new SimpleSelector(dateEntryTypeSelectorOptions);

        // Date ranges start empty, so in Calendar mode isDateTimeSelected returns false until a
        // range is added.
        allDateRanges = new HashMap();

        if (log.isDebugEnabled()) {
            log.debug("Finished initialization of date time section in reporting form.");
        }
    }

    /**
     * Initialize Sub Hour Selectors
     * @param timeSlices number of time slices per day
     */
    public void initSubHourSelectors(int timeSlices) {
        // The slice count per day decides the sub-hour steps: up to 24 slices gives only "00", 48
        // gives half hours, 96 (24 times 4) gives quarter hours and 288 (24 times 12) gives
        // five-minute steps. Any other count, such as 144 or 1440, leaves the current sub-hour
        // selectors as they are, but the relative period select is still rebuilt at the end of the
        // method.
        if ( timeSlices <= 24 ) {
            currentStartSubHour = new SimpleSelector(new String[] {"00"});
            currentEndSubHour = new SimpleSelector(new String[] {"00"});
        } else if ( timeSlices == 48 ) {
            currentStartSubHour = new SimpleSelector(new String[] {"00", "30"});
            currentEndSubHour = new SimpleSelector(new String[] {"00", "30"});
        } else if ( timeSlices == 96 ) {
            currentStartSubHour = new SimpleSelector(new String[] {"00", "15", "30", "45"});
            currentEndSubHour = new SimpleSelector(new String[] {"00", "15", "30", "45"});
        } else if ( timeSlices == 288 ) {
            currentStartSubHour = new SimpleSelector(new String[] {"00", "05", "10", "15", "20",
                                                                    "25", "30", "35", "40", "45",
                                                                    "50", "55"});
            currentEndSubHour = new SimpleSelector(new String[] {"00", "05", "10", "15", "20",
                                                                    "25", "30", "35", "40", "45",
                                                                    "50", "55"});
        }

        //init relative period label combobox:
        initRelativePeriodSelect(timeSlices);
    }


    /**
     * Initialize Relative Period Select
     * @param timeSlices number of time slices per day
     */
    private void initRelativePeriodSelect(int timeSlices) {
        // A new Select is built on every call, so repeated calls for different slice counts do not
        // pile up options.
        _relativePeriodSelect = new Select();
        // add the periods at least as long as one time slice:
        switch (timeSlices) {
            // The cases fall through on purpose: a finer slicing adds its own period and then
            // every coarser one down to half hours. For example 96 slices (15 minutes) adds "15
            // Mins" and "Half Hour(s)" only, 1440 adds all six short periods, and 24 or any
            // unlisted count adds none of them, so periods shorter than one slice are not offered.
            case 1440:
                _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[0],RELATIVE_PERIOD_CODES[0], RELATIVE_PERIOD_LABELS[0]);
            case 720:
                _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[1],RELATIVE_PERIOD_CODES[1], RELATIVE_PERIOD_LABELS[1]);
            case 288:
                _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[2],RELATIVE_PERIOD_CODES[2], RELATIVE_PERIOD_LABELS[2]);
            case 144:
                _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[3],RELATIVE_PERIOD_CODES[3], RELATIVE_PERIOD_LABELS[3]);
            case 96:
                _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[4],RELATIVE_PERIOD_CODES[4], RELATIVE_PERIOD_LABELS[4]);
            case 48:
                _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[5],RELATIVE_PERIOD_CODES[5], RELATIVE_PERIOD_LABELS[5]);
                // The only break in the fall-through chain, placed after the half-hour case so
                // execution never drops into the default branch from a listed count.
                break;
            default:
                //nop
                break;
        }
      // Hour, Day, Week and Month are offered for every slice count, and the select then defaults
      // to the Day code.
      _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[6],RELATIVE_PERIOD_CODES[6], RELATIVE_PERIOD_LABELS[6]);
      _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[7],RELATIVE_PERIOD_CODES[7], RELATIVE_PERIOD_LABELS[7]);
      _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[8],RELATIVE_PERIOD_CODES[8], RELATIVE_PERIOD_LABELS[8]);
      _relativePeriodSelect.addOption(RELATIVE_PERIOD_LABELS[9],RELATIVE_PERIOD_CODES[9], RELATIVE_PERIOD_LABELS[9]);

      //set default:
      _relativePeriodSelect.setSelectedOptionValue(RELATIVE_PERIOD_CODES[DAY]);
    }

    /** if the focal entity changed, the attribute filter handler reloads only attributes of the focal entity. */
    public void initAttributeFilterHandlerIfNeeded(WmReportDefValue reportDefValue) throws LocalizedException {

        if (log.isDebugEnabled()) {
            log.debug("initAttributeFilterHandlerIfNeeded() starting");
        }

        // Needs a bound report definition whose focal entity bean has a selected entity; the
        // equals call below dereferences that entity whenever a handler already exists.
        WmReportDefUtilityManager reportDefUtilityManager = getReportDefinition().fetchReportDefUtilityManager();
        WmApiEntity focalEntity = getReportDefinition().getFocalEntityBean().getSelectedEntity();

        FieldFilterHandler attributeFilterHandler = getAttributeFilterHandler();
        boolean isNewAttributeFilterHandlerNeeded = false;
        // A new handler is needed when none exists, when the focal entity differs by equals, or
        // when the definition value is a different object; the last check uses reference identity,
        // so an equal but distinct value still forces a rebuild.
        if (attributeFilterHandler == null) {
            if (log.isDebugEnabled()) {
                log.debug("instantiating new attribute FieldFilterHandler (existing handler is null)");
            }
            isNewAttributeFilterHandlerNeeded = true;
        } else if (!focalEntity.equals(attributeFilterHandler.getEntity())) {
            if (log.isDebugEnabled()) {
                log.debug("re-instantiating new attribute FieldFilterHandler (focal entity changed)");
            }
            isNewAttributeFilterHandlerNeeded = true;
        } else if (reportDefValue != attributeFilterHandler.getReportDefValue()) {
            if (log.isDebugEnabled()) {
                log.debug("re-instantiating new attribute FieldFilterHandler (reportDefValue changed)");
            }
            isNewAttributeFilterHandlerNeeded = true;
        }

        if (isNewAttributeFilterHandlerNeeded) {
            attributeFilterHandler = new FieldFilterHandler(focalEntity,
                                        reportDefValue, reportDefUtilityManager, this);
            // The handler has to be stored in the field before the last step of this branch, which
            // reads _attributeFilterHandler directly to preselect the focal entity name.
            setAttributeFilterHandler(attributeFilterHandler);
            // Registering on the field selection bean lets the handler react when the selected
            // fields change.
            getReportDefinition().getFieldSelectionBean().registerSelectionChangeListener(attributeFilterHandler);
            // Preselects the entity list with getSelectedFocalEntityName, which is the selector's
            // option or the stored fallback name.
            _attributeFilterHandler.getEntitySelect().setSelectedOptionValue(getSelectedFocalEntityName());
        } else {
            if (log.isDebugEnabled()) {
                log.debug("the attribute FieldFilterHandler exists and contains the current entity (no instantiation needed)");
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("initAttributeFilterHandlerIfNeeded() returning");
        }
    }

    /** if the focal entity changed, the traffic filter handler reloads only attributes of the focal entity. */
    public void initTrafficFilterHandlerIfNeeded(WmReportDefValue reportDefValue) throws LocalizedException {

        if (log.isDebugEnabled()) {
            log.debug("initTrafficFilterHandlerIfNeeded() starting");
        }

        // Same preconditions as the attribute handler: a bound definition with a selected focal
        // entity.
        WmReportDefUtilityManager reportDefUtilityManager = getReportDefinition().fetchReportDefUtilityManager();
        WmApiEntity focalEntity = getReportDefinition().getFocalEntityBean().getSelectedEntity();

        TrafficFieldFilterHandler trafficFilterHandler = getTrafficFilterHandler();
        boolean isNewTrafficFilterHandlerNeeded = false;
        // Same rebuild rules as the attribute handler: missing handler, changed focal entity by
        // equals, or a different definition value object by identity.
        if (trafficFilterHandler == null) {
            if (log.isDebugEnabled()) {
                log.debug("instantiating new traffic FieldFilterHandler (existing handler is null)");
            }
            isNewTrafficFilterHandlerNeeded = true;
        } else if (!focalEntity.equals(trafficFilterHandler.getEntity())) {
            if (log.isDebugEnabled()) {
                log.debug("re-instantiating new traffic FieldFilterHandler (focal entity changed)");
            }
            isNewTrafficFilterHandlerNeeded = true;
        } else if (reportDefValue != trafficFilterHandler.getReportDefValue()) {
            if (log.isDebugEnabled()) {
                log.debug("re-instantiating new traffic FieldFilterHandler (reportDefValue changed)");
            }
            isNewTrafficFilterHandlerNeeded = true;
        }

        if (isNewTrafficFilterHandlerNeeded) {
            // Unlike the attribute handler, no entity is preselected here; the new handler is
            // stored and then registered for field selection changes.
            trafficFilterHandler = new TrafficFieldFilterHandler(focalEntity,
                                        reportDefValue, reportDefUtilityManager, this);
            setTrafficFilterHandler(trafficFilterHandler);
            getReportDefinition().getFieldSelectionBean().registerSelectionChangeListener(trafficFilterHandler);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("the traffic FieldFilterHandler exists and contains the current entity (no instantiation needed)");
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("initTrafficFilterHandlerIfNeeded() returning");
        }
    }

    /**
     * this is lazy init, if the focal entity and the kpi fields do not change nothing will be done
     */
    VendorFilterHandler getVendorFilterHandler(WmReportDefValue reportDefValue) throws LocalizedException {

        // Reuses the vendor handler only while its data context matches: same focal entity and the
        // same selected KPI fields.
        WmApiEntity focalEntity = getReportDefinition().getFocalEntityBean().getSelectedEntity();

        FieldSelectionBean fieldBean = getReportDefinition().getFieldSelectionBean();
        WmReportField[] kpiFields = null;
        WmReportFieldList fieldList = fieldBean.getSelectedFields();
        // With no selected field list kpiFields stays null; Arrays.equals treats two null arrays
        // as equal, so a handler built with null fields can still be reused.
        if (fieldList != null) {
            kpiFields = fieldList.getFields();
        }

        // Arrays.equals compares element by element with equals, so the same fields in another
        // order count as a change and produce a new handler.
        if (vendorFilterHandler != null && focalEntity.equals(vendorFilterHandler.getFocalEntity())
                && Arrays.equals(kpiFields, vendorFilterHandler.getKpiFields()) ) {
            // vendor filter exists and the data context is not new (focal entity, kpi fields)
            return vendorFilterHandler;
        }

        WmReportDefUtilityManager reportDefUtilityManager = getReportDefinition().fetchReportDefUtilityManager();

        // The old handler is removed from the focal entity bean's listeners before it is replaced,
        // so only the current vendor handler receives focal entity changes.
        if (vendorFilterHandler != null) {
            getReportDefinition().getFocalEntityBean().removeSelectionChangeListener(vendorFilterHandler);
        }

        vendorFilterHandler = new VendorFilterHandler(reportDefValue, reportDefUtilityManager, focalEntity, kpiFields);
        // Vendor handlers listen on the focal entity bean, whereas attribute and traffic handlers
        // listen on the field selection bean.
        getReportDefinition().getFocalEntityBean().registerSelectionChangeListener(vendorFilterHandler);

        return vendorFilterHandler;
    }

    /** if the focal entity changed, a new FieldFilterHandler reloads only attributes of the focal entity. */
    public void initBusyHourFilterHandlerIfNeeded(WmReportDefValue reportDefValue) throws LocalizedException {

        if (log.isDebugEnabled()) {
            log.debug("initBusyHourFilterHandlerIfNeeded() starting");
        }

        // Same preconditions as the other handler init methods: a bound definition with a selected
        // focal entity.
        WmReportDefUtilityManager reportDefUtilityManager = getReportDefinition().fetchReportDefUtilityManager();
        WmApiEntity focalEntity = getReportDefinition().getFocalEntityBean().getSelectedEntity();

        BusyHourFieldFilterHandler busyHourFilterHandler = getBusyHourFilterHandler();
        boolean isNewFieldFilterHandlerNeeded = false;
        // Rebuild rules match the attribute handler, plus one more case driven by the
        // updateBusyFilter request value.
        if (busyHourFilterHandler == null) {
            if (log.isDebugEnabled()) {
                log.debug("instantiating new BusyHourFieldFilterHandler (existing handler is null)");
            }
            isNewFieldFilterHandlerNeeded = true;
        }
        else if (!focalEntity.equals(busyHourFilterHandler.getEntity())) {
            if (log.isDebugEnabled()) {
                log.debug("re-instantiating new FieldFilterHandler (focal entity changed)");
            }
            isNewFieldFilterHandlerNeeded = true;
        } else if (reportDefValue != busyHourFilterHandler.getReportDefValue()) {
            if (log.isDebugEnabled()) {
                log.debug("re-instantiating new busy hour FieldFilterHandler (reportDefValue changed)");
            }
            isNewFieldFilterHandlerNeeded = true;
        } else if(getUpdateBusyFilter().equalsIgnoreCase("true")) {
            if (log.isDebugEnabled()) {
                log.debug("re-instantiating new busy hour FieldFilterHandler (reportDefValue changed)");
            }
            isNewFieldFilterHandlerNeeded = true;
        }
        
        if (isNewFieldFilterHandlerNeeded) {
            // The new handler is fully prepared, with entity preselected, field list filled and
            // filter rows reloaded, before it is stored, so the field never holds a half-built
            // handler. It is not registered as a selection listener.
            busyHourFilterHandler = new BusyHourFieldFilterHandler(focalEntity,
                                        reportDefValue, reportDefUtilityManager, this);            
            busyHourFilterHandler.getEntitySelect().setSelectedOptionValue(focalEntity.getEntityName());
            busyHourFilterHandler.populateFieldSelect();
            busyHourFilterHandler.reloadSelectedFilterList();
            setBusyHourFilterHandler(busyHourFilterHandler);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("the BusyHourFieldFilterHandler exists and contains the current entity (no instantiation needed)");
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("initBusyHourFilterHandlerIfNeeded() returning");
        }
    }

    /**
     * Dropping the attribute, traffic and vendor handlers makes the next init call or
     * getVendorFilterHandler build fresh ones; the busy hour handler is kept.
     */
    public void initFilterArea() {

        if (_attributeFilterHandler != null) {
            _attributeFilterHandler = null;

        }

        if (_trafficFilterHandler != null) {
            _trafficFilterHandler = null;
        }

        vendorFilterHandler = null;

        _filtersSelected = false;
    }

    public void initGroupByArea() {
        // The combination selector starts on time-then-attribute; setGroupByTime later switches it
        // to "1" or "2" based on the stored time-first flag.
        groupByCombination = new SimpleSelector(groupByCombinationOptions, true);
        groupByCombination.setSelectedOption(GROUP_BY_OPTION_TIME_AND_FIELD_ATTRIB);

        groupByFieldSelector = new SimpleSelector(new String[]{""});
        // Group-by fields are written fully qualified, like the selected report fields.
        groupBySelectedFieldSelector = new FieldSelector();
        groupBySelectedFieldSelector.setWriteFullyQualifiedNames(true);
    }

    public void initOrderByArea() {
        orderByFieldSelector = new FieldSelector();
        orderBySelectedFieldList = new LinkedList();
    }

    /**
     * Struts calls reset before copying request parameters into the form. Checkbox-like state is
     * cleared only when the request carries the matching marker parameter, so pages that post this
     * form without those inputs do not wipe the calendar filter or group-by time choices.
     */
    public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {

        super.reset(actionMapping, httpServletRequest);

        if (httpServletRequest.getParameter("rstCalFilter") != null) {
            relativeCalFilter.strutsReset();
        }

        // groupByStrutsReset needs groupByTime to be set already, so a request with rstGroupBy
        // must come after setGroupByTime.
        if (httpServletRequest.getParameter("rstGroupBy") != null) {
            groupByStrutsReset();
        }
        
        // Each filter handler that exists is reset before population so it can take the freshly
        // posted values.
        if(_attributeFilterHandler!=null) _attributeFilterHandler.reset();
        
        if(_trafficFilterHandler!=null) _trafficFilterHandler.reset();    
        
        if(vendorFilterHandler!=null) vendorFilterHandler.reset();
        
        if(_busyHourFilterHandler!=null) _busyHourFilterHandler.reset();
        
        if(_filteredNHigh!=null);        
        
    }

    /**
     * Resets reporting form
     */
    public void resetForm() {
        // Keeps the current report definition and rebuilds every area from scratch.
        resetForm(null);
    }
    
    /** reinitializes reporting form with specified report definition bean */
    public void resetForm(ReportDefinitionBean newRepDefBean) {
        
        // A null argument keeps whatever definition is already bound.
        if (newRepDefBean != null) {
            setReportDefinition(newRepDefBean);
        }

        // Handler clean-up and definition reset happen only when a definition is bound; init below
        // runs in both cases.
        if (_reportDefinition != null) {
            _focalEntitySelectedName = "";  // reset to default, see getSelectedFocalEntityName()
            // The definition is reset with its own current value, so it stays bound to the same
            // report data while its beans return to their start state.
            _reportDefinition.reset(_reportDefinition.getReportDefValue());

            // Clearing the handlers makes the next init call rebuild them against the reset
            // definition instead of keeping rows that belong to the old one.
            _attributeFilterHandler = null;  // init filter handler with data of new report definition
            _trafficFilterHandler   = null; // init filter handler with data of new report definition
            vendorFilterHandler = null;
            _busyHourFilterHandler = null;
            _filteredNHigh = null;            
        }

        // init does not touch report name, description, key, edited and template flags, extended
        // op values, groupByTime or the confidence flag, so those survive a reset.
        init();
    }

    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    /* getters / setters */
    /* ----------------------------------------------------------------------- */

    public String getReportName() {
        return _reportName;
    }                       

    public void setReportName(String name) {
        _reportName = name;
    }                       

    public String getDescription() {
        return _description;
    }                       

    public void setDescription(String desc) {
        _description = desc;
    }                       

    public WmDocumentForeignKey getWmReportDefPk() {
        return _wmReportDefPk ;
    }
    
    public void setWmReportDefPk(WmDocumentForeignKey wmReportDefPk) {
        _wmReportDefPk = wmReportDefPk;
    }
    /** gets the current state */
    public ReportingStateBean getState() {
        return _stateBean;
    }
    /** Request param to instruct the Expanded Div */
    public void setFieldsExpanded(String state) {
        // Boolean.valueOf gives TRUE only for "true" in any case; null or any other text gives
        // FALSE.
        if (log.isDebugEnabled()) {
            log.debug("REPORTING FORM SETTING REQ EXPANDED:" + state);
            log.debug("bool:" + Boolean.valueOf(state).booleanValue());
        }
        getState().setReqFieldsExpanded(Boolean.valueOf(state));
    }

    /** Request param instructing the screen on how to expand/collapse */
    public void setReqState(String state) {
        getState().setReqState(state);
    }

    public Select getDataSourceSelect() {
        return _dataSourceSelect;
    }

    public void setDataSourceSelect(Select s) {
        _dataSourceSelect = s;
    }

    /**
     * sets the data source by it's value
     */
    public void setDataSourceValue(String value) {
        // Needs a data source select to be set; the display name is copied from the chosen
        // option's label so _dataSourceName follows the selection.
        _dataSourceSelect.setSelectedOptionValue(value);
        setDataSourceName(_dataSourceSelect.getSelectedOptionLabel());
    }

    public String getDataSourceValue() {
        // Throws if no data source select has been set since initTypeArea cleared it.
        return _dataSourceSelect.getSelectedOptionValue();
    }

    public void setDataSourceName(String name) {
        _dataSourceName = name ;
    }

    public String getDataSourceName() {
        return _dataSourceName ;
    }
    
    public boolean isDataSourceStepSelected() {
        return _isDataSourceTypeSelected;
    }
    public void setEdited()
    {
      // Only sets the flag to true; no method here clears it, and init leaves it alone.
      _wasEdited = true;
    }
    public boolean isDefinitionEdited() {
        return _wasEdited ;
    }

    /**
     * sets that the data source step is selected
     */
    public void setIsDataSourceSelected(boolean selected) {
        this._isDataSourceTypeSelected = selected;
    }

    public EntitySelector getFocalEntitySelector() {
        return focalEntitySelector;
    }

    public void setFocalEntitySelector(EntitySelector selector) {
        focalEntitySelector = selector;
    }

    public void setSelectedFocalEntityName(String name) {
        _focalEntitySelectedName = name;
    }

    /**
     * returns the current selected entity name. If the focalEntitySelector exists, its selected option
     * is returned; otherwise the value set via setSelectedFocalEntityName is returned.
     */
    public String getSelectedFocalEntityName() {
        if (focalEntitySelector != null) {
            return focalEntitySelector.getSelectedOption();
        }
        return _focalEntitySelectedName;
    }

    public FieldSelector getFieldSelector() {
        return fieldSelector;
    }

    /**
     * the selector is not null and an option is selected
     */
    public boolean isEntitySelected() {
        // True only when a selector exists and has an option chosen; the fallback name set through
        // setSelectedFocalEntityName does not count.
        return  focalEntitySelector != null
                && focalEntitySelector.getSelectedOption() != null;
    }

    /**
     * sets a string representation of the specified set of fields in oneLineEntryForFields
     */
    public void setOneLineEntryForFields(WmReportField[] reportFields) {
        // Builds "Entity.field" entries joined by ", "; for example fields a.x and b.y give "a.x,
        // b.y". A null or empty array yields the empty string.
        String oleff = "";
        if (reportFields != null) {
            StringBuffer buff = new StringBuffer();
            for (int i=0; i< reportFields.length; i++) {
                buff.append(reportFields[i].getEntityName());
                buff.append(".");
                buff.append(reportFields[i].getFieldName());
                buff.append(", ");
            }
            if (buff.length() > 0) {
                // Cuts the last two characters, the trailing ", " appended after the final field.
                oleff = buff.toString().substring(0, buff.length()-2);
            }
        }
        setOneLineEntryForFields(oleff);
    }

    public void setOneLineEntryForFields(String oneLineEntryForFields) {
        this.oneLineEntryForFields = oneLineEntryForFields;
    }

    public void setRehome()
    {
      // Each call flips the flag, so two calls in a row restore the original value.
      if(rehomingFlag)
        rehomingFlag=false;
      else
        rehomingFlag=true;
      if(log.isDebugEnabled())
        log.debug("Set rehoming to "+rehomingFlag );
    }

    public void setRehomingFlag(boolean rehomeFlag)
    {
     //intentionally does nothing
    }

    /**
     * Sets the flag directly, unlike setRehome, which toggles it.
     */
    public void setRehomingFlagValue(boolean rehomeOk)
    {
      rehomingFlag = rehomeOk;
    }

    public boolean getRehomingFlag()
    {
      return rehomingFlag;
    }

    /**
     * Returns the flag as the text "true" or "false".
     */
    public String getRehomeText()
    {
      if(rehomingFlag)
        return "true";
      else
        return "false";
    }

    public boolean isRehomeAvailable()
    {
      // The loop only writes each hierarchy option's label and value to the debug log; the method
      // returns true in every case.
      List hierarcyList = getEntityHierarchyOptions();
      for(Iterator it=hierarcyList.iterator();it.hasNext();)
      {
        LabelValueBean lvb = (LabelValueBean)it.next();
        if(log.isDebugEnabled())
        {
          log.debug("LABEL IS "+lvb.getLabel()+"Value is "+lvb.getValue());
        }
      }
      return true;
    }

    public SimpleSelector getDateEntryTypeSelector() {
        return dateEntryTypeSelector;
    }

    public void setSelectedFieldsName(List fields) {
        this._selectedFieldsName = fields;
    }

    public List getSelectedFieldsName() {
        return _selectedFieldsName;
    }

    /**
     * true if any field is logically selected.<br>
     */
    public boolean isFieldSelected() {
        return _fieldsSelected;
    }
    /**
     * sets that one or more fields are selected
     */
    public void setIsFieldSelected(boolean selected) {
        this._fieldsSelected = selected;
    }

    public void setEntityTree(EntityTree entityTree) {
        this.entityTree = entityTree;
    }

    public List getEntityHierarchyOptions() {
        // Returns an empty list instead of null so callers can iterate without a null check.
        if(entityTree == null) {
            log.warn("Something tried to look up entity hierarchy options, but entity tree is null!");
            return new ArrayList();
        }
        return entityTree.getEntityHierarchyOptions();
    }

    public EntityTree getEntityTree() {
        return entityTree;
    }

    public String getCurEntityName() {
        return curEntityName;
    }

    public void setCurEntityName(String currentEntityForFields) {
        curEntityName = currentEntityForFields;
    }
    public String getReqEntityName() {
        return reqEntityName;
    }

    public void setReqEntityName(String reqEntityForFields) {
        reqEntityName = reqEntityForFields;
    }
    public void setEntityMap(Map entityMap) {
        this.entityMap = entityMap;
    }
    public Map getEntityMap() {
        return entityMap;
    }

    public FieldSelector getSelectedFieldsSelector() {
        return selectedFieldsSelector;
    }

    public void setSelectedFieldsSelector(FieldSelector selectedFieldsSelector) {
        this.selectedFieldsSelector = selectedFieldsSelector;
    }

    public String getFieldOp() {
        return fieldOp;
    }

    public void setFieldOp(String fieldOp) {
        this.fieldOp = fieldOp;
    }
    public boolean getComplex() { return complex;}
    public void setComplex(boolean complex) {
     this.complex = complex;
    }

    public String getFilteredFieldSelectorStyleClass() {
        // Style class name is built from the nominal width, giving "input350".
        final float NOMINAL_CSS_PIXEL_WIDTH = 350;
        final String NOMINAL_CSS_CLASS = "input" + (int) NOMINAL_CSS_PIXEL_WIDTH;

        // Finds the longest option label in the filtered view to estimate the list width.
        Collection options = filteredFieldSelector.getOptions();
        java.util.Iterator i = options.iterator();
        int maxStringLength = 0;
        while(i.hasNext())
        {
            LabelValueBean optionLVB = (LabelValueBean) i.next();
            int length = optionLVB.getLabel().length();

            if(length > maxStringLength) { maxStringLength = length; }
        }

        // If the longest label would be wider than 350 px no class is returned, so the list is not
        // held to the fixed width; otherwise "input350" is returned.
        if (isStringOfStandardFontSizeTooShortForCSSPixelWidth(maxStringLength, NOMINAL_CSS_PIXEL_WIDTH)){
            return "";
        } else {
            return NOMINAL_CSS_CLASS;
        }
    }

    public String getSelectedFieldsSelectorStyleClass() {
        final float NOMINAL_CSS_PIXEL_WIDTH = 350;
        final String NOMINAL_CSS_CLASS = "input" + (int) NOMINAL_CSS_PIXEL_WIDTH;


        // Same width estimate as getFilteredFieldSelectorStyleClass, applied to the selected
        // fields list.
        Collection options = selectedFieldsSelector.getOptions();
        java.util.Iterator i = options.iterator();
        int maxStringLength = 0;
        while(i.hasNext())
        {
            LabelValueBean optionLVB = (LabelValueBean) i.next();
            int length = optionLVB.getLabel().length();

            if(length > maxStringLength) { maxStringLength = length; }
        }

        if (isStringOfStandardFontSizeTooShortForCSSPixelWidth(maxStringLength, NOMINAL_CSS_PIXEL_WIDTH)){
            return "";
        } else {
            return NOMINAL_CSS_CLASS;
        }
    }

    /** Estimates whether a text of the specified length, in standard font size, is wider than the given width.
        Use it only when this approximation makes sense, e.g. if you don't know the real size of the text (since it is a dynamic selector).
        @returns true if <code>stringLength * PIXELS_PER_CHAR &gt; nominalCSSWidth</code>
        @param stringLength length of the text string in chars
        @param nominalCSSWidth width (in pixels) reserved for displaying text in the HTML
     */
    protected static final boolean isStringOfStandardFontSizeTooShortForCSSPixelWidth(int stringLength, float nominalCSSWidth){

        // With this factor a 24-character label is estimated at about 342.9 px, which fits in 350,
        // while 25 characters give about 357.1 px and the method returns true.
        final float PIXELS_PER_CHAR = 14.285714F;
        float estimatedStringLengthInPixels = (stringLength * PIXELS_PER_CHAR);

        return (estimatedStringLengthInPixels > nominalCSSWidth);
    }

    public String getCurrentStartDate() {
        return currentStartDate;
    }

    public void setCurrentStartDate(String currentStartDate) {
        this.currentStartDate = currentStartDate;
    }

    public String getCurrentEndDate() {
        return currentEndDate;
    }

    public void setCurrentEndDate(String currentEndDate) {
        this.currentEndDate = currentEndDate;
    }

    public String getTimeOp() {
        return timeOp;
    }

    public void setTimeOp(String timeOp) {
        this.timeOp = timeOp;
    }

    public String getOneLineEntryForFields() {
        return oneLineEntryForFields;
    }
    public void setRstCalFilter(boolean rstCalFilter) {
        this.rstCalFilter = rstCalFilter;
    }

    public CalendarFilter getRelativeCalFilter() {
        return relativeCalFilter;
    }

    public Select getRelativePeriodSelect() {
        return _relativePeriodSelect;
    }

    /**
     * Get the UI displayed label for this period code.
     * throws an Illegal state if the code is not part of RELATIVE_PERIOD_CODES
     */
    public String getPeriodSelectorDisplayName(String code){
        // The match ignores case, so "w" returns "Week(s)"; any code not in the list, null
        // included, ends in an IllegalStateException.
        for (int i = 0; i < RELATIVE_PERIOD_CODES.length; i++) {
            if (RELATIVE_PERIOD_CODES[i].equalsIgnoreCase(code)){
                return RELATIVE_PERIOD_LABELS[i];
            }
        }

        throw new IllegalStateException("Invalid period code : <" + code + ">");
    }

    /**
     * @return true if the selected relative period code is after the relativePeriod value
     * the relativePeriods intervals are order naturally thus the code positions are used for comparison.
     */
    public boolean isPeriodSelectedGreaterThan(int relativePeriod){

        // Without a select the result is false, and an unknown selected code also falls through to
        // false.
        if ( _relativePeriodSelect != null){
            String code = _relativePeriodSelect.getSelectedOptionValue();

            for (int i = 0; i < RELATIVE_PERIOD_CODES.length; i++) {
                if (RELATIVE_PERIOD_CODES[i].equalsIgnoreCase(code)){
                    // Compares array positions, for example selected "W" (index 8) against DAY (7)
                    // gives true, and "H" (index 6) gives false.
                    return i > relativePeriod;
                }
            }
        }

        // undetermined
        return false;
    }



    public String getRelativeNumber() {
        return relativeNumber;
    }

    public void setRelativeNumber(String relativeNumber) {
        this.relativeNumber = relativeNumber;
    }


    public void setRelativePeriodLabel(String label) {
        _relativePeriodSelectedLabel = label;
    }

    /**
     * returns the label selected in the relative period select, or the label set directly if there is no select
     */
    public String getRelativePeriodLabel() {
        // Prefers the live select's label; the stored label is used only before the select exists.
        if (_relativePeriodSelect != null) {
            return _relativePeriodSelect.getSelectedOptionLabel();
        } else {
            return _relativePeriodSelectedLabel;
        }
    }

    public SimpleSelector getTimeSliceApplicabilitySelector() {
        return timeSliceApplicabilitySelector;
    }

    public List getSelectedTimeSlices() {
        return selectedTimeSlices;
    }

    /**
     * @return true iff the UI for Datetime section will display the DateRanges (from-to)
     */
    public boolean isCalendarView() {
        return DATETIMEOPTIONRECALENDAR.equals(getSelectedDateTimeType());
    }

    public SimpleSelector getCurrentEndSubHour() {
        return currentEndSubHour;
    }


    public SimpleSelector getCurrentStartHour() {
        return currentStartHour;
    }


    public SimpleSelector getCurrentEndHour() {
        return currentEndHour;
    }


    public SimpleSelector getCurrentStartSubHour() {
        return currentStartSubHour;
    }

    public SimpleSelector getDateTimeTypeSelector() {
        return dateTimeTypeSelector;
    }

    public void setSelectedDateTimeType(String name) {
        dateTimeTypeSelector.setSelectedOption(name);
    }


    public StartOfWeek getStartOfWeek() {

        // The select is built lazily, or rebuilt after the reset flag is set, using the current
        // data source name; the first option is preselected and the reset flag cleared so later
        // calls return the same select.
        if ( _startOfWeek.getSelect()==null || _startOfWeek.isReset() ) {
            _startOfWeek.setDataSourceName(_dataSourceName);
            _startOfWeek.setSelect();
            _startOfWeek.getSelect().setSelectedOptionIndex(0); // select first option
            _startOfWeek.setReset(false);
        }
        return _startOfWeek;
    }

    /**
     * sets the start-of-week value<br>
     * @see #getStartOfWeek
     */
    public void setStartOfWeek(StartOfWeek sow) {
        _startOfWeek = sow;
    }

    public String getSelectedDateTimeType() {
        return dateTimeTypeSelector.getSelectedOption();
    }


    public void setSelectedTimeSlice(List timeSlice) {
        this._selectedTimeslice = timeSlice;
    }    

    public List getSelectedTimeSlice() {
        return _selectedTimeslice;
    }

    public boolean isDateTimeSelected() {
        if (log.isDebugEnabled()) {
            log.debug("isDateTimeScope=" + getSelectedDateTimeType()) ;
        }
        // Relative mode counts as chosen only with at least one time slice, Calendar mode only
        // with at least one date range; any other or missing selection returns false.
        if (DATETIMEOPTIONRELATIVE.equals(getSelectedDateTimeType())) {
            if (selectedTimeSlices == null) {
                return false;
            }
            return (selectedTimeSlices.size() != 0);
        } else if (DATETIMEOPTIONRECALENDAR.equals(getSelectedDateTimeType())) {
            if (allDateRanges == null) {
                return false;
            }
            return (allDateRanges.size() > 0);
       }
        return false;
    }

    public String getFieldFilterExpr() {
        return fieldFilterExpr;
    }                 

    public void setFieldFilterExpr(String fieldFilterExpr) {
        this.fieldFilterExpr = fieldFilterExpr;
        // Keeps the filtered selector in step with the stored expression so the next render shows
        // only matching fields.
        filteredFieldSelector.setPattern(fieldFilterExpr);
        if (log.isDebugEnabled()) {
            log.debug("Just updated filter pattern " + fieldFilterExpr);
        }
    }

    public SelectorFilter getFilteredFieldSelector() {        
        return filteredFieldSelector;
    }

    public boolean isFilteringSelected() {
        return _filtersSelected;
    }

    public void setIsFilteringSelected(boolean selected) {
        this._filtersSelected = selected;
    }

    /**
     * if at least one filter criterion was specified
     */
    public boolean isAnyFilterSet() {
        // && binds tighter than ||, so each handler is checked for null before its rows are
        // counted; the result is true if any of the three has at least one filter row or item.
        // Busy hour filters are not counted.
        return (
              _attributeFilterHandler != null && _attributeFilterHandler.getFilterExpRowsCount() > 0
              ||_trafficFilterHandler != null && _trafficFilterHandler.getFilterExpRowsCount() > 0                      
              || (vendorFilterHandler != null) && vendorFilterHandler.getAddedItemsSize() > 0
              );
    }

    public boolean isOptionsSelected() {
        return _optionsSelected;
    }

    public void setIsOptionsSelected(boolean selected) {
        this._optionsSelected = selected;
    }

    public FieldFilterHandler getAttributeFilterHandler() {
        return _attributeFilterHandler;
    }

    public void setAttributeFilterHandler(FieldFilterHandler attributeFilterHandler) {
        _attributeFilterHandler = attributeFilterHandler;
    }

    public TrafficFieldFilterHandler getTrafficFilterHandler() {
        return _trafficFilterHandler;
    }

    public void setTrafficFilterHandler(TrafficFieldFilterHandler trafficFilterHandler) {
        _trafficFilterHandler = trafficFilterHandler;
    }

    public VendorFilterHandler getVendorFilterHandler() {
        return vendorFilterHandler;
    }

    /* ----------------------------------------------------------------------- */
    /* ----------------------------------------------------------------------- */
    /* validations */
    /* ----------------------------------------------------------------------- */

    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {

        // Each check returns its own ActionErrors, which are merged into one result; field name
        // format, date-time input and extended options are all checked on every submit.
        ActionErrors errors = new ActionErrors();

        errors.add(validateOneLineFieldEntries(oneLineEntryForFields, "oneLineEntryForFields"));
        errors.add(validateDateTimeSelection(httpServletRequest));
        errors.add(validateExtendedOptions());
        
        return errors;
    }

    private ActionMessages validateReportType() {

        // Returns null rather than an empty collection when a data source is chosen, so a caller
        // must handle null.
        ActionErrors actionErrors = null;

        if (log.isDebugEnabled()) {
            log.debug("Validating Report Type");
            log.debug("Checking to make sure a system was selected");
        }

        String option = getDataSourceSelect().getSelectedOptionValue();
        // "Unselected" is treated like no selection at all.
        if (option == null || option.equals("Unselected")) {
            actionErrors = new ActionErrors();
            actionErrors.add("reportType", new ActionError("reporting.error.no_datasource_selected"));
        }

        return actionErrors;
    }

    private ActionErrors validateDateTimeSelection(HttpServletRequest request) {

        ActionErrors actionErrors = new ActionErrors();
        // Outside calendar view, which includes no date-time type selected, only the relative
        // number is checked.
        if (!isCalendarView()) {
            try {
                // An empty relative number is allowed; only non-empty text must parse as an int,
                // so "12" passes and "1.5" or "abc" adds an error.
                if (!"".equals(relativeNumber)) {
                    Integer.parseInt(relativeNumber);
                }
            }
            catch (NumberFormatException e) {
                actionErrors.add("relativeNumber", new ActionError("reporting.error.relativeNumberIsNotNumber", relativeNumber));
            }

        }
       // Date format checks go through a DateHelper taken from the session; empty dates are
       // skipped here and left to later steps.
       if (isCalendarView()){
            // validate the format of the entered start and end dates
            DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
            if (currentStartDate != null && currentStartDate.length() >0){
               dateHelper.validateDateIRE(currentStartDate, "startDate",
                    "reporting.error.invalid_date_format", new String[] { currentStartDate }, actionErrors);
            }
            // validate only date range
            if (DATE_ENTRY_TYPE_DATE_RANGE.equals(getDateEntryTypeSelector().getSelectedOption())) {
                // The end date is checked only in date-range mode, because single-date entry uses
                // just the start date.
                if (currentEndDate != null && currentEndDate.length() >0){
                    dateHelper.validateDateIRE(currentEndDate, "endDate",
                        "reporting.error.invalid_date_format", new String[] { currentEndDate }, actionErrors);
                }
            }
        }
        return actionErrors;
    }

    /**
     * validates options, makes corrections if neccessary
     * @return the validation errors
     */
    private ActionErrors validateExtendedOptions() {

        ActionErrors actionErrors = new ActionErrors();

        // Ranking needs fields to rank on; when the ranking form offers no field options, an error
        // is added and the op is reset to no-op, which also skips the limit checks below.
        if (EXTENDED_OP_SET_RA.equals(getExtendedOp())
                && getRanking().getField().getOptions().size() == 0) {
            actionErrors.add("limit", new ActionError("reporting.error.ranking_cant_be_added_without_fields"));
            setExtendedOp(EXTENDED_OP_NOOP);
        }

        // validate Ranking limit numbers only if the ranking option was set
        String fromlimitString = "";
        String tolimitString = "";
        int fromLimit = 0;
        int toLimit = 0;

        // Reached only if the op is still the ranking set code after the check above.
        if (EXTENDED_OP_SET_RA.equals(getExtendedOp())) {
            fromlimitString = getRanking().getFromLimit();
            try{
            // The from limit must be a positive integer; "0", "-1" or "x" each add an error and
            // cancel the ranking op.
            fromLimit = Integer.parseInt(fromlimitString);
            if(fromLimit <= 0){ //wrong range input
              actionErrors.add("fromlimitString", new ActionError("reporting.error.ranking_bad_limit_format", "from", fromlimitString));
              setExtendedOp(EXTENDED_OP_NOOP);
            }
            }catch (NumberFormatException e) {
                actionErrors.add("fromlimitString", new ActionError("reporting.error.ranking_bad_limit_format", "from", fromlimitString));
                setExtendedOp(EXTENDED_OP_NOOP);
            }

            tolimitString = getRanking().getToLimit();
            try{
            // The to limit follows the same rule as the from limit.
            toLimit = Integer.parseInt(tolimitString);
                if(toLimit <= 0){ //wrong range input
                  actionErrors.add("tolimitString", new ActionError("reporting.error.ranking_bad_limit_format", "to", tolimitString));
                  setExtendedOp(EXTENDED_OP_NOOP);
                }
            }catch (NumberFormatException e) {
                actionErrors.add("tolimitString", new ActionError("reporting.error.ranking_bad_limit_format", "to", tolimitString));
                setExtendedOp(EXTENDED_OP_NOOP);
            }

            // Uses 0 for a limit that failed to parse; for valid input, from 5 and to 3 adds the
            // range error and cancels the ranking op.
            if(fromLimit > toLimit){
              actionErrors.add("tolimitString", new ActionError("reporting.error.ranking_bad_limit_range", fromlimitString, tolimitString));
              setExtendedOp(EXTENDED_OP_NOOP);
            }
        }

        // The N-high check runs only for its own set code; its errors do not reset the extended
        // op.
        if (EXTENDED_OP_SET_NH.equals(getExtendedOp())) {
            validateFilteredNHigh(actionErrors);
        }

      return actionErrors;
    }

    /**
     * Validates the Filtered N-High options. The validations need to meet below criteria.
     * -At least all three fields i.e. Max., Filter Count, Factor to be entered
     * -Maximum number must be greater than or equal to 1
     * - Filter Count must be smaller than Maximum
     * -Filter count must be at least 0
     * -Factor value must be greater than or equal to 1
     * @param actionErrors collects the validation errors
     */
    private void validateFilteredNHigh(ActionErrors actionErrors) {
        // Nothing is checked when no N-high form exists.
        if (getFilteredNHigh() == null) {
            return;
        }
        // A value counts as missing when it is null or empty; one missing value gives a single
        // error and stops the checks.
        boolean maximumN_Novalue = getFilteredNHigh().getMaximum() == null || getFilteredNHigh().getMaximum().length() == 0;
        boolean filterCount_Novalue = getFilteredNHigh().getFilterCount() == null || getFilteredNHigh().getFilterCount().length() == 0;
        boolean factor_Novalue = getFilteredNHigh().getFactor() == null || getFilteredNHigh().getFactor().length() == 0;

        // if any of the fields is missing
        if (maximumN_Novalue || filterCount_Novalue || factor_Novalue) {
            actionErrors.add("fieldsMissing", new ActionError("reporting.error.n-highDataNeeded"));

            return;//no need for further validations
        }


        int i;
        //validations for MAx N
        try {
            // Maximum must be an integer of at least 1; the first failing rule adds one error and
            // returns.
            i = Integer.parseInt(getFilteredNHigh().getMaximum());
            if (i < 1) {
                //Range errors
                actionErrors.add("maximum", new ActionError("reporting.error.dataIsNotValid", getFilteredNHigh().getMaximum(), "to", Integer.toString(1)));

                return;//no need for further validations
            }
        } catch (NumberFormatException e) {
            actionErrors.add("maximum", new ActionError("reporting.error.relativeNumberIsNotNumber", getFilteredNHigh().getMaximum()));

            return;//no need for further validations
        }


        //Validations for Filter Count
        try {
            // Filter count must be an integer from 0 up to one less than the maximum; for example
            // with maximum 10, a count of 10 fails and 9 passes.
            i = Integer.parseInt(getFilteredNHigh().getFilterCount());
            if (i < 0) {//filter count value is wrong
                actionErrors.add("filterCount", new ActionError("reporting.error.dataIsNotValid", getFilteredNHigh().getFilterCount(), "Filter", Integer.toString(0)));

                return;//no need for further validations
            } else if (i >= Integer.parseInt(getFilteredNHigh().getMaximum())) {
                actionErrors.add("filterCount", new ActionError("reporting.error.dataIsNotValid1", getFilteredNHigh().getFilterCount(), "Filter", getFilteredNHigh().getMaximum()));

                return;//no need for further validations

            }
        } catch (NumberFormatException e) {
            actionErrors.add("filterCount", new ActionError("reporting.error.relativeNumberIsNotNumber", getFilteredNHigh().getFilterCount()));

            return;//no need for further validations

        }

        double j;
        //Validations for Factor.
        try {
            // The factor is parsed as a float and must be at least 1, so "1.5" passes and "0.5"
            // fails.
            j = Float.parseFloat(getFilteredNHigh().getFactor());
            if (j < 1) {//factor value is wrong
                actionErrors.add("factor", new ActionError("reporting.error.dataIsNotValid", getFilteredNHigh().getFactor(), "Factor", Double.toString(1)));

                return;//no need for further validations
            }
        } catch (NumberFormatException e) {
            actionErrors.add("factor", new ActionError("reporting.error.invalidsemantictextfloat", getFilteredNHigh().getFactor(), "Factor"));

        }
    }

    private ActionErrors validateOneLineFieldEntries(String onLineEntry, String attributeName) {

        ActionErrors actionErrors = new ActionErrors();

        // Splits on commas and trims each entry; an empty string produces no tokens and no errors.
        StringTokenizer st = new StringTokenizer(onLineEntry, ",");
        while (st.hasMoreTokens()) {
            String fieldName = st.nextToken().trim();
            // Every non-empty entry needs a dot between entity and field; for "Cell.drops, x" only
            // "x" is reported.
            if (fieldName.length() > 0 && fieldName.indexOf('.') == -1) {
                actionErrors.add(attributeName, new ActionError("reporting.error.incorrect_field_name", fieldName));
                log.warn("Must be a dot '.' in field entry '"+fieldName+"' to separate entity name from field name");
            }
        }
        return actionErrors;
    }


    public boolean isDateRangeSelected(){
        // False when the selector is missing or nothing is chosen, so callers need no null checks.
        if (getDateEntryTypeSelector() == null){
            return false;
        }
        if (getDateEntryTypeSelector().getSelectedOption() == null){
            return false;
        }
       return getDateEntryTypeSelector().getSelectedOption().equals (DATE_ENTRY_TYPE_DATE_RANGE);
    }


    /**
     * get a time string HH:MM from the number of seconds. DOES NOT return the seconds
     */
    public static String getTimeString(int seconds){

        // get the min
        int tot_min = seconds / 60;
        // Integer division drops the seconds; 5430 seconds gives 90 minutes, hour 1 and minutes
        // 30, returned as "1:30". Hours are not zero padded and can exceed 23, so 90000 seconds
        // gives "25:00".
        int hour = tot_min / 60;
        int minutes = tot_min - hour*60;

        return "" + hour + ":" + (minutes < 10 ? "0" : "") + minutes;
    }
    /**
     * The shared definition bean; the filter handler methods, isSaved and the path methods all
     * read it.
     */
    ReportDefinitionBean _reportDefinition;

    public ReportDefinitionBean getReportDefinition() {
        return _reportDefinition;
    }

    public void setReportDefinition(ReportDefinitionBean bean) {
        _reportDefinition = bean;
    }

    /**
     * returns <code>true</code> if the current report definition was already saved in a folder.
     */
    public boolean isSaved(){
        // A definition counts as saved only when its report spec carries a folder key; a missing
        // bean or value returns false.
        ReportDefinitionBean bean = getReportDefinition();
        if ( bean == null) {
            return false;
        }

        WmReportDefValue reportDefValue = bean.getReportDefValue();
        if ( reportDefValue == null) {
            return false;
        }

        return reportDefValue.getReportSpec().getFolderPk() != null;


    }

    public String getReportNameFromDef(){
        // Needs a bound definition with a value; it is not checked for null here.
        return this.getReportDefinition().getReportDefValue().getName();
    }

    /**
     * Returns the full path of an enterprise report
     */            
    public String getReportPathFromDef(HttpServletRequest request){

        PrivatePublicTempFacade folderFacade = new PrivatePublicTempFacade();

        WmFolder folder = null;
        try{
            // The document handler is initialized from the request before the folder is looked up
            // and its path resolved.
            folderFacade.initializeDocumentHandler(request);
            
            WmFolderKey folderKey = this.getReportDefinition().getReportDefValue().getReportSpec().getFolderPk();
            folder = WmFolderManagerImpl.getInstance().getFolderByKey(folderKey);
        }
        catch (LocalizedException e) {
            // A lookup failure is logged and gives null; a failure resolving the path also gives
            // null but is not logged.
            log.error("Got an exception in getReportPathFromDef()", e);
            return null;
        }

        try {
            return folderFacade.getAbsolutePathForFolder(folder);
        } catch(PrivatePublicException ppx) {
            return null;
        }
    }

    public List getOrderBySelectedFieldList() {
        return orderBySelectedFieldList;
    }

    public void setOrderBySelectedFieldList(List orderBySelectedFieldList) {
        this.orderBySelectedFieldList = orderBySelectedFieldList;
    }

    public FieldSelector getOrderByFieldSelector() {
        return orderByFieldSelector;
    }

    public Selector getGroupByFieldSelector() {
        return groupByFieldSelector;
    }

    public void setGroupByFieldSelector(Selector s) {
        this.groupByFieldSelector = s;
    }

    public Map getAllDateRanges() {
        return allDateRanges;
    }

    public void setAllDateRanges(Map allDateRanges) {
        this.allDateRanges = allDateRanges;
    }


    public int getAllDateRangesCount() {
        if (allDateRanges == null) {
            return 0;
        } else {
            // Equals the number of map entries; a null map counts as 0.
            return allDateRanges.values().size();
        }
    }

    public Selector getGroupByCombination() {
        return groupByCombination;
    }

    public void setGroupByCombination(SimpleSelector groupByCombination) {
        this.groupByCombination = groupByCombination;
    }

    public String[] getGroupByCombinationOptions() {
        return groupByCombinationOptions;
    }

    public String getExtendedOp() {
        return extendedOp;
    }

    public void setExtendedOp(String extendedOp) {
        this.extendedOp = extendedOp;
    }

    public String getCurrentExtendedOp() {
        return currentExtendedOp;
    }

    public void setCurrentExtendedOp(String currentExtendedOp) {
        this.currentExtendedOp = currentExtendedOp;
    }

   /**
    * Returns <code>true</code> iff the user asked to edit the report definition.
    */
    public boolean isShowEdit() {
        return _showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        _showEdit = showEdit;
    }

    public boolean isRunRequestedAfterSave() {
        return _runRequestedAfterSave;
    }

    public void setRunRequestedAfterSave(boolean _runRequestedAfterSave) {
        this._runRequestedAfterSave = _runRequestedAfterSave;
    }

    public WmGroupByTime getGroupByTime() {
        return groupByTime;
    }

    public boolean isAnyGoupByTimeSelected() {

        // Needs groupByTime to be set; getGroupBySummaryText checks for null before calling this.
        if (groupByTime.getFive()) return true;
        if (groupByTime.getTen()) return true;
        if (groupByTime.getFifteen()) return true;
        if (groupByTime.getThirty()) return true;
        if (groupByTime.getHour()) return true;
        if (groupByTime.getDay()) return true;
        if (groupByTime.getWeek()) return true;
        if (groupByTime.getMonth()) return true;
        if (groupByTime.getYear()) return true;
        return false;
    }

    public String getGroupByTimePrintOut() {
        
        // A null time object gives the empty string, which the summary treats as no time selected.
        if (groupByTime == null) return "";
        
        StringBuffer sb = new StringBuffer();
        // Units are listed from largest to smallest whatever order they were chosen in.
        if (groupByTime.getYear()) sb.append("Year, ");
        if (groupByTime.getMonth()) sb.append("Month, ");
        if (groupByTime.getWeek()) sb.append("Week, ");
        if (groupByTime.getDay()) sb.append("Day, ");
        if (groupByTime.getHour()) sb.append("Hour, ");
        if (groupByTime.getThirty()) sb.append("Thirty, ");
        if (groupByTime.getFifteen()) sb.append("Fifteen, ");
        if (groupByTime.getTen()) sb.append("Ten, ");
        if (groupByTime.getFive()) sb.append("Five, ");       

        // Deleting the character two places from the end removes the comma of the last entry;
        // "Year, Day, " becomes "Year, Day " with the trailing space kept.
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 2);

        return sb.toString();
    }

    public String getGroupByFieldOneLiner() {
        // With no selected group-by fields the stored one-liner is returned, which may be null.
        if(getGroupBySelectedFieldSelector().getOptions().isEmpty())
            return _groupByFieldOneLiner;

        //In case this is clonned report def we will attempt to update the groupSelectedFields.
        if(_reportDefinition != null) {
            // The selected group-by fields are refreshed from the definition's stored group-by
            // before building the text, so a copied definition shows its own fields.
            ReportTypeSelectionBean reportDefTypeBean = _reportDefinition.getReportDefTypeBean();
            if(reportDefTypeBean != null) {
                WmReportDefValue repDefValue = reportDefTypeBean.getRepDefValue();
                if(repDefValue != null) {
                    getGroupBySelectedFieldSelector().setAllFields(repDefValue.getGroupBy().getFields().getFields());
                }
            }
        }

        StringBuffer sb = new StringBuffer();
        Iterator gbFieldsIterator = getGroupBySelectedFieldSelector().getOptions().iterator();
        // Labels are joined with ", " and no separator follows the last one.
        while(gbFieldsIterator.hasNext()) {
            LabelValueBean lvb = (LabelValueBean)gbFieldsIterator.next();
            sb.append(lvb.getLabel());
            if(gbFieldsIterator.hasNext()) {
                sb.append(", ");
            }
        }

        return sb.toString();
    }

    public void setGroupByFieldOneLiner(String oneLiner) {
        _groupByFieldOneLiner = oneLiner;
    }

    /**
     * The string is created without any p tags
     */
    public String getGroupBySummaryText() {

        String timeOneLiner, fieldOneLiner;

        // Without a time object or field selector there is nothing to summarize.
        if ( groupByTime == null || groupBySelectedFieldSelector == null) return "None Selected";
        
        fieldOneLiner = getGroupByFieldOneLiner();
        
        if(fieldOneLiner == null) return "None Selected";
       
        timeOneLiner = getGroupByTimePrintOut();
 
        // If neither a time unit nor a field is chosen the summary is "None Selected".
        if (!isAnyGoupByTimeSelected() && fieldOneLiner.length() <= 0 )
                return "None Selected";


        // "1" means time first and "2" attribute first, matching what setGroupByTime selects; any
        // other option gives "None Selected".
        if ("1".equals(this.getGroupByCombination().getSelectedOption())) {

            StringBuffer  sb = new StringBuffer();

            sb.append("Time and Attribute: ");   
            sb.append(timeOneLiner);
            // The separator is added only when both parts are non-empty, so a time-only selection
            // gives "Time and Attribute: Hour " with no extra comma.
            if (timeOneLiner.length() > 0 && fieldOneLiner.length() > 0) sb.append(", ");
            sb.append(fieldOneLiner);

            return sb.toString();
        } else if ("2".equals(this.getGroupByCombination().getSelectedOption())) {

            StringBuffer  sb = new StringBuffer();

            sb.append("Attribute And Time: ");
            sb.append(fieldOneLiner);
            if (timeOneLiner.length() > 0 && fieldOneLiner.length() > 0) sb.append(", ");
            sb.append(timeOneLiner);

            return sb.toString();
        } else {
            return "None Selected";
        }
    }

    public void setGroupByTime(WmGroupByTime groupByTime) {
        this.groupByTime = groupByTime;
        // Needs a non-null argument; the stored time-first flag decides whether the combination
        // selector shows "1" or "2".
        if (groupByTime.getTimeFirst()) {
            this.getGroupByCombination().setSelectedOption("1");
        } else {
            this.getGroupByCombination().setSelectedOption("2");
        }
    }

    public String getGroupByOp() {
        return groupByOp;
    }

    public void setGroupByOp(String groupByOp) {
        this.groupByOp = groupByOp;
    }

    public FieldSelector getGroupBySelectedFieldSelector() {
        return groupBySelectedFieldSelector;
    }

    public void setGroupBySelectedFieldSelector(FieldSelector groupBySelectedFieldSelector) {
        this.groupBySelectedFieldSelector = groupBySelectedFieldSelector;
    }

    public void setGroupByTimeLowerLimit(int groupByTimeLowerLimit) {
        this.groupByTimeLowerLimit = groupByTimeLowerLimit;
    }

    public int getGroupByTimeLowerLimit() { return groupByTimeLowerLimit; }

    private void groupByStrutsReset() {
         // Needs groupByTime to be set; all nine units are cleared so only the boxes posted in
         // this request end up checked.
         WmGroupByTime groupByTime = getGroupByTime();

         boolean val = false;

         groupByTime.setDay(val);
         groupByTime.setFifteen(val);
         groupByTime.setTen(val);
         groupByTime.setFive(val);
         groupByTime.setHour(val);
         groupByTime.setMonth(val);
         groupByTime.setThirty(val);
         groupByTime.setWeek(val);
         groupByTime.setYear(val);
         
         if (log.isDebugEnabled()) {
             log.debug("Reset group by time object setting all date dimension fields to " + val);
         }
    }

    public BusyHourForm getBusyHour() {
        return _busyHourForm;
    }

    public void setBusyHourFilterHandler(BusyHourFieldFilterHandler busyHourFilterHandler) {
        _busyHourFilterHandler = busyHourFilterHandler;
    }
    
    public BusyHourFieldFilterHandler getBusyHourFilterHandler() {
        return _busyHourFilterHandler;
    }
    
     public RankingForm getRanking() {
        return _rankingForm;
    }

    public FilteredNHigh getFilteredNHigh() {
        return _filteredNHigh;
    }
    /** sets the group by list **/
    public void setSelectedGropuByList(List gropuBy){
      _selectedGroupBy = gropuBy;
    }
        /** gets the group by list **/
    public List getSelectedGropuByList(){
      return _selectedGroupBy;
    }	

	/**
	 * Copies the busy hour of a definition value into the busy hour form of the given form, not
	 * necessarily this one; a definition without a busy hour leaves that form unchanged.
	 */
	public void setBusyHour(ReportingForm rf, WmReportDefValue repDefVal) {
        // check if we are dealing with SBH or just RBH
        WmBusyHour busyHour = repDefVal.getBusyHour();
        BusyHourForm bhForm = rf.getBusyHour();
        if (busyHour != null) {
            // Check if we are dealing with SBH
            if(busyHour instanceof WmRemoteStoredBH) {
                if (log.isDebugEnabled()) {
                    log.debug("we're dealing with stored busy hours");
                }
                WmRemoteStoredBH sbh = (WmRemoteStoredBH) busyHour;
                if (sbh != null) {
                    // Remote Stored Busy Hour
                    bhForm.setSelectedSbh(sbh.getBusyHourName());
                    bhForm.setSelectedBhType("2");
                    if (log.isDebugEnabled()) {
                        log.debug("set SBH=" + bhForm.getSelectedSbh());
                    }
                }
            }
            else {
                // Now, if we are dealing with just RBH we will deal with it
                if (log.isDebugEnabled()) {
                    log.debug("we're dealing with regular busy hours");
                }
                // Any busy hour that is not remote stored is cast to the non-stored type; it is
                // marked type "1" only when it has a field, with entity, Entity.field and cluster
                // entity copied.
                WmCommonField bhField = ((WmNonStoredBH) busyHour).getField();
                if (bhField != null) {
                    bhForm.setSelectedBhType("1");
                    bhForm.setSelectedBhEntity(bhField.getEntityName());
                    bhForm.setSelectedBhField(bhField.getEntityName() + "." + bhField.getFieldName());
                    bhForm.setSelectedBhClusterEntity(busyHour.getClusterEntity().getEntityName());
                    if (log.isDebugEnabled()) {
                        log.debug("set BH[Cluster=" + bhForm.getSelectedBhClusterEntity() + "][" + bhForm.getSelectedBhField() + "]");
                    }
                }
            }
        }
    }

    public String getStepSixEntitySelected() {
        return stepSixEntitySelected;
    }

    public void setStepSixEntitySelected(String stepSixEntitySelected) {
        this.stepSixEntitySelected = stepSixEntitySelected;
    }

    public void setStepSixEntityList(List stepSixEntityList) {
        this.stepSixEntityList = stepSixEntityList;
    }

    public List getStepSixEntityList() {
        return stepSixEntityList;
    }
    
    public void setTemplate() {
        // Marks the next save as a template; setReportDefinition() without arguments switches
        // back.
        _isTemplate = true;
    }
    
    public void setReportDefinition() {
        // Only clears the template flag; it does not touch the bound ReportDefinitionBean, unlike
        // the overload that takes a bean.
        _isTemplate = false;
    }
    
    public boolean isTemplate() {
        return _isTemplate;
    }

    /**
     * Same value as isTemplate, under a getter name for pages that read the property as
     * isTemplate.
     */
    public boolean getIsTemplate() {
        return isTemplate();
    }

    public String getDaSelectedFieldNames() {
        return daSelectedFieldNames;
    }
    
    public void setDaSelectedFieldNames(String daSelectedFieldNames) {
        this.daSelectedFieldNames = daSelectedFieldNames;
    }
    
    public String getDaSelectedFieldTypes() {
        return daSelectedFieldTypes;
    }
    
    public void setDaSelectedFieldTypes(String daSelectedFieldTypes) {
        this.daSelectedFieldTypes = daSelectedFieldTypes;
    }
    /** 
     * toggles the confidenceFactor value
     */
    public void setConfidenceFactor(){
        // Each call flips the flag, so two calls restore the previous value.
        confidenceFactorSet = !confidenceFactorSet;
    }

    /**
     * The argument is ignored, so population through this setter leaves confidenceFactorSet
     * unchanged; only the toggle above changes it.
     */
    public void setConfidenceFactor(boolean isConfidenceFactorSet){
    }

    public boolean getConfidenceFactor(){
        return confidenceFactorSet;
    }
    
    public String getUpdateBusyFilter(){
        return updateBusyFilter;
    }
    
    
    public void setUpdateBusyFilter(String updateBusyFilter){
        // The value is compared with "true" ignoring case in initBusyHourFilterHandlerIfNeeded, so
        // it must not be null.
        this.updateBusyFilter=updateBusyFilter;
    }
}
