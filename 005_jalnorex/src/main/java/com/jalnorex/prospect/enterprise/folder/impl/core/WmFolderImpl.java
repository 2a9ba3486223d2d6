/*
 * Models one node of a folder tree, local or remote, held in the WmCache singleton and loaded
 * through a single WmFolderLocalDAO that all instances share. Read, write and permission-control
 * checks look up a CallerPermission per user once, keep it in a map and reuse it until
 * refreshPermissions clears it. Subfolders and documents are read from the database on first use
 * into synchronized sorted sets, and each child is registered in the cache. Delete, rename,
 * createFolder, move and setPermissions check the folder and its parent before calling the DAO,
 * then update in-memory state. Folders compare by upper-cased name plus parent key, or plus
 * foreign key when remote; the cached hash is reset by setKey, setForeignKey and setName.
 */
package com.jalnorex.prospect.enterprise.folder.impl.core;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedMultiLineException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCollections;
import com.jalnorex.common.util.WmHashUtil;
import com.jalnorex.prospect.api.document.CallerPermission;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.common.WmPermissionHolder;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.enterprise.folder.exception.DependencyException;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderLocalDAO;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderRemoteDAO;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Mutating methods are synchronized on the instance; the lazily loaded child sets are wrapped as
 * synchronized sorted sets, and the permission map is a synchronized map because the permission
 * checks are not synchronized methods.
 */
public class WmFolderImpl implements WmFolder
{
    //-----------------
    // private fields
    //-----------------
    private static final WmFolderLocalDAO _dao = new WmFolderLocalDAO();
    private final Logger _logger = LogHelper.getLogger( this.getClass() );
    /**
     * These two flags are passed to getParentFolder(boolean) to choose whether a parent missing
     * from the cache is then read from the database.
     */
    private final boolean _FETCH_FROM_DB = true;
    private final boolean _DO_NOT_FETCH_FROM_DB = false;

    /**
     * Document key: used as the cache key (getFolderByKey, addToFolderMap), for per-user
     * permission lookups and as the parent key given to children.
     */
    private WmDocumentKey _key = null;
    /**
     * Folder foreign key: used by deleteFolder, by the cache's FK-to-PK map, and in place of the
     * parent key in equals, hashCode and compareTo for remote folders.
     */
    private WmFolderKey _foreignKey = null;
    private String _name = null;
    /**
     * Cached result of getPath; null means it must be rebuilt, and setParent and move set it back
     * to null.
     */
    private String _path = null;
    /**
     * Stays unchanged for remote folders when setParent(WmDocumentKey) is called, so
     * getParentFolder returns null for them.
     */
    private WmDocumentKey _parentKey = null;
    private Properties _properties = null;

    private boolean _isRemote = false;
    private boolean _isPrivate = true;
    /**
     * True until fetchFolderAdditionalProperties succeeds once; getProperties sets it back to true
     * on failure so that the next call tries again.
     */
    private boolean _needAdditionalProperties = true;
    /**
     * Used only by getDocuments(filter) to point the remote DAO at its server.
     */
    private String _serverName = null;

    /**
     * Null means not loaded yet; getDocumentSet loads it on first use and clear sets it back to
     * null.
     */
    private Set _documentSet = null;
    /**
     * Null means not loaded yet; getSubFolderSet loads it on first use, except for remote folders,
     * which addSubfolder creates empty.
     */
    private Set _subFolderSet = null;
    /**
     * Per-user CallerPermission cache keyed by WmUserKey, filled on the first check for each user
     * and emptied by refreshPermissions.
     */
    private Map _permissionMap = Collections.synchronizedMap( new HashMap() );
    /**
     * Holders returned by getPermissions; null means they must be fetched again.
     */
    private List _permissionHolderList = null;

    private Calendar _lastAccessedDate = null;

    /**
     * -1 means not computed; a real hash equal to -1 is simply recomputed on every call.
     */
    private int _hashCode = -1;


    //---------------
    // public methods
    //---------------
    public WmFolderImpl ()
    {
        // Key, name, parent and flags are filled in later through the setters; equals throws until
        // the key, foreign key and a non-blank name are set.
        _properties             = new Properties ();
        _lastAccessedDate       = Calendar.getInstance ();
    }//constructor


    public boolean isRemote ()
    {
        return _isRemote;
    }


    public boolean isPrivate ()
    {
        return _isPrivate;
    }


    public boolean isReadable (final WmUserKey userKey, final boolean isAdmin)
        throws LocalizedException
    {
        // Admins and remote folders skip the permission lookup, so no database call is made for
        // them.
        if ( (isAdmin == true) || (isRemote () == true) )
        {
            return true;
        }


        // On a cache miss the permission is read from the DAO and stored, so later checks for the
        // same user reuse it until refreshPermissions.
        CallerPermission callerPermission = (CallerPermission) _permissionMap.get ( userKey );
        if (callerPermission == null)
        {
            callerPermission = _dao.getUserPermission ( getDocumentKey (), userKey );
            _permissionMap.put ( userKey, callerPermission );
        }

        return callerPermission.isRead ();
    }

    public boolean isReadable (final WmUserKey userKey)
        throws LocalizedException
    {
        return isReadable(userKey, false);
    }

