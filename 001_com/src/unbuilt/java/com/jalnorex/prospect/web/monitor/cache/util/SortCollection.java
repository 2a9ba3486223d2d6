package com.jalnorex.prospect.web.monitor.cache.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 *  SortCollection class  sorts a List using
 *  user-defined key.
 */
public final class SortCollection {

	/**
	* Sorts the list using the following algorithm:
	* 		1. Use the first key: property
	*		2. Reverse the order if not ascending
	*/
	public void sortCollection(List objectList, String property, boolean ascending, boolean caseSensitive)
	{
	    // The flag is stored on the shared instance before any check, so it stays changed even
	    // when the sort is skipped, and two threads sorting with one instance can see each other's
	    // setting.
	    _caseSensitive = caseSensitive;

	    // A null or empty key leaves the list in its given order rather than failing.
	    if(property == null || property.length() == 0) { return; }

	    List origObjectList  = new ArrayList(objectList);
	    // The list is sorted in place; the copy made just above is never read.
	    Collections.sort(objectList, new BeanComparator(property));
	    // Reversing after an ascending sort also moves null elements and null property values from
	    // the front to the end.
	    if(!ascending)
	        Collections.reverse(objectList);
	}

	/**
	* Sorts the list using the following algorithm:
	* 		1. Use the first key: property
	*		2. If there is a tie, then sort on secondary property
	*		3. Reverse the order if not ascending
	*/
	public void sortCollection(List objectList, String property, String property2, boolean ascending, boolean caseSensitive)
	{
	    _caseSensitive = caseSensitive;

	    // Both keys are required; if either is missing the list is left untouched, with no
	    // single-key fallback.
	    if(property == null || property.length() == 0 ||
	    property2 == null || property2.length() == 0) { return; }

	    List origObjectList  = new ArrayList(objectList);
	    Collections.sort(objectList, new BeanComparator(property, property2));
	    if(!ascending)
	        Collections.reverse(objectList);
	}


	/**
	 * An inner class so it can read the enclosing _caseSensitive at compare time rather than
	 * capturing it at construction.
	 */
	private class BeanComparator implements Comparator
	{
	    protected String _property;
	    protected String _property2;

	    /* Do we sort with one or two properties? */
	    protected boolean _secondSortKey = false;

	    public BeanComparator (String property)
	    {
	        _property = property;
	        _secondSortKey = false;
	    }

	    public BeanComparator (String property, String property2)
	    {
	        _property = property;
	        _property2 = property2;
	        _secondSortKey = true;
	    }

	    /**
	    *  Order of ordering:
	    *   1.  nulls come first
	    *   2.  if same, falls through to == (ie 0)
	    *   3.  first decides the greater/less than here
	    */
	    public int compare(Object o1, Object o2)
	    {
	        // Null elements sort before any non-null element, and two nulls are equal.
	        if(o1 == null && o2 == null)
	            return 0;
	        if(o1 == null)
	            return -1;
	        if(o2 == null)
	            return 1;

	        if(_secondSortKey) { // Sort on two fields
	        	return compare2(o1,o2);
	        } else { // Sort on one field
	        	try
	        	{
	        		Comparable val1 = (Comparable) getProperty(o1, _property);
	        		Comparable val2 = (Comparable) getProperty(o2, _property);

	        		if(val1 == null && val2 == null)
	        			return 0;
	        		if(val1 == null)
	        			return -1;
	        		if(val2 == null)
	        			return 1;

	        		// Case-insensitive comparison applies only when the first value is a String; a
	        		// String paired with another type fails the cast and is reported as a
	        		// ClassCastException.
	        		if(!_caseSensitive && val1 instanceof String)
	        			return (((String)val1).compareToIgnoreCase((String)val2));
	        		return val1.compareTo(val2);
	        	}
	        	catch (Exception e)
	        	{
	        		// Any failure, including a property value that is not Comparable, becomes a
	        		// bare ClassCastException, which Collections.sort passes on to the caller.
	        		e.printStackTrace();
	        		throw new ClassCastException();
	        	}
	        } // if-else

	    } // compare


	    /**
	    *  Order of ordering:
	    *   1.  nulls come first
	    *   2.  if same goes to second case (2)
	    *          - fall through to next case (3)
	    *          - second decides the greater/less than here
	    *    (3).
	    *      - if same, falls through to == (ie 0)
	    *      - first decides the greater/less than here
	    */
	    private int compare2(Object o1, Object o2){

	    	try
	    	{
	    			// Value #1
	        		Comparable val1 = (Comparable) getProperty(o1, _property);
	        		// Value #2
	        		Comparable val2 = (Comparable) getProperty(o2, _property);

	        		// When both primary values are null the second property decides, so null-keyed
	        		// rows are still ordered among themselves.
	        		if(val1 == null && val2 == null)
	        			return compare2_2(o1, o2); // fallthrough to 2nd col
	        		if(val1 == null)
	        			return -1;
	        		if(val2 == null)
	        			return 1;

	        		int result = 0;
	        		if(!_caseSensitive && val1 instanceof String)
	        			result =  (((String)val1).compareToIgnoreCase((String)val2));
	        		else
	        			result =  val1.compareTo(val2);
	        		// Only a primary tie consults the second property; equal primaries with null
	        		// secondaries end as 0.
	        		if (result != 0)
	        			return result;
	        		else
	        			return compare2_2(o1, o2); // fallthrough to 2nd col

	        }
	        catch (Exception e)
	        {
	        	e.printStackTrace();
	        	throw new ClassCastException();
	        }

	    } // compare2

	    /**
	    *  Order of ordering:
	    *   1.  nulls come first
	    *   2.  if same, falls through to == (ie 0)
	    *   3.  first decides the greater/less than here
	    */
	    private int compare2_2(Object o1, Object o2)
	    {
	        try
	        {
	        		// Value #1
	        		Comparable val1 = (Comparable) getProperty(o1, _property2);
	        		// Value #2
	        		Comparable val2 = (Comparable) getProperty(o2, _property2);

	        		if(val1 == null && val2 == null)
	        			return 0;
	        		if(val1 == null)
	        			return -1;
	        		if(val2 == null)
	        			return 1;

	        		if(!_caseSensitive && val1 instanceof String)
	        			return (((String)val1).compareToIgnoreCase((String)val2));
	        		return val1.compareTo(val2);

	        }
	        catch (Exception e)
	        {
	        	e.printStackTrace();
	        	throw new ClassCastException();
	        }
	    } // compare2_2


	    /**
	    *   Obtains the property value from the bean, else returns null.
	    *
	    *   getProperty(Object bean, String property)
	    */
	    private Object getProperty(Object obj, String property) throws Exception {

	    	Object object = null;

	    	if(property != null) {
	    		try {
	    			object = PropertyUtils.getProperty(obj, property);
	    		} catch(java.lang.NoSuchMethodException e) {
	    			e.printStackTrace();
	    		} catch(java.lang.IllegalArgumentException e) {
	    			e.printStackTrace();
	    			object = null;
	    		}
	    	}

	    	return object;
	    }

	} // BeanComparator


	private boolean _caseSensitive;


}
