package com.valvalia.networkassure.dataavailability.engine.summary.impl.to;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the summary results: its blocks (SummarySearchDetailTO) in time order.
 */
public class SummerySearchBaseTO implements Serializable {

    private List blockDetail;

    public List getBlockDetail() {
        return blockDetail;
    }
}
