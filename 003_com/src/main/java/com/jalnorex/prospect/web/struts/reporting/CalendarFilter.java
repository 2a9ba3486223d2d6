package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This manages the Calendar Filter GUI. This consists of week days selected
 * and a holiday selection.
 */

public class CalendarFilter {

  Log log = LogFactory.getLog(this.getClass());

  // all week days to select

  private boolean inclMon;
  private boolean inclTue;
  private boolean inclWed;
  private boolean inclThu;
  private boolean inclFri;
  private boolean inclSat;
  private boolean inclSun;

  private boolean extendedDateRange;

  private boolean inclCurrent;  // include the current one or not


  private SimpleSelector holidaySelector;  //exclude, include or holidays only
  public static String HOLIDAYS_INCLUDED = "Include holidays";
  public static String HOLIDAYS_EXCLUDED = "Exclude holidays";
  public static String HOLIDAYS_ONLY = "Holidays only";
  /**
   * Order of this array is the order of the options handed to the selector.
   */
  private static String[] holidayOptions = {HOLIDAYS_INCLUDED, HOLIDAYS_EXCLUDED, HOLIDAYS_ONLY};

  /**
   * Starts true; the reset method reads and updates it.
   */
  private boolean initialReset = true;  // tracks if we are in the initial state

  /**
   * Default state: all seven days and the current period included, extended range off, holiday
   * selector built from the three options.
   */
  public CalendarFilter() {
    // init the default state
    initAllWeekDays(true);
    inclCurrent = true;
    holidaySelector = new SimpleSelector(holidayOptions);
    extendedDateRange = false;
  }

  // used to init all the week days to a state: true / false whichever we like
  private void initAllWeekDays(boolean value) {
    inclMon = value;
    inclTue = value;
    inclWed = value;
    inclThu = value;
    inclFri = value;
    inclSat = value;
    inclSun = value;
  }
  public SimpleSelector getHolidaySelector() {
    return holidaySelector;
  }
  /**
   * This is a tricky bit. A boolean when set by struts will only set the
   * value if it is set to 'true'. Because the receiver is often a session bean
   * the persistent value will not be reset by struts if a 'false' is set.
   * For this reason this bean has to implement a 'reset' itself, which clears
   * the week day filter before struts sets the selected values.
   */
  public void strutsReset() {
    if (log.isDebugEnabled()) log.debug("got a reset");
    initialReset = false;
    if (initialReset) {
      initAllWeekDays(true);
      inclCurrent = true;
      initialReset = false;
    } else {
      // Clears every week day and the current-period flag so that only the boxes Struts submits as
      // true end up set; a box left unticked sends nothing and would otherwise keep its old
      // session value.
      initAllWeekDays(false);
      inclCurrent = false;
    }
    // Extended range is a checkbox too, so it is cleared on every reset for the same reason.
    extendedDateRange = false;
  }

  /**
   * This utility function tells if a day of the week is selected. If nothing
   * is selected a record has not passed the calendar filter.
   */
  public boolean isDayOfWeekSelected(){
    // True if at least one day is ticked; the current-period flag is not taken into account.
    return (inclMon||inclTue||inclWed||inclThu||inclFri||inclSat||inclSun);
  }

  // Enumerate rollup setter/getters Accessors
  public boolean isInclMon() {
    return inclMon;
  }

  public void setInclMon(boolean inclMon) {
    this.inclMon = inclMon;
  }

  public boolean isInclTue() {
    return inclTue;
  }

  public void setInclTue(boolean inclTue) {
    this.inclTue = inclTue;
  }

  public boolean isInclWed() {
    return inclWed;
  }

  public void setInclWed(boolean inclWed) {
    this.inclWed = inclWed;
  }

  public boolean isInclThu() {
    return inclThu;
  }

  public void setInclThu(boolean inclThu) {
    this.inclThu = inclThu;
  }

  public boolean isInclFri() {
    return inclFri;
  }

  public void setInclFri(boolean inclFri) {
    this.inclFri = inclFri;
  }

  public boolean isInclSat() {
    return inclSat;
  }

  public void setInclSat(boolean inclSat) {
    this.inclSat = inclSat;
  }

  public boolean isInclSun() {
    return inclSun;
  }

