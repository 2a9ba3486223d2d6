/*
 * Identifier resolved as a KPI group on the expression stack after dropping two leading characters
 * and one trailing one, so a six-character name is looked up by characters two to four.
 */
package com.jalnorex.common.expressions;

public final class WmExpGroupIdentifier extends WmExpIdentifier
{
	public WmExpGroupIdentifier(String name, WmExpNode filter, WmExpIdentifier chain) { super(name, filter, chain); }
	
	protected WmField findAttribute(WmExpStack s, String name)
		throws WmDictionaryException
	{
		return s.findKPIGroup(name.substring(2, name.length()-1));
	}
	
}
