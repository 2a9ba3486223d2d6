/*
 * Holds a match type and an array of string criteria for document types. The serializer above
 * reads it as documentTypeCriteria through the registry serializer for this type.
 */
package com.jalnorex.soap.prospect.api.document;

import com.jalnorex.soap.prospect.api.common.StringSearchCriteria;

public class DocumentTypeSearchCriteria {
    protected int matchType;
    protected StringSearchCriteria[] documentTypes;

    public DocumentTypeSearchCriteria() {
    }

    /**
     * Keeps the array reference passed in without copying, and getDocumentTypes returns that same
     * reference.
     */
    public DocumentTypeSearchCriteria(int matchType,
        StringSearchCriteria[] documentTypes) {
        this.matchType = matchType;
        this.documentTypes = documentTypes;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public StringSearchCriteria[] getDocumentTypes() {
        return documentTypes;
    }

    public void setDocumentTypes(StringSearchCriteria[] documentTypes) {
        this.documentTypes = documentTypes;
    }
}
