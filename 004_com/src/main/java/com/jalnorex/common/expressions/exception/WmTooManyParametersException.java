/*
 * Reports a call with more parameters than the function accepts; the message names the function
 * but not how many were supplied.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;

public class WmTooManyParametersException extends WmDictionaryException {

    private static final long serialVersionUID = -7066684072267142016L;

    public WmTooManyParametersException(String function) {
        super("dictionary.function.too_many_parameters", function);
    }
}
