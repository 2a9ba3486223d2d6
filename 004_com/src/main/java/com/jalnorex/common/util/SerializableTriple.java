/*
 * Triple that is itself Serializable and holds only null or Serializable elements. Constructor and
 * setter overloads typed Serializable rely on the compiler, while those typed Object check each
 * element at run time and throw IllegalArgumentException for anything else, null included as
 * allowed.
 */
package com.jalnorex.common.util;

import java.io.Serializable;

public class SerializableTriple extends com.jalnorex.common.util.Triple
  implements java.io.Serializable
  {
  private static final long serialVersionUID = -166810002794213074L;

  /**
   * Chosen by overload resolution when all three arguments are statically Serializable, so no
   * runtime check is needed.
   */
  public SerializableTriple(Serializable first, Serializable second,
    Serializable third)
    {
                super(first, second, third);
              }

  public SerializableTriple(Object first, Object second, Object third)
    {
                // The superclass assigns all three fields first; the checks then run in order
                // first, second, third, so the first offending element decides which exception is
                // thrown.
                super(first, second, third);
    
    if (first != null && !(first instanceof Serializable))
      {
                        throw (new IllegalArgumentException(
        "SerializableTriple: first != instanceOf Serializable"));
                      }
    
    if (second != null && !(second instanceof Serializable))
      {
                        throw (new IllegalArgumentException(
        "SerializableTriple: second != instanceOf Serializable"));
                      }
    
    if (third != null && !(third instanceof Serializable))
      {
                        throw (new IllegalArgumentException(
        "SerializableTriple: second != instanceOf Serializable"));
                      }
                  }

  /**
   * Serializable-typed setters are picked at compile time and need no check.
   */
  public void setFirst(Serializable o)
    {
                _first = o;
              }

  public void setSecond(Serializable o)
    {
                _second = o;
              }

  public void setThird(Serializable o)
    {
                _third = o;
              }

  /**
   * Overrides Triple.setFirst, so a call made through a Triple reference is still checked.
   */
  public void setFirst(Object o)
    {
    if (o != null && !(o instanceof Serializable))
      {
                        throw (new IllegalArgumentException(
        "SerializableTriple: value != instanceOf Serializable"));
                      }
    
                _first = o;
              }

  public void setSecond(Object o)
    {
    if (o != null && !(o instanceof Serializable))
      {
                        throw (new IllegalArgumentException(
        "SerializableTriple: value != instanceOf Serializable"));
                      }
    
                _second = o;
              }

  /**
   * Same check as the other Object setters; null stays allowed.
   */
  public void setThird(Object o)
    {
    if (o != null && !(o instanceof Serializable))
      {
                        throw (new IllegalArgumentException(
        "SerializableTriple: value != instanceOf Serializable"));
                      }
    
                _third = o;
              }

}
