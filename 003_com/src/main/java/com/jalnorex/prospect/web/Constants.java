/*
 * Collects the web layer's named values in one class: attribute and bean keys, navigation forward
 * names, tab and title-indicator labels, form names, status texts, status codes for long-running
 * operations, and a few numeric limits and defaults. Every field is public static final. Every
 * field except CHARTS is a primitive or String set from a literal, which makes it a compile-time
 * constant that javac copies into each class reading it, so changing a value means recompiling
 * those readers too. Final instance getters mirror a subset of the fields, so code that reads
 * JavaBean properties from an instance can reach them, since static fields alone are not bean
 * properties. Several fields share one value, so a lookup by value cannot tell them apart.
 */
package com.jalnorex.prospect.web;

// constants for the web layers
public class Constants {

    // alarm management pages
    public static final String FORWARD_ALARMS = "alarms";
    /**
     * Capitalized tab label, while FORWARD_ALARMS above is lowercase; String.equals is
     * case-sensitive, so these two values never compare equal.
     */
    public static final String TAB_ALARMS = "Alarms";

    /**
     * This label and TAB_SPLASH have no instance getter. Each other tab name has one: TAB_ALARMS
     * and seven in the management tabs group. A page that reads constants only through bean
     * properties cannot reach these two.
     */
    public static final String TAB_PERSPECTIVE = "Perspective";

    // alarm help ti
    public static final String TI_ALA_HELP = "alarm help";

    // alarm ti under first level of alarms tab
    public static final String FORWARD_ALARM_VIEWER = "alarm_viewer";
    /**
     * Forward names use underscores where the matching TI_ALA_* title indicators use spaces. For
     * example, "alarm_manager" here sits beside "alarm manager" in TI_ALA_ALARM_MANAGER, so one
     * cannot stand in for the other in a comparison.
     */
    public static final String FORWARD_ALARM_MANAGER = "alarm_manager";
    public static final String FORWARD_ALARM_EXPORTER = "alarm_exporter";

    // Title Indicator
    public static final String TI_ALA_ALARM_VIEWER = "alarm viewer";
    /**
     * Each TI_ALA_* value has a matching final getter further down, next to getTAB_ALARMS.
     */
    public static final String TI_ALA_ALARM_MANAGER = "alarm manager";
    public static final String TI_ALA_ALARM_EXPORTER = "alarm exporter";

    // Default page for alarm management
    public static final String DEFAULT_PAGE_4_ALARMS = "alarm help";

    // alarm help page
    public static final String FORWARD_ALARMHELP = "alarm_help";

    // Constants typically are used as keys in various places
    public static final String CONSTANTS_KEY = "constants";

    public static final String TAB = "tab";

    // tab indices
    public static final int MY_PROSPECT_TAB = 0;
    public static final int EXPRESS_REPORTS_TAB = 1;
    public static final int DOCUMENTS_TAB = 2;
    public static final int STATUS_MONITOR_TAB = 3;
    public static final int WEB_ADMIN_TAB = 4;
    public static final int USER_ADMIN_TAB = 5;
    public static final int SERVER_ADMIN_TAB = 6;
    /**
     * The tab indices run 0 through 7 with no gaps or repeats, so they can index an eight-element
     * array directly. A new tab given 8 keeps that property, and reusing a taken number would make
     * two tabs indistinguishable.
     */
    public static final int REPORT_VIEW_TAB = 7;

    public static final String LICENSE_BUSINESS_DELEGATE = "licenseInfoBusinessDelegate";
    public static final String REPORT_SCHEDULES = "reportSchedules";
    public static final String SELECTED_REPORT_SCHEDULE = "selectedReportSchedule";
    public static final String EXPRESS_RESULT = "expressResult";
    public static final String SCHEDULED_REPORT = "scheduledReport";

    public static final String SPOOL_FILENAME = "spoolFilename";
    public static final String CACHE_FILENAME = "cacheFilename";
    /**
     * Unlike most keys here, the value does not echo the constant's name, so a search for uses by
     * value must look for this exact text.
     */
    public static final String USER_INFORMATION = "WmUserData";
    public static final String CORE_PRIVILEGES = "corePrivileges";
    public static final String REPCACHE = "web.struts.reporting.globalCache";
    public static final String MESSENGER = "messenger";
    public static final String LOGIN = "login";
    public static final String USERPROFILES = "userProfiles";
    public static final String PROFILE_NAME = "profileName";
    public static final String PROFILE = "profile";

