package com.jalnorex.common.expressions;

/**
 * Pairs a field name with the entity that owns it; both are fixed at construction.
 */
public class WmExpField
{
	// The name by which this field is known in the entity being used
	private String _fieldName = null;

	// The entity that owns it...
	private WmEntity _entity = null;

	public WmExpField(WmEntity ent, String nm) { _fieldName = nm; _entity = ent; }
	public String fieldName() { return _fieldName; }
	public WmEntity entity() { return _entity; }
}
