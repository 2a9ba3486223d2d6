/*
 * Local EJB view of the search dialog session, created by DaSearchDialogLocalHome. Each method
 * takes the dialog's DaSearchDialogTO, returns a DaSearchDialogTO and may throw
 * LocalizedException. The first two methods also take the data source name, and the first also
 * takes a Locale.
 */
package com.valvalia.networkassure.dataavailability.ejb.summary;

import com.jalnorex.common.exception.LocalizedException;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;

import java.util.Locale;

import javax.ejb.EJBLocalObject;

/**
 * Data availability search dialog session: the lists and default values of the search dialog.
 */
public interface DaSearchDialogLocalSession extends EJBLocalObject {

    public DaSearchDialogTO iniUIAndDefaultValues(String dataSource, Locale locale, DaSearchDialogTO daSearchDialogTO) throws LocalizedException;

    public DaSearchDialogTO iniUI(String dataSource, DaSearchDialogTO daSearchDialogTO) throws LocalizedException;

    public DaSearchDialogTO rebuildEntityPicker(DaSearchDialogTO daSearchDialogTO) throws LocalizedException;
}
