/*
 * Loads one folder's metadata, owner and default-group permissions, retention settings and the
 * caller's own rights in a single query, then optionally adds properties and access lists with
 * further queries. execute validates the id, binds path, name and caller, and lets ResultProcessor
 * turn the first row into a (document id, Folder) pair. The numeric document id from that pair is
 * what the property and ACL queries need, so they run only after the main query has returned a
 * row. When no row comes back, the method returns null and no follow-up query runs.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.common.DateTime;
import com.jalnorex.prospect.api.document.CallerPermission;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentPermissions;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * This query will return a Folder object with all it's details except 
 * the lists of documents and folders; the property values and the ACLs 
 * of the folder are only loaded on request
 */
public class GetFolderDetailsQuery
{
  /**
   * Bind Parameters:
   *     "path"        value: DocumentId.getPath()
   *     "name"        value: DocumentId.getName()
   *     "caller_id"   value: UserId.getUserId()
   *     
   * <pre>Result Format:
   *   doc_id,                   (index = DOC_ID)
   *   description,              (index = DESCRIPTION)
   *   created,                  (index = CREATED)
   *   changed,                  (index = CHANGED)
   *   mime_type                 (index = MIME_TYPE)
   *   size_bytes,               (index = SIZE_BYTES)
   *   default_user_name,        (index = USER_NAME)
   *   default_user_read,        (index = USER_READ)
   *   default_user_write,       (index = USER_WRITE)
   *   default_group_name,       (index = GROUP_NAME)
   *   default_group_read,       (index = GROUP_READ)
   *   default_group_write,      (index = GROUP_WRITE)
   *   retain,                   (index = RETAIN)
   *   retain_days,              (index = RETAIN_DAYS)
   *   inherit_retention,        (index = INHERIT_RETENTION)
   *   caller_permission,        (index = CALLER_PERM)
   *   caller_read,              (index = CALLER_READ)
   *   caller_write              (index = CALLER_WRITE)
   * </pre>
   */
  private static final String SQL = 
    "SELECT d.document_id,\n" + 
    "       d.description,\n" + 
    "       d.created,\n" +
    "       d.changed,\n" +
    "       d.mime_type,\n" +  
    "       d.size_bytes,\n" +  
    "       u.name default_user_name,\n" +  
    "       user_read default_user_read,\n" +  
    "       user_write default_user_write,\n" +  
    "       g.group_name default_group_name,\n" +  
    "       group_read default_group_read,\n" +  
    "       group_write default_group_write,\n" +  
    "       f.retain,\n" + 
    "       f.retainDays retain_days,\n" + 
    "       f.inheritRetention inherit_retention,\n" + 
    "       pm_doc_acl.CanIChangePermission(d.document_id, caller.id),\n" +  
    "       pm_doc_acl.CanIReadThisDoc(d.document_id, caller.id),\n" +  
    "       pm_doc_acl.CanIWriteThisDoc(d.document_id, caller.id)\n" +  
    "  FROM pm_folder f,\n" +  
    "       pm_document d,\n" +  
    "       pm_user u,\n" +  
    "       pm_group g,\n" +
    "       (SELECT id FROM pm_user WHERE UPPER(name) = UPPER(@caller_id)) caller\n" + 
    " WHERE f.folderid = pe_folder.FS_LookupFolderByPath(@path)\n" +  
    "   AND f.name = @name\n" +  
    "   AND d.document_fk = f.id\n" +  
    "   AND d.user_id = u.id\n" +  
    "   AND d.group_id = g.group_id";
  
  /**
   * 1-based JDBC column positions matching the order of the SELECT list in SQL; adding or
   * reordering a column there means renumbering these.
   */
  private static final int DOC_ID = 1;
  private static final int DESCRIPTION = 2;
  private static final int CREATED = 3;
  private static final int CHANGED = 4;
  private static final int MIME_TYPE = 5;
  private static final int SIZE_BYTES = 6;
  private static final int USER_NAME = 7;
  private static final int USER_READ = 8;
  private static final int USER_WRITE = 9;
  private static final int GROUP_NAME = 10;
  private static final int GROUP_READ = 11;
  private static final int GROUP_WRITE = 12;
  private static final int RETAIN = 13;
  private static final int RETAIN_DAYS = 14;
  private static final int INHERIT_RETENTION = 15;
  private static final int CALLER_PERM = 16;
  private static final int CALLER_READ = 17;
  private static final int CALLER_WRITE = 18;
  
  /**
   * Passes a null cancelable through to the full overload.
   */
  public static final Folder execute(Connection connection, DocumentId folderId, UserId caller, 
    boolean includeProperties, boolean includeACLs)
  {
    return execute(connection, folderId, caller, includeProperties, includeACLs, null);
  }