    public boolean isPathReadable (final WmUserKey userKey, final boolean isAdmin)
        throws LocalizedException
    {
        // Same shortcut as isReadable: an admin or a remote folder ends the check at once.
        if ( (isAdmin == true) || (isRemote () == true) )
        {
            return true;
        }

        // The folder and each ancestor below the first root-list folder must be readable. Example:
        // for R/A/B with R in the root list, B checks B, then A; A's parent R is a root, so true
        // is returned without checking R.
        if ( isReadable ( userKey ) )
        {
            // Cache-only lookup: an ancestor that is not cached ends the walk here and counts as
            // readable.
            WmFolderImpl parentFolder = getParentFolder ();
            if (parentFolder == null)
            {
                return true;
            }

            // The root list holds ids as strings, hence fetchIdAsString on the parent's key.
            if ( !WmCache.getInstance ().getRootIdList ().contains ( parentFolder.getKey ().fetchIdAsString () ) )
            {
                // Recursion uses the non-admin overload; an admin has already returned true above.
                return parentFolder.isPathReadable ( userKey );
            }

            //ok, the parent folder is a root ^
            return true;
        }

        return false;
    }

    public boolean isPathReadable (final WmUserKey userKey)
        throws LocalizedException
    {
        return isPathReadable(userKey, false);
    }

    public boolean isWritable (final WmUserKey userKey, final boolean isAdmin)
        throws LocalizedException
    {
        // The remote test comes before the admin test, so a remote folder is never writable, even
        // for an admin.
        if ( isRemote() == true )
        {
            return false;
        }

        if ( isAdmin == true )
        {
            return true;
        }

        // Same per-user cache as isReadable; one fetched CallerPermission answers read, write and
        // permission-control checks.
        CallerPermission callerPermission = (CallerPermission) _permissionMap.get ( userKey );
        if (callerPermission == null)
        {
            callerPermission = _dao.getUserPermission ( getDocumentKey (), userKey );
            _permissionMap.put ( userKey, callerPermission );
        }
        return callerPermission.isWrite ();
    }

    public boolean isWritable (final WmUserKey userKey)
        throws LocalizedException
    {
        return isWritable(userKey, false);
    }

    public boolean isPathWritable (final WmUserKey userKey, final boolean isAdmin)
        throws LocalizedException
    {
        // Same order as isWritable: remote first, so admins cannot write remote paths either.
        if ( isRemote() == true )
        {
            return false;
        }

        if ( isAdmin == true )
        {
            return true;
        }

        // Walks the parent chain like isPathReadable, but needs write permission on each ancestor
        // below the root-list folder.
        if ( isWritable(userKey) )
        {
            WmFolderImpl parentFolder = getParentFolder ();
            if (parentFolder == null)
            {
                return true;
            }

            if ( !WmCache.getInstance ().getRootIdList().contains( parentFolder.getKey().fetchIdAsString() ) )
            {
                return parentFolder.isPathWritable ( userKey );
            }

            //ok, the parent folder is a root ^
            return true;
        }
        return false;
    }//isPathWritable

    public boolean isPathWritable (final WmUserKey userKey)
        throws LocalizedException
    {
        return isPathWritable(userKey, false);
    }

    public boolean canEditPermissions (final WmUserKey userKey, final boolean isAdmin)
        throws LocalizedException
    {
        // Here the admin test comes first, so an admin may edit permissions even on a remote
        // folder, unlike isWritable.
        if ( isAdmin == true )
        {
            return true;
        }

        if ( isRemote() == true )
        {
            return false;
        }


        CallerPermission callerPermission = (CallerPermission)_permissionMap.get ( userKey );
        if (callerPermission == null)
        {
            callerPermission = _dao.getUserPermission ( getDocumentKey (), userKey );
            _permissionMap.put ( userKey, callerPermission );
        }

        return callerPermission.isPermissionControl ();
    }

    public boolean canEditPermissions (final WmUserKey userKey)
        throws LocalizedException
    {
        return canEditPermissions(userKey, false);
    }

    public boolean hasContents ()
    {
        // Loads subfolders first; documents are loaded only if there are no subfolders, because
        // the || stops at the first non-empty set.
        return  !getSubFolderSet().isEmpty () ||  !getDocumentSet ().isEmpty ();
    }

    /*
     * Checks whether this folder may be moved under "target":
     *  the target must not be this folder or one of its descendants,
     *  must be writable and readable along its path,
     *  and must not already contain an entry with this folder's name.
     */
    boolean isMoveTargetValid (final WmFolderImpl target, final WmUserKey userKey)
        throws LocalizedException
    {
        //Can't move into self
        if (   equals ( target )
            || isChildOrOffspring ( target ) )
        {
            //Invalid target: invalid move: can't move into self.
            return false;
        }
        else if (   !target.isWritable ( userKey )
                 || !target.isPathReadable ( userKey ) )
        {
            //Invalid target: not enough permissions.
            return false;
        }
        else if ( target.isDuplicate ( getName () ) )
        {
            //Invalid target: duplicate target folder name: name of folder that is being moved.
            return false;
        }

        //Move is valid, since all tests passed
        return true;
    }//isMoveTargetValid

    /**
     * Case-insensitive match over the loaded subfolders, loading them first if needed; "Reports"
     * and "reports" count as the same name.
     */
    private boolean containsFolderName (final String folderName)
    {
        boolean duplicate = false;
        for ( final Iterator it = getSubFolderSet ().iterator (); it.hasNext (); )
        {
            final WmFolder folder = (WmFolder) it.next ();

            if ( folderName.equalsIgnoreCase( folder.getName() ) )
            {
                duplicate = true;
                break;
            }
        }
        return duplicate;
    }//containsFolderName

