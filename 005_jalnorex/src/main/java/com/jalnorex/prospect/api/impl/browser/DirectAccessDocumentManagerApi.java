/*
 * Carries out document-store requests (folders, removal, moves, updates, ownership, access lists,
 * properties, searches, downloads) for a calling principal over a JDBC connection. Most public
 * operations validate ids, run the ensure checks (a role check for the public or private area,
 * then a database permission check) and then delegate to a DatabaseDocumentManagerDAO built fresh
 * over the connection. Document admins pass every check without a query. Creation, single removal
 * and moves are checked on the parent locator, updates on the item itself. Downloads resolve the
 * stored file, may convert a report result to CSV, and return the spool path in the spoolFile
 * property.
 */
package com.jalnorex.prospect.api.impl.browser;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.Pair;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;
import com.jalnorex.prospect.api.document.DocumentSearchCriteria;
import com.jalnorex.prospect.api.document.DocumentUtil;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.impl.CallerPrincipal;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.impl.CSVReportFileAccess;
import com.jalnorex.prospect.enterprise.api.impl.ReportFileAccessController;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Implementation of the DocumentManagerApi interface that accesses the
 * document store directly through a database connection.
 */
public class DirectAccessDocumentManagerApi implements DocumentManagerApi {

    /** Flyweight to empty folder contents collection */
    private final static Document[] EMPTY_FOLDER_CONTENTS = new Document[0];

    /** Logger reference for this class. */
    private static final Logger _logger = LogHelper.getLogger(DirectAccessDocumentManagerApi.class);
    
    /** list of supported mime types */
    private static final String CSV_MIME_TYPES[] = 
        { "text/csv", "text/plain", "application/vnd.ms-excel", "text/comma-separated-values"};

    /** Document CSV representation converter */
    private CSVReportFileAccess _csvConverter = new CSVReportFileAccess();
    
    /**
     * @see DocumentManagerApi#getPathSeparator()
     */
    public String getPathSeparator() {
        // The separator is a constant; no connection, caller or stored setting is consulted, so it
        // is the same for every call.
        return "/";
    }

    /**
     * @see DocumentManagerApi#getFolderContents(Connection, CallerPrincipal, DocumentId)
     */
    public Document[] getFolderContents(
    	Connection connection, CallerPrincipal caller, DocumentId folderId) throws LocalizedException 
    {
        // The debug message is built only when debug logging is on, so ordinary calls pay nothing
        // for the string concatenation; the same guard opens most methods below.
        if(_logger.isDebugEnabled()) {
            final String PROC = "getFolderContents(" + folderId + ")";
            _logger.debug( PROC );
        }
        // Validation runs before the permission check and before any DAO is created, so a
        // malformed id is dealt with by valid() without touching the database.
        folderId.valid();
        // Listing requires read permission on the folder itself; the listed entries are not
        // checked one by one here.
        ensureReadPermission(connection, caller, folderId);
        
        // Starts from the shared zero-length array so that a null or empty DAO result yields an
        // empty array, never null, and no new array is allocated for it.
        Document[] docs = EMPTY_FOLDER_CONTENTS;
        DocumentManagerDAO dao = getManagerDAO(connection);
        Collection listings = dao.getFolderContents(folderId);
        if( listings != null && listings.size() > 0 ) {
            // toArray with a sized Document array returns a Document[]; an element of another type
            // would raise ArrayStoreException here rather than a cast failure.
            docs = 
            	(Document[])listings.toArray(new Document[ listings.size() ]);
        }
        	
        return docs;
    }

