/*
 * Reports an invalid field of an entity, choosing the message key by whether a calculation source
 * is known, and records the entity name on the exception.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;

public class WmInvalidFieldException extends WmDictionaryException {

    private static final long serialVersionUID = 2832214207235756310L;

    /**
     * With no calculation source, the nocalc key is used with only the entity name and field name.
     */
    public WmInvalidFieldException(WmEntity entity, String fieldName) {
        super("dictionary.field.invalid.nocalc", entity.entityName(), fieldName);
        setEntityName(entity.entityName());
    }

    public WmInvalidFieldException(WmEntity entity, String fieldName,
            final String calcSource) {
        super("dictionary.field.invalid", entity.entityName(), fieldName,
                calcSource);
        setEntityName(entity.entityName());
    }

    /**
     * Keeps the cause but, unlike the parse and calc exceptions, does not add the cause's message
     * to the arguments.
     */
    public WmInvalidFieldException(final Throwable ex, WmEntity entity,
            String fieldName, final String calcSource) {
        super(ex, "dictionary.field.invalid", entity.entityName(), fieldName,
                calcSource);
        setEntityName(entity.entityName());
    }
}
