/*
 * Reports that a calculation source could not be parsed for an entity; each constructor records
 * the entity name both in the message and on the exception.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;

public class WmParseFailedException extends WmDictionaryException {

    private static final long serialVersionUID = 2436224209472791216L;

    public WmParseFailedException(WmEntity entity, String calcSource) {
        super("dictionary.parse.failed", entity.entityName(), calcSource);
        setEntityName(entity.entityName());
    }

    /**
     * With a cause, the extended key takes the cause's message as its third argument; a null cause
     * throws NullPointerException.
     */
    public WmParseFailedException(final Throwable ex, WmEntity entity,
            final String calcSource) {
        super(ex, "dictionary.parse.failed.ex", entity.entityName(), calcSource,
                ex.getMessage());
        setEntityName(entity.entityName());
    }

    /**
     * Lets the caller replace the cause's message with its own text as the third argument.
     */
    public WmParseFailedException(final Throwable ex, WmEntity entity,
            final String calcSource, final String message) {
        super(ex, "dictionary.parse.failed.ex", entity.entityName(), calcSource,
                message);
        setEntityName(entity.entityName());
    }
}
