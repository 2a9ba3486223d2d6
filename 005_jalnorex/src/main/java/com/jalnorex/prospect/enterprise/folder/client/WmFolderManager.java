package com.jalnorex.prospect.enterprise.folder.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * WmFolderManager is the access point for the Folders service.
 * The service allows access to various Jalnorex components
 * (such as Report,Template and Result documents) by the use of
 * a familiar hierarchical structure that is similar to the
 * operating system browser.
 *
 * The access provided is read-only for the public section.
 * The administration Group is responsible for maintaining the
 * Public section which serves only as the starting point for the
 * Documents and/or Folders catalogued in the Folder service.
 *
 * The user has unique access to a private root which allows him
 * to add content of his choice. The user has access to his own
 * private section as well as unsecured documents that have been
 * shared with him explicitly.
 *
 * In addition to the Public and Private shares, the WmFolderManager
 * service allows administration access to Application defined areas such
 * as the DocumentType folders. The Admin role has access to folders in which
 * Jalnorex Base Components can appear as directories.
 *
 * The folding structure has been elected among other alternatives
 * that include the well-known tagging technique. While an hierarchical
 * structure may serve well for the Console User mentality, the middle tier
 * needs to maintain the notion of "folding" open and closed for many of its
 * processing components such as:
 *   - the Software Upgrade mechanism in the Commander
 *   - DataSource partitioning and views in the Self Service
 *   - Source units controlling Security in the Console
 *   - DocumentType - Driven access to locate report folders
 *     for a Crystal Message Sender component
 * The definition mandated a search engine,
 * a storage decision (remote or local, index driven or pre-built xml)
 * and lifetime of cached results in such a framework,
 * providing a less efficient, more complex but paradoxically less
 * accessible solution compared to a well structured hierarchy.
 * Hence the decision of utilizing the familiar Folder hierarchy
 * was deemed the right choice.
 *
 */
public interface WmFolderManager {

    /**
     * Retrieves the public (top-most accessible) folder from
     * design time data source.
     *
     * @return The top-most public folder of the folder system.
     * @throws LocalizedException
     */
    public WmFolder getPublicRoot() throws LocalizedException;

    /**
     * Retrieves the public (top-most accessible) folder from
     * specified data source.
     *
     * @return The top-most public folder of the folder system.
     * @throws LocalizedException
     */
    public WmFolder getPublicRoot(WmDataSourcePk dataSourcePk) throws LocalizedException;

    /**
     * Retrieves a private folder root. Private folders can be
     * created at every level of the Folder service. Reading the
     * private root allows the current user access his own private
     * documents and folders which are unsecured.
     *
     * @param loginUser The owner of the private path in question.
     * @return The top-most private folder of the folder system.
     * @throws LocalizedException
     */
    public WmFolder getPrivateRoot(WmUserKey loginUser) throws LocalizedException;

    /**
     * Retrieves the administrative access to the Folders service.
     * The administrative root has no contents, but serves as the
     * point where document specific River directories are located.
     *
     * @return The top-most administrative folder of the folder system.
     * @throws LocalizedException
     */
    public WmFolder getAdminRoot() throws LocalizedException;

    /**
     * Obtains the WmDocument that is associated with this
     * attached foreign key object (such as a WmReportKey).
     *
     * @param foreignKey the foreign key of a document node
     *        (which must extend the WmForeignKey interface)
     * @return a document that matches this key or
     *         null if no existing document can be found.
     */
    public WmDocument getDocumentByForeignKey(WmKey foreignKey, boolean withPermissions) throws LocalizedException;

    /**
     * Obtains the WmDocument matching this lightweight folder
     * document key.
     *
     * @param documentKey the folder key of a document node
     * @return a document that matches this key or
     *         null if no existing document can be found.
     */
    public WmDocument getDocumentByKey(WmKey documentKey) throws LocalizedException;

    /**
     * Obtains the WmFolder that is associated with this
     * WmKey.
     *
     * @param baseKey the folder or document key of a node
     * @return a folder that matches this key or
     *         null if no existing folder can be found.
     */
    public WmFolder getFolderByKey(WmKey baseKey) throws LocalizedException;

    /**
     * Obtains the WmFolder that matches this
     * WmFolderKey key.
     *
     * @param folderKey the unique key used by the folder component
     * @return a folder that matches this key or
     *         null if no existing folder can be found.
     */
    public WmFolder getFolderByKey(WmFolderKey folderKey) throws LocalizedException;

