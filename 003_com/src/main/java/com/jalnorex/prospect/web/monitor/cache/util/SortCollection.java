/*
 * Sorts a list in place by one bean property, read through Commons BeanUtils PropertyUtils, in
 * either order, with optional case-insensitive string comparison. The case flag is kept in a field
 * that the inner comparator reads during the sort. In ascending order, null elements and null
 * property values come first.
 */
package com.jalnorex.prospect.web.monitor.cache.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Class to sort a collection
 */
public final class SortCollection {

	private boolean _caseSensitive ;
	
    public SortCollection()
    {
	    
    }

	public void sortCollection(List collection, String property, boolean ascending, boolean caseSensitive)
	{
		_caseSensitive = caseSensitive ; 
		String sortBy = property ;
		
		// --- if sortable turn on then sort the elements, if not, throw the objects back without sorting ---
		if (sortBy != null && sortBy.length() != 0)
		{
			List sortList = new ArrayList(collection) ;
			// A null or empty property leaves the list untouched. Descending order reverses the
			// ascending result, so nulls end up last: [null, a, b] becomes [b, a, null].
			Collections.sort(collection, new BeanComparator(sortBy)) ;
		
			if (!ascending)
				Collections.reverse(collection) ;
		}
	}
	
	private class BeanComparator implements Comparator
	{
		protected String _property ;
		
		public BeanComparator(String property)
		{
			_property = property ;
		}
		
		public int compare(Object o1, Object o2)
		{
			if(o1 == null && o2 == null)
		    	return 0 ;
		    else if(o1 == null)
		    	return -1 ;
		    else if(o2 == null)
		    	return 1 ;
		    else
		    {
		    	// Any failure while reading or comparing values is printed and rethrown as a
		    	// ClassCastException, which aborts the sort.
		    	try
		    	{
		    		Comparable val1 ;
		    		Comparable val2 ;
		    		int ret = 0 ;
		    		val1 = (Comparable) getProperty(o1, _property) ;
		    		val2 = (Comparable) getProperty(o2, _property) ;

					if(val1 == null && val2 == null)
			    		return 0 ;
			    	else if(val1 == null)
			    		return -1 ;
			    	else if(val2 == null)
			    		return 1 ;
			    	else
			    	{
			    		// Case is ignored only when the first value is a String, and the second
			    		// value is then cast to String as well.
			    		if (!_caseSensitive && val1 instanceof String)
			    			ret = ((String) val1).compareToIgnoreCase((String) val2) ;
			    		else
			    			ret = val1.compareTo(val2) ;
			    	}
			    	
			    	return ret;
		    	}
		    	catch (Exception e)
		    	{
		    		e.printStackTrace() ;
		    		throw new ClassCastException() ;
		    	}
		    }
		}
	
		/**
		 * Returns null for a null property name, a missing getter or a rejected argument, so such
		 * elements sort with the nulls.
		 */
		private Object getProperty(Object obj, String property) throws Exception
		{
			try
			{
		        Object object = null;
		        if (property != null) {
		            //find object
		            object = PropertyUtils.getProperty(obj, property);
				}
		        return object;
			}
			catch (java.lang.NoSuchMethodException nme)
			{
				nme.printStackTrace() ;
			}
		    catch (IllegalArgumentException iae)
		    {
		    	iae.printStackTrace() ;
		    }
			return null ;
		}
	}
}
