-- Folder store read by WmFolderLocalDAO (enterprise.folder): users with their root folder,
-- documents and folders in one tree, document types, per-user access rights, the folder
-- creation procedure and the report spec lookup. Plain SQL with the two routines written as
-- H2 Java aliases.

CREATE TABLE pm_document_type (
    document_type_id   INT PRIMARY KEY,
    document_type_name VARCHAR(64) NOT NULL
);

INSERT INTO pm_document_type VALUES (1, 'Folder');
INSERT INTO pm_document_type VALUES (2, 'Report');
INSERT INTO pm_document_type VALUES (3, 'Schedule');
INSERT INTO pm_document_type VALUES (4, 'Report Result');
INSERT INTO pm_document_type VALUES (5, 'External Document');

-- folderid is the document_fk of the user's root folder
CREATE TABLE pm_user (
    id       INT PRIMARY KEY,
    name     VARCHAR(64) NOT NULL,
    folderid INT
);

-- a folder's document_fk is its folder key (WmFolderKey), a document's is its own object id
CREATE TABLE pm_document (
    document_id        INT PRIMARY KEY,
    parent_document_id INT,
    document_type_id   INT NOT NULL REFERENCES pm_document_type (document_type_id),
    document_name      VARCHAR(255) NOT NULL,
    document_fk        INT NOT NULL,
    user_id            INT REFERENCES pm_user (id),
    description        VARCHAR(255),
    changed            TIMESTAMP,
    created            TIMESTAMP,
    mime_type          VARCHAR(64),
    size_bytes         BIGINT
);

-- access rights of a user on a document: 'Y' grants
CREATE TABLE pm_doc_acl (
    document_id       INT NOT NULL REFERENCES pm_document (document_id),
    user_id           INT NOT NULL REFERENCES pm_user (id),
    read              CHAR(1) NOT NULL,
    write             CHAR(1) NOT NULL,
    change_permission CHAR(1) NOT NULL
);

-- report definitions and their report spec
CREATE TABLE pm_report (
    report_id     INT PRIMARY KEY,
    reportspec_id INT
);

CREATE VIEW pm_browse_document_vw AS
SELECT d.document_id        doc_id,
       d.parent_document_id parent_doc_id,
       d.document_type_id   doc_type_id,
       d.document_name      doc_name,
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

-- the owner of a document holds every right on it; others hold what pm_doc_acl grants
CREATE VIEW pm_doc_user_acl_v AS
SELECT d.document_id, u.name reader, 'Y' read, 'Y' write, 'Y' change_permission
  FROM pm_document d
  JOIN pm_user u ON u.id = d.user_id
UNION
SELECT a.document_id, u.name reader, a.read, a.write, a.change_permission
  FROM pm_doc_acl a
  JOIN pm_user u ON u.id = a.user_id
 WHERE NOT EXISTS (SELECT 1 FROM pm_document d WHERE d.document_id = a.document_id AND d.user_id = a.user_id);

-- FS_CREATEFOLDER(parent folder key, owner user id, name, description, mime type): adds a folder,
-- owned by the user, under the folder with the given folder key
CREATE ALIAS FS_CREATEFOLDER AS $$
void createFolder(java.sql.Connection conn, int parentFk, int userId, String name, String description,
                  String mimeType) throws java.sql.SQLException {
    java.sql.PreparedStatement s = conn.prepareStatement(
        "INSERT INTO pm_document (document_id, parent_document_id, document_type_id, document_name,"
        + " document_fk, user_id, description, changed, created, mime_type, size_bytes)"
        + " SELECT (SELECT COALESCE(MAX(document_id), 0) + 1 FROM pm_document), p.document_id, 1, ?,"
        + " (SELECT COALESCE(MAX(document_fk), 0) + 1 FROM pm_document WHERE document_type_id = 1),"
        + " ?, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, ?, 0"
        + " FROM pm_document p WHERE p.document_fk = ? AND p.document_type_id = 1");
    try {
        s.setString(1, name);
        s.setInt(2, userId);
        s.setString(3, description);
        s.setString(4, mimeType);
        s.setInt(5, parentFk);
        if (s.executeUpdate() != 1) {
            throw new java.sql.SQLException("No folder with key " + parentFk, "02000", 1403);
        }
    } finally {
        s.close();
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
