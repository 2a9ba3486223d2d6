package com.valvalia.networkassure.dataavailability.engine.summary.impl.to;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the summary results, named by its file type: its blocks (SummarySearchDetailTO) in time order.
 */
public class SummerySearchBaseTO implements Serializable {

    private String name;
    private List blockDetail;

    /**
     * The list is kept as given, not copied. The name is the file type's description from the
     * report.
     */
    public SummerySearchBaseTO(String name, List blockDetail) {
        this.name = name;
        this.blockDetail = blockDetail;
    }

    public String getName() {
        return name;
    }

    public List getBlockDetail() {
        return blockDetail;
    }
}
