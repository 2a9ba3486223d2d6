/*
 * Primary or unique key constraint that registers itself with its relation when its first column
 * is added. It renders the constraint prefix, then PRIMARY KEY or UNIQUE, then its column list in
 * parentheses.
 */
package com.valvalia.vmm.dbservice.object;

/**
 * Primary or unique key
 */
public class Key extends Constraint implements DBObject {
	public static final String PK_SUFFIX = "_PK";
	public static final String UK_SUFFIX = "_UK";

	private final boolean primary;

    protected String tablespace;

	protected Key( Relation relation, String name ) {
		this( relation, name, true );
	}

	protected Key( Relation relation, String name, boolean primary ) {
		super( relation, name );
		this.primary = primary;
	}

	public void addColumn( Column column ) {
		// Registering only when the first column arrives keeps empty keys out of the relation and
		// adds each key to it once.
		if ( this.cols.size() == 0 ) {
			relation.addConstraint( this );
		}
		super.addColumn( column );
	}

	protected void subsume( Key key ) {
		addColumns( key );
	}

	public String getDDL() {
		if ( !isValid() ) {
			throw new IllegalArgumentException( "key is invalid" );
		}
		StringBuffer buffer = new StringBuffer( super.getDDL() );
		buffer.append( this.primary ? "PRIMARY KEY" : "UNIQUE" );
		buffer.append( " (" );
		buffer.append( getNames() );
		buffer.append( ")" );
		return buffer.toString();
	}
}
