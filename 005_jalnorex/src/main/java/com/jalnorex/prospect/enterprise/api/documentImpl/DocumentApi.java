/*
 * Moves document permissions between the database and in-memory Document objects: default group
 * name with four read/write flags, plus lists of group and user access entries. On the read side,
 * rows from the permission views are copied into each document's Permissions object, either for
 * every document of one type through a map keyed by WmDocumentForeignKey, or for one document
 * whose id getDocId resolves from its full name. On the import side, importDocumentPermissions
 * stores the map of existing documents in _docs and then runs three batched stored-procedure
 * passes: defaults, then group entries, then user entries. canImportDoc reads _docs, so the three
 * create methods need that field set before they are called. Each SQL failure is logged with the
 * statement text and passed to WmApiUtil.handleUnexpectedSQLException, and statements are closed
 * in finally blocks.
 */
package com.jalnorex.prospect.enterprise.api.documentImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.document.Document;
import com.jalnorex.prospect.enterprise.api.document.GroupACL;
import com.jalnorex.prospect.enterprise.api.document.Permissions;
import com.jalnorex.prospect.enterprise.api.document.UserACL;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class DocumentApi 
{
  /**
   * Bound to the runtime class; every timing message below is built only when debug logging is
   * enabled, so the clock readings cost nothing else otherwise.
   */
  private final Logger _logger = LogHelper.getLogger(getClass());
  /**
   * Lookups in canImportDoc use String keys built from full names, so this map is expected to be
   * keyed by full name. It is null until importDocumentPermissions assigns it.
   */
  private HashMap _docs = null;

/**
 * Fills permissions for every document of docType held in map. Each view row's document_fk plus
 * the type forms the lookup key. Rows with no matching document, or whose document yields null
 * permissions, are skipped. Group and user entries are then loaded into the same map.
 */
public void getDocumentPermissions(Connection conn,
                             HashMap map,
                             String docType)
throws LocalizedException
{

   String proc = "getDefaultPermissions: ";
   String sql = "SELECT default_group_name, default_user_read,  default_user_write, " +
               "default_group_read,  default_group_write, document_fk FROM  pm_default_permission_vw " +
               "WHERE document_type_name = ? ";

   PreparedStatement s = null;
   ResultSet rs = null;

   try
   {
     // The end time is taken after both access-entry loads, so the logged duration covers all
     // three queries.
     long start = System.currentTimeMillis();

     s = conn.prepareStatement(sql);           
     s.setString(1, docType);

     rs = s.executeQuery();

     while (rs.next())
     {

		  // Column 6 is document_fk. The map lookup depends on WmDocumentForeignKey equality, so
		  // map keys must be built from the same id and type pair.
		  WmDocumentForeignKey docFk = new WmDocumentForeignKey(rs.getInt(6), docType);
		  Document doc = (Document) map.get(docFk);
		  Permissions perms = null;
		  if (doc != null)
		  {
		  	perms = doc.acquirePermissions();
		  }
		  if (perms != null)
		  {
		     perms.setDefaultGroupName(rs.getString(1));
		     // Only the exact string "Y" sets a flag. "N", any other text and SQL NULL all read as
		     // false.
		     perms.setDefaultUserRead("Y".equals(rs.getString(2)));
		     perms.setDefaultUserWrite("Y".equals(rs.getString(3)));
		     perms.setDefaultGroupRead("Y".equals(rs.getString(4)));
		     perms.setDefaultGroupWrite("Y".equals(rs.getString(5)));
		  }
     }
  
     // Both calls append entries to the same Permissions objects whose defaults were just set, and
     // they reuse this connection.
     this.getGroupACLPermissions(conn, map, docType);
     this.getUserACLPermissions(conn, map, docType);

    
     if (_logger.isDebugEnabled())
     {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(proc + ", dbRead (ms): " + delta);
     }
   }
   catch (SQLException e)
   {
      // The log line repeats the statement and its single bind value before the shared handler
      // decides how the failure is reported.
      _logger.error(proc + sql + " bind vars = " +
                       "1: " + docType + "\n");
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      // Runs whether the query succeeded or the handler raised an exception, so the statement and
      // result set are released on every path.
      WmSqlUtil.closeObjects(s, rs);
   }
}


/**
 * Loads defaults for one document. Its full name is turned into a database id by getDocId, then
 * the view is queried by that id.
 */
public void getDefaultPermissions(Connection conn,
                                  Document doc)
throws LocalizedException
{

   String proc = "getDefaultPermissions: ";
   String sql = "";

   PreparedStatement s = null;
   ResultSet rs = null;
   ArrayList list = new ArrayList();
   // Stays -1 if the failure happens before getDocId returns. That is the value the error log then
   // shows.
   int documentId = -1;

   try
   {
     long start = System.currentTimeMillis();

     // getDocId converts backslashes in the name to forward slashes before passing it to the
     // database function.
     documentId = this.getDocId(conn, doc.makeFullName());

     sql = "SELECT default_group_name, default_user_read,  default_user_write, " + 
                 "default_group_read,  default_group_write FROM  pm_default_permission_vw " + 
                 "WHERE document_id = ?";
   
     s = conn.prepareStatement(sql);           
     s.setInt(1, documentId);

     rs = s.executeQuery();
     // should only be one row

     Permissions perms = null;
     if (doc != null)
     {
     	perms = doc.acquirePermissions();
     }
    
     // Only the first row is copied, and any further rows are ignored. With no row, the
     // permissions keep whatever values they already had.
     if (rs.next())
     {
        // The i++ sequence reads columns 1 through 5 in select order, so the column list and these
        // setters must stay aligned.
        int i = 1;
        String default_group_name = rs.getString(i++);
        perms.setDefaultGroupName(default_group_name);
        if (_logger.isDebugEnabled())
          _logger.debug(proc + default_group_name);
        perms.setDefaultUserRead("Y".equals(rs.getString(i++)));
        perms.setDefaultUserWrite("Y".equals(rs.getString(i++)));
        perms.setDefaultGroupRead("Y".equals(rs.getString(i++)));
        perms.setDefaultGroupWrite("Y".equals(rs.getString(i++)));
     }
     
     if (_logger.isDebugEnabled())
     {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(proc + ", dbRead (ms): " + delta);
     }
   }
   catch (SQLException e)
   {
      _logger.error(proc + sql + " bind vars = " +
                       "1: " + documentId + "\n");
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      WmSqlUtil.closeObjects(s, rs);
   }
}

/**
 * Loads group entries for every document of docType. The ORDER BY on document_fk groups each
 * document's rows together, which lets the loop keep the last matched document instead of
 * searching the map on every row.
 */
public void getGroupACLPermissions(Connection conn,
                             HashMap map,
                             String docType)
throws LocalizedException
{

   String proc = "getGroupACLPermissions: ";
   String sql = "SELECT group_name, group_read, group_write, document_fk FROM  pm_group_acl_vw " +
                "WHERE document_type_name = ? ORDER BY document_fk";

   PreparedStatement s = null;
   ResultSet rs = null;

   try
   {
     long start = System.currentTimeMillis();

   
     s = conn.prepareStatement(sql);           
     s.setString(1, docType);

     rs = s.executeQuery();
     Document doc = null;
     while (rs.next())
     {
        WmDocumentForeignKey docFk = new WmDocumentForeignKey(rs.getInt(4), docType);
        // A new map lookup happens only when the key changes or no document is held. For rows with
        // document_fk 7, 7, 9, the first two rows share one lookup and row three triggers a
        // second. A failed lookup leaves doc null, so the next row searches again.
        if (doc == null || !doc.fetchDocFk().equals(docFk))
		    {
			    doc = (Document) map.get(docFk);
		    }

		 	  Permissions perms = null;
		 	  if (doc != null)
		    {
				  perms = doc.acquirePermissions();
		    }

		    if (perms != null)
		    {
		      // Each qualifying row becomes one GroupACL appended to the document's permissions.
		      // Columns 1 to 3 are name, read flag and write flag.
		      GroupACL acl = new GroupACL();
		      int i = 1;
		      acl.setGroupName(rs.getString(i++)); 
		      acl.setRead("Y".equals(rs.getString(i++)));
		      acl.setWrite("Y".equals(rs.getString(i++)));
		      perms.addGroupACL(acl);
		    }
     }
     if (_logger.isDebugEnabled())
     {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(proc + ", dbRead (ms): " + delta);
     }
   }
   catch (SQLException e)
   {
      _logger.error(proc + sql + " bind vars = " +
                    "1: " + docType + "\n");
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      WmSqlUtil.closeObjects(s, rs);
   }
}

/**
 * Loads group entries for one document, using the id that getDocId resolves from its full name.
 */
public void getGroupACLPermissions(Connection conn,
                                   Document doc)
throws LocalizedException
{

   String proc = "getGroupACLPermissions: ";
   String sql = "";
   PreparedStatement s = null;
   ResultSet rs = null;
   int documentId = -1;

   try
   {
     long start = System.currentTimeMillis();

     String name = doc.makeFullName();
   
     documentId = this.getDocId(conn, name);
     if (_logger.isDebugEnabled())
     {
       // Logs the resolved id beside the name. A -1 here means getDocId reported a failure and its
       // handler returned instead of raising.
       _logger.debug(proc + " doc id = " + documentId + " " + name);
     }

     sql = "SELECT group_name, group_read, group_write FROM  pm_group_acl_vw "+
           "WHERE document_id = ?";

     s = conn.prepareStatement(sql);           
     s.setInt(1, documentId);

     rs = s.executeQuery();

     Permissions perms = null;
     if (doc != null)
     {
       perms = doc.acquirePermissions();
     }
    
     // Every matching row adds one entry. Zero rows leave the existing list untouched.
     while (rs.next())
     {
        int i = 1;
				GroupACL acl = new GroupACL();
        acl.setGroupName(rs.getString(i++)); 
        acl.setRead("Y".equals(rs.getString(i++)));
        acl.setWrite("Y".equals(rs.getString(i++)));
			  perms.addGroupACL(acl);
     }
     if (_logger.isDebugEnabled())
     {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(proc + ", dbRead (ms): " + delta);
     }
   }
   catch (SQLException e)
   {
      _logger.error(proc + sql + " bind vars = " +
                       "1: " + documentId + "\n");
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      WmSqlUtil.closeObjects(s, rs);
   }
}

/**
 * Loads user entries for every document of docType. It follows the same ordered scan and cached
 * document lookup as the group variant, but reads user_name from pm_user_acl_vw.
 */
public void getUserACLPermissions(Connection conn,
                             HashMap map,
                             String docType)
throws LocalizedException
{

   String proc = "getUserACLPermissions: ";
   String sql = "SELECT user_name, user_read, user_write, document_fk FROM  pm_user_acl_vw " + 
         "WHERE document_type_name = ? ORDER BY document_fk";

   PreparedStatement s = null;
   ResultSet rs = null;

   try
   {
     long start = System.currentTimeMillis();

     s = conn.prepareStatement(sql);           
     s.setString(1, docType);

     rs = s.executeQuery();
     Document doc = null;
     while (rs.next())
     {
        // Column 4 is document_fk. Comparing against the held document's key decides whether the
        // map must be searched again.
        WmDocumentForeignKey docFk = new WmDocumentForeignKey(rs.getInt(4), docType);
        if (doc == null || !doc.fetchDocFk().equals(docFk))
		    {
			    doc = (Document) map.get(docFk);
		    }

		 	  Permissions perms = null;
		 	  if (doc != null)
		    {
				  perms = doc.acquirePermissions();
		    }

        if (perms != null)
        {
          // Each row for a document with permissions becomes one UserACL holding the user name and
          // two "Y"-tested flags.
          UserACL acl = new UserACL();
          int i = 1;
          acl.setUserName(rs.getString(i++)); 
          acl.setRead("Y".equals(rs.getString(i++)));
          acl.setWrite("Y".equals(rs.getString(i++)));
          perms.addUserACL(acl);
        }
     }
     if (_logger.isDebugEnabled())
     {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(proc + ", dbRead (ms): " + delta);
     }
   }
   catch (SQLException e)
   {
      _logger.error(proc + sql + " bind vars = " +
                     "1: " + docType + "\n");
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      WmSqlUtil.closeObjects(s, rs);
   }
}

/**
 * Loads user entries for one document, resolved by full name through getDocId.
 */
public void getUserACLPermissions(Connection conn,
                                  Document doc)
throws LocalizedException
{

   String proc = "getUserACLPermissions: ";
   String sql = "";
   PreparedStatement s = null;
   ResultSet rs = null;
   int documentId = -1;

   try
   {
     long start = System.currentTimeMillis();

     documentId = this.getDocId(conn, doc.makeFullName());
   
     sql = "SELECT user_name, user_read, user_write FROM  pm_user_acl_vw "+
           "WHERE document_id = ?";

     s = conn.prepareStatement(sql);
     s.setInt(1, documentId);
              
     rs = s.executeQuery();

     Permissions perms = null;
     if (doc != null)
     {
     	perms = doc.acquirePermissions();
     }
    
     // Rows are appended in the order the view returns them, since this query has no ORDER BY.
     while (rs.next())
     {
        int i = 1;
        UserACL acl = new UserACL();
        acl.setUserName(rs.getString(i++));
        acl.setRead("Y".equals(rs.getString(i++)));
        acl.setWrite("Y".equals(rs.getString(i++)));
        perms.addUserACL(acl);
     }

     if (_logger.isDebugEnabled())
     {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(proc + ", dbRead (ms): " + delta);
     }
   }
   catch (SQLException e)
   {
      _logger.error(proc + sql + " bind vars = " +
                       "1: " + documentId + "\n");
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      WmSqlUtil.closeObjects(s, rs);
   }
}


/**
 * Saves docs for canImportDoc, then runs the three create passes in order: defaults first, then
 * group entries, then user entries. Each pass decides importability again against the same map.
 */
public void importDocumentPermissions(Connection conn,
                                      Document[] documents,
                                      HashMap docs)
throws LocalizedException
{
		_docs = docs;
    this.createDefaultPermissions(conn, documents);
    this.createGroupACLPermissions(conn, documents);
    this.createUserACLPermissions(conn, documents);
}


/**
 * Queues one chgrp_and_chmod_doc call per importable document. The call takes the full name, the
 * default group name and four Y/N flags. Rejected documents are only logged.
 */
public void createDefaultPermissions(Connection conn,
                                     Document[] documents)
throws LocalizedException
{

   String proc = "createDefaultPermissions: ";
   String sql = "{  call pm_doc.chgrp_and_chmod_doc(?, ?, ?, ?, ?, ?) }";

   CallableStatement s = null;

   try
   {
     long start = System.currentTimeMillis();
   
     if (_logger.isDebugEnabled())
       _logger.debug(proc + "IMPORT DEFAULT PERMISSIONS: START");

     s = conn.prepareCall(sql);           

     int count = 0;
     // count counts documents examined, including rejected ones, and the batch is sent every 50.
     // With 120 documents, batches go out after the 50th and 100th, and the final executeBatch
     // sends the remaining entries.
     for (int i = 0; i < documents.length; i++)
     {
       String docName = documents[i].makeFullName();
       if (canImportDoc(documents[i]))
       {
         Permissions perms = documents[i].acquirePermissions();
         if (_logger.isDebugEnabled())
           _logger.debug(proc + "adding permissions to " + docName);
         s.setString(1, documents[i].makeFullName());
         s.setString(2, perms.getDefaultGroupName());
         s.setString(3, perms.getDefaultUserRead() ? "Y" : "N");
         s.setString(4, perms.getDefaultUserWrite() ? "Y" : "N");
         s.setString(5, perms.getDefaultGroupRead() ? "Y" : "N");
         s.setString(6, perms.getDefaultGroupWrite() ? "Y" : "N");
         s.addBatch();
       }
       else
       {
         if (_logger.isDebugEnabled())
           _logger.debug(proc + "cannot add permissions to " + docName);
       }
       count++;
       if (count == 50)
       {
         s.executeBatch();
         count = 0;
       }
     }
     // Sends whatever is still queued after the loop, which is also the only send when there are
     // fewer than 50 documents.
     s.executeBatch();

     if (_logger.isDebugEnabled())
     {
       _logger.debug(proc + "IMPORT DEFAULT PERMISSIONS: END");
       long end = System.currentTimeMillis();
       int delta = (int) (end - start);
       _logger.debug(proc + "dbCall (ms): " + delta);
     }
   }
   catch (SQLException e)
   {
      // The error log includes the driver's error code and message next to the call text.
      _logger.error(proc + sql + "\nERROR CODE: " + e.getErrorCode() + "\nERROR MESSAGE: " + e.getMessage());
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      WmSqlUtil.closeStatement(s);
   }
}

/**
 * Queues one import_group_acl call per group entry of each importable document. The call takes the
 * document name, the document's user name, the group name and two Y/N flags.
 */
public void createGroupACLPermissions(Connection conn,
                                      Document[] documents)
throws LocalizedException
{

   String proc = "createGroupACLPermissions: ";
   String sql = "{  call  pm_doc_acl.import_group_acl(?, ?, ?, ?, ?) }";


   // prepareCall returns a CallableStatement, which is also a PreparedStatement, so this
   // declaration accepts it. Only input parameters are set, so no out-parameter access is needed.
   PreparedStatement s = null;

   try
   {
     long start = System.currentTimeMillis();
     s = conn.prepareCall(sql);

     if (_logger.isDebugEnabled())
       _logger.debug(proc + "IMPORT GROUP ACL PERMISSIONS: START");
   
     int count = 0;
     for (int i = 0; i < documents.length; i++)
     {
       String docName = documents[i].makeFullName();
       if (canImportDoc(documents[i]))
       {
         if (_logger.isDebugEnabled())
           _logger.debug(proc + "adding permissions to " + docName);
         GroupACL[] acls = documents[i].acquirePermissions().getGroupACLs();
         // A document with no group entries queues nothing but still advances count toward the
         // flush at 50.
         for (int j = 0; j < acls.length; j++)
         {
           s.setString(1, docName);
           s.setString(2, documents[i].getUserName());
           if (_logger.isDebugEnabled())
             _logger.debug(proc + "user name = " + documents[i].getUserName());
           s.setString(3, acls[j].getGroupName());
           s.setString(4, acls[j].getRead() ? "Y" : "N");
           s.setString(5, acls[j].getWrite() ? "Y" : "N");
           s.addBatch();
         }
       }
       else
       {
         if (_logger.isDebugEnabled())
           _logger.debug(proc + "cannot add permissions to " + docName);
       }
       count++;
       if (count == 50)
       {
         s.executeBatch();
         count = 0;
       }
     }
     s.executeBatch();
  
     if (_logger.isDebugEnabled())
     {
       _logger.debug(proc + "IMPORT GROUP ACL PERMISSIONS: END");
       long end = System.currentTimeMillis();
       int delta = (int) (end - start);
       _logger.debug(proc + "dbCall (ms): " + delta);
     }
   }
   catch (SQLException e)
   {
      _logger.error(proc + sql + "\nERROR CODE: " + e.getErrorCode() + "\nERROR MESSAGE: " + e.getMessage());
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      WmSqlUtil.closeStatement(s);
   }
}

/**
 * Queues one import_user_acl call per user entry of each importable document, with the same
 * parameter layout and batching as the group pass. Parameter 3 is the entry's user name.
 */
public void createUserACLPermissions(Connection conn,
                                     Document[] documents)
throws LocalizedException
{

   String proc = "createUserACLPermissions: ";
   String sql = "{  call  pm_doc_acl.import_user_acl(?, ?, ?, ?, ?) }";



   CallableStatement s = null;

   try
   {
     long start = System.currentTimeMillis();

     if (_logger.isDebugEnabled())
       _logger.debug(proc + "IMPORT USER ACL PERMISSIONS: START");

     s = conn.prepareCall(sql);

     int count = 0;
     for (int i = 0; i < documents.length; i++)
     {
       String docName = documents[i].makeFullName();
       if (canImportDoc(documents[i]))
       {
         if (_logger.isDebugEnabled())
           _logger.debug(proc + "adding permissions to " + docName);
         UserACL[] acls = documents[i].acquirePermissions().getUserACLs();
         for (int j = 0; j < acls.length; j++)
         {
           // Parameter 2 is the owning document's user name, while parameter 3 below is the user
           // the entry grants access to.
           s.setString(1, documents[i].makeFullName());
           s.setString(2, documents[i].getUserName());
           if (_logger.isDebugEnabled())
             _logger.debug(proc + "user name = " + documents[i].getUserName());
           s.setString(3, acls[j].getUserName());
           s.setString(4, acls[j].getRead() ? "Y" : "N");
           s.setString(5, acls[j].getWrite() ? "Y" : "N");
           s.addBatch();
         }
       }
       else
       {
        if (_logger.isDebugEnabled())
          _logger.debug(proc + "cannot add permissions to " + docName);
       }
       // Flushing depends on documents examined, not on queued calls. A single document with many
       // user entries can therefore put all of them in one batch.
       count++;
       if (count == 50)
       {
         s.executeBatch();
         count = 0;
       }
     }
     s.executeBatch();
     if (_logger.isDebugEnabled())
     {
       _logger.debug(proc + "IMPORT USER ACL PERMISSIONS: END");
       long end = System.currentTimeMillis();
       int delta = (int) (end - start);
       _logger.debug(proc + "dbCall (ms): " + delta);
     }
   }
   catch (SQLException e)
   {
      _logger.error(proc + sql + "\nERROR CODE: " + e.getErrorCode() + "\nERROR MESSAGE: " + e.getMessage());
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      WmSqlUtil.closeStatement(s);
   }
}

/**
 * Builds a map from each document's full name to a Document holding its name, folder path and
 * dependency name and folder. LIKE filters drop names beginning with "TMP-" or "Temp Schedule".
 */
public HashMap getAllDocumentsDepend(Connection conn) 
throws LocalizedException 
{
   String proc = "getAllDocumentsDepend: ";
   String sql = "SELECT document_name, folder_name, dependency, dependency_folder FROM pe_import_doc_depend_vw "
   + " WHERE (document_name not like 'TMP-%' and document_name not like 'Temp Schedule%')";

   HashMap map = new HashMap();
   PreparedStatement s = null;
   ResultSet rs = null;

   try
   {
  
     long start = System.currentTimeMillis();

     s = conn.prepareStatement(sql);
     rs = s.executeQuery();

     while (rs.next()){
       	
        Document doc = new Document();
        doc.setName(rs.getString(1));
        doc.setPath(rs.getString(2));
        doc.setDocDependName(rs.getString(3));
        doc.setDocDependPath(rs.getString(4));
        String key = doc.makeFullName();
        // If two rows produce the same full name, the later row replaces the earlier one in the
        // map.
        map.put(key, doc);
     }

     if (_logger.isDebugEnabled())
     {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(proc + ", dbRead (ms): " + delta);
     }
   }
   catch (SQLException e) 
   {
      _logger.error(proc + sql + "\nERROR CODE: " + e.getErrorCode() + "\nERROR MESSAGE: " + e.getMessage());
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally 
   {
      WmSqlUtil.closeObjects(s, rs);
   }
   // If the handler returns instead of raising, the caller receives only the rows read before the
   // failure.
   return map;
}

/**
 * Decides whether a document's permissions may be imported, using _docs. A document with a
 * dependency qualifies only when the dependency path is known, the dependency's key is present,
 * the document itself is absent and its parent key is present. A document without a dependency
 * qualifies when its own name is absent.
 */
private boolean canImportDoc(Document document)
throws LocalizedException
 {
    String docName = document.makeFullName();
    String docPath = document.makeParentName();
    boolean result = false;

    if(_logger.isDebugEnabled())
      _logger.debug(" docName = " + docName + " docFolder = " + docPath);
	  
 	  String docDepend = null;
	  if(document.getDocDependName() != null)
	  {
    	// A dependency name without a path is logged as an error, and result stays false, so the
    	// document is skipped.
    	if(document.getDocDependPath() == null)
    	{
  		 _logger.error("canImportDoc: document " + document.getName() + " is dependent on " +
        document.getDocDependName() + " but its path is NULL ");       
    	}
    	else
    	{
		    // Path and name are joined with nothing in between, so this key matches a _docs entry
		    // only if the stored path already ends the way the map's keys expect.
		    docDepend = document.getDocDependPath() + document.getDocDependName();

      	if (_docs.get(docDepend) != null &&
		    	_docs.get(docName) == null &&
		    	_docs.get(docPath) != null)
      	{
        if(_logger.isDebugEnabled())
          _logger.debug("true 1");
        result = true;
      	}
    	}
	  }
    else
    {
      // For a document with no dependency, only its absence from _docs is checked. Its parent
      // folder is not checked.
      if (_docs.get(docName) == null)
      {
        if(_logger.isDebugEnabled())
          _logger.debug("true 2");
        result = true;
      }
    }
     
    return result;
       
}

/**
 * Calls the database function getDocIDBypath. Parameter 1 is the integer result and parameter 2
 * the path. It returns -1 when the call fails and the handler returns.
 */
private int getDocId(Connection conn,
                     String path)
throws LocalizedException
{

   String proc = "getDocId: ";
   String sql = null;
   CallableStatement s = null;
   int docId = -1;

   try
   {
      long start = System.currentTimeMillis(); // see database timer below

      sql = "{ ? = call pm_doc.getDocIDBypath(?) }";
          
      s = conn.prepareCall(sql);

      s.registerOutParameter(1, java.sql.Types.INTEGER);
        
      // Backslashes become forward slashes before lookup, so "a\b" is sent as "a/b".
      String newPath = path.replace('\\','/');
      s.setString(2, newPath);
 
      s.execute();

      if (_logger.isDebugEnabled())
      {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(proc + "dbCall (ms): " + delta);
      }

      // Read after execute. Under standard JDBC, a SQL NULL result is returned as 0 rather than
      // -1.
      docId = s.getInt(1);
   }

   catch (SQLException e)
   {
      _logger.error(proc + sql);
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
   }
   finally
   {
      WmSqlUtil.closeStatement(s);
   }
   return docId;
}

}