    /**
     * Same case-insensitive search over the documents, which also loads them on first use.
     */
    private boolean containsDocumentName (final String docName)
    {
        boolean duplicate = false;
        for ( final Iterator it = getDocumentSet ().iterator (); it.hasNext (); )
        {
            final WmDocument document = (WmDocument) it.next ();
            if ( docName.equalsIgnoreCase( document.getName() ) )
            {
                duplicate = true;
                break;
            }
        }
        return duplicate;
    }//containsDocumentName


    /**
     * Walks up from the target through cached parents and returns true when this folder appears
     * among them; a parent not in the cache ends the walk with false.
     */
    boolean isChildOrOffspring (final WmFolderImpl target)
    {
        // Cache-only parent lookup; equals below compares by name and parent key, not by identity.
        final WmFolderImpl targetParent = target.getParentFolder ();
        if (targetParent != null)
        {
            if ( targetParent.equals ( this ) )
            {
                return true;
            }
            else
            {
                return isChildOrOffspring ( targetParent ); //recurse: up the tree
            }
        }//if

        return false;
    }


    public boolean isDuplicate (final String name)
    {
        // Trimmed first, so " Docs " matches an entry named "docs"; a null name throws
        // NullPointerException. Folders and documents share one name space.
        final String cleanName = name.trim ();

        if ( containsFolderName ( cleanName ) || containsDocumentName ( cleanName ) )
        {
            //Name already exists
            return true;
        }
        else
        {
            return false;
        }
    }//isDuplicate


    public WmFolderKey getFolderKey ()
    {
        // getFolderKey and getFolderForeignKey both return the same foreign key.
        return _foreignKey;
    }

    public WmFolderKey getFolderForeignKey ()
    {
        return _foreignKey;
    }

    /**
     * getKey and getDocumentKey return the same document key, typed differently.
     */
    public WmKey getKey ()
    {
        return _key;
    }

    public WmDocumentKey getDocumentKey()
    {
        return _key;
    }

    public WmKey getForeignKey ()
    {
        return _foreignKey;
    }

    public String getName ()
    {
        return _name;
    }


    public String getType ()
    {
        // This constant is also passed as the object type to the DAO in changeOwner.
        return "Folder";
    }


    public synchronized Properties getProperties ()
    {
        // Synchronized so the additional properties are fetched once. The returned object is the
        // live properties instance, so changes by the caller show up here.
        final String PROC = "getProperties: ";

        if (_needAdditionalProperties == true)
        {
            // Cleared before the fetch and set back to true in the catch, so a failed fetch is
            // retried on the next call while a successful one is never repeated.
            _needAdditionalProperties = false;
            try
            {
                _dao.fetchFolderAdditionalProperties ( this );
            }
            catch (final LocalizedException e)
            {
                _logger.error( PROC + e.getMessage() );
                _needAdditionalProperties = true;
            }
        }

        return _properties;
    }//getProperties


    public WmFolder getParent ()
    {
        // Public accessor: falls back to the database when the parent is not cached, unlike
        // getParentFolder(), which uses only the cache.
        return getParentFolder ( _FETCH_FROM_DB );
    }

    public WmFolderImpl getParentFolder ()
    {
        return getParentFolder ( _DO_NOT_FETCH_FROM_DB );
    }

    /**
     * Remote folders, and folders with no parent key, always get null. Database errors are logged
     * and give null; a parent read from the database here is not added to the cache.
     */
    private WmFolderImpl getParentFolder (final boolean fetchFromDB)
    {
        WmFolderImpl rc = null;

        if (false == isRemote())
        {
            if (null != _parentKey)
            {
                rc = WmCache.getInstance().getFolderByKey(_parentKey);
                if (null == rc)
                {
                    if (fetchFromDB)
                    {
                        //not cached: fetch from DB only if asked to
                        try
                        {
                            rc = _dao.fetchFolderFromDB( _parentKey );
                        }
                        catch (final LocalizedException e)
                        {
                            _logger.error(e.getMessage());
                        }
                    }//if
                }
            }
        }

        return rc;
    }

    public WmDocumentKey getParentKey ()
    {
        return _parentKey;
    }

    /**
     * Return a list of all permissions associated with this object.
     * If the list has not been fetched, fetch it
     * @return list.  A collection of <code>WmPermissionHolder</code> instances
     * @throws LocalizedException if unable to fetch the permissions.
     */
    public List getPermissions ()
        throws LocalizedException
    {
        // Fetched once and then returned as the same list object until refreshPermissions sets the
        // field back to null.
        if (_permissionHolderList == null)
        {
            _permissionHolderList = _dao.getPermissions( this );
        }

        return _permissionHolderList;
    }

    private Set getDocumentSet ()
    {
        if (_documentSet == null)
        {
            fetchDocuments ();
        }

        return _documentSet;
    }

    /**
     * Loads the child documents for this folder's key and privacy flag, points each at this
     * folder, registers each in the cache and stores them sorted by their natural order.
     */
    private synchronized void fetchDocuments ()
    {
        final String PROC = "fetchDocuments: ";

        if ( _logger.isDebugEnabled() )
        {
            _logger.debug( PROC + "parent folder: " + getName () );
        }

        List documents = null;
        try
        {
            documents = _dao.fetchChildDocumentsFromDB(_key, _isPrivate);
        }
        catch (final LocalizedException e)
        {
            _logger.error( PROC + e.getMessage () );
        }

        for (int i = 0; i < documents.size (); i++)
        {
            final WmDocumentImpl newDoc = (WmDocumentImpl) documents.get (i);
            // The parent key is set before the document is cached, so cache entries already know
            // their folder.
            newDoc.setParent ( _key );
            addDocumentToCache( newDoc );
        }

        // TreeSet orders by the documents' compareTo; documents that compare equal collapse into
        // one entry.
        _documentSet = Collections.synchronizedSortedSet( new TreeSet (documents) );
    }

