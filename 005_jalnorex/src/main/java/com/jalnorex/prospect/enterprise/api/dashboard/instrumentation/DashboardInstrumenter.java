package com.jalnorex.prospect.enterprise.api.dashboard.instrumentation;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.common.instrumentation.ForeignKeyType;
import com.jalnorex.prospect.common.instrumentation.InstrumentationAction;
import com.jalnorex.prospect.common.instrumentation.InstrumentationCategory;
import com.jalnorex.prospect.common.instrumentation.Instrumenter;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

/**
 * Extends the general purpose Instrumenter, and adds the ability
 * for alarm specific references.
 *
 */

public class DashboardInstrumenter
    extends Instrumenter
{

    /* static definitions for this instrumentation package.  The application can
     * use these or it could create similar categories, actions, etc.
    */

    public static InstrumentationCategory USER_LOGGED_IN
        = new InstrumentationCategory("User Logged In");
    public static InstrumentationCategory USER_LOGGED_OUT
        = new InstrumentationCategory("User Logged Out");
    public static InstrumentationCategory APPLICATION_TAB_SELECTED
        = new InstrumentationCategory("Application Tab Selected");
    public static InstrumentationCategory APPLICATION_REPORT_CLICKED
        = new InstrumentationCategory("Application Report Clicked");
    public static InstrumentationCategory SYSTEM_ACTION
        = new InstrumentationCategory("System Action");
    public static InstrumentationCategory DASHBOARD_TAB_SELECTED
        = new InstrumentationCategory("Dashboard Tab Selected");
    public static InstrumentationCategory REPORT_TAB_SELECTED
        = new InstrumentationCategory("Report Tab Selected");
    public static InstrumentationCategory REPORT_BUTTON_CLICKED
        = new InstrumentationCategory("Report Button Clicked");
    public static InstrumentationCategory REPORT_CLOSE_BUTTON_CLICKED
        = new InstrumentationCategory("Report Close Button Clicked");
    public static InstrumentationCategory MENU_ITEM_CLICKED
        = new InstrumentationCategory("Menu Item Clicked");
    public static InstrumentationCategory INCIDENT_LOCATOR_CLICKED
        = new InstrumentationCategory("Incident Locator Clicked");

    /*
     * Definitions for the actions supported by the APIs
     */
    public static InstrumentationAction REPORT_DEF_SAVE
        = new InstrumentationAction("Report Definition Save");
    public static InstrumentationAction REPORT_RUN_IMMEDIATE
        = new InstrumentationAction("Report Run Immediate");
    public static InstrumentationAction REPORT_RUN_SCHEDULED
        = new InstrumentationAction("Report Run Scheduled");
    public static InstrumentationAction REPORT_RESULTS_VIEW
        = new InstrumentationAction("Report Results View");
    public static InstrumentationAction TAB_MY_DASHBOARD
        = new InstrumentationAction("Tab My Dashboard");
    public static InstrumentationAction TAB_MY_PROSPECT
        = new InstrumentationAction("Tab My Prospect");
    public static InstrumentationAction TAB_REPORTING
        = new InstrumentationAction("Tab Reporting");
    public static InstrumentationAction TAB_BROWSE
        = new InstrumentationAction("Tab Browse");
    public static InstrumentationAction TAB_MONITOR
        = new InstrumentationAction("Tab Monitor");
    public static InstrumentationAction TAB_PREFERENCES
        = new InstrumentationAction("Tab Preferences");
    public static InstrumentationAction TAB_TOOLS
        = new InstrumentationAction("Tab Tools");

    /* these match the dashboard types in WmDashboardTypes;
     * if those change, these values need to change to match
     */
    public static InstrumentationAction DASHBOARD_BTS_PERF
        = new InstrumentationAction("BTSTechPerf");
    public static InstrumentationAction DASHBOARD_OPS_MANAGER
        = new InstrumentationAction("OpsManager");
    public static InstrumentationAction DASHBOARD_SWITCH_TECH
        = new InstrumentationAction("SwitchTechPerf");
    public static InstrumentationAction DASHBOARD_BTS_TECH
        = new InstrumentationAction("BTSTechOps");
    public static InstrumentationAction DASHBOARD_CONFIGURATION
        = new InstrumentationAction("Configuration");

    public static InstrumentationAction REPORT_TAB_PROPERTIES
    	= new InstrumentationAction("Report Tab Properties");
    public static InstrumentationAction REPORT_TAB_CIR
    	= new InstrumentationAction("Report Tab CIR");
    public static InstrumentationAction REPORT_TAB_NOTES
    	= new InstrumentationAction("Report Tab Notes");
    public static InstrumentationAction REPORT_TAB_NE_ACTIONABLE
		= new InstrumentationAction("Report Tab NE Actionable");

    public static InstrumentationAction ACCESS_METHOD_GRAPHICAL
    	= new InstrumentationAction("Access Method Graphical");
    public static InstrumentationAction ACCESS_METHOD_EMAIL
    	= new InstrumentationAction("Access Method Email");
    public static InstrumentationAction ACCESS_METHOD_PRINTED
    	= new InstrumentationAction("Access Method Printed");

    public static InstrumentationAction ACTION_SAVE_AS
		= new InstrumentationAction("Save As...");
    public static InstrumentationAction ACTION_PRINT
		= new InstrumentationAction("Print...");
    public static InstrumentationAction ACTION_PRINT_PREVIEW
		= new InstrumentationAction("Print Preview...");
    public static InstrumentationAction ACTION_SEND_TO
		= new InstrumentationAction("Send To...");
    public static InstrumentationAction ACTION_TRACK
		= new InstrumentationAction("Mark as Tracked");
    public static InstrumentationAction ACTION_UNTRACK
		= new InstrumentationAction("Mark as Untracked");
    public static InstrumentationAction ACTION_PARK
		= new InstrumentationAction("Mark as Parked...");
    public static InstrumentationAction ACTION_UNPARK
		= new InstrumentationAction("Mark as Unparked");
    public static InstrumentationAction ACTION_CLOSE
		= new InstrumentationAction("Mark as Closed");
    public static InstrumentationAction ACTION_WIZARD
		= new InstrumentationAction("Launch Wizard");
    public static InstrumentationAction ACTION_ALARM_MANAGER
		= new InstrumentationAction("Launch Alarm Manager");
    public static InstrumentationAction ACTION_TROUBLESHOOTING
		= new InstrumentationAction("Troubleshooting Documents");
    public static InstrumentationAction ACTION_HELP
		= new InstrumentationAction("Launches Help");

    public static InstrumentationAction ACTION_AUTO_UNPARK
		= new InstrumentationAction("Action Auto Unpark");

    /*
     * Definitions for the foreign key types supported by this instrumentation class.
     */
    public static ForeignKeyType REPORT = new ForeignKeyType("doc_report_id");
    public static ForeignKeyType INCIDENT = new ForeignKeyType("mot_incident_master_id");
    public static ForeignKeyType ALARM = new ForeignKeyType("mot_alarm_master_id");
    public static ForeignKeyType INSTANCE_ID = new ForeignKeyType("instance_id");
    public static ForeignKeyType MOT_ALARM_DEVICE_ID = new ForeignKeyType("mot_alarm_device_id");

    static {
        // set the API as the default destination of this extension
        new MotIncidentApiInstrumentationAdaptor();
    }
    /**
     * Static convenience method to log in a general way.
     * @param category the instrumentation category
     * @param action the instrumentation action to be logged.
     * @param logMessage the message to be logged.
     * @param key the key of the object of interest.
     * @param keyType the foreign key type of the key.
     */
    public static void log(InstrumentationCategory category, InstrumentationAction action,
    	String logMessage, Integer key, ForeignKeyType keyType)
    	throws LocalizedException
    {
        // A fresh instrumenter is built on every call, so this static helper keeps no state
        // between log entries.
        DashboardInstrumenter instrumenter = new DashboardInstrumenter(category);
        instrumenter.log(action, logMessage, key, keyType);
    }

    /**
     * Creates an instrumenter for the given category.
     * @param category The category of instrumentation to be logged.
     */
    public DashboardInstrumenter( InstrumentationCategory category )
    {
        super(category);
    }



    /**
     * Logs the master id of the given key without an action.
     * @param key
     */
    public void log( MotBaseAlarmKey key) throws LocalizedException {
        log(null, key);
    }

    /**
     * The action may be null, as the single-argument overload passes.
     */
    public void log( InstrumentationAction action, MotBaseAlarmKey key) throws LocalizedException {
        ForeignKeyType t = null;
        // an incident key maps to the incident column, any other key to the alarm column
        if ( key instanceof MotIncidentKey ) {
            t = INCIDENT;
        } else {
            t = ALARM;
        }
        // The master id is boxed to Integer, because the inherited log takes an Integer key.
        log(action, new Integer(key.getMasterId()), t);
    }

    public void logDevice(  InstrumentationAction action, Integer key) throws LocalizedException {
        // The device id is recorded under instance_id, not under the mot_alarm_device_id key type.
        log(action, key, INSTANCE_ID);
    }
}
