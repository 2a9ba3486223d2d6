/*
 * Produces mock dashboard chart rows: getData picks a month set from the "startDate" and "endDate"
 * parameters and stores the choice in the seedType field, then generateData reads that field and
 * builds one SpecificData per month with random values. The two methods share seedType, so
 * generateData depends on getData having set it first.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.mock;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.util.Utilities;
import com.jalnorex.prospect.enterprise.api.dashboard.SpecificData;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.IDashboardDao;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Mock dashboard chart content
 */
@SuppressWarnings("unchecked")
public class ChartDataGenerator implements IDashboardDao {
    public static String TEST_SOURCE1 = "Test1";
    private static final Logger _logger = LogHelper.getLogger(ChartDataGenerator.class);

    //Arrays for mocking months sets
    private int seedType = 0;
    private static String[] months0 = new String[] {"Jan", "Feb", "Mar"};
    private static String[] months1 = new String[] {"Apr", "May", "Jun"};
    private static String[] months2 = new String[] {"Jul", "Aug"};
    private static String[] months3 = new String[] {"Sep", "Oct", "Nov", "Dec"};
    /**
     * Indexed by seedType, so the 0..3 values set in getData select the sets of 3, 3, 2 and 4
     * months.
     */
    private static String[][] seeder = new String[][] {months0, months1, months2, months3};

    @Override
    public List getData(Connection connection, Map parameters) {

        if (parameters == null)
            seedType = 0;
        else {
            // Values under these keys must be java.util.Date, or the cast throws
            // ClassCastException.
            Date startDate = (Date)parameters.get("startDate");
            Date endDate = (Date)parameters.get("endDate");
            if (startDate != null && endDate != null) {
                // For example, startDate Jan 1 and endDate Feb 1 gives seedType 1 and rows for
                // Apr, May and Jun, while equal dates give 3 and four rows.
                if (startDate.before(endDate))
                    seedType = 1;
                else if (startDate.after(endDate))
                    seedType = 2;
                else
                    seedType = 3;
            } else
                seedType = 0;
        }

        return generateData();
    }

    private ArrayList generateData() {
        ArrayList list = new ArrayList();
        String [] months = seeder[seedType];
        for (int i=0; i<months.length; i++) {
            // Each row gets three values from Utilities.getRandomNumber with bounds 200/3000,
            // 200/3000 and 300/1500, so repeated calls return different numbers.
            list.add(new SpecificData(months[i], Utilities.getRandomNumber(200, 3000), Utilities.getRandomNumber(200, 3000), Utilities.getRandomNumber(300, 1500)));
        }
        return list;
    }

}
