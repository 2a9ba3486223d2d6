package com.valvalia.vmm.dbservice.object;

/**
 * Abstract class for database constraints -- both keys and foreign key
 * constraints. 
 */
public abstract class Constraint extends Cols implements DBObject {
	protected OracleID id;

	protected Constraint( Relation relation, String name ) {
		super( relation );
		this.setName( name );
	}

	/**
	 * Set the name of this constraint.
	 * 
	 * @param newName
	 *            new name of this constraint.
	 */
	public void setName( String newName ) {
		// The relation is told old and new ids so it can re-index the constraint; on first naming
		// the old id is still null.
		OracleID newId = new OracleID( newName );
		this.relation.renameConstraint( this.id, newId );
		this.id = newId;
	}

	public OracleID getID() {
		return this.id;
	}

	public String getDDL() {
		return this.id.getDDL( "CONSTRAINT" );
	}

}
