package com.jalnorex.prospect.api.vo;

import java.io.Serializable;

/**
 * Outcome of an API call such as deleting a database user: 0 when it was done, 1 when it was not
 * done because the user still owns objects.
 */
public class ResultMessageVO implements Serializable {

    /**
     * An unset status stays 0, which reads as the call having been done.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
