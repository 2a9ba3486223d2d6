/*
 * Unchecked exception carrying a list of field error messages, which getMessage joins into one
 * text; callers can also read the list itself through getErrors.
 */
package com.jalnorex.prospect.web.reporting;

import java.util.ArrayList;

public class BadFieldsException  extends RuntimeException
{
  private static final long serialVersionUID = -773960818039213212L;
  ArrayList _errors;
    /**
      * Constructor for BadFieldsException.
      * @param errors the error messages
      */
     public BadFieldsException(ArrayList errors) {
         super("Bad fields");
         _errors = errors;
     }

     /* (non-Javadoc)
      * @see java.lang.Throwable#getMessage()
      */
     public String getMessage() {
       String ret=null;
        // With no errors the message is null, not "Bad fields"; otherwise each entry must be a
        // String and gets its own trailing newline, so two errors "a" and "b" give "a\nb\n".
        if (!_errors.isEmpty()) {
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < _errors.size(); i++) {
                buf.append((String)_errors.get(i));
                buf.append("\n");
            }
            ret =  buf.toString();
        }
        return ret;
     }

     public ArrayList getErrors(){
       return _errors;
     }
}
