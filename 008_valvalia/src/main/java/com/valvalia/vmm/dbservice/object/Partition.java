package com.valvalia.vmm.dbservice.object;

/**
 * Abstract partition whose DDL is "partition", its name, "tablespace" with the strategy relation's
 * tablespace, and then the subclass's criteria clause.
 */
abstract public class Partition implements DBObject {
	private final PartitionStrategy strategy;
	protected String name;

	Partition( PartitionStrategy strategy ) {
		this.strategy = strategy;
	}

	public String getDDL() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "partition " );
		buffer.append( this.name );
		buffer.append( " tablespace " );
		buffer.append( this.strategy.relation.tablespace );
		buffer.append( " " );
		buffer.append( getCriteriaDDL() );
		return buffer.toString();
	}

	abstract public String getCriteriaDDL();
}
