package com.jalnorex.prospect.api.impl.browser;

import com.jalnorex.common.exception.LocalizedException;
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

import java.io.File;
import java.sql.Connection;

/**
 * Every method takes the connection from the caller, so implementations do not own it, and takes
 * the acting principal for permission checks.
 */
public interface DocumentManagerApi {

   /** Get the current path separator. */
   public String getPathSeparator();

   /**
    * Retrieve the contents of a folder.
    *
    * @return all children
    */
   Document[] getFolderContents(Connection connection, CallerPrincipal caller, DocumentId folderLocator)
      throws LocalizedException;

   /**
    * Create a folder.
    *
    * @param connection
    * @param caller
    * @param folder
    * @throws LocalizedException
    */
   void createFolder(Connection connection, CallerPrincipal caller, Folder folder)
      throws LocalizedException;

   /**
    * Retrieve the details about a folder.
    *
    * @param connection
    * @param caller
    * @param folderLocator
    * @param includeProperties
    * @param includeACLs
    * @throws LocalizedException
    */
   Folder getFolderDetails(Connection connection, CallerPrincipal caller, DocumentId folderLocator,
            boolean includeProperties, boolean includeACLs)
      throws LocalizedException;

   /**
    * Gets the root folder for a user.
    *
    * @param connection
    * @param caller
    * @param user is the principal taking the action
    * @return
    * @throws LocalizedException
    */
   Folder getUserRoot(Connection connection, CallerPrincipal caller, UserId user)
      throws LocalizedException;

   /**
    * Gets the root folder for the caller.
    *
    * @param connection
    * @param caller is the user to get for.
    * @return the folder.
    * @throws LocalizedException
    */
   Folder getRoot(Connection connection, CallerPrincipal caller)
      throws LocalizedException;

   /**
    * Gets the public root folder.
    *
    * @param connection
    * @param caller is the user to get for.
    * @return the folder.
    * @throws LocalizedException
    */
   Folder getPublicRoot(Connection connection, CallerPrincipal caller)
      throws LocalizedException;

   /**
    * Create an external document given the file data.
    *
    * @param connection
    * @param caller
    * @param details information about the document.
    * @param fileData the contents of the document.
    * @param mimeType the mime-type of the document.
    * @return the unique id for the external document.
    * @throws LocalizedException
    */
   int createExternalDocument(Connection connection, CallerPrincipal caller, DocumentId details, File fileData,
            String mimeType)
      throws LocalizedException;

