/*
 * Every business method except getPathSeparator and getDocumentUploadForm goes through call. call
 * builds a CallerPrincipal from the session's user name, hands it with each of the four document
 * privileges to setCallerPrincipalRole, opens a connection, runs the lambda and closes the
 * connection in a finally block. The caller and its roles are rebuilt on each call and never
 * stored on the bean. getDocumentDownloadForm combines both kinds of work: the URL comes from the
 * URL factory and the MIME types come through call. Void operations are written as lambdas that
 * return null so they fit the generic Call.
 */
package com.jalnorex.prospect.api.impl.browser;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentDownloadHttpForm;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;
import com.jalnorex.prospect.api.document.DocumentSearchCriteria;
import com.jalnorex.prospect.api.document.DocumentUploadHttpForm;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.impl.CallerPrincipal;
import com.jalnorex.prospect.api.impl.websupport.DefaultDocumentURLFactory;
import com.jalnorex.prospect.api.impl.websupport.DocumentURLFactory;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegeConstants;

import java.io.File;
import java.sql.Connection;

/**
 * Stateless session bean behind DocumentManagerRemoteHome and ExternalDocumentManagerRemoteHome:
 * each business method takes a connection from the default data source and the caller from the
 * session context, with the document privileges the caller holds as roles, and hands the call to
 * the DocumentManagerApi.
 */
public class DocumentManagerBean extends AbstractStatelessSessionBean
{
    /** The privileges the document API checks on its caller. */
    private static final String[] DOCUMENT_ROLES = {
        PrivilegeConstants.ADMIN_DOCUMENTS, PrivilegeConstants.VAULT_DOCUMENT_READ,
        PrivilegeConstants.VAULT_DOCUMENT_EDIT, PrivilegeConstants.PERSONAL_DOCUMENT_OWNS };

    /**
     * Obtained from the factory once per bean instance and shared by every call on that instance.
     */
    private final DocumentManagerApi _api = DocumentManagerApiFactory.getApi();

    /**
     * Builds the upload and download URLs without touching the database or the caller.
     */
    private final DocumentURLFactory _urlFactory = new DefaultDocumentURLFactory();

    /**
     * Each unit of work receives both the open connection and the caller built for this
     * invocation.
     */
    private interface Call<T>
    {
        T run(Connection connection, CallerPrincipal caller) throws LocalizedException;
    }

