/*
 * Fills a dataset from a JDBC result set, reading each cell with the extractor at the column's
 * index and type. populate picks an internalPopulate overload by the dataset's runtime class. The
 * generic overload goes through addColumn and appendRow, while the ColumnDataset, RowDataset and
 * HashDataset overloads append headers and data straight into the dataset's fields. Each pass
 * reads the result set to its end and logs how many non-null values and rows it read.
 */
package com.jalnorex.prospect.common.dataseries;

import com.jalnorex.common.util.sql.ResultSetTypeExtractor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builder for populating a dataset from a result set, with known types.
 */
public class TypedBuilder
extends Builder {
    public TypedBuilder(Class datasetClass, ResultSetTypeExtractor extractor) {
        super(datasetClass, extractor);
    }

    protected Dataset populate(
        Dataset ds,
        ResultSet rs,
        ResultSetTypeExtractor ex,
        BuilderColumn[] columns)
    throws SQLException {
        // The checks run in this order; a dataset matching none of the three classes takes the
        // generic path.
        if (ds instanceof HashDataset) {
            return internalPopulate((HashDataset)ds, rs, ex, columns);
        }
        else if (ds instanceof ColumnDataset) {
            return internalPopulate((ColumnDataset)ds, rs, ex, columns);
        }
        else if (ds instanceof RowDataset) {
            return internalPopulate((RowDataset)ds, rs, ex, columns);
        }
        else {
            return internalPopulate(ds, rs, ex, columns);
        }
    }

    /**
     * Works for any Dataset. It builds an Object[] per row that appendRow then converts, and
     * addColumn rejects a name already present.
     */
    protected Dataset internalPopulate(Dataset ds, ResultSet rs, ResultSetTypeExtractor ex, BuilderColumn[] columns) throws SQLException {
        _logger.info("populate(generic)");
        for (int i = 0; i < columns.length; i++) {
            ColumnHeader c = ds.addColumn(columns[i].getName(), null);
            c.setExtra(columns[i].getExtra());
        }

        int objectcount = 0;
        while (rs.next()) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = ex.extractType(rs, columns[i].getIndex(), columns[i].getType());
                objectcount += ((row[i] != null) ? 1 : 0);
            }
            ds.appendRow(row);
        }
        _logger.info(objectcount + " objects, " + ds.getRowCount() + " rows read. ");
        return ds;
    }

    /**
     * Headers are appended directly, so duplicate names are not checked. Values go into ds._data
     * by column position i starting at 0, so ds._data must already hold an ArrayList at each index
     * below columns.length. _rows is counted here because no row object is built.
     */
    protected Dataset internalPopulate(ColumnDataset ds, ResultSet rs, ResultSetTypeExtractor ex, BuilderColumn[] columns) throws SQLException {
        _logger.info("populate(column)");
        for (int i = 0; i < columns.length; i++) {
            ColumnHeader c = new ColumnHeader(columns[i].getName(), ds._columns.size());
            c.setExtra(columns[i].getExtra());
            ds._columns.add(c);
        }

        int objectcount = 0;
        while (rs.next()) {
            for (int i = 0; i < columns.length; i++) {
                Object o = ex.extractType(rs, columns[i].getIndex(), columns[i].getType());
                ((ArrayList)ds._data.get(i)).add(o);
                objectcount += ((o != null) ? 1 : 0);
            }
            ds._rows++;
        }
        _logger.info(objectcount + " objects, " + ds.getRowCount() + " rows read. ");
        return ds;
    }

    /**
     * Each result row becomes one ArrayList with a value for every column, nulls included,
     * matching RowDataset's row shape. Headers are added without the duplicate check in addColumn.
     * With no columns, the result set is not read and no rows are added.
     */
    protected Dataset internalPopulate(RowDataset ds, ResultSet rs, ResultSetTypeExtractor ex, BuilderColumn[] columns) throws SQLException {
        _logger.info("populate(row)");
        for (int i = 0; i < columns.length; i++) {
            ColumnHeader c = new ColumnHeader(columns[i].getName(), ds._columns.size());
            c.setExtra(columns[i].getExtra());
            ds._columns.add(c);
        }

        int rows = 0;
        int objectcount = 0;
        int size = columns.length;
        if (size > 0) {
            while (rs.next()) {
                ArrayList al = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Object o = null;
                    try {
                        o = ex.extractType(rs, columns[i].getIndex(), columns[i].getType());
                    }
                    catch (SQLException e) {
                        throw e;
                    }
                    al.add(o);
                    objectcount += ((o == null) ? 0 : 1);
                }
                ds._data.add(al);
                rows++;
            }
        }

        _logger.info(objectcount + " objects, " + rows + " rows read. ");

        return ds;
    }

    /**
     * Null values are left out of the row map, matching HashDataset's rule that an absent key
     * reads as null. A row whose values are all null is still added, as an empty map. With no
     * columns, the result set is not read.
     */
    protected Dataset internalPopulate(HashDataset ds, ResultSet rs, ResultSetTypeExtractor ex, BuilderColumn[] columns) throws SQLException {
        _logger.info("populate(hash)");

        for (int i = 0; i < columns.length; i++) {
            ColumnHeader c = new ColumnHeader(columns[i].getName(), ds._columns.size());
            c.setExtra(columns[i].getExtra());
            ds._columns.add(c);
        }

        int rows = 0;
        int objectcount = 0;
        int size = columns.length;
        if (size > 0) {
            while (rs.next()) {
                Map row = new HashMap(size);
                for (int i = 0; i < columns.length; i++) {
                    Object o = null;
                    try {
                        o = ex.extractType(rs, columns[i].getIndex(), columns[i].getType());
                    }
                    catch (SQLException e) {
                        throw e;
                    }
                    if (o != null) {
                        objectcount++;
                        row.put(columns[i].getName(), o);
                    }
                }
                ds._data.add(row);
                rows++;
            }
        }

        _logger.info(objectcount + " objects, " + rows + " rows read. ");

        return ds;
    }
}
