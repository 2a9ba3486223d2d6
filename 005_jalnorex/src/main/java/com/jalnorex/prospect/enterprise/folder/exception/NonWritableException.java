/*
 * Holds nothing beyond what WmNestedCheckedException keeps; callers give a message and may attach
 * the causing Throwable through the second constructor.
 */
package com.jalnorex.prospect.enterprise.folder.exception;

import com.jalnorex.common.exception.WmNestedCheckedException;

public class NonWritableException extends WmNestedCheckedException
{
private static final long serialVersionUID = 8321650785059133638L;

public NonWritableException(String pStr) {
	super(pStr);
}

public NonWritableException(String pStr, Throwable pException) {
	super(pStr, pException);
}

}
