package com.jalnorex.common.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class WmCollections
  {
    /**
     * Always returns a new list holding l1's elements followed by l2's. Neither input list is
     * changed. A null argument throws.
     */
    public static final List concatenate(List l1, List l2)
      {
        List newList = new ArrayList(l1.size() + l2.size());
        newList.addAll(l1);
        newList.addAll(l2);
        return newList;
      }
    
    public static final List concatenate(List l1, List l2, List l3)
      {
        List newList = new ArrayList(l1.size() + l2.size() + l3.size());
        newList.addAll(l1);
        newList.addAll(l2);
        newList.addAll(l3);
        return newList;
      }
    
    public static final List makeList(Object[] array)
      {
        // A null array yields the shared immutable empty list. Otherwise the result is a
        // fixed-size view that writes through to the array.
        return array == null ? Collections.EMPTY_LIST : Arrays.asList(array);
      }
    
    /**
     * The collection is represented as a String using a comma to separate the elements
     * @param col
     * @return
     */
    public static final String collectionToString(Collection col)
      {
        return collectionToString(col, ", ");
      }
    
    /**
     * The collection is represented as a String using the supplied separator to separate the elements
     * @param col
     * @return
     */
    public static final String collectionToString(Collection col, String separator)
      {
        // A null collection gives "null", while an empty collection gives "".
        if (col == null)
          return "null";
        
        StringBuffer buf = new StringBuffer();
        
        for (Iterator it = col.iterator(); it.hasNext();)
          {
            Object o = it.next();
            
            buf.append(o == null ? "null" : o.toString());
            
            if (it.hasNext())
              buf.append(separator);
          }
        
        return buf.toString();
      }
    
    /**
     * The array is represented as a String using a comma to separate the elements
     * @param arrayOfObjects
     * @return
     */
    public static final String arrayToString(Object[] arrayOfObjects)
      {
        return arrayToString(arrayOfObjects, ", ");
      }
    
    /**
     * The array is represented as a String using the supplied separator to separate the elements
     * @param arrayOfObjects
     * @return
     */
    public static final String arrayToString(Object[] arrayOfObjects, String separator)
      {
        if (arrayOfObjects == null)
          return "null";
        
        StringBuffer buf = new StringBuffer();
        
        for (int i = 0; i < arrayOfObjects.length; i++)
          {
            Object o = arrayOfObjects[i];
            
            buf.append(o == null ? "null" : o.toString());
            
            if (i < arrayOfObjects.length - 1)
              buf.append(separator);
          }
        
        return buf.toString();
      }
    
    /**
     * The array is represented as a String using a comma to separate the elements.
     * The supplied object MUST be an array (primitive or otherwise)
     * @param arrayObject
     * @return
     */
    public static final String arrayToString(Object arrayObject)
      {
        return arrayToString(arrayObject, ", ");
      }
    
    /**
     * The array is represented as a String using the supplied separator to separate elements
     * The supplied object MUST be an array (primitive or otherwise)
     * @param arrayObject
     * @param separator
     * @return
     */
    public static final String arrayToString(Object arrayObject, String separator)
      {
        if (arrayObject == null)
          return "null";
        
        // Accepts both primitive and object arrays, because reflection wraps primitive values in
        // their wrapper objects.
        if (!arrayObject.getClass().isArray())
          throw new IllegalArgumentException("arrayToString: non array object passed in");
        
        StringBuffer buf = new StringBuffer();
        
        int len = Array.getLength(arrayObject);
        
        for (int i = 0; i < len; i++)
          {
            Object o = Array.get(arrayObject, i);
            
            // Unlike the Object[] overload, a null element here throws NullPointerException.
            buf.append(o.toString());
            
            if (i < len - 1)
              buf.append(separator);
          }
        
        return buf.toString();
      }
    
    /**
     * Objects must be either null or a non-null object
     * @param first
     * @param second
     * @return
     */
    public static final boolean areEqual(Object[] first, Object[] second)
      {
        // Two null arrays are equal. A null array never equals a non-null one.
        if (first == null)
          return second == null;
        
        if (second == null || first.length != second.length)
          return false;
        
        for (int i = 0; i < first.length; i++)
          {
            if (first[i] == null)
              {
                if (second[i] != null)
                  return false;
              }
            else
              {
                if (!first[i].equals(second[i]))
                  return false;
              }
          }
        
        return true;
      }
    
    /**
     * Compares element by element until difference is found. null < not null.
     * Both arrays MUST have the same size
     * @param first
     * @param second
     * @return
     */
    public static final int compareTo(Comparable[] first, Comparable[] second)
      {
        // A null element sorts before a non-null one, and a pair of null elements counts as equal.
        if (first == null || second == null)
          throw new IllegalArgumentException("first == null || second == null");
        
        if (first.length != second.length)
          throw new IllegalArgumentException("first.length != second.length");
        
        int result = 0;
        for (int i = 0; i < first.length; i++)
          {
            if (first[i] == null && second[i] != null)
              return -1;
            else if (first[i] != null && second[i] == null)
              return 1;
            else if (first[i] != null && second[i] != null)
              {
                result = first[i].compareTo(second[i]);
                if (result != 0)
                  break;
              }
          }
        
        return result;
      }
    
    /**
     * If the supplied object is a collection it is casted to that type and returned.
     * Otherwise a new collection containing the supplied object is returned.
     * The caller can then freely iterate the collection without having to handle
     * different cases between collections and single objects
     * @param obj
     * @return
     */
    public static final Collection makeCollection(Object obj)
      {
        // A null argument is wrapped as a one-element list containing null.
        if (obj instanceof Collection)
          return (Collection)obj;
        else
          {
            List l = new ArrayList(1);
            l.add(obj);
            return l;
          }
      }
  }
