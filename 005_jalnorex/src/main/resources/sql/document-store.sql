-- The database packages the document API calls (api.impl.browser: DatabaseDocumentManagerDAO and
-- its queries): pe_browser_api, pm_browser_api, pm_doc_acl, pm_group_user and pe_folder, written as
-- H2 Java aliases over the tables and views of folder-store.sql, which they read only when called.
-- A document is named by the path of its folder and its name (the folder itself when the name is
-- null); names match regardless of case. Errors carry the codes the DAO maps to its messages:
-- 20501 no such document, 20107 no such folder, 20103 (create folder) and 20506 (move, create an
-- external document) the name is taken,
-- 20105 a path not beginning with '/', 20101 a folder moved into itself, 20504 no such user, 20507
-- no such group.

CREATE SCHEMA pe_folder;

-- FS_LookupFolderByPath(path): the key of the folder at the path ('/' the top folder), null when
-- there is none
CREATE ALIAS pe_folder.FS_LookupFolderByPath AS $$
Integer lookupFolderByPath(Connection conn, String path) throws SQLException {
    if (path == null || !path.startsWith("/")) {
        return null;
    }
    try (Statement top = conn.createStatement(); PreparedStatement s = conn.prepareStatement(
            "SELECT id FROM pm_folder WHERE folderid = ? AND UPPER(name) = UPPER(?)")) {
        ResultSet rs = top.executeQuery("SELECT id FROM pm_folder WHERE folderid IS NULL");
        Integer key = rs.next() ? rs.getInt(1) : null;
        for (String name : path.split("/")) {
            if (key != null && !name.isEmpty()) {
                s.setInt(1, key);
                s.setString(2, name);
                rs = s.executeQuery();
                key = rs.next() ? rs.getInt(1) : null;
            }
        }
        return key;
    }
}
$$;

CREATE SCHEMA pm_group_user;

CREATE ALIAS pm_group_user.getUserName AS $$
String getUserName(Connection conn, Integer id) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("SELECT name FROM pm_user WHERE id = ?")) {
        s.setObject(1, id);
        ResultSet rs = s.executeQuery();
        return rs.next() ? rs.getString(1) : null;
    }
}
$$;

CREATE ALIAS pm_group_user.getGroupName AS $$
String getGroupName(Connection conn, Integer id) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("SELECT group_name FROM pm_group WHERE group_id = ?")) {
        s.setObject(1, id);
        ResultSet rs = s.executeQuery();
        return rs.next() ? rs.getString(1) : null;
    }
}
$$;

CREATE ALIAS pm_group_user.getUserID AS $$
Integer getUserID(Connection conn, String name) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("SELECT id FROM pm_user WHERE UPPER(name) = UPPER(?)")) {
        s.setString(1, name);
        ResultSet rs = s.executeQuery();
        if (!rs.next()) {
            throw new SQLException("No user " + name, "72000", 20504);
        }
        return rs.getInt(1);
    }
}
$$;

CREATE ALIAS pm_group_user.getGroupID AS $$
Integer getGroupID(Connection conn, String name) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "SELECT group_id FROM pm_group WHERE UPPER(group_name) = UPPER(?)")) {
        s.setString(1, name);
        ResultSet rs = s.executeQuery();
        if (!rs.next()) {
            throw new SQLException("No group " + name, "72000", 20507);
        }
        return rs.getInt(1);
    }
}
$$;

-- the rights of a user (by id) on a document (by id), 'Y' or 'N', as pm_doc_user_acl_v has them
CREATE SCHEMA pm_doc_acl;

CREATE ALIAS pm_doc_acl.CanIReadThisDoc AS $$
String canIReadThisDoc(Connection conn, Integer docId, Integer userId) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "SELECT read FROM pm_doc_user_acl_v WHERE document_id = ? AND user_id = ?")) {
        s.setObject(1, docId);
        s.setObject(2, userId);
        ResultSet rs = s.executeQuery();
        return rs.next() ? rs.getString(1) : "N";
    }
}
$$;

