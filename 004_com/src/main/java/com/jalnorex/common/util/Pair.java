/*
 * Mutable two-field holder with value-based equality, hashing and ordering. equals compares both
 * fields with null-aware equality, and compareTo orders by first, then by second. The setters
 * change the fields, and hashCode and equals change with them.
 */
package com.jalnorex.common.util;

public class Pair
    implements Comparable, Cloneable
  {
    protected Object _first;
    protected Object _second;
    
    public Pair(Object first, Object second)
      {
        _first = first;
        _second = second;
      }
    
    public final Object first()
      {
        return _first;
      }
    
    public final Object second()
      {
        return _second;
      }
    
    public void setFirst(Object o)
      {
        _first = o;
      }
    
    public void setSecond(Object o)
      {
        _second = o;
      }
        
    @Override
    public Object clone()
      {
        Object result = null;
        
        try
          {
            result = super.clone();
          }
        catch (CloneNotSupportedException e)
          {
            throw new RuntimeException(e);
          }
        
        return result;
      }
    
    @Override
    public int hashCode()
      {
        // Null fields hash to fixed constants, so Pair(null,null) gives 1 ^ 16 = 17; first is
        // multiplied by 31 so swapping the two fields usually changes the hash.
        int hc1 = (_first == null ? 1 : 31 * _first.hashCode());
        int hc2 = (_second == null ? 16 : _second.hashCode());
        return hc1 ^ hc2;
      }
    
    @Override
    public String toString()
      {
        // A null field is printed as "null".
        return new StringBuffer("Pair(").append(_first).append(",")
        .append(_second).append(")").toString();
      }
    
    /**
     * p must not be null, since its fields are read directly.
     */
    public boolean equals(Pair p)
      {
        return
            eq(_first, p._first) &&
            eq(_second, p._second);
      }
    
    @Override
    public boolean equals(Object o)
      {
        return (o instanceof Pair && equals((Pair)o));
      }
    
    public int compareTo(Object o)
      {
        Pair that = (Pair)o;
        int result = cmp(this.first(), that.first());
        return (result == 0 ? cmp(this.second(), that.second()) : result);
      }
    
    /**
     * Uses natural ordering when both are Comparable; otherwise, including null, which takes
     * identity hash 0, the order comes from identity hash codes and carries no meaning.
     */
    private final static int cmp(Object first, Object second)
      {
        if (first instanceof Comparable && second instanceof Comparable)
          {
            return ((Comparable)first).compareTo((Comparable)second);
          }
        else
          {
            return System.identityHashCode(first) - System.identityHashCode(second);
          }
      }
    
    private static final boolean eq(Object o1, Object o2)
      {
        // Null equals only null; otherwise o1's own equals decides.
        return (o1 != null ? o1.equals(o2) : o2 == null);
      }
  }
