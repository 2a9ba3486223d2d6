/*
 * Reports an invalid filter on a relation of an entity, with the entity name and relation text as
 * message arguments.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;

public class WmInvalidFilterException extends WmDictionaryException {

    private static final long serialVersionUID = -1283164475520209950L;

    public WmInvalidFilterException(WmEntity entity, String relation) {
        super("dictionary.filter.invalid", entity.entityName(), relation);
    }
}