CREATE ALIAS pm_doc_acl.CanIWriteThisDoc AS $$
String canIWriteThisDoc(Connection conn, Integer docId, Integer userId) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "SELECT write FROM pm_doc_user_acl_v WHERE document_id = ? AND user_id = ?")) {
        s.setObject(1, docId);
        s.setObject(2, userId);
        ResultSet rs = s.executeQuery();
        return rs.next() ? rs.getString(1) : "N";
    }
}
$$;

CREATE ALIAS pm_doc_acl.CanIChangePermission AS $$
String canIChangePermission(Connection conn, Integer docId, Integer userId) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "SELECT change_permission FROM pm_doc_user_acl_v WHERE document_id = ? AND user_id = ?")) {
        s.setObject(1, docId);
        s.setObject(2, userId);
        ResultSet rs = s.executeQuery();
        return rs.next() ? rs.getString(1) : "N";
    }
}
$$;

-- deleteDocAclFromUser(document id, user id, operator id): takes the user's entry off the document
CREATE ALIAS pm_doc_acl.deleteDocAclFromUser AS $$
void deleteDocAclFromUser(Connection conn, Integer docId, Integer userId, Integer operatorId)
        throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "DELETE FROM pm_user_acl WHERE doc_id = ? AND user_id = ?")) {
        s.setObject(1, docId);
        s.setObject(2, userId);
        s.executeUpdate();
    }
}
$$;

CREATE ALIAS pm_doc_acl.deleteDocAclFromGroup AS $$
void deleteDocAclFromGroup(Connection conn, Integer docId, Integer groupId, Integer operatorId)
        throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "DELETE FROM pm_group_acl WHERE doc_id = ? AND group_id = ?")) {
        s.setObject(1, docId);
        s.setObject(2, groupId);
        s.executeUpdate();
    }
}
$$;

CREATE SCHEMA pe_browser_api;

-- get_doc_id(path, name): the document's id, null when there is none
CREATE ALIAS pe_browser_api.get_doc_id AS $$
Integer getDocId(Connection conn, String path, String name) throws SQLException {
    try (PreparedStatement folder = conn.prepareStatement("SELECT pe_folder.FS_LookupFolderByPath(?)");
         PreparedStatement s = conn.prepareStatement("SELECT f.document_id, d.document_id FROM pm_document f"
            + " LEFT JOIN pm_document d ON d.parent_doc_id = f.document_id AND UPPER(d.name) = UPPER(?)"
            + " WHERE f.document_type_id = 1 AND f.document_fk = ?")) {
        folder.setString(1, path);
        ResultSet rs = folder.executeQuery();
        rs.next();
        s.setString(1, name);
        s.setObject(2, rs.getObject(1));
        rs = s.executeQuery();
        return !rs.next() ? null : (Integer) rs.getObject(name == null ? 1 : 2);
    }
}
$$;

CREATE ALIAS pe_browser_api.get_user_id AS $$
Integer getUserId(Connection conn, String name) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("SELECT pm_group_user.getUserID(?)")) {
        s.setString(1, name);
        ResultSet rs = s.executeQuery();
        rs.next();
        return rs.getInt(1);
    }
}
$$;

-- string_as_integer(text): the number the text holds, null when it holds none
CREATE ALIAS pe_browser_api.string_as_integer AS $$
Integer stringAsInteger(String text) {
    try {
        return text == null ? null : Integer.valueOf(text.trim());
    } catch (NumberFormatException notANumber) {
        return null;
    }
}
$$;

