/*
 * Adds no state or behaviour beyond the base field constructor.
 */
package com.jalnorex.common.expressions;

public class WmVirtualField extends WmFieldBase {
	
	public WmVirtualField ( String name, WmEntity entity, AggregationType aggregationType ) {
		super ( name, entity, aggregationType );
	}
}
