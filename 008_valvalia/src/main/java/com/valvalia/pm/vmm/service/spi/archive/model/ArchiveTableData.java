/*
 * Archive entry fixed to DBObjectType.TABLE, taking just the tech pack ID and object name.
 */
package com.valvalia.pm.vmm.service.spi.archive.model;

import com.valvalia.vmm.dbservice.object.DBObjectType;

public class ArchiveTableData extends ArchiveData
{
    
    public ArchiveTableData(int techPackID, String name)
    {
        super(techPackID, DBObjectType.TABLE, name);
    }
}
