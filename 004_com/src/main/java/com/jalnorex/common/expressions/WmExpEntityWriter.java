/*
 * Writer that produces no output but gathers every distinct entity an expression touches, from
 * filter-depth calls, identifier chains seen before writing, and explicit uses calls; iterator
 * then yields the gathered set.
 */
package com.jalnorex.common.expressions;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class WmExpEntityWriter extends WmExpNullWriter
{

    /**
     * A hash set, so repeats collapse by equals and iteration order is not fixed.
     */
    Set _entities = new HashSet();

    public WmExpEntityWriter() {}
    
    public void setFilterDepth(WmEntity e, int depth)
    {
    	// Is not really applicable to this writer
    	if (e != null) _entities.add(e);
    }
    
    public void preWrite(WmIdentifier ts)
    {
    	for (WmIdentifier e = ts; e != null; e = e.getNext())
    	{
    		WmEntity entity = e.getEntity();
    		if (entity != null) _entities.add(entity);    	
    	}
    }
    
    public void uses(WmEntity e) { if (e != null) _entities.add(e); };
    public Iterator iterator() { return _entities.iterator(); }

}
