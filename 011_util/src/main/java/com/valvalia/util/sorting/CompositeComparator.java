package com.valvalia.util.sorting;

import java.util.Comparator;

/**
 * Compares with a primary comparator and, where it finds the two objects equal, with a secondary
 * one.
 */
public class CompositeComparator implements Comparator {

    private Comparator primary;
    private Comparator secondary;

    /**
     * @param primary comparator that decides the order first
     * @param secondary comparator used when the primary one gives 0; may be null
     */
    public CompositeComparator(Comparator primary, Comparator secondary) {
        this.primary = primary;
        // A null primary fails only when compare runs, with NullPointerException.
        this.secondary = secondary;
    }

    /**
     * Result of the primary comparator, or of the secondary one when the primary gives 0.
     */
    public int compare(Object o1, Object o2) {
        int outPut = primary.compare(o1, o2);
        // The secondary only breaks ties; it never overturns a nonzero primary result.
        if (outPut == 0 && secondary != null) {
            outPut = secondary.compare(o1, o2);
        }
        return outPut;
    }
}
