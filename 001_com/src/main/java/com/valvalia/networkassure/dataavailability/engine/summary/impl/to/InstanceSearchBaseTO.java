package com.valvalia.networkassure.dataavailability.engine.summary.impl.to;

import java.io.Serializable;
import java.util.List;

/**
 * One entity instance row of the results, named by its key: its blocks (InstanceSearchDetailTO) in time order.
 */
public class InstanceSearchBaseTO implements Serializable {

    private String name;
    private List blockDetail;

    /**
     * The list is kept as given, so later changes to it show here. The name is the report row's
     * description.
     */
    public InstanceSearchBaseTO(String name, List blockDetail) {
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
