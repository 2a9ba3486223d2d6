package com.jalnorex.prospect.api.impl.browser;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.sql.WmSqlException;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;
import com.jalnorex.prospect.api.document.DocumentSearchCriteria;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.impl.CallerPrincipal;
import com.jalnorex.prospect.api.impl.browser.queries.CreateExternalDocumentQuery;
import com.jalnorex.prospect.api.impl.browser.queries.CreateFolderQuery;
import com.jalnorex.prospect.api.impl.browser.queries.FindDocumentsQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetDocumentDefaultGroupQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetDocumentDetailsQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetDocumentFilePathQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetDocumentGroupAccessControlListQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetDocumentMIMETypeQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetDocumentOwnerQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetDocumentPropertiesQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetDocumentUserAccessControlListQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetFolderContentsQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetFolderDetailsQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetPermissionControlQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetPermissionQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetReportResultsTaskInfoQuery;
import com.jalnorex.prospect.api.impl.browser.queries.GetRootFolderQuery;
import com.jalnorex.prospect.api.impl.browser.queries.MoveNodeQuery;
import com.jalnorex.prospect.api.impl.browser.queries.RemoveDocumentGroupPermissionQuery;
import com.jalnorex.prospect.api.impl.browser.queries.RemoveDocumentPropertyQuery;
import com.jalnorex.prospect.api.impl.browser.queries.RemoveDocumentUserPermissionQuery;
import com.jalnorex.prospect.api.impl.browser.queries.RemoveNodeQuery;
import com.jalnorex.prospect.api.impl.browser.queries.RemoveNodesQuery;
import com.jalnorex.prospect.api.impl.browser.queries.SetDocumentDefaultGroupPermissionQuery;
import com.jalnorex.prospect.api.impl.browser.queries.SetDocumentGroupPermissionQuery;
import com.jalnorex.prospect.api.impl.browser.queries.SetDocumentOwnerQuery;
import com.jalnorex.prospect.api.impl.browser.queries.SetDocumentPropertyQuery;
import com.jalnorex.prospect.api.impl.browser.queries.SetDocumentUserPermissionQuery;
import com.jalnorex.prospect.api.impl.browser.queries.UpdateDocumentPropertiesQuery;
import com.jalnorex.prospect.api.impl.browser.queries.UpdateDocumentQuery;
import com.jalnorex.prospect.api.impl.browser.queries.UpdateFolderRetentionQuery;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.sql.Connection;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Data access object for documents which uses the document contents database.
 */
public class DatabaseDocumentManagerDAO implements DocumentManagerDAO {

   /**
    * The connection is never opened or closed here; the caller owns its lifetime and every query
    * in this class runs on it.
    */
   private Connection _connection;

   /** Logger */
   private static final Logger _logger = Logger.getLogger(DatabaseDocumentManagerDAO.class);

   /**
    * Construct from an open database connection.
    *
    * @param connection an open database connection.
    */
   public DatabaseDocumentManagerDAO(Connection connection) {
      // No null check is made, so a null connection only fails later inside a query call.
      _connection = connection;
   }

   /**
    * Retrieve the contents of a folder.
    *
    * @param folderLocator the folder locator.
    * @throws LocalizedException
    */
   public Collection getFolderContents(DocumentId folderLocator)
      throws LocalizedException {
      try {
         return GetFolderContentsQuery.execute(_connection, folderLocator);
      }
      catch (WmSqlException ex) {
         // handleSqlException always throws, so the null return after it is never reached; it
         // exists only to satisfy the compiler.
         handleSqlException(ex);
         return null;
      }
   }

