package com.jalnorex.prospect.common.dataseries;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base for datasets holding named columns; column lookups here match names exactly, including
 * case.
 */
public abstract class Dataset implements Serializable, Cloneable
{
	final static String ROW = "RowDataset";
	final static String COLUMN = "ColumnDataset";
	final static String HASH = "HashDataset";
	protected ArrayList _columns = new ArrayList();
	public abstract String getDatasetType();
	
	
	/** Get the current number of rows in this dataset */
	 abstract public int getRowCount();
	
	/** Returns a list of ordered column names */
	public List getColumnNames() {
		ArrayList names = new ArrayList( _columns.size() );
		for( Iterator it = getColumns().iterator(); it.hasNext(); ) {
			names.add( ((ColumnHeader)it.next()).getName() );
		}
		return names;
	}

	/** Returns a ColumnHeader based on a name */
	public ColumnHeader getColumn( String name ) {
		return findColumn(name);
	}
	
	/** Get list of column headers */
	public List getColumns() {
		// A shallow copy, so callers can change the list without changing the dataset's columns.
		return (List) _columns.clone();
	}
	
	/** Returns the current number of columns */
	public int getColumnCount() {
		return _columns.size();
	}
	
	/** Create a shallow copy of this dataset and clear it */
	public Object clone() {
		try {
			Dataset ds = (Dataset)super.clone();
			ds.clear();
			return ds;
		} catch (CloneNotSupportedException e) {
			/* not likely */
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Adds any source columns missing from dest, then appends every source row under the matching
	 * dest columns; unmatched dest columns get null.
	 */
	public static void copy( Dataset source, Dataset dest ) {
		for( Iterator it = source.getColumnNames().iterator(); it.hasNext(); ) {
			String nextName = (String)it.next();
			if( dest.findColumn( nextName ) == null ) {
				dest.addColumn( nextName, null );
			}
		}

		Iterator last = null;
		Iterator[] mapping = new Iterator[ dest.getColumnCount() ];
		for( Iterator it = source.getColumnNames().iterator(); it.hasNext(); ) {
			String serie = (String)it.next();
			ColumnHeader ch = dest.findColumn(serie);
			if( ch != null ) {
				last = source.getSeriesIterator(serie);
				mapping[ch.getIndex()] = last;
			}
		}
		
		Object[] row = new Object[mapping.length];
		// Row count is taken from the last mapped series alone, so all source series are expected
		// to be the same length.
		while(last != null && last.hasNext()) {
			for( int i = 0; i < mapping.length; i++ ) {
				row[i] = (mapping[i] == null) ? null : mapping[i].next();
			}
			dest.appendRow(row);
		}
	}
	
	abstract public ColumnHeader addColumn( String name, Iterator data);
	abstract public void appendRow( Object[] data );
	abstract public void insertRow( int index, Object[] data );
	abstract public void appendRow( Map object );
	abstract public void insertRow( int index, Map object );
	abstract public void clear();
	
	/**
	 * Return a list of Lists.  The outer list being indexed by column,
	 * the inner list being that column's data. 
	 */
	public abstract List getSeriesData();
	
	public abstract Iterator getSeriesIterator( String name );

	/** Returns the header of the passed in column name, or null.  */
	protected ColumnHeader findColumn( String name ) 
	{
		for( int i = 0, length = _columns.size(); i < length; i++ ) {
			ColumnHeader o = (ColumnHeader)_columns.get(i);
			if( o._name.equals( name ) ) {
				return o;
			}
		}
		return null;
	}
	protected int findColumnIdx( String name ) 
	{
		for( int i = 0, length = _columns.size(); i < length; i++ ) {
			ColumnHeader o = (ColumnHeader)_columns.get(i);
			if( o._name.equals( name ) ) {
				return i;
			}
		}
		return -1;
	}
}
