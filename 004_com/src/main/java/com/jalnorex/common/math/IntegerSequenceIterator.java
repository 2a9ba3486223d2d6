package com.jalnorex.common.math;

import java.util.Iterator;

/**
 * Iterator for a sequence of integers.
 * @param first Number to start at.
 * @param last Number to end at.  If last<first, empty set.
 * @param increment Increment between values.
 **********************************************************************/
public class IntegerSequenceIterator implements Iterator {

    public IntegerSequenceIterator(int first, int last, int increment) {
        // Starts one step back so the first next() yields first; e.g. (2,8,3) yields 2, 5, 8.
        _current = first - increment;
        _last = last;
        _increment = increment;
    }

    public IntegerSequenceIterator(int first, int last) {
        this(first,last,1);
    }

    public boolean hasNext() {
        // The last value never exceeds last: (0,5,2) yields 0, 2, 4. A zero or negative
        // increment with first<last never ends.
        return _current + _increment <= _last;
    }

    public Object next() {
        _current += _increment;
        // A new Integer is boxed on every call; next() does not check hasNext().
        return new Integer(_current);
    }

    public void remove() {
        throw new UnsupportedOperationException("remove");
    }

    int _current;
    int _last;
    int _increment;
}