-- the rights of a user (by name) on a document, 'Y' or 'N' ('N' for no such document or user)
CREATE ALIAS pe_browser_api.get_read_permission AS $$
String getReadPermission(Connection conn, String path, String name, String user) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("SELECT read FROM pm_doc_user_acl_v"
            + " WHERE document_id = pe_browser_api.get_doc_id(?, ?) AND UPPER(reader) = UPPER(?)")) {
        s.setString(1, path);
        s.setString(2, name);
        s.setString(3, user);
        ResultSet rs = s.executeQuery();
        return rs.next() ? rs.getString(1) : "N";
    }
}
$$;

CREATE ALIAS pe_browser_api.get_write_permission AS $$
String getWritePermission(Connection conn, String path, String name, String user) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("SELECT write FROM pm_doc_user_acl_v"
            + " WHERE document_id = pe_browser_api.get_doc_id(?, ?) AND UPPER(reader) = UPPER(?)")) {
        s.setString(1, path);
        s.setString(2, name);
        s.setString(3, user);
        ResultSet rs = s.executeQuery();
        return rs.next() ? rs.getString(1) : "N";
    }
}
$$;

CREATE SCHEMA pm_browser_api;

CREATE ALIAS pm_browser_api.get_chmod_permission AS $$
String getChmodPermission(Connection conn, String path, String name, String user) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("SELECT change_permission FROM pm_doc_user_acl_v"
            + " WHERE document_id = pe_browser_api.get_doc_id(?, ?) AND UPPER(reader) = UPPER(?)")) {
        s.setString(1, path);
        s.setString(2, name);
        s.setString(3, user);
        ResultSet rs = s.executeQuery();
        return rs.next() ? rs.getString(1) : "N";
    }
}
$$;

-- create_folder(path, name, user, description, retention days, retain, inherit retention, mime
-- type): the id of a new folder owned by the user, made with the folders of the path it lacks
CREATE ALIAS pe_browser_api.create_folder AS $$
Integer createFolder(Connection conn, String path, String name, String user, String description,
                     Integer retentionDays, String retain, String inheritRetention, String mimeType)
        throws SQLException {
    if (path == null || !path.startsWith("/")) {
        throw new SQLException("Folder path does not begin with /: " + path, "72000", 20105);
    }
    Object userId = value(conn, "SELECT pm_group_user.getUserID(?)", user);
    String at = "/";
    for (String folder : path.split("/")) {
        String next = (at.equals("/") ? "" : at) + "/" + folder;
        if (!folder.isEmpty() && value(conn, "SELECT pe_folder.FS_LookupFolderByPath(?)", next) == null) {
            make(conn, at, folder, userId, null, "application/x-jalnorex-folder");
        }
        at = folder.isEmpty() ? at : next;
    }
    make(conn, at, name, userId, description, mimeType);
    try (PreparedStatement s = conn.prepareStatement("UPDATE pm_folder SET retainDays = ?, retain = ?,"
            + " inheritRetention = ? WHERE id = pe_folder.FS_LookupFolderByPath(?)")) {
        s.setObject(1, retentionDays);
        s.setString(2, retain);
        s.setString(3, inheritRetention);
        s.setString(4, (at.equals("/") ? "" : at) + "/" + name);
        s.executeUpdate();
    }
    return (Integer) value(conn, "SELECT pe_browser_api.get_doc_id(?, ?)", path, name);
}
static void make(Connection conn, String path, String name, Object userId, String description,
                 String mimeType) throws SQLException {
    if (value(conn, "SELECT pe_browser_api.get_doc_id(?, ?)", path, name) != null) {
        throw new SQLException(name + " already exists in " + path, "72000", 20103);
    }
    value(conn, "CALL FS_CREATEFOLDER(pe_folder.FS_LookupFolderByPath(?), ?, ?, ?, ?)",
          path, userId, name, description, mimeType);
}
static Object value(Connection conn, String sql, Object... args) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(sql)) {
        for (int i = 0; i < args.length; i++) {
            s.setObject(i + 1, args[i]);
        }
        ResultSet rs = s.executeQuery();
        return rs.next() ? rs.getObject(1) : null;
    }
}
$$;