    public static final String PRODUCT_INFO = "productInfo";
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String FATAL_ERROR_MESSAGES = "error-messages";
    public static final String FATAL_EXCEPTION_MESSAGE = "exception";
    public static final String ER_DEFS = "erDefinitions";
    public static final String ALL_FIELDS = "allFields";
    public static final String AVAILABLE_DATA_SERIES = "availableDataSeries";
    public static final String AVAILABLE_DISPLAYS = "availableDisplays";
    public static final String AVAILABLE_FIELDS = "availableFields";
    public static final String AVAILABLE_ENTITIES = "availableEntities";
    public static final String AVAILABLE_CHARTS = "availableCharts";
    public static final String CHART_FILE_NAMES = "chartFileNames";
    public static final String DYNAMIC_CHART_INFO_REQUEST_PARAM = "dynamicChartInfoRP";
    /**
     * The RP and SA suffixes keep these two keys for dynamic chart info distinct. The same data
     * can therefore be stored under each name without one overwriting the other.
     */
    public static final String DYNAMIC_CHART_INFO_SESSION_ATTRIB = "dynamicChartInfoSA";
    public static final String DYNAMIC_CHART_LOOK = "dynamicChartLook";
    public static final String ER_SIDEBAR_SCROLLTO = "E_R_SideBar_scrollTo";
    public static final String USER_DOCUMENTS_SCROLLTO = "User_Documents_scrollTo";
    public static final String SCHEDULE_ENTRY_BROWSER_SCROLLTO = "Schedule_Entry_scrollTo";
    public static final String REPORT_VAULT_SCROLLTO = "report_vault_scrollTo";
    public static final String COST = "cost";
    public static final String DDSQL = "ddsql";
    public static final String DS_TYPE = "dsType";
    public static final String DS_TYPE_ENTERPRISE = "Enterprise Server";
    public static final String DS_TYPE_STANDARD = "Standard Install";
    public static final String ER_REQUESTOR = "erq";
    public static final String ER_REFRESH_TIMES = "erRefreshTimes";
    /**
     * Several pairs differ only by a trailing "s": ER_REFRESH_TIME and ER_REFRESH_TIMES,
     * MP_REFRESH_TIME and MP_REFRESH_TIMES, PRIMARY_ENTITY_TYPE(S), SECONDARY_ENTITY_TYPE(S) and
     * SYSTEM_TYPE(S). Their values differ the same way, so picking the wrong member of a pair
     * yields a different key.
     */
    public static final String ER_REFRESH_TIME = "erRefreshTime";
    public static final String ENTITIES = "entities";
    public static final String ENTITY_HIEARCHY = "entity_hiearchy";
    public static final String ENTITY_NAME_COL = "FULLKEY";
    public static final String ENTITY_RELATIONSHIPS = "entityRelationships";
    public static final String ENTITY_TIME_COL = "TSTAMP";
    public static final String MP_CURRENT_REFRESH = "mpCurrentRefresh";
    public static final String MP_PAGE_REFRESH = "mpPageRefresh";
    public static final String MP_REFRESH_TIME = "mpRefreshTime";
    public static final String MP_REFRESH_TIMES = "mpRefreshTimes";
    public static final String POLLING_CANCELLED = "pollingCancelled";
    public static final String PRIMARY_ENTITY_TYPE = "primaryEntityType";
    public static final String PRIMARY_ENTITY_TYPES = "primaryEntityTypes";
    public static final int FIELD_START_COL = 2;
    public static final String FIELDS = "fields";
    public static final String GROUP_BY = "groupBy";
    public static final String GROUP_BY_TYPES = "groupByTypes";
    public static final String REPORT_DATA = "reportData";
    public static final String DYNAMIC_CHART_SUPPORT = "dynamic_chart_support";
    public static final String REPORT_REQUESTOR = "rrq";
    public static final String SECONDARY_ENTITY_TYPE = "secondaryEntityType";
    public static final String SECONDARY_ENTITY_TYPES = "secondaryEntityTypes";
    public static final String SECTION_ITEM = "sectionItem";
    public static final String SECTION_ITEM_DATA_COLLECTION = "sectionItemDataCollection";
    public static final String SELECT_MULTIPLE = "selectMultiple";
    public static final String BUSY_HOUR_GROUP_BY_TYPES = "busyHourGroupByTypes";
    public static final String BUSY_HOUR = "busyHour";
    public static final String ALL_BUSY_HOURS = "allBusyHours";
    public static final String BUSY_HOURS = "busyHours";
    public static final String BUSY_HOUR_CHECKED = "busyHourChecked";
    public static final String DYNAMIC_REPORT_CHECKED = "dynamicReportChecked";

    public static final String DYNAMIC_REPORT_DISPLAYED = "dynamicReportDisplayed";
    public static final String DYNAMIC_REPORT_HEIGHT = "dynamicReportHeight";
    public static final String DYNAMIC_REPORT_WIDTH = "dynamicReportWidth";

    public static final String SELECTED_CHARTS = "selectedCharts";
    public static final String SELECTED_DATA_SERIES = "selectedDataSeries";
    public static final String SELECTED_DATES = "selectedDates";
    public static final String SELECTED_DISPLAY = "selectedDisplay";
    public static final String SELECTED_ENTITIES = "selectedEntities";
    public static final String SELECTED_FIELDS = "selectedFields";
    public static final String SELECTED_DRILL_DOWN_REPORTS = "selectedDrillDownReports";
    public static final String SHOW_ENTITIES = "showEntities";
    public static final String SHOW_FIELDS_ENTITIES = "showFieldsEntities";
    public static final String SHOW_CHART = "showChart";
    public static final String SHOW_GRID = "showGrid";
    public static final String LAST_UPDATED = "lastUpdated";
    public static final String SYSTEM_TYPE = "systemType";
    public static final String SYSTEM_TYPES = "systemTypes";
    public static final String TIME_SERIES = "timeSeries";

