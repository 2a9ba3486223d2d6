/*
 * Reports a recursive calculation for the named field of the named entity; it takes plain strings,
 * so no entity object is needed to raise it.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;

public class WmRecursiveCalcException extends WmDictionaryException {

    private static final long serialVersionUID = 2628693793364078617L;

    public WmRecursiveCalcException(String entityName, String fieldName) {
        super("dictionary.recursive.calc", entityName, fieldName);
    }
}
