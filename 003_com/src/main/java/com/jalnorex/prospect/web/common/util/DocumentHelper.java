package com.jalnorex.prospect.web.common.util;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;

import java.util.Iterator;

/**
 * Checks on the documents of the folder tree.
 */
public class DocumentHelper {

   /** The document type of report templates. */
   private static final String REPORT_TEMPLATE = "Report Template";

   private DocumentHelper() {
   }

   /**
    * A report template that a TechPack installed is read-only: it is a "Report Template"
    * document that no user owns (it has no "owner" property), unlike the templates users save.
    */
   public static boolean isReadOnlyTechpackDefinedTemplate(WmDocument doc) throws LocalizedException {
      // A missing owner property defaults to "", so an absent owner and an empty owner both count
      // as no owner. A null document is never read-only.
      return doc != null && REPORT_TEMPLATE.equals(doc.getType())
         && doc.getProperties().getProperty("owner", "").length() == 0;
   }

   /**
    * Whether the report template named name in folder is a read-only TechPack template; false
    * when the folder holds no template of that name.
    */
   public static boolean isReadOnlyTechpackDefinedTemplate(String name, WmFolder folder)
      throws LocalizedException {
      // Names are compared exactly, with case, and the first template of the name decides.
      for (Iterator it = folder.getDocuments(REPORT_TEMPLATE).iterator(); it.hasNext();) {
         WmDocument doc = (WmDocument) it.next();
         if (doc.getName().equals(name)) {
            return isReadOnlyTechpackDefinedTemplate(doc);
         }
      }
      return false;
   }
}