    /**
     * Obtains the WmFolder that is associated with this
     * WmDocumentKey.
     *
     * @param baseKey the folder or document key of a node
     * @param dataSource Defines the target Datasource of the provided key.
     * @return a folder that matches this key or
     *         null if no existing folder can be found.
     */
    public WmFolder getFolderByKey(WmKey baseKey, WmDataSourcePk dataSource)
        throws LocalizedException;


    /**
     * Denotes a partial move operation on a set
     * of document or folder elements.
     *
     * @param wmKeys a Collection of WmFolders and/or WmFolderForeignKeys
     *        to reallocate to the specified target.
     * @param target the destination of the move operation.
     * @param user the agent to move the nodes.
     */
    public void move(List wmKeys, WmKey target, WmUserKey user) throws LocalizedException;

    /**
     * Denotes a partial move operation on a set
     * of document or folder elements.
     *
     * @param wmKeys a Collection of WmFolders and/or WmFolderForeignKeys
     *        to reallocate to the specified target.
     * @param target the destination of the move operation.
     * @param user the agent to move the nodes.
     * @param commit
     */
    public void move(List wmKeys, WmKey target, WmUserKey user, boolean commit) throws LocalizedException;


    /**
     * Publishes the given document or folder keys to the target as the given user; behaves like
     * the overload below with its commit flag chosen by the implementation.
     */
    public void publish(List wmKeys, WmKey target, WmUserKey user) throws LocalizedException;
    /**
     * Publishes the given keys to the target. When commit is false, committing is left to an
     * external mechanism, as with the other commit overloads.
     */
    public void publish(List wmKeys, WmKey target, WmUserKey user, boolean commit) throws LocalizedException;

    /**
     * Denotes a partial delete operation on a set
     * of document type elements.
     *
     * @param wmKeys a Collection of WmDocumentForeignKeys (and/or WmFolders)
     *        to delete.
     * @param user the agent to delete the nodes and their integral structure.
     */
        public void delete(List wmKeys, WmUserKey user) throws LocalizedException;

    /**
     * Denotes a partial delete operation on a set
     * of document type elements.
     *
     * @param wmKeys a Collection of WmDocumentForeignKeys (and/or WmFolders)
     *        to delete.
     * @param user the agent to delete the nodes and their integral structure.
     * @param commit
     */
    public void delete(List wmKeys, WmUserKey user, boolean commit) throws LocalizedException;

    /**
     * The Rename method changes the folder nomenclature.
     *
     * @param wmKey a Jalnorex folder identifier.
     * @param newFolderName String representing the new Folder name.
     * @param user Identifies the User for security context reasons.
     *        A user must have access rights on the Folder to be able
     *        to change its name.
     */

        public void rename(WmKey wmKey, String newFolderName, WmUserKey user) throws LocalizedException;


    /**
     * Renames the node identified by wmKey. When commit is false, the change is left for an
     * external commit, for example after permissions are added.
     */
    public void rename(WmKey wmKey, String newFolderName, WmUserKey user, boolean commit) throws LocalizedException;

    /**
     * Uses fk to identify a backing document and sets its owner to the user with the user name "newOwnerUserName".
     * This both changes the persisted owner for the document and the owner information cached in the WmFolder.
     * This method affects only the owner for the specified fk and does not recursively change all owners under
     * the object specified by fk.
     *
     * @param fk
     * @param newOwnerUserName
     * @param user
     * @param commit
     * @throws LocalizedException
     */
    public void changeOwner(WmKey fk, String newOwnerUserName, WmUserKey user, boolean commit) throws LocalizedException;

    /**
     *
     * Creates a new folder under the given parent.
     *
     * @param parent The parent to own the new folder
     * @param folderName The name of the new folder.
     * @param user
     *
     */
    public void createFolder(WmKey parent, String folderName, WmUserKey user) throws LocalizedException;

    /**
     *
     * Creates a new folder under the given parent.
     *
     * @param parent The parent who should own this new document
     * @param folderName The name of the new folder.
     * @param commit Whether this operation will be committed to the database
     *               or some external commit mechanism will control it
     *               This may be useful to commit or not commit items depending on
     *               whether they get permissions added post - creation
     */
    public void createFolder(WmKey parent, String folderName, WmUserKey user, boolean commit) throws LocalizedException;

     /**
     * Adds a new document to the specified folder. Every Document
     * has a designated Parent. The creator of the document
     * is predetermined by the implementation of the WmDocument interface.
     *
     * @param parent The parent/folder who is demonstrating this document
     * @param documentType The type of the new document
     */

        public void createDocument(WmKey parent, String documentType) throws LocalizedException;