    private <T> T call(Call<T> call) throws LocalizedException
    {
        // A new principal on every invocation, built from the user name the container reports for
        // the session.
        CallerPrincipal caller = new CallerPrincipal(getUserName());
        // Only the privileges listed in DOCUMENT_ROLES are passed to setCallerPrincipalRole; a
        // privilege missing from the array is never handed over for this caller.
        for (int i = 0; i < DOCUMENT_ROLES.length; i++) {
            setCallerPrincipalRole(caller, DOCUMENT_ROLES[i]);
        }
        // Opened only after the caller is fully built, so a failure while setting roles leaves no
        // connection to close.
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            return call.run(connection, caller);
        } finally {
            // Closed whether run returns or throws.
            WmSqlUtil.closeConnection(connection);
        }
    }

    public void ejbCreate()
    {
    }

    public String getPathSeparator()
    {
        // Needs neither a connection nor a caller, so it bypasses call.
        return _api.getPathSeparator();
    }

    public Folder getPublicRoot() throws LocalizedException
    {
        return call((c, p) -> _api.getPublicRoot(c, p));
    }

    public Folder getRoot() throws LocalizedException
    {
        return call((c, p) -> _api.getRoot(c, p));
    }

    public Folder getUserRoot(UserId user) throws LocalizedException
    {
        return call((c, p) -> _api.getUserRoot(c, p, user));
    }

    /**
     * The caller's own root folder.
     */
    public Folder getPrivateRoot() throws LocalizedException
    {
        // The user id comes from the same user name the principal was built with, so this is
        // getUserRoot applied to the caller itself.
        return call((c, p) -> _api.getUserRoot(c, p, p.getUserId()));
    }

    public Document[] getFolderContents(DocumentId folder) throws LocalizedException
    {
        return call((c, p) -> _api.getFolderContents(c, p, folder));
    }

    public void createFolder(Folder folder) throws LocalizedException
    {
        // The null return only satisfies Call; createFolder's effect is the point.
        call((c, p) -> { _api.createFolder(c, p, folder); return null; });
    }

    public boolean remove(DocumentId document) throws LocalizedException
    {
        return call((c, p) -> _api.remove(c, p, document));
    }

    public DocumentId[] removeDocuments(DocumentId[] documents) throws LocalizedException
    {
        return call((c, p) -> _api.removeDocuments(c, p, documents));
    }

    /**
     * Where and under which input names a document is uploaded over HTTP.
     */
    public DocumentUploadHttpForm getDocumentUploadForm() throws LocalizedException
    {
        DocumentUploadHttpForm form = new DocumentUploadHttpForm();
        // Only the URL is set here; no connection is opened and no permission is checked for the
        // upload form.
        form.setHttpUrl(_urlFactory.getDocumentUploadURL().toString());
        return form;
    }

    /**
     * Where a document is downloaded over HTTP, and the MIME types it can be had in.
     */
    public DocumentDownloadHttpForm getDocumentDownloadForm(DocumentId document) throws LocalizedException
    {
        DocumentDownloadHttpForm form = new DocumentDownloadHttpForm();
        // The URL is built before any database work, so a failing MIME type lookup discards it and
        // no form is returned.
        form.setHttpUrl(_urlFactory.getDocumentDownloadURL(document).toString());
        // The only step of this method that uses a connection and the caller's privileges.
        form.setAcceptedMimeTypes(call((c, p) -> _api.getAvailableMimeTypes(c, p, document)));
        return form;
    }

    public Document[] findDocuments(DocumentSearchCriteria criteria, DocumentId startFolder, boolean recursive,
            boolean includeProperties, boolean includePermissions) throws LocalizedException
    {
        // All flags pass through unchanged; which folders are visited and what is filled in is
        // decided by the API.
        return call((c, p) -> _api.findDocuments(c, p, criteria, startFolder, recursive, includeProperties,
                includePermissions));
    }

    public Document getDocumentDetails(DocumentId document, boolean includeProperties, boolean includePermissions)
            throws LocalizedException
    {
        return call((c, p) -> _api.getDocumentDetails(c, p, document, includeProperties, includePermissions));
    }

    public Folder getFolderDetails(DocumentId folder, boolean includeProperties, boolean includeACLs)
            throws LocalizedException
    {
        return call((c, p) -> _api.getFolderDetails(c, p, folder, includeProperties, includeACLs));
    }

    public void move(DocumentId from, DocumentId to) throws LocalizedException
    {
        call((c, p) -> { _api.move(c, p, from, to); return null; });
    }

    public Document updateDocument(Document document, boolean updateProperties, boolean updateACLs)
            throws LocalizedException
    {
        return call((c, p) -> _api.updateDocument(c, p, document, updateProperties, updateACLs));
    }

    public Folder updateFolder(Folder folder, boolean updateProperties, boolean updateACLs) throws LocalizedException
    {
        return call((c, p) -> _api.updateFolder(c, p, folder, updateProperties, updateACLs));
    }

    public UserId getDocumentOwner(DocumentId document) throws LocalizedException
    {
        return call((c, p) -> _api.getDocumentOwner(c, p, document));
    }

    public void setDocumentOwner(DocumentId document, UserId owner) throws LocalizedException
    {
        // Like every void operation here, it runs with the full caller built by call and returns
        // null to fit Call.
        call((c, p) -> { _api.setDocumentOwner(c, p, document, owner); return null; });
    }

    public GroupPermission getDocumentDefaultGroupPermission(DocumentId document) throws LocalizedException
    {
        return call((c, p) -> _api.getDocumentDefaultGroupPermission(c, p, document));
    }

    public void setDocumentDefaultGroupPermission(DocumentId document, GroupPermission permission)
            throws LocalizedException
    {
        call((c, p) -> { _api.setDocumentDefaultGroupPermission(c, p, document, permission); return null; });
    }

    public UserPermission[] getDocumentUserAccessControlList(DocumentId document) throws LocalizedException
    {
        return call((c, p) -> _api.getDocumentUserAccessControlList(c, p, document));
    }

    public void setDocumentUserPermission(DocumentId document, UserPermission permission) throws LocalizedException
    {
        call((c, p) -> { _api.setDocumentUserPermission(c, p, document, permission); return null; });
    }

    public void removeDocumentUserPermission(DocumentId document, UserId user) throws LocalizedException
    {
        call((c, p) -> { _api.removeDocumentUserPermission(c, p, document, user); return null; });
    }

    public GroupPermission[] getDocumentGroupAccessControlList(DocumentId document) throws LocalizedException
    {
        return call((c, p) -> _api.getDocumentGroupAccessControlList(c, p, document));
    }

    public void setDocumentGroupPermission(DocumentId document, GroupPermission permission) throws LocalizedException
    {
        call((c, p) -> { _api.setDocumentGroupPermission(c, p, document, permission); return null; });
    }

    public void removeDocumentGroupPermission(DocumentId document, GroupId group) throws LocalizedException
    {
        call((c, p) -> { _api.removeDocumentGroupPermission(c, p, document, group); return null; });
    }

    public DocumentProperty[] getDocumentProperties(DocumentId document) throws LocalizedException
    {
        return call((c, p) -> _api.getDocumentProperties(c, p, document));
    }

    public void setDocumentProperty(DocumentId document, DocumentProperty property) throws LocalizedException
    {
        call((c, p) -> { _api.setDocumentProperty(c, p, document, property); return null; });
    }

    public void removeDocumentProperty(DocumentId document, String name) throws LocalizedException
    {
        call((c, p) -> { _api.removeDocumentProperty(c, p, document, name); return null; });
    }

    /**
     * ExternalDocumentManager: registers an uploaded file as a document of the given MIME type.
     */
    public void createExternalDocument(DocumentId document, File file, String mimeType) throws LocalizedException
    {
        // The lambda returns whatever createExternalDocument returns, and call's result is
        // dropped, so callers of this method get nothing back.
        call((c, p) -> _api.createExternalDocument(c, p, document, file, mimeType));
    }

    /**
     * ExternalDocumentManager: the document with its spool file, in the given MIME type.
     */
    public Document getDocumentForDownload(DocumentId document, String mimeType) throws LocalizedException
    {
        // Runs with the same caller and connection handling as every other operation, and the
        // chosen MIME type is passed to the API.
        return call((c, p) -> _api.getDocumentForDownload(c, p, document, mimeType));
    }
}