    /**
     * @see DocumentManagerApi#createFolder(Connection, CallerPrincipal, Folder)
     */
    public void createFolder(Connection connection, CallerPrincipal caller, 
    		Folder folder) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
        	final String PROC = "createFolder(" + folder + ")";
        	_logger.debug( PROC );
        }
        
        folder.valid();
        // The new folder does not exist yet, so write permission is required on its parent locator
        // rather than on the folder id.
        ensureWritePermission(connection, 
        					  caller, 
        					  DocumentUtil.getParentLocator(folder.getId()));
        DocumentManagerDAO dao = getManagerDAO(connection);
        // Creation and the property save are two separate calls on the same DAO; if the property
        // save fails, createFolder has already run on this connection, and undoing it rests on the
        // caller's transaction handling.
        dao.createFolder(folder, caller.getUserId());
        
        // save properties
        dao.setDocumentProperties(
        	folder.getId(), folder.getProperties());
    }
    
    /**
 	 * @see DocumentManagerApi#getFolderDetails(Connection, CallerPrincipal, 
     *   DocumentId, boolean, boolean)
     */
    public Folder getFolderDetails(
    		Connection connection, 
    		CallerPrincipal caller, 
    		DocumentId folderId, 
    		boolean includeProperties, 
    		boolean includeACLs) 
    			throws LocalizedException
    {
		if (_logger.isDebugEnabled()) {
			final String PROC = "getFolderDetails(" + folderId + ")";
			_logger.debug(PROC);
		}
        folderId.valid();
		// The DAO is obtained before the permission check, but ensureReadPermission builds its own
		// DAOs, so this one serves only the details lookup below.
		DocumentManagerDAO dao = getManagerDAO(connection);
		ensureReadPermission(connection, caller, folderId);
		// The include flags decide whether properties and ACLs are loaded; the caller's user id is
		// passed to the DAO as well.
		Folder result = dao.getFolderDetails(folderId, 
											 caller.getUserId(),
											 includeProperties,
											 includeACLs);
		// A null from the DAO is reported as path_not_found without naming the path.
		if (result == null) {
			throw new LocalizedException("ndk.browser.path_not_found");
		}
        return result;
    }

    /**
     * @see DocumentManagerApi#getUserRoot(Connection, CallerPrincipal, UserId)
     */
    public Folder getUserRoot(
    	Connection connection, 
    	CallerPrincipal caller, 
    	UserId user) throws LocalizedException 
    {
		if (_logger.isDebugEnabled()) {
			final String PROC = "getPrivateRoot(" + user + ")";
			_logger.debug(PROC);
		}
		user.valid();
		DocumentManagerDAO dao = getManagerDAO(connection);
		// The private root is looked up for the requested user, with the caller's id passed
		// alongside.
		Folder result = dao.getPrivateRoot(user, caller.getUserId());
		// A missing root becomes user_not_found; the argument supplied is the caller's user id.
		if (result == null) {
			throw new LocalizedException(
				"ndk.browser.user_not_found", caller.getUserId().getUserId());
		}
		
		// Read permission can only be checked after the lookup, because the root's id is known
		// only from the returned folder; the check covers both area privileges and the database
		// permission.
		ensureReadPermission(connection, caller, result.getId());
		
        return result;
    }

    /**
     * @see DocumentManagerApi#getRoot(Connection, CallerPrincipal)
     */
    public Folder getRoot(Connection connection, final CallerPrincipal caller)
            throws LocalizedException {
    	if (_logger.isDebugEnabled()) {
    		final String PROC = "getAdminRoot()";
    		_logger.debug("getAdminRoot()");
    	}
        DocumentManagerDAO dao = getManagerDAO(connection);
        // The administrative root is found from the caller's id alone; no other user is involved.
        Folder result = dao.getAdminRoot(caller.getUserId());
        if (result == null) {
            throw new LocalizedException("ndk.browser.user_not_found", 
            	caller.getUserId().getUserId());
        }
        // As with the private root, the permission check follows the lookup because the folder id
        // comes from the result.
        ensureReadPermission(connection, caller, result.getId());
        
        return result;
    }

    /**
     * @see DocumentManagerApi#getPublicRoot(Connection, CallerPrincipal)
     */
    public Folder getPublicRoot(
    	Connection connection, CallerPrincipal caller) throws LocalizedException 
    {
  	  	if (_logger.isDebugEnabled()) {
  	  		final String PROC = "getPublicRoot()";
  	  	    _logger.debug("getPublicRoot()");
  	  	}
  	    
  	    DocumentManagerDAO dao = getManagerDAO(connection);
  	    // The public root is looked up with the caller's user id, and the folder is returned as
  	    // the DAO supplies it.
  	    Folder result = dao.getPublicRoot(caller.getUserId());
  	    if( result == null ) {
  	  	  throw new LocalizedException(
  	  		"ndk.browser.user_not_found", caller.getUserId().getUserId());
  	    }
  	    return result;
     }

    /**
	 * @see DocumentManagerApi#createExternalDocument(Connection, 
     *   CallerPrincipal, DocumentId, File, String)
     */
    public int createExternalDocument(
    	Connection connection, 
    	CallerPrincipal caller, 
    	DocumentId node, 
    	final File externalFile, 
    	String mimeType) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
        	final String PROC = 
        		"createExternalDocument(" + node + ", " + externalFile + ")";
        	_logger.debug( PROC );
        }
        // The target node is new, so write permission is checked on its parent locator; the node
        // itself is passed to the DAO as given.
        ensureWritePermission(connection, caller, DocumentUtil.getParentLocator(node));
        DocumentManagerDAO dao = getManagerDAO(connection);
        // The DAO receives the file's absolute path and length rather than the file itself,
        // together with the MIME type and caller id; its int result is returned unchanged.
        // File.length() yields 0 for a file that does not exist.
        return dao.createExternalDocument(
        	node, 
            externalFile.getAbsolutePath(), 
            mimeType, 
            externalFile.length(), 
            caller.getUserId());
    }

    /**
     * @see DocumentManagerApi#remove(Connection, CallerPrincipal, DocumentId)
     */
    public boolean remove(
    	Connection connection, 
    	CallerPrincipal caller, 
    	DocumentId documentId) throws LocalizedException
    {
        if(_logger.isDebugEnabled()) {
        	final String PROC = 
        		"remove(" + documentId + ", " + caller + ")";
        	_logger.debug( PROC );
        }
        documentId.valid();
        // Removing an item changes its parent's contents, so write permission is checked on the
        // parent locator.
        ensureWritePermission(
            connection, caller, DocumentUtil.getParentLocator(documentId));
        DocumentManagerDAO dao = getManagerDAO(connection);
        // The DAO's boolean is returned unchanged.
        return dao.remove(documentId);
    }
    
    /**
     * @see DocumentManagerApi#removeDocuments(Connection, CallerPrincipal, DocumentId[])
     */
    public DocumentId[] removeDocuments(
        Connection connection, 
        CallerPrincipal caller, 
        DocumentId[] documentIds) 
            throws LocalizedException
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "remove(docs[" + documentIds.length + "], " + caller + ")";
                _logger.debug( PROC );
        }
        DocumentId[] notRemoved;
        // Every id is validated before the DAO is created or any permission is looked at, so the
        // batch is vetted as a whole first.
        for (int i = 0; i < documentIds.length; i++) {
            documentIds[i].valid();
        }
        DocumentManagerDAO dao = getManagerDAO(connection);
        // By default the whole input array goes to the DAO; it is replaced only when some ids are
        // denied.
        DocumentId[] toBeRemoved = documentIds;
        // Collects ids refused on privilege grounds; it stays empty for document admins, who skip
        // the filter below.
        List docsFail = new LinkedList();

        if (!caller.isDocumentAdmin()) {
            List docsPass = new ArrayList(documentIds.length);

            // check permissions
            for (int i = 0; i < documentIds.length; i++) {
                // Only the role-based area checks are applied per id; the database write
                // permission used by ensureWritePermission is not consulted, and a denied id is
                // recorded instead of throwing. Example: a public-area id for a caller without
                // VaultDocumentEdit fails the first test, while a private-area id for a caller
                // holding PersonalDocumentOwns passes both.
                if (!checkPublicAreaEditPrivilege(caller, documentIds[i]))
                    docsFail.add(documentIds[i]);
                else if (!checkPrivateAreaPrivilege(caller, documentIds[i]))
                    docsFail.add(documentIds[i]);
                else
                    docsPass.add(documentIds[i]);
            }

            // restrict removal to permitted documents
            if(!docsFail.isEmpty()) {
                // Only when at least one id was denied is a new array built from the permitted
                // ids; it is empty if all were denied, and the DAO is still called with it.
                toBeRemoved = (DocumentId[])docsPass.toArray(
                        new DocumentId[docsPass.size()]);
            }
        }
        // remove filtered documents
        notRemoved = dao.removeDocuments(toBeRemoved, caller);
        
        // prepend access denied documents
        if(!docsFail.isEmpty()) {
            // Denied ids come first, then the ids the DAO reported as not removed. Example: input
            // [A, B] with A denied sends [B] to the DAO; if it returns an empty array, the result
            // is [A].
            docsFail.addAll(Arrays.asList(notRemoved));
            notRemoved = (DocumentId[])docsFail.toArray(
                    new DocumentId[docsFail.size()]);
        }
        // When nothing was denied, the DAO's array is returned as is.
        return notRemoved;
    }

    /**
     * @see DocumentManagerApi#move(Connection, CallerPrincipal, DocumentId, DocumentId)
     */
    public void move(
    	Connection connection, 
    	CallerPrincipal caller, 
    	DocumentId currentLocation,
    	DocumentId futureLocation) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
        	final String PROC = 
        		"move(" + 
        		currentLocation + ", " + futureLocation + ", " + caller + ")";
        	_logger.debug( PROC );
        }
        currentLocation.valid();
        futureLocation.valid();
        // Write permission is required on both parents, the current one first, so a denied source
        // is reported before the destination is checked.
        ensureWritePermission(  
            connection,
            caller, 
            DocumentUtil.getParentLocator(currentLocation));
        ensureWritePermission(  
            connection,
            caller, 
            DocumentUtil.getParentLocator(futureLocation));
        DocumentManagerDAO dao = getManagerDAO(connection);
        // The DAO move runs only after both checks have passed.
        dao.move(currentLocation, futureLocation);
    }

    /**
     * @see DocumentManagerApi#updateDocument(Connection, CallerPrincipal, 
     *   Document, boolean, boolean)
     */
    public Document updateDocument(
    	Connection connection, 
    	CallerPrincipal caller, 
    	Document document, 
    	boolean updateProperties, 
    	boolean updateACLs) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
        		"updateDocument(" + document + ", " + caller + ", " + 
                   updateProperties + ", " + updateACLs  +")";
            _logger.debug( PROC );
        }
        
        document.valid();
        // Updates are checked against the document itself, not its parent.
        ensureWritePermission(connection, caller, document.getId());
        performDocumentUpdates(
        	connection, caller, document, updateProperties, updateACLs);
        // The returned object is loaded again with the same include flags, so it reflects what was
        // stored; getDocumentDetails repeats ensureReadPermission before loading.
        return getDocumentDetails(connection, caller, document.getId(), 
                updateProperties, updateACLs);
    }
    
    /**
     * @see DocumentManagerApi#updateFolder(Connection, CallerPrincipal, 
     *   Folder, boolean, boolean)
     */
    public Folder updateFolder(
        	Connection connection, 
        	CallerPrincipal caller, 
        	Folder folder, 
        	boolean updateProperties, 
        	boolean updateACLs) throws LocalizedException {
            if(_logger.isDebugEnabled()) {
                final String PROC = 
            		"updateFolder(" + folder + ", " + caller + ", " + 
                       updateProperties + ", " + updateACLs  +")";
                _logger.debug( PROC );
            }
            
            folder.valid();
            // Same permission rule as updateDocument: write permission on the folder itself.
            ensureWritePermission(connection, caller, folder.getId());
            performDocumentUpdates(
                    connection, caller, folder, updateProperties, updateACLs);
            
            // Retention settings are written by a separate DAO call on every folder update,
            // whatever the two include flags say.
            int retentionDays = folder.getRetentionDays();
            boolean retainFolder = folder.isRetainFolder();
            boolean inheritRetention = folder.isInheritRetention();
            DocumentManagerDAO dao = getManagerDAO(connection);
            dao.updateFolderRetention(folder.getId(), 
                                      retentionDays, 
                                      retainFolder, 
                                      inheritRetention);
            // The result is reloaded through getFolderDetails, which checks read permission again.
            return getFolderDetails(
                    connection, caller, folder.getId(), updateProperties, updateACLs);
        }

    /**
     * Performs common tasks associated with document updates.
     */
    private void performDocumentUpdates(
        	Connection connection, 
        	CallerPrincipal caller, 
        	Document document, 
        	boolean updateProperties, 
        	boolean updateACLs) throws LocalizedException 
    {
        // Shared step for documents and folders; the include flags are forwarded unchanged with
        // the caller's user id.
        DocumentManagerDAO dao = getManagerDAO(connection);
        dao.updateDocument(document, caller.getUserId(), updateProperties, updateACLs);
    }
    
    /**
     * Returns a document manager data access object bound to the given connection.
     */
    private DocumentManagerDAO getManagerDAO(Connection connection) {
    	// A new DAO is created on every call and none is cached, so one public operation may build
    	// several, all bound to the same connection passed in.
    	return new DatabaseDocumentManagerDAO(connection);
    }
    
    /**
     * @see DocumentManagerApi#ensureReadPermission(Connection, CallerPrincipal, DocumentId)
     */
    public void ensureReadPermission(Connection connection, CallerPrincipal caller, 
    		DocumentId documentId) throws LocalizedException 
    {
        // The two role checks need no database and run first; for a non-admin exactly one of them
        // consults a role, chosen by whether the node is in the public area.
        ensurePublicAreaReadPrivilege(caller, documentId);
        ensurePrivateAreaPrivilege(caller, documentId);
        
        // Only after both role checks pass is the database read permission queried. Example: a
        // non-admin holding VaultDocumentRead reads a public node; the public check passes by
        // role, the private check passes because the node is public, and the DAO's answer decides.
        if (!checkReadPermission(connection, caller, documentId)) {
            throw new LocalizedException(
                    "ndk.browser.no_read_permission", 
                    caller.getUserName(), documentId.toString());
        }
    }

    /**
     * @see DocumentManagerApi#ensureWritePermission(Connection, CallerPrincipal, DocumentId)
     */
    public void ensureWritePermission(Connection connection, CallerPrincipal caller, 
    		DocumentId documentId) throws LocalizedException 
    {
        // Same order as ensureReadPermission, with the edit role required in the public area.
        ensurePublicAreaEditPrivilege(caller, documentId);
        ensurePrivateAreaPrivilege(caller, documentId);
        
        // The write permission held in the database is the last check.
        if (!checkWritePermission(connection, caller, documentId)) {
            throw new LocalizedException(
                    "ndk.browser.no_write_permission", 
                    caller.getUserName(), documentId.toString());
        }
    }

    /**
     * Enforces requirement that the specified caller has public area read privilege.
     * @throws LocalizedException indicating the privilege is missing
     */
    public void ensurePublicAreaReadPrivilege(CallerPrincipal caller, 
        DocumentId documentId) throws LocalizedException 
    {
        // The exception names the missing role, VaultDocumentRead, alongside the user and the
        // document.
        if (!checkPublicAreaReadPrivilege(caller, documentId)) {
            throw new LocalizedException(
                    "ndk.browser.missing_required_privilege", 
                    caller.getUserName(), "VaultDocumentRead",
                    		documentId.toString());
        }
    }

    /**
     * Enforces requirement that the specified caller has public area edit privilege.
     * @throws LocalizedException indicating the privilege is missing
     */
    public void ensurePublicAreaEditPrivilege(CallerPrincipal caller, 
    		DocumentId documentId) throws LocalizedException 
    {
        // The exception names the missing role, VaultDocumentEdit.
        if (!checkPublicAreaEditPrivilege(caller, documentId)) {
            throw new LocalizedException(
                    "ndk.browser.missing_required_privilege", 
                    caller.getUserName(), "VaultDocumentEdit",
                    documentId.toString());
        }
    }

    /**
     * Enforces requirement that the specified caller has private area privilege.
     * @throws LocalizedException indicating the privilege is missing
     */
    public void ensurePrivateAreaPrivilege(CallerPrincipal caller, 
    			DocumentId documentId) throws LocalizedException 
    {
        // The exception names the missing role, PersonalDocumentOwns.
        if (!checkPrivateAreaPrivilege(caller, documentId)) {
            throw new LocalizedException(
                    "ndk.browser.missing_required_privilege", 
                    caller.getUserName(), "PersonalDocumentOwns",
                    documentId.toString());
        }
    }

    /**
     * @see DocumentManagerApi#checkReadPermission(Connection, CallerPrincipal, DocumentId)
     */
    public boolean checkReadPermission(Connection connection, CallerPrincipal caller, 
    		DocumentId documentId) throws LocalizedException 
	{
        // Admins get true without a DAO or query.
        if (!caller.isDocumentAdmin()) {
            DocumentManagerDAO dao = getManagerDAO(connection);
            // For everyone else the DAO's answer for the caller's user id is returned.
            return dao.getReadPermission(documentId, 
            	caller.getUserId());
        }
        return true;
    }

    /**
     * @see DocumentManagerApi#checkWritePermission(Connection, CallerPrincipal, DocumentId)
     */
    public boolean checkWritePermission(Connection connection, CallerPrincipal caller, 
    		DocumentId documentId) throws LocalizedException 
    {
        // Admins get true without a query; others get the DAO's write answer for their user id.
        if (!caller.isDocumentAdmin()) {
            DocumentManagerDAO dao = getManagerDAO(connection);
            return dao.getWritePermission(documentId, caller.getUserId());
        }
        return true;
    }

    /**
     * Checks if the location specified resides within the public area document tree.
     * Callers that are NOT document admin require the public document read
     * privilege.
     */
    public boolean checkPublicAreaReadPrivilege(CallerPrincipal caller, DocumentId documentId) {
        final String VIEW_PUBLIC_TREE = "VaultDocumentRead";

        // Only non-admins on public-area nodes are tested; admins and private-area nodes return
        // true, leaving the private area to checkPrivateAreaPrivilege.
        if (!caller.isDocumentAdmin() && DocumentUtil.isPublicAreaNode(documentId)) {
            return caller.hasRole(VIEW_PUBLIC_TREE);
        } else {
            return true;
        }
    }
    
    /**
     * Checks if the location specified resides within the public area document tree.
     * Callers that are NOT document admin require the public document edit
     * privilege.
     */
    public boolean checkPublicAreaEditPrivilege(CallerPrincipal caller, DocumentId documentId) {
        final String EDIT_PUBLIC_TREE = "VaultDocumentEdit";

        // Same split as the read check, but with the edit role.
        if (!caller.isDocumentAdmin() && DocumentUtil.isPublicAreaNode(documentId)) {
            return caller.hasRole(EDIT_PUBLIC_TREE);
        }
        return true;
    }

    /**
     * Checks if the location specified resides within the private area document tree.
     * Callers that are NOT document admin require the personal document
     * privilege.
     */
    public boolean checkPrivateAreaPrivilege(CallerPrincipal caller, DocumentId documentId) {
        final String EDIT_PERSONAL_TREE = "PersonalDocumentOwns";

        // The complement of the public-area tests: only non-admins on nodes outside the public
        // area need the role.
        if (!caller.isDocumentAdmin() && !DocumentUtil.isPublicAreaNode(documentId)) {
            return caller.hasRole(EDIT_PERSONAL_TREE);
        }
        return true;
    }

    /**
     * @see DocumentManagerApi#findDocuments(Connection, CallerPrincipal, DocumentSearchCriteria, DocumentId, boolean, boolean, boolean)
     */
    public Document[] findDocuments(Connection connection, CallerPrincipal caller, 
            DocumentSearchCriteria criteria, DocumentId startFolderId, boolean isRecursiveSearch, boolean includeProperties, 
            boolean includePermsissions) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
            	"findDocuments(" +
            	"criteria, " + 
            	startFolderId + ", " + 
            	isRecursiveSearch + ", " + 
            	includeProperties + ", " + 
            	includePermsissions + ")";
            _logger.debug( PROC );
        }
        
        // Both the criteria and the start folder are validated before any permission lookup.
        criteria.valid();
        startFolderId.valid();
        // Read permission is checked on the start folder; the found documents are not each passed
        // through ensureReadPermission here, and the caller's id is given to the DAO with the
        // search flags.
        ensureReadPermission(connection, caller, startFolderId);
        Document[] docs = EMPTY_FOLDER_CONTENTS;
        DocumentManagerDAO dao = getManagerDAO(connection);
        Collection listings = 
        	dao.findDocuments(criteria, startFolderId, caller.getUserId(), isRecursiveSearch, 
                    includeProperties, includePermsissions);
        // As with folder listing, a null or empty result leaves the shared empty array.
        if( listings != null && listings.size() > 0 ) {
            docs = 
        		(Document[])listings.toArray(new Document[ listings.size() ]);
        }
        	
        return docs;
    }

    /**
     * @see DocumentManagerApi#ensurePermissionControlAllowed(Connection, CallerPrincipal, DocumentId)
     */
    public void ensurePermissionControlAllowed(Connection connection, CallerPrincipal caller, 
        DocumentId documentId) throws LocalizedException 
    {
        // No area-role check precedes this one, unlike the read and write checks.
        if (!checkPermissionControlAllowed(connection, caller, documentId)) {
            throw new LocalizedException("ndk.no_write_permission", 
                    caller.getUserName(), documentId.toString());
        }
    }

   /**
    * @see DocumentManagerApi#checkPermissionControlAllowed(Connection, CallerPrincipal, DocumentId) 
    */
    public boolean checkPermissionControlAllowed(Connection connection, CallerPrincipal caller, 
        DocumentId documentId) throws LocalizedException 
    {
        // Admins pass without a query; for others the DAO decides for the caller's user id.
        if (!caller.isDocumentAdmin()) {
            DocumentManagerDAO dao = getManagerDAO(connection);
            return dao.getPermissionControlAllowed(documentId, caller.getUserId());
        }
        return true;
    }

    /**
     * @see DocumentManagerApi#getDocumentOwner(Connection, CallerPrincipal, DocumentId)
     */
    public UserId getDocumentOwner(Connection connection, CallerPrincipal caller, 
        DocumentId documentId) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = "getDocumentOwner(" + documentId + ")";
            _logger.debug( PROC );
        }
        documentId.valid();
        // Reading the owner needs only read permission.
        ensureReadPermission(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        return dao.getDocumentOwner(documentId);
    }

    /**
     * @see DocumentManagerApi#setDocumentOwner(Connection, CallerPrincipal, DocumentId, UserId)
     */
    public void setDocumentOwner(Connection connection, CallerPrincipal caller, 
        DocumentId documentId, UserId owner) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = "setDocumentOwner(" + documentId + ")";
            _logger.debug( PROC );
        }
        documentId.valid();
        // Changing the owner needs the permission-control check rather than write permission.
        ensurePermissionControlAllowed(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        dao.setDocumentOwner(documentId, owner);
    }

    /**
     * @see DocumentManagerApi#getDocumentDefaultGroupPermission(Connection, CallerPrincipal, DocumentId)
     */
    public GroupPermission getDocumentDefaultGroupPermission(
        Connection connection, CallerPrincipal caller, DocumentId documentId) 
            throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "getDocumentDefaultGroupPermission(" + documentId + ")";
            _logger.debug( PROC );
        }
        documentId.valid();
        // Reading the default group permission needs only read permission.
        ensureReadPermission(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        return dao.getDocumentDefaultGroupPermission(
                documentId);
    }

    /**
     * @see DocumentManagerApi#setDocumentDefaultGroupPermission(Connection, CallerPrincipal, DocumentId, GroupPermission)
     */
    public void setDocumentDefaultGroupPermission(Connection connection, CallerPrincipal caller, 
        DocumentId documentId, GroupPermission groupPermission) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "setDocumentDefaultGroupPermission(" + documentId + ")";
            _logger.debug( PROC );
        }
        documentId.valid();
        // Setting the default group permission needs the permission-control check.
        ensurePermissionControlAllowed(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        dao.setDocumentDefaultGroupPermission(
                documentId, groupPermission);
    }

    /**
     * @see DocumentManagerApi#getDocumentUserAccessControlList(Connection, CallerPrincipal, DocumentId)
     */
    public UserPermission[] getDocumentUserAccessControlList(
        Connection connection, CallerPrincipal caller, DocumentId documentId) 
            throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "getDocumentUserAccessControlList(" + documentId + ")";
            _logger.debug( PROC );
        }
        documentId.valid();
        // ACL reads require read permission; ACL changes below require permission control.
        ensureReadPermission(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        return dao.getDocumentUserAccessControlList(
                documentId);
    }

    /**
     * @see DocumentManagerApi#setDocumentUserPermission(Connection, CallerPrincipal, DocumentId,UserPermission)
     */
    public void setDocumentUserPermission(Connection connection, CallerPrincipal caller, 
        DocumentId documentId, UserPermission userPermission) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = "setDocumentUserPermission("+documentId+")";
            _logger.debug( PROC );
        }
        documentId.valid();
        ensurePermissionControlAllowed(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        // The caller's user id is passed along with the new user permission.
        dao.setDocumentUserPermission(
            documentId, caller.getUserId(), userPermission);
    }        

    /**
     * @see DocumentManagerApi#removeDocumentUserPermission(Connection, CallerPrincipal, DocumentId, UserId)
     */
    public void removeDocumentUserPermission(Connection connection, CallerPrincipal caller, 
        DocumentId documentId, UserId userId) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "removeDocumentUserPermission(" + documentId + ")";
            _logger.debug( PROC );
        }
        documentId.valid();
        ensurePermissionControlAllowed(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        // Here the whole caller principal, not just the user id, is passed to the DAO.
        dao.removeDocumentUserPermission(documentId, caller, userId);
    }

    /**
     * @see DocumentManagerApi#getDocumentGroupAccessControlList(Connection, CallerPrincipal, DocumentId)
     */
    public GroupPermission[] getDocumentGroupAccessControlList(
        Connection connection, CallerPrincipal caller, DocumentId documentId) 
            throws LocalizedException 
	{
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "getDocumentGroupAccessControlList(" + documentId + ")";
            _logger.debug( PROC );
        }
        documentId.valid();
        ensureReadPermission(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        return dao.getDocumentGroupAccessControlList(
                	documentId);
    }

    /**
     * @see DocumentManagerApi#setDocumentGroupPermission(Connection, CallerPrincipal, DocumentId,GroupPermission)
     */
    public void setDocumentGroupPermission(Connection connection, CallerPrincipal caller, 
        DocumentId documentId, GroupPermission groupPermission) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = "setDocumentGroupPermission("+documentId+")";
            _logger.debug( PROC );
        }
        documentId.valid();
        ensurePermissionControlAllowed(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        // As with user permissions, the caller's user id accompanies the group permission.
        dao.setDocumentGroupPermission(
            documentId, caller.getUserId(), groupPermission);
    }        

    /**
     * @see DocumentManagerApi#removeDocumentGroupPermission(Connection, CallerPrincipal, DocumentId, GroupId)
     */
    public void removeDocumentGroupPermission(Connection connection, CallerPrincipal caller, 
        DocumentId documentId, GroupId groupId) throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "removeDocumentGroupPermission(" + documentId + ")";
            _logger.debug( PROC );
        }
        documentId.valid();
        ensurePermissionControlAllowed(connection, caller, documentId);
        DocumentManagerDAO dao = getManagerDAO(connection);
        // The full principal is passed, matching removeDocumentUserPermission.
        dao.removeDocumentGroupPermission(documentId, caller, groupId);
    }        

    /**
     * @see DocumentManagerApi#getDocumentForDownload(Connection, CallerPrincipal,
     *   DocumentId)
     */
    public Document getDocumentForDownload(
            Connection connection, CallerPrincipal caller, DocumentId docId)
            throws LocalizedException {
        // A null MIME type means no format was requested: isAvailableMIMEType accepts it and
        // isCommaSeparatedValuesMIMEType rejects it, so the native file is spooled.
        return getDocumentForDownload(connection, caller, docId, null);
    }
    
    /**
     * @see DocumentManagerApi#getDocumentForDownload(Connection, CallerPrincipal, 
     *   DocumentId, String)
     */
    public Document getDocumentForDownload(
        Connection connection, CallerPrincipal caller, DocumentId docId, String mimeType) 
            throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "getDocumentFilePath(" + 
                    caller + ", " + 
                    docId + ", " +
                    mimeType + 
                ")";
            _logger.debug( PROC );
        }
        docId.valid();
        // Properties are loaded, ACLs are not; getDocumentDetails also enforces read permission
        // and throws path_not_found when the document is absent.
        boolean includeProperties = true, includeACLs = false;
        Document doc = getDocumentDetails(
                connection, caller, docId, includeProperties, includeACLs);

        // A requested type outside getAvailableMimeTypes(doc) is refused with bad_mime_type before
        // any file is touched. Example: text/csv on a document that is not a Report Result and
        // whose own MIME type is something else is refused.
        if (!isAvailableMIMEType(doc, mimeType)) {
            throw new LocalizedException("ndk.browser.bad_mime_type",mimeType);
        }
        
        // acquire document file location
        String nativeFormatPath = 
            getManagerDAO(connection).
                    getDocumentFilePath(docId);
        // Both a null and an empty path mean no file is associated with the document.
        if (nativeFormatPath == null || nativeFormatPath.length() == 0) {
            throw new LocalizedException(
                    "ndk.browser.no_file_associated", docId.toString());
        }
        // verify existence of the native  file
        File nativeFile = new File(nativeFormatPath);
        // The stored path is checked on disk; a missing file is reported with its absolute path.
        if (!nativeFile.exists()) {
            throw new LocalizedException(
                "ndk.browser.path_not_found", nativeFile.getAbsolutePath());
        }
        
        // spool the native file by default
        String spoolFileName = nativeFile.getAbsolutePath();
        
        // report results support
        if ("Report Result".equals(doc.getDocumentType())
                && isCommaSeparatedValuesMIMEType(mimeType)) {
            // Only report results requested as one of the CSV types are converted; other requests,
            // including text/xml for a report result, spool the native file.
            File convertedFile = convertReportResultToCSV(connection, doc, nativeFile);
            // A null conversion result, which convertReportResultToCSV gives when no task
            // information exists, leaves spoolFileName null, and the check below turns that into
            // path_not_found with an empty argument.
            spoolFileName = 
                	convertedFile != null? convertedFile.getAbsolutePath() : null;
        }

        // verify destination spool location
        if (spoolFileName == null) {
            throw new LocalizedException(
            	"ndk.browser.path_not_found", "");
        }
        File spoolFile = new File(spoolFileName);
        // Existence is checked again on the file actually spooled, which is the converted file
        // when conversion ran.
        if (!spoolFile.exists()) {
            throw new LocalizedException(
                "ndk.browser.path_not_found", spoolFileName);
        }
        
        // supply spool location to caller
        doc.setProperty("spoolFile", spoolFileName);    
        // The same Document returned by getDocumentDetails goes back, now carrying the spoolFile
        // property.
        return doc;
    }

    /**
     * Converts the XML file of a report result document to its CSV representation.
     * @return the CSV file; null if no task information is available for the document.
     */
    public File convertReportResultToCSV(Connection connection, Document doc, File nativeFile)
            throws LocalizedException {

        // Stays null until conversion succeeds.
        File csvFile = null; // CSV Representation
        
        // acquire task information from metadata index
        Pair taskInfo = getReportResultTaskInfo(connection, doc);
        // Without task information nothing is locked or converted and null is returned;
        // getDocumentForDownload turns that into path_not_found.
        if (taskInfo == null)
            return null;    // no conversion possible
        
        // The pair's first element is read as an Integer task id; a different type would fail with
        // ClassCastException.
        int taskId = ((Integer) taskInfo.first()).intValue();
        WmDataSourceValue ds = null;
        // The second element is an optional data-source name; when present it is wrapped in a
        // WmDataSourceValue for registration, and when absent both the lock and the release use
        // null.
        if (taskInfo.second() != null) { 
            ds = new WmDataSourceValue();
            ds.setName((String) taskInfo.second());
        }
        
        // The lock is taken with the task id and data-source name, and the finally block releases
        // it with the same pair whether conversion succeeds or fails.
        try {
            // protect CSV file being generated against access until fully registered
            ReportFileAccessController.getInstance().lockCSVFile(
                    taskId, (ds == null)? null: ds.getName());
            
            // convert xml file to CSV and provide to caller
            csvFile = _csvConverter.convertXMLFileToCSV(nativeFile);
            
            // enter CSV file into cache and make available to in-process consumers
            _csvConverter.registerCsvFile(connection, taskId, csvFile, ds);

        } catch (Exception ex) {
            // Any exception from locking, conversion or registration becomes conversion_error
            // naming the document and CSV; the original exception is not attached.
            throw new LocalizedException(
                    "ndk.browser.conversion_error", doc.toString(), "CSV");
        } finally {
            ReportFileAccessController.getInstance().releaseCSVFile(
                    taskId, (ds == null)? null: ds.getName());
        }
        
        // Reached only when both conversion and registration succeeded.
        return csvFile;
    }

    /**
     * Acquires the task information for the specified report result document.
     * @param connection the current database Connection.
     * @param doc the document to be located.
     * @return the task ID and data source name of the identified document, or null.
     * @throws LocalizedException bubbles up chained exceptions.
     */
    private Pair getReportResultTaskInfo(Connection connection, Document doc) throws LocalizedException {
        DocumentManagerDAO dao = getManagerDAO(connection);
        return dao.getReportResultTaskInfo(doc);
    }

    /**
     * True only for one of the four types in CSV_MIME_TYPES.
     */
    public boolean isCommaSeparatedValuesMIMEType(String mimeType) {
        for (int i = 0; i < CSV_MIME_TYPES.length; i++) {
            // Matching ignores case, and equalsIgnoreCase returns false for null, so a null type
            // yields false. Example: Text/CSV matches text/csv.
            if (CSV_MIME_TYPES[i].equalsIgnoreCase(mimeType))
                return true;
        }
        return false;
    }
    
    public boolean isAvailableMIMEType(Document doc, String mimeType) throws LocalizedException {
        
        // bypass check of default mime type when not provided
        if (mimeType == null || mimeType.length() == 0) {
            // No requested type means the default download, so the check is skipped.
            return true;
        } 
        
        // determine acceptable mime type
        boolean mimeAccepted = false;
        // The accepted list always contains application/octet-stream, so that type passes for
        // every document.
        String[] mimeTypes = this.getAvailableMimeTypes(doc);
        for (int i = 0; i < mimeTypes.length; i++) {
            // Comparison is exact and case-sensitive: TEXT/XML does not match text/xml.
            if (mimeType.equals(mimeTypes[i])) {
                mimeAccepted = true;
                break;
            }
        }
        
        return mimeAccepted;
    }
    
    /**
     * @see DocumentManagerApi#getAvailableMimeTypes(Connection, CallerPrincipal, DocumentId)
     */
    public String[] getAvailableMimeTypes(
            Connection connection, CallerPrincipal caller, DocumentId docLocation) 
                throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "getAvailableMimeTypes(" + 
                    caller + ", " + 
                    docLocation + 
                ")";
            _logger.debug( PROC );
        }
        docLocation.valid();
        // Only the MIME type and document type are read from the details, so properties and ACLs
        // are not loaded; read permission is still enforced by getDocumentDetails.
        boolean includeProperties = false, includeACLs = false;
        Document details = getDocumentDetails(
                connection, caller, docLocation, includeProperties, includeACLs);
        return getAvailableMimeTypes(details);
    }
        
    /**
     * Acquires the MIME types that the document can be downloaded as.
     * @param doc The document instance described fully.
     * @return The possible MIME types that the document can be downloaded as.
     */
    public String[] getAvailableMimeTypes(Document doc) throws LocalizedException {
        
        // Every document offers this binary type.
        final String defaultMimeType = "application/octet-stream";
        // A set removes duplicates, so a report result whose own MIME type is text/xml lists it
        // once; the order of the returned array is not defined.
        Set mimeTypes = new HashSet();

        // all document formats  report support of binary format by default
        mimeTypes.add(defaultMimeType);
        
        // report support for native document format
        String nativeMimeType = doc.getMIMEType();
        // Null or empty native types are left out rather than added as entries.
        if (nativeMimeType != null && nativeMimeType.length() > 0) {
            mimeTypes.add(nativeMimeType);
        }
        
        // accept report results to support XML downloads
        if ("Report Result".equals(
                doc.getDocumentType())) {
            // Report results also offer XML, the four CSV types and zip. Example: a report result
            // with native type text/xml yields seven distinct entries, octet-stream included.
            mimeTypes.add("text/xml");
            mimeTypes.add("text/csv");
            mimeTypes.add("text/plain");
            mimeTypes.add("text/comma-separated-values");
            mimeTypes.add("application/vnd.ms-excel");
            mimeTypes.add("application/zip");
        }
        
        // toArray into a sized String array gives a String[] of exactly the set's size.
        return (String[]) mimeTypes.toArray(new String[mimeTypes.size()]);
    }
    
    /**
	 * @see DocumentManagerApi#getDocumentDetails(Connection, CallerPrincipal, DocumentId, 
     *   boolean, boolean)
     */
    public Document getDocumentDetails(
        Connection connection, 
        CallerPrincipal caller, 
        DocumentId docLocation, 
        boolean includeProperties, 
        boolean includeACLs)
    	throws LocalizedException 
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
                "getDocumentDetails(" + 
                    caller + ", " +
                    docLocation +  
                ")";
            _logger.debug( PROC );
        }
        docLocation.valid();
        // Read permission is checked before the DAO is created, so a denied caller causes no
        // details query.
        ensureReadPermission(connection, caller, docLocation);
        DocumentManagerDAO dao = getManagerDAO(connection);
    	Document doc = dao.getDocumentDetails(
    		docLocation, caller.getUserId(), includeProperties, includeACLs);
    	// A null result is reported as path_not_found without naming the location.
    	if( doc == null ) {
    		throw new LocalizedException("ndk.browser.path_not_found");
    	}

    	return doc;
    }

    /**
     * @see DocumentManagerApi#getDocumentProperties(Connection, CallerPrincipal, 
     *   DocumentId)
     */
    public DocumentProperty[] getDocumentProperties(
    	Connection connection, CallerPrincipal caller, DocumentId document) 
    		throws LocalizedException
	{
        if(_logger.isDebugEnabled()) {
            final String PROC = "getDocumentProperties(" + document+ ")";
            _logger.debug( PROC );
        }
        document.valid();
        // Properties are readable with read permission alone.
        ensureReadPermission(connection, caller, document);
        DocumentManagerDAO dao = getManagerDAO(connection);
    	return dao.getDocumentProperties(document);
    }
    
    /**
     * @see DocumentManagerApi#setDocumentProperty(Connection, CallerPrincipal, 
     *   DocumentId, DocumentProperty)
     */
    public void setDocumentProperty(
    	Connection connection, 
    	CallerPrincipal caller, 
    	DocumentId document, 
    	DocumentProperty property) throws LocalizedException
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
        		"setDocumentProperty(" + document + ", " + property + ")";
            _logger.debug( PROC );
        }
        document.valid();
        // Setting a property requires write permission on the document itself, not on its parent.
        ensureWritePermission(connection, caller, document);
        DocumentManagerDAO dao = getManagerDAO(connection);
        dao.setDocumentProperty(document, property);
    }

    /**
     * @see DocumentManagerApi#removeDocumentProperty(Connection, CallerPrincipal, 
     *   DocumentId, String)
     */
    public void removeDocumentProperty(
    		Connection connection, 
    		CallerPrincipal caller, 
    		DocumentId document, 
    		String name) throws LocalizedException
    {
        if(_logger.isDebugEnabled()) {
            final String PROC = 
        		"removeDocumentProperty(" + document + ", " + name + ")";
            _logger.debug( PROC );
        }
        document.valid();
        // Removing a property follows the same rule; the name is passed to the DAO unchanged.
        ensureWritePermission(connection, caller, document);
        DocumentManagerDAO dao = getManagerDAO(connection);
        dao.removeDocumentProperty(document, name);
    }
}
