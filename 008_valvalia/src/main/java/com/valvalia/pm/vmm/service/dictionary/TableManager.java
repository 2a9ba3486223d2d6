package com.valvalia.pm.vmm.service.dictionary;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.AttributeData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.EntityTableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.PegData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryPegData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryTableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TrafficTableData;
import com.valvalia.vmm.dbservice.DBServiceManager;
import com.valvalia.vmm.dbservice.object.Index;
import com.valvalia.vmm.dbservice.object.Relation;
import com.valvalia.vmm.dbservice.object.Sequence;
import com.valvalia.vmm.dbservice.template.TemplateManager;

import java.sql.Connection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the tables a tech pack module defines, and the columns it adds to tables that already
 * exist, then creates or alters them in the database when the module is processed.
 */
public class TableManager {
    private static CTLogger ctlogger = LoggingManager.getLogger(TableManager.class);

    /**
     * When false, a column for a table this module does not define is refused with VMMException.
     */
    private final boolean allowTableExtensions;
    /**
     * Passed on to every traffic, summary and extension table this manager builds.
     */
    private final boolean useFieldIdsForColumns;
    /** The tables waiting to be processed, by upper-case name, in the order they were added. */
    private final Map tables = new LinkedHashMap();
    private final TemplateManager templateManager = new TemplateManager();

    public TableManager(boolean allowTableExtensions, boolean useFieldIdsForColumns) {
        this.allowTableExtensions = allowTableExtensions;
        this.useFieldIdsForColumns = useFieldIdsForColumns;
    }

    public void addEntityTable(EntityTableData data) throws VMMException {
        put(new EntityTable(data));
    }

    public void addTrafficTable(TrafficTableData data) {
        put(new TrafficTable(data, useFieldIdsForColumns));
    }

    /**
     * Adds the summary of a traffic table of this module.
     * @return the summary pegs, one for each peg of the traffic table
     */
    public SummaryPegData[] addSummaryTable(SummaryTableData data) throws VMMException {
        // The traffic table must already have been added in this module; a null name, a missing
        // table or a table of another kind with that name throws.
        PMTable table = get(data.getTrafficTable());
        if (!(table instanceof TrafficTable)) {
            throw new VMMException("No traffic table " + data.getTrafficTable()
                + " for summary table " + data.getTableName());
        }
        TrafficTable trafficTable = (TrafficTable) table;
        SummaryPegData[] pegs = trafficTable.getSummaryPegs(data);
        put(new SummaryTable(data, trafficTable, pegs, useFieldIdsForColumns));
        return pegs;
    }

    public void addAttributeToRelation(AttributeData attr) throws VMMException {
        // A table already collected takes the column, whatever its kind; otherwise an extension is
        // created, and later attributes for the same name are added to that extension.
        PMTable table = get(attr.getTable());
        if (table == null) {
            table = new EntityTableExtension(attr, useFieldIdsForColumns);
            putExtension(table);
        }
        table.addColumn(attr);
    }

    /**
     * Same as for attributes, but a missing table becomes a traffic table extension.
     */
    public void addPegToRelation(PegData peg) throws VMMException {
        PMTable table = get(peg.getTable());
        if (table == null) {
            table = new TrafficTableExtension(peg, useFieldIdsForColumns);
            putExtension(table);
        }
        table.addColumn(peg);
    }

    /**
     * Creates or alters the tables collected so far, then adds their comments and, for traffic
     * and summary tables, their views; the collected tables are then cleared.
     */
    public void process(DBServiceManager dbServiceManager, Connection dmlConnection,
                        TPModuleInfo tpModuleInfo) throws VMMException {
        // One Expander per call, so every sync in this run records against tpModuleInfo.
        Expander expander = new Expander(dbServiceManager, tpModuleInfo);
        try {
            Iterator iter = tables.values().iterator();
            while (iter.hasNext()) {
                PMTable table = (PMTable) iter.next();
                ctlogger.debug1("process() table " + table.getTableName());
                table.process(expander, dmlConnection);
                // Checked after the table's own process, so comments and views are added only to
                // tables the database holds afterwards.
                if (!dbServiceManager.tableExists(table.getTableName())) {
                    // Skipped by the table itself, e.g. a name too long.
                    continue;
                }
                dbServiceManager.getDbCommentService().addComments(tpModuleInfo, table);
                // Entity tables and table extensions get comments but no view.
                if (table instanceof TrafficTable || table instanceof SummaryTable) {
                    dbServiceManager.getDbViewService().addView(table, tpModuleInfo);
                }
            }
        } finally {
            // Cleared even when a table throws, so nothing from this module is left for the next
            // call; tables after the failing one are dropped unprocessed.
            tables.clear();
        }
    }

    private PMTable get(String tableName) {
        // The lookup ignores case, and a null name finds nothing instead of throwing.
        return tableName == null ? null : (PMTable) tables.get(tableName.toUpperCase());
    }

    private void put(PMTable table) {
        // A name that matches an earlier one in any case replaces that table but keeps the earlier
        // table's place in the processing order.
        tables.put(table.getTableName().toUpperCase(), table);
    }

    /**
     * Columns for a table that this module does not define extend the existing table, where
     * the task allows tech pack extensions.
     */
    private void putExtension(PMTable table) throws VMMException {
        // Checked before put, so a refused extension never enters tables.
        if (!allowTableExtensions) {
            throw new VMMException("Table " + table.getTableName()
                + " is not defined by this module and table extensions are not allowed");
        }
        put(table);
    }

    /**
     * Syncs the relations, indexes and sequences the tables build to the database, creating
     * tables from the named templates.
     */
    class Expander {
        private final DBServiceManager dbServiceManager;
        private final TPModuleInfo tpModuleInfo;

        Expander(DBServiceManager dbServiceManager, TPModuleInfo tpModuleInfo) {
            this.dbServiceManager = dbServiceManager;
            this.tpModuleInfo = tpModuleInfo;
        }

        /** Creates the table from the template if it does not exist, else adds new columns. */
        void sync(Relation relation, String template) throws VMMException {
            dbServiceManager.getTable(relation, templateManager.getCreateTableTemplate(template))
                .sync(tpModuleInfo);
        }

        /** Adds the new columns of the relation to its existing table. */
        void sync(Relation relation) throws VMMException {
            dbServiceManager.getTable(relation, null).sync(tpModuleInfo);
        }

        void sync(Index index) throws VMMException {
            dbServiceManager.getIndex(index).sync(tpModuleInfo);
        }

        void sync(Sequence sequence) throws VMMException {
            dbServiceManager.getSequence(sequence).sync(tpModuleInfo);
        }
    }
}
