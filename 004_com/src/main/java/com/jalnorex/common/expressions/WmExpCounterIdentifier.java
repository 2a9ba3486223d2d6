/*
 * Identifier resolved as a counter on the expression stack after dropping the name's first and
 * last characters, so a seven-character name is looked up by its middle five.
 */
package com.jalnorex.common.expressions;

public final class WmExpCounterIdentifier extends WmExpIdentifier
{
	public WmExpCounterIdentifier(String name, WmExpNode filter, WmExpIdentifier chain) { super(name, filter, chain); }
	
	protected WmField findAttribute(WmExpStack s, String name)
		throws WmDictionaryException
	{
		return s.findCounter(name.substring(1, name.length()-1));
	}
	
}