  public void setInclSun(boolean inclSun) {
    this.inclSun = inclSun;
  }

  public boolean isInclCurrent() {
    return inclCurrent;
  }

  public void setInclCurrent(boolean inclCurrent) {
    this.inclCurrent = inclCurrent;
  }

  public boolean isExtendedDateRange() {
    return extendedDateRange;
  }

  public void setExtendedDateRange(boolean extendedDateRange) {
    this.extendedDateRange = extendedDateRange;
  }

  public String getWeekDaysPrintOut() {
     // build the selected week days list
    StringBuffer sb = new StringBuffer();
    if (inclMon) sb.append("Mon,");
    if (inclTue) sb.append("Tue,");
    if (inclWed) sb.append("Wed,");
    if (inclThu) sb.append("Thu,");
    if (inclFri) sb.append("Fri,");
    if (inclSat) sb.append("Sat,");
    if (inclSun) sb.append("Sun,");
    // The current-period flag is listed with the days, so the text is not empty even when no day
    // is selected.
    if (inclCurrent) sb.append("including current,");
    // Drops the trailing comma, e.g. Mon, Tue and current give "Mon,Tue,including current". With
    // nothing selected the buffer is empty and an empty string is returned.
    if (sb.length()>0) sb.deleteCharAt(sb.length()-1);
    return sb.toString();
  }
  public String getExtendedDaysPrintOut() {
    if (extendedDateRange) return "Extended Date Range";
    else return "";
  }
  /**
   * This method writes the current bean settings to a WmDateTimeScope bean.
   * @param dtScope WmDateTimeScope
   */
  public void writeSettingsToDTScope(WmDateTimeScope dtScope) {
    dtScope.setExtendRange(this.isExtendedDateRange());
    dtScope.setSundays(this.isInclSun());
    dtScope.setMondays(this.isInclMon());
    dtScope.setTuesdays(this.isInclTue());
    dtScope.setWednesdays(this.isInclWed());
    dtScope.setThursdays(this.isInclThu());
    dtScope.setFridays(this.isInclFri());
    dtScope.setSaturdays(this.isInclSat());
    dtScope.setIncludeCurrent(this.isInclCurrent());

    String selHolOpt = getHolidaySelector().getSelectedOption();
    // If the selected option matches none of the three constants, the holiday flags on dtScope are
    // left as they were.
    if(CalendarFilter.HOLIDAYS_EXCLUDED.equals(selHolOpt)) {
      dtScope.setIncludeHolidays(false);
      dtScope.setHolidaysOnly(false);
    }
    else if(CalendarFilter.HOLIDAYS_INCLUDED .equals(selHolOpt)) {
            dtScope.setIncludeHolidays(true);
            dtScope.setHolidaysOnly(false);
    }
    else if(CalendarFilter.HOLIDAYS_ONLY.equals(selHolOpt)) {
            dtScope.setIncludeHolidays(true);
            dtScope.setHolidaysOnly(true);
    }
  }

  /**
   * This method writes the current DTScope settings to calendarFilter gui.
   * @param dtScope WmDateTimeScope
   */
  public void getSettingsFromDTScope(WmDateTimeScope dtScope) {
     this.setExtendedDateRange(dtScope.getExtendRange());
    this.setInclSun(dtScope.getSundays());
    this.setInclMon(dtScope.getMondays());
    this.setInclTue(dtScope.getTuesdays());
    this.setInclWed(dtScope.getWednesdays());
    this.setInclThu(dtScope.getThursdays());
    this.setInclFri(dtScope.getFridays());
    this.setInclSat(dtScope.getSaturdays());
    this.setInclCurrent(dtScope.getIncludeCurrent());

     //setting the holiday option
     getHolidaySelector().setSelectedOption(CalendarFilter.HOLIDAYS_EXCLUDED);
     // Order matters: excluded is the default, included overrides it, and holidays-only is applied
     // last so it wins when both scope flags are true.
     if(true==dtScope.getIncludeHolidays())
       getHolidaySelector().setSelectedOption(CalendarFilter.HOLIDAYS_INCLUDED);
     if(true==dtScope.getHolidaysOnly())
       getHolidaySelector().setSelectedOption(CalendarFilter.HOLIDAYS_ONLY);

  }
}
