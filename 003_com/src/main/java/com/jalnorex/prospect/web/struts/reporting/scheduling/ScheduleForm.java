/*
 * Holds the scheduling flow's current and requested states and its sub-forms between requests.
 * ScheduleAction reads the current state, lets its steps set the requested state, and copies the
 * requested state into the current one whenever they differ.
 */
package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.prospect.web.struts.common.FolderSelect;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.reporting.OpenReportForm;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.validator.ValidatorForm;

/**
 * Holds the sub-forms of the scheduling flow together with its current
 * and requested state.
 */
public class ScheduleForm extends ValidatorForm {
    private static final long serialVersionUID = -2007224488700034812L;
    private static final Log log = LogFactory.getLog(ScheduleForm.class);

    /**
     * State codes compared by ScheduleAction; 0 is the start value of both state fields and makes
     * dispatch request the open-report state.
     */
    public static final int STATE_UNDEFINED = 0;
    // open report form
    public static final int STATE_OPEN_REPORT = 1;
    // EDIT SCHEDULE
    public static final int STATE_EDIT_SCHEDULE = 2;
    // save SCHEDULE
    public static final int STATE_SAVE_SCHEDULE = 3;
    // Saved SCHEDULE
    public static final int STATE_SCHEDULE_SAVED = 4;

    private int _currentState = STATE_UNDEFINED;

    /**
     * Set by execute steps to ask for a transition; a value equal to the current state means stay
     * on it.
     */
    private int _requestedState = STATE_UNDEFINED;

    /** used to set and read the value of an operation (button) in a page */
    private String _operation;

    /**
     * Null until initOpenReport runs; the folder and document accessors below dereference it, so
     * calling them earlier throws NullPointerException.
     */
    private OpenReportForm _openReportForm;

    /**
     * Created with the form and never replaced, so getSaveForm does not return null.
     */
    private SaveForm _saveForm = new SaveForm();

    public ScheduleForm() {
    }

    public int getCurrentState() {
        return _currentState;
    }

    public void setCurrentState(int currentState) {
        _currentState = currentState;
    }

    public int getRequestedState() {
        return _requestedState;
    }

    public void setRequestedState(int requestedState) {
        _requestedState = requestedState;
    }

    /**
     * Discards any earlier open-report sub-form together with its folder and document selections.
     */
    public void initOpenReport() {
        _openReportForm = new OpenReportForm();
    }

    public OpenReportForm getOpenReportForm() {
        return _openReportForm;
    }

    public SaveForm getSaveForm() {
        return _saveForm;
    }

    public FolderSelect getOpenReportFolderSelect() {
        return _openReportForm.getFolderSelect();

    }

    public void setOpenReportFolderSelect(FolderSelect select) {
        _openReportForm.setFolderSelect(select);
    }

    public Select getOpenReportDocSelect() {
        return _openReportForm.getDocs();
    }

    public void setOpenReportDocSelect(Select select) {
        _openReportForm.setDocs(select);
    }

    public String getOperation() {
        return _operation;
    }

    public void setOperation(String string) {
        if (log.isDebugEnabled()) {
            log.debug("Setting operation:" + string);
        }
        _operation = string;
    }
}
