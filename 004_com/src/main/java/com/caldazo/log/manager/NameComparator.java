package com.caldazo.log.manager;

import java.util.Comparator;

/**
 * Orders logger names so that a longer, more specific name comes before the names that prefix
 * it: "@.db.Pool" before "@.db" before "@". Names of equal length are in alphabetical order.
 */
class NameComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        String n1 = (String) o1;
        String n2 = (String) o2;
        if (n1.length() != n2.length()) {
            // Lengths are never negative, so this cannot overflow. A longer name gives a negative
            // result and sorts first.
            return n2.length() - n1.length();
        }
        return n1.compareTo(n2);
    }
}
