/*
 * Lists the immediate children of a folder as shallow Document objects, without their content. The
 * folder id is turned into an absolute path, and that path is bound into one SQL statement. The
 * database resolves the path to the folder's document row and selects every browse-view row whose
 * parent is that document. The row processor keeps the same path, so each child id is built as
 * that path plus the row's document name.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.common.DateTime;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Query to return the contents of a folder.
 * This query will return a collection of documents that are the children of 
 * the folder specified.  Only the document shallow information is returned 
 * (everything except the content)
 */
public class GetFolderContentsQuery
{
  /**
   * Supplies the no-op cancelable singleton, so callers without a cancel handle reach the same
   * query.
   */
  public static final Collection execute(Connection connection, DocumentId folderId)
  {
    return execute(connection, folderId, WmNullCancelable.singleton());
  }
 
  public static final Collection execute(Connection connection, DocumentId folderId, WmCancelable cancelable)
  {
    // The same path string is both bound as @folder_abs_path and handed to the processor, so the
    // rows selected and the ids built for them refer to one folder.
    String folderAbsPath = DocumentUtil.getAbsoluteDocumentPath(folderId);
    WmSqlQuery query = new WmSqlQuery(SQL);
    query.bind("folder_abs_path", folderAbsPath);
    return (Collection)query.execute(connection, new ResultProcessor(folderAbsPath));
  }

  private static final class ResultProcessor implements WmSqlResultProcessor
  {
    String folderAbsPath = null;
    
    public ResultProcessor(String folderAbsPath)
    {
      this.folderAbsPath = folderAbsPath;
    }
    
    public Object processResult(ResultSet rs) throws SQLException
    {
      // An empty folder, or a path that matches no folder, yields an empty list rather than null;
      // rows are added in the order the database returns them.
      List docs = new LinkedList();      
      while (rs.next())
      {
        Document doc = new Document();
        doc.setId(new DocumentId(folderAbsPath, rs.getString(1)));
        doc.setDocumentType(rs.getString(3));
        
        // wasNull is checked after each timestamp, so a missing creation or change time leaves
        // that field unset instead of being converted.
        Timestamp created = rs.getTimestamp(4);
        if (!rs.wasNull())
        {
          doc.setCreationTime(DateTime.fromDate(created));
        }
  
        Timestamp changed = rs.getTimestamp(5);
        if (!rs.wasNull())
        {
          doc.setModificationTime(DateTime.fromDate(changed));
        }
  
        doc.setDescription(rs.getString(6));
        
        // JDBC getLong returns 0 for SQL NULL, so an unknown size reads as 0 bytes.
        doc.setSize(rs.getLong(7));
        doc.setMIMEType(rs.getString(8));        

        docs.add(doc);
      }

      return docs;
    }
  }
  
  /**
   * The inner select picks the document row for the folder found by path, and the type filter
   * 'Folder' keeps any other document type from being taken as the parent.
   */
  private static final String SQL = "SELECT v.doc_name,\n" + 
  "       v.doc_owner,\n" + 
  "       v.type_name,\n" + 
  "       v.created,\n" + 
  "       v.changed,\n" + 
  "       v.description,\n" + 
  "       v.size_bytes,\n" + 
  "       v.mime_type\n" + 
  "  FROM pm_browse_document_vw v\n" + 
  " WHERE parent_doc_id = (SELECT d.document_id\n" + 
  "                          FROM pm_document d,\n" + 
  "                               pm_document_type t\n" + 
  "                         WHERE d.document_fk = pe_folder.FS_LookupFolderByPath(@folder_abs_path)\n" + 
  "                           AND d.document_type_id = t.document_type_id\n" + 
  "                           AND t.document_type_name = 'Folder')";
}
