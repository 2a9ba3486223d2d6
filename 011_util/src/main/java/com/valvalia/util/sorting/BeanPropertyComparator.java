package com.valvalia.util.sorting;

import com.valvalia.ui.web.util.BeanPropertyUtil;

import java.util.Comparator;

public class BeanPropertyComparator implements Comparator {

    private boolean asendingOrder = true;
    private String property;
    private Comparator comparator;
    
    /**
     * Compares the property with the given name in the given object.
     * 
     * @param property Name of the property which should be compared
     */
    public BeanPropertyComparator(String property) {
        this(property, null, true);
    }
    
    /**
     * Compares the property with the given name in the given object.
     * 
     * @param property Name of the property which should be compared
     * @param asendingOrder ascending or descending
     */
    public BeanPropertyComparator(String property, boolean asendingOrder) {
        this(property, null, asendingOrder);
    }
    
    /**
     * Compares the property with the given name with the given comparator or if
     * the given comparator is null (default comparator) the default algorithm
     * is used. The default algorithm change the object to lowercase if it is a string 
     * and use its compareTo method of the object.
     * 
     * @param asendingOrder ascending or descending
     */
    public BeanPropertyComparator(String property, Comparator comparator, boolean asendingOrder) {
        this.property = property;
        this.comparator = comparator;
        this.asendingOrder = asendingOrder;
    }

    /**
     * Compares two objects with defined comparator or the default rules.
     */
    public int compare(Object o1, Object o2) throws IllegalArgumentException {
        Object p1 = BeanPropertyUtil.getProperty(property, o1);
        Object p2 = BeanPropertyUtil.getProperty(property, o2);

        int outPut = 0;
        if(comparator == null) {

            // Without a custom comparator, strings compare case-insensitively, so "apple" and
            // "Apple" tie and "b" sorts after "Apple".
            if(p1 != null && p1 instanceof String) {
                p1 = p1.toString().toLowerCase();
            }
            if(p2 != null && p2 instanceof String) {
                p2 = p2.toString().toLowerCase();
            }
            
            // When only one side is Comparable, that side is the receiver, so its compareTo must
            // accept the other value, which may be null.
            if (p1 != null && p1 instanceof Comparable) {
                outPut = ((Comparable) p1).compareTo(p2);
            } else if (p2 != null && p2 instanceof Comparable) {
                outPut = -Integer.signum(((Comparable) p2).compareTo(p1));
            } else {
                // Neither value is Comparable, so a null value compares as the text "null".
                String s1 = String.valueOf(p1);
                String s2 = String.valueOf(p2);
                outPut = s1.compareTo(s2);
            }
        } else {
            // A custom comparator gets the raw property values, with no lowercasing and no null
            // handling.
            outPut = comparator.compare(p1, p2);
        }
        // reverses the sign without overflowing on Integer.MIN_VALUE
        return (!asendingOrder) ? -(outPut | (outPut >>> 1)) : outPut;
    }
}
