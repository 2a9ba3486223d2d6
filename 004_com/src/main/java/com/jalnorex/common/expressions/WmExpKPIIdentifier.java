package com.jalnorex.common.expressions;

public final class WmExpKPIIdentifier extends WmExpIdentifier {

    public WmExpKPIIdentifier(String name, WmExpNode filter, WmExpIdentifier chain)
    { 
    	super(name, filter, chain);
	}

    // strips the two leading characters and the trailing one before the KPI lookup
    protected WmField findAttribute(WmExpStack s, String name)
	throws WmDictionaryException
	{
            // For a name of length n this looks up characters 2 to n-2, so a name shorter than
            // three characters throws.
            return s.findKPI(name.substring(2, name.length() - 1));
    }
    
}
