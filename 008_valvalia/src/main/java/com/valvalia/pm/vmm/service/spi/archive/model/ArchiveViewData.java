/*
 * Archive entry fixed to DBObjectType.VIEW; the caller supplies only the tech pack ID and name.
 */
package com.valvalia.pm.vmm.service.spi.archive.model;

import com.valvalia.vmm.dbservice.object.DBObjectType;

public class ArchiveViewData extends ArchiveData
{
    
    public ArchiveViewData(int techPackID, String name)
    {
        super(techPackID, DBObjectType.VIEW, name);
    }
}
