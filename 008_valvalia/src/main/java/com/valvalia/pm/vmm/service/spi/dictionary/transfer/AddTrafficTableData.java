/*
 * Request data for a traffic table, which is always a time series with a frequency and tablespace
 * set by the caller. Names must end in "_TAB", and the static helpers match a data source name and
 * swap that suffix for another, which summary table naming relies on.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

public class AddTrafficTableData extends AddTableData {
    public static final String TRAFFIC_DATASOURCE = "Traffic";
    public static final String TAB_SUFFIX = "_TAB";

    private String frequency = null;
    private String tablespace = null;

    /**
     * Checks before storing, so the parent never holds a name without the suffix; a null name
     * throws NullPointerException.
     */
    public void setName(String name) {
        // the table name must have a 4 character suffix
        if (name.endsWith(TAB_SUFFIX) == false) {
            throw new IllegalArgumentException("Traffic table name \"" + name + "\" should end with \"" + TAB_SUFFIX
                    + "\"");
        }
        super.setName(name);
    }

    public void setTablespace(String tablespace) {
        this.tablespace = tablespace;
    }

    public String getTablespace() {
        return tablespace;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public boolean isTimeSeries() {
        return true; // traffic always time series
    }

    /**
     * Adds these pairs after the parent's closing bracket.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(super.toString());

        buf.append("(frequency, " + frequency + ") ");
        buf.append("(tablespace, " + tablespace + ") ");
        return buf.toString();
    }

    /**
     * Case-insensitive, so "traffic" matches; null gives false.
     */
    public static boolean isCompatiableDataSource(String datasource) {
        if (TRAFFIC_DATASOURCE.equalsIgnoreCase(datasource)) {
            return true;
        }
        return false;
    }

    /**
     * A string without srcSuffix gets the target appended whole: with "_X", "CALLS_TAB" becomes
     * "CALLS_X" and "CALLS" also becomes "CALLS_X".
     */
    private static String replaceSuffix(String str, String srcSuffix, String tgtSuffix) {
        int ndx = str.length(); // assume it doesn't end in srcSuffix by
        // default
        if (str.endsWith(srcSuffix)) {
            ndx -= srcSuffix.length();
        }
        StringBuffer buf = new StringBuffer();
        buf.append(str.substring(0, ndx));
        buf.append(tgtSuffix);
        return buf.toString();
    }

    public static String replaceSuffix(String str, String tgtSuffix) {
        return replaceSuffix(str, TAB_SUFFIX, tgtSuffix);
    }

}
