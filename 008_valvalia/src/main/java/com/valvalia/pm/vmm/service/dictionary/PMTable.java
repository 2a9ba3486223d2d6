package com.valvalia.pm.vmm.service.dictionary;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.ColumnData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TableData;
import com.valvalia.vmm.dbservice.object.Column;
import com.valvalia.vmm.dbservice.object.DataType;
import com.valvalia.vmm.dbservice.object.DateColumn;
import com.valvalia.vmm.dbservice.object.NumericColumn;
import com.valvalia.vmm.dbservice.object.Relation;
import com.valvalia.vmm.dbservice.object.StringColumn;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A table of the PM data dictionary: its name, primary key and the columns defined for it.
 * TableManager collects the tables of a module and has each one build its relations and sync
 * them to the database.
 */
public abstract class PMTable {
    protected static CTLogger logger = LoggingManager.getLogger(PMTable.class);

    protected final String entity;
    protected final String tableName;
    protected String pkName = null;
    /**
     * -1 and a null pkName remain for tables built from entity and name alone.
     */
    protected int pkLength = -1;
    /** The ColumnData of the table, in the order they were added. */
    protected final Set columnSet = new LinkedHashSet();
    private final boolean useUUIDForTrafficColumns;

    /**
     * The primary key name and length come only from the table data; the other constructor leaves
     * them unset.
     */
    protected PMTable(TableData tableData, boolean useUUIDForTrafficColumns) {
        this(tableData.getEntity(), tableData.getName(), useUUIDForTrafficColumns);
        pkName = tableData.getPkey();
        pkLength = tableData.getPkey_length();
    }

    protected PMTable(String entity, String tableName, boolean useUUIDForTrafficColumns) {
        this.entity = entity;
        this.tableName = tableName;
        this.useUUIDForTrafficColumns = useUUIDForTrafficColumns;
    }

    public String getTableName() {
        return tableName;
    }

    public String getPrimaryKey() {
        return pkName;
    }

    public Collection getColumnSet() {
        return columnSet;
    }

    public abstract TableType getTableType();

    /**
     * Builds the relations of this table and syncs them through the expander.
     */
    abstract void process(TableManager.Expander expander, Connection dmlConnection)
        throws VMMException;

    /**
     * @return false if the column was already defined for this table
     */
    protected boolean addColumn(ColumnData colData) {
        // Whether a column counts as already defined depends on ColumnData's equals. A duplicate
        // is not added and keeps no second position.
        return columnSet.add(colData);
    }

    /**
     * The frozen columns when includeFrozen is true, otherwise the others.
     */
    protected List getColumnData(boolean includeFrozen) {
        // Frozen and non-frozen columns split the set exactly. Each keeps columnSet's insertion
        // order.
        List results = new ArrayList();
        Iterator itCols = columnSet.iterator();
        while (itCols.hasNext()) {
            ColumnData colData = (ColumnData) itCols.next();
            if (includeFrozen == colData.isFrozen()) {
                results.add(colData);
            }
        }
        return results;
    }

    /**
     * Adds a column to the relation for every column of this table.
     * @return the map of each ColumnData to the Column made for it
     */
    protected Map addColumnsToRelation(Relation table) {
        return addColumnsToRelation(table, columnSet);
    }

    /**
     * Adds the frozen columns (frozen true) or the other columns (frozen false) to the relation.
     * @return the map of each ColumnData to the Column made for it
     */
    protected Map addColumnsToRelation(Relation table, boolean frozen) {
        return addColumnsToRelation(table, getColumnData(frozen));
    }

    private Map addColumnsToRelation(Relation table, Collection columns) {
        // A LinkedHashMap keeps the relation's columns in the order of the given collection.
        Map result = new LinkedHashMap();
        Iterator itCols = columns.iterator();
        while (itCols.hasNext()) {
            ColumnData colData = (ColumnData) itCols.next();
            result.put(colData, addColumnToRelation(table, colData));
        }
        return result;
    }

    private Column addColumnToRelation(Relation table, ColumnData colData) {
        DataType type = colData.getDataType();
        Column column;
        // INT and FLOAT become numeric columns. Precision and scale are set only when given;
        // otherwise NumericColumn's own values stay.
        if (type == DataType.INT || type == DataType.FLOAT) {
            NumericColumn numeric = new NumericColumn(table);
            if (colData.getPrecision() != null) {
                numeric.setPrecision(colData.getPrecision().intValue());
            }
            if (colData.getScale() != null) {
                numeric.setScale(colData.getScale().intValue());
            }
            column = numeric;
        } else if (type == DataType.DATE) {
            column = new DateColumn(table);
        } else {
            StringColumn string = new StringColumn(table);
            if (colData.getLength() != null) {
                string.setLength(colData.getLength().intValue());
            }
            column = string;
        }
        // getColumnName calls the abstract getTableType, so the name depends on the subclass.
        column.setName(getColumnName(colData));
        column.setNullOk(colData.isNullOk());
        column.setAggregator(colData.getAggregator());
        return column;
    }

    /**
     * Traffic columns are named by their UUID when field ids are used for columns; entity columns
     * and fields without a UUID keep their column name.
     */
    private String getColumnName(ColumnData colData) {
        // A UUID name needs all three: the flag on, a non-ENTITY table, and a field not marked
        // non-UUID.
        if (useUUIDForTrafficColumns && getTableType() != TableType.ENTITY
            && !colData.isNonUUIDField()) {
            return colData.getUUID();
        }
        return colData.getColumn();
    }
}
