package com.valvalia.pm.vmm.service.dictionary;

import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.vmm.dbservice.object.Relation;

import java.sql.Connection;

/**
 * A table range-partitioned by time stamp: its relation is created from the named template and
 * recorded for partition maintenance.
 */
abstract class PartitionedTable {
    protected final TimeSeriesPartitioningTemplate partitioning;
    private final String template;

    /**
     * @param rate the partitioning rate, or null when the subclass sets it
     * @param template the create-table template of the relation
     * @param tableType the table type recorded for partition maintenance
     * @param purgeProcedure the procedure that purges the table's time stamps
     * @param pastPart the number of past partitions kept
     */
    PartitionedTable(Rate rate, String template, String tableType, String purgeProcedure,
                     int pastPart) {
        this.template = template;
        partitioning = new TimeSeriesPartitioningTemplate(tableType, purgeProcedure, pastPart);
        // When rate is null, setPartitioningRate is never called here, so the subclass sets the
        // rate through partitioning after this constructor returns.
        if (rate != null) {
            partitioning.setPartitioningRate(rate);
        }
    }

    abstract Relation getRelation() throws VMMException;

    /**
     * The table is synced before the partition entry is added, so the entry always names a
     * relation that sync has already handled; if sync throws, no entry is added.
     */
    void sync(TableManager.Expander expander, Connection dmlConnection) throws VMMException {
        Relation relation = getRelation();
        expander.sync(relation, template);
        partitioning.addPartTableEntry(relation, dmlConnection);
    }
}
