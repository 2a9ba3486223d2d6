/*
 * Handles the Cancel and Background buttons of the please-wait page while a report runs. dispatch
 * looks up the ReportStatusTimerTask stored in the session and hands it to performCancel or
 * performBackground. Each of those stops the task, removes it from the session and returns the
 * forward the task chooses. When there is no task in the session, or neither button was pressed,
 * dispatch returns null so Struts does no forward.
 */
package com.jalnorex.prospect.web.struts.common.pleasewait;

import com.jalnorex.prospect.web.struts.common.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * PleaseWaitAction gives users the ability to cancel or background a long
 * running report operation.
 *
 */
public class PleaseWaitAction extends BaseAction {

    public static final int WAIT_FOR_REPORT = 10;

     public PleaseWaitAction() {
        super();
    }

    public ActionForward dispatch(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        if (log.isDebugEnabled()) {
            log.debug("Entering dispatch()");
        }
        PleaseWaitForm pleaseWaitForm = (PleaseWaitForm) form;
        HttpSession session = request.getSession();
        // The task is shared through the session under this key. Both perform methods remove it,
        // so a repeated post after Cancel or Background ends up in the null branch below.
        ReportStatusTimerTask statusTimerTask = (ReportStatusTimerTask) session.getAttribute("LONG_RUNNING_OPERATION_TASK");
        if (statusTimerTask == null) {
            return null;
        }

        // Cancel is checked first, so if both buttons report as selected the run is cancelled
        // rather than backgrounded.
        if (pleaseWaitForm.wasCancelButtonClicked()) {
            if (log.isDebugEnabled()) {
                log.debug("Exiting dispatch() due to Cancel button click");
            }
            return performCancel(statusTimerTask, mapping, session);
        }

        if (pleaseWaitForm.wasBackgroundButtonClicked()) {
            if (log.isDebugEnabled()) {
                log.debug("Exiting dispatch() due to Background button click");
            }
            return performBackground(statusTimerTask, mapping, session);
        }

        if (log.isDebugEnabled()) {
            log.debug("Exiting dispatch()");
        }
        return null;
    }

    private ActionForward performCancel(ReportStatusTimerTask timerTask, ActionMapping mapping, HttpSession session) {
        final boolean IS_NOT_BACKGROUNDING = false;
        // Passing false makes the task also look up and terminate the report job, not only stop
        // its polling.
        timerTask.cancel(IS_NOT_BACKGROUNDING);
        session.removeAttribute("LONG_RUNNING_OPERATION_TASK");
        return timerTask.cancellationForward(mapping);
    }

    /**
     *
     * @param timerTask task attached to this action
     * @param mapping action mapping for this request
     * @param session person's session
     */
    private ActionForward performBackground(ReportStatusTimerTask timerTask, ActionMapping mapping, HttpSession session) {
        final boolean IS_BACKGROUNDING = true;
        // Passing true only stops the polling, and no terminate call is made for the report job.
        timerTask.cancel(IS_BACKGROUNDING);
        session.removeAttribute("LONG_RUNNING_OPERATION_TASK");
        return timerTask.backgroundForward(mapping);
    }

    protected String getTabName() {
        return null;
    }
}
