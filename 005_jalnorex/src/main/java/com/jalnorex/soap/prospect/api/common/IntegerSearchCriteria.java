/*
 * Holds a plain integer comparison: a match type, an integer match type and the integer value to
 * compare against, all primitive ints that default to 0. It is the nested value inside
 * IntegerPropertySearchCriteria, and its serializer fills it through the setters.
 */
package com.jalnorex.soap.prospect.api.common;

public class IntegerSearchCriteria {

    protected int matchType;
    protected int integerMatchType;
    protected int matchIntegerValue;

    public IntegerSearchCriteria() {
    }

    public IntegerSearchCriteria(int matchType, int integerMatchType, int matchIntegerValue) {
        this.matchType = matchType;
        this.integerMatchType = integerMatchType;
        this.matchIntegerValue = matchIntegerValue;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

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
}
