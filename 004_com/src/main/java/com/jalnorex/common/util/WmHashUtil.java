package com.jalnorex.common.util;

/**
 * Static helpers that combine several objects into one hash code, with null elements counted as
 * zero.
 */
public final class WmHashUtil {


    /**
     * This method creates a hash code from the entire set of parametrs specified.
     * If this method is invoked multiple times, with the same set of parameters,
     * the same hash code is to be expected.
     */
    public static final int makeHashCode(Object ob1, Object ob2) {
        // Starting at 31 + h1 equals 31 * 1 + h1, so this gives the same result as the array
        // overload on {ob1, ob2}.
        int result = 31 + (ob1 == null ? 0 : ob1.hashCode());
        // Integer overflow wraps silently, which is harmless for a hash code.
        result = 31 * result + (ob2 == null ? 0 : ob2.hashCode());
        return result;
    }


    /**
     * This method creates a hash code from the entire set of parametrs specified.
     * If this method is invoked multiple times, with the same set of parameters,
     * the same hash code is to be expected.
     */
    public static final int makeHashCode(Object ob1, Object ob2, Object ob3) {
        int result = 31 + (ob1 == null ? 0 : ob1.hashCode());
        result = 31 * result + (ob2 == null ? 0 : ob2.hashCode());
        result = 31 * result + (ob3 == null ? 0 : ob3.hashCode());
        return result;
    }


    /**
     * This method creates a hash code from the entire set of parametrs specified.
     * If this method is invoked multiple times, with the same set of parameters,
     * the same hash code is to be expected.
     */
    public static final int makeHashCode(Object[] obarray) {
        // A null array hashes to 31, the same value as a one-element array holding null (31 * 1 +
        // 0). An empty array hashes to 1.
        if (obarray == null) {
            return 31;
        }

        // Seed 1 keeps this overload in step with the two- and three-argument forms. Argument
        // order changes the result.
        int result = 1;

        for (int i = 0; i < obarray.length; i++) {
            result = 31 * result + (obarray[i] == null ? 0 : obarray[i].hashCode());
        }

        return result;
    }

    /**
     * A hash code for a string that is compared with equalsIgnoreCase: each code point is folded as
     * equalsIgnoreCase folds it, whatever the default locale. A null string hashes to zero.
     */
    public static final int makeCaseInsensitiveHashCode(String s) {
        if (s == null) {
            return 0;
        }
        int result = 0;
        for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i))) {
            result = 31 * result + Character.toLowerCase(Character.toUpperCase(s.codePointAt(i)));
        }
        return result;
    }
}