    /**
     * List of all documents that are contained in this folder.
     * If the list has not been fetched, fetch it
     * @return list.  A collection of <code>WmDocument</code> instances
     */
    public List getDocuments ()
    {
        // Returns a copy in sorted order, so callers cannot change the internal set through it.
        return new ArrayList ( this.getDocumentSet() );
    }


    /**
     * Exact, case-sensitive match on the type string.
     */
    public List getDocuments (final String documentType)
        throws LocalizedException
    {
        final List partialList = new ArrayList ();
        final List fullList = getDocuments ();

        for (int i = 0; i < fullList.size (); i++)
        {
            if ( ((WmDocument)fullList.get (i)).getType ().equals ( documentType ) )
            {
                partialList.add ( fullList.get (i) );
            }//if

        }//for

        return partialList;
    }//getDocuments ( docType )


    public WmDocument getLatest (final WmDocument document)
    {
        WmDocument latest = document;
        // A missing "created" property is read as an empty string.
        String latestCreated = document.getProperties ().getProperty ( "created", "" );
        final List documents = getDocuments ( );

        // The "created" property is formatted yyyy-MM-dd HH:mm:ss, so its text order is its time
        // order.
        for (int i = 0; i < documents.size (); i++)
        {
            final WmDocument candidate = (WmDocument) documents.get (i);
            final String created = candidate.getProperties ().getProperty ( "created", "" );
            // Only documents of the same type count, and the strict > keeps the earlier one on
            // ties. If none is newer, the given document is returned as is.
            if ( candidate.getType ().equals ( document.getType () ) && created.compareTo ( latestCreated ) > 0 )
            {
                latest = candidate;
                latestCreated = created;
            }
        }

        return latest;
    }


    public List getDocumentTypes ()
        throws LocalizedException
    {
        // The HashSet keeps each type once; the resulting list has no set order.
        final HashSet docTypes = new HashSet ();

        final List fullList = getDocuments ();
        for (int i = 0; i < fullList.size (); i++)
        {
            final WmDocument doc = (WmDocument) fullList.get (i);
            docTypes.add ( doc.getType () );
        }

        return new ArrayList ( docTypes );
    }



    public List getDocuments (final WmRemoteDocumentFilter filter)
        throws LocalizedException
    {
        // Called on a local folder, this logs a warning and returns null instead of throwing.
        final String _loc = this.getClass ().getName () + "::getDocuments(filter) - ";

        List remoteDocs = null;

        if ( isRemote() == false )
        {
            final String msg = "Coding error: This method can be invoked only on remote folders.";
            _logger.warn( _loc + msg );
            return null;
        }

        // A new remote DAO is made on each call and queried with this folder's server name.
        WmFolderRemoteDAO dao = new WmFolderRemoteDAO();
        remoteDocs = dao.getDocuments(this, filter, this._serverName);

        return remoteDocs;
    }//getDocuments ( filter )


    /**
     * Set of all subfolders that are contained in this folder.
     * If the set has not been fetched, fetch it
     * @return set.  A collection of <code>WmFolder</code> instances
     */
    private Set getSubFolderSet ()
    {
        // Loaded on first access; later calls return the same set until clear resets it.
        if (_subFolderSet == null)
        {
            fetchSubFolders ();
        }

        return _subFolderSet;
    }//getSubFolderSet


    /**
     * Loads the subfolders from the database, but where the cache already holds a folder with the
     * same key it keeps that cached instance, so each key maps to one shared object.
     */
    private synchronized void fetchSubFolders ()
    {
        final String PROC = "fetchSubFolders: ";

        if (_logger.isDebugEnabled() == true)
        {
            _logger.debug( "fetchSubFolders: parent folder: " + getName () );
        }

        List subFolders = null;
        try
        {
            subFolders =  _dao.fetchSubFoldersFromDB(_key, _isPrivate);
        }
        catch (final LocalizedException e)
        {
            _logger.error( PROC + e.getMessage () );
        }


        for (int i = 0; i < subFolders.size (); i++)
        {
            final WmFolderImpl newFolder = (WmFolderImpl) subFolders.get (i);
            // Lookup by the child's document key decides whether the fresh object or the cached
            // one is kept.
            final WmFolderImpl oldFolder = WmCache.getInstance().getFolderByKey( newFolder.getDocumentKey() );

            if (oldFolder == null)
            {
                newFolder.setParent ( _key );
                // A new folder gets this folder as parent before it is cached.
                addFolderToCache(newFolder);
            }
            else
            {
                oldFolder.setParent ( _key );
                // Puts the cached instance in place of the fresh one so the sorted set below holds
                // the shared objects.
                subFolders.set (i, oldFolder);
            }
        }//for

        // Sorted by compareTo: upper-cased name, then parent key (foreign key for remote folders).
        _subFolderSet = Collections.synchronizedSortedSet( new TreeSet (subFolders) );
    }//fetchSubFolders


    public List getSubfolders ()
    {
        return new ArrayList ( getSubFolderSet () );
    }//getSubfolders



