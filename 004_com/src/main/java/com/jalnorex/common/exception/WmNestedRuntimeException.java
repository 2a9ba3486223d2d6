/*
 * Runtime exception that keeps its root cause in its own field and adds that cause's toString to
 * getMessage. When a cause is set, the printStrackTrace methods print the cause's stack trace in
 * place of this exception's own frames.
 */
package com.jalnorex.common.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

public abstract class WmNestedRuntimeException extends RuntimeException {

	private Throwable _rootCause;

	public WmNestedRuntimeException(String pStr) {
		super(pStr);
	}

	/**
	 * The cause is stored only in this field and not passed to super, so getCause stays null
	 * unless initCause is called.
	 */
	public WmNestedRuntimeException(String pStr, Throwable pException) {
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
			return new StringBuffer().append(super.getMessage())
				.append("; nested exception is: \n\t")
				.append(_rootCause.toString()).toString();
		}
	}

	public void printStrackTrace() {
		printStackTrace(System.err);
	}

	public void printStrackTrace(PrintStream pPrintStream) {
		if(_rootCause==null){
			super.printStackTrace(pPrintStream);
		}else{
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
}
