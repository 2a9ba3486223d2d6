/*
 * Stores a dataset column by column. _data holds one list per header in _columns, at the same
 * position, and each list holds _rows entries. Appending or inserting a row adds one value to
 * every list. Adding a column pads the new list to the current row count.
 */
package com.jalnorex.prospect.common.dataseries;

import com.jalnorex.common.logging.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ColumnDataset extends Dataset 
{
	static private final long serialVersionUID = 3905808565062022713L;
	static protected Logger _logger = LogHelper.getLogger(ColumnDataset.class);
	
	/**
	 * Parallel to _columns: entry i is the list of values for column i.
	 */
	ArrayList _data = new ArrayList();
	int _rows;
	
	public int getRowCount() {
		return _rows;
	}
	
	public String getDatasetType() {
		return ColumnDataset.COLUMN;
	}
	
	/**
	 * Each inner list is an unmodifiable view of the live column, so later appends show through
	 * but callers cannot change the data.
	 */
	public List getSeriesData()
	{
		ArrayList data = new ArrayList( _columns.size() );
		for( Iterator it = _data.iterator(); it.hasNext(); )
		{
			data.add( Collections.unmodifiableList( (ArrayList)it.next() ) );
		}
		return data;
	}

	/**
	 * An unknown name gives an empty iterator rather than null.
	 */
	public Iterator getSeriesIterator( String name )
	{
		int idx = findColumnIdx(name);
		if( idx < 0 ) {
			return Collections.EMPTY_LIST.iterator();
		}
		return ((ArrayList)_data.get(idx)).iterator();
	}
	
	public ColumnHeader addColumn( String name, Iterator data )
	{
		if( findColumn(name) != null ) {
			throw new IllegalArgumentException( "Column already exists" );
		}
		
		ColumnHeader c = new ColumnHeader( name, _columns.size() );
		_columns.add( c );
		
		ArrayList newcolumn = new ArrayList();
		_data.add( newcolumn );
		
		// Values in data beyond the current row count are left unread, and missing ones become
		// null. With 3 rows and an iterator holding one value, the column is [v, null, null].
		int maxrows = getRowCount();
		int rows = 0;
		
		if( data != null ) {
			while( data.hasNext() && rows < maxrows ) {
				rows++;
				newcolumn.add( data.next() ); 
			}
		}
		while( rows < maxrows ) {
			rows++;
			newcolumn.add( null );
		}
		
		return c;
	}

	/**
	 * A null array counts as empty. Short arrays are padded with null, and values past the column
	 * count are ignored.
	 */
	public void appendRow( Object[] data ) {
		if( data == null ) {
			data = new Object[0];
		}
		int length = _columns.size();
		_rows++;
		for( int i = 0; i < length; i++ ) {
			((ArrayList)_data.get(i)).add( (i < data.length) ? data[i] : null );
		}
	}
	
	/**
	 * index is the row position passed to each column list's add, so later rows shift down by one.
	 */
	public void insertRow( int index, Object[] data ) 
	{
		if( data == null ) {
			data = new Object[0];
		}
		int length = _columns.size();
		_rows++;
		
		for( int i = 0; i < length; i++ ) {
			((ArrayList)_data.get(i)).add( index, (i < data.length) ? data[i] : null );
		}
	}
	
	/**
	 * Values are fetched by exact column name, and a name absent from the map gives null for that
	 * column.
	 */
	public void appendRow( Map row ) 
	{
		int length = _columns.size();
		_rows++;
		for( int i = 0; i < length; i++ ) 
		{
			ColumnHeader ch = ((ColumnHeader)_columns.get(i));
			((ArrayList)_data.get(i)).add( row.get(ch.getName()) );
		}
	}
	
	public void insertRow( int index, Map row ) {
		int length = _columns.size();
		_rows++;
		for( int i = 0; i < length; i++ ) {
			ColumnHeader ch = ((ColumnHeader)_columns.get(i));
			((ArrayList)_data.get(i)).add( index, row.get(ch.getName()) );
		}
	}
	
	
	/**
	 * Fresh lists replace the old ones, so views already handed out by getSeriesData keep their
	 * old contents.
	 */
	public void clear() {
		_columns = new ArrayList();
		_data = new ArrayList();
		_rows = 0;
	}
}
