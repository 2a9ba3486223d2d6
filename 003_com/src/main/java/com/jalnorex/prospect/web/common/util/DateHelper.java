package com.jalnorex.prospect.web.common.util;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;

/**
 * Formats and parses the dates shown to one user. Dates are displayed in the short date form of
 * the user's locale with a four digit year (e.g. "09/15/2005" for en_US); the calendar fields of
 * the pages use the "IRE" form dd/MM/yyyy whatever the locale. Parsing is strict: the whole text
 * must be a valid date.
 */
public class DateHelper {

   /** Session attribute holding the user's helper. */
   private static final String SESSION_KEY = "dateHelper";

   /** The fixed day/month/year form of the calendar fields. */
   private static final String IRE_PATTERN = "dd/MM/yyyy";

   private final Locale locale;
   private final String datePattern;

   public DateHelper(Locale locale) {
      // A null locale falls back to the server's default.
      this.locale = (locale == null) ? Locale.getDefault() : locale;
      // The lookarounds double only a lone M or d, so MM, dd and MMM stay as they are. The y+
      // replacement turns both yy and yyyy into yyyy, e.g. "dd.MM.yy" becomes "dd.MM.yyyy".
      String pattern =
         ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, this.locale)).toPattern();
      // two digit days and months, four digit years: "M/d/yy" becomes "MM/dd/yyyy"
      this.datePattern = pattern.replaceAll("y+", "yyyy")
                                .replaceAll("(?<!M)M(?!M)", "MM")
                                .replaceAll("(?<!d)d(?!d)", "dd");
   }

   /**
    * The helper kept in the session, made on first use for the session's Struts locale (the
    * server's default locale when none is set).
    */
   public static DateHelper getDateHelper(HttpSession session) {
      // Locking the session keeps two concurrent requests from each making and storing a helper.
      synchronized (session) {
         DateHelper helper = (DateHelper) session.getAttribute(SESSION_KEY);
         if (helper == null) {
            // The locale is read only once, so a later change of the session locale does not reach
            // the stored helper.
            helper = new DateHelper((Locale) session.getAttribute(Globals.LOCALE_KEY));
            session.setAttribute(SESSION_KEY, helper);
         }
         return helper;
      }
   }

   public Calendar getCalendar() {
      // A new calendar is made on each call, so callers may change it freely.
      return new GregorianCalendar(locale);
   }

   public String getDatePattern() {
      return datePattern;
   }

   /**
    * The date pattern followed by the time down to the given Calendar field: HOUR_OF_DAY gives
    * "HH", MINUTE "HH:mm", SECOND "HH:mm:ss", MILLISECOND "HH:mm:ss.SSS"; any coarser field gives
    * the date alone.
    */
   public String getDateTimePattern(int precision) {
      switch (precision) {
         // The 12-hour HOUR field is treated like HOUR_OF_DAY; both give the 24-hour HH.
         case Calendar.HOUR:
         case Calendar.HOUR_OF_DAY:
            return datePattern + " HH";
         case Calendar.MINUTE:
            return datePattern + " HH:mm";
         case Calendar.SECOND:
            return datePattern + " HH:mm:ss";
         case Calendar.MILLISECOND:
            return datePattern + " HH:mm:ss.SSS";
         default:
            return datePattern;
      }
   }

   public String formatDate(Date date) {
      return format(date, datePattern);
   }

   /**
    * Formats date and time down to the Calendar field precision (see getDateTimePattern).
    */
   public String formatDate(Date date, int precision) {
      return format(date, getDateTimePattern(precision));
   }

   public String formatDateIRE(Date date) {
      return format(date, IRE_PATTERN);
   }

   /**
    * @return the date, or null when the text is not a date in the user's form
    */
   public Date parseDate(String date) {
      return parse(date, datePattern);
   }

   /**
    * @return the date, or null when the text is not a dd/MM/yyyy date
    */
   public Date parseDateIRE(String date) {
      return parse(date, IRE_PATTERN);
   }

   public boolean isDate(String date) {
      return parseDate(date) != null;
   }

   public boolean isDateIRE(String date) {
      return parseDateIRE(date) != null;
   }

   /**
    * Adds an error for property when date is not a dd/MM/yyyy date.
    */
   public void validateDateIRE(String date, String property, String key, Object[] args,
                               ActionErrors errors) {
      if (!isDateIRE(date)) {
         errors.add(property, new ActionError(key, args));
      }
   }

   /**
    * Rewrites a date given in pattern into the user's date and time form (to the second). Text
    * that does not match pattern is returned as it is.
    */
   public String translate(String date, String pattern) {
      Date d = parse(date, pattern);
      return (d == null) ? date : formatDate(d, Calendar.SECOND);
   }

   private String format(Date date, String pattern) {
      if (date == null) {
         return null;
      }
      // A new SimpleDateFormat is made per call because the class is not thread-safe and one
      // helper serves all requests of a session.
      return new SimpleDateFormat(pattern, locale).format(date);
   }

   private Date parse(String date, String pattern) {
      if (date == null) {
         return null;
      }
      // Spaces around the date are allowed.
      String text = date.trim();
      SimpleDateFormat df = new SimpleDateFormat(pattern, locale);
      // With strict parsing, "31/02/2005" is rejected rather than rolled over into March.
      df.setLenient(false);
      ParsePosition pos = new ParsePosition(0);
      // This form of parse returns null instead of throwing on failure.
      Date d = df.parse(text, pos);
      // A date with trailing text, e.g. "15/09/2005x", stops short of the end and is rejected.
      return (d == null || pos.getIndex() != text.length()) ? null : d;
   }
}
