/*
 * Reports a call with fewer parameters than the function needs, naming only the function;
 * aggregation analysis raises it when two arguments are not present.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;

public class WmTooFewParametersException extends WmDictionaryException {

    private static final long serialVersionUID = -1980926567538948494L;

    public WmTooFewParametersException(String function) {
        super("dictionary.function.too_few_parameters", function);
    }
}