    public final String getTAB_ALARMS() {
        return TAB_ALARMS;
    }

    public final String getTI_ALA_HELP() {
        return TI_ALA_HELP;
    }

    public final String getTI_ALA_ALARM_VIEWER() {
        return TI_ALA_ALARM_VIEWER;
    }

    public final String getTI_ALA_ALARM_MANAGER() {
        return TI_ALA_ALARM_MANAGER;
    }

    public final String getTI_ALA_ALARM_EXPORTER() {
        return TI_ALA_ALARM_EXPORTER;
    }

    public final String getUSER_DOCUMENTS_SCROLLTO() {
        return USER_DOCUMENTS_SCROLLTO;
    }

    /**
     * Entries line up with GRID, ENTITY and FIELD below. CHARTS[GRID] is "Show Grid",
     * CHARTS[ENTITY] is "Chart by Entity" and CHARTS[FIELD] is "Chart by Field". Reordering or
     * inserting entries without moving those indices breaks the pairing. Being an array, this is
     * the only field that is not a compile-time constant, so readers reach it through a reference
     * rather than an inlined copy.
     */
    public static final String[] CHARTS = { "Show Grid", "Chart by Entity",
        "Chart by Field" };

    public static final int GRID = 0;
    public static final int ENTITY = 1;
    /**
     * FIELD is the last valid index of the three-element CHARTS array. A value of 3 would throw
     * ArrayIndexOutOfBoundsException when used to index it.
     */
    public static final int FIELD = 2;

    // ##################
    // FORM related
    // ##################

    public static final String REPORTING_FORM = "ReportingForm";
    public static final String SAVE_REPORT_RESULT_FORM = "SaveReportResultForm";

    /**
     * Form names here mix a leading capital ("SaveReportResultForm") and lower camel case
     * ("reportViewerForm"). String.equals is case-sensitive, so each value's case must be kept
     * exactly as written wherever it is compared.
     */
    public static final String REPORT_VIEWER_FORM = "reportViewerForm";
    public static final String CANCEL_VIEW_SETTINGS = "cancelSaveAsViewSettings";
    public static final String SAVE_VIEW_SETTINGS = "saveAsViewSettings";

    public static final String RUN_REPORT_FORM = "runReportForm";
    public static final String SAVE_REPORT_FORM = "SaveReportForm";
    public static final String CHECK_DATA_AVAILABILITY_FORM = "checkDataAvailabilityForm";
    public static final String AUTO_DOWNLOAD_SETTINGS_FORM = "autoDownloadSettingsForm";

    public static final String OPEN_DELETE_REPORT_FORM = "OpenDeleteReportForm";

    public static final String SAVE_SCHEDULE_FORM = "SaveScheduleForm";
    public static final String EDIT_SCHEDULE_FORM = "EditScheduleForm";
    public static final String OPEN_REPORTING_FORM = "OpenReportingForm";
    public static final String OPEN_DELETE_SCHEDULE_FORM = "OpenDeleteScheduleForm";

    /**
     * A getter may come before the field it returns, because Java lets method bodies refer to
     * fields declared later in the class. Only field initializers are bound by declaration order.
     * The same holds for getDEFAULT_CHART_BACKGROUND_COLOR and the busy-hour getters.
     */
    public final String getIS_FINISHED_SAVING_REPORT() {
        return IS_FINISHED_SAVING_REPORT;
    }

    public final String getIS_FINISHED_SAVING_TEMPLATE() {
        return IS_FINISHED_SAVING_TEMPLATE;
    }

    public final String getIS_FINISHED_SAVING_PAGE() {
        return IS_FINISHED_SAVING_PAGE;
    }

    /**
     * Each IS_FINISHED_SAVING_* value is the same text as its field name, and each has a getter
     * above.
     */
    public static final String IS_FINISHED_SAVING_REPORT = "IS_FINISHED_SAVING_REPORT";
    public static final String IS_FINISHED_SAVING_TEMPLATE = "IS_FINISHED_SAVING_TEMPLATE";
    public static final String IS_FINISHED_SAVING_PAGE = "IS_FINISHED_SAVING_PAGE";

    // ##################
    // Forwarding related
    // ##################