    /**
     * Filters the subfolders with the non-admin isWritable; each first check per subfolder and
     * user may query the DAO.
     */
    public List getWritableSubfolders (final WmUserKey userKey)
       throws LocalizedException
   {
        final List subs = new ArrayList ();
        final List fols = getSubfolders ();

        for (int i = 0; i < fols.size (); i++)
        {
            WmFolder folder = (WmFolder) fols.get (i);
            if ( folder.isWritable ( userKey ) )
            {
                subs.add ( folder );
            }
        }
        return subs;
   }//getWritableSubfolders


    public int getFolderCount ()
    {
        // Counts subfolders only, loading them first if needed.
        return getSubFolderSet ().size ();
    }//getFolderCount


    public Calendar getLastAccessedDate ()
    {
        return _lastAccessedDate;
    }

    public synchronized void delete (final WmUserKey userKey, final Connection conn, boolean isAdmin)
        throws LocalizedException
    {
        // Cache-only parent; if it is not cached, null is passed and the parent permission check
        // is skipped.
        WmFolderImpl parentFolder = getParentFolder ();
        delete ( userKey, conn, parentFolder, isAdmin );
    }//delete

    public synchronized void delete (final WmUserKey userKey, final Connection conn, final WmFolderImpl parentFolder, boolean isAdmin)
        throws LocalizedException, LocalizedMultiLineException
    {
        final String _PROC = "delete: ";
        // A null user or connection fails with IllegalArgumentException before any permission
        // check.
        if ( (userKey == null) || (conn == null) )
        {
            throw new IllegalArgumentException ();
        }

        // Builds the full name for messages: path "A/B" and name "C" give "A/B/C"; a folder with
        // an empty path gives just "C".
        String fullName = getPath();
        if (fullName.length () > 0)
        {
            fullName = fullName + "/";
        }
        fullName = fullName + getName ();

        if (_logger.isDebugEnabled () == true)
        {
            _logger.debug ( _PROC + "User " + userKey.getName () + " attempting to delete folder: " + fullName );
        }


        // A remote folder is refused even for an admin, since isWritable is false for remote
        // folders.
        if ( !isWritable ( userKey, isAdmin ) || isRemote () )
        {
            //Can't delete: not enough permissions for folder and/or folder is remote
            throw new LocalizedException("folder.cache.not_enough_permissions_for_folder", fullName);
        }

        // Deleting also needs write permission on the parent folder.
        if ( (parentFolder != null) && !parentFolder.isWritable ( userKey, isAdmin ) )
        {
            //Can't delete: the parent folder must be writable too.
            String parentPath = parentFolder.getPath () + "/" + getName ();
            throw new LocalizedException("folder.cache.not_enough_permissions_for_folder", parentPath);
        }


        final List deletedDocList = new ArrayList ();
        boolean tryDocsAgain = false;

        // The root check uses the overload that also takes the name.
        if ( WmCache.getInstance ().isRootFolder ( getDocumentKey() , getName () ) )
        {
            throw new LocalizedException("folder.cache.cannot_delete_root", fullName);
        }

        try
        {
            // Deleted by foreign key on the caller's connection; a DependencyException becomes the
            // localized "has dependencies" error and the cache is left unchanged.
            _dao.deleteFolder( getFolderForeignKey(), conn );
        }
        catch (final DependencyException de)
        {
            throw new LocalizedException("folder.cache.folder_has_dependencies", fullName);
        }

        // Reached only after the DAO call succeeded.
        WmCache.getInstance ().removeFolderFromCache ( this );
    }//delete

    public synchronized void rename (final String newName, final WmUserKey userKey, boolean isAdmin)
        throws LocalizedException
    {
        final String _loc = "rename: ";

        // Reads the parent from the database if it is not cached, so the parent permission and
        // duplicate checks can still run.
        WmFolderImpl parentFolder = getParentFolder ( _FETCH_FROM_DB );

        if ( !isWritable ( userKey, isAdmin ) )
        {
            String msg = "Cannot rename. Not enough permissions for folder: " + getName ();
            _logger.error( _loc + msg );
            throw new LocalizedException("folder.cache.not_enough_permissions_for_folder", getName ());
        }
        else if ( (parentFolder != null) && !parentFolder.isWritable ( userKey, isAdmin ) )
        {
            final String msg = "Cannot rename. Not enough permissions for (parent) folder: " + parentFolder.getName ();
            _logger.error( _loc +msg );
            throw new LocalizedException("folder.cache.not_enough_permissions_for_folder", parentFolder.getName ());
        }

        // The no-op test comes after the permission checks, so renaming to the same name without
        // permission still throws.
        if (_name.equals (newName) == true)
        {
            //new name is same as old name. no-op
            return;
        }
        else if ( WmCache.getInstance ().isRootFolder ( getDocumentKey() ) )
        {
            throw new LocalizedException("folder.cache.cannot_rename_root", getName());
        }
        else if ( !_name.equalsIgnoreCase (newName) && (parentFolder != null) && parentFolder.isDuplicate ( newName ) )
        {
            //duplicate name
            final String msg = "Cannot rename. Duplicate folder name: " + newName;
            _logger.error( _loc + msg );
            throw new LocalizedException("folder.cache.duplicate_folder");
        }

        // The database is updated first; setName then changes the in-memory name and resets the
        // cached hash.
        _dao.rename( getKey().getId (), newName, "Folder" );

        setName ( newName );
    }//rename


