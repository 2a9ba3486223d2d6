/*
 * Reports that a relation name could not be found on an entity, with the entity name and relation
 * text as message arguments.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;

public class WmRelationNotFoundException extends WmDictionaryException {

    private static final long serialVersionUID = 8694517841644330644L;

    public WmRelationNotFoundException(WmEntity entity, String relation) {
        super("dictionary.relation.not_found", entity.entityName(), relation);
    }
}
