package com.jalnorex.common.util.iterator;

import java.util.Iterator;

/**
 * The filter maps elements one for one and never skips, so a rejected element still takes a next()
 * call and yields null.
 */
public abstract class IteratorFilterAdapter implements Iterator {

  protected Iterator _iterator;

  public IteratorFilterAdapter(Iterator nested) {
    super();
    _iterator = nested;
  }

  public Iterator getInternalIterator() {
    return _iterator;
  }

  public void remove() {
    throw new UnsupportedOperationException("remove");
  }

  public boolean hasNext() {
    return _iterator.hasNext();
  }

  /**
   * A null from the nested iterator is returned as is, without calling filter.
   */
  public Object next() {
    Object value = _iterator.next();
    if (value == null)
      return null;
    else
      return filter(value);
  }

  /**
   * The adapter that extends this class must supply the implementation for
   * filtering. This method wil be called with a nonnull object returned by the
   * nested iterator.
   */
  abstract public Object filter(Object o);

}