    public void createFolder (final String newFolderName, final WmUserKey userKey, final boolean isAdmin)
        throws LocalizedException
    {
        final String _PROC = "createFolder: ";

        // Cache-only parent; if it is missing, the parent permission check is skipped.
        WmFolderImpl parentFolder = getParentFolder ();
        // The trimmed name is used for both the duplicate check and the new folder.
        final String newName = newFolderName.trim ();

        if ( !isWritable ( userKey, isAdmin ) )
        {
            _logger.error( _PROC + "Cannot create folder. Not enough permissions for folder: " +
                           getName () );
            throw new LocalizedException("folder.cache.not_enough_permissions_for_folder", getName());
        }
        else if ( (parentFolder != null) && !parentFolder.isWritable ( userKey, isAdmin ) )
        {
            _logger.error( _PROC + "Cannot create folder. Not enough permissions for (parent) folder: " +
                           parentFolder.getName () );
            throw new LocalizedException("folder.cache.not_enough_permissions_for_folder", parentFolder.getName());
        }
        else if ( isDuplicate ( newName ) )
        {
            String msg = "Cannot create folder. Duplicate folder name: " + newName;
            _logger.error( _PROC + msg );
            throw new LocalizedException("folder.cache.duplicate_folder");
        }

        WmFolderImpl folder = null;

        // The new folder inherits this folder's privacy flag. addSubfolder ignores it while the
        // subfolder set is not loaded, so it then appears on the next lazy load.
        folder = _dao.createNewFolder( this, userKey, newName, isPrivate() );
        addSubfolder ( folder );
    }//createFolder


    public synchronized void move (final WmKey targetFolderKey, final WmUserKey userKey, final Connection conn, boolean isAdmin)
        throws LocalizedException
    {
        final String _loc = "move: ";

        // The target is looked up in the cache only, so an uncached target is reported as null.
        WmFolderImpl target = WmCache.getInstance ().getFolderByKey (  (WmDocumentKey)targetFolderKey );
        WmFolderImpl parentFolder = getParentFolder ();

        // Checks run in order: target exists, this folder writable, parent writable, this is not a
        // root, then isMoveTargetValid.
        if (target == null)
        {
            String msg = "Cannot move. Invalid target folder: " + target;

            _logger.error( _loc +msg );
            throw new LocalizedException("folder.cache.move_target_null");
        }
        else if ( !isWritable ( userKey, isAdmin ) )
        {
            String msg = "Cannot move. Not enough permissions for folder: " + getName ();
            _logger.error( _loc +msg );
            throw new LocalizedException("folder.cache.not_enough_permissions_for_folder", getName());
        }
        else if ( (parentFolder != null) && !parentFolder.isWritable ( userKey, isAdmin ) )
        {
            String msg = "Cannot create folder. Not enough permissions for (parent) folder: " + parentFolder.getName ();
            _logger.error( _loc + msg);
            throw new LocalizedException("folder.cache.not_enough_permissions_for_folder", parentFolder.getName ());
        }
        else if ( WmCache.getInstance ().isRootFolder ( getDocumentKey() ) )
        {
            throw new LocalizedException("folder.cache.cannot_move_root", getName());
        }
        else if (isMoveTargetValid ( target, userKey ) == false)
        {
            String msg = "Cannot move " + getName () + " under " + target.getName () +  ".\n" +
                         "Possible causes:\n" +
                         "\t1. Not enough permissions for target folder\n" +
                         "\t2. Target folder is a child or offspring of folder_being_moved\n" +
                         "\t3. Target folder already has a folder with the same name as folder_being_moved.\n";
            _logger.error( _loc +msg );
            throw new LocalizedException("folder.cache.bad_move_params", getName (), target.getName ());
        }


        // Moves by ids on the caller's connection; afterwards the cached path is dropped so that
        // getPath rebuilds it.
        _dao.move (getKey().getId(), targetFolderKey.getId(), "Folder", conn);

        _path = null;
    }//move


    public synchronized void setPermissions (final List permHolderList, final WmUserKey userKey, final Connection conn, boolean isAdmin)
        throws LocalizedException
    {
        final String _loc = "setPermissions() - ";

        // Admins pass this check even for remote folders, because canEditPermissions tests admin
        // before remote.
        if ( !canEditPermissions ( userKey, isAdmin ) )
        {
            String msg = "Cannot change permissions. User does not have enough permissions for: " + getName ();
            _logger.error( _loc + msg );
            throw new LocalizedException("folder.cache.not_enough_permissions_for_folder", getName ());
        }

        for (int i=0; i<permHolderList.size (); i++)
        {
            final WmPermissionHolder ph = (WmPermissionHolder)permHolderList.get (i);

            // state 0: holder is unchanged, nothing to store
            if (ph.getState () != 0)
            {
                // Changed holders are written one by one on the caller's connection, with the
                // acting user's name passed to the DAO.
                _dao.setPermissions ( getKey().getId(), ph, userKey.getName(), conn );
            }
        }//for

    }//setPermissions



    /**
     * Resets the cached hash, since the hash depends on the folder's keys and name.
     */
    public void setKey (final WmDocumentKey folderKey)
    {
        _key = folderKey;
        _hashCode = -1;
    }//setKey

    public void setForeignKey (final WmFolderKey foreignKey)
    {
        _foreignKey = foreignKey;
        _hashCode = -1;
    }//setForeignKey


    public void setName (final String name)
    {
        _name = name;
        _hashCode = -1;
    }


    /**
     * A remote folder with a null parent gets a null parent key; in any other case the parent's
     * document key is taken, even for a remote folder.
     */
    public void setParent (final WmFolderImpl parent)
    {
        if ( (parent == null) && isRemote () )
        {
            _parentKey = null;
        }
        else
        {
            _parentKey = parent.getDocumentKey();
        }

        _path = null;
    }