   /**
    * Create a folder (a repository folder, not an report result folder).
    *
    * @param folder the folder to create.
    * @param userid if the folder node hierarchy does not yet exist, create it with this user as owner.
    * @throws LocalizedException
    */
   public void createFolder(Folder folder, UserId userid)
      throws LocalizedException {
      try {
         // Any SQL failure surfaces as a LocalizedException via handleSqlException; nothing is
         // returned to confirm creation.
         CreateFolderQuery.execute(_connection, folder, userid);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Retrieve details about a folder.
    *
    * @param folderLocator the folder locator.
    * @param caller is the principal taking the action
    * @param includeProperties
    * @param includeACLs
    * @throws LocalizedException
    */
   public Folder getFolderDetails(DocumentId folderLocator, UserId caller, boolean includeProperties,
         boolean includeACLs)
      throws LocalizedException {
      try {
         return GetFolderDetailsQuery.execute(_connection, folderLocator, caller, includeProperties, includeACLs);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
         return null;
      }
   }

   /**
    * Gets the admin_root folder.
    *
    * @param caller
    * @return
    * @throws LocalizedException
    */
   public Folder getAdminRoot(UserId caller)
      throws LocalizedException {
      // The admin root is looked up under the fixed owner name "system" rather than a real user
      // id.
      return getRootFolder("system", caller);
   }

   /**
    * Gets the private root folder for a user.
    *
    * @param userId
    * @param caller
    * @return
    * @throws LocalizedException
    */
   public Folder getPrivateRoot(UserId userId, UserId caller)
      throws LocalizedException {
      // The private root is keyed by the user's id string, so userId must not be null.
      return getRootFolder(userId.getUserId(), caller);
   }

   /**
    * Gets the public root folder for a user.
    *
    * @param caller
    * @return
    * @throws LocalizedException
    */
   public Folder getPublicRoot(UserId caller)
      throws LocalizedException {
      // The public root is looked up under the fixed owner name "public".
      return getRootFolder("public", caller);
   }

   /**
    * Shared lookup for all root folders; userName selects whose root is returned and caller is
    * passed for the permission check.
    */
   private Folder getRootFolder(String userName, UserId caller)
      throws LocalizedException {
      try {
         return GetRootFolderQuery.execute(_connection, caller, userName);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
         return null;
      }
   }

   /**
    * Create an external document given the file data. The file will remain in place after this method.
    *
    * @param node the node of the document to modify (including "new" if it is a new document.)
    * @param filename the physical filename of the document.
    * @param mimeType the mime-type of the document.
    * @param fileSize
    * @param caller
    * @throws LocalizedException
    */
   public int createExternalDocument(DocumentId node, String filename, String mimeType, long fileSize, UserId caller)
      throws LocalizedException {
      // Stays -1 only if an exception escapes, since handleSqlException always throws; a
      // successful call returns the query's id.
      int extDocId = -1;

      try {
         // Only the path and name of node are used; the rest of the DocumentId is ignored here.
         extDocId =
            CreateExternalDocumentQuery.executeCreate(_connection, node.getPath(), node.getName(), filename, mimeType,
                  fileSize, caller);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }

      return extDocId;
   }

   /**
    * Remove a document or folder, appropriately handling any dependencies.
    *
    * @param documentLocator
    * @throws LocalizedException
    */
   public boolean remove(DocumentId documentLocator)
      throws LocalizedException {
      try {
         // Returns the query's result directly, so false can also come from the query itself, not
         // only from a missing path.
         return RemoveNodeQuery.execute(_connection, documentLocator);
      }
      catch (WmSqlException ex) {
         // Error 20501 (path not found) is swallowed so removing an absent node returns false
         // instead of throwing; any other code is rethrown as a LocalizedException.
         if (ex.getSQLException().getErrorCode() != 20501) {
            handleSqlException(ex);
         }
         return false;
      }
   }

   /**
    * Remove a document or folder, appropriately handling any dependencies.
    *
    * @param documentLocator
    * @throws LocalizedException
    */
   public DocumentId[] removeDocuments(DocumentId[] documentLocator, CallerPrincipal caller)
      throws LocalizedException {
      try {
         return RemoveNodesQuery.execute(_connection, documentLocator, caller);
      }
      catch (WmSqlException ex) {
         // As in remove, a 20501 path-not-found error yields null rather than an exception;
         // callers must handle a null array.
         if (ex.getSQLException().getErrorCode() != 20501) {
            handleSqlException(ex);
         }
         return null;
      }
   }

   /**
    * Move a document to a new folder.
    *
    * @param currentLocation the current location of the document.
    * @param futureLocation the target location the document or folder should be moved to.
    * @throws LocalizedException if any security rules are violated.
    */
   public void move(DocumentId currentLocation, DocumentId futureLocation)
      throws LocalizedException {
      try {
         MoveNodeQuery.execute(_connection, currentLocation, futureLocation);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Update a folder's retention time. Only applies if passed in folder is an rr_gen, rr_alarm, or rr_proc.
    *
    * @param folderLocator the folder document id. Only uses path and name.
    * @param retentionDays the retention time in days.
    * @param retainFolder whether the folder should also be deleted.
    * @param inheritRetention whether the results should inherit retention time.
    * @throws LocalizedException
    */
   public void updateFolderRetention(DocumentId folderLocator, int retentionDays, boolean retainFolder,
         boolean inheritRetention)
      throws LocalizedException {
      try {
         UpdateFolderRetentionQuery.execute(_connection, folderLocator, retentionDays, retainFolder, inheritRetention);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Check for read permission on the given locator
    *
    * @param documentLocator the document id.
    * @param userid to check the permissions of.
    * @throws LocalizedException
    */
   public boolean getReadPermission(DocumentId documentLocator, UserId userid)
      throws LocalizedException {
      // The permission name is passed to the query as the literal string "read".
      return getPermission("read", documentLocator, userid);
   }

   /**
    * Check for write permission on the given locator
    *
    * @param documentLocator the document id.
    * @param userid to check the permissions of.
    * @throws LocalizedException
    */
   public boolean getWritePermission(DocumentId documentLocator, UserId userid)
      throws LocalizedException {
      // The permission name is passed to the query as the literal string "write".
      return getPermission("write", documentLocator, userid);
   }

   private boolean getPermission(String permission, DocumentId documentLocator, UserId userid)
      throws LocalizedException {
      try {
         // The permission string must be one the query understands; only "read" and "write" are
         // passed from this class.
         return GetPermissionQuery.execute(_connection, permission, documentLocator, userid);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
         return false;
      }
   }

   /**
    * Handle an SQL exception.
    *
    * @param ex
    * @throws LocalizedException
    */
   private void handleSqlException(WmSqlException ex)
      throws LocalizedException {
      // Only the message is logged, not the stack trace, before it is translated.
      _logger.error(ex.getMessage());

      // Always throws: known codes map to message keys, and any other code is wrapped unchanged in
      // a LocalizedSQLException. Codes 20107 and 20501 both map to path_not_found, and 20106 and
      // 20505 both map to no_permissions.
      switch (ex.getSQLException().getErrorCode()) {
         case 20101:
            throw new LocalizedException("ndk.browser.invalid_folder_id");
         case 20102:
            throw new LocalizedException("ndk.browser.invalid_path_length");
         case 20103:
            throw new LocalizedException("ndk.browser.duplicate_name");
         case 20104:
            throw new LocalizedException("ndk.browser.cannot_create");
         case 20105:
            throw new LocalizedException("ndk.browser.no_slash_beginning");
         case 20106:
            throw new LocalizedException("ndk.browser.no_permissions");
         case 20107:
            throw new LocalizedException("ndk.browser.path_not_found");
         case 20501:
            throw new LocalizedException("ndk.browser.path_not_found");
         case 20502:
            throw new LocalizedException("ndk.browser.bad_staging_id");
         case 20503:
            throw new LocalizedException("ndk.browser.bad_extdoc_file_name");
         case 20504:
            throw new LocalizedException("ndk.browser.bad_user_name");
         case 20505:
            throw new LocalizedException("ndk.browser.no_permissions");
         case 20506:
            throw new LocalizedException("ndk.browser.doc_already_exists");
         case 20507:
            throw new LocalizedException("ndk.browser.bad_group_name");
         default:
            throw new LocalizedSQLException(ex.getSQLException());
      }
   }

   /**
    * Searches for a folder or document with the given search criteria.
    *
    * @param criteria contains all of the search values.
    * @param startFolderLocator starts at this node and searches all descendants. If a document is given, only it is searched. If null, everything
    *           under the public root is searched.
    * @param user is the user performing the search.
    * @param isRecursiveSearch
    * @param includeProperties
    * @param includePermsissions
    * @throws LocalizedException
    */
   public Collection findDocuments(DocumentSearchCriteria criteria, DocumentId startFolderLocator, UserId user,
         boolean isRecursiveSearch, boolean includeProperties, boolean includePermsissions)
      throws LocalizedException {
      // Stays null only if an exception escapes, which handleSqlException never allows, so a
      // normal return carries the query result.
      Collection result = null;
      try {
         result =
            FindDocumentsQuery.execute(_connection, criteria, startFolderLocator, user, isRecursiveSearch,
                  includeProperties, includePermsissions);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }

      return result;
   }

   /**
    * Returns true if the permission on the document permit the user to change permission. This method does get the permission record permission_control (PC) ->
    * use for managing permission
    *
    * @param documentLocator
    * @param userId
    * @return true if this user has the permission to change the permissions
    * @throws LocalizedException
    */
   public boolean getPermissionControlAllowed(DocumentId documentLocator, UserId userId)
      throws LocalizedException {
      try {
         return GetPermissionControlQuery.execute(_connection, documentLocator, userId);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
         return false;
      }
   }

   /**
    * Get the owner of a document.
    *
    * @param documentLocator
    * @return
    * @throws LocalizedException
    */
   public UserId getDocumentOwner(DocumentId documentLocator)
      throws LocalizedException {
      // Left null only when an exception is thrown; a null returned normally comes from the query
      // itself.
      UserId result = null;
      try {
         result = GetDocumentOwnerQuery.execute(_connection, documentLocator);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }

      return result;
   }

   /**
    * Sets the owner of a document or checks that an owner exists. This will check for permission control permission. If the record does not exists, a record is
    * created with permission control on.
    *
    * @param documentLocator
    * @param user is the user to be set as owner for the document. If the caller is null or system, the user record is still created.
    * @throws LocalizedException
    */
   public void setDocumentOwner(DocumentId documentLocator, UserId user)
      throws LocalizedException {

      try {
         SetDocumentOwnerQuery.execute(_connection, documentLocator, user);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Get the default group permission for a document.
    *
    * @param documentLocator
    * @throws LocalizedException
    */
   public GroupPermission getDocumentDefaultGroupPermission(DocumentId documentLocator)
      throws LocalizedException {
      GroupPermission result = null;
      try {
         result = GetDocumentDefaultGroupQuery.execute(_connection, documentLocator);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }

      return result;
   }

   /**
    * Sets the default group permission for a document. This will check for permission control permission. If the record does not exists, a record is created with
    * permission control on.
    *
    * @param documentLocator
    * @param groupPermission
    * @throws LocalizedException
    */
   public void setDocumentDefaultGroupPermission(DocumentId documentLocator, GroupPermission groupPermission)
      throws LocalizedException {
      try {
         SetDocumentDefaultGroupPermissionQuery.execute(_connection, documentLocator, groupPermission);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Get the UserAccessControlList for a document.
    *
    * @param documentLocator
    * @throws LocalizedException
    */
   public UserPermission[] getDocumentUserAccessControlList(DocumentId documentLocator)
      throws LocalizedException {
      UserPermission[] result = null;
      try {
         result = GetDocumentUserAccessControlListQuery.execute(_connection, documentLocator);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }

      return result;
   }

   /**
    * Sets the user permission tfor a document. This will check for permission control permission. If the record does not exists, a record is created with
    * permission control on.
    *
    * @param documentLocator
    * @param caller is the user making the change
    * @param userPermission
    * @throws LocalizedException
    */
   public void setDocumentUserPermission(DocumentId documentLocator, UserId caller, UserPermission userPermission)
      throws LocalizedException {
      try {
         SetDocumentUserPermissionQuery.execute(_connection, documentLocator, caller, userPermission);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Remove a user permission record for a document.
    *
    * @param documentLocator
    * @param caller is the user making the change
    * @param userId
    * @throws LocalizedException
    */
   public void removeDocumentUserPermission(DocumentId documentLocator, CallerPrincipal caller, UserId userId)
      throws LocalizedException {
      try {
         RemoveDocumentUserPermissionQuery.execute(_connection, documentLocator, caller, userId);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Get the GroupAccessControlList for a document.
    *
    * @param documentLocator
    * @throws LocalizedException
    */
   public GroupPermission[] getDocumentGroupAccessControlList(DocumentId documentLocator)
      throws LocalizedException {
      GroupPermission[] result = null;
      try {
         result = GetDocumentGroupAccessControlListQuery.execute(_connection, documentLocator);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }

      return result;
   }

   /**
    * Sets a group permission for a document. This will check for permission control permission. If the record does not exists, a record is created with permission
    * control on.
    *
    * @param documentLocator
    * @param caller is the user making the change
    * @param groupPermission
    * @throws LocalizedException
    */
   public void setDocumentGroupPermission(DocumentId documentLocator, UserId caller, GroupPermission groupPermission)
      throws LocalizedException {
      try {
         SetDocumentGroupPermissionQuery.execute(_connection, documentLocator, caller, groupPermission);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Removes a group permission record for a document.
    *
    * @param documentLocator
    * @param caller is the user making the change
    * @param groupId
    * @throws LocalizedException
    */
   public void removeDocumentGroupPermission(DocumentId documentLocator, CallerPrincipal caller, GroupId groupId)
      throws LocalizedException {
      try {
         RemoveDocumentGroupPermissionQuery.execute(_connection, documentLocator, caller, groupId);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Get the filepath for an external document.
    *
    * @param documentLocator
    * @throws LocalizedException if the document does not exists.
    */
   public String getDocumentFilePath(DocumentId documentLocator)
      throws LocalizedException {
      try {
         return GetDocumentFilePathQuery.execute(_connection, documentLocator);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
         return null;
      }
   }

   /**
    * Retrieve details about a document.
    *
    * @param docLocation the document locator.
    * @param caller is the user.
    * @param includeProperties if properties should be retrieved.
    * @param includeACLs if ACLs should be retrieved.
    * @throws LocalizedException
    */
   public Document getDocumentDetails(DocumentId docLocation, UserId caller, boolean includeProperties,
         boolean includeACLs)
      throws LocalizedException {
      try {
         return GetDocumentDetailsQuery.execute(_connection, docLocation, caller, includeProperties, includeACLs);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
         return null;
      }
   }

   /**
    * Get the mime-type of a document.
    *
    * @param docLocation
    * @throws LocalizedException if the document does not exists.
    */
   public String getDocumentMimeType(DocumentId docLocation)
      throws LocalizedException {
      try {
         return GetDocumentMIMETypeQuery.execute(_connection, docLocation);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
         return null;
      }
   }

   /**
    * Get the properties of a document.
    *
    * @param documentId
    * @return
    * @throws LocalizedException
    */
   public DocumentProperty[] getDocumentProperties(DocumentId documentId)
      throws LocalizedException {
      DocumentProperty[] result = null;
      try {
         // The properties query fills a Document rather than returning an array, so a temporary
         // holder carrying only the id is built.
         Document holder = new Document();
         holder.setId(documentId);

         GetDocumentPropertiesQuery.execute(_connection, holder);

         // Whatever the query set on the holder is returned, which may be null if nothing was set.
         result = holder.getProperties();
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }

      return result;
   }


   /**
    * Sets a property (name value pair)for a document..
    *
    * @param document
    * @param property
    * @throws LocalizedException
    */
   public void setDocumentProperty(DocumentId document, DocumentProperty property)
      throws LocalizedException {
      try {
         SetDocumentPropertyQuery.execute(_connection, document, property);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Sets the properties in an array for a document. Number is used to decide wether one-by-one SP runs should be executed or a temp db based merge
    *
    * @param document - Document to check
    * @param properties - An array of document properties to set to a document
    * @throws LocalizedException - Default exception
    */
   public void setDocumentProperties(DocumentId document, DocumentProperty[] properties)
      throws LocalizedException {
      try {
         // A null array is a no-op; an empty array runs the loop zero times and also changes
         // nothing.
         if (null != properties) {
            // Up to two properties are written one call at a time; three or more go through a
            // single bulk merge. For example, 2 properties make 2 calls and 5 properties make 1
            // merge call.
            if (2 >= properties.length) {
               for (int i = 0; i < properties.length; i++) {
                  SetDocumentPropertyQuery.execute(_connection, document, properties[i]);
               }
            } else {
               UpdateDocumentPropertiesQuery.executeBulkMerge(_connection, document, properties);
            }
         }
      }
      catch (WmSqlException ex) {
         // A failure part way through the per-property loop leaves earlier properties already
         // written on this connection.
         handleSqlException(ex);
      }
   }

   /**
    * Removes a property for a document.
    *
    * @param document
    * @param name is they key of the property
    * @throws LocalizedException
    */
   public void removeDocumentProperty(DocumentId document, String name)
      throws LocalizedException {
      try {
         RemoveDocumentPropertyQuery.execute(_connection, document, name);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Updates document properties and ACLs.
    *
    * @param document the document, just document id for what changed.
    * @param caller is the user making the change
    * @param updateProperties if whole properties should be replaced.
    * @param updateACLs if whole ACLs should be replaced.
    * @throws LocalizedException
    */
   public void updateDocument(Document document, UserId caller, boolean updateProperties, boolean updateACLs)
      throws LocalizedException {
      try {
         UpdateDocumentQuery.execute(_connection, document, caller, updateProperties, updateACLs);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
      }
   }

   /**
    * Retrieves report result task information.
    *
    * @param doc the document locator to report results for.
    * @throws LocalizedException
    */
   public Pair getReportResultTaskInfo(Document doc)
      throws LocalizedException {
      // Only documents whose type is exactly "Report Result" are accepted; null or any other type
      // throws IllegalArgumentException before any query runs.
      if (doc == null || !"Report Result".equals(doc.getDocumentType())) {
         throw new IllegalArgumentException("doc");
      }

      try {
         return GetReportResultsTaskInfoQuery.execute(_connection, doc);
      }
      catch (WmSqlException ex) {
         handleSqlException(ex);
         return null;
      }
   }
}
