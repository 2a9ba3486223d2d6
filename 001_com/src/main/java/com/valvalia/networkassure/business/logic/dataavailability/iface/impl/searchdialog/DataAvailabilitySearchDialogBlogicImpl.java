/*
 * Passes each search dialog call straight to a DaSearchDialogLocalSession and returns the
 * session's TO, keeping no state of its own.
 */
package com.valvalia.networkassure.business.logic.dataavailability.iface.impl.searchdialog;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.valvalia.networkassure.business.logic.dataavailability.iface.DataAvailabilitySearchDialogBlogicIface;
import com.valvalia.networkassure.dataavailability.ejb.summary.DaSearchDialogLocalSession;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;

import java.util.Locale;

/**
 * Business logic behind the data availability search dialog. Each call takes a new local session
 * from SessionHelper.
 */
public class DataAvailabilitySearchDialogBlogicImpl implements DataAvailabilitySearchDialogBlogicIface {

    public DataAvailabilitySearchDialogBlogicImpl() {
    }

    /**
     * The TO may be null here; DaSearchDialogBean then starts a new one before setting the
     * defaults.
     */
    public DaSearchDialogTO iniUIAndDefaultValues(String dataSource, Locale locale, DaSearchDialogTO daSearchDialogTO) throws LocalizedException {
        return getSession().iniUIAndDefaultValues(dataSource, locale, daSearchDialogTO);
    }

    /**
     * Unlike the call above, the TO must not be null, since the bean sets the data source on it at
     * once.
     */
    public DaSearchDialogTO iniUI(String dataSource, DaSearchDialogTO daSearchDialogTO) throws LocalizedException {
        return getSession().iniUI(dataSource, daSearchDialogTO);
    }

    /**
     * Keeps the data source and selections already on the TO and rebuilds only its lists and
     * flags.
     */
    public DaSearchDialogTO rebuildEntityPicker(DaSearchDialogTO daSearchDialogTO) throws LocalizedException {
        return getSession().rebuildEntityPicker(daSearchDialogTO);
    }

    private DaSearchDialogLocalSession getSession() {
        return SessionHelper.createDaSearchDialogLocalSession();
    }
}
