package com.jalnorex.prospect.enterprise.api.ejb.services.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportTemplatePk;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;

import java.rmi.RemoteException;

/**
 * The session object for the report definition services, as the web tier looks it up: the
 * report definition session of the reportDefClient API, with the report templates (report
 * definitions kept as "Report Template" documents) and the renaming of both.
 */
public interface WmReportDefinitionSession
      extends com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefinitionSession
{
   /**
    * Whether a document of the type ("Report", "Report Template") has the name, in any folder.
    */
   boolean documentMatchingNameAndTypeExists(String aName, String aDocumentType) throws LocalizedException, RemoteException;

   /**
    * Whether a report template of the name is in the folder.
    */
   boolean isReportTemplateNameExists(String aTemplateName, int aFolderId) throws LocalizedException, RemoteException;

   /**
    * The key of the report template of the name in the folder, null when there is none.
    */
   WmReportTemplatePk getReportTemplatePrimaryKey(String aTemplateName, int aFolderId) throws LocalizedException, RemoteException;

   /**
    * Builds the key for a template id, for callers that hold only the id; getReportTemplate and
    * deleteReportTemplate take the key.
    */
   WmReportTemplatePk createReportTemplatePrimaryKey(int aTemplateId) throws LocalizedException, RemoteException;

   /**
    * The template comes back as a report definition value, the same type that createRepTempl and
    * updateReportTemplate take.
    */
   WmReportDefValue getReportTemplate(WmReportTemplatePk aTemplatePk) throws LocalizedException, RemoteException;

   /**
    * Saves a new report template.
    * @return the key of its document
    */
   WmDocumentForeignKey createRepTempl(WmReportDefValue aValue) throws LocalizedException, RemoteException;

   /**
    * Saves the report template of the value's key.
    * @return the key of its document
    */
   WmDocumentForeignKey updateReportTemplate(WmReportDefValue aValue) throws LocalizedException, RemoteException;

   /**
    * Deletes the report template of the key.
    */
   void deleteReportTemplate(WmReportTemplatePk aTemplatePk) throws LocalizedException, RemoteException;

   /**
    * Renames the report definition of the document id.
    */
   void renameReportDefinition(int aDocumentId, String aNewName) throws LocalizedException, RemoteException;

   /**
    * Renames the report template of the document id.
    */
   void renameReportTemplate(int aDocumentId, String aNewName) throws LocalizedException, RemoteException;
}
