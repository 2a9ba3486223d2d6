/*
 * Signals an invalid aggregation with a fixed key and no arguments; its base is
 * LocalizedRuntimeException rather than WmDictionaryException.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.exception.LocalizedRuntimeException;

public class WmInvalidAggregationException extends LocalizedRuntimeException {

    private static final long serialVersionUID = -3859840824404190687L;

    public WmInvalidAggregationException() {
        super("dictionary.aggr.invalid");
    }
}
