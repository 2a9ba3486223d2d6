/*
 * Reports an invalid name, passing the rejected name as the only argument of its message.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;

public class WmInvalidNameException extends WmDictionaryException {

    private static final long serialVersionUID = 2149266083031926780L;

    public WmInvalidNameException(String name) {
        super("dictionary.name.invalid", name);
    }
}
