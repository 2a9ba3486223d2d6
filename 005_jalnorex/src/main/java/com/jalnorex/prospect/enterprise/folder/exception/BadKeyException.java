/*
 * Declares an exception with no state of its own: both constructors pass the message, and
 * optionally a cause, to WmNestedCheckedException.
 */
package com.jalnorex.prospect.enterprise.folder.exception;

import com.jalnorex.common.exception.WmNestedCheckedException;

public class BadKeyException extends WmNestedCheckedException
{
private static final long serialVersionUID = -8176983338274495736L;

public BadKeyException(String pStr)
{
	super(pStr);
}

public BadKeyException(String pStr, Throwable pException) {
	super(pStr, pException);
}

}