    public static final String FORWARD_SUCCESS = "success";
    public static final String FORWARD_FAILURE = "failure";
    public static final String FORWARD_PLEASEWAIT = "pleaseWait";
    public static final String FORWARD_ERROR = "error";
    public static final String FORWARD_LOGOUT = "logout";
    public static final String FORWARD_CONFIRMATION = "confirmation";
    public static final String FORWARD_HOME = "home";
    /**
     * The value is "myfavorite", not a form of the constant's name. The related help forward
     * FORWARD_MYPROSPECTHELP adds "_help" to the same stem.
     */
    public static final String FORWARD_MYPROSPECT = "myfavorite";
    public static final String FORWARD_BROWSE = "browse";
    public static final String FORWARD_MONITOR = "monitor";
    public static final String FORWARD_PREFERENCES = "preferences";
    public static final String FORWARD_TOOLS = "tools";
    public static final String FORWARD_LICENSE_INFO = "licenseInfo";
    public static final String FORWARD_LONELY_LICENSE_WIN = "licenseSeparateWin";
    public static final String FORWARD_REPORTING = "reporting";
    public static final String FORWARD_EDITREPORT = "editReport";
    /**
     * Unlike the other forward values, this is a relative action URL whose query value is left
     * empty, so concatenating an id completes it. For example, FORWARD_OPEN_REPORT_URL + 42 yields
     * OpenReport.do?openRepDefId=42. It has no leading slash, unlike the ACTION_* paths further
     * down.
     */
    public static final String FORWARD_OPEN_REPORT_URL = "OpenReport.do?openRepDefId=";
    public static final String FORWARD_OPEN_DELETE_REPORT = "open_delete_report";
    public static final String FORWARD_SAVEREPORT = "saveReport";
    public static final String FORWARD_RUNREPORT = "runReport";
    public static final String FORWARD_VIEW_REPORT_EMBEDDED = "viewreportembedded";
    public static final String FORWARD_VIEW_REPORT_WINDOW = "viewreportwindow";
    public static final String FORWARD_VIEW_REPORT_EMBEDDED_EDITREPORTDEF = "viewreporteditreportdef";
    /**
     * These two tab names sit among the forward names. Their values are lower camel case, unlike
     * the capitalized TAB_* labels.
     */
    public static final String MANAGE_REPORT_TAB = "manageReport";
    public static final String MANAGE_SCHEDULE_TAB = "manageSchedule";
    public static final String FORWARD_ADD_ASSO_REPORT = "add_asso_report";
    public static final String FORWARD_NEWREPORTSCHEDULE = "newReportSchedule";
    public static final String FORWARD_OPENREPORTSCHEDULE = "openReportSchedule";
    public static final String FORWARD_EDITSCHEDULE = "editSchedule";
    public static final String FORWARD_OPEN_DELETE_SCHEDULE = "open_delete_schedule";

    public static final String FORWARD_OPEN_DELETE_MYPROSPECT = "open_delete_myprospect";
    public static final String FORWARD_EDITMYPROSPECT = "editMyProspect";
    public static final String FORWARD_FAVORITEMYPROSPECT = "favoriteMyProspect";
    public static final String FORWARD_SECTIONMYPROSPECT = "myProspectSection";
    public static final String FORWARD_OPENMYPROSPECT = "openMyProspect";
    public static final String FORWARD_OVERRIDE_REPORT_DEF = "overrideReportDef";
    public static final String FORWARD_REMOTE_DOCINFO = "remoteDocInfo";

    // Managed bean keys
    public static final String TABS_BEAN_KEY = "TabsBean";
    public static final String REPORTING_BEAN_KEY = "reportingBean";
    public static final String PREFERENCES_BEAN_KEY = "preferencesBean";
    public static final String MONITOR_PAGEBEAN_KEY = "monitorPageBean";
    /**
     * Holds display text rather than a bean key. Its value differs from DS_TYPE_ENTERPRISE, so a
     * check against one will not match the other.
     */
    public static final String ENTERPRISE_SERVER_LABEL = "Virtuo Server";
    public static final String VIEW_PAGEBEAN_KEY = "viewPageBean";
    public static final String BROWSE_PAGEBEAN_KEY = "browsePageBean";
    public static final String TREEVIEW_BEAN_KEY = "treeviewBean";
    public static final String PERMISSIONS_BEAN_KEY = "permissionsBean";
    public static final String FILEOPS_BEAN_KEY = "browseFileOpsBean";
    public static final String OVERRIDE_REPDEF_BEAN_KEY = "overrideReportDefBean";
    public static final String EXTRA_DOC_INFO_BEAN_KEY = "extraDocInfoBean";
    public static final String AUTO_PURGE_BEAN_KEY = "autoPurgeBean";

    // PleaseWait (long running operation) keys

    public static final String LONG_RUNNING_OPERATION = "LONG_RUNNING_OPERATION";
    public static final String LONG_RUNNING_OPERATION_CUSTOM_MESSAGE = "LONG_RUNNING_OPERATION_CUSTOM_MESSAGE";
    /**
     * Holds fixed display text. LONG_RUNNING_OPERATION_CUSTOM_MESSAGE just above holds a key name
     * instead, its own field name.
     */
    public static final String LONG_RUNNING_OPERATION_DEFAULT_MESSAGE = "Please wait...";
    /**
     * Lower camel case value, unlike the upper-case LONG_RUNNING_OPERATION_* values around it.
     */
    public static final String LONG_RUNNING_OPERATION_IS_BACKGROUNDABLE = "isBackgroundable";
    public static final String PLEASE_WAIT_OPERATION = "operation";
    public static final String LONG_RUNNING_OPERATION_DATA1 = "LONG_RUNNING_OPERATION_DATA1";
    public static final String LONG_RUNNING_OPERATION_DATA2 = "LONG_RUNNING_OPERATION_DATA2";
    public static final String LONG_RUNNING_OPERATION_TASK = "LONG_RUNNING_OPERATION_TASK";
    public static final String IS_REPORT_RUNNING_IN_BACKGROUND = "IS_REPORT_RUNNING_IN_BACKGROUND";
    /**
     * The status codes are -1 in progress, 0 completed, 1 error and 2 timeout. Only the
     * in-progress code is negative, so status < 0 means still running and every finished outcome
     * is 0 or above. A new finished outcome numbered 3 would keep that split.
     */
    public static final int LONG_RUNNING_OPERATION_IN_PROGRESS_STATUS = -1;
    public static final int LONG_RUNNING_OPERATION_COMPLETED_STATUS = 0;
    public static final int LONG_RUNNING_OPERATION_ERROR_STATUS = 1;
    public static final int LONG_RUNNING_OPERATION_TIMEOUT_STATUS = 2;

