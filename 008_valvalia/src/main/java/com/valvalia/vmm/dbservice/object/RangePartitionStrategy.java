/*
 * Range partitioning whose partitions each hold an upper bound formatted by the partition column,
 * rendered as "values less than (bound)".
 */
package com.valvalia.vmm.dbservice.object;

public class RangePartitionStrategy extends PartitionStrategy {
	class RangePartition extends Partition {
		private final Object max;

		RangePartition( String name, Object max ) {
			super( name );
			// The bound is formatted once, when the partition is created; a date column gives a
			// TO_DATE literal. A null format result makes the partition invalid.
			this.max = column.format( max );
		}

		public String getCriteriaDDL() {
			return "values less than (" + this.max + ")";
		}

		public boolean isValid() {
			return this.max != null;
		}
	}

	RangePartitionStrategy( Relation relation, Column column ) {
		super( relation, column, "RANGE" );
	}

	public void addPartition( String name, Object max ) {
		super.addPartition( new RangePartition( name, max ) );
	}
}
