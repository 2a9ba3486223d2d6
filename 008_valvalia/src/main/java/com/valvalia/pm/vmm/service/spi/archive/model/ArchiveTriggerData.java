/*
 * Archive entry fixed to DBObjectType.TRIGGER, leaving the caller to give only the tech pack ID
 * and name.
 */
package com.valvalia.pm.vmm.service.spi.archive.model;

import com.valvalia.vmm.dbservice.object.DBObjectType;

public class ArchiveTriggerData extends ArchiveData
{
    
    public ArchiveTriggerData(int techPackID, String name)
    {
        super(techPackID, DBObjectType.TRIGGER, name);
    }
}