    /**
     * From here to getLONG_RUNNING_OPERATION_TIMEOUT_STATUS, final getters return the static
     * values through an instance, and a subclass cannot override them.
     * LONG_RUNNING_OPERATION_DATA1 and LONG_RUNNING_OPERATION_DATA2 have no getter.
     */
    public final String getLONG_RUNNING_OPERATION() {
        return LONG_RUNNING_OPERATION;
    }

    public final String getLONG_RUNNING_OPERATION_CUSTOM_MESSAGE() {
        return LONG_RUNNING_OPERATION_CUSTOM_MESSAGE;
    }

    public final String getLONG_RUNNING_OPERATION_DEFAULT_MESSAGE() {
        return LONG_RUNNING_OPERATION_DEFAULT_MESSAGE;
    }

    public final String getLONG_RUNNING_OPERATION_IS_BACKGROUNDABLE() {
        return LONG_RUNNING_OPERATION_IS_BACKGROUNDABLE;
    }

    public final String getPLEASE_WAIT_OPERATION() {
        return PLEASE_WAIT_OPERATION;
    }

    public final String getLONG_RUNNING_OPERATION_TASK() {
        return LONG_RUNNING_OPERATION_TASK;
    }

    public final String getIS_REPORT_RUNNING_IN_BACKGROUND() {
        return IS_REPORT_RUNNING_IN_BACKGROUND;
    }

    /**
     * Returns the primitive int -1; the status getters keep the int type rather than boxing or
     * turning it into text.
     */
    public final int getLONG_RUNNING_OPERATION_IN_PROGRESS_STATUS() {
        return LONG_RUNNING_OPERATION_IN_PROGRESS_STATUS;
    }

    public final int getLONG_RUNNING_OPERATION_COMPLETED_STATUS() {
        return LONG_RUNNING_OPERATION_COMPLETED_STATUS;
    }

    public final int getLONG_RUNNING_OPERATION_ERROR_STATUS() {
        return LONG_RUNNING_OPERATION_ERROR_STATUS;
    }

    public final int getLONG_RUNNING_OPERATION_TIMEOUT_STATUS() {
        return LONG_RUNNING_OPERATION_TIMEOUT_STATUS;
    }

    // management Tabs
    public static final String TAB_HOME = "Home";
    /**
     * No getter exists for this tab label; the other seven in this group each have one below.
     */
    public static final String TAB_SPLASH = "MyDashboard";
    /**
     * The value is "MyFavorites" while the constant's name says MYPROSPECT, so searches by value
     * and by name find different text.
     */
    public static final String TAB_MYPROSPECT = "MyFavorites";
    public static final String TAB_REPORTING = "Reporting";
    public static final String TAB_BROWSE = "Browse";
    public static final String TAB_MONITOR = "Monitor";
    public static final String TAB_PREFERENCES = "Preferences";
    public static final String TAB_TOOLS = "Tools";

    public final String getTAB_MYPROSPECT() {
        return TAB_MYPROSPECT;
    }

    public final String getTAB_HOME() {
        return TAB_HOME;
    }

    public final String getTAB_REPORTING() {
        return TAB_REPORTING;
    }

    public final String getTAB_BROWSE() {
        return TAB_BROWSE;
    }

    public final String getTAB_MONITOR() {
        return TAB_MONITOR;
    }

    public final String getTAB_PREFERENCES() {
        return TAB_PREFERENCES;
    }

    public final String getTAB_TOOLS() {
        return TAB_TOOLS;
    }

    // Title Indicator
    // under first level of Reporting tabs
    public static final String TI_REP_NEW_REPORT = "define report";
    public static final String TI_REP_MANAGE_REPORT = "manage report";
    public static final String TI_REP_NEW_SCHEDULE = "new schedule";
    public static final String TI_REP_MANAGE_SCHEDULE = "manage schedule";
    /**
     * Same text as DEFAULT_PAGE_4_REPORTING; the two are separate literals that happen to be
     * equal.
     */
    public static final String TI_REP_HELP = "reporting help";
    // under first level of MyFavorites tabs
    public static final String TI_MYP_FAVORITES = "favorite";
    public static final String TI_MYP_NEW_PAGE = "new page";
    public static final String TI_MYP_MANAGE_PAGE = "manage page";
    public static final String TI_MYP_HELP = "myfavorites help";
    // under first level of Browse tabs
    public static final String TI_BRO_PRIVATE_DOMAIN = "personal documents";
    public static final String TI_BRO_PUBLIC_DOMAIN = "vault";
    public static final String TI_BRO_REMOTE_SERVERS = "remote servers";
    public static final String TI_BRO_HELP = "browse help";
    // under first level of Monitor tabs
    public static final String TI_MON_JOBS = "jobs";
    public static final String TI_MON_TASKS = "tasks";
    public static final String TI_MON_TREEVIEW = "treeview";
    public static final String TI_MON_HELP = "monitor help";

