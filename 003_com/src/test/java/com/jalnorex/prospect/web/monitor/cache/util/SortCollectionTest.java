/*
 * Checks how SortCollection orders a list of RptGrpStatus jobs in place. The second argument names
 * the column, the third chooses ascending order and the fourth chooses case-sensitive order. Each
 * test builds four fresh jobs and reads their names back from the same list after sorting.
 */
package com.jalnorex.prospect.web.monitor.cache.util;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.web.monitor.cache.repository.RptGrpStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The job list of the status monitor, sorted on the column the user picks.
 */
public class SortCollectionTest {

    /**
     * Every job built by job() belongs to this one server.
     */
    private final Server server = new Server(1, "ds1", "DS 1", "localhost", "0", false);

    @Test
    public void jobsSortByNameWithOrWithoutCase() {
        List jobs = jobs();
        new SortCollection().sortCollection(jobs, "name", true, false);
        assertEquals(Arrays.asList("alpha", "Beta", "gamma", "Zulu"), names(jobs));

        new SortCollection().sortCollection(jobs, "name", true, true);
        // Case-sensitive order puts capitals first: 'B' and 'Z' sort before 'a' and 'g'.
        assertEquals(Arrays.asList("Beta", "Zulu", "alpha", "gamma"), names(jobs));

        new SortCollection().sortCollection(jobs, "name", false, false);
        assertEquals(Arrays.asList("Zulu", "gamma", "Beta", "alpha"), names(jobs));
    }

    @Test
    public void jobsSortByScheduleNewestFirstWithUnscheduledLast() {
        List jobs = jobs();
        // the monitor's default: schedule, descending
        new SortCollection().sortCollection(jobs, "schedule", false, true);
        // Descending by schedule gives 3000, 2000, 1000 and then Zulu's null schedule last;
        // ascending reverses this and puts Zulu first.
        assertEquals(Arrays.asList("gamma", "Beta", "alpha", "Zulu"), names(jobs));

        new SortCollection().sortCollection(jobs, "schedule", true, true);
        assertEquals(Arrays.asList("Zulu", "alpha", "Beta", "gamma"), names(jobs));
    }

    @Test
    public void noColumnKeepsTheOrder() {
        List jobs = jobs();
        // An empty column name leaves the jobs in the order jobs() created them.
        new SortCollection().sortCollection(jobs, "", true, true);
        assertEquals(Arrays.asList("Beta", "alpha", "Zulu", "gamma"), names(jobs));
    }

    private List jobs() {
        return new ArrayList(Arrays.asList(job(1, "Beta", 2000L), job(2, "alpha", 1000L), job(3, "Zulu", null),
                job(4, "gamma", 3000L)));
    }

    private RptGrpStatus job(int id, String name, Long scheduled) {
        // A null schedule stays null rather than becoming a Date, so Zulu is the unscheduled job.
        return new RptGrpStatus(server, id, 1, scheduled == null ? null : new Date(scheduled.longValue()), null, name,
                "nobody", "Done", "", 0);
    }

    private static List names(List jobs) {
        List names = new ArrayList();
        for (int i = 0; i < jobs.size(); i++) {
            names.add(((RptGrpStatus) jobs.get(i)).getName());
        }
        return names;
    }
}
