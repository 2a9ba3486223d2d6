package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.WmNestedCheckedException;

/**
 * This exception indicates that a report definition operation failed.
 */
public class WmReportDefException extends WmNestedCheckedException
{
   /**
    * Serialized form identifier; changing it makes previously serialized instances of this
    * exception unreadable.
    */
   private static final long serialVersionUID = 4729181973121577146L;

   /**
    * Creates a new WmReportDefException with the message
    *
    * @param msg the exception message
    */
   public WmReportDefException( String msg )
   {
      // Has no nested cause, so callers see only the message.
      super( msg );
   }

   /**
    * Creates a new WmReportDefException with the message and nested
    * exception
    *
    * @param msg the exception message
    * @param ex the nested exception
    */
   public WmReportDefException( String msg, Throwable ex )
   {
      // Keeps the original failure as the cause so its stack trace travels with this exception.
      super( msg, ex );
   }

}
