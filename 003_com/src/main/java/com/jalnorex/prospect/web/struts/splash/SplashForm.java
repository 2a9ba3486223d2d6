/*
 * Struts form bean for the splash page; it holds no properties, and its constructor only logs a
 * debug message naming Utilities.parentStackTraceElement().
 */
package com.jalnorex.prospect.web.struts.splash;

import com.jalnorex.common.Utilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;

/**
 * Form used by the Splash page
 * 
 */
public class SplashForm extends ActionForm
{
    private static final long serialVersionUID = 810496651773166625L;
    private static final Log _log = LogFactory.getLog(SplashForm.class);

    public SplashForm()
    {
        _log.debug("Instantiating instance (invoked by: "
                + Utilities.parentStackTraceElement() + ")");
    }
}