-- create_extdoc(path, name, file name, mime type, size, caller): the id of a new External Document
-- owned by the caller in the folder at the path, in the group of the folder, its content the file
CREATE ALIAS pe_browser_api.create_extdoc AS $$
Integer createExtdoc(Connection conn, String path, String name, String fileName, String mimeType, long size,
                     String caller) throws SQLException {
    try (PreparedStatement find = conn.prepareStatement("SELECT pe_browser_api.get_doc_id(?, NULL),"
            + " pe_browser_api.get_doc_id(?, ?), pm_group_user.getUserID(?),"
            + " (SELECT COALESCE(MAX(document_id), 0) + 1 FROM pm_document)");
         PreparedStatement s = conn.prepareStatement("INSERT INTO pm_document (document_id, parent_doc_id,"
            + " document_type_id, name, document_fk, user_id, group_id, group_read, group_write, changed, created,"
            + " mime_type, size_bytes, file_name) SELECT ?, p.document_id, t.document_type_id, ?, ?, ?, p.group_id,"
            + " p.group_read, p.group_write, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, ?, ?, ?"
            + " FROM pm_document p, pm_document_type t"
            + " WHERE p.document_id = ? AND t.document_type_name = 'External Document'")) {
        find.setString(1, path);
        find.setString(2, path);
        find.setString(3, name);
        find.setString(4, caller);
        ResultSet rs = find.executeQuery();
        rs.next();
        if (rs.getObject(1) == null) {
            throw new SQLException("No folder " + path, "72000", 20107);
        }
        if (rs.getObject(2) != null) {
            throw new SQLException(name + " already exists in " + path, "72000", 20506);
        }
        int id = rs.getInt(4);
        s.setInt(1, id);
        s.setString(2, name);
        s.setInt(3, id);
        s.setInt(4, rs.getInt(3));
        s.setString(5, mimeType);
        s.setLong(6, size);
        s.setString(7, fileName);
        s.setInt(8, rs.getInt(1));
        s.executeUpdate();
        return id;
    }
}
$$;

-- get_document_file_path / get_mime_type(path, name): the file holding the document / its MIME type
CREATE ALIAS pe_browser_api.get_document_file_path AS $$
String getDocumentFilePath(Connection conn, String path, String name) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "SELECT file_name FROM pm_document WHERE document_id = pe_browser_api.get_doc_id(?, ?)")) {
        s.setString(1, path);
        s.setString(2, name);
        ResultSet rs = s.executeQuery();
        if (!rs.next()) {
            throw new SQLException("No document " + name + " in " + path, "72000", 20501);
        }
        return rs.getString(1);
    }
}
$$;

CREATE ALIAS pe_browser_api.get_mime_type AS $$
String getMimeType(Connection conn, String path, String name) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "SELECT mime_type FROM pm_document WHERE document_id = pe_browser_api.get_doc_id(?, ?)")) {
        s.setString(1, path);
        s.setString(2, name);
        ResultSet rs = s.executeQuery();
        if (!rs.next()) {
            throw new SQLException("No document " + name + " in " + path, "72000", 20501);
        }
        return rs.getString(1);
    }
}
$$;

CREATE ALIAS pe_browser_api.set_property AS $$
void setProperty(Connection conn, String path, String name, String property, String value)
        throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("MERGE INTO pm_doc_properties (document_id, name, value)"
            + " KEY (document_id, name) SELECT document_id, ?, ? FROM pm_document"
            + " WHERE document_id = pe_browser_api.get_doc_id(?, ?)")) {
        s.setString(1, property);
        s.setString(2, value);
        s.setString(3, path);
        s.setString(4, name);
        if (s.executeUpdate() == 0) {
            throw new SQLException("No document " + name + " in " + path, "72000", 20501);
        }
    }
}
$$;

