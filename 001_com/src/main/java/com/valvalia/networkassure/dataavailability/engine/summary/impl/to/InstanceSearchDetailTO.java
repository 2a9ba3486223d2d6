package com.valvalia.networkassure.dataavailability.engine.summary.impl.to;

import java.io.Serializable;
import java.util.Date;

/**
 * One block of an entity instance row: the time it covers.
 */
public class InstanceSearchDetailTO implements Serializable {

    private Date dateStart;
    private Date dateEnd;

    public Date getDateStart() {
        return dateStart;
    }

    public Date getDateEnd() {
        return dateEnd;
    }
}
