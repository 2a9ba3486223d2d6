/*
 * Reports a field missing from an entity, with the entity name and field name as message
 * arguments.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;

public class WmFieldNotFoundException extends WmDictionaryException {

    private static final long serialVersionUID = 6876033790728403460L;

    /**
     * Each constructor also hands the entity name to the inherited setEntityName, so it is kept on
     * the exception apart from the formatted arguments.
     */
    public WmFieldNotFoundException(WmEntity entity, String fieldName) {
        super("dictionary.field.notfound", entity.entityName(), fieldName);
        setEntityName(entity.entityName());
    }

    public WmFieldNotFoundException(String entityName, String fieldName) {
        super("dictionary.field.notfound", entityName, fieldName);
        setEntityName(entityName);
    }

    /**
     * Both names are taken from the WmField itself.
     */
    public WmFieldNotFoundException(WmField field) {
        super("dictionary.field.notfound", field.entityName(), field
                .fieldName());
        setEntityName(field.entityName());
    }
}
