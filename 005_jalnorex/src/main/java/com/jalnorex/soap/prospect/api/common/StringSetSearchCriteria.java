package com.jalnorex.soap.prospect.api.common;

/**
 * Plain data holder for a match type code and the set of strings to match against.
 */
public class StringSetSearchCriteria {
    /**
     * The match type is a plain int code and is not checked here.
     */
    protected int matchType;
    /**
     * The array is stored and returned by reference, so later changes through either side show
     * through; it may be null or empty.
     */
    protected String[] matchValues;

    public StringSetSearchCriteria() {
    }

    public StringSetSearchCriteria(int matchType, String[] matchValues) {
        this.matchType = matchType;
        this.matchValues = matchValues;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String[] getMatchValues() {
        return matchValues;
    }

    public void setMatchValues(String[] matchValues) {
        this.matchValues = matchValues;
    }
}
