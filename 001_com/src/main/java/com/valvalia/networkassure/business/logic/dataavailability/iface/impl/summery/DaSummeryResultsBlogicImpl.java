/*
 * Fetches data-availability summary results from a local summary session and wraps them in a
 * DaResultsTO together with the date range they cover. Each public method first sets the range to
 * the dialog's from/to dates and then asks a fresh session, obtained through getSession, for the
 * rows. The two over-time methods then narrow that range to the block details of the first result
 * row: the start of the first block and the end of the last. The failed-tables method keeps the
 * dialog dates and returns null instead of an empty result. No state is held between calls.
 */
package com.valvalia.networkassure.business.logic.dataavailability.iface.impl.summery;

import com.valvalia.networkassure.business.logic.dataavailability.iface.DaSummeryResultsBlogicIface;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.summery.to.DaResultsTO;
import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;
import com.valvalia.networkassure.dataavailability.ejb.summary.DaSummaryLocalSession;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.InstanceSearchBaseTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.InstanceSearchDetailTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.SummarySearchDetailTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.SummerySearchBaseTO;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DaSummeryResultsBlogicImpl implements DaSummeryResultsBlogicIface {
  private static final Log log = LogFactory.getLog(DaSummeryResultsBlogicImpl.class);

  public DaSummeryResultsBlogicImpl()
  {
  }

  /**
   * The results are stored even when null or empty, and the dialog dates stay unless the first row
   * has block details. For example, if row 0 has blocks b0..b4, the range becomes
   * b0.getDateStart() to b4.getDateEnd(). Blocks of the other rows are not consulted.
   */
  public DaResultsTO getBlocksAvailabiltyOverTime(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO) throws LocalizedException
  {
    DaResultsTO daResultsTO = new DaResultsTO();
    daResultsTO.setFromDate(daSearchDialogTO.getDateFrom());
    daResultsTO.setToDate(daSearchDialogTO.getDateTo());
    DaSummaryLocalSession daSummarySession = getSession();

    List resultsList = daSummarySession.getBlocksAvailabiltyOverTime(daSearchDialogTO, sessionID, pageinationPageTO);

    daResultsTO.setResults(resultsList);
    if (resultsList != null && resultsList.size() >0 ) {
      // The cast requires the session to return SummerySearchBaseTO elements; any other element
      // type throws ClassCastException.
      SummerySearchBaseTO summerySearchBaseTO = (SummerySearchBaseTO)resultsList.get(0);
      List blockDetail = summerySearchBaseTO.getBlockDetail();
      if (blockDetail != null && blockDetail.size() > 0) {
        SummarySearchDetailTO fromSummarySearchDetailTO = (SummarySearchDetailTO)blockDetail.get(0);
        SummarySearchDetailTO toSummarySearchDetailTO = (SummarySearchDetailTO)blockDetail.get(blockDetail.size() - 1);
        daResultsTO.setFromDate(fromSummarySearchDetailTO.getDateStart());
        daResultsTO.setToDate(toSummarySearchDetailTO.getDateEnd());
      }
    }

    return daResultsTO;
  }

  /**
   * Unlike the other two methods, this returns null when the session yields a null or empty list,
   * so callers must test for null before reading the dates.
   */
  public DaResultsTO getFailedLoadedTablesInformation(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO) throws LocalizedException
  {
    DaResultsTO daResultsTO = new DaResultsTO();
    daResultsTO.setFromDate(daSearchDialogTO.getDateFrom());
    daResultsTO.setToDate(daSearchDialogTO.getDateTo());

    DaSummaryLocalSession daSummarySession = getSession();


    List outPut = daSummarySession.getFailedLoadedTablesInformation(daSearchDialogTO, sessionID, pageinationPageTO);

    if (outPut != null && outPut.size() > 0) {
      daResultsTO.setResults(outPut);
    }
    else {
      daResultsTO = null;
    }

    return daResultsTO;
  }


  /**
   * The session returns a Map whose values are lists of InstanceSearchBaseTO rows. Only the first
   * value from the map's iterator sets the dates, so which entry wins depends on the map's
   * iteration order.
   */
  public DaResultsTO getEntityAvailabilityOverTime(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO) throws LocalizedException
  {
    DaResultsTO daResultsTO = new DaResultsTO();
    daResultsTO.setFromDate(daSearchDialogTO.getDateFrom());
    daResultsTO.setToDate(daSearchDialogTO.getDateTo());

    DaSummaryLocalSession daSummarySession = getSession();


    Map outPut = daSummarySession.getEntityAvailabilityOverTime(daSearchDialogTO, sessionID, pageinationPageTO);

    daResultsTO.setResults(outPut);
    if (outPut != null && outPut.size() > 0 ) {
      Iterator values = outPut.values().iterator();
      InstanceSearchBaseTO instanceSearchBaseTO = null;
      // next() cannot fail here because the size check above guarantees at least one value.
      List instanceRows = (List)values.next();
      if (instanceRows != null && instanceRows.size() > 0) {
        instanceSearchBaseTO = (InstanceSearchBaseTO)instanceRows.get(0);
      }

      // This stays null when the first list is null or empty, which leaves the dialog dates in
      // place.
      if (instanceSearchBaseTO != null) {
        List blockDetialList = instanceSearchBaseTO.getBlockDetail();
        if (blockDetialList != null && blockDetialList.size() > 0) {
          InstanceSearchDetailTO fromInstanceSearchDetailTO = (InstanceSearchDetailTO)blockDetialList.get(0);
          InstanceSearchDetailTO toInstanceSearchDetailTO = (InstanceSearchDetailTO)blockDetialList.get(blockDetialList.size() - 1);
          daResultsTO.setFromDate(fromInstanceSearchDetailTO.getDateStart());
          daResultsTO.setToDate(toInstanceSearchDetailTO.getDateEnd());
        }

      }

    }


    return daResultsTO;
  }



  // private method

  private DaSummaryLocalSession getSession() {
    // A new local session is created for each call, so sessions are never shared between methods.
    return SessionHelper.createDaSummaryLocalSession();
  }


}
