/*
 * Reports a missing entity; every constructor but the no-argument one leads into the (String,
 * boolean) form, which picks one of two message keys.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;

public class WmEntityNotFoundException extends WmDictionaryException {

    private static final long serialVersionUID = -6025154453387452584L;

    public WmEntityNotFoundException() {
        super("dictionary.entity.noentity");
    }

    /**
     * Defaults to the non-enterprise message.
     */
    public WmEntityNotFoundException(String entityName) {
        this(entityName, false);
    }

    public WmEntityNotFoundException(WmEntity entity) {
        this(entity.entityName(), false);
    }

    /**
     * True selects the enterprise-specific key and false the general one; both take the entity
     * name as their only argument.
     */
    public WmEntityNotFoundException(String entityName, boolean isEnterprise) {
        super(isEnterprise ? "dictionary.entity.notfound.enterprise" :
            "dictionary.entity.notfound", entityName);
    }

    public WmEntityNotFoundException(WmEntity entity, boolean isEnterprise) {
        this(entity.entityName(), isEnterprise);
    }
}
