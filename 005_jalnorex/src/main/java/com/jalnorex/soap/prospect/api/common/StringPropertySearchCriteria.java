/*
 * Holds one string-property search filter: a numeric match type, the name of the property to match
 * and a nested StringSearchCriteria with the string comparison. It has the same shape as
 * IntegerPropertySearchCriteria, and its fields start at 0 and null until a setter or the full
 * constructor assigns them.
 */
package com.jalnorex.soap.prospect.api.common;

public class StringPropertySearchCriteria {

    protected int matchType;
    protected String propertyName;
    protected StringSearchCriteria stringSearchCriteria;

    public StringPropertySearchCriteria() {
    }

    public StringPropertySearchCriteria(int matchType, String propertyName, StringSearchCriteria stringSearchCriteria) {
        this.matchType = matchType;
        this.propertyName = propertyName;
        this.stringSearchCriteria = stringSearchCriteria;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public StringSearchCriteria getStringSearchCriteria() {
        return stringSearchCriteria;
    }

    public void setStringSearchCriteria(StringSearchCriteria stringSearchCriteria) {
        this.stringSearchCriteria = stringSearchCriteria;
    }
}