  public static final Folder execute(Connection connection, DocumentId folderId, UserId caller, 
    boolean includeProperties, boolean includeACLs, WmCancelable cancelable)
  {
    // Path and name are both bound into the WHERE clause, so a missing one is rejected up front
    // with IllegalArgumentException.
    if (folderId == null || folderId.getPath() == null || folderId.getName() == null)
    {
      throw new IllegalArgumentException("folderId");
    }

    WmSqlQuery query = new WmSqlQuery(SQL, cancelable);
    query.bind("path", folderId.getPath());
    query.bind("name", folderId.getName());
    // The caller name is matched case-insensitively; because the caller subquery is joined into
    // the FROM list, a name with no pm_user row produces no row at all, and execute then returns
    // null even for an existing folder.
    query.bind("caller_id", caller.getUserId());
        
    Pair result = (Pair)query.execute(connection, new ResultProcessor(folderId));
    // null means the processor saw no row: no folder with this name under the looked-up path, or
    // no matching caller.
    if (result == null)
    {
      return null;
    }    
    // The pair holds the boxed document id first and the Folder second, as built by
    // ResultProcessor.
    int docId = ((Integer)result.first()).intValue();
    Folder folder = (Folder)result.second();
    
    if (includeProperties)
    {
      // Property values are filled into this same Folder object, looked up by the numeric document
      // id.
      GetDocumentPropertiesQuery.execute(connection, docId, folder, cancelable);
    }

    if (includeACLs)
    {
      // User and group access lists are fetched separately and set on the permissions object the
      // processor already created, so getPermissions() is non-null here.
      UserPermission[] userACLs = GetDocumentUserAccessControlListQuery.execute(connection, docId);
      folder.getPermissions().setUserAccessControlList(userACLs);
      GroupPermission[] groupACLs = GetDocumentGroupAccessControlListQuery.execute(connection, docId);
      folder.getPermissions().setGroupAccessControlList(groupACLs);
    }
    
    return folder;
  }
  
  /**
   * Returns (DocId, Folder) Pair
   */
  private static final class ResultProcessor implements WmSqlResultProcessor
  {
    /**
     * Keeps the id that was looked up, so the returned Folder carries exactly that id rather than
     * one rebuilt from columns.
     */
    public ResultProcessor(DocumentId folderId)
    {
      this.folderId = folderId;
    }

    public Object processResult(ResultSet rs) throws SQLException
    {
      // Only the first row is read; any further rows are ignored.
      if (rs.next())
      {
        int docId = rs.getInt(DOC_ID);
        
        Folder folder = new Folder();
        folder.setId(folderId);
        folder.setDescription(rs.getString(DESCRIPTION));
        folder.setSize(rs.getLong(SIZE_BYTES));
        folder.setMIMEType(rs.getString(MIME_TYPE));
        
        Timestamp tstamp = rs.getTimestamp(CREATED);
        if (!rs.wasNull())
        {
          folder.setCreationTime(DateTime.fromDate(tstamp));
        }
        
        tstamp = rs.getTimestamp(CHANGED);
        if (!rs.wasNull())
        {
          folder.setModificationTime(DateTime.fromDate(tstamp));
        }
        
        // Retention flags are 'Y' strings: a NULL column defaults to true, while any non-NULL
        // value other than "Y" gives false. For example, RETAIN NULL gives retain true and RETAIN
        // 'N' gives false.
        String retainFolder = rs.getString(RETAIN);
        folder.setRetainFolder(rs.wasNull() ? true : "Y".equals(retainFolder));
        
        // A NULL retain_days becomes -1 rather than JDBC's default 0, so "not set" stays distinct
        // from zero days; for example, NULL gives -1 and 30 gives 30.
        int retentionDays = rs.getInt(RETAIN_DAYS);
        folder.setRetentionDays(rs.wasNull() ? -1 : retentionDays);

        String inheritRetention = rs.getString(INHERIT_RETENTION);
        folder.setInheritRetention(rs.wasNull() ? true : "Y".equals(inheritRetention));
        
        // The document's owner and default group, each with read and write flags, become the owner
        // and default-group permissions; a flag is true only when its column is exactly "Y".
        UserId userId = new UserId(rs.getString(USER_NAME));
        UserPermission userPerm = new UserPermission();
        userPerm.setUserId(userId);
        userPerm.setRead("Y".equals(rs.getString(USER_READ)));
        userPerm.setWrite("Y".equals(rs.getString(USER_WRITE)));

        GroupId group = new GroupId(rs.getString(GROUP_NAME));
        GroupPermission groupPerm = new GroupPermission();
        groupPerm.setGroupId(group);
        groupPerm.setRead("Y".equals(rs.getString(GROUP_READ)));
        groupPerm.setWrite("Y".equals(rs.getString(GROUP_WRITE)));        
        
        DocumentPermissions perm = new DocumentPermissions();
        perm.setOwnerPermission(userPerm);
        perm.setDefaultGroupPermission(groupPerm);
        folder.setPermissions(perm);

        // permission data fields
        CallerPermission callerPerm = new CallerPermission();
        // These three columns come from database functions evaluated for the caller's user id; "Y"
        // grants permission control, read or write respectively.
        callerPerm.setPermissionControl("Y".equals(rs.getString(CALLER_PERM)));
        callerPerm.setRead("Y".equals(rs.getString(CALLER_READ)));
        callerPerm.setWrite("Y".equals(rs.getString(CALLER_WRITE)));
        folder.setCallerPermission(callerPerm);

        // The document id is boxed so it can travel in the Pair next to the Folder.
        return new Pair(new Integer(docId), folder); 
      }     
      return null;
    } 
    
    /**
     * Set once in the constructor; execute creates a new processor per call, so no state is shared
     * between calls.
     */
    private DocumentId folderId;
  }
}
