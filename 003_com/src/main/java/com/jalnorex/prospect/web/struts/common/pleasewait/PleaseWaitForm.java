/*
 * Form bean for the please-wait page, holding one image-button bean per button plus an operation
 * string; the action asks it which button was selected.
 */
package com.jalnorex.prospect.web.struts.common.pleasewait;

import com.jalnorex.common.Utilities;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PleaseWaitForm extends ActionForm {
    private static final long serialVersionUID = 6188390007379866326L;
    private static final Log _log = LogFactory.getLog(PleaseWaitForm.class);

    private ImageButtonBean _cancelButton = new ImageButtonBean();
    private ImageButtonBean _continueButton = new ImageButtonBean();

    private String _operation;

    public PleaseWaitForm() {
        super();
        if (_log.isDebugEnabled()) {
            _log.debug("PleaseWaitForm instantiated by " + Utilities.parentStackTraceElement());
        }
    }

    /**
     * Struts calls reset before populating the form, so clearing both buttons keeps a click from
     * an earlier request from counting as selected now.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        _cancelButton.reset();
        _continueButton.reset();
    }

    public ImageButtonBean getCancelButton() {
        return _cancelButton;
    }

    public boolean wasCancelButtonClicked() {
        return _cancelButton.isSelected();
    }

    /**
     * The Background button is backed by the field named _continueButton, and
     * wasBackgroundButtonClicked reads that same field.
     */
    public ImageButtonBean getBackgroundButton() {
        return _continueButton;
    }

    public boolean wasBackgroundButtonClicked() {
        return _continueButton.isSelected();
    }

    public void setOperation(String operation) {
        _operation = operation;
    }

    public String getOperation() {
        return _operation;
    }
}
