/*
 * Builds a drop-down model of time zone regions fetched from the metadata session, preselecting
 * the default scheduling time zone from feature settings or else the first region. The constructor
 * fills the select eagerly, and getSelect rebuilds it only when the field is null.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.struts.common.Select;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.LabelValueBean;

/**
 * Stores the dialog select settings for Time Zones
 */
public class TimezoneSelect {
    Log log = LogFactory.getLog(getClass());
    private Select _select;

    /**
     * Default constructor.  Initializes the local Select object
     */
    public TimezoneSelect() {
        setSelect();
    }

    /**
     * Initializes the Select object with the available time zone regions and
     * selects the default time zone from FeatureSettings
     */
    private void setSelect() {
        // Assigned before the fetch so that a failed or null fetch still leaves an empty, non-null
        // Select.
        _select = new Select();
        String[] timezoneList = null;
        try {
            timezoneList = SessionHelper.createMetaDataSession().getTimeZoneRegions();
        } catch (RemoteException e) {
            log.error("Remote exception while handling MetaDataSession.");
        } catch (LocalizedException e) {
            log.error("Localized Exception: " + e.getLocalizedMessage());
        }

        if (timezoneList == null)
            return;

        // Replaces the empty placeholder with one sized to the number of regions.
        _select = new Select(timezoneList.length);
        for (int i = 0, n = timezoneList.length; i < n; i++) {
            LabelValueBean obj = new LabelValueBean(timezoneList[i], timezoneList[i]);
            _select.addOption(obj.getLabel(), obj.getValue(), obj);
        }

        String serverTimezone = new FeatureSettings().getDefaultTimezoneScheduling();
        if (serverTimezone != null) {
            _select.setSelectedOptionValue(serverTimezone);
        } else {
            // With no configured default, the first region is selected.
            _select.setSelectedOptionIndex(0);
        }
    }

    /**
     * @return The Select object
     */
    public Select getSelect() {
        if (_select == null) {
            setSelect();
        }
        return _select;
    }

    public boolean isTimezoneSchedulingEnabled() {
        return new FeatureSettings().isTimezoneSchedulingEnabled();
    }
}
