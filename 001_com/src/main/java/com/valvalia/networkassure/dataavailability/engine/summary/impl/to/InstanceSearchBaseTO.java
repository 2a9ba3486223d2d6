package com.valvalia.networkassure.dataavailability.engine.summary.impl.to;

import java.io.Serializable;
import java.util.List;

/**
 * One entity instance row of the results: its blocks (InstanceSearchDetailTO) in time order.
 */
public class InstanceSearchBaseTO implements Serializable {

    private List blockDetail;

    public List getBlockDetail() {
        return blockDetail;
    }
}
