package com.jalnorex.prospect.common.exception;

/**
 * An internal error: the program was asked for something its own state does not allow,
 * such as a busy hour translation without a cluster entity.
 */
public class ProspectInternalException
	extends ProspectException
{
    private static final long serialVersionUID = -4672530871305428516L;

    /**
     * Takes a resource key, not message text, as its base class does.
     */
    public ProspectInternalException(String key) {
        super( key );
    }
}
