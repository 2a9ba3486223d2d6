/*
 * Keeps a table as a list of per-row HashMaps keyed by column name, with the column headers held
 * in the inherited _columns list. Rows enter through makeRow, which copies only the current
 * columns' non-null values, so a key that is absent reads back as null. getSeriesIterator wraps
 * the row list in a LookupMapListIteratorAdapter to yield one column's values in row order.
 * addColumn can fill a new column into existing rows from an optional iterator, and clear drops
 * both the columns and the rows.
 */
package com.jalnorex.prospect.common.dataseries;

import com.jalnorex.common.logging.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A dataset that stores each row as a Map from column name to value. Null
 * values are not stored in the row maps.
 */

public class HashDataset extends Dataset {
    private static final long serialVersionUID = 4049078233024968248L;

    protected static Logger _logger = LogHelper.getLogger(HashDataset.class);

    /**
     * One Map per row, in row order; a column name missing from a row's map stands for a null
     * cell.
     */
    ArrayList _data = new ArrayList();

    public HashDataset() {
    }

    public int getRowCount() {
        return _data.size();
    }

    public String getDatasetType() {
        return "HashDataset";
    }

    public List getSeriesData() {
        // The list cannot be changed through this view, but it still reflects later appends to
        // _data. After clear replaces _data, an earlier view keeps showing the old rows.
        return Collections.unmodifiableList(_data);
    }

    public Iterator getSeriesIterator(String name) {
        ColumnHeader ch = findColumn(name);
        // An unknown column name yields an empty iterator, not a run of nulls.
        if (ch == null) {
            return Collections.EMPTY_LIST.iterator();
        }

        return new LookupMapListIteratorAdapter(_data.iterator(), name);
    }

    /**
     * The new column takes the next position. Values from data go into rows in order until either
     * side runs out: with 3 rows and 2 values, the third row gets no entry and reads back as null,
     * and any surplus values are ignored. Unlike makeRow, this step stores null values.
     */
    public ColumnHeader addColumn(String name, Iterator data) {
        if (findColumn(name) != null) {
            throw new IllegalArgumentException("Column already exists");
        }

        ColumnHeader c = new ColumnHeader(name, _columns.size());
        _columns.add(c);

        Iterator it = _data.iterator();

        if (data != null) {
            while (data.hasNext() && it.hasNext()) {
                Map m = (Map)it.next();
                m.put(name, data.next());
            }
        }

        return c;
    }

    /**
     * data[i] fills column i. A short array leaves the trailing columns out, entries past the
     * column count are dropped, and null data gives an empty row.
     */
    private Map makeRow(Object[] data) {
        int length = _columns.size();
        Map newrow = new HashMap((int)(length + (4.0d / 3.0d)));

        if (data != null) {
            for (int i = 0; i < length; i++) {
                ColumnHeader cs = (ColumnHeader)_columns.get(i);
                Object value = (i < data.length ? data[i] : null);
                if (value != null) {
                    newrow.put(cs.getName(), value);
                }
            }
        }

        return newrow;
    }

    /**
     * Copies only the keys that name a current column, so unknown keys in the input are dropped
     * and the stored row is a separate map from the caller's.
     */
    private Map makeRow(Map data) {
        int length = _columns.size();
        Map newrow = new HashMap((int)(length + (4.0d / 3.0d)));

        if (data != null) {
            for (int i = 0; i < length; i++) {
                ColumnHeader cs = (ColumnHeader)_columns.get(i);
                Object value = data.get(cs.getName());
                if (value != null) {
                    newrow.put(cs.getName(), value);
                }
            }
        }

        return newrow;
    }

    public void appendRow(Object[] data) {
        _data.add(makeRow(data));
    }

    public void insertRow(int index, Object[] data) {
        // Index bounds follow ArrayList.add, which throws IndexOutOfBoundsException below 0 or
        // above the row count.
        _data.add(index, makeRow(data));
    }

    public void appendRow(Map row) {
        _data.add(makeRow(row));
    }

    public void insertRow(int index, Map row) {
        _data.add(index, makeRow(row));
    }

    public void clear() {
        _columns = new ArrayList();
        _data = new ArrayList();
    }
}
