/*
 * Plain bean of optional criteria, a user id and document group, category and type names, which
 * one WmFolder.getDocuments overload takes as its argument; setters store values without checks.
 */
package com.jalnorex.prospect.enterprise.folder.common.remote;

public class WmRemoteDocumentFilter {
    /**
     * Until a setter runs, the user id reads -99 and each name reads null.
     */
    private int _userId = -99;
    private String _documentGroupName = null;
    private String _documentCategoryName = null;
    private String _documentTypeName = null;
    /**
     * Default Constructor
     */
    public WmRemoteDocumentFilter(){
    }

    public int    getUserId() {
        return _userId;
    }
    public void   setUserId(int userId) {
        this._userId = userId;
    }

    public String getDocumentGroupName() {
        return _documentGroupName;
    }

    public void   setDocumentGroupName(String documentGroupName) {
        this._documentGroupName = documentGroupName;
    }

    public String getDocumentCategoryName() {
        return _documentCategoryName;
    }

    public void setDocumentCategoryName(String documentCategoryName) {
        this._documentCategoryName = documentCategoryName;
    }

    public String getDocumentTypeName() {
        return _documentTypeName;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this._documentTypeName = documentTypeName;
    }
}
