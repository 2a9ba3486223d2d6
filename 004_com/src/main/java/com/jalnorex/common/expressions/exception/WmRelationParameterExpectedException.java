/*
 * Reports that a function needed a relation at a given parameter position; the position is a
 * string, such as "1" for the first argument.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;

public class WmRelationParameterExpectedException extends WmDictionaryException {

    private static final long serialVersionUID = 7492677858460698505L;

    public WmRelationParameterExpectedException(String function, String position) {
        super("dictionary.function.relation.expected", function, position);
    }
}
