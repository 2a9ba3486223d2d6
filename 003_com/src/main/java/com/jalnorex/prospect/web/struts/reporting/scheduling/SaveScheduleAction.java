/*
 * Handles the save page for report schedules. executeAction routes on the operation string in
 * SaveForm, and only "save" and "overwrite" write data. For those, saveSchedule builds a
 * WmScheduleValue from the EditScheduleForm in the session (dates, included days, options) and the
 * report definition key of the ReportingForm in the session. It then asks the report definition
 * session bean whether the chosen folder already holds a schedule of that name, creates or updates
 * the schedule, and records a matching folder document. A name clash takes two requests: the first
 * sets mustConfirmOverwrite and returns to the page, and the next must answer "overwrite" or
 * "dont_overwrite".
 */
package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSessionHome;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleIncludeDays;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleOptions;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmSchedulePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleValue;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.persistence.ConfigurationException;
import com.jalnorex.prospect.web.persistence.ConnectionException;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.reporting.ReportingForm;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SaveScheduleAction extends BaseAction {
  private static final Log _log = LogFactory.getLog(SaveScheduleAction.class);
  public static final int SCHEDULE_NAME_MAX_LENGTH = 64;
  public static final int SCHEDULE_DESC_MAX_LENGTH = 255;

  /**
   * Every path returns the "saveSchedule" forward except "cancel", which returns "editSchedule".
   * Errors are stored with saveErrors for that page.
   */
  public ActionForward executeAction(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
    if (_log.isDebugEnabled()) _log.debug("save schedule started...");
    // Both session forms are read here under fixed attribute names. A save needs both to be
    // present, because saveSchedule calls methods on them without null checks.
    SaveForm sf = (SaveForm)form;
    ReportingForm rf = (ReportingForm)request.getSession().getAttribute("OpenReportingForm");
    EditScheduleForm esf = (EditScheduleForm)request.getSession().getAttribute("EditScheduleForm");
    // While an overwrite question is pending, any operation other than the two answers is refused
    // with the same prompt, so the user cannot save or edit past it unanswered.
    if (sf.isMustConfirmOverwrite() && !"dont_overwrite".equals(sf.getOperation()) && !"overwrite".equals(sf.getOperation())) {
      ActionErrors actionErrors = new ActionErrors();
      actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError("scheduling.error.please_specify_overwrite_or_not", sf.getScheduleName()));
      saveErrors(request, actionErrors);
      return mapping.findForward("saveSchedule");
    } 
    
    // Each handled operation is cleared afterwards, so a redisplayed page does not repeat it.
    if ("edit_schedule".equals(sf.getOperation())) {
      sf.setOperation(null);
      sf.setEditSchedule(true);
    } else if ("edit_result".equals(sf.getOperation())) {
      sf.setOperation(null);
    } else if ("dont_overwrite".equals(sf.getOperation())) {
      sf.setOperation(null);
      sf.setMustConfirmOverwrite(false);
    } else if ("set_schedule".equals(sf.getOperation())) {
      sf.setOperation(null);
      sf.setEditSchedule(false);
      sf.setLoadedScheduleFolderKey(null);
    } else if ("save".equals(sf.getOperation()) || "overwrite".equals(sf.getOperation())) {
      sf.setEditSchedule(false);
      ActionErrors actionErrors = validateFormForSave(sf);
      if (actionErrors != null) {
        saveErrors(request, actionErrors);
        return mapping.findForward("saveSchedule");
      }

      // Privileges are checked before any bean call: a public schedule needs vault edit rights,
      // and a private one needs personal document rights.
      PrivilegesBean pvBean = (PrivilegesBean)request.getSession().getAttribute("corePrivileges");
      if (!pvBean.isCanEditVaultDocuments() && sf.isPublic()) {
        createAndSaveActionError("scheduling.error.noVaultEditPrivilege", request);
        return mapping.findForward("saveSchedule");
      } 
      if (!pvBean.isCanOwnPersonalDocuments() && sf.isPrivate()) {
        createAndSaveActionError("scheduling.error.noPersonalDocsPrivilege", request);
        return mapping.findForward("saveSchedule");
      }
      
      // A null result means either a completed save or a newly raised overwrite question. In the
      // second case the page redisplays with mustConfirmOverwrite set.
      actionErrors = saveSchedule(sf, esf, rf, request);
      if (actionErrors != null) {
        saveErrors(request, actionErrors);
        return mapping.findForward("saveSchedule");
      } 
      sf.setOperation(null);
    } else if ("cancel".equals(sf.getOperation())) {
    	sf.setOperation(null);
    	return mapping.findForward("editSchedule");
    }

    // A null or unknown operation falls through to here and changes nothing.
    return mapping.findForward("saveSchedule");
  }

  /**
   * Returns null when the name is non-empty, otherwise an error keyed to the "scheduleName" field.
   * Length is not checked here.
   */
  private ActionErrors validateFormForSave(SaveForm sf) {
    ActionErrors actionErrors = null;
    if (sf.getScheduleName() == null || sf.getScheduleName().length() == 0) {
      actionErrors = new ActionErrors();
      actionErrors.add("scheduleName", new ActionError("scheduling.error.no_shedule_name_specified"));
    } 
    return actionErrors;
  }

  /**
   * Returns null on success or when an overwrite confirmation has just been requested, and an
   * error collection otherwise. Every failure is caught here, including parse and state errors
   * from the helpers.
   */
  private ActionErrors saveSchedule(SaveForm sf, EditScheduleForm esf, ReportingForm rf, HttpServletRequest request) {
    if (_log.isDebugEnabled()) _log.debug("Beginning save schedule");
    ActionErrors actionErrors = null;
    // Reads the same session attribute as esf. Dates and included days come from this reference,
    // options from esf.
    EditScheduleForm esForm = (EditScheduleForm)request.getSession().getAttribute("EditScheduleForm");
    WmScheduleValue wmScheduleValue = new WmScheduleValue();
    
    try {
      wmScheduleValue.setDateTimeScope(createDateTimeScope(request, esForm));
      wmScheduleValue.setIncludes(createIncludes(esForm));

      wmScheduleValue.setReportDefPk((WmReportDefPk)rf.getWmReportDefPk());
      WmScheduleOptions options = createWmScheduleOptions(sf, esf, request);
      wmScheduleValue.setOptions(options);
      wmScheduleValue.setName(sf.getScheduleName());
      // getUserPrincipal is null on unauthenticated requests, so this line requires a logged-in
      // user.
      wmScheduleValue.setUserName(request.getUserPrincipal().getName());
      // An edited schedule keeps its key. A new one gets its key from createSchedule.
      if (!sf.getIsNewSchedule()) wmScheduleValue.setSchedulePk(sf.getSchedulePk()); 
      WmSchedulePk wmSchedulePk = null;
      WmFolder rFolder = sf.getSelectedFolder();		
      WmFolderKey folderKey = rFolder.getFolderForeignKey();	
      // Looks up the name within the selected folder only. A match can be the very schedule being
      // edited.
      WmSchedulePk existingSchedulePK = getSchedulePK(sf.getScheduleName(), folderKey.getId());
      if (existingSchedulePK == null) {
		wmSchedulePk = saveScheduleToDB(wmScheduleValue);
		if (_log.isDebugEnabled()) _log.debug("Saved schedule PK ID " + wmSchedulePk.getId());
		sf.setSaved(true);
      } else {
	// A schedule with this name already exists in the folder
	if (sf.isMustConfirmOverwrite() == true) {
	  if (!"overwrite".equals(sf.getOperation())) {
	    actionErrors = new ActionErrors();
	    actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError("scheduling.error.please_specify_overwrite_or_not", sf.getScheduleName()));

            return actionErrors;
          } 
          
          sf.setMustConfirmOverwrite(false);
        } else if (sf.isNameChanged() || sf.isFolderKeyChanged()) {
          sf.setMustConfirmOverwrite(true);

          return null;
        } 
        
        if (_log.isDebugEnabled()) _log.debug("StartDate: " + wmScheduleValue.getDateTimeScope().getFirstDateTime().toString());
        // The key found by name replaces the one set from the form, so overwriting updates the
        // schedule that held the name.
        wmScheduleValue.setSchedulePk(existingSchedulePK);
		wmSchedulePk = updateScheduleToDB(wmScheduleValue);
		if (_log.isDebugEnabled()) _log.debug("Saved schedule PK ID " + wmSchedulePk.getId());
        sf.setSaved(true);
      } 
      
      // The folder document uses the schedule key as its id. It is created for a new schedule and
      // updated for an existing one.
      if (wmSchedulePk != null) {
        WmKey dk = new WmDocumentKey(wmSchedulePk.getId());
        if (existingSchedulePK == null) {
          WmFolderManagerImpl.getInstance().createDocument(dk, "Schedule");
        } else {
          WmFolderManagerImpl.getInstance().updateDocument(dk, "Schedule");
        } 
      } else {
        actionErrors = new ActionErrors();
        _log.warn("Save failed! ");
        actionErrors.add("scheduleError", new ActionError("scheduling.error.internal"));
      }
    } catch (LocalizedException e) {
      _log.error("SaveSchedule: Exception from JAM layer. "+ e.getMessage());
      actionErrors = new ActionErrors();
      actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError("general.localizedexception", e.getMessage()));

    }
    catch (Exception e) {
      actionErrors = new ActionErrors();
      _log.warn("Save schedule failed!");
      e.printStackTrace();
      actionErrors.add("scheduleError", new ActionError("scheduling.error.internal"));
    } 
    
    return actionErrors;
  }

  /**
   * Starts from fixed values (active, run mode "S", retrieve mode "I", frequency 1) and then sets
   * the periodicity code and count from the chosen frequency type. Type names are matched exactly,
   * case included.
   */
  private WmScheduleOptions createWmScheduleOptions(SaveForm sf, EditScheduleForm esf, HttpServletRequest request) throws LocalizedException, IllegalStateException {
    WmScheduleOptions options = new WmScheduleOptions();
    try{
    	options.setDescription(sf.getScheduleDesc());
        options.setIsActive(true);
        options.setRunMode("S");
        options.setRetrieveMode("I");
        options.setFrequency(1);
        options.setUserListToMail(esf.getEmailUserList());

        String freqType = esf.getSelectedRunFreqType();
        if ("Daily".equals(freqType)) {
          options.setPeriodicity("D");
          String selectedRunFreqDay = esf.getSelectedRunFreqDay();
          options.setFrequency(Integer.parseInt(selectedRunFreqDay));
        } else if ("Weekly".equals(freqType)) {
          options.setPeriodicity("W");
          String selectedRunFreqWeek = esf.getSelectedRunFreqWeek();
          options.setFrequency(Integer.parseInt(selectedRunFreqWeek));
        } else if ("Hourly".equals(freqType)) {
          options.setPeriodicity("H");
          String selectedRunFreqHour = esf.getSelectedRunFreqHour();
          options.setFrequency(Integer.parseInt(selectedRunFreqHour));
        } else if ("Sub Hourly".equals(freqType)) {
          options.setPeriodicity("S");
          String selectedRunFreqSubHour = esf.getSelectedRunFreqSubHour();
          // The sub-hourly value is multiplied by 60 before storing, so a selection of 15 is saved
          // as 900.
          options.setFrequency(Integer.parseInt(selectedRunFreqSubHour) * 60);
        } else if ("Once".equals(freqType)) {
          options.setPeriodicity("O");
          options.setFrequency(1);
        } else if ("Monthly".equals(freqType)) {
          // Monthly uses code "M" when the month option is "Day" and "A" for any weekday-based
          // choice. The count comes from the month interval field, so every 2 months gives 2.
          String weekDay = esf.getSelectedRunFreqMonthWeekDay();
          if ("Day".equals(weekDay)) {
			options.setPeriodicity("M");
		  } else {
			options.setPeriodicity("A");
		  }
          String freqMonthMonth = esf.getSelectedRunFreqMonthMonth();
          options.setFrequency(Integer.parseInt(freqMonthMonth));
        } else {
          // Caught by the generic handler in saveSchedule and shown as an internal error.
          throw new IllegalStateException("Frequency type is unknown: " + freqType);
        }

        // The schedule lives in the folder picked on the save page. Results go to the folder whose
        // select option matches the value chosen on the edit page.
        WmFolder rFolder = sf.getSelectedFolder();		
        WmFolderKey folderPK = rFolder.getFolderForeignKey();
        if (_log.isDebugEnabled()) _log.debug("folderPK  = " + Integer.valueOf(folderPK.getId()));
        WmFolder resultsFolder = (WmFolder)esf.getFolderSelect().getOptionObjectForValue(esf.getReportResultsFolder());
        WmFolderKey resultsFolderPK = resultsFolder.getFolderForeignKey();
        options.setFolderPk(folderPK);
        options.setReportResultFolderPk(resultsFolderPK);

        // Every saved schedule gets this same fixed result name, whatever the form holds.
        options.setResultName("dummy");

        String autoOrganize = esf.getAutoOrganize();
        options.setAutoOrganize(autoOrganize);

        return options;
    }catch(LocalizedException e){
    	_log.error("createWmScheduleOptions: Exception from JAM layer. "+ e.getMessage());
    	throw e;
    }
  }

  /**
   * Each call does a fresh JNDI lookup and creates a new session bean. Naming failures become
   * ConfigurationException; remote and create failures become ConnectionException.
   */
  private WmSchedulePk saveScheduleToDB(WmScheduleValue wmScheduleValue) throws LocalizedException{
    try {
      if (_log.isDebugEnabled()) _log.debug("begin saveScheduleToDB");
      InitialContext context = new InitialContext();
      WmReportDefinitionSessionHome rdfsHome = (WmReportDefinitionSessionHome)context.lookup("WmReportDefinitionHome");
      WmReportDefinitionSession repDefSession = rdfsHome.create();
      if (_log.isDebugEnabled()) _log.debug("Right before the save!");
      WmSchedulePk wmSchedulePk = repDefSession.createSchedule(wmScheduleValue);
      if (_log.isDebugEnabled()) _log.debug("Created schedule :" + wmSchedulePk.getId());
      
      return wmSchedulePk;
    } catch (NamingException e) {
      throw new ConfigurationException("Could not look up WmReportDefinitionHome for saving scedule!", e);
    } catch (RemoteException e) {
      throw new ConnectionException("Could not save schedule", e);
    } catch (CreateException e) {
      throw new ConnectionException("Could not save schedule", e);
    }
  } 

  /**
   * Same lookup pattern as the save call. saveSchedule reads a null result as "no schedule of this
   * name in the folder".
   */
  private WmSchedulePk getSchedulePK(String scheduleName, int folderId) throws LocalizedException{
	try {
	  InitialContext context = new InitialContext();
	  WmReportDefinitionSessionHome rdfsHome = (WmReportDefinitionSessionHome)context.lookup("WmReportDefinitionHome");
	  WmReportDefinitionSession repDefSession = rdfsHome.create();
	  return repDefSession.getSchedulePK(scheduleName, folderId);
	} catch (NamingException e) {
	  throw new ConfigurationException("Could not look up schedulePK", e);
	} catch (RemoteException e) {
	  throw new ConnectionException("Could not look up schedulePK", e);
	} catch (CreateException e) {
	  throw new ConnectionException("Could not look up schedulePK", e);
	}
  }  

  /**
   * Differs from saveScheduleToDB only in calling updateSchedule, so the value must already carry
   * the key of the schedule being replaced.
   */
  private WmSchedulePk updateScheduleToDB(WmScheduleValue wmScheduleValue) throws LocalizedException{
	try {
	  if (_log.isDebugEnabled()) _log.debug("begin saveScheduleToDB");
	  InitialContext context = new InitialContext();
	  WmReportDefinitionSessionHome rdfsHome = (WmReportDefinitionSessionHome)context.lookup("WmReportDefinitionHome");
	  WmReportDefinitionSession repDefSession = rdfsHome.create();
	  if (_log.isDebugEnabled()) _log.debug("Right before the save!");
	  WmSchedulePk wmSchedulePk = repDefSession.updateSchedule(wmScheduleValue);
	  if (_log.isDebugEnabled()) _log.debug("Created schedule :" + wmSchedulePk.getId());
	  
	  return wmSchedulePk;
	} catch (NamingException e) {
	  throw new ConfigurationException("Could not look up WmReportDefinitionHome for saving scedule!", e);
	} catch (RemoteException e) {
	  throw new ConnectionException("Could not save schedule", e);
	} catch (CreateException e) {
	  throw new ConnectionException("Could not save schedule", e);
	}
  }    
  
  /**
   * Builds a schedule entirely from fixed values, with the current time as its start and no end.
   * It needs a preferencesBean in the session for the user name.
   */
  private WmScheduleValue makeDummySchedule(HttpSession session) throws LocalizedException{
	  WmScheduleValue v = new WmScheduleValue();
	  try{
		  PreferencesBean ppBean = (PreferencesBean)session.getAttribute("preferencesBean");
		  	
		  WmScheduleDateTimeScope dt = new WmScheduleDateTimeScope();
		  Date d = new Date();
		  dt.setFirstDateTime(d);
		  dt.setFinalDateTime(null);
		  dt.setMonthDay(1);
		  dt.setWeek(0);
		  dt.setWeekDay(0);
		  
		  WmScheduleOptions o = new WmScheduleOptions();
		  o.setPeriodicity("I");
		  o.setFrequency(1);
		  o.setFolderPk(new WmFolderKey(10));
		  o.setRunMode("I");
		  o.setRetrieveMode("I");
		  o.setDescription("testme");
		  
		  WmScheduleIncludeDays i = new WmScheduleIncludeDays();
		  i.setIncludeMondays(true);
		  i.setIncludeTuesdays(true);
		  i.setIncludeWednesdays(false);
		  i.setIncludeThursdays(true);
		  i.setIncludeFridays(true);
		  i.setIncludeSaturdays(true);
		  i.setIncludeSundays(true);
		  i.setIncludeHolidays(true);  
		  i.setIncludeAfterHolidays(false);
		  
		  v.setName("kalahtest13");
		  v.setUserName(ppBean.getUser().getName());
		  v.setDateTimeScope(dt);
		  v.setOptions(o);
		  v.setIncludes(i);
		  
		  return v;
	  }catch(LocalizedException e){
		  _log.error("makeDummySchedule: Error from JAM layer. "+ e.getMessage());
		  throw e;
	  }
  }
  
  /**
   * Each Exclude field set to the string "true" drops that day, and any other string keeps it. A
   * null field throws NullPointerException, which saveSchedule reports as an internal error.
   */
  private WmScheduleIncludeDays createIncludes(EditScheduleForm esForm) {
    WmScheduleIncludeDays days = new WmScheduleIncludeDays();
    days.setIncludeSundays(!esForm.getExcludeSun().equals("true"));
    days.setIncludeMondays(!esForm.getExcludeMon().equals("true"));
    days.setIncludeTuesdays(!esForm.getExcludeTue().equals("true"));
    days.setIncludeWednesdays(!esForm.getExcludeWed().equals("true"));
    days.setIncludeThursdays(!esForm.getExcludeThu().equals("true"));
    days.setIncludeFridays(!esForm.getExcludeFri().equals("true"));
    days.setIncludeSaturdays(!esForm.getExcludeSat().equals("true"));
    days.setIncludeAfterHolidays(!esForm.getExcludeDayAfterHolidays().equals("true"));
    days.setIncludeHolidays(!esForm.getExcludeHolidays().equals("true"));

    return days;
  }

  /**
   * Defaults are month day 0, week 0 and weekday 1. Monthly by "Day" sets only the month day.
   * Monthly by weekday stores the converted ordinal as the week, plus the weekday. Weekly sets
   * only the weekday. Here the type is compared ignoring case.
   */
  private WmScheduleDateTimeScope createDateTimeScope(HttpServletRequest request, EditScheduleForm esForm) {
    WmScheduleDateTimeScope dtScope = new WmScheduleDateTimeScope();
    dtScope.setFirstDateTime(getFirstDate(request, esForm));
    
    dtScope.setFinalDateTime(getLastDate(request, esForm));
    
    dtScope.setMonthDay(0);
    dtScope.setWeek(0);
    dtScope.setWeekDay(1);
    if (esForm.getSelectedRunFreqType().equalsIgnoreCase("Weekly") || esForm.getSelectedRunFreqType().equalsIgnoreCase("Monthly")) {
      if (esForm.getSelectedRunFreqType().equalsIgnoreCase("Monthly")) {
        if (esForm.getSelectedRunFreqMonthWeekDay().equals("Day")) {
          dtScope.setMonthDay(esForm.convertMonthDaytoInt(esForm.getSelectedRunFreqMonthDay()));
          dtScope.setWeekDay(1);
        } else {
          dtScope.setWeek(esForm.convertMonthDaytoInt(esForm.getSelectedRunFreqMonthDay()));
          dtScope.setWeekDay(esForm.convertMonthWeekdaytoInt(esForm.getSelectedRunFreqMonthWeekDay()));
        } 
      } else {
        dtScope.setWeekDay(esForm.convertWeekdaytoInt(esForm.getSelectedRunFreqWeekDay()));
      } 
    } 
    // The time zone is stored as a separate region value; the dates themselves are parsed in the
    // JVM default zone.
    dtScope.setTzRegion(esForm.getTimezoneSelect().getSelect().getSelectedOptionValue());
    return dtScope;
  }

  /**
   * The start is the start date combined with the selected time of day.
   */
  private Date getFirstDate(HttpServletRequest request, EditScheduleForm esForm) {
    return getDate(request, esForm, esForm.getCurrentStartDate());
  }

  /**
   * Uses getFreqType rather than the run frequency type. Only "date range", in any case, gets an
   * end; otherwise null leaves the schedule without one. The end reuses the same time of day as
   * the start.
   */
  private Date getLastDate(HttpServletRequest request, EditScheduleForm esForm) {
    if (!esForm.getFreqType().equalsIgnoreCase("date range")) return null; 
    return getDate(request, esForm, esForm.getCurrentEndDate());
  }

  /**
   * Joins the day/month/year date with hour, minute, second and AM/PM, then parses the result.
   * With hh, hour 12 AM parses as midnight and 12 PM as noon. The default lenient parsing rolls
   * out-of-range fields over instead of rejecting them.
   */
  private Date getDate(HttpServletRequest request, EditScheduleForm esForm, String date) {
    DateHelper.getDateHelper(request.getSession());
    String datePattern = "dd/MM/yyyy";
    SimpleDateFormat df = new SimpleDateFormat(datePattern + " hh:mm:ss aa");
    String holdDate = date + " " + esForm.getSelectedHour() + ":" + esForm.getSelectedMinute() + ":" + esForm.getSelectedSecond() + " " + esForm.getAmPm();
    try {
      return df.parse(holdDate);
    } catch (ParseException p) {
      // The message includes the joined string and the pattern, and saveSchedule shows it as the
      // generic internal error.
      throw new IllegalStateException("Unable to parse date from string " + holdDate + " using pattern " + df.toPattern());
    } 
  }

  /**
   * Supplies the fixed tab name "Reporting" to BaseAction.
   */
  protected String getTabName() {
    return "Reporting";
  }
}
