/*
 * Mutable three-field holder with value-based equality, hashing and ordering. equals compares the
 * three fields with null-aware equality, and compareTo orders them lexicographically, first, then
 * second, then third. The setters change the fields, and hashCode and equals change with them.
 */
package com.jalnorex.common.util;

public class Triple
    implements Comparable, Cloneable
  {
    protected Object _first;
    protected Object _second;
    protected Object _third;

    public Triple(Object first, Object second, Object third)
      {
        _first = first;
        _second = second;
        _third = third;
      }

    public final Object first()
      {
        return _first;
      }

    public final Object second()
      {
        return _second;
      }

    public final Object third()
      {
        return _third;
      }

    public void setFirst(Object o)
      {
        _first = o;
      }

    public void setSecond(Object o)
      {
        _second = o;
      }

    public void setThird(Object o)
      {
        _third = o;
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
        // Null fields hash to fixed constants, so Triple(null,null,null) gives 1 ^ 16 ^ 256 = 273;
        // the multipliers 31 and 11 make reordered fields usually hash differently.
        int hc1 = (_first == null ? 1 : 31 * _first.hashCode());
        int hc2 = (_second == null ? 16 : _second.hashCode());
        int hc3 = (_third == null ? 256 : 11 * _third.hashCode());
        return hc1 ^ hc2 ^ hc3;
      }

    @Override
    public String toString()
      {
        // Null fields are printed as "null".
        return new StringBuffer("Triple(").append(_first)
          .append(",").append(_second).append(", ")
          .append(_third).append(")").toString();
      }

    /**
     * t must not be null, since its fields are read directly.
     */
    public boolean equals(Triple t)
      {
        return eq(_first, t._first) && eq(_second, t._second)
            && eq(_third, t._third);
      }

    @Override
    public boolean equals(Object o)
      {
        return (o instanceof Triple && equals((Triple) o));
      }

    /**
     * Example: (1,"b",x) against (1,"a",y) ties on first, then "b" against "a" is positive, so
     * third is never compared.
     */
    public int compareTo(Object o)
      {
        Triple that = (Triple) o;

        int result = cmp(_first, that._first);

        result = (result == 0 ? cmp(_second, that._second) : result);
        result = (result == 0 ? cmp(_third, that._third) : result);

        return result;
      }

    /**
     * Uses natural ordering when both are Comparable; otherwise, including null with identity hash
     * 0, the order comes from identity hash codes and carries no meaning.
     */
    private final static int cmp(Object first, Object second)
      {
        if (first instanceof Comparable && second instanceof Comparable)
          {
            return ((Comparable) first).compareTo((Comparable) second);
          }

        return System.identityHashCode(first) - System.identityHashCode(second);
      }

    private static final boolean eq(Object o1, Object o2)
      {
        // Null equals only null; otherwise o1's own equals decides.
        return (o1 != null ? o1.equals(o2) : o2 == null);
      }
  }
