-- Folder store, read by WmFolderLocalDAO (enterprise.folder) and by the document API's queries
-- (api.impl.browser.queries): users with their root folder, documents and folders in one tree,
-- document types and properties, the access rights of users and groups, the folder creation
-- procedure, the report spec lookup and the rename of a document. Plain SQL with the routines
-- written as H2 Java aliases; the document API's packages are in document-store.sql. A column named value needs the
-- URL flag NON_KEYWORDS=VALUE.

CREATE TABLE pm_document_type (
    document_type_id   INT PRIMARY KEY,
    document_type_name VARCHAR(64) NOT NULL
);

INSERT INTO pm_document_type VALUES (1, 'Folder');
INSERT INTO pm_document_type VALUES (2, 'Report');
INSERT INTO pm_document_type VALUES (3, 'Schedule');
INSERT INTO pm_document_type VALUES (4, 'Report Result');
INSERT INTO pm_document_type VALUES (5, 'External Document');
INSERT INTO pm_document_type VALUES (11, 'Report Template');

-- folderid is the key (pm_folder.id) of the user's root folder; the restricted-users query
-- (WmFolderLocalDAO.getRestrictedUserList) lists the users of type 'N'
CREATE TABLE pm_user (
    id       INT PRIMARY KEY,
    name     VARCHAR(64) NOT NULL,
    folderid INT,
    type     CHAR(1) DEFAULT 'N'
);

CREATE TABLE pm_user_group (
    user_id  INT NOT NULL REFERENCES pm_user (id) ON DELETE CASCADE,
    group_id INT NOT NULL REFERENCES pm_group (group_id)
);

-- a folder: its key, the key of the folder holding it (null for the top folder) and how long the
-- results filed in it are kept
CREATE TABLE pm_folder (
    id               INT PRIMARY KEY,
    folderid         INT,
    name             VARCHAR(255) NOT NULL,
    retain           CHAR(1),
    retainDays       INT,
    inheritRetention CHAR(1)
);

-- a folder's document_fk is its folder key (WmFolderKey, pm_folder.id), a document's is its own
-- object id. The owner holds user_read and user_write, the members of the document's group
-- group_read and group_write: 'Y' grants. Removing a document removes what lies in it. An
-- external document's content is the file file_name (pe_browser_api.create_extdoc).
CREATE TABLE pm_document (
    document_id      INT PRIMARY KEY,
    parent_doc_id    INT REFERENCES pm_document (document_id) ON DELETE CASCADE,
    document_type_id INT NOT NULL REFERENCES pm_document_type (document_type_id),
    name             VARCHAR(255) NOT NULL,
    document_fk      INT NOT NULL,
    user_id          INT REFERENCES pm_user (id),
    group_id         INT REFERENCES pm_group (group_id),
    user_read        CHAR(1) DEFAULT 'Y' NOT NULL,
    user_write       CHAR(1) DEFAULT 'Y' NOT NULL,
    group_read       CHAR(1) DEFAULT 'N' NOT NULL,
    group_write      CHAR(1) DEFAULT 'N' NOT NULL,
    description      VARCHAR(255),
    changed          TIMESTAMP,
    created          TIMESTAMP,
    cleanup_time     TIMESTAMP,
    mime_type        VARCHAR(64),
    size_bytes       BIGINT,
    file_name        VARCHAR(1024)
);

-- rights on a document granted to a user, and to the members of a group: 'Y' grants
CREATE TABLE pm_user_acl (
    doc_id  INT NOT NULL REFERENCES pm_document (document_id) ON DELETE CASCADE,
    user_id INT NOT NULL REFERENCES pm_user (id),
    read    CHAR(1) NOT NULL,
    write   CHAR(1) NOT NULL,
    PRIMARY KEY (doc_id, user_id)
);

CREATE TABLE pm_group_acl (
    doc_id   INT NOT NULL REFERENCES pm_document (document_id) ON DELETE CASCADE,
    group_id INT NOT NULL REFERENCES pm_group (group_id),
    read     CHAR(1) NOT NULL,
    write    CHAR(1) NOT NULL,
    PRIMARY KEY (doc_id, group_id)
);

CREATE TABLE pm_doc_properties (
    document_id INT NOT NULL REFERENCES pm_document (document_id) ON DELETE CASCADE,
    name        VARCHAR(255) NOT NULL,
    value       VARCHAR(4000),
    PRIMARY KEY (document_id, name)
);

