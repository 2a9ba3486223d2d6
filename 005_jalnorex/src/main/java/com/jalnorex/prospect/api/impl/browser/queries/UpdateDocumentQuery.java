/*
 * Saves an edited document on one connection in up to three steps. The description, MIME type and
 * size always overwrite the PM_document row. The property set is replaced, and the access lists
 * rebuilt, only when the matching flag is set. Permission changes fan out to sibling queries in a
 * fixed order: owner flags, default group, user ACL cleared and re-added, then group ACL cleared
 * and re-added.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlUpdate;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentPermissions;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.sql.Connection;
import java.sql.Types;

public class UpdateDocumentQuery {

  /**
   * Update the basic document information.
   */
  private static final String BASIC_SQL = 
      "UPDATE pm_document\n"
    + "   SET changed = SYSDATE,\n"
    + "       description = @description, \n"
    + "       mime_type = @mime_type, \n"
    + "       size_bytes = @size_bytes\n"
    + " WHERE document_id = @doc_id";

  /**
   * @param connection 
   * @param document
   * @param caller 
   * @param sendProperties 
   * @param sendPermission 
   */
  public static void execute(
      Connection connection, 
      Document document, 
      UserId caller,
      boolean sendProperties, 
      boolean sendPermission) {
  
    // The short form passes a null stop flag down to every step.
    execute(connection, document, caller, sendProperties, sendPermission, null);
  }
  
  /**
   * 
   * @param py_connection
   * @param py_document
   * @param py_caller
   * @param py_sendProperties
   * @param py_sendPermission
   * @param py_stopFlag
   */
  public static void execute(
      Connection py_connection, 
      Document py_document, 
      UserId py_caller, boolean py_sendProperties, 
      boolean py_sendPermission,
      WmCancelable py_stopFlag) {
        
    // Basic fields are written first and regardless of either flag.
    updateBasicFields(py_connection, py_document, py_stopFlag);
     
    if (py_sendProperties) {
      updateProperties(py_connection, py_document, py_stopFlag);
    }
    if (py_sendPermission) {
      updatePermissions(py_connection, py_document, py_caller, py_stopFlag);
    }
    if (!py_sendProperties && !py_sendPermission) {
      postFolderEvent(py_connection, py_document, py_stopFlag);
    }
  }

  /**
   * Does nothing.
   * @param py_connection
   * @param py_document
   * @param py_s
   */
  private static void postFolderEvent(
      Connection py_connection, 
      Document py_document, 
      WmCancelable py_s) {
  }

  /**
   * 
   * @param py_connection
   * @param py_document
   * @param py_caller
   * @param py_s
   */
  private static void updatePermissions(
    Connection py_connection, 
    Document py_document, 
    UserId py_caller, 
    WmCancelable py_s) {
    
    // Update the permission information.
    DocumentPermissions perms = py_document.getPermissions();
      
    // A document whose permissions object is null leaves all ACL data untouched, even when
    // sendPermission is true.
    if (perms != null) {
        
      // None of the calls in updatePermissions passes py_s on; only the basic-field and property
      // steps receive the stop flag.
      UserPermission userPerm = perms.getOwnerPermission();
        
      if (userPerm != null) {
        SetDocumentDefaultUserPermissionQuery.execute(
          py_connection, 
          py_document.getId(), 
          userPerm);
      }
      GroupPermission groupPerm = perms.getDefaultGroupPermission();
      if (groupPerm != null) {
        SetDocumentDefaultGroupPermissionQuery.execute(
          py_connection, 
          py_document.getId(), 
          groupPerm);
      }
      // The remove call runs before the add loop, even when the user list is null, so the loop
      // rebuilds the user ACL from perms after whatever the procedure clears.
      RemoveDocumentUserACLQuery.execute(
        py_connection, 
        py_document.getId(), 
        py_caller);
        
      UserPermission[] userPerms = perms.getUserAccessControlList();
      if (userPerms != null) {
        // Entries are added one procedure call per user, in array order; three entries make three
        // calls.
        for (int i = 0; i < userPerms.length; i++) {
          SetDocumentUserPermissionQuery.execute(
            py_connection, 
            py_document.getId(),
            py_caller, 
            userPerms[i]);
        }
      }
      // The same clear-then-add order is used for groups: the remove runs even when the group list
      // is null.
      RemoveDocumentGroupACLQuery.execute(
        py_connection, 
        py_document.getId(), 
        py_caller);
        
      GroupPermission[] groupPerms = perms.getGroupAccessControlList();
      if (groupPerms != null) {
        for (int i = 0; i < groupPerms.length; i++) {
          SetDocumentGroupPermissionQuery.execute(
            py_connection, 
            py_document.getId(),
            py_caller, 
            groupPerms[i]);  
        }
      }
    }
  }

  /**
   * 
   * @param py_connection
   * @param py_document
   * @param py_s
   */
  private static void updateProperties(
      Connection py_connection, 
      Document py_document, 
      WmCancelable py_s) {
    
    // Update the property information.
    UpdateDocumentPropertiesQuery.executeBulkReplace(
      py_connection, 
      py_document.getId(), 
      py_document.getProperties(), 
      py_s);
  }

  /**
   * 
   * @param py_connection
   * @param py_document
   * @param py_s
   */
  private static void updateBasicFields(
      Connection py_connection, 
      Document py_document, 
      WmCancelable py_s) {
    
    // Update the basic fields.
    WmSqlUpdate U = new WmSqlUpdate(BASIC_SQL, py_s);
    
    String description = py_document.getDescription();
    
    // A null description is bound as a VARCHAR NULL, so the UPDATE clears the column rather than
    // keeping its old value.
    if (description != null) {
      U.bind("description", description);
    } else {
      U.bindNull("description", Types.VARCHAR);
    }
    String mimeType = py_document.getMIMEType();
    // A null MIME type is handled the same way and clears mime_type.
    if (mimeType != null) {
      U.bind("mime_type", mimeType);
    } else {
      U.bindNull("mime_type", Types.VARCHAR);
    }
    U.bind("size_bytes", py_document.getSize());
    // BASIC_SQL matches only on the numeric document_id, so that id is looked up by a separate
    // query before the UPDATE runs.
    U.bind("doc_id", GetDocumentIdQuery.execute(
      py_connection, 
      py_document.getId(), 
      py_s));
    // The SQL sets changed to SYSDATE itself, so every call stamps the row even when no field
    // value differs.
    U.execute(py_connection);
  }
}
