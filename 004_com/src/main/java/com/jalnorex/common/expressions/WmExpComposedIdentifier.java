/*
 * Identifier whose attribute is resolved as a composed attribute on the expression stack, using
 * the name without its first and last characters.
 */
package com.jalnorex.common.expressions;

public final class WmExpComposedIdentifier extends WmExpIdentifier
{
	public WmExpComposedIdentifier(String name, WmExpNode filter, WmExpIdentifier chain) { super(name, filter, chain); }
	
	public WmExpComposedIdentifier(String initName, WmIdentifier next, WmEntity e, WmEntity parent, WmExpNode filter, WmField attr)
	{
		super(initName, next, e, parent, filter, attr);
	}

	protected WmField findAttribute(WmExpStack s, String name)
		throws WmDictionaryException
	{
		// A five-character name is looked up by its middle three; a name shorter than two
		// characters makes substring throw.
		return s.findComposedAttribute(name.substring(1, name.length()-1));
	}
	
}
