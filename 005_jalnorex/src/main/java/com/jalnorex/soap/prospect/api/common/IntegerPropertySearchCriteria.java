/*
 * Holds one integer-property search filter: a numeric match type, the name of the property it
 * applies to and a nested IntegerSearchCriteria that carries the comparison itself. Fields start
 * at 0 and null until set.
 */
package com.jalnorex.soap.prospect.api.common;

public class IntegerPropertySearchCriteria {

    protected int matchType;
    protected String propertyName;
    protected IntegerSearchCriteria integerSearchCriteria;

    /**
     * The literal serializer needs this constructor: it creates an empty instance and fills it
     * through the setters in element order.
     */
    public IntegerPropertySearchCriteria() {
    }

    public IntegerPropertySearchCriteria(int matchType, String propertyName, IntegerSearchCriteria integerSearchCriteria) {
        this.matchType = matchType;
        this.propertyName = propertyName;
        this.integerSearchCriteria = integerSearchCriteria;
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

    public IntegerSearchCriteria getIntegerSearchCriteria() {
        return integerSearchCriteria;
    }

    public void setIntegerSearchCriteria(IntegerSearchCriteria integerSearchCriteria) {
        this.integerSearchCriteria = integerSearchCriteria;
    }
}
