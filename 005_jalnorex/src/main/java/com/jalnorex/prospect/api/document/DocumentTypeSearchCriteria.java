/*
 * A search filter on document types whose validate method passes only when the parent checks pass
 * and at least one listed type is recognized as valid.
 */
package com.jalnorex.prospect.api.document;

import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.api.common.SearchCriteria;
import com.jalnorex.prospect.api.common.StringSearchCriteria;

/**
 * Search criteria related to document types.
 */
public class DocumentTypeSearchCriteria extends SearchCriteria {
  private static final long serialVersionUID = 8823130781877276402L;
  
  /**
   * @return the documentTypes
   */
  public StringSearchCriteria[] getDocumentTypes() {
    return documentTypes;
  }
  
  /**
   * @param documentTypes the documentTypes to set
   */
  public void setDocumentTypes(StringSearchCriteria[] documentTypes) {
    this.documentTypes = documentTypes;
  }
  
  /**
   * The parent's result comes first. After that, a null or empty array gives the empty-types
   * message, and otherwise the first entry whose match string DocumentTypes rejects gives a
   * message naming that value. Null means every check passed.
   */
  public LocalizedMessage validate() {
    LocalizedMessage result = super.validate();
    if (result != null) {
      return result;
    }
    
    if (documentTypes != null && documentTypes.length != 0) {
      for (int i = 0; i < documentTypes.length; i++) {
        if (!DocumentTypes.isValidDocumentType(documentTypes[i].getMatchStringValue())) {
          return new LocalizedMessage("ndk.search.invalid_document_types", documentTypes[i].getMatchStringValue());
        }
      }
    } else {
      return new LocalizedMessage("ndk.search.empty_document_types");
    }
    
    return result;
  }
  
  /**
   * Each entry's match string is checked as a document type name by validate.
   */
  private StringSearchCriteria[] documentTypes;
}
