package com.valvalia.pm.vmm.service.spi.archive;

import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveDetailsException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveSequenceException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveTableException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveTriggerException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveViewException;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveSequenceData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveTableData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveTriggerData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveViewData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.vmm.dbservice.object.DBObjectType;

import java.util.Collection;

/**
 * Interface for the service layer that deals with the ArchiveService. Here we
 * insert, update and delete the various archive caddy info of a tech pack
 * (table, trigger, sequence and view), and query the details per object type.
 */
public interface ArchiveService {

    /**
     * Adds one table row to the tech pack's archive caddy; the implementation passes only the tech
     * pack ID and the object name.
     */
    public void insertArchiveTable(ArchiveTableData archiveTable)
            throws ArchiveTableException;

    /**
     * Updates a table row keyed by tech pack ID and name; no other fields of the data object reach
     * the database.
     */
    public void updateArchiveTable(ArchiveTableData archiveTable)
            throws ArchiveTableException;

    /**
     * Adds one sequence row to the caddy, sending the tech pack ID and name only.
     */
    public void insertArchiveSequence(ArchiveSequenceData archiveSequence)
            throws ArchiveSequenceException;

    public void updateArchiveSequence(ArchiveSequenceData archiveSequence)
            throws ArchiveSequenceException;

    /**
     * Adds one trigger row to the caddy, sending the tech pack ID and name only.
     */
    public void insertArchiveTrigger(ArchiveTriggerData archiveTrigger)
            throws ArchiveTriggerException;

    public void updateArchiveTrigger(ArchiveTriggerData archiveTrigger)
            throws ArchiveTriggerException;

    /**
     * Adds one view row to the caddy, sending the tech pack ID and name only.
     */
    public void insertArchiveView(ArchiveViewData archiveView)
            throws ArchiveViewException;

    public void updateArchiveView(ArchiveViewData archiveView)
            throws ArchiveViewException;

    /**
     * Removes every table, trigger, sequence and view entry for the tech pack given by the module
     * info ID.
     */
    public void deleteArchiveDetails(TPModuleInfo tpModuleInfo)
            throws ArchiveDetailsException;
    
    /**
     * Runs a single procedure over all archive details of the tech pack; which object types it
     * touches is decided in the database.
     */
    public void updateArchiveDetails(TPModuleInfo tpModuleInfo)
            throws ArchiveDetailsException;

    /**
     * Get the archive details of the given object type for a tech pack.
     * 
     * @param info The tech pack module info
     * @param objType The database object type to select
     * @return Collection of archive data
     * @throws ArchiveDetailsException Thrown if selection of the data fails
     */
	public Collection getArchiveDetails(TPModuleInfo info,
			DBObjectType objType) throws ArchiveDetailsException;
}
