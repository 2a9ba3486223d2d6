/*
 * Archive entry whose type is always DBObjectType.SEQUENCE; the caller supplies only the tech pack
 * ID and name.
 */
package com.valvalia.pm.vmm.service.spi.archive.model;

import com.valvalia.vmm.dbservice.object.DBObjectType;

public class ArchiveSequenceData extends ArchiveData
{
    
    public ArchiveSequenceData(int techPackID, String name)
    {
        super(techPackID,DBObjectType.SEQUENCE, name);
    }
    
    
}
