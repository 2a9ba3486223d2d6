/*
 * Declares the database operations the document browser relies on. These cover finding root
 * folders; creating, listing, moving and removing folders and documents; and registering external
 * documents. They also cover checking read, write and permission-control rights; managing owners,
 * default group permissions and per-user and per-group access lists; and reading or writing
 * properties, retention settings and details. Most calls name their target with a DocumentId and
 * the acting user with a UserId or CallerPrincipal. Every method declares LocalizedException.
 */
package com.jalnorex.prospect.api.impl.browser;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.Pair;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;
import com.jalnorex.prospect.api.document.DocumentSearchCriteria;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.impl.CallerPrincipal;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.util.Collection;

/**
 *
 * <code>DocumentManagerDAO</code> defines the interface for interacting
 * with the database to perform operations on documents.
 *
 */
public interface DocumentManagerDAO {

    Folder getPublicRoot(UserId userId) throws LocalizedException;

    Folder getAdminRoot(UserId userId) throws LocalizedException;

    /**
     * Takes two user ids, so the owner of the private root and the user asking for it are passed
     * separately and may differ.
     */
    Folder getPrivateRoot(UserId rootOwner, UserId user) throws LocalizedException;

    void createFolder(Folder folder, UserId userid) throws LocalizedException;

    /**
     * Returns a raw Collection whose element type is not fixed here, so callers must cast each
     * element.
     */
    Collection getFolderContents(DocumentId directory) throws LocalizedException;

    Folder getFolderDetails(DocumentId folderId, UserId userid, boolean includePermissions, boolean includeProperties) throws LocalizedException;

    boolean remove(DocumentId id) throws LocalizedException;

    /**
     * Unlike single remove, takes the caller as a CallerPrincipal and reports its outcome as an
     * array of ids rather than a boolean.
     */
    DocumentId[] removeDocuments(DocumentId[] documentIds, CallerPrincipal caller) throws LocalizedException;

    void move(DocumentId docId, DocumentId folderId) throws LocalizedException;

    /**
     * Returns a plain int rather than a DocumentId, and passes the display name and file name
     * separately from the path.
     */
    int createExternalDocument(DocumentId path, String name, String filename, long size, UserId userId) throws LocalizedException;

    boolean getReadPermission(DocumentId documentId, UserId userId) throws LocalizedException;

    boolean getWritePermission(DocumentId pathAndName, UserId userId) throws LocalizedException;

    /**
     * Sets the day count and both retention flags together in one call.
     */
    void updateFolderRetention(DocumentId folderId, int retentionDays, boolean isRetainInDb, boolean inheritRetention) throws LocalizedException;

    /**
     * Three flags shape the search beyond the criteria: case sensitivity, whether folders below
     * searchRoot are searched, and dbOnly. The result is again a raw Collection.
     */
    Collection findDocuments(DocumentSearchCriteria criteria, DocumentId searchRoot, UserId userid, boolean caseSensitive, boolean searchAllSubdirectories, boolean dbOnly) throws LocalizedException;

    boolean getPermissionControlAllowed(DocumentId docId, UserId user) throws LocalizedException;

    UserId getDocumentOwner(DocumentId docId) throws LocalizedException;

    void setDocumentOwner(DocumentId docId, UserId owner) throws LocalizedException;

    GroupPermission getDocumentDefaultGroupPermission(DocumentId docId) throws LocalizedException;

    void setDocumentDefaultGroupPermission(DocumentId docId, GroupPermission defaultPermission) throws LocalizedException;

    UserPermission[] getDocumentUserAccessControlList(DocumentId docId) throws LocalizedException;

    void setDocumentUserPermission(DocumentId docId, UserId userId, UserPermission permission) throws LocalizedException;

    /**
     * The remove calls take the acting caller as a CallerPrincipal plus a separate target, while
     * the matching set calls take a plain UserId.
     */
    void removeDocumentUserPermission(DocumentId docId, CallerPrincipal userId, UserId targetUser) throws LocalizedException;

    GroupPermission[] getDocumentGroupAccessControlList(DocumentId docId) throws LocalizedException;

    void setDocumentGroupPermission(DocumentId docId, UserId userId, GroupPermission permission) throws LocalizedException;

    void removeDocumentGroupPermission(DocumentId docId, CallerPrincipal userId, GroupId targetGroup) throws LocalizedException;

    String getDocumentFilePath(DocumentId id) throws LocalizedException;

    Document getDocumentDetails(DocumentId id, UserId userid, boolean includePermissions, boolean includeProperties) throws LocalizedException;

    String getDocumentMimeType(DocumentId id) throws LocalizedException;

    DocumentProperty[] getDocumentProperties(DocumentId docId) throws LocalizedException;

    void setDocumentProperty(DocumentId docId, DocumentProperty property) throws LocalizedException;

    void setDocumentProperties(DocumentId docId, DocumentProperty[] propertyArray) throws LocalizedException;

    void removeDocumentProperty(DocumentId docId, String propertyName) throws LocalizedException;

    void updateDocument(Document document, UserId userId, boolean recordUser, boolean notifyAfter) throws LocalizedException;

    /**
     * Returns an untyped Pair, so callers must cast both elements.
     */
    Pair getReportResultTaskInfo(Document doc) throws LocalizedException;
}
