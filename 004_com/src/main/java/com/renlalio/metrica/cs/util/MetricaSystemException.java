package com.renlalio.metrica.cs.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * MetricaSystemException class. Instances of this class are thrown
 * by the Metrica classes to indicate Metrica SystemException
 * conditions.
 *
 */
public class MetricaSystemException extends RuntimeException {
    
    /**
     * Constructs a MetricaSystemException with the specified detail message.
     * @param msg The detail message
     */
    public MetricaSystemException(String msg) {
        super(msg);
    }

    private static final long serialVersionUID = -6754717069258666659L;

    /**
     * Another exception is the cause of this MetricaSystemException.
     */
    private Throwable exception = null;
        
    /**
     * Constructs a MetricaSystemException with the specified exception.
     *
     * @param e The exception which is the cause of the
     *  MetricaSystemException.
     */
    public MetricaSystemException(Throwable e) {
        // No detail message is set here, so getMessage falls back to the cause's message.
        this.exception = e;
    }
    
    /**
     * Constructs a MetricaSystemException with the specified exception and
     * detail message.
     *
     * @param msg The detail message.
     * @param e   The exception which is the cause of the
     *  MetricaSystemException.
     */
    public MetricaSystemException(String msg, Throwable e) {
        super(msg);
        this.exception = e;
    }

    /**
     * Returns the detail message of the exception, including the detail
     * message of the embedded exception, if there is one.
     * @return The detail message of the exception.
     */
    public String getMessage() {
        // With both a message and a cause, the result reads "msg [CAUSE : cause.toString()]".
        String msg = super.getMessage();
        
        if (this.exception != null) {
            // A message of null with a cause present returns the cause's own message unchanged.
            if (msg == null) {
                msg = exception.getMessage();
            } else {
                msg += " [CAUSE : " + this.exception + "]";
            }
        }
        return msg;
    }
    
    /**
     * Returns the exception which is the cause of this
     * MetricaSystemException, null if none.
     *
     * @return The cause of this exception, or null if does not have any cause.
     */
    public Throwable getException() {
        return this.exception;
    }
   
    /**
     * Overrides printStackTrace so that the trace for the embedded exception
     * is also printed out to std error.
     */
    public void printStackTrace() {
        // Locking the stream keeps this trace and the cause's trace from interleaving with other
        // threads' output.
        synchronized(System.err) {
            super.printStackTrace();
            if (this.exception != null) {
                // The cause is bracketed so its trace is set apart from this exception's trace.
                System.err.print("[CAUSED BY ");
                this.exception.printStackTrace();
                System.err.println("]");
            }
        }
    }
    
    /**
     * Overrides printStackTrace so that the trace for the embedded exception
     * is also printed out to the print stream.
     * @param s the print strem used to output the exception trace.
     */
    public void printStackTrace(PrintStream s) {
        // Same locking as the no-argument form, applied to the caller's stream.
        synchronized(s) {
            super.printStackTrace(s);
            if (this.exception != null) {
                s.print("[CAUSED BY ");
                this.exception.printStackTrace(s);
                s.println("]");
            }
        }
    }
        
    /**
     * Overrides printStackTrace so that the trace for the embedded exception
     * is also printed out to the writer.
     * @param s the writer used to output the exception trace.
     */
    public void printStackTrace(PrintWriter s) {
        // Same locking as the no-argument form, applied to the caller's writer.
        synchronized(s) {
            super.printStackTrace(s);
            if (this.exception != null) {
                s.print("[CAUSED BY ");
                this.exception.printStackTrace(s);
                s.println("]");
            }
        }
    }
}