-- merge_properties / replace_properties: the properties held in pm_doc_properties_tmp set on their
-- documents, beside / in place of the ones they have, and taken out of the table
CREATE ALIAS pe_browser_api.merge_properties AS $$
void mergeProperties(Connection conn) throws SQLException {
    try (Statement s = conn.createStatement()) {
        s.executeUpdate("MERGE INTO pm_doc_properties (document_id, name, value) KEY (document_id, name)"
            + " SELECT document_id, name, value FROM pm_doc_properties_tmp");
        s.executeUpdate("DELETE FROM pm_doc_properties_tmp");
    }
}
$$;

CREATE ALIAS pe_browser_api.replace_properties AS $$
void replaceProperties(Connection conn) throws SQLException {
    try (Statement s = conn.createStatement()) {
        s.executeUpdate("DELETE FROM pm_doc_properties WHERE document_id IN"
            + " (SELECT document_id FROM pm_doc_properties_tmp)");
        s.executeUpdate("INSERT INTO pm_doc_properties (document_id, name, value)"
            + " SELECT document_id, name, value FROM pm_doc_properties_tmp");
        s.executeUpdate("DELETE FROM pm_doc_properties_tmp");
    }
}
$$;

-- delete_document(path, name): 'Y' when the document is removed with all it holds, 'N' when it
-- holds the root folder of a user
CREATE ALIAS pe_browser_api.delete_document AS $$
String deleteDocument(Connection conn, String path, String name) throws SQLException {
    try (PreparedStatement id = conn.prepareStatement("SELECT pe_browser_api.get_doc_id(?, ?)");
         PreparedStatement roots = conn.prepareStatement("WITH RECURSIVE sub (document_id, document_fk,"
            + " document_type_id) AS (SELECT document_id, document_fk, document_type_id FROM pm_document"
            + " WHERE document_id = ? UNION ALL SELECT d.document_id, d.document_fk, d.document_type_id"
            + " FROM pm_document d JOIN sub ON d.parent_doc_id = sub.document_id)"
            + " SELECT COUNT(*) FROM sub JOIN pm_user u ON u.folderid = sub.document_fk"
            + " WHERE sub.document_type_id = 1");
         PreparedStatement delete = conn.prepareStatement("DELETE FROM pm_document WHERE document_id = ?");
         Statement folders = conn.createStatement()) {
        id.setString(1, path);
        id.setString(2, name);
        ResultSet rs = id.executeQuery();
        rs.next();
        int docId = rs.getInt(1);
        if (rs.wasNull()) {
            throw new SQLException("No document " + name + " in " + path, "72000", 20501);
        }
        roots.setInt(1, docId);
        rs = roots.executeQuery();
        rs.next();
        if (rs.getInt(1) > 0) {
            return "N";
        }
        delete.setInt(1, docId);
        delete.executeUpdate();
        folders.executeUpdate("DELETE FROM pm_folder f WHERE NOT EXISTS (SELECT 1 FROM pm_document d"
            + " WHERE d.document_type_id = 1 AND d.document_fk = f.id)");
        return "Y";
    }
}
$$;

