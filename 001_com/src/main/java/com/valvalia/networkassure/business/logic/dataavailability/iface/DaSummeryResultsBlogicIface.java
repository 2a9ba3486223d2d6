/*
 * Declares three summary queries over data availability; each takes the search dialog's choices,
 * the session id and the paging state, and answers a DaResultsTO with the time range covered and
 * its rows.
 */
package com.valvalia.networkassure.business.logic.dataavailability.iface;

import com.jalnorex.common.exception.LocalizedException;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.summery.to.DaResultsTO;
import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;

/**
 * Business logic behind the data availability summary views.
 */
public interface DaSummeryResultsBlogicIface {

    /**
     * All three queries take the same arguments, so one dialog TO and one paging TO can drive each
     * of them.
     */
    public DaResultsTO getBlocksAvailabiltyOverTime(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO) throws LocalizedException;

    public DaResultsTO getFailedLoadedTablesInformation(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO) throws LocalizedException;

    public DaResultsTO getEntityAvailabilityOverTime(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO) throws LocalizedException;
}
