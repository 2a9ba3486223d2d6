/*
 * Adds no fields or logic; each constructor forwards its message, and in the two-argument form the
 * wrapped cause, to WmNestedCheckedException.
 */
package com.jalnorex.prospect.enterprise.folder.exception;

import com.jalnorex.common.exception.WmNestedCheckedException;

public class NoSuchNodeException extends WmNestedCheckedException
{
private static final long serialVersionUID = -1093240894321282379L;

public NoSuchNodeException(String pStr)
{
	super(pStr);
}

public NoSuchNodeException(String pStr, Throwable pException) {
	super(pStr, pException);
}
    
}
