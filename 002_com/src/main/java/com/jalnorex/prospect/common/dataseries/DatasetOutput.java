/*
 * Renders a dataset as tab-separated text: a header line of column names, then one line per row.
 * The text builds up in a buffer that toString returns, and repeated write calls append to it. A
 * dataset with no columns adds nothing.
 */
package com.jalnorex.prospect.common.dataseries;

import java.util.ArrayList;
import java.util.Iterator;

public class DatasetOutput {
	
	StringBuffer sb = new StringBuffer(); 
	
	
	public void write( Dataset ds ) {
		if( ds.getColumnCount() <= 0 ) {
			return;
		}
		int size = 0;
		for( Iterator it = ds.getColumnNames().iterator(); it.hasNext(); ) 
		{
			writeHeader(size++,(String)it.next());
		}
		writeHeaderEnd();

		ArrayList c = new ArrayList();
		for( Iterator it = ds.getColumnNames().iterator(); it.hasNext(); ) {
			c.add( ds.getSeriesIterator( (String)it.next() ) );
		}
		
		// write row of data, which is a combination of iterated series
		while( ((Iterator)c.get(0)).hasNext() )
		{
			for( int i = 0; i < size; i++ ) {
				Iterator it = (Iterator)c.get(i);
				writeRow(i,it.next());
			}
			writeRowEnd();
		}
	}
	
	private void writeHeader( int i, String col ) 
	{
		if( i > 0 ) {
			sb.append( "\t" );
		}
		sb.append( col );
	}
	
	private void writeHeaderEnd()
	{
		sb.append("\n");
	}
	
	protected void writeRowEnd() {
		sb.append("\n");
	}
	
	/**
	 * A null value leaves the field empty. Subclasses can override this method and writeRowEnd to
	 * change the row format.
	 */
	protected void writeRow( int i, Object object ) 
	{
		if( i > 0 ) {
			sb.append( "\t" );
		}
		if( object != null) {
			sb.append( object.toString() );
		}
	}
	
	public String toString() {
		return sb.toString();
	}
	
	
}
