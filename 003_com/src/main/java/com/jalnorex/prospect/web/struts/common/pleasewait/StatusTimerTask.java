/*
 * Abstract TimerTask declaring the contract a please-wait poller offers: running the checks,
 * blocking for a numeric status, cancelling with or without backgrounding, and choosing the
 * forward for each button.
 */
package com.jalnorex.prospect.web.struts.common.pleasewait;

import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * Timer task for checking the status of a running job.
 *
 */
public abstract class StatusTimerTask extends TimerTask {

    public static final long DEFAULT_STATUS_CHECK_INTERVAL = 5;

    protected Log _log = LogFactory.getLog(this.getClass());

    public abstract void run();

    public abstract int getStatus();

    public abstract boolean cancel(boolean isBackgrounding);

    public abstract ActionForward cancellationForward(ActionMapping mapping);

    public abstract ActionForward backgroundForward(ActionMapping mapping);

}
