/*
 * Column that takes its type, default and value formatting from a referenced column in another
 * relation. Building one also creates a foreign key constraint registered with this column's
 * relation, named by the caller or by the relation's getNextFKName. setForeignKey must be called
 * before DDL or formatting is asked for, since those delegate to the referenced column.
 */
package com.valvalia.vmm.dbservice.object;

public class ForeignKeyColumn extends Column {
	public static final String FK_SUFFIX = "_FK";

	class ForeignKeyConstraint extends Constraint implements DBObject {
		private ForeignKeyColumn column;

		ForeignKeyConstraint( Relation relation ) {
			this( relation, null );
		}

		ForeignKeyConstraint( Relation relation, String name ) {
			super( relation, name );
			// This runs inside the outer constructor after super(relation), so the outer column is
			// already in the relation's column list when it joins the constraint.
			this.addColumn( ForeignKeyColumn.this );
			relation.addConstraint( this );
		}

		public String getDDL() {
			// The result is the constraint prefix followed by, for example, FOREIGN KEY (CUST_ID)
			// REFERENCES CUSTOMER(ID). The prefix is empty when the constraint name is anonymous.
			StringBuffer buffer = new StringBuffer( super.getDDL() );
			buffer.append( "FOREIGN KEY (" );
			buffer.append( ForeignKeyColumn.this.id.getName() );
			buffer.append( ") REFERENCES " );
			buffer.append( ForeignKeyColumn.this.fk.relation.getID() );
			buffer.append( "(" );
			buffer.append( ForeignKeyColumn.this.fk.id );
			buffer.append( ")" );

			return buffer.toString();
		}

		public boolean isValid() {
			return ForeignKeyColumn.this.fk != null;
		}

		public ForeignKeyColumn getColumn() {
			return ForeignKeyColumn.this;
		}
	}

	private Column fk = null;
	private ForeignKeyConstraint constraint = null;

	public ForeignKeyColumn( Relation relation ) {
		this( relation, relation.getNextFKName() );
	}

	public ForeignKeyColumn( Relation relation, String constraintName ) {
		super( relation );
		this.constraint = new ForeignKeyConstraint( relation, constraintName );
	}

	public void setForeignKey( Column column ) {
		// A referenced column from the same relation is rejected. If this column has no name yet,
		// it takes the referenced column's identifier.
		if ( this.relation != null && this.relation.equals( column.relation ) ) {
			throw new IllegalArgumentException( "Column is from same relation" );
		}
		this.fk = column;
		if ( this.id == null ) {
			this.id = column.id;
		}
	}

	protected String getDefault() {
		return this.fk.getDefault();
	}

	protected String getTypeDDL() {
		return this.fk.getTypeDDL();
	}

	public String format( Object value ) {
		return this.fk.format( value );
	}

	Column copyToRelation( Relation relation ) {
		// The copy gets a new constraint on the target relation and shares the same referenced
		// column.
		ForeignKeyColumn column = new ForeignKeyColumn( relation );
		column.fk = this.fk;
		return super.copyCommon( column );
	}

	public ForeignKeyConstraint getConstraint() {
		return this.constraint;
	}
}
