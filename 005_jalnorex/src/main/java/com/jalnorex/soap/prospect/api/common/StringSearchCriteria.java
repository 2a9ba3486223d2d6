/*
 * Holds a match type code and the string to match as a plain bean, which
 * StringSearchCriteria_LiteralSerializer fills through its setters and reads through its getters.
 */
package com.jalnorex.soap.prospect.api.common;

public class StringSearchCriteria {
    protected int matchType;
    protected java.lang.String matchStringValue;

    /**
     * Leaves matchType at 0 and matchStringValue null until the setters run.
     */
    public StringSearchCriteria() {}

    public StringSearchCriteria(int matchType, java.lang.String matchStringValue) {
        this.matchType = matchType;
        this.matchStringValue = matchStringValue;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public java.lang.String getMatchStringValue() {
        return matchStringValue;
    }

    public void setMatchStringValue(java.lang.String matchStringValue) {
        this.matchStringValue = matchStringValue;
    }
}