-- filled by the caller, then read by pe_browser_api.merge_properties / replace_properties
CREATE TABLE pm_doc_properties_tmp (
    document_id INT,
    name        VARCHAR(255),
    value       VARCHAR(4000)
);

-- filled by the caller, then read by pe_browser_api.delete_documents, which takes out the rows of
-- the documents it removes and leaves the others for the caller to read, marked done: its next
-- call clears them
CREATE TABLE pm_doc_remove_tmp (
    id   INT,
    path VARCHAR(4000),
    name VARCHAR(255),
    done CHAR(1)
);

-- report definitions and their report spec
CREATE TABLE pm_report (
    report_id     INT PRIMARY KEY,
    reportspec_id INT
);

CREATE VIEW pm_browse_document_vw AS
SELECT d.document_id        doc_id,
       d.parent_doc_id      parent_doc_id,
       d.document_type_id   doc_type_id,
       d.name               doc_name,
       d.document_fk        doc_fk,
       d.user_id            doc_user_id,
       u.name               doc_owner,
       dt.document_type_name type_name,
       d.description        description,
       d.changed            changed,
       d.created            created,
       d.mime_type          mime_type,
       d.size_bytes         size_bytes
  FROM pm_document d
  JOIN pm_document_type dt ON dt.document_type_id = d.document_type_id
  LEFT JOIN pm_user u ON u.id = d.user_id;

-- each folder with the path of the folder holding it ('/' for those in the top folder); worked
-- out in Java, as H2 can't reopen a database holding a view over a recursive query
CREATE ALIAS pm_folder_paths AS $$
java.sql.ResultSet paths(java.sql.Connection conn) throws java.sql.SQLException {
    org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
    out.addColumn("ID", java.sql.Types.INTEGER, 10, 0);
    out.addColumn("FOLDER_PATH", java.sql.Types.VARCHAR, 4000, 0);
    out.addColumn("NAME", java.sql.Types.VARCHAR, 255, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
        return out;
    }
    java.util.Map<Integer, Object[]> folders = new java.util.HashMap<>();
    try (java.sql.ResultSet rs = conn.createStatement().executeQuery("SELECT id, folderid, name FROM pm_folder")) {
        while (rs.next()) {
            folders.put(rs.getInt(1), new Object[] { rs.getObject(2), rs.getString(3) });
        }
    }
    for (java.util.Map.Entry<Integer, Object[]> folder : folders.entrySet()) {
        String path = null;
        if (folder.getValue()[0] != null) {
            path = "";
            for (Object id = folder.getValue()[0]; folders.get(id)[0] != null; id = folders.get(id)[0]) {
                path = "/" + folders.get(id)[1] + path;
            }
            path = path.isEmpty() ? "/" : path;
        }
        out.addRow(folder.getKey(), path, folder.getValue()[1]);
    }
    return out;
}
$$;

CREATE VIEW pm_folder_vw AS SELECT id, folder_path, name FROM pm_folder_paths();

