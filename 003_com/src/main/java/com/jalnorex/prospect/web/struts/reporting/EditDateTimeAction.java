/*
 * Edits a report's date and time scope, which is either relative (a count of time units, a weekday
 * filter and time slices) or calendar (date ranges, each carrying time slices). load and
 * initialize copy the stored WmDateTimeScope into the ReportingForm so the page can show it.
 * execute applies one add or delete, named by the form's timeOp, to the form's slice list or the
 * DateTimeScopeBean's ranges. validate then writes the form back into the scope through
 * saveRelative or saveCalendar and marks the step done. All methods share state only through the
 * form, its ReportDefinitionBean and that bean's DateTimeScopeBean.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.reporting.DateTimeScopeBean;
import com.jalnorex.prospect.web.reporting.FieldSelectionBean;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.util.DateTimeScopeUtil;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class EditDateTimeAction extends EditReportSubAction {
  private static final Log _log = LogFactory.getLog(EditDateTimeAction.class);

  /**
   * Prepares the form for display and returns null on success or the errors to show. The relative
   * number is set to "1" here, but when date-time is already selected loadIt runs last and
   * replaces it with the stored count.
   */
  public final ActionErrors initialize(ReportingForm rf, HttpServletRequest request) {
    // Add the set of all date ranges to List on report form
    ReportDefinitionBean repDefBean = rf.getReportDefinition();
    DateTimeScopeBean dateTimeScopeBean = repDefBean.getDtScopeBean();
    rf.setAllDateRanges(dateTimeScopeBean.getAllDateRangeMap());

    //we are setting the initial value here for the relative number
    rf.setRelativeNumber("1");

    //set selected FieldNames and Types
    setFieldNamesTypesOnReportingForm(rf);

    try {
      // If the time slices cannot be read, the error is returned at once, so loadIt is skipped and
      // the form keeps its defaults.
      rf.initSubHourSelectors(dateTimeScopeBean.getTimeSlices());
    } catch (LocalizedException e) {
      _log.error("Could not get time slies ", e);
      ActionErrors actionErrors = new ActionErrors();
      actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError("general.localizedexception", e.getMessage()));
      return actionErrors;
    }

    if(rf.isDateTimeSelected()){
      loadIt(rf, request);
    }

    // A null result means success; load tests for null before going on.
    return null;
  }

  /**
   * Sets field names and field types on the ReportingForm for use in verifying
   * combinations of fields for date time ranges, etc.
   */
  private void setFieldNamesTypesOnReportingForm(ReportingForm rf) {

    // Field types are taken from the selected fields in their list order, while the names come
    // from the form's own one-line entry.
    FieldSelectionBean fieldSelectionBean = rf.getReportDefinition().getFieldSelectionBean();
    WmReportFieldList wmReportFieldList = fieldSelectionBean.getSelectedFields();
    WmReportField[] fields = wmReportFieldList.getFields();

    //get names and put them on rf.
    String fieldNames = rf.getOneLineEntryForFields();

    WmReportField field = null;
    StringBuffer fieldTypesBuffer = new StringBuffer();

    int size = wmReportFieldList.length();

    // The loop is bounded by the list's length rather than the array's, so the array must hold at
    // least that many entries.
    for (int i = 0; i < size; i++){
      field = fields[i];
      fieldTypesBuffer.append(field.getFieldType()).append(",");
    }
    String fieldTypes = fieldTypesBuffer.toString();
    // Drops only the trailing comma, e.g. types 3 and 7 give "3,7," then "3,7". With no selected
    // fields the buffer is empty and is left as it is.
    if (fieldTypes.length() > 0) {
      fieldTypes = fieldTypes.substring(0, fieldTypes.lastIndexOf(","));
    }

    rf.setDaSelectedFieldNames(fieldNames);
    rf.setDaSelectedFieldTypes(fieldTypes);
  }

  /**
   * Marks the form as edited before dispatching. The result is never null: an empty ActionErrors
   * comes back when timeOp is null or unrecognised.
   */
  public ActionErrors execute(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response) {
    rf.setEdited();

    return dealWithTimeOperations(mapping, rf, request, response);
  }

  // Loading from back end.

  private void loadIt(ReportingForm rf, HttpServletRequest request) {

    // Has three cases: with no stored scope an empty one is attached to the report; scope type "C"
    // is loaded as calendar data from the request; any other type is treated as relative and
    // copied field by field into the form.
    WmDateTimeScope dateTimeScope = rf.getReportDefinition().getReportDefValue().getDateTimeScope();
    if(dateTimeScope ==null){
      if (_log.isDebugEnabled()){
        _log.debug("Did not find any current date time scope, creating one then...");
      }
      dateTimeScope = new WmDateTimeScope();
      rf.getReportDefinition().getReportDefValue().setDateTimeScope(dateTimeScope);
    }
    else if("C".equals(dateTimeScope.getScopeType())){

      if (_log.isDebugEnabled()){
        _log.debug("load Calendar mode date time object");
      }
      rf.getReportDefinition().getDtScopeBean().load(request);
    }
    else {
      rf.getRelativePeriodSelect().setSelectedOptionValue(dateTimeScope.getTimeUnit());
      List selectedTimeSlices = rf.getSelectedTimeSlices();
      // Clearing and refilling the form's list, rather than replacing it, keeps the same list
      // object that addTimeSlice, deleteTimeSlice and saveRelative later read and change.
      selectedTimeSlices.clear();
      selectedTimeSlices.addAll( rf.getReportDefinition().getDtScopeBean().loadRelativeTimeSlices() );
      CalendarFilter filter = rf.getRelativeCalFilter();
      filter.getSettingsFromDTScope(dateTimeScope);

      // The stored int becomes the form's text field, for example 3 becomes "3", which
      // saveRelative parses back.
      rf.setRelativeNumber("" + dateTimeScope.getHowManyUnits());

      if (_log.isDebugEnabled()){
        _log.debug("load relative mode date time object");
      }

    }

  }

  /**
   * Returns null to skip checking, errors that stop the step, or an empty ActionErrors once the
   * scope has been saved.
   */
  public ActionErrors validate(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response) {
    //if we are coming from selecting a different field type on the left ...
    //just return
    ActionErrors errors = new ActionErrors();
    String reqState = rf.getState().getReqState();
    // These request states mean the user changed another selection on the page, so nothing is
    // checked or saved and the step is not marked done.
    if ("focalenttype".equals(reqState) || "fieldselect".equals(reqState) || "reptype".equals(reqState)){
      return null;
    }

    // The weekday check uses the relative calendar filter and runs before the mode is looked at,
    // so it applies in calendar view as well.
    if(!rf.getRelativeCalFilter().isDayOfWeekSelected()){
        errors.add("relativeNumber", new ActionError("reporting.error.all_days_excluded"));
        return errors;


    }
    else{

      if(!rf.isCalendarView()){
        errors.add(saveRelative(request, rf));
      }
      else{
        errors.add(saveCalendar(request, rf));
      }

      if (_log.isDebugEnabled()){
        _log.debug("Setting DTSCOPE:\n"+rf.getReportDefinition().getDtScopeBean());
      }

      //mark us as done
      if(errors.isEmpty()){
        rf.getState().setCurrentStateDone();
      }


      return errors;
    }

  }

  /**
   * Checks run in order (empty number, then no weekday, then no slices) and only the first failure
   * is reported; the scope is changed only when all of them pass.
   */
  private ActionErrors saveRelative(HttpServletRequest request, ReportingForm rf){

    ActionErrors errors = new ActionErrors();

    if (_log.isDebugEnabled()){
      _log.debug("Saving Relative data to back end object");
    }

    DateTimeScopeBean dtBean = rf.getReportDefinition().getDtScopeBean();
    CalendarFilter filter = rf.getRelativeCalFilter();

    // Only an empty string is caught here. A value such as "abc" passes this check and fails later
    // in parseInt.
    if("".equals(rf.getRelativeNumber())){
       errors.add("relativeNumber", new ActionError("reporting.error.no_relative_number_specified",
         rf.getRelativePeriodSelect().getSelectedOptionValue()));
    }
    else if(!filter.isDayOfWeekSelected()){
       errors.add("relativeWeekdaySelected", new ActionError("reporting.error.no_relative_weekday_selected"));
    }
    else{
      WmDateTimeScope dtScope = dtBean.getDateTimeScope();
      if( null == dtScope){
        dtScope = new WmDateTimeScope();
        dtBean.setDateTimeScope(dtScope);
      }

      List selectedTimeSlices = rf.getSelectedTimeSlices();
      // With no selected slices the scope is left untouched and a no_slices_selected error is
      // returned.
      if(null != selectedTimeSlices && !selectedTimeSlices.isEmpty()){
        try{
          // If saving the slices throws a LocalizedException, the scope type, count, period,
          // filter and unit below are not set, and a global error is returned instead.
          dtBean.saveRelativeSlices(selectedTimeSlices);

          dtScope.setScopeType("R");
          // A non-numeric count such as "abc" ends as an IllegalStateException rather than a form
          // error.
          dtScope.setHowManyUnits( Integer.parseInt(rf.getRelativeNumber()));
          dtScope.setDtPeriod( dtBean.getTimeSlices());
          filter.writeSettingsToDTScope(dtScope);
          String unitType = rf.getRelativePeriodSelect().getSelectedOptionValue();
          dtScope.setTimeUnit(unitType);

        }
        catch (LocalizedException e) {
          _log.error("saveRelative: Exception from JAM layer.  "+e.getMessage());
          errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("general.localizedexception", e.getMessage()));
        }
        catch (NumberFormatException e) {
          throw new IllegalStateException("Trying to set non integer ("+rf.getRelativeNumber()+") for relative units"+ " ( dtScope.setHowManyUnits() )");
        }

        try {
          // Runs outside the try above, so the start of week is set even after a
          // LocalizedException. A non-numeric selection leaves the scope's previous value.
          dtScope.setStartOfWeek( Integer.parseInt(rf.getStartOfWeek().getSelect().getSelectedOptionValue()));
        }
        catch (NumberFormatException nfe){
        }

      }
      else{
        errors.add("relativeNumber", new ActionError("reporting.error.no_slices_selected"));
      }





    }

    return errors;
  }

  /**
   * Saves only when at least one date range exists and every range has slices. The bean's save
   * reads the request before the unit and start of week are copied in.
   */
  private ActionErrors saveCalendar(HttpServletRequest request, ReportingForm rf){

    ActionErrors errors = new ActionErrors();

    if(rf.getReportDefinition().getDtScopeBean().getAllDateRangeMap().size()==0){
      errors.add("currentStartDate", new ActionError("reporting.error.no_date_range_selected"));
    }
    else //Chack if any date range has no slices associated with it
    if (rf.getReportDefinition().getDtScopeBean().isAnyDateRangeOutOfSlices()){
      errors.add("currentStartDate", new ActionError("reporting.error.some_date_ranges_has_no_slices"));
    }
    else{
      try {
         if (_log.isDebugEnabled()){
           _log.debug("Saving Calendar data to back end object");
          }
          rf.getReportDefinition().getDtScopeBean().save(request);

          //sets and preserves the timeunit into WmDateTimeScope
          WmDateTimeScope dtScope = rf.getReportDefinition().getDtScopeBean().getDateTimeScope();
          String unitType = rf.getRelativePeriodSelect().getSelectedOptionValue();
          if( unitType == null || unitType.trim().length()<1){
            // A blank period selection falls back to the seventh entry of RELATIVE_PERIOD_CODES,
            // so a calendar scope always gets some time unit.
            unitType = ReportingForm.RELATIVE_PERIOD_CODES[6];
          }
          dtScope.setTimeUnit(unitType);

          try {
             dtScope.setStartOfWeek( Integer.parseInt(rf.getStartOfWeek().getSelect().getSelectedOptionValue()));
          }
          catch (NumberFormatException nfe){
          }

      } catch (LocalizedException e) {
        _log.error("saveCalendar: Exception from JAM layer.  "+e.getMessage());
        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("general.localizedexception", e.getMessage()));
      }
    }

    return errors;
  }

  /**
   * "add_sli" and "add_day" must match exactly. The delete ops are the seven-character prefix
   * "del_sli" or "del_day" followed by the item to remove, and the length > 7 test means a bare
   * prefix with nothing after it does nothing.
   */
  private ActionErrors dealWithTimeOperations(ActionMapping mapping, ReportingForm rf,
                                              HttpServletRequest request, HttpServletResponse response){
    ActionErrors actionErrors = new ActionErrors();
    if (rf.getTimeOp() != null) {
      if ("add_sli".equals(rf.getTimeOp())) {
        addTimeSlice(rf, actionErrors);
      }
      else if (rf.getTimeOp().length() > 7 &&
                       "del_sli".equals(
        rf.getTimeOp().substring(0, 7))) {
       deleteTimeSlice(rf);
      }
      else if ("add_day".equals(rf.getTimeOp())) {
        addDay(request, rf, actionErrors);
      }
      else if (rf.getTimeOp().length() > 7 &&
                       "del_day".equals(
        rf.getTimeOp().substring(0, 7))) {
        deleteDay(rf);
      }
    }
    return actionErrors;
  }

  private void deleteDay(ReportingForm rf) {
    // Drops the seven-character "del_day" prefix, so "del_dayX" gives "X".
    String dayToDel = rf.getTimeOp().substring(7, rf.getTimeOp().length());
    // A failed delete is only logged; no error reaches the user.
    boolean success = rf.getReportDefinition().getDtScopeBean().delRange(dayToDel);
    if (success) {
      if (_log.isDebugEnabled()){
        _log.debug("deleted day " + dayToDel);
      }
    } else {
      _log.error("Internal errror could not delete " + dayToDel);
    }
  }

  /**
   * Each check returns at its first error, except the overlap check, which adds its error and
   * falls through to the final isEmpty test.
   */
  private void addDay(HttpServletRequest request, ReportingForm rf, ActionErrors actionErrors) {
    String startDateStr = rf.getCurrentStartDate();

    String endDateStr = rf.getCurrentEndDate();

    DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());

    if (startDateStr == null || startDateStr.equals("")) {
      actionErrors.add("currentStartDate",new ActionError("reporting.error.no_date_specified","start"));
      return;
    }

    if (!dateHelper.isDateIRE(startDateStr)) {
      actionErrors.add("currentStartDate", new ActionError("reporting.error.invalid_date_format", startDateStr));
      return;
    }
    // The start date is parsed with parseDateIRE and formatted again, so the later parseDate,
    // makeDateRange and overlap calls all see one format.
    startDateStr = dateHelper.formatDate(dateHelper.parseDateIRE(startDateStr));

    if(rf.isDateRangeSelected()) {

    if (endDateStr == null || endDateStr.equals("")) {
      actionErrors.add("currentEndDate", new ActionError("reporting.error.no_date_specified","end"));
      return;
    }
      if (!dateHelper.isDateIRE(endDateStr)) {
        actionErrors.add("currentStartDate", new ActionError("reporting.error.invalid_date_format", endDateStr));
        return;
      }
      endDateStr = dateHelper.formatDate(dateHelper.parseDateIRE(endDateStr));


      Date startDate = dateHelper.parseDate(startDateStr);
      Date endDate = dateHelper.parseDate(endDateStr);
      // Equal dates are accepted; only an end date strictly before the start is rejected.
      if (endDate.before(startDate)) {
        actionErrors.add("currentStartHour",
                  new ActionError("reporting.error.incorrect_daterange_start_after_end", startDateStr,
                                  endDateStr));
        return;
      }
    }

    else{//single date add, example 09/15/2005 to 09/15/2005 range
      // A single date is stored as a range that starts and ends on the same day.
      endDateStr = startDateStr;
    }

    String dateRange = DateTimeScopeUtil.makeDateRange(startDateStr, endDateStr);

    // This check comes after the date checks, so a bad date is reported before a missing slice.
    if (rf.getSelectedTimeSlices().size() == 0) {
      actionErrors.add("currentStartDate",
                       new ActionError("reporting.error.must_specify_slice_before_adding_date"));
      return;
    }

    String conflictDateRange = rf.getReportDefinition().getDtScopeBean()
        .doesDateOverlap(request, startDateStr, endDateStr);

    if (conflictDateRange != null) {
      actionErrors.add("currentEndDate",
                       new ActionError("reporting.error.incorrect_timeslice_overlap", dateRange,
                                       conflictDateRange));
    }

    if (actionErrors.isEmpty()) {
      if (_log.isDebugEnabled()){
        _log.debug("dateRange set = " + dateRange);
      }
      // The new range takes the form's current list of selected slices.
      rf.getReportDefinition().getDtScopeBean().setRange(dateRange, rf.getSelectedTimeSlices());
    }
  }

  private void deleteTimeSlice(ReportingForm rf) {
    // Drops the seven-character "del_sli" prefix to get the slice text to remove.
    String sliceToDel = rf.getTimeOp().substring(7,
                                                 rf.getTimeOp().length());
    String foundSlice = null;
    // The loop does not stop at a match; foundSlice holds an equal string, and remove then deletes
    // its first equal occurrence.
    for (Iterator i = rf.getSelectedTimeSlices().iterator(); i.hasNext(); ) {
      String s = (String) i.next();
      if (sliceToDel.equals(s)) {
        foundSlice = s;
      }
    }
    if (foundSlice == null) {
      _log.warn("Internal error, slice " + sliceToDel + " out of " + rf.getTimeOp() +
                        " is not found amongs current slices");
    } else {
      if (_log.isDebugEnabled()){
        _log.debug("Deleting slice " + foundSlice);
      }
      rf.getSelectedTimeSlices().remove(foundSlice);

      // The selector's visible text is compared, and when it matches the remaining slices are
      // applied again to every date range.
      if ( "Apply times to all dates".equals(rf.getTimeSliceApplicabilitySelector().getSelectedOption()) ) {
        rf.getReportDefinition().getDtScopeBean()
            .applySlicesToAllDates(rf.getSelectedTimeSlices());
      }
    }
  }

  /**
   * Times are compared as text. With zero-padded strings like the "24:00" checked here, "09:30"
   * sorts before "17:00".
   */
  private void addTimeSlice(ReportingForm rf, ActionErrors actionErrors) {
    String start = DateTimeScopeUtil.makeTimeString(rf.getCurrentStartHour().getSelectedOption(),
                                              rf.getCurrentStartSubHour().getSelectedOption());
    String end = DateTimeScopeUtil.makeTimeString(rf.getCurrentEndHour().getSelectedOption(),
                                            rf.getCurrentEndSubHour().getSelectedOption());

    // Hour 24 is allowed only as exactly 24:00, so a start such as 24:15 is rejected.
    if ("24".equals(start.substring(0, 2)) && !"24:00".equals(start)) {
      actionErrors.add("currentStartHour",
                new ActionError("reporting.error.incorrect_time_after_midnight", start));
    }

    if ("24".equals(end.substring(0, 2)) && !"24:00".equals(end)) {
      actionErrors.add("currentStartHour",
                new ActionError("reporting.error.incorrect_time_after_midnight", end));
    }

    // A start equal to the end is rejected too, so a slice can never have zero length.
    if (start.compareTo(end) >= 0) {
      actionErrors.add("currentStartHour", new ActionError("reporting.error.incorrect_timeslice_start_after_end", start, end));
    }

    String newslice = DateTimeScopeBean.makeSliceString(start, end);

    for (Iterator i = rf.getSelectedTimeSlices().iterator(); i.hasNext();) {
      String existingSlice = (String) i.next();
      String existingStart = DateTimeScopeUtil.getStartTime(existingSlice);
      String existingEnd = DateTimeScopeUtil.getEndTime(existingSlice);

      // The three tests catch a start inside an existing slice, an end inside it, or a new slice
      // that covers it. With 09:00-12:00 stored, 11:00-13:00, 08:00-10:00 and 08:00-13:00 are
      // rejected, while 12:00-14:00 only touches it and is accepted.
      if (start.compareTo(existingStart) >= 0 &&
          start.compareTo(existingEnd) < 0) {
        actionErrors.add("currentStartHour",
                new ActionError("reporting.error.incorrect_timeslice_start_overlap", newslice, existingSlice));
      }

      else if (end.compareTo(existingStart) > 0 &&
          end.compareTo(existingEnd) <= 0) {
        actionErrors.add("currentEndHour",
                new ActionError("reporting.error.incorrect_timeslice_end_overlap", newslice, existingSlice));
      }

      else if (start.compareTo(existingStart) <= 0 &&
               end.compareTo(existingEnd) >= 0) {
        actionErrors.add("currentStartHour",
                new ActionError("reporting.error.incorrect_timeslice_overlap", newslice, existingSlice));
      }
    }

    // The slice is added only if no check above found a problem.
    if (actionErrors.isEmpty()) {
      if (_log.isDebugEnabled()){
        _log.debug("Slices before adding " + rf.getSelectedTimeSlices().size());
      }
      rf.getSelectedTimeSlices().add(newslice);

      if (_log.isDebugEnabled()){
        _log.debug("Added " + newslice);
        _log.debug("Slices after adding " + rf.getSelectedTimeSlices().size());
      }

      if ("Apply times to all dates".equals(rf.getTimeSliceApplicabilitySelector().getSelectedOption() )) {
        rf.getReportDefinition().getDtScopeBean()
            .applySlicesToAllDates(rf.getSelectedTimeSlices());
      }
    }
    // Runs even when errors were found: the start selectors take the previous end and the end
    // resets to 24:00, ready for the next adjacent slice.
    rf.getCurrentStartHour().setSelectedOption(rf.getCurrentEndHour().getSelectedOption());
    rf.getCurrentStartSubHour().setSelectedOption(rf.getCurrentEndSubHour().getSelectedOption());
    rf.getCurrentEndHour().setSelectedOption("24");
    rf.getCurrentEndSubHour().setSelectedOption("00");
    return ;
  }

  /***
   * The JSP requires date time and relative information, so we pull that from the repDefBack end object
   * and stuff into front end object.
   */

  public ActionErrors load(ReportingForm rf, HttpServletRequest request) {

    // Reads the stored scope into the form; the report must already hold a date-time scope, since
    // getScopeType is called on it directly.
    ReportDefinitionBean reportDefinition = rf.getReportDefinition();

    WmReportDefValue repDefVal = reportDefinition.getReportDefValue();
    WmDateTimeScope dtScope = repDefVal.getDateTimeScope();

    DateTimeScopeBean dtBean = rf.getReportDefinition().getDtScopeBean();

     // set  selected drop down to Calendar or relative, from the type in the object
    String scopeType = dtScope.getScopeType();
    // The scope type also picks the drop-down value: "C" gives Calendar with the bean loaded from
    // the request, and any other type gives Relative.
    if( "C".equals(scopeType)){
      rf.setSelectedDateTimeType("Calendar");
      dtBean.load(request);
    }
    else {
      rf.setSelectedDateTimeType("Relative");
    }

    try{
      // Any RuntimeException from setting the start of week is ignored, so the selector keeps its
      // current option.
      rf.getStartOfWeek().getSelect().setSelectedOptionValue( Integer.toString(dtScope.getStartOfWeek())) ;
    }
    catch(RuntimeException e){
      //nothing to do ...
    }

    // Errors from initialize are returned at once, which skips loadIt.
    ActionErrors errors = initialize(rf,request);

    if(null != errors){
      return errors;
    }

    // Runs after initialize so the stored count replaces the "1" that initialize sets.
    loadIt(rf, request);

    return errors;
  }
}
