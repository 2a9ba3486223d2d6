/*
 * Declares the search dialog's fill steps, each returning the dialog TO; in DaSearchDialogBean
 * they nest, iniUIAndDefaultValues setting defaults and then running iniUI, which sets the data
 * source and runs rebuildEntityPicker.
 */
package com.valvalia.networkassure.business.logic.dataavailability.iface;

import com.jalnorex.common.exception.LocalizedException;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;

import java.util.Locale;

/**
 * Business logic behind the data availability search dialog.
 */
public interface DataAvailabilitySearchDialogBlogicIface {

    public DaSearchDialogTO iniUIAndDefaultValues(String dataSource, Locale locale, DaSearchDialogTO daSearchDialogTO) throws LocalizedException;

    public DaSearchDialogTO iniUI(String dataSource, DaSearchDialogTO daSearchDialogTO) throws LocalizedException;

    /**
     * Uses the data source already set on the TO.
     */
    public DaSearchDialogTO rebuildEntityPicker(DaSearchDialogTO daSearchDialogTO) throws LocalizedException;
}