-- delete_documents(user): removes the documents listed in pm_doc_remove_tmp whose folder the user
-- may write, taking their rows out; the rows left are marked done and cleared on the next call
CREATE ALIAS pe_browser_api.delete_documents AS $$
void deleteDocuments(Connection conn, String user) throws SQLException {
    try (Statement s = conn.createStatement();
         PreparedStatement may = conn.prepareStatement(
            "SELECT pe_browser_api.get_write_permission(?, NULL, ?)");
         PreparedStatement delete = conn.prepareStatement("SELECT pe_browser_api.delete_document(?, ?)");
         PreparedStatement done = conn.prepareStatement("DELETE FROM pm_doc_remove_tmp WHERE id = ?")) {
        s.executeUpdate("DELETE FROM pm_doc_remove_tmp WHERE done = 'Y'");
        ResultSet rs = s.executeQuery("SELECT id, path, name FROM pm_doc_remove_tmp");
        java.util.List<Object[]> rows = new java.util.ArrayList<>();
        while (rs.next()) {
            rows.add(new Object[] { rs.getInt(1), rs.getString(2), rs.getString(3) });
        }
        for (Object[] row : rows) {
            may.setObject(1, row[1]);
            may.setString(2, user);
            rs = may.executeQuery();
            rs.next();
            if ("Y".equals(rs.getString(1))) {
                delete.setObject(1, row[1]);
                delete.setObject(2, row[2]);
                try {
                    rs = delete.executeQuery();
                    rs.next();
                    if ("Y".equals(rs.getString(1))) {
                        done.setObject(1, row[0]);
                        done.executeUpdate();
                    }
                } catch (SQLException e) {
                    if (e.getErrorCode() != 20501) {
                        throw e;
                    }
                }
            }
        }
        s.executeUpdate("UPDATE pm_doc_remove_tmp SET done = 'Y'");
    }
}
$$;

-- move_document(from path, from name, to path, to name): the document, renamed, in another folder
CREATE ALIAS pe_browser_api.move_document AS $$
void moveDocument(Connection conn, String fromPath, String fromName, String toPath, String toName)
        throws SQLException {
    Object id = value(conn, "SELECT pe_browser_api.get_doc_id(?, ?)", fromPath, fromName);
    Object folder = value(conn, "SELECT pe_browser_api.get_doc_id(?, NULL)", toPath);
    if (id == null || folder == null) {
        throw new SQLException("No document " + fromName + " in " + fromPath + " or no folder " + toPath,
                               "72000", 20501);
    }
    Object there = value(conn, "SELECT pe_browser_api.get_doc_id(?, ?)", toPath, toName);
    if (there != null && !there.equals(id)) {
        throw new SQLException(toName + " already exists in " + toPath, "72000", 20506);
    }
    String from = (fromPath.endsWith("/") ? fromPath : fromPath + "/") + fromName + "/";
    if ((toPath.endsWith("/") ? toPath : toPath + "/").toUpperCase().startsWith(from.toUpperCase())) {
        throw new SQLException("Cannot move " + from + " into itself", "72000", 20101);
    }
    value(conn, "UPDATE pm_folder SET folderid = (SELECT document_fk FROM pm_document WHERE document_id = ?),"
          + " name = ? WHERE id = (SELECT document_fk FROM pm_document WHERE document_id = ?"
          + " AND document_type_id = 1)", folder, toName, id);
    value(conn, "UPDATE pm_document SET parent_doc_id = ?, name = ?, changed = CURRENT_TIMESTAMP"
          + " WHERE document_id = ?", folder, toName, id);
}
static Object value(Connection conn, String sql, Object... args) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(sql)) {
        for (int i = 0; i < args.length; i++) {
            s.setObject(i + 1, args[i]);
        }
        if (!s.execute()) {
            return null;
        }
        ResultSet rs = s.getResultSet();
        return rs.next() ? rs.getObject(1) : null;
    }
}
$$;

-- set_owner_permission(path, name, read, write): the owner's rights on the document
CREATE ALIAS pe_browser_api.set_owner_permission AS $$
void setOwnerPermission(Connection conn, String path, String name, String read, String write)
        throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("UPDATE pm_document SET user_read = ?, user_write = ?"
            + " WHERE document_id = pe_browser_api.get_doc_id(?, ?)")) {
        s.setString(1, read);
        s.setString(2, write);
        s.setString(3, path);
        s.setString(4, name);
        if (s.executeUpdate() == 0) {
            throw new SQLException("No document " + name + " in " + path, "72000", 20501);
        }
    }
}
$$;

