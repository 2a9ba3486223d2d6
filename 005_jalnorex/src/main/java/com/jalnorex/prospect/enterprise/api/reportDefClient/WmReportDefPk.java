/*
 * A document foreign key fixed to the "Report" document type: both constructors pass that type to
 * the superclass, and the no-argument one uses id 0.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;

public class WmReportDefPk extends WmDocumentForeignKey
{
   private static final long serialVersionUID = -7690320362065010825L;

   public WmReportDefPk()
   {
      super( 0, "Report" );
   }

   public WmReportDefPk( int id )
   {
      super( id, "Report" );
   }

   /**
    * Only the "Report" document type is accepted.
    *
    * @param documentType document type
    */
   public void setDocumentType( String documentType )
   {
      // Any other type, including null, throws IllegalArgumentException before the superclass is
      // updated.
      if ( "Report".equals( documentType ) )
         super.setDocumentType( documentType );
      else
         throw new IllegalArgumentException();
   }

}
