package com.valvalia.networkassure.dataavailability.engine.summary.impl.to;

import java.io.Serializable;
import java.util.Date;

/**
 * One block of a summary row: the time it covers and the share of its data that came (0 to 1).
 */
public class SummarySearchDetailTO implements Serializable {

    private Date dateStart;
    private Date dateEnd;
    private float percentAvailable;

    /**
     * Values are stored as given: the dates by reference, and the percentage unchanged from the
     * report segment with no range check.
     */
    public SummarySearchDetailTO(Date dateStart, Date dateEnd, float percentAvailable) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.percentAvailable = percentAvailable;
    }

    public Date getDateStart() {
        return dateStart;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public float getPercentAvailable() {
        return percentAvailable;
    }
}
