/*
 * Supplies fixed in-memory data for the status monitor and user contracts without reading any
 * store. Every method builds new objects and a new list on each call, so callers may change the
 * results freely. No state is kept between calls apart from the logger.
 */
package com.jalnorex.prospect.web.persistence;

import com.jalnorex.experiment.ReportStatus;
import com.jalnorex.experiment.ReportType;
import com.jalnorex.experiment.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StateLessMockDAOImpl implements StatusMonitorDAO, UserDAO {
  Log log = LogFactory.getLog(this.getClass());

  public List loadAllReportStatuses() {
     // Calendar.set with five arguments keeps the seconds and milliseconds of the moment the
     // calendar was created, so the two dates and repeated calls can differ by under a minute.
     Calendar c1 = new GregorianCalendar();
     c1.set(2003, Calendar.SEPTEMBER, 4, 0, 0);
     Date d1 = c1.getTime();

     Calendar c2 = new GregorianCalendar();
     c2.set(2003, Calendar.SEPTEMBER, 4, 0, 0);
     Date d2 = c2.getTime();

     List reports = new ArrayList();
     ReportStatus rs = new ReportStatus();
     rs.setTaskId(new Long(1));
     rs.setReportName("Report 1");
     rs.setTaskStarted(d1);
     rs.setTaskEnded(d2);

     ReportStatus rs2 = new ReportStatus();
     rs2.setTaskId(new Long(2));
     rs2.setReportName("Report 2");
     rs2.setTaskStarted(d1);
     rs2.setTaskEnded(d2);
     reports.add(rs);
     reports.add(rs2);

     if (log.isDebugEnabled()) {
       log.debug("Created 2 mock ReportStatus objects");
     }
     return reports;
   }

   /**
    * Any id is silently accepted and no exception is thrown, so later loads still return both mock
    * statuses.
    */
   public void deleteReport(long reportId) {
     // this implementation does not support delete
   }

   /**
    * Builds seven ReportType entries in label order, each with only its name set, in a new list
    * that loadReportTypes can insert into.
    */
   private List getHardCodedReportTypes() {
     List array = new ArrayList();
     String[] labels = new String[] {
                                    "Config Entity",
                                    "Config Map",
                                    "Config Scenario",
                                    "CPFail Count",
                                    "CPFail Message",
                                    "Traffic",
                                    "UDR"};

     for (int i = 0; i < labels.length; i++){
       ReportType rt = new ReportType();
       rt.setName(labels[i]);
       array.add(rt);
     }
     return array;
   }

   public List loadReportTypes() {
     List reportTypeList = getHardCodedReportTypes();
     // add option for selecting all types:
     ReportType allTypes = new ReportType();
     allTypes.setName("All Types");
     // Index 0 shifts the seven hard-coded types right, giving eight entries with "All Types"
     // first, so index 1 is "Config Entity".
     reportTypeList.add(0, allTypes);
     return reportTypeList;
   }


   /**
    * Three users in a fixed order, each with only its name set.
    */
   public List loadAllUsers() {
     List users = new ArrayList();
     User user1 = new User();
     user1.setName("jdoe");
     users.add(user1);

     User user2 = new User();
     user2.setName("asmith");
     users.add(user2);

     User user3 = new User();
     user3.setName("bjones");
     users.add(user3);
     return users;

   }
}