    public void setParent (final WmDocumentKey parentKey)
    {

        // Remote folders keep their parent key; only the cached path is reset.
        if ( isRemote () == false )
        {
            _parentKey = parentKey;
        }

        _path = null;
    }

    /**
     * While documents are not loaded, the call does nothing; the document shows up on the next
     * lazy load instead.
     */
    public synchronized void addDocument (final WmDocumentImpl document)
    {
        final String _PROC = "addDocument: ";

        if (_documentSet == null)
        {
            //do nothing
            return;
        }

        // The parent is set before the set operations, so the document is ordered with its new
        // parent.
        document.setParent ( this );


        // Removing first makes the new instance replace an entry that compares equal; TreeSet.add
        // alone would keep the old one.
        if ( _documentSet.remove ( document ) == true )
        {
            if ( _logger.isDebugEnabled() )
            {
                _logger.debug( _PROC + "updating document: " + document.getName() );
            }
        }

        _documentSet.add ( document );
        addDocumentToCache( document );
    }

    /**
     * Only local documents are cached, under their key and in the foreign-key-to-key map.
     */
    private void addDocumentToCache (final WmDocumentImpl document)
    {
        if ( document.isRemote() == false )
        {
            WmCache.getInstance().addToDocumentMap( document.getDocumentKey(), document );
            WmCache.getInstance().addToDocFkPkMap( document.getDocumentForeignKey(), document.getDocumentKey() );
        }
    }


    /**
     * Removes from this folder's set only; cache entries are left as they are.
     */
    public synchronized void removeDocument (final WmDocument document)
    {
        if (_documentSet != null)
        {
            _documentSet.remove ( document );
        }
    }//removeDocument



    public synchronized void addSubfolder (final WmFolderImpl folder)
    {
        final String _PROC = "addSubfolder: ";

        // A remote folder never loads from the database, so its set is created empty on first add.
        if ( (isRemote () == true) && (_subFolderSet == null) )
        {
            //remote folders don't do lazy fetch when get/add subfolders is called
            _subFolderSet = Collections.synchronizedSortedSet( new TreeSet () );
        }


        // A local folder whose subfolders are not loaded ignores the add; the folder is not cached
        // here either.
        if (_subFolderSet == null)
        {
            //do nothing
            return;
        }

        // Set before the remove and add, because the sorted set orders by name and parent key.
        folder.setParent ( this );

        // Removing first replaces an existing entry that compares equal with the new instance.
        if (_subFolderSet.remove (folder) == true)
        {
            if ( _logger.isDebugEnabled() )
            {
                _logger.debug( _PROC + "updating folder: " + folder.getName() );
            }
        }

        _subFolderSet.add ( folder );
        addFolderToCache( folder );
    }

    /**
     * Only local folders are cached, under their document key and in the foreign-key-to-key map.
     */
    private void addFolderToCache(final WmFolderImpl folder)
    {
        if (folder.isRemote () == false)
        {
            WmCache.getInstance().addToFolderMap( folder.getDocumentKey(), folder );
            WmCache.getInstance().addToFolderFkPkMap( folder.getFolderForeignKey(), folder.getDocumentKey() );
        }
    }


    /**
     * Removes from this folder's set only; the cache is not touched.
     */
    public synchronized void removeSubfolder (final WmFolderImpl folder)
    {
        if (_subFolderSet != null)
        {
            _subFolderSet.remove(folder);
        }
    }//removeSubfolder


    /**
     * Decides whether equals, hashCode and compareTo use the parent key or the foreign key.
     */
    public void setRemote (final boolean isRemote)
    {
        _isRemote = isRemote;
    }


    /**
     * Spreads the flag to loaded subfolders and documents, recursively; unloaded children receive
     * it later because the fetches pass _isPrivate. The early return stops at subtrees that
     * already hold the value.
     */
    public synchronized void setPrivate (final boolean isPrivate)
    {
        if (_isPrivate == isPrivate)
        {
            return;
        }

        _isPrivate = isPrivate;

        if (_subFolderSet != null)
        {
            for ( final Iterator it = _subFolderSet.iterator (); it.hasNext (); )
            {
                final WmFolderImpl fldr = (WmFolderImpl) it.next ();

                if (fldr != null)
                {
                    fldr.setPrivate (isPrivate );
                }

            }//for
        }//if

        if (_documentSet != null)
        {
            for ( final Iterator it = _documentSet.iterator (); it.hasNext (); )
            {
                WmDocumentImpl doc = (WmDocumentImpl) it.next ();

                if (doc != null)
                {
                    doc.setPrivate (isPrivate);
                }
            }//for
        }//if
    }

    public void addProperty (final String propKey, final String propVal)
    {
        // Stored in the same Properties object that getProperties returns.
        _properties.put ( propKey, propVal );
    }//addProperty


    public void setServerName (final String serverName)
    {
        _serverName = serverName;
    }//setServerName


    public void setLastAccessedDate (final Calendar date)
    {
        _lastAccessedDate = date;
    }


    public void updateLastAccessedDate ()
    {
        // Changes the existing Calendar in place, so any holder of that object also sees the new
        // time.
        _lastAccessedDate.setTimeInMillis( System.currentTimeMillis () );
    }


