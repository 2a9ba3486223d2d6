package com.jalnorex.prospect.common.exception;

import com.jalnorex.common.exception.LocalizedException;

/**
 * Base of the checked Prospect exceptions; the message is the localized resource of a key.
 */
public class ProspectException
	extends LocalizedException
{
    /**
     * Fixed so that serialized instances stay readable across builds of this class.
     */
    private static final long serialVersionUID = 2390262155718532563L;

    public ProspectException(String key) {
        super( key );
    }
}