    // Default page
    // under first level of management console tabs
    public static final String DEFAULT_PAGE_4_GENERAL = "Reporting";
    /**
     * Each help-page default holds the same text as a help title indicator. This one matches
     * TI_MYP_HELP, DEFAULT_PAGE_4_REPORTING matches TI_REP_HELP, and DEFAULT_PAGE_4_BROWSE and
     * DEFAULT_PAGE_4_MONITOR match TI_BRO_HELP and TI_MON_HELP. DEFAULT_PAGE_4_ALARMS matches
     * TI_ALA_HELP, and DEFAULT_PAGE_4_GENERAL instead equals TAB_REPORTING. Editing one literal
     * leaves its twin unchanged, so such comparisons would stop matching.
     */
    public static final String DEFAULT_PAGE_4_MYPROSPECT = "myfavorites help";
    public static final String DEFAULT_PAGE_4_REPORTING = "reporting help";
    public static final String DEFAULT_VIEW_TYPE = "Raw Data";
    public static final String DEFAULT_DATA_TYPE = "HTML";

    public final String getDEFAULT_CHART_BACKGROUND_COLOR() {
        return DEFAULT_CHART_BACKGROUND_COLOR;
    }

    /**
     * A six-digit hex RGB string with a leading '#', the CSS form. DISABLED_COLOR and WHITE_COLOR
     * use the same form.
     */
    public static final String DEFAULT_CHART_BACKGROUND_COLOR = "#A4BBE8";
    public static final String DEFAULT_PAGE_4_BROWSE = "browse help";
    public static final String DEFAULT_PAGE_4_MONITOR = "monitor help";

    /**
     * Every TI_REP_*, TI_MYP_*, TI_BRO_* and TI_MON_* constant has a matching final getter from
     * here to getTI_MON_HELP. A new title indicator meant to be read as a bean property needs one
     * too.
     */
    public final String getTI_REP_NEW_REPORT() {
        return TI_REP_NEW_REPORT;
    }

    public final String getTI_REP_MANAGE_REPORT() {
        return TI_REP_MANAGE_REPORT;
    }

    public final String getTI_REP_NEW_SCHEDULE() {
        return TI_REP_NEW_SCHEDULE;
    }

    public final String getTI_REP_MANAGE_SCHEDULE() {
        return TI_REP_MANAGE_SCHEDULE;
    }

    public final String getTI_REP_HELP() {
        return TI_REP_HELP;
    }

    public final String getTI_MYP_FAVORITES() {
        return TI_MYP_FAVORITES;
    }

    public final String getTI_MYP_NEW_PAGE() {
        return TI_MYP_NEW_PAGE;
    }

    public final String getTI_MYP_MANAGE_PAGE() {
        return TI_MYP_MANAGE_PAGE;
    }

    public final String getTI_MYP_HELP() {
        return TI_MYP_HELP;
    }

    public final String getTI_BRO_PRIVATE_DOMAIN() {
        return TI_BRO_PRIVATE_DOMAIN;
    }

    public final String getTI_BRO_PUBLIC_DOMAIN() {
        return TI_BRO_PUBLIC_DOMAIN;
    }

    public final String getTI_BRO_REMOTE_SERVERS() {
        return TI_BRO_REMOTE_SERVERS;
    }

    public final String getTI_BRO_HELP() {
        return TI_BRO_HELP;
    }

    public final String getTI_MON_JOBS() {
        return TI_MON_JOBS;
    }

    public final String getTI_MON_TASKS() {
        return TI_MON_TASKS;
    }

    public final String getTI_MON_TREEVIEW() {
        return TI_MON_TREEVIEW;
    }

    public final String getTI_MON_HELP() {
        return TI_MON_HELP;
    }

    /*---------------------------------------------------------------------------
	 * Document paging and trees
	 */
    public static final int MAX_NUM_PER_PAGE = 10;
    public static final String VAULT_SORTING_KEY = "SortingField";
    public static final String VAULT_DOC_ACTION_KEY = "DocumentAction";
    public static final String REMOTE_TREE = "remoteTree";
    public static final String PUBLIC_TREE = "publicTree";

    /**
     * Same value as TI_MON_TREEVIEW and FORWARD_TREE, so all three constants compare equal to one
     * another.
     */
    public static final String MONITOR_TREE = "treeview";

    /**
     * The int 0 is also MY_PROSPECT_TAB, GRID and LONG_RUNNING_OPERATION_COMPLETED_STATUS. Plain
     * ints carry no type, so passing one where another is expected compiles without complaint.
     */
    public static final int ENTERPRISE_SERVER_ID = 0;