    /**
     * Adds a new document of the selected type to the specified folder. Every Document
     * has a designated Parent.
     *
     * @param parentFolderKey The unique Id and documentType of the new document
     */
    public void createDocument(WmDocumentForeignKey parentFolderKey) throws LocalizedException;


    /**
     * Removes a document associated with a foreign key. If the folder
     * is found, the report is not deleted (to allow for the Delete
     * operation) but merely detached from the Folder.
     *
     * @param wmKey The unique key of the folder/document mechanism.
     * @param docType The documentType of the node.
     */
    public void removeDocument(WmKey wmKey, String docType) throws LocalizedException;

    /**
     * Removes a document that uses the Jalnorex folding mechanism.
     * If the folder is found, the document is not deleted (to allow for the Delete
     * operation) but merely detached from the Folder.
     *
     * @param fk The unique Id and documentType.
     */
    public void removeDocument(WmDocumentForeignKey fk) throws LocalizedException;

    /**
     * Aligns a document associated with a foreign key with a folder. If the folder
     * is not found, the node is removed.
     *
     * @param wmKey The unique key of the folder/document mechanism.
     * @param docType The documentType of the node.
     */
    public void updateDocument(WmKey wmKey, String docType) throws LocalizedException;

    /**
     * Updates a document associated with a foreign key with a folder. If the folder
     * is not found, the node is removed.
     *
     * @param fk The unique Id and documentType.
     */
    public void updateDocument(WmDocumentForeignKey fk) throws LocalizedException;

    /**
     * Returns a HashMap<WmKey, WmPermissionHolder> of the given keys
     * and permissions, against the given user
     */
    public HashMap getPermissions(List _keys, WmUserKey u) throws LocalizedException;

    /**
     * Sets the given permissions of the given folders as the given user
     * Note that folders and not just objects may be part of this HashMap
     */
    public void setPermissions(HashMap permissions, WmUserKey u) throws LocalizedException;

    /**
     * Sets the given permissions of the given folders as the given user
     * Note that folders and not just objects may be part of this HashMap
     * Also note that after setting this permission, semantics requirec
     * that all folder permissions be checked for sanity and all invalid
     * permissions must be purged. AFTER doing this, the commit flag may
     * be used, by calling setPermissions with a null hashmap(if desired,
     * and custom valid folder object permissions set separately
     * through a call to getPermissions())
     */
    public void setPermissions(HashMap permissions, WmUserKey u, boolean commit) throws LocalizedException;

    /**
     * Returns a List of all the users
     */
    public List getUsers() throws LocalizedException;

    /**
     * Returns a List of restricted users
     */
    public List getRestrictedUsers(String userName) throws LocalizedException;

    /**
     * Returns a List of all the user groups
     */
    public List getGroups() throws LocalizedException;

    /**
     * Returns a List of restricted groups
     */
    public List getRestrictedGroups(String groupName) throws LocalizedException;
    /**
     * Returns a WmKey representing a folder of a Prospect object
     */
      public WmKey getFolderKey(int fId) throws LocalizedException;

    /**
     * Returns a WmKey representing a document of a Prospect object
     */

      public WmKey getDocumentKey(int dId) throws LocalizedException;

      /**
       *  Gets the Corrent 'User' Filtering data at non-owner mode.
       *  Owner, Creator and LastUpdater.
       */
    public List getUserFilterData(WmDataSourcePk dataSource) throws LocalizedException;

    /**
     * Gets the document filtering option data (Single Documents) for
     * the current Data Source.
     */
    public List getDocumentFilterData(WmDataSourcePk dataSource) throws LocalizedException;

    /**
     * Purges the object holding this ID
     */
    public void purgeCache(int pk) throws LocalizedException;

    /**
     * Purges any object modified since given date
     */
    public void purgeCache(Date d) throws LocalizedException;

    /**
     * Purges any object modified since given calendar
     */
    public void purgeCache(Calendar c) throws LocalizedException;
    /**
     * Purges the list of all valid users and groups within WmFolder
     * Refreshing this list is important when the Folder space is dirty
     * with invalid user and group information
     */
    public void refreshUsersAndGroupsInCache() throws LocalizedException;

    /**
     * Refreshes the public folder to look for changes since the user
     * last logged in.
     */
    public void refreshPublicRoot() throws LocalizedException;

    /**
     * Refreshes the user's private root to reflect changes since the user
     * last logged on.
     *
     * @param userId Id of the user to refresh docs. for
     */
    public void refreshPrivateRoot(String userId) throws LocalizedException;

}
