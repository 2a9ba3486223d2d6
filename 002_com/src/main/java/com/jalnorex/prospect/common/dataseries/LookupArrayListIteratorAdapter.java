package com.jalnorex.prospect.common.dataseries;

import java.util.Iterator;
import java.util.List;

/**
 * Iterates a List of array objects/list objects, returning the nth element of
 * that object/list as the value (so o[x] -> o[x][y], or
 * List(list) -> Object(list.get(y))).
 * 
 * Other objects in the List are returned as they are.
 */
public class LookupArrayListIteratorAdapter implements java.util.Iterator {
  Iterator _iterator;
  int _index;

  public LookupArrayListIteratorAdapter(Iterator it, int index) {
    _iterator = it;
    _index = index;
  }

  public void remove() {
    throw new UnsupportedOperationException("remove");
  }

  public boolean hasNext() {
    return _iterator.hasNext();
  }

  /**
   * Element types other than arrays and Lists pass through unchanged; an index past the end of an
   * array or list throws.
   */
  public Object next() {
    Object o = _iterator.next();
    if (o instanceof Object[]) {
      // The same index is used for every element, so all rows must be at least _index + 1 long.
      return ((Object[])o)[_index];
    }
    else if (o instanceof List) {
      return ((List)o).get(_index);
    }
    else {
      return o;
    }
  }
}
