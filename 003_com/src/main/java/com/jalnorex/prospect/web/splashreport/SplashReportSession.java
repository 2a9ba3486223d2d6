/*
 * Wraps a remote splash instance report session, creating it lazily, initializing it for the
 * configured entity and instance id, and sending a date scope before each report run. runReport
 * drives the chain createSession, setupReportSession, changeDtScope, doReport, and the flags
 * _performSetup and _resetDate record which steps must be repeated, so a repeated call with the
 * same scope reuses the remote state. Setting new parameters forces setup again and moves the
 * expiration to 15 minutes ahead. An EJBException discards the remote session so that the next run
 * creates a new one.
 */
package com.jalnorex.prospect.web.splashreport;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.common.dataseries.Dataset;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterpriseRP.api.SplashInstanceReportSession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SplashReportSession 
{
  private Log _log = LogFactory.getLog(SplashReportSession.class);
  
  SplashReportParameters _reportParameters;
  /**
   * True means the remote session must be initialized with the entity and instance id before the
   * next run.
   */
  boolean          _performSetup  = true;
  /**
   * True makes changeDtScope send the scope even when the arguments equal the cached values below.
   */
  boolean          _resetDate     = true;
  /**
   * Cached date scope last sent to the remote session, compared against the next request's
   * arguments.
   */
  Date             _date;
  int              _hours         ;
  int              _days          ;
  int              _weeks         ;
  Calendar         _expirationDate = null;
  
  String          _entityName;
  String          _fieldName;
  
  SplashInstanceReportSession _session;
  
  public SplashReportSession(SplashReportParameters reportParameters)
  {
    setReportParameters(reportParameters);
  }

  // the session expires 15 minutes after the parameters were last set
  public void setReportParameters(SplashReportParameters reportParameters)
  {
    _reportParameters = reportParameters;
    _expirationDate = Calendar.getInstance();
    _expirationDate.add(Calendar.MINUTE, 15);
    _performSetup = true;
  }
  
  public Calendar getExpirationDate() { return _expirationDate; }
  
  public void closeSession()
  {
    // The flags are set before remove() so the next run sets up again even if remove throws; any
    // exception here, including a null session, is swallowed.
    try { _resetDate = true;  _performSetup = true;  _session.remove(); }  catch (Exception e) {}
    _session = null;
  }


  private void createSession()
    throws RemoteException
  {
    // An existing remote session is reused; a new one sets both flags so setup and scope are sent
    // to it.
    if (_session != null) return;
    _log.info("createSession(): " + _reportParameters.getEntityName());
    _session = SessionHelper.createSplashInstanceReportSession();
    _resetDate = true;  _performSetup = true;
  }

  private void setupReportSession() 
    throws LocalizedException, RemoteException 
  {
    if (_performSetup == false) return;
    _log.debug("setupReportSession(): " + _reportParameters.getEntityName());
    WmApiEntity e = new WmApiEntity(_reportParameters.getEntityName()); 
    _session.initialize(null, e);
    _session.setInstanceId(_reportParameters.getInstanceId());
    // After a fresh initialize, the date scope must be sent again.
    _performSetup = false;  _resetDate = true;
  }

  private void changeDtScope(Date date, int hours, int days, int weeks) 
    throws LocalizedException, RemoteException 
  {
    // _resetDate is tested first, so _date is only read once a scope has been sent; two runs with
    // the same date, hours 0, days 1 and weeks 0 send setDtScope only once.
    if ( (_resetDate == false) && (_days == days) && (_hours == hours) && (_weeks == weeks) && (_date.equals(date))) return;
    _log.info("changeDtScope(): " + date);
    _date = date;  _days = days;  _hours = hours;  _weeks = weeks;
    _session.setDtScope(_date, _hours, _days, _weeks);
    _resetDate = false;
  }

  private Dataset doReport(WmApiField field) 
    throws LocalizedException, RemoteException 
  {
    _log.info("doReport()");
    return _session.run(field);
  }

  public Dataset runReport(Date date, int hours, int days, int weeks, WmApiField field) 
    throws LocalizedException, RemoteException 
  {
    try 
    {
      _log.info("runReport()");
      try { createSession();  setupReportSession(); }
      catch (LocalizedException e) {  _performSetup = true; _resetDate = true; throw e; }
      try { changeDtScope(date, hours, days, weeks);  return doReport(field); }
      catch (LocalizedException e) { _resetDate = true; throw e; }
    }
    catch (EJBException ex)
    {
      // Setting _session to null here makes the next runReport create a new remote session.
      closeSession();  // the closeSession method never throws an exception. 
      throw ex;
    }
  }
}
