/*
 * Integer comparison criterion: an operator code (integerMatchType) and an operand
 * (matchIntegerValue), on top of the inherited positive or negative match type. Neither setter
 * checks its value, so validate is the only place an out-of-range operator is caught.
 */
package com.jalnorex.prospect.api.common;

import com.jalnorex.common.util.LocalizedMessage;

public class IntegerSearchCriteria extends SearchCriteria {

    private static final long serialVersionUID = 4251828076685297913L;

    public static final int MATCH_EQUAL = 0;                // ==
    public static final int MATCH_LESS = 1;                 // <
    public static final int MATCH_GREATER = 2;              // >
    public static final int MATCH_LESS_OR_EQUAL = 3;        // <=
    public static final int MATCH_GREATER_OR_EQUAL = 4;     // >=
    
    /**
     * Defaults to 0, which is MATCH_EQUAL.
     */
    private int integerMatchType;       // one of the match options above
    private int matchIntegerValue;      // the value to match upon
    
    //constructor
    public IntegerSearchCriteria() {}
    
    public int getIntegerMatchType() {
        return integerMatchType;
    }
    
    public void setIntegerMatchType(int integerMatchType) {
        this.integerMatchType = integerMatchType;
    }

    public int getMatchIntegerValue() {
        return matchIntegerValue;
    }

    public void setMatchIntegerValue(int matchIntegerValue) {
        this.matchIntegerValue = matchIntegerValue;
    }

    /**
     * Indicates if the integer match type is valid.
     */
    public LocalizedMessage validate() {
        // The operator is checked only when the inherited check passed, so at most one message
        // comes back. For example, integerMatchType 5 with matchType 1 yields
        // ndk.search.integer.invalid_match_type.
        LocalizedMessage result = super.validate();
        if ((result == null) && !IntegerSearchCriteria.isValidIntegerMatchType(integerMatchType)) {
            result = new LocalizedMessage("ndk.search.integer.invalid_match_type"); 
        }
        return result;
    }
    
    /**
     * Accepts exactly the five codes 0 to 4.
     */
    protected static boolean isValidIntegerMatchType(int integerMatchType) {
        switch (integerMatchType) {
        case MATCH_EQUAL:
        case MATCH_LESS:
        case MATCH_GREATER:
        case MATCH_LESS_OR_EQUAL:
        case MATCH_GREATER_OR_EQUAL:
            return true;
        default:
            return false; 
        }
    }
}
