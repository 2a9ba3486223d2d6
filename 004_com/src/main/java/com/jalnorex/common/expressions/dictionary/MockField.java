package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.WmEntity;

/**
 * Field in the MockDictionary. Holds the calculation source and enclosing
 * entity for the field.
 * 
 * 
 */
class MockField {

    /**
     * The entity that was current when mockField was called.
     */
    public WmEntity entity;

    public String fieldName;

    /**
     * The calculation source, later used to build a WmUDCField.
     */
    public String fieldCalc;

    /**
     * Create a MockField
     * 
     * @param e
     * @param name
     * @param calc
     */
    public MockField(final WmEntity e, final String name, final String calc) {
        this.entity = e;
        this.fieldName = name;
        this.fieldCalc = calc;
    }

}