   /**
    * Remove a document or folder, appropriately handling any dependencies.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @return
    * @throws LocalizedException
    */
   boolean remove(Connection connection, CallerPrincipal caller, DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Remove a document or folder, appropriately handling any dependencies.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @return
    * @throws LocalizedException
    */
   DocumentId[] removeDocuments(Connection connection, CallerPrincipal caller, DocumentId[] documentLocator)
      throws LocalizedException;

   /**
    * Determine if a user has read permission on a document or folder.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @return
    * @throws LocalizedException
    */
   boolean checkReadPermission(Connection connection, CallerPrincipal caller, DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Determine if a user has write permission on a document of folder.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @return
    * @throws LocalizedException
    */
   boolean checkWritePermission(Connection connection, CallerPrincipal caller, DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Update folder details and potentially inheritable ACLs.
    *
    * @param connection
    * @param caller
    * @param folder
    * @param updateProperties
    * @param updateACLs
    * @throws LocalizedException
    */
   Folder updateFolder(Connection connection, CallerPrincipal caller, Folder folder, boolean updateProperties,
            boolean updateACLs)
      throws LocalizedException;

   /**
    * Update document details and potentially ACLs.
    *
    * @param connection
    * @param caller
    * @param document
    * @param updateProperties
    * @param updateACLs
    * @throws LocalizedException
    */
   Document updateDocument(Connection connection, CallerPrincipal caller, Document document,
            boolean updateProperties, boolean updateACLs)
      throws LocalizedException;

   /**
    * Move a document or folder to a new place.
    *
    * @param connection
    * @param caller
    * @param currentLocation the current location.
    * @param futureLocation the target folder.
    * @throws LocalizedException
    */
   void move(Connection connection, CallerPrincipal caller, DocumentId currentLocation, DocumentId futureLocation)
      throws LocalizedException;

   /**
    * Searches for a folder or document with the given search criteria.
    *
    * @param connection an open database connection.
    * @param caller is the user performing the search.
    * @param criteria contains all of the search values.
    * @param startFolderLocator starts at this node and searches all descendants. If a document is given, only it is searched. If null, everything is searched.
    * @param isRecursiveSearch
    * @param includeProperties if properties should be included in the details of each returned document.
    * @param includePermissions if permissions should be included in the details of each returned document.
    * @return a collection containing documents and folders matching the given criteria.
    * @throws LocalizedException
    */
   Document[] findDocuments(Connection connection, CallerPrincipal caller, DocumentSearchCriteria criteria,
            DocumentId startFolderLocator, boolean isRecursiveSearch, boolean includeProperties,
            boolean includePermissions)
      throws LocalizedException;

   /**
    * Get the owner of a document.
    *
    * @param connection
    * @param caller is the user making the request
    * @param documentLocator
    * @return
    * @throws LocalizedException
    */
   UserId getDocumentOwner(Connection connection, CallerPrincipal caller, DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Set the owner of a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @param userId
    * @throws LocalizedException
    */
   void setDocumentOwner(Connection connection, CallerPrincipal caller, DocumentId documentLocator, UserId userId)
      throws LocalizedException;

   /**
    * Get the default group permission for a document.
    *
    * @param connection
    * @param caller is the user making the request
    * @param documentLocator
    * @throws LocalizedException
    */
   GroupPermission getDocumentDefaultGroupPermission(Connection connection, CallerPrincipal caller,
            DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Set the default group permission for a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @param groupPermission
    * @throws LocalizedException
    */
   void setDocumentDefaultGroupPermission(Connection connection, CallerPrincipal caller, DocumentId documentLocator,
            GroupPermission groupPermission)
      throws LocalizedException;

   /**
    * Get the UserAccessControlList for a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @throws LocalizedException
    */
   UserPermission[] getDocumentUserAccessControlList(Connection connection, CallerPrincipal caller,
            DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Sets a user permission tuple for a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @param userPermission
    * @throws LocalizedException
    */
   void setDocumentUserPermission(Connection connection, CallerPrincipal caller, DocumentId documentLocator,
            UserPermission userPermission)
      throws LocalizedException;

   /**
    * Removes a user permission tuple for a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @param userId
    * @throws LocalizedException
    */
   void removeDocumentUserPermission(Connection connection, CallerPrincipal caller, DocumentId documentLocator,
            UserId userId)
      throws LocalizedException;

   /**
    * Get the GroupAccessControlList for a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @throws LocalizedException
    */
   GroupPermission[] getDocumentGroupAccessControlList(Connection connection, CallerPrincipal caller,
            DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Sets a group permission tuple for a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @param groupPermission
    * @throws LocalizedException
    */
   void setDocumentGroupPermission(Connection connection, CallerPrincipal caller, DocumentId documentLocator,
            GroupPermission groupPermission)
      throws LocalizedException;

   /**
    * Removes a group permission tuple for a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @param groupId
    * @throws LocalizedException
    */
   void removeDocumentGroupPermission(Connection connection, CallerPrincipal caller, DocumentId documentLocator,
            GroupId groupId)
      throws LocalizedException;

   /**
    * Get the file stream as a byte array for an external document.
    *
    * @param connection
    * @return
    * @throws LocalizedException
    */
   Document getDocumentForDownload(Connection connection, CallerPrincipal caller, DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Get the file stream as a byte array for an external document.
    *
    * @param connection
    * @return
    * @throws LocalizedException
    */
   Document getDocumentForDownload(Connection connection, CallerPrincipal caller, DocumentId documentLocator,
            String mimeType)
      throws LocalizedException;

   /**
    * Retrieves mime-types that an external document is available as.
    *
    * @param connection
    * @return
    * @throws LocalizedException
    */
   String[] getAvailableMimeTypes(Connection connection, CallerPrincipal caller, DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Get the properties for a document.
    *
    * @param connection
    * @param caller is the user making the request
    * @param documentLocator
    * @return
    * @throws LocalizedException
    */
   DocumentProperty[] getDocumentProperties(Connection connection, CallerPrincipal caller, DocumentId documentLocator)
      throws LocalizedException;

   /**
    * Set a property on a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @param property
    * @throws LocalizedException
    */
   void setDocumentProperty(Connection connection, CallerPrincipal caller, DocumentId documentLocator,
            DocumentProperty property)
      throws LocalizedException;

   /**
    * Remove a property on a document.
    *
    * @param connection
    * @param caller
    * @param documentLocator
    * @param name the name of the property to remove.
    * @throws LocalizedException
    */
   void removeDocumentProperty(Connection connection, CallerPrincipal caller, DocumentId documentLocator, String name)
      throws LocalizedException;

   /**
    * Retrieve details about a document or folder.
    *
    * @param connection
    * @param caller can be null to skip security and skip report result retrieval
    * @param documentLocator
    * @param includeProperties if properties should be included
    * @param includePermissions if permissions should be included
    * @return
    * @throws LocalizedException
    */
   Document getDocumentDetails(Connection connection, CallerPrincipal caller, DocumentId documentLocator,
            boolean includeProperties, boolean includePermissions)
      throws LocalizedException;

}
