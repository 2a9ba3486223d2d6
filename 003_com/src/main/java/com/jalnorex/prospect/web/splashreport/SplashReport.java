/*
 * Keeps one SplashReportSession per HTTP session id in a static map, runs splash reports through
 * it and adds linear trend columns to each result. runReport checks the date range and the field,
 * finds or creates the session, hands it the latest parameters, runs the report anchored at the
 * last occurrence time, then calls computeRegressions on the returned Dataset. The Flex entry
 * points take the HTTP session from the current Flash gateway request. close removes and closes
 * one session, then sweeps out every expired one. Hashtable methods and the explicit synchronized
 * blocks lock the map itself, which matters because the synchronized methods only lock one
 * instance.
 */
package com.jalnorex.prospect.web.splashreport;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.math.LinearRegression;
import com.jalnorex.common.math.LinearRegressionIterator;
import com.jalnorex.common.util.WmTimeUtil;
import com.jalnorex.common.util.iterator.DateHourIteratorFilterAdapter;
import com.jalnorex.common.util.iterator.DateRangeIteratorAdapter;
import com.jalnorex.prospect.common.dataseries.ColumnHeader;
import com.jalnorex.prospect.common.dataseries.Dataset;
import com.jalnorex.prospect.enterprise.api.WmApiField;

import flashgateway.Gateway;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class manages the SplashReport sessions.
 */
public class SplashReport
{
  private Log                    _log  = LogFactory.getLog(SplashReport.class);

  /**
   * Static, so every SplashReport instance reads and writes the same sessions, keyed by
   * HttpSession id.
   */
  private static Map             _map  = new Hashtable();

  public SplashReport()
  {}

  /**
   * Gets a SplashReportSession for the given HttpSession
   * 
   * @param httpSession
   *          The HttpSession.
   * @return SplashReportSession The SplashReportSession.
   */
  private SplashReportSession getSession(HttpSession httpSession, SplashReportParameters reportParameters)
  {
    if (httpSession == null)
    {
      throw new IllegalArgumentException();
    }

    String sessionId = httpSession.getId();

    _log.warn("getSession for id: " + sessionId);

    SplashReportSession session;
    // Lookup and insert happen under one lock on the map, so two concurrent first calls for the
    // same id can't each create a session; reportParameters only reaches the constructor when the
    // session is new.
    synchronized (_map)
    {
      session = (SplashReportSession) _map.get(sessionId);
      if (session == null)
      {
        session = new SplashReportSession(reportParameters);
        _map.put(sessionId, session);
      }
    }

    return session;
  }

  /**
   * Closes the SplashReportSession for the HttpSession of the current Flash gateway request.
   */
  public void closeFlex()
  {
    close(Gateway.getHttpRequest().getSession());
  }

  /**
   * Closes the SplashReportSession for the given HttpSession
   * 
   * @param httpSession
   *          The HttpSession.
   */
  public synchronized void close(HttpSession httpSession)
  {
    if (httpSession == null)
    {
      throw new IllegalArgumentException();
    }

    String sessionId = httpSession.getId();

    _log.warn("close for id: " + sessionId);

    // A session already missing from the map, for example one swept earlier, is simply skipped.
    SplashReportSession session = (SplashReportSession) _map.remove(sessionId);
    if (session != null)
    {
      session.closeSession();
    }

    // This is done to ensure that the list remains clean: expired sessions are closed and dropped.
    Calendar ct = Calendar.getInstance();
    Set sessions = _map.entrySet();
    // Iterating a Hashtable's entry set needs the map's own lock; holding it stops other threads
    // from changing the map mid-loop, and i.remove() removes the entry from the map itself.
    synchronized (_map)
    {
      for (Iterator i = sessions.iterator(); i.hasNext();)
      {
        Map.Entry entry = (Map.Entry) i.next();
        session = (SplashReportSession) entry.getValue();

        // Calendar.after returns true only for a Calendar argument that lies earlier, so this
        // check relies on getExpirationDate returning a Calendar.
        if (ct.after(session.getExpirationDate()))
        {
          session.closeSession();
          i.remove();
        }
      }
    }
  }

  public synchronized boolean doesSessionExist(HttpServletRequest request)
  {
    if (request == null)
    {
      throw new IllegalArgumentException();
    }

    // getSession() creates a session when none exists; that new id is never in the map, so the
    // result is then false.
    String sessionId = request.getSession().getId();

    return _map.get(sessionId) != null;
  }

