/*
 * Reports that an entity in an expression differs from the one required, with the expected
 * entity's name first and the actual entity's name last in the message arguments.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;

public class WmEntityMismatchException extends WmDictionaryException {

    private static final long serialVersionUID = -4118943285256865975L;

    public WmEntityMismatchException(WmEntity expected, WmEntity actual) {
        super("dictionary.entity.mismatch", expected.entityName(),
                actual.entityName());
    }

    public WmEntityMismatchException(WmEntity expected, WmEntity actual,
            String field) {
        // The arguments are ordered expected entity, field, actual entity, the same order the
        // WmField constructor below uses, so both share one message key.
        super("dictionary.entity.field.mismatch", expected.entityName(), field,
                actual.entityName());
    }

    public WmEntityMismatchException(WmField field, WmEntity actual) {
        // The expected entity's name comes from the field itself.
        super("dictionary.entity.field.mismatch", field.entityName(),
                field.fieldName(), actual.entityName());
    }
}