    // date-time format
    public static final String WA_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // date filter prefixes and units
    public static final String DATE_PREFIX_DEFAULT = "older than";
    public static final String DATE_PREFIX_IN_LAST = "in last";
    public static final String DATE_UNIT_HOURS = "hour(s)";
    public static final String DATE_UNIT_DAYS = "day(s)";
    public static final String DATE_UNIT_WEEKS = "week(s)";
    public static final String DATE_UNIT_MONTHS = "month(s)";
    /**
     * Holds the four-letter text, not a null reference. String.valueOf((Object) null) produces
     * this same text, while NULL_STRING.equals(null) returns false.
     */
    public static final String NULL_STRING = "null";
    public static final String ZERO_STRING = "0";
    /**
     * TRUE_STRING and FALSE_STRING match what Boolean.toString produces. RETURN_Y and RETURN_N
     * further down are a second, single-letter encoding; Boolean.parseBoolean("Y") returns false,
     * so the two encodings cannot be mixed.
     */
    public static final String TRUE_STRING = "true";
    public static final String FALSE_STRING = "false";
    // Typical values
    public static final String SELECTION_TOP = "Top";
    public static final String SELECTION_DOWN = "Down";
    public static final String DISABLED = "disabled";
    public static final String DISABLED_COLOR = "#CCCCCC";
    public static final String WHITE_COLOR = "#FFFFFF";
    /**
     * These two "all" values are lowercase, while the single STATUS_* values start with a capital.
     * STATUS_ALL_TASK's text speaks of reports though its name says task.
     */
    public static final String STATUS_ALL_JOB = "all job status";
    public static final String STATUS_ALL_TASK = "all report status";
    /**
     * Status values are single capitalized words. equals is case-sensitive, so "active" would not
     * match STATUS_ACTIVE.
     */
    public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_DELETED = "Deleted";
    public static final String STATUS_DONE = "Done";
    public static final String STATUS_FAILED = "Failed";
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_RUNNING = "Running";
    public static final String STATUS_SCHEDULED = "Scheduled";
    public static final String STATUS_STARTED = "Started";
    public static final String STATUS_WAITING = "Waiting";

    /*---------------------------------------------------------------------------
    forward types
    */
    public static final String FORWARD_TASKS = "tasks";
    /**
     * FORWARD_TASKS and FORWARD_JOBS hold the same text as TI_MON_TASKS and TI_MON_JOBS, as
     * FORWARD_TREE does with TI_MON_TREEVIEW.
     */
    public static final String FORWARD_JOBS = "jobs";
    public static final String FORWARD_TREE = "treeview";
    public static final String FORWARD_MONITORHELP = "monitor_help";
    public static final String FORWARD_MYPROSPECTHELP = "myfavorite_help";
    public static final String FORWARD_VIEW_PAGE = "viewPage";
    public static final String FORWARD_DELETE_PAGE = "deleteAuthenticatePage";
    public static final String FORWARD_SERVER = "ServerSelection";
    public static final String FORWARD_PAGING = "pagingAction";

    /*---------------------------------------------------------------------------
    Monitor filter actions
    */
    public static final String ACTION_MONITOR = "/Monitor.do";
    public static final String ACTION_FILTER = "/FilterSelection.do";

    // Actions are being passed whenever View/Delete form is submitted
    public static final String ACTION_VIEW_START = "/ViewStart.do";
    /**
     * Like ACTION_MONITOR and ACTION_FILTER, these paths begin with "/" and end in ".do".
     * FORWARD_OPEN_REPORT_URL has the ".do" but no leading slash.
     */
    public static final String ACTION_VIEW_CHECKING = "/ViewCheckingAction.do";
    public static final String ACTION_VIEW_ACTION = "/ViewAction.do";
    public static final String ACTION_DELETION = "/DeleteAuthenticate.do";

    // Names of the select options
    public static final String USER_DATA = "UserData";
    public static final String JOB_TYPE_DATA = "JobTypeData";
    public static final String RPT_STATUS_DATA = "RptStatusData";
    public static final String RPT_GRP_STATUS_DATA = "RptGrpStatusData";

    // view report keys
    public static final String VIEW_REPORT_ID = "Id";
    public static final String VIEW_REPORT_ID_TYPE = "IdType";
    public static final String VIEW_REPORT_ID_STATUS = "IdStatus";
    public static final String VIEW_REPORT_ID_JOB = "JobId";
    public static final String VIEW_REPORT_ID_TASK_NO = "TaskNo";

