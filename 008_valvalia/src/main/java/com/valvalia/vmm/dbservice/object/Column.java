/*
 * Abstract table column that registers itself with its relation when built. It can join that
 * relation's primary key, named or next unique key, or an index. Subclasses supply the type DDL,
 * the default and value formatting. getDDL combines these with the name and nullability into one
 * column definition.
 */
package com.valvalia.vmm.dbservice.object;

public abstract class Column implements DBObject {
	protected final Relation relation;
	protected OracleID id; 
	protected String aggregator;

	private boolean is_null_ok = true;

	public Column( Relation relation ) {
		this.relation = relation;
		// The column is added to the relation's column list at once, so relation must not be null
		// and the column is listed before it has a name.
		this.relation.columns.addColumn( this );
	}

	/**
	 * Add this column to the primary key of the relation with which this
	 * column is associated.
	 * 
	 * @return the primary key
	 */
	public Key addToPrimaryKey() {
		this.relation.primaryKey.addColumn( this );
		// Primary key columns are forced to NOT NULL, overriding any earlier setNullOk(true).
		this.is_null_ok = false;
		return this.relation.primaryKey;
	}

	public void unique( String name ) {
		Key key = this.relation.getKey( name );
		key.addColumn( this );
	}

	public void unique() {
		Key key = this.relation.getNextKey();
		key.addColumn( this );
	}
	
	public Index index( boolean unique ) {
		Index index = this.relation.getIndex( unique );
		index.addColumn( this );
		return index;
	}

	public void setNullOk( boolean is_null_ok ) {
		this.is_null_ok = is_null_ok;
	}

	public void setName( String name ) {
		if ( name == null ) {
			throw new IllegalArgumentException( "Column name cannot be null" );
		}
		// The duplicate check goes through the relation, which holds every column built on it.
		if ( this.relation.hasColumn( name ) ) {
			throw new IllegalArgumentException( "Duplicate column name: " + name );
		}
		this.id = new OracleID( name );
	}

	public OracleID getID() {
		return this.id;
	}

	public String getDDL() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( this.id.getName() );
		buffer.append( " " );
		buffer.append( this.getTypeDDL() );
		// getDDL reads id directly, so a name must be set first. For example, column AMOUNT of
		// type NUMERIC, not nullable and with no default, gives "AMOUNT NUMERIC NOT NULL".
		if ( !this.is_null_ok ) {
			buffer.append( " NOT" );
		}
		buffer.append( " NULL" );
		String defaultValue = this.getDefault();
		if ( defaultValue != null ) {
			buffer.append( " DEFAULT " );
			buffer.append( defaultValue );
		}
		return buffer.toString();
	}

	protected abstract String getTypeDDL();

	protected abstract String getDefault();

	public abstract String format( Object value );

	public String toString() {
		return getDDL();
	}

	abstract Column copyToRelation( Relation relation );

	/**
	 * The copy shares this column's OracleID object and takes its nullability; subclasses call
	 * this after building the new column on the target relation.
	 */
	protected Column copyCommon( Column column ) {
		column.is_null_ok = this.is_null_ok;
        column.id = this.id;
		return column;
	}

	public boolean isValid() {
		return this.id != null;
	}

	public String getAggregator() {
		return this.aggregator;
	}

	public void setAggregator( String aggregator ) {
		this.aggregator = aggregator;
	}

	public boolean is_null_ok() {
		return this.is_null_ok;
	}
}
