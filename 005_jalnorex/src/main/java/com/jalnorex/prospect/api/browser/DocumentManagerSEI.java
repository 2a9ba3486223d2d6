/*
 * Declares the same document operations as DocumentManager for the SOAP (JAX-RPC) side: it extends
 * java.rmi.Remote instead of EJBObject, has no home or create step, and its methods are implicitly
 * public. Signatures, parameter names and exceptions match DocumentManager one for one, so the two
 * must change together. The createFolder request and response structs and fault classes below
 * carry this interface's createFolder call over SOAP, and the findDocuments fault builder does the
 * same for findDocuments faults.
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

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DocumentManagerSEI extends Remote {
  /**
   * As in DocumentManager, the only operation that cannot raise LocalizedException.
   */
  String getPathSeparator() throws RemoteException;

  Folder getPublicRoot() throws LocalizedException, RemoteException;

  Folder getRoot() throws LocalizedException, RemoteException;

  Folder getUserRoot(UserId p0) throws LocalizedException, RemoteException;

  Folder getPrivateRoot() throws LocalizedException, RemoteException;

  Document[] getFolderContents(DocumentId p0) throws LocalizedException, RemoteException;

  /**
   * On the wire its single Folder argument travels as the Folder_1 element of
   * DocumentManagerSEI_createFolder_RequestStruct and its void result as an empty response struct;
   * a LocalizedException comes back as the fault detail.
   */
  void createFolder(Folder p0) throws LocalizedException, RemoteException;

  /**
   * There is no EJBObject.remove() to clash with here, but the DocumentId signature is kept
   * identical to DocumentManager.
   */
  boolean remove(DocumentId p0) throws LocalizedException, RemoteException;

  DocumentId[] removeDocuments(DocumentId[] p0) throws LocalizedException, RemoteException;

  DocumentUploadHttpForm getDocumentUploadForm() throws LocalizedException, RemoteException;

  DocumentDownloadHttpForm getDocumentDownloadForm(DocumentId p0) throws LocalizedException, RemoteException;

  /**
   * A LocalizedException from this call is carried as fault detail, set by
   * DocumentManagerSEI_findDocuments_Fault_SOAPBuilder.
   */
  Document[] findDocuments(DocumentSearchCriteria p0, DocumentId p1, boolean p2, boolean p3, boolean p4) throws LocalizedException, RemoteException;

  Document getDocumentDetails(DocumentId p0, boolean p1, boolean p2) throws LocalizedException, RemoteException;

  Folder getFolderDetails(DocumentId p0, boolean p1, boolean p2) throws LocalizedException, RemoteException;

  void move(DocumentId p0, DocumentId p1) throws LocalizedException, RemoteException;

  Document updateDocument(Document p0, boolean p1, boolean p2) throws LocalizedException, RemoteException;

  Folder updateFolder(Folder p0, boolean p1, boolean p2) throws LocalizedException, RemoteException;

  UserId getDocumentOwner(DocumentId p0) throws LocalizedException, RemoteException;

  void setDocumentOwner(DocumentId p0, UserId p1) throws LocalizedException, RemoteException;

  GroupPermission getDocumentDefaultGroupPermission(DocumentId p0) throws LocalizedException, RemoteException;

  void setDocumentDefaultGroupPermission(DocumentId p0, GroupPermission p1) throws LocalizedException, RemoteException;

  /**
   * Access lists come back as arrays of UserPermission or GroupPermission; single entries are
   * removed by UserId or GroupId.
   */
  UserPermission[] getDocumentUserAccessControlList(DocumentId p0) throws LocalizedException, RemoteException;

  void setDocumentUserPermission(DocumentId p0, UserPermission p1) throws LocalizedException, RemoteException;

  void removeDocumentUserPermission(DocumentId p0, UserId p1) throws LocalizedException, RemoteException;

  GroupPermission[] getDocumentGroupAccessControlList(DocumentId p0) throws LocalizedException, RemoteException;

  void setDocumentGroupPermission(DocumentId p0, GroupPermission p1) throws LocalizedException, RemoteException;

  void removeDocumentGroupPermission(DocumentId p0, GroupId p1) throws LocalizedException, RemoteException;

  DocumentProperty[] getDocumentProperties(DocumentId p0) throws LocalizedException, RemoteException;

  void setDocumentProperty(DocumentId p0, DocumentProperty p1) throws LocalizedException, RemoteException;

  void removeDocumentProperty(DocumentId p0, String p1) throws LocalizedException, RemoteException;
}