    // system configuration keys
    public static final String POPULATE_CACHE_AT_START = "PW_POPULATE_CACHE_AT_START";
    /**
     * Each configuration key is its constant's name with a PW_ prefix; for example,
     * DATASOURCE_REFRESH_INTERVAL is PW_DATASOURCE_REFRESH_INTERVAL. The values carry no unit for
     * the intervals.
     */
    public static final String DATASOURCE_REFRESH_INTERVAL = "PW_DATASOURCE_REFRESH_INTERVAL";
    public static final String REPORT_STATUS_REFRESH_INTERVAL = "PW_REPORT_STATUS_REFRESH_INTERVAL";
    public static final String REPORT_GROUP_STATUS_REFRESH_INTERVAL = "PW_REPORT_GROUP_STATUS_REFRESH_INTERVAL";
    public static final String USERS_REFRESH_INTERVAL = "PW_USERS_REFRESH_INTERVAL";
    public static final String JOB_TYPE_REFRESH_INTERVAL = "PW_JOB_TYPE_REFRESH_INTERVAL";
    public static final String DELETE_OUTDATED_INFO_INTERVAL = "PW_DELETE_OUTDATED_INFO_INTERVAL";
    public static final String STOP_CACHE_SCHEDULER_INTERVAL = "PW_STOP_CACHE_SCHEDULER_INTERVAL";

    // button names
    public static final String BUTTON_EDIT = "edit";
    public static final String BUTTON_UNSET = "unset";
    public static final String BUTTON_SET = "set";

    public static final String FORWARD_SAVESCHEDULE = "saveSchedule";

    // view result types
    public static final String VIEW_HTML = "VIEW_HTML";
    /**
     * Each VIEW_* value is identical to its field name.
     */
    public static final String VIEW_CHART = "VIEW_CHART";
    public static final String VIEW_DOWNLOAD_CSV = "VIEW_DOWNLOAD_CSV";
    public static final String VIEW_DOWNLOAD_XML = "VIEW_DOWNLOAD_XML";
    public static final String VIEW_DOWNLOAD_EXCEL = "VIEW_DOWNLOAD_EXCEL";

    public static final String CURRENT_VERSION_CD = "0.1.0.32";

    /**
     * Holds the same four numbers as CURRENT_VERSION_CD, separated by commas instead of dots.
     * Changing one literal without the other leaves the two out of step.
     */
    public static final String CURRENT_VERSION_CAB = "0,1,0,32";

    /**
     * The busy-hour kinds below are the strings "1" and "2", not ints, so they are compared with
     * equals. For example, "1".equals(String.valueOf(1)) is true, but "1" == 1 does not compile.
     */
    public final String getNON_STORED_BUSY_HOUR() {
        return NON_STORED_BUSY_HOUR;
    }

    public final String getSTORED_BUSY_HOUR() {
        return STORED_BUSY_HOUR;
    }

    public static final String NON_STORED_BUSY_HOUR = "1";
    public static final String STORED_BUSY_HOUR = "2";
    /**
     * The limits are numeric while the defaults below are strings, so a default must be parsed
     * before it is checked. Parsed, each default passes its own minimum: 5 >= MINIMUM_N_LIMIT (1),
     * 2 >= MINIMUM_FILTERCOUNT_LIMIT (0), and 2.0 >= MINIMUM_FACTOR_LIMIT (1.0).
     * Integer.parseInt("2.0") throws NumberFormatException, so DEFAULT_FACTOR needs
     * Double.parseDouble.
     */
    public static final int MINIMUM_N_LIMIT = 1;
    public static final int MINIMUM_FILTERCOUNT_LIMIT = 0;
    public static final double MINIMUM_FACTOR_LIMIT = 1.0;
    public static final String DEFAULT_MAXIMUM_N = "5";
    public static final String DEFAULT_FILTER_COUNT = "2";
    public static final String DEFAULT_FACTOR = "2.0";
    public static final String DEFAULT_NHIGN_FREQUENCY_VALUE = "9";
    public static final String DEFAULT_BUSYHOUR_FREQUENCY_VALUE = "8";

    // retention settings
    public static final String INHERIT_RETENTION = "inheritRetention";

    /**
     * The retention keys INHERIT_RETENTION, RETAIN_FOLDER and RETAIN_DAYS use lower camel case
     * values, while RETAIN_FOREVER holds spaced words.
     */
    public static final String RETAIN_FOLDER = "retainFolder";

    public static final String RETAIN_DAYS = "retainDays";

    public static final String OWNER = "owner";

    public static final String RETAIN_FOREVER = "retain forever";

    /**
     * RETURN_Y and RETURN_N are single upper-case letters. "y".equals(RETURN_Y) is false, while
     * equalsIgnoreCase would match.
     */
    public static final String RETURN_Y = "Y";

    public static final String RETURN_N = "N";

    public static final String DATE_PATTERN = "datePattern";

    public static final String DATE_HELPER = "dateHelper";

    /**
     * One of two fields here named in lower camel case, with reportViewerMaxSelectedEntity. The
     * value repeats the field name exactly, spelling included.
     */
    public static final String orginaleRequestDetail = "orginaleRequestDetail";

    // maximum number of entities selectable in the Report Viewer
    public static final int reportViewerMaxSelectedEntity = 200;

    // key for ReportFilterUtil
    public static final String REPORT_FILTER_UTIL = "ReportFilterUtil";

    /**
     * Folder name in ProSpect root folder for saving report templates
     */
    public static final String REPORT_TEMPLATES_FOLDER = "Report Templates";
    /**
     * document type for report definition
     */
    public static final String DOC_TYPE_REPORT_DEFINITION = "Report";
    /**
     * document type for report template
     */
    public static final String DOC_TYPE_REPORT_TEMPLATE = "Report Template";

}
