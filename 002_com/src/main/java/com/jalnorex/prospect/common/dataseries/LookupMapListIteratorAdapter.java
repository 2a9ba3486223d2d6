package com.jalnorex.prospect.common.dataseries;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates a List of Maps, returning the value of 'key' inside each map.
 * If 'key' is missing or the map is null, a null object will be
 * returned.
 */
public class LookupMapListIteratorAdapter implements java.util.Iterator {
    Iterator _iterator;
    Object _key;

    public LookupMapListIteratorAdapter(Iterator it, Object key) {
        _iterator = it;
        _key = key;
    }

    public void remove() {
        throw new UnsupportedOperationException("remove");
    }

    public boolean hasNext() {
        return _iterator.hasNext();
    }

    /**
     * Every element must be a Map or null; any other type throws ClassCastException.
     */
    public Object next() {
        Map m = (Map)_iterator.next();
        return (m == null ? null : m.get(_key));
    }
}
