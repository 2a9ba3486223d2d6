package com.valvalia.vmm.dbservice.object;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IndexTest {

    /**
     * Indexes on the same column of two tables whose long names differ only past the 25th
     * character get names that Oracle takes (30 characters at most) and that differ.
     */
    @Test
    public void longTableNamesGiveDistinctShortIndexNames() {
        // Both names are 28 characters long and differ only at the 26th, D against W.
        String daily = indexName("CELL_RELATION_NEIGHBOURS_DSM");
        String weekly = indexName("CELL_RELATION_NEIGHBOURS_WSM");

        // Each name is its own failure message, so a failing run shows the name that broke the
        // rule.
        assertTrue(daily, daily.length() <= 30);
        assertTrue(weekly, weekly.length() <= 30);
        assertFalse(daily, daily.equals(weekly));
    }

    private static String indexName(String table) {
        Column column = new NumericColumn(new Relation(table));
        column.setName("NAME");
        return column.index(false).getUniqueName();
    }
}
