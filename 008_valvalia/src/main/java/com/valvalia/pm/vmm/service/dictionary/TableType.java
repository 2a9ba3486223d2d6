package com.valvalia.pm.vmm.service.dictionary;

/**
 * The kinds of PM table: entity tables, raw traffic tables, their summaries and busy hour tables.
 */
public class TableType {
    /**
     * Compared by identity; the constructor is private, so these are the only instances.
     */
    public static final TableType ENTITY = new TableType("ENTITY");
    public static final TableType RAW = new TableType("RAW");
    public static final TableType SUMMARY = new TableType("SUMMARY");
    public static final TableType DAILY_BUSY_HOUR = new TableType("DAILY_BUSY_HOUR");

    private final String name;

    private TableType(String name) {
        this.name = name;
    }

    /**
     * The type of a table from its name: "_TAB" ends a traffic table, "_DSM", "_WSM" and
     * "_MSM" its summaries, "_DBH" its daily busy hour table; any other name is an entity table.
     */
    public static TableType resolve(String tableName) {
        // A null name resolves to ENTITY instead of throwing.
        String upper = tableName == null ? "" : tableName.toUpperCase();
        // "_TAB" is checked first, so a name ending in it is RAW whatever else it contains.
        if (upper.endsWith("_TAB")) {
            return RAW;
        }
        // Suffixes built from the Rate codes: daily gives "_DSM", weekly "_WSM", monthly "_MSM".
        if (upper.endsWith("_" + Rate.daily + "SM") || upper.endsWith("_" + Rate.weekly + "SM")
            || upper.endsWith("_" + Rate.monthly + "SM")) {
            return SUMMARY;
        }
        if (upper.endsWith("_" + Rate.daily + "BH")) {
            return DAILY_BUSY_HOUR;
        }
        return ENTITY;
    }

    public String toString() {
        return name;
    }
}