-- the root folder of each user (public: the public root, system: the administrators' root)
CREATE VIEW pm_browse_roots_vw AS
SELECT v.folder_path document_path, v.name document_name, u.name owner_name
  FROM pm_user u
  JOIN pm_folder_vw v ON v.id = u.folderid;

CREATE VIEW pm_default_permission_vw AS
SELECT d.document_id,
       u.name        default_user_name,
       d.user_read   default_user_read,
       d.user_write  default_user_write,
       g.group_name  default_group_name,
       d.group_read  default_group_read,
       d.group_write default_group_write
  FROM pm_document d
  LEFT JOIN pm_user u ON u.id = d.user_id
  LEFT JOIN pm_group g ON g.group_id = d.group_id;

CREATE VIEW pm_doc_owner_acl_v AS
SELECT document_id doc_id, user_id FROM pm_document;

-- what each user may do with each document: read and write as the owner, as a member of the
-- document's group or as granted to him or a group of his; change the rights as the owner
CREATE VIEW pm_doc_user_acl_v AS
SELECT d.document_id, u.id user_id, u.name reader,
       CASE WHEN d.user_id = u.id AND d.user_read = 'Y'
              OR EXISTS (SELECT 1 FROM pm_user_acl a
                          WHERE a.doc_id = d.document_id AND a.user_id = u.id AND a.read = 'Y')
              OR EXISTS (SELECT 1 FROM pm_user_group m WHERE m.user_id = u.id
                            AND (m.group_id = d.group_id AND d.group_read = 'Y'
                                 OR m.group_id IN (SELECT group_id FROM pm_group_acl
                                                    WHERE doc_id = d.document_id AND read = 'Y')))
            THEN 'Y' ELSE 'N' END read,
       CASE WHEN d.user_id = u.id AND d.user_write = 'Y'
              OR EXISTS (SELECT 1 FROM pm_user_acl a
                          WHERE a.doc_id = d.document_id AND a.user_id = u.id AND a.write = 'Y')
              OR EXISTS (SELECT 1 FROM pm_user_group m WHERE m.user_id = u.id
                            AND (m.group_id = d.group_id AND d.group_write = 'Y'
                                 OR m.group_id IN (SELECT group_id FROM pm_group_acl
                                                    WHERE doc_id = d.document_id AND write = 'Y')))
            THEN 'Y' ELSE 'N' END write,
       CASE WHEN d.user_id = u.id THEN 'Y' ELSE 'N' END change_permission
  FROM pm_document d, pm_user u;

-- FS_CREATEFOLDER(parent folder key, owner user id, name, description, mime type): adds a folder,
-- owned by the user and in the group of its parent folder, under the folder with the given key
CREATE ALIAS FS_CREATEFOLDER AS $$
void createFolder(java.sql.Connection conn, int parentFk, int userId, String name, String description,
                  String mimeType) throws java.sql.SQLException {
    java.sql.PreparedStatement s = conn.prepareStatement(
        "INSERT INTO pm_document (document_id, parent_doc_id, document_type_id, name, document_fk, user_id,"
        + " group_id, group_read, group_write, description, changed, created, mime_type, size_bytes)"
        + " SELECT (SELECT COALESCE(MAX(document_id), 0) + 1 FROM pm_document), p.document_id, 1, ?,"
        + " (SELECT COALESCE(MAX(id), 0) + 1 FROM pm_folder), ?, p.group_id, p.group_read, p.group_write,"
        + " ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, ?, 0"
        + " FROM pm_document p WHERE p.document_fk = ? AND p.document_type_id = 1");
    java.sql.PreparedStatement f = conn.prepareStatement(
        "INSERT INTO pm_folder (id, folderid, name) SELECT COALESCE(MAX(id), 0) + 1, ?, ? FROM pm_folder");
    try {
        s.setString(1, name);
        s.setInt(2, userId);
        s.setString(3, description);
        s.setString(4, mimeType);
        s.setInt(5, parentFk);
        if (s.executeUpdate() != 1) {
            throw new java.sql.SQLException("No folder with key " + parentFk, "02000", 1403);
        }
        f.setInt(1, parentFk);
        f.setString(2, name);
        f.executeUpdate();
    } finally {
        s.close();
        f.close();
    }
}
$$;

CREATE SCHEMA pe_report;

-- pe_report.getReportSpecID(report id): the report spec of a report definition, null when it has none
CREATE ALIAS pe_report.getReportSpecID AS $$
Integer getReportSpecID(java.sql.Connection conn, int reportId) throws java.sql.SQLException {
    java.sql.PreparedStatement s = conn.prepareStatement(
        "SELECT reportspec_id FROM pm_report WHERE report_id = ?");
    try {
        s.setInt(1, reportId);
        java.sql.ResultSet rs = s.executeQuery();
        return rs.next() ? (Integer) rs.getObject(1) : null;
    } finally {
        s.close();
    }
}
$$;

CREATE SCHEMA pe_pmdoc;

-- pe_pmdoc.renamePayload(type, document id, name): renames the document of the type, a folder's
-- pm_folder row with it; a name longer than its column is refused with 1401
CREATE ALIAS pe_pmdoc.renamePayload AS $$
void renamePayload(Connection conn, String type, int docId, String name) throws SQLException {
    if (name.length() > 255) {
        throw new SQLException("Name too long: " + name, "72000", 1401);
    }
    try (PreparedStatement d = conn.prepareStatement("UPDATE pm_document SET name = ?, changed = CURRENT_TIMESTAMP"
            + " WHERE document_id = ? AND document_type_id = (SELECT document_type_id FROM pm_document_type"
            + " WHERE document_type_name = ?)");
         PreparedStatement f = conn.prepareStatement("UPDATE pm_folder SET name = ? WHERE id ="
            + " (SELECT document_fk FROM pm_document WHERE document_id = ? AND document_type_id = 1)")) {
        d.setString(1, name);
        d.setInt(2, docId);
        d.setString(3, type);
        if (d.executeUpdate() == 0) {
            throw new SQLException("No " + type + " " + docId, "72000", 20501);
        }
        f.setString(1, name);
        f.setInt(2, docId);
        f.executeUpdate();
    }
}
$$;
