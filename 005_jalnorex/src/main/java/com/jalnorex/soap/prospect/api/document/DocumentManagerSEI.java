/*
 * Declares the remote document and folder operations a client can call through the endpoint that
 * DocumentManager hands out. Documents and folders are addressed by DocumentId, permissions use
 * user and group types from the security package, and collections travel as the array wrapper
 * types such as DocumentArray and DocumentIdArray. Every operation declares RemoteException, and
 * each but one also declares LocalizedException as its application fault.
 */
package com.jalnorex.soap.prospect.api.document;

import com.jalnorex.soap.common.exception.LocalizedException;
import com.jalnorex.soap.prospect.api.security.GroupId;
import com.jalnorex.soap.prospect.api.security.GroupPermission;
import com.jalnorex.soap.prospect.api.security.UserId;
import com.jalnorex.soap.prospect.api.security.UserPermission;

/**
 * Extending java.rmi.Remote is what obliges every method below to declare java.rmi.RemoteException
 * under the JAX-RPC endpoint rules.
 */
public interface DocumentManagerSEI extends java.rmi.Remote {
    public void createFolder(Folder folder) throws LocalizedException, java.rmi.RemoteException;
    /**
     * Takes the search criteria together with a starting folder and three boolean flags, all sent
     * in a single call.
     */
    public DocumentArray findDocuments(DocumentSearchCriteria documentSearchCriteria, DocumentId parentFolderId, boolean includeSubFolders, boolean includeArchivedVersions, boolean includeDeletedDocuments) throws LocalizedException, java.rmi.RemoteException;
    public GroupPermission getDocumentDefaultGroupPermission(DocumentId documentId) throws LocalizedException, java.rmi.RemoteException;
    /**
     * The two booleans let one call return the Document with or without its extra parts instead of
     * needing separate property and form calls.
     */
    public Document getDocumentDetails(DocumentId documentId, boolean includeProperties, boolean includeDownloadForm) throws LocalizedException, java.rmi.RemoteException;
    public DocumentDownloadHttpForm getDocumentDownloadForm(DocumentId documentId) throws LocalizedException, java.rmi.RemoteException;
    public GroupPermissionArray getDocumentGroupAccessControlList(DocumentId documentId) throws LocalizedException, java.rmi.RemoteException;
    public UserId getDocumentOwner(DocumentId documentId) throws LocalizedException, java.rmi.RemoteException;
    public DocumentPropertyArray getDocumentProperties(DocumentId documentId) throws LocalizedException, java.rmi.RemoteException;
    public DocumentUploadHttpForm getDocumentUploadForm() throws LocalizedException, java.rmi.RemoteException;
    public UserPermissionArray getDocumentUserAccessControlList(DocumentId documentId) throws LocalizedException, java.rmi.RemoteException;
    public DocumentArray getFolderContents(DocumentId folderId) throws LocalizedException, java.rmi.RemoteException;
    public Folder getFolderDetails(DocumentId folderId, boolean includeContents, boolean includeDownloadForms) throws LocalizedException, java.rmi.RemoteException;
    /**
     * The only operation that does not declare LocalizedException, so any failure reaches the
     * caller solely as RemoteException.
     */
    public java.lang.String getPathSeparator() throws java.rmi.RemoteException;
    public Folder getPrivateRoot() throws LocalizedException, java.rmi.RemoteException;
    public Folder getPublicRoot() throws LocalizedException, java.rmi.RemoteException;
    public Folder getRoot() throws LocalizedException, java.rmi.RemoteException;
    public Folder getUserRoot(UserId userId) throws LocalizedException, java.rmi.RemoteException;
    public void move(DocumentId currentLocation, DocumentId newParentFolderLocation) throws LocalizedException, java.rmi.RemoteException;
    /**
     * Returns a boolean for a single removal, whereas the batch form below returns a
     * DocumentIdArray.
     */
    public boolean remove(DocumentId documentId) throws LocalizedException, java.rmi.RemoteException;
    public void removeDocumentGroupPermission(DocumentId documentId, GroupId groupId) throws LocalizedException, java.rmi.RemoteException;
    public void removeDocumentProperty(DocumentId documentId, java.lang.String name) throws LocalizedException, java.rmi.RemoteException;
    public void removeDocumentUserPermission(DocumentId documentId, UserId userId) throws LocalizedException, java.rmi.RemoteException;
    /**
     * Accepts and returns the DocumentIdArray wrapper rather than a bare Java array, matching the
     * literal array type that DocumentIdArray_LiteralSerializer reads and writes.
     */
    public DocumentIdArray removeDocuments(DocumentIdArray documentIdArray) throws LocalizedException, java.rmi.RemoteException;
    public void setDocumentDefaultGroupPermission(DocumentId documentId, GroupPermission groupPermission) throws LocalizedException, java.rmi.RemoteException;
    public void setDocumentGroupPermission(DocumentId documentId, GroupPermission groupPermission) throws LocalizedException, java.rmi.RemoteException;
    public void setDocumentOwner(DocumentId documentId, UserId ownerId) throws LocalizedException, java.rmi.RemoteException;
    public void setDocumentProperty(DocumentId documentId, DocumentProperty documentProperty) throws LocalizedException, java.rmi.RemoteException;
    public void setDocumentUserPermission(DocumentId documentId, UserPermission permission) throws LocalizedException, java.rmi.RemoteException;
    /**
     * Returns a Document, so callers can take the updated state from the result instead of issuing
     * a separate details call.
     */
    public Document updateDocument(Document document, boolean includeProperties, boolean includeUploadForm) throws LocalizedException, java.rmi.RemoteException;
    /**
     * Like updateDocument, returns the resulting Folder, with flags for contents and download
     * forms mirroring getFolderDetails.
     */
    public Folder updateFolder(Folder folder, boolean includeContents, boolean includeDownloadForms) throws LocalizedException, java.rmi.RemoteException;
}
