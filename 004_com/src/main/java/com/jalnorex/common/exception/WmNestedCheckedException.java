/*
 * Base checked exception that keeps its root cause in its own field, apart from Throwable's cause
 * chain, and adds that cause's toString to the message. getBaseCause walks down through nested
 * instances of this class, and getBaseMessage reports the innermost message.
 */
package com.jalnorex.common.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

public abstract class WmNestedCheckedException extends Exception {

	private Throwable _rootCause;

	public WmNestedCheckedException(String pStr) {
		super(pStr);
	}

	public WmNestedCheckedException(String pStr, Throwable pException) {
		super(pStr);
		_rootCause = pException;
	}

	public Throwable getRootCause() {
		return _rootCause;
	}

	public String getMessage() {
		if (_rootCause == null) {
			return super.getMessage();
		}else{
			// With the message "Load failed" and a cause IOException("x"), this returns "Load
			// failed; nested exception is: \n\tjava.io.IOException: x".
			return new StringBuffer().append(super.getMessage())
				.append("; nested exception is: \n\t")
				.append(_rootCause.toString()).toString();
		}
	}

	public void printStrackTrace() {
		printStackTrace(System.err);
	}

	public void printStrackTrace(PrintStream pPrintStream) {
		if (_rootCause == null) {
			super.printStackTrace(pPrintStream);
		}else{
			// Prints this exception's toString line, then the root cause's full trace in place of
			// this exception's own frames.
			pPrintStream.println(this);
			_rootCause.printStackTrace(pPrintStream);
		}
	}

	public void printStrackTrace(PrintWriter pPrintWriter) {
		if(_rootCause==null){
			super.printStackTrace(pPrintWriter);
		}else{
			pPrintWriter.println(this);
			_rootCause.printStackTrace(pPrintWriter);
		}
	}

	/**
	 * Follows nested WmNestedCheckedExceptions down to the innermost cause.
	 */
	public Throwable getBaseCause(){
		if(_rootCause==null){
			return this;
		}else{
			// The walk stops at the first cause that is not of this class, even if that cause has
			// a cause of its own.
			if(_rootCause instanceof WmNestedCheckedException){
				return ((WmNestedCheckedException)_rootCause).getBaseCause();
			}else{
				return _rootCause;
			}
		}
	}
	
	public String getBaseMessage(){
		return getBaseCause().getMessage();
	}
}
