package com.valvalia.pm.vmm.service.dictionary;

import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.AttributeData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.EntityTableData;
import com.valvalia.vmm.dbservice.object.Relation;

import java.sql.Connection;

/**
 * This class adds the columns of an attribute to the entity table
 * and the nc table of an entity.
 */
public class EntityTableExtension extends PMTable {

    /**
     * Constructor with the attribute whose entity table is to be extended
     * @param attr AttributeData
     * @param useUUIDForTrafficColumns passed on to PMTable
     */
    public EntityTableExtension(AttributeData attr, boolean useUUIDForTrafficColumns) {
        // The table name comes from the attribute, so this extends the existing table of the
        // attribute's entity.
        super(attr.getEntity(), attr.getTable(), useUUIDForTrafficColumns);
    }

    public TableType getTableType() {
        return TableType.ENTITY;
    }

    void process(TableManager.Expander expander, Connection con) throws VMMException {
        // The nc table is extended before the entity table; both receive the same attribute
        // columns.
        doTable(expander, EntityTableData.getNCTableName(tableName));
        doTable(expander, tableName);
    }

    private void doTable(TableManager.Expander expander, String name) throws VMMException {
        Relation table = new Relation(name);
        addColumnsToRelation(table);
        expander.sync(table);
    }
}
