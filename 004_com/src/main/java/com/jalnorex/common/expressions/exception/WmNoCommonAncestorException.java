/*
 * Reports that two entities, named as from and to, share no common ancestor; both names go into
 * the message in that order.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;

public class WmNoCommonAncestorException extends WmDictionaryException {

    private static final long serialVersionUID = -2882160753173698398L;

    public WmNoCommonAncestorException(String from, String to) {
        super("dictionary.entity.no_common_ancestor", from, to);
    }
}
