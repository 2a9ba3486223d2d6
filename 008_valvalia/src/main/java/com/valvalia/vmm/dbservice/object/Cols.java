/*
 * Keeps an ordered list of Column objects for one relation and exposes it as a List through get
 * and size. Columns are appended one at a time with addColumn or copied in from another Cols.
 * getNames joins the column names with commas, and hasColumn looks a name up against the columns'
 * upper-cased identifiers.
 */
package com.valvalia.vmm.dbservice.object;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Cols extends AbstractList {
	protected final Relation relation;
	protected final List cols = new ArrayList();

	/**
	 * The public form leaves relation null, while the protected form rejects a null relation.
	 */
	public Cols() {
		relation = null;
	}

	protected Cols( Relation relation ) {
		if( relation == null ) {
			throw new IllegalArgumentException( "relation is null" );
		}
		this.relation = relation;
	}

	public void addColumn( Column column ) {
		this.cols.add( column );
	}

	public void addColumns( Cols cols ) {
		Iterator iter = cols.cols.iterator();
		while( iter.hasNext() ) {
			Column col = ( Column ) iter.next();
			this.addColumn( col );
		}
	}

	public String getNames() {
		StringBuffer buffer = new StringBuffer();
		// With columns A, B and C, last is 2, so the loop writes "A, B, " and the final step adds
		// "C". An empty list gives last -1 and an empty string.
		int last = this.cols.size() - 1;
		for( int i = 0; i < last; i++ ) {
			Column column = ( Column ) this.cols.get( i );
			buffer.append( column.getID().getName() );
			buffer.append( ", " );
		}
		if( last >= 0 ) {
			Column column = ( Column ) this.cols.get( last );
			buffer.append( column.getID().getName() );
		}
		return buffer.toString();
	}

	public boolean isValid() {
		return this.cols.size() > 0;
	}

	public Object get( int index ) {
		return this.cols.get( index );
	}

	public int size() {
		return this.cols.size();
	}

	protected boolean hasColumn( String name ) {
		if( name == null ) {
			return false;
		}
		// Wrapping the name in OracleID upper-cases it, so "amount" matches a column named AMOUNT.
		OracleID id = new OracleID( name );
		Iterator iter = this.cols.iterator();
		while( iter.hasNext() ) {
			Column column = ( Column ) iter.next();
			if( id.equals( column.getID() ) ) {
				return true;
			}
		}
		return false;
	}
}
