package com.jalnorex.common.expressions.udc;

/**
 * The reference "[entity]![peg]" of a user defined calculation: the entity
 * the calculation belongs to and the name of the field (peg) on it.
 */
public class WmUDCIdentifier implements Cloneable
{
	private String _entity;
	private String _peg;

	public WmUDCIdentifier(String entity, String peg)
	{
		_entity = entity;
		_peg = peg;
	}

	public String getEntity() { return _entity; }

	public String getPeg() { return _peg; }

	/**
	 * A shallow copy; both fields are Strings, so the clone shares nothing that can change.
	 */
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// Cannot happen, as the class implements Cloneable; clone then declares no checked
			// exception.
			throw new InternalError(e.toString());
		}
	}
}
