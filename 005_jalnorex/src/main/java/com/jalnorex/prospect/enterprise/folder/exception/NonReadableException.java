/*
 * Thin subclass of WmNestedCheckedException whose two constructors only forward a message, or a
 * message plus an underlying cause, to the superclass.
 */
package com.jalnorex.prospect.enterprise.folder.exception;

import com.jalnorex.common.exception.WmNestedCheckedException;

public class NonReadableException extends WmNestedCheckedException
{
private static final long serialVersionUID = -1536536607744585905L;

public NonReadableException(String pStr) {
	super(pStr);
}


public NonReadableException(String pStr, Throwable pException) {
	super(pStr, pException);
}
    
}
