/*
 * Reports a calculation source that failed for an entity, and records the entity name on the
 * exception as well as in the message.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;

public class WmInvalidCalcException extends WmDictionaryException {

    private static final long serialVersionUID = -8353866817166747099L;

    public WmInvalidCalcException(WmEntity entity, final String calcSource) {
        super("dictionary.calc.invalid", entity.entityName(), calcSource);
        setEntityName(entity.entityName());
    }

    /**
     * Keeps the cause and uses the extended key, whose third argument is the cause's own message;
     * a null cause throws NullPointerException here.
     */
    public WmInvalidCalcException(final Throwable ex, WmEntity entity,
            final String calcSource) {
        super(ex, "dictionary.calc.invalid.ex", entity.entityName(), calcSource,
                ex.getMessage());
        setEntityName(entity.entityName());
    }

    /**
     * Same as the constructor above, except that the caller supplies the third message argument in
     * place of the cause's message.
     */
    public WmInvalidCalcException(final Throwable ex, WmEntity entity,
            final String calcSource, final String message) {
        super(ex, "dictionary.calc.invalid.ex", entity.entityName(), calcSource,
                message);
        setEntityName(entity.entityName());
    }
}
