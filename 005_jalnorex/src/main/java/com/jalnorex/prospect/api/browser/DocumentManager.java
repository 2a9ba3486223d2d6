/*
 * Declares the remote EJB interface for the document manager: clients get it from
 * DocumentManagerRemoteHome.create() and call it remotely, so every method declares
 * RemoteException. It covers folder navigation from several roots, folder creation, removal,
 * moving, search and detail lookup, upload and download forms, ownership, user and group access
 * lists, and named document properties. Every method except getPathSeparator also declares
 * LocalizedException. DocumentManagerSEI lists the same operations with the same signatures, so a
 * change here needs a matching change there.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentDownloadHttpForm;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;
import com.jalnorex.prospect.api.document.DocumentSearchCriteria;
import com.jalnorex.prospect.api.document.DocumentUploadHttpForm;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface DocumentManager extends EJBObject {
  /**
   * The only method here without LocalizedException, so callers need only handle the remote
   * failure.
   */
  public String getPathSeparator() throws RemoteException;
  public Folder getPublicRoot() throws LocalizedException, RemoteException;
  public Folder getRoot() throws LocalizedException, RemoteException;
  public Folder getUserRoot(UserId p0) throws LocalizedException, RemoteException;
  public Folder getPrivateRoot() throws LocalizedException, RemoteException;
  public Document[] getFolderContents(DocumentId p0) throws LocalizedException, RemoteException;
  public void createFolder(Folder p0) throws LocalizedException, RemoteException;
  /**
   * Takes a DocumentId, so it overloads the no-argument remove() inherited from EJBObject, which
   * removes the bean object itself, rather than replacing it.
   */
  public boolean remove(DocumentId p0) throws LocalizedException, RemoteException;
  public DocumentId[] removeDocuments(DocumentId[] p0) throws LocalizedException, RemoteException;
  public DocumentUploadHttpForm getDocumentUploadForm() throws LocalizedException, RemoteException;
  public DocumentDownloadHttpForm getDocumentDownloadForm(DocumentId p0) throws LocalizedException, RemoteException;
  public Document[] findDocuments(DocumentSearchCriteria p0, DocumentId p1, boolean p2, boolean p3, boolean p4) throws LocalizedException, RemoteException;
  public Document getDocumentDetails(DocumentId p0, boolean p1, boolean p2) throws LocalizedException, RemoteException;
  public Folder getFolderDetails(DocumentId p0, boolean p1, boolean p2) throws LocalizedException, RemoteException;
  public void move(DocumentId p0, DocumentId p1) throws LocalizedException, RemoteException;
  public Document updateDocument(Document p0, boolean p1, boolean p2) throws LocalizedException, RemoteException;
  public Folder updateFolder(Folder p0, boolean p1, boolean p2) throws LocalizedException, RemoteException;
  /**
   * Owner, default group permission and the per-user and per-group access entries each have their
   * own getter and setter keyed by a DocumentId.
   */
  public UserId getDocumentOwner(DocumentId p0) throws LocalizedException, RemoteException;
  public void setDocumentOwner(DocumentId p0, UserId p1) throws LocalizedException, RemoteException;
  public GroupPermission getDocumentDefaultGroupPermission(DocumentId p0) throws LocalizedException, RemoteException;
  public void setDocumentDefaultGroupPermission(DocumentId p0, GroupPermission p1) throws LocalizedException, RemoteException;
  public UserPermission[] getDocumentUserAccessControlList(DocumentId p0) throws LocalizedException, RemoteException;
  /**
   * User and group entries are set with a whole permission object but removed by UserId or GroupId
   * alone.
   */
  public void setDocumentUserPermission(DocumentId p0, UserPermission p1) throws LocalizedException, RemoteException;
  public void removeDocumentUserPermission(DocumentId p0, UserId p1) throws LocalizedException, RemoteException;
  public GroupPermission[] getDocumentGroupAccessControlList(DocumentId p0) throws LocalizedException, RemoteException;
  public void setDocumentGroupPermission(DocumentId p0, GroupPermission p1) throws LocalizedException, RemoteException;
  public void removeDocumentGroupPermission(DocumentId p0, GroupId p1) throws LocalizedException, RemoteException;
  /**
   * Properties follow the same pattern: set with a DocumentProperty, removed by a String argument.
   */
  public DocumentProperty[] getDocumentProperties(DocumentId p0) throws LocalizedException, RemoteException;
  public void setDocumentProperty(DocumentId p0, DocumentProperty p1) throws LocalizedException, RemoteException;
  public void removeDocumentProperty(DocumentId p0, String p1) throws LocalizedException, RemoteException;
}
