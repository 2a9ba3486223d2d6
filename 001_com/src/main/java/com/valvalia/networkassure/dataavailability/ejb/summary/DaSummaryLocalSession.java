package com.valvalia.networkassure.dataavailability.ejb.summary;

import com.jalnorex.common.exception.LocalizedException;
import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Data availability summary session: the searches behind the drill-down results pages, one page
 * of rows at a time.
 */
public interface DaSummaryLocalSession extends EJBLocalObject {

    /** Rows of SummerySearchBaseTO, each with its blocks over the searched time. */
    public List getBlocksAvailabiltyOverTime(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO) throws LocalizedException;

    /** Rows describing the tables that failed to load in the searched time. */
    public List getFailedLoadedTablesInformation(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO) throws LocalizedException;

    /** Lists of InstanceSearchBaseTO by entity, each with its blocks over the searched time. */
    public Map getEntityAvailabilityOverTime(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO) throws LocalizedException;
}