  public Dataset runReportFlex(SplashReportParameters reportParameters, int hours, int days, int weeks,
      String entityName, String fieldName)
      throws LocalizedException, RemoteException
  {
    HttpSession session = Gateway.getHttpRequest().getSession();

    return runReport(reportParameters, hours, days, weeks, entityName, fieldName, session);
  }

  public synchronized Dataset runReport(SplashReportParameters reportParameters, int hours, int days, int weeks,
      String entityName, String fieldName, HttpSession httpSession)
      throws LocalizedException, RemoteException
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("reportParameters=<" + reportParameters + ">");
      _log.debug("hours=<" + hours + ">");
      _log.debug("days=<" + days + ">");
      _log.debug("weeks=<" + weeks + ">");
      _log.debug("entityName=<" + entityName + ">");
      _log.debug("fieldName=<" + fieldName + ">");
    }

    // At least one of the three lengths must be positive: hours=0, days=0, weeks=-1 is rejected,
    // while hours=0, days=3, weeks=0 passes.
    if (hours <= 0 && days <= 0 && weeks <= 0)
    {
      _log.warn("Invalid date range.");
      throw new LocalizedException("splash.report.invalid_date_range");
    }

    if (entityName == null || fieldName == null)
    {
      _log.warn("Invalid field selection.");
      throw new LocalizedException("splash.report.invalid_field");
    }

    _log.info("runReport(" + entityName + "." + fieldName + ")");

    // The parameters passed here take effect only if the session is new; the next line pushes them
    // into an existing session too.
    SplashReportSession session = getSession(httpSession, reportParameters);

    session.setReportParameters(reportParameters);

    // Falls back to the current time when no last occurrence is set; that one instant anchors both
    // the report and every trend window.
    Date d = reportParameters.getLastOccurrence();

    WmApiField field = new WmApiField(entityName, fieldName);
    Dataset ds = session.runReport(d, hours, days, weeks, field);

    // Runs after the report because it adds columns to the Dataset the session returned.
    this.computeRegressions(d, ds, hours, days, weeks);

    _log.info("runReport() " + ds.getDatasetType() + " " + ds.getRowCount());
    return ds;
  }

  /**
   * Adds up to three regression columns for each data column of ds, named R0$, R1$ and R2$ plus
   * the column name, each carrying a SplashRegressionDescriptor. A regression column is added only
   * when the fit got more than one point, since a line needs two.
   */
  private void computeRegressions(Date incidentTime, Dataset ds, int hours, int days, int weeks)
  {
    _log.info("computeRegressions()");

    String XCOLUMN = "tstamp";

    // tstamp is the x series for every regression; if that series is missing or has no rows,
    // nothing is added.
    if (ds.getSeriesIterator(XCOLUMN) == null || !ds.getSeriesIterator(XCOLUMN).hasNext())
    {
      _log.info("computeRegressions() no data");
      return;
    }

    Calendar maxTime = Calendar.getInstance();
    // maxTime caps every window: it is 70 minutes back, truncated at the hour field, so 14:25
    // becomes 13:15 before truncation.
    maxTime.add(Calendar.MINUTE, -70);

    maxTime = WmTimeUtil.trunc(maxTime, Calendar.HOUR_OF_DAY);

    Calendar incidentCal = Calendar.getInstance();
    incidentCal.setTime(incidentTime);
    int hour = incidentCal.get(Calendar.HOUR_OF_DAY);

    Calendar maxIncidentTrend = (Calendar) incidentCal.clone();
    // Example: an incident at 09:40 gives 10:40 here; after truncation the window ends at 10:00
    // and starts at 02:00, unless maxTime is earlier.
    maxIncidentTrend.add(Calendar.HOUR_OF_DAY, 1);
    maxIncidentTrend = WmTimeUtil.trunc(maxIncidentTrend, Calendar.HOUR_OF_DAY);
    if (maxIncidentTrend.after(maxTime))
    {
      maxIncidentTrend = maxTime;
    }

    Calendar minIncidentTrend = (Calendar) maxIncidentTrend.clone();
    minIncidentTrend.add(Calendar.HOUR_OF_DAY, -8);

    Calendar max24HourTrend = (Calendar) incidentCal.clone();
    max24HourTrend.add(Calendar.HOUR_OF_DAY, 24);
    // Adding 24 hours and truncating at the day field puts the end at the start of the day after
    // the incident; the start lies 24 hours before that end.
    max24HourTrend = WmTimeUtil.trunc(max24HourTrend, Calendar.DAY_OF_MONTH);
    if (max24HourTrend.after(maxTime))
    {
      max24HourTrend = maxTime;
    }

    Calendar min24HourTrend = (Calendar) max24HourTrend.clone();
    min24HourTrend.add(Calendar.HOUR_OF_DAY, -24);
    for (Iterator it = ds.getColumns().iterator(); it.hasNext();)
    {
      ColumnHeader current = (ColumnHeader) it.next();
      String column = current.getName();
      if (XCOLUMN.equals(column))
      {
        continue;
      }

      // Any of hours, days or weeks above 1 triggers the incident-hour trend. Its x points pass
      // through DateHourIteratorFilterAdapter with the incident's hour and run up to maxTime, with
      // no lower bound.
      if (hours > 1 || days > 1 || weeks > 1)
      {
        LinearRegression regression = new LinearRegression();
        regression.setFirstScaling(true);
        regression.addPoints(
            new DateRangeIteratorAdapter(new DateHourIteratorFilterAdapter(ds
                .getSeriesIterator(XCOLUMN), hour), null, maxTime.getTime()), ds
                .getSeriesIterator(column));
        regression.computeRegression();

        if (regression.getCount() > 1)
        {
          // Built with the same x iterator chain as the fit, so the line is evaluated over the
          // same timestamps it was fitted on.
          Iterator r = new LinearRegressionIterator(regression, new DateRangeIteratorAdapter(
              new DateHourIteratorFilterAdapter(ds.getSeriesIterator(XCOLUMN), hour), null,
              maxTime.getTime()));

          String regressionName = "R0$" + column;
          ColumnHeader ch = ds.addColumn(regressionName, r);
          SplashRegressionDescriptor srd = new SplashRegressionDescriptor(regressionName, column, regression);
          srd.setDescription("Incident Hour " + hour + " Trend");
          ch.setExtra(srd);
          // Gives the trend column the same source column as the data column it was fitted on.
          ch.setSourceColumn(current.getSourceColumn());
        }
      }

      // Only the hours argument enables the 8-hour and 24-hour trends; days or weeks alone never
      // do.
      if (hours >= 2)
      {
        {
          //        Incident 8-Hour Trend: the 8 hours ending 1 hour after the incident.
          //        If that end lies beyond the latest available data, the window shifts back to end there.
          LinearRegression regression = new LinearRegression();
          regression.setFirstScaling(true);
          regression.addPoints(new DateRangeIteratorAdapter(ds.getSeriesIterator(XCOLUMN),
              minIncidentTrend.getTime(), maxIncidentTrend.getTime()), ds.getSeriesIterator(column));
          regression.computeRegression();

          if (regression.getCount() > 1)
          {
            Iterator r = new LinearRegressionIterator(regression, new DateRangeIteratorAdapter(
                ds.getSeriesIterator(XCOLUMN), minIncidentTrend.getTime(), maxIncidentTrend
                    .getTime()));

            String regressionName = "R1$" + column;
            ColumnHeader ch = ds.addColumn(regressionName, r);
            SplashRegressionDescriptor srd = new SplashRegressionDescriptor(regressionName, column, regression);
            srd.setDescription("Incident 8-Hour Trend");
            ch.setExtra(srd);
            ch.setSourceColumn(current.getSourceColumn());
          }
        }

        {
          //        24-hour Trend: the 24 hours ending at the start of the day after the incident.
          //        If that end lies beyond the latest available data, the window shifts back to end there.
          LinearRegression regression = new LinearRegression();
          regression.setFirstScaling(true);
          regression.addPoints(new DateRangeIteratorAdapter(ds.getSeriesIterator(XCOLUMN),
              min24HourTrend.getTime(), max24HourTrend.getTime()), ds.getSeriesIterator(column));
          regression.computeRegression();

          if (regression.getCount() > 1)
          {
            Iterator r = new LinearRegressionIterator(regression, new DateRangeIteratorAdapter(
                ds.getSeriesIterator(XCOLUMN), min24HourTrend.getTime(), max24HourTrend.getTime()));

            String regressionName = "R2$" + column;
            ColumnHeader ch = ds.addColumn(regressionName, r);
            SplashRegressionDescriptor srd = new SplashRegressionDescriptor(regressionName, column, regression);
            srd.setDescription("24-hour Trend");
            ch.setExtra(srd);
            ch.setSourceColumn(current.getSourceColumn());
          }
        }
      }
    }

    _log.info("computeRegressions() done");
  }
}
