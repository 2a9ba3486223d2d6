/*
 * List over DBObjects whose get returns each object's DDL string rather than the object itself,
 * and whose add accepts only non-null DBObject instances. getDDL2 joins those strings, wrapping
 * each with an optional prefix and suffix.
 */
package com.valvalia.vmm.dbservice.object;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class DDLList extends AbstractList {
	private final List dbObjs;

	DDLList() {
		this( new ArrayList() );
	}

	DDLList( List dbObjs ) {
		// The given list is copied, so later changes to the caller's list do not show up here.
		this.dbObjs = new ArrayList( dbObjs );
	}

	DDLList( Collection collection ) {
		this.dbObjs = new ArrayList();
		this.dbObjs.addAll( collection );
	}

	public Object get( int index ) {
		DBObject dbObj = ( DBObject ) this.dbObjs.get( index );
		return dbObj.getDDL();
	}

	public int size() {
		return this.dbObjs.size();
	}

	public void add( int index, Object element ) {
		if ( element == null ) {
			throw new IllegalArgumentException( "DBObj is null" );
		}
		if ( !( element instanceof DBObject ) ) {
			throw new IllegalArgumentException( "Cannot add instance of "
					+ element.getClass() + " to DDLList" );
		}
		this.dbObjs.add( index, element );
	}

	public String getDDL2( String separator ) {
		return getDDL2( null, separator, null );
	}

	public String getDDL2( String prefix, String separator, String suffix ) {
		StringBuffer buffer = new StringBuffer();
		if ( prefix == null ) {
			prefix = "";
		}
		if ( suffix == null ) {
			suffix = "";
		}
		// With prefix "(", separator "," and suffix ")" over DDL "a" and "b", last is 1, giving
		// "(a),(b)". An empty list gives "", and the separator is used only between items.
		int last = size() - 1;
		if ( last >= 0 ) {
			buffer.append( prefix );
		}
		for ( int i = 0; i < last; i++ ) {
			buffer.append( get( i ) );
			buffer.append( suffix );
			buffer.append( separator );
			buffer.append( prefix );
		}
		if ( last >= 0 ) {
			buffer.append( get( last ) );
			buffer.append( suffix );
		}
		return buffer.toString();
	}
}
