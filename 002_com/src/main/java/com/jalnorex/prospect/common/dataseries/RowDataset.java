/*
 * Keeps a table as a list of per-row ArrayLists whose positions match the column order in the
 * inherited _columns list. makeRow builds each row at the current column count, filling missing
 * cells with null. addColumn appends a cell to every existing row so that all rows keep that
 * length. getSeriesIterator reads one position from each row through
 * LookupArrayListIteratorAdapter.
 */
package com.jalnorex.prospect.common.dataseries;

import com.jalnorex.common.logging.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A dataset that stores each row as a List of values, ordered by column.
 */
public class RowDataset extends Dataset {
    private static final long serialVersionUID = 3257568425327736374L;

    protected static Logger _logger = LogHelper.getLogger(RowDataset.class);

    /**
     * One List per row; makeRow and addColumn keep each row at one entry per column, nulls
     * included.
     */
    ArrayList _data = new ArrayList();

    public RowDataset() {
    }

    public int getRowCount() {
        return _data.size();
    }

    public String getDatasetType() {
        return "RowDataset";
    }

    public List getSeriesData() {
        return Collections.unmodifiableList(_data);
    }

    public Iterator getSeriesIterator(String name) {
        // An unknown name gives an empty iterator; otherwise the column's position indexes into
        // each row list.
        int idx = findColumnIdx(name);
        if (idx < 0) {
            return Collections.EMPTY_LIST.iterator();
        }

        return new LookupArrayListIteratorAdapter(_data.iterator(), idx);
    }

    public ColumnHeader getColumn(String name) {
        return findColumn(name);
    }

    /**
     * Values from data fill the new cell of each row in order. Rows left over once data runs out
     * get null, and surplus values are ignored. Example: 3 rows and 1 value give value, null,
     * null.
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
                List l = (List)it.next();
                l.add(data.next());
            }
        }

        while (it.hasNext()) {
            List l = (List)it.next();
            l.add(null);
        }

        return c;
    }

    /**
     * data[i] fills column i; a short array leaves the trailing cells null, and entries beyond the
     * column count are dropped.
     */
    private ArrayList makeRow(Object[] data) {
        int length = _columns.size();
        ArrayList row = new ArrayList(length);

        for (int i = 0; i < length; i++) {
            ColumnHeader cs = (ColumnHeader)_columns.get(i);
            row.add((i < data.length ? data[i] : null));
        }

        return row;
    }

    /**
     * Cells are looked up by column name: names missing from the map become null, and extra keys
     * are ignored.
     */
    private ArrayList makeRow(Map data) {
        int length = _columns.size();
        ArrayList row = new ArrayList(length);

        for (int i = 0; i < length; i++) {
            ColumnHeader cs = (ColumnHeader)_columns.get(i);
            row.add(data.get(cs.getName()));
        }

        return row;
    }

    public void appendRow(Object[] data) {
        _data.add(makeRow(data));
    }

    public void insertRow(int index, Object[] data) {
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
