/*
 * Wraps a Cancelable together with one fixed job id so it can be passed wherever a WmCancelable is
 * expected, forwarding each call to the delegate with that stored id.
 */
package com.jalnorex.prospect.scheduler.api;

import com.jalnorex.common.util.WmCancelable;

import java.sql.Statement;

/**
 * Adapts a Cancelable (with the job Id known) to WmCancelable.
 */
public class Cancelable2WmCancelable implements WmCancelable {

    private int _jobId;
    private Cancelable _cancelable;

    public Cancelable2WmCancelable(Cancelable delegate, int jobId) {
        if (delegate == null) {
            throw new IllegalArgumentException();
        }

        _cancelable = delegate;
        _jobId = jobId;
    }

    public void checkCancellation() {
        _cancelable.checkCancellation(_jobId);
    }

    /**
     * The key argument is ignored, so every statement is registered under the stored job id.
     */
    public void setStatement(Object key, Statement statement) {
        _cancelable.setStatement(_jobId, statement);
    }

    public void clearStatement(Object key) {
        _cancelable.clearStatement(_jobId);
    }

}
