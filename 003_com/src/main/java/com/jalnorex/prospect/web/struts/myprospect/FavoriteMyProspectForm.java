package com.jalnorex.prospect.web.struts.myprospect;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * Has no fields; it only satisfies the form mapping of the favorite action.
 */
public class FavoriteMyProspectForm extends ValidatorForm {

    private static final long serialVersionUID = -5620599513193862689L;
    private static final Log log = LogFactory.getLog(FavoriteMyProspectForm.class);

    /**
     * Constructor for FavoriteMyProspectForm.
     * Calls resetFields()
     */
    public FavoriteMyProspectForm() 
    {
        this.resetFields();
    }

    /**
     * Sets field values to their default values.
     */
    public void resetFields() {
        // Intentionally blank.
    }

    /**
     * Sets button click information to default values.
     */
    public void resetButtons() {
        // Intentionally blank.
    }

    /**
     * Called by the framework before attempting to set properties on
     * a form.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (log.isDebugEnabled()) {
            // The log text names EditMyProspectForm although this is FavoriteMyProspectForm.
            log.debug("*** EditMyProspectForm.Reset called");
        }
        this.resetButtons();
    }
}