-- add_user_to_acl / add_group_to_acl(path, name, caller, user / group, read, write): grants the
-- user / the group's members the rights on the document, in place of those granted before
CREATE ALIAS pe_browser_api.add_user_to_acl AS $$
void addUserToAcl(Connection conn, String path, String name, String caller, String user, String read,
                  String write) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("MERGE INTO pm_user_acl (doc_id, user_id, read, write)"
            + " KEY (doc_id, user_id) SELECT document_id, pm_group_user.getUserID(?), ?, ? FROM pm_document"
            + " WHERE document_id = pe_browser_api.get_doc_id(?, ?)")) {
        s.setString(1, user);
        s.setString(2, read);
        s.setString(3, write);
        s.setString(4, path);
        s.setString(5, name);
        if (s.executeUpdate() == 0) {
            throw new SQLException("No document " + name + " in " + path, "72000", 20501);
        }
    }
}
$$;

CREATE ALIAS pe_browser_api.add_group_to_acl AS $$
void addGroupToAcl(Connection conn, String path, String name, String caller, String group, String read,
                   String write) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("MERGE INTO pm_group_acl (doc_id, group_id, read, write)"
            + " KEY (doc_id, group_id) SELECT document_id, pm_group_user.getGroupID(?), ?, ? FROM pm_document"
            + " WHERE document_id = pe_browser_api.get_doc_id(?, ?)")) {
        s.setString(1, group);
        s.setString(2, read);
        s.setString(3, write);
        s.setString(4, path);
        s.setString(5, name);
        if (s.executeUpdate() == 0) {
            throw new SQLException("No document " + name + " in " + path, "72000", 20501);
        }
    }
}
$$;

-- remove_user_acl / remove_group_acl(path, name, caller): the document's users' / groups' entries
CREATE ALIAS pe_browser_api.remove_user_acl AS $$
void removeUserAcl(Connection conn, String path, String name, String caller) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "DELETE FROM pm_user_acl WHERE doc_id = pe_browser_api.get_doc_id(?, ?)")) {
        s.setString(1, path);
        s.setString(2, name);
        s.executeUpdate();
    }
}
$$;

CREATE ALIAS pe_browser_api.remove_group_acl AS $$
void removeGroupAcl(Connection conn, String path, String name, String caller) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement(
            "DELETE FROM pm_group_acl WHERE doc_id = pe_browser_api.get_doc_id(?, ?)")) {
        s.setString(1, path);
        s.setString(2, name);
        s.executeUpdate();
    }
}
$$;

-- update_folder_retention(path, name, days, retain, inherit retention): how long the results filed
-- in the folder are kept (days below 0: no limit)
CREATE ALIAS pe_browser_api.update_folder_retention AS $$
void updateFolderRetention(Connection conn, String path, String name, Integer retentionDays, String retain,
                           String inheritRetention) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("UPDATE pm_folder SET retainDays = ?, retain = ?,"
            + " inheritRetention = ? WHERE folderid = pe_folder.FS_LookupFolderByPath(?)"
            + " AND UPPER(name) = UPPER(?)")) {
        s.setObject(1, retentionDays == null || retentionDays < 0 ? null : retentionDays);
        s.setString(2, retain);
        s.setString(3, inheritRetention);
        s.setString(4, path);
        s.setString(5, name);
        if (s.executeUpdate() == 0) {
            throw new SQLException("No folder " + name + " in " + path, "72000", 20107);
        }
    }
}
$$;

-- chown(path, name, user): the user becomes the document's owner
CREATE ALIAS pe_browser_api.chown AS $$
void chown(Connection conn, String path, String name, String user) throws SQLException {
    try (PreparedStatement s = conn.prepareStatement("UPDATE pm_document"
            + " SET user_id = pm_group_user.getUserID(?) WHERE document_id = pe_browser_api.get_doc_id(?, ?)")) {
        s.setString(1, user);
        s.setString(2, path);
        s.setString(3, name);
        if (s.executeUpdate() == 0) {
            throw new SQLException("No document " + name + " in " + path, "72000", 20501);
        }
    }
}
$$;
