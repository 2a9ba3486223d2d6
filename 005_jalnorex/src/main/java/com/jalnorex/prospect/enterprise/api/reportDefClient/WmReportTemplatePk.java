package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;

/**
 * The key of a report template: a document of type "Report Template", edited like a report.
 */
public class WmReportTemplatePk extends WmDocumentForeignKey
{
   private static final long serialVersionUID = 2219071870420446117L;

   public WmReportTemplatePk()
   {
      // Id 0 marks a key that has not yet been assigned an id.
      super( 0, "Report Template" );
   }

   /**
    * Only the "Report Template" document type is accepted.
    *
    * @param documentType document type
    */
   public void setDocumentType( String documentType )
   {
      // Any other value, null included, is refused, so this setter can never move the key to
      // another document type.
      if ( "Report Template".equals( documentType ) )
         super.setDocumentType( documentType );
      else
         throw new IllegalArgumentException();
   }
}
