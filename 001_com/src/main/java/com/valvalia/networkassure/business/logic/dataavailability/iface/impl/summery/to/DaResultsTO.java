package com.valvalia.networkassure.business.logic.dataavailability.iface.impl.summery.to;

import java.io.Serializable;
import java.util.Date;

/**
 * Results of a data availability search with the time range they cover; a List of rows or a Map of rows by entity.
 */
public class DaResultsTO implements Serializable {

    private Date fromDate;
    private Date toDate;
    /**
     * Either a List of rows or a Map of rows by entity, so callers must check the type before
     * casting.
     */
    private Object results;

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public Object getResults() {
        return results;
    }

    public void setResults(Object results) {
        this.results = results;
    }
}
