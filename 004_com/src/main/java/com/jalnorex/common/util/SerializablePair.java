/*
 * Pair that is itself Serializable and holds only null or Serializable elements. Overloads typed
 * Serializable are checked by the compiler, while those typed Object check at run time and throw
 * IllegalArgumentException.
 */
package com.jalnorex.common.util;

import java.io.Serializable;

public class SerializablePair extends com.jalnorex.common.util.Pair
    implements java.io.Serializable
  {
    private static final long serialVersionUID = 4704472641103985978L;

    /**
     * Chosen by overload resolution when both arguments are statically Serializable, so no check
     * is needed.
     */
    public SerializablePair(Serializable first, Serializable second)
      {
        super(first, second);
      }

    public SerializablePair(Object first, Object second)
      {
        // The superclass has already stored the fields; a failing check throws, so the half-built
        // object never reaches the caller.
        super(first, second);

        if (first != null && !(first instanceof Serializable))
          {
            throw(new IllegalArgumentException("SerializableTriple: first != instanceOf Serializable"));
          }

        if (second != null && !(second instanceof Serializable))
          {
            throw(new IllegalArgumentException("SerializableTriple: second != instanceOf Serializable"));
          }
      }

    public void setFirst(Serializable o)
      {
        _first = o;
      }

    public void setSecond(Serializable o)
      {
        _second = o;
      }

    /**
     * Overrides Pair.setFirst, so a call made through a Pair reference is still checked.
     */
    public void setFirst(Object o)
      {
        if (o != null && !(o instanceof Serializable))
          {
            throw(new IllegalArgumentException("SerializablePair: value != instanceOf Serializable"));
          }

        _first = o;
      }

    public void setSecond(Object o)
      {
        if (o != null && !(o instanceof Serializable))
          {
            throw(new IllegalArgumentException("SerializablePair: value != instanceOf Serializable"));
          }

        _second = o;
      }

  }
