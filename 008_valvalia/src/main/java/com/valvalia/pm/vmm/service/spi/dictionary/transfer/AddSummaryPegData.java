/*
 * Carries the definition of a summary peg built from an existing peg: the constructor copies that
 * peg's column attributes and classifier, and callers then add the source table, aggregation type
 * and source KPI classifier and name. The source KPI name is assembled from the inherited vendor
 * plus those two values, and the source peg is that same name with an ampersand in front.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

import com.valvalia.pm.vmm.service.dictionary.Rate;

public class AddSummaryPegData extends AddPegData {
    private String sourceTable = null;
    private String aggregationType = null;
    private String sourceKPIClassifier = null;
    private String sourceKPIName = null;

    public AddSummaryPegData(AddPegData peg) {
        super.copyColumnAttributes(peg);
        classifier = peg.classifier;
    }

    public String getAggregationType() {
        return aggregationType;
    }

    public void setAggregationType(String aggregationType) {
        this.aggregationType = aggregationType;
    }

    public String getSourceTable() {
        return sourceTable;
    }

    public void setSourceTable(String column) {
        this.sourceTable = column;
    }

    public void setSourceKPIClassifier(String classifier) {
        this.sourceKPIClassifier = classifier;
    }

    public void setSourceKPIName(String name) {
        this.sourceKPIName = name;
    }

    public String getSourceKPI() {
        return getFullName(vendor, sourceKPIClassifier, sourceKPIName);
    }

    public String getSourcePeg() {
        return new StringBuffer().append("&").append(getSourceKPI()).toString();
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        buf.append("[ ");
        buf.append("(sourceKPI, " + getSourceKPI() + ") ");
        buf.append("(sourceTable, " + sourceTable + ") ");
        buf.append("(aggregationType, " + aggregationType + ") ");
        buf.append(" ]");
        return buf.toString();

    }

    /**
     * Returns the rate's string form followed by "SM"; AddSummaryTableData uses it to build the
     * suffix of default summary table names.
     */
    public static String getSummaryGroup(Rate type) {
        return new StringBuffer().append(type).append("SM").toString();
    }

}
