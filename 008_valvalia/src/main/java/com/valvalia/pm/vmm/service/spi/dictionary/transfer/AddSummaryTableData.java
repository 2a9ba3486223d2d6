/*
 * Holds the request to create a summary table over a traffic table. When no explicit name is set,
 * the table name is derived on each read from the traffic table name and the summary rate, through
 * AddTrafficTableData.replaceSuffix.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

import com.valvalia.pm.vmm.service.dictionary.Rate;

public class AddSummaryTableData {
    private String trafficTable = null;
    private String name;
    private Rate summaryType = null;
    private String classifier = null;
    private String tablespace = null;

    public String getTrafficTable() {
        return trafficTable;
    }

    public void setTrafficTable(String trafficTable) {
        this.trafficTable = trafficTable;
    }

    public void setTableName(String name) {
        this.name = name;
    }

    /**
     * The default is computed on every call, so it follows later changes to the traffic table or
     * rate, and it throws IllegalArgumentException while either is still null.
     */
    public String getTableName() {
        if (name == null) {
            return getDefaultSummaryName(trafficTable, getSummaryType());
        } else {
            return name;
        }
    }

    public Rate getSummaryType() {
        return summaryType;
    }

    /**
     * The field is assigned before the check, so an unrecognised string leaves summaryType null as
     * well as throwing.
     */
    public void setSummaryType(String summaryType) {
        this.summaryType = Rate.getRate(summaryType);
        if (this.summaryType == null) {
            throw new IllegalArgumentException("Invalid summaryType specified:" + summaryType);
        }
    }

    public String getClassifier() {
        return classifier;
    }

    public void setClassifier(String classifier) {
        this.classifier = classifier;
    }

    /**
     * Calls getTableName, so without an explicit name it throws unless both the traffic table and
     * the rate are set.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("[ ");
        buf.append("(traffic_table, " + trafficTable + ") ");
        buf.append("(table_name, " + getTableName() + ") ");
        buf.append("(summary_type, " + summaryType + ") ");
        buf.append("(classifier, " + classifier + ") ");
        buf.append(" ] ");
        return buf.toString();
    }

    public static String getDefaultSummaryName(String tabName, Rate type) {
        if (tabName == null) {
            throw new IllegalArgumentException("tabName is null");
        }
        if (type == null) {
            throw new IllegalArgumentException("rate is null");
        }
        // For a table "CALLS_TAB" and rate r the suffix is "_" + r + "SM", giving "CALLS_" + r +
        // "SM".
        String s = new StringBuffer().append("_").append(AddSummaryPegData.getSummaryGroup(type)).toString();
        return AddTrafficTableData.replaceSuffix(tabName, s);
    }

    public String getTablespace() {
        return tablespace;
    }

    public void setTablespace(String tablespace) {
        this.tablespace = tablespace;
    }
}