    /**
     * Drops the cached permissions of this folder.
     * When the permissions are used again, they will be re-retrieved from the database.
     */
    public synchronized void refreshPermissions ()
        throws LocalizedException
    {
        // The next permission check or getPermissions call reads from the DAO again.
        _permissionMap.clear();
        _permissionHolderList = null;
    }//refreshPermissions


    /**
     * After the identity test, an invalid receiver throws IllegalStateException whatever the
     * argument; only this folder's remote flag picks the keys. Example: "Docs" and "DOCS" with the
     * same parent key are equal.
     */
    public boolean equals (final Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if ( !isValid () )
        {
            throw new IllegalStateException ( "invalid WmFolderImpl" );
        }
        else if (other instanceof WmFolderImpl)
        {
            final WmFolderImpl otherFolder = (WmFolderImpl) other;
            Object[]  us = { _name.toUpperCase(), _parentKey };
            Object[] them = { otherFolder._name.toUpperCase (), otherFolder._parentKey };

            if ( isRemote () )
            {
                us[1] = _foreignKey;
                them[1] = otherFolder._foreignKey;
            }

            return WmCollections.areEqual (us, them);
        }
        else
        {
            return false;
        }//else
    }//equals

    /**
     * Computed once from the same fields as equals and kept until setKey, setForeignKey or setName
     * resets it.
     */
    public int hashCode ()
    {
        if (_hashCode == -1)
        {
            if ( !isRemote() )
            {
                _hashCode = WmHashUtil.makeHashCode ( _name.toUpperCase (), _parentKey );
            }
            else
            {
                _hashCode = WmHashUtil.makeHashCode ( _name.toUpperCase (), _foreignKey );
            }
        }

        return _hashCode;
    }//hashCode


    /**
     * Throws ClassCastException for a non-folder; uses the same upper-cased name and key pair as
     * equals, so the sorted subfolder set treats equal folders as one entry.
     */
    public int compareTo (final Object o)
    {
        final WmFolderImpl other = (WmFolderImpl) o;
        final Comparable[]  us = { _name.toUpperCase(), _parentKey };
        final Comparable[] them = { other._name.toUpperCase(), other._parentKey };

        if ( isRemote() )
        {
            us[1] = _foreignKey;
            them[1] = other._foreignKey;
        }
        return WmCollections.compareTo (us, them);
    }

    /**
     * Valid means a non-blank name and non-null document and foreign keys.
     */
    public boolean isValid ()
    {
       boolean valid = true;

       if ( (_name == null) || (_name.trim().length() == 0) || (_key == null) || (_foreignKey == null) )
       {
           valid = false;
       }

       return valid;
    }//isValid

    public synchronized void changeOwner ( final String newOwnerName, final WmUserKey userKey, boolean isAdmin )
        throws LocalizedException
    {
        // Only admins or the current owner may change ownership.
        if ( (isAdmin == false) && (isOwner(userKey) == false) )
        {
            throw new LocalizedException ("folder.cache.not_enough_permissions_for_document", getName());
        }

        // The database is updated first, then the cached "owner" property.
        _dao.changeOwner( getKey().getId(), newOwnerName, getType() );
        getProperties().setProperty( "owner", newOwnerName );
    }


    private boolean isOwner (final WmUserKey userKey)
    {
        // Exact, case-sensitive comparison with the user name; getProperties may fetch the
        // additional properties first.
        final String owner = getProperties().getProperty( "owner", "" );
        if ( owner.equals( userKey.getName() ) )
            return true;
        else
            return false;
    }//isOwner

    /**
     * Drops both loaded child sets so the next access reloads them, and removes each former child
     * from the cache.
     */
    public synchronized void clear ()
    {
        if (_subFolderSet != null)
        {
            // A copy is taken before the set is set to null; getSubfolders does not reload here
            // because the set is still present.
            final List subFolders = getSubfolders ();
            _subFolderSet.clear ();
            _subFolderSet = null;

            for (int i = 0; i<subFolders.size (); i++)
            {
                final WmFolderImpl folder = (WmFolderImpl)subFolders.get (i);
                WmCache.getInstance().removeFolderFromCache( folder );
            }
        }

        if (_documentSet != null)
        {
            final List documents = getDocuments ();
            _documentSet.clear ();
            _documentSet = null;

            for (int i=0; i<documents.size (); i++)
            {
                final WmDocumentImpl document = (WmDocumentImpl)documents.get (i);
                WmCache.getInstance().removeDocumentFromCache( document );
            }
        }
    }//clear


    /**
     * Builds the path from cached ancestors only, leaving out this folder's own name. Example:
     * root R, A under R, B under A gives B "R/A", A "R" and R "".
     */
    public String getPath ()
    {
        if (_path != null)
        {
            return _path;
        }


        if ( WmCache.getInstance ().isRootFolder ( getDocumentKey() ) )
        {
            _path = "";
            return _path;
        }


        final StringBuffer buf = new StringBuffer ();
        WmFolderImpl f = getParentFolder ();
        boolean done = false;
        // An ancestor missing from the cache ends the walk early, and the shorter path is cached
        // as well.
        while ( f != null && !done )
        {
            if (buf.length () > 0)
            {
                buf.insert (0, "/");
            }

            buf.insert (0, f.getName () );

            // The root's name is added before the walk stops, so the path starts with the root.
            done = WmCache.getInstance ().isRootFolder ( f.getDocumentKey() );
            f    = f.getParentFolder ();
        }//while

        _path = buf.toString ();
        return _path;
    }


    public String toString ()
    {
        // The string is the parent path, without this folder's own name.
        return getPath ();
    }


}//WmFolderImpl
