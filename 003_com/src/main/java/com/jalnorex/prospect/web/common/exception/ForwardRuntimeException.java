/*
 * Unchecked exception carrying a message or cause, a string parameter array and a Struts
 * ActionForward that can be attached after construction.
 */
package com.jalnorex.prospect.web.common.exception;

import org.apache.struts.action.ActionForward;

public class ForwardRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 5481564681616379604L;

    /**
     * Starts empty, so getParameterList returns an array unless the parameter constructor is
     * passed null.
     */
    private String[] _parameterList = new String [0];
    /**
     * Stays null until setActionForward is called.
     */
    private ActionForward actionForward;

    public ForwardRuntimeException() {
        super();
    }

    public ForwardRuntimeException(String errorMessage) {
        super(errorMessage);
    }

    public ForwardRuntimeException(String errorMessage, String[] parameterList) {
        super(errorMessage);
        // Kept as given, not copied, so later changes by the caller show through getParameterList.
        _parameterList = parameterList;
    }

    public ForwardRuntimeException(Throwable cause) {
        super(cause);
    }

    public ForwardRuntimeException(String logMessage, Throwable cause) {
        super(logMessage, cause);
    }

    public String getLogMessage() {
        // With only a cause given, this is the cause's toString.
        return getMessage();
    }

    /**
     * Return the list of parameters stashed with the exception
     */
    public String[] getParameterList() {
        return _parameterList;
    }

	public ActionForward getActionForward() {
		return actionForward;
	}

	public void setActionForward(ActionForward actionForward) {
		this.actionForward = actionForward;
	}
}
