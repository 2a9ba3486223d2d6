/*
 * Abstract partitioning scheme for a relation on one column. It holds an ordered list of inner
 * Partition objects, each rendering its name, criteria and the relation's tablespace. getDDL
 * writes the "partition by" clause with the type and column name, then the partitions' DDL joined
 * by a Joiner built with a tab and a comma-newline. At least one partition is required.
 */
package com.valvalia.vmm.dbservice.object;

import com.valvalia.util.Joiner;

import java.util.ArrayList;
import java.util.List;

abstract class PartitionStrategy {
	abstract class Partition implements DBObject {
		protected OracleID id;

		Partition( String name ) {
			this.id = new OracleID( name );
		}

		public String getDDL() {
			// Each partition needs the relation's tablespace, or its DDL cannot be built.
			if ( relation.tablespace == null ) {
				throw new IllegalArgumentException( "No tablespace defined" );
			}
			StringBuffer buffer = new StringBuffer();
			buffer.append( "partition " );
			buffer.append( this.id.getName() );
			buffer.append( " " );
			buffer.append( getCriteriaDDL() );
			buffer.append( " tablespace " );
			buffer.append( relation.tablespace );
			return buffer.toString();
		}

		public abstract String getCriteriaDDL();

		public OracleID getID() {
			return this.id;
		}
	}

	protected final Relation relation;
	protected final List partitions = new ArrayList();
	protected final Column column;
	protected final String type;

	PartitionStrategy( Relation relation, Column column, String type ) {
		this.relation = relation;
		this.column = column;
		this.type = type;
	}

	protected void addPartition( Partition partition ) {
		this.partitions.add( partition );
	}

	public String getDDL() {
		if ( !isValid() ) {
			throw new IllegalArgumentException( "Partition strategy is invalid" );
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append( "\n" );
		buffer.append( "partition by " );
		buffer.append( this.type );
		buffer.append( " (" );
		// The column's OracleID prints its upper-cased name, giving for example "partition by
		// RANGE (SALE_DATE)".
		buffer.append( this.column.id );
		buffer.append( ")\n" );
		buffer.append( "(\n" );
		Joiner joiner = new Joiner( "\t", ",\n", null );
		buffer.append( joiner.join( new DDLList( this.partitions ) ) );
		buffer.append( "\n)\n" );
		return buffer.toString();
	}

	public boolean isValid() {
		return this.partitions.size() > 0;
	}
}
