/*
 * Signals that a dictionary name was expected to resolve to an attribute or relation; the
 * no-argument form uses a separate key with no message arguments.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;

public class WmAttributeOrRelationExpectedException extends WmDictionaryException {

    private static final long serialVersionUID = 7033861810323859403L;

    public WmAttributeOrRelationExpectedException() {
        super("dictionary.attribute.expected_0");
    }

    /**
     * Passes the entity's name and then the offending name as message arguments; a null entity
     * throws NullPointerException while the arguments are built.
     */
    public WmAttributeOrRelationExpectedException(WmEntity entity, String name) {
        super("dictionary.attribute.expected", entity.entityName(), name);
    }
}
