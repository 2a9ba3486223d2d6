package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.common.DateTime;
import com.jalnorex.prospect.api.document.CallerPermission;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentPermissions;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Loads one document's fields, owner and default-group permissions and the caller's rights in a
 * single query, then optionally adds properties and ACLs by numeric id.
 */
public class GetDocumentDetailsQuery {

    /**
     * The caller subquery matches the user name case-insensitively; if no user matches, the cross
     * join yields no row and execute returns null even for an existing document.
     */
    private static final String SQL = "SELECT d.doc_id,\n" +
            "       d.type_name doc_type,\n" +
            "       d.description,\n" +
            "       d.created,\n" +
            "       d.changed,\n" +
            "       d.mime_type,\n" +
            "       d.size_bytes,\n" +
            "       p.default_user_name,\n" +
            "       p.default_user_read,\n" +
            "       p.default_user_write,\n" +
            "       p.default_group_name,\n" +
            "       p.default_group_read,\n" +
            "       p.default_group_write,\n" +
            "       pm_doc_acl.CanIChangePermission(d.doc_id, caller.id), \n" +
            "       pm_doc_acl.CanIReadThisDoc(d.doc_id, caller.id), \n" +
            "       pm_doc_acl.CanIWriteThisDoc(d.doc_id, caller.id) \n" +
            "  FROM pm_browse_document_vw d,\n" +
            "       pm_default_permission_vw p,\n" +
            "       (SELECT id FROM pm_user WHERE UPPER(name) = UPPER(@caller_id)) caller\n" +
            " WHERE d.doc_id = pe_browser_api.get_doc_id(@path, @name)\n" +
            "   AND d.doc_id = p.document_id";


    // For Mapping the Query Results
    private static final int ID = 1;
    /**
     * Column positions follow the SELECT list order; inserting or reordering a column in SQL means
     * renumbering these.
     */
    private static final int TYPE = 2;
    private static final int DESCRIPTION = 3;
    private static final int CREATED = 4;
    private static final int CHANGED = 5;
    private static final int MIME_TYPE = 6;
    private static final int SIZE_BYTES = 7;
    private static final int USER_NAME = 8;
    private static final int USER_READ = 9;
    private static final int USER_WRITE = 10;
    private static final int GROUP_NAME = 11;
    private static final int GROUP_READ = 12;
    private static final int GROUP_WRITE = 13;
    /**
     * Positions 14 to 16 are the unnamed function columns, so they can only be read by index.
     */
    private static final int CALLER_PERM = 14;
    private static final int CALLER_READ = 15;
    private static final int CALLER_WRITE = 16;


    /**
     * Execute the query on the specified database
     *
     * @param connection is the connection to use for the database
     * @param docLocation is the actual document id to get the detail for.
     * @param caller is the author for the caller permissions to retrieve
     * @param includeProperties indicate whether want to retrieve the document properties or not.
     *
     * @return Document detail retrieved
     *
     */
    public static Document execute(Connection connection, DocumentId docLocation, UserId caller,
                                       boolean includeProperties, boolean includeACLs) {

        // A null cancelable is passed through to WmSqlQuery unchanged here, unlike the sibling
        // queries that pass WmNullCancelable.
        return execute(connection, docLocation, caller, includeProperties, includeACLs, null);
    }

    /**
     * Execute the query on the specified database
     *
     * @param connection is the connection to use for the database
     * @param docLocation is the actual document id to get the detail for.
     * @param caller is the author for the caller permissions to retrieve
     * @param includeProperties indicate whether want to retrieve the document properties or not.
     *
     * @return Document detail retrieved
     *
     */
    public static Document execute(Connection connection, DocumentId docLocation, UserId caller,
                                       boolean includeProperties, boolean includeACLs, WmCancelable cancelable) {

        WmSqlQuery query = new WmSqlQuery(SQL, cancelable);
        // Bind the Params on the query
        query.bind("path", docLocation.getPath());
        query.bind("name", docLocation.getName());
        query.bind("caller_id", caller.getUserId());
        // The processor yields a Pair of numeric doc id and Document, or null when no row came
        // back.
        Pair result = (Pair)query.execute(connection, new DetailsResultProcessor(docLocation));
        if (result == null)
            return null;

        // Get the doc ID and the processed result
        int docId = ((Integer)result.first()).intValue();
        // The numeric id is kept separately because the Document carries only the path/name
        // locator.
        Document document = (Document)result.second();

        // should we load the properties?
        if (includeProperties)
            GetDocumentPropertiesQuery.execute(connection, docId, document);

        // Include the Access Control List(s) if necessary
        if (includeACLs) {
            // Get the User Permission List
            UserPermission[] userACLs = GetDocumentUserAccessControlListQuery.execute(connection, docId);
            // ACLs are fetched by numeric id, avoiding a second path-to-id lookup per list.
            document.getPermissions().setUserAccessControlList(userACLs);

            // Get the Group Permission List
            GroupPermission[] groupACLs = GetDocumentGroupAccessControlListQuery.execute(connection, docId);
            document.getPermissions().setGroupAccessControlList(groupACLs);
        }

        // Return the document
        return document;
    }

    //
    // Local Helper Class to Process the Database Results
    private static final class DetailsResultProcessor implements WmSqlResultProcessor {

        /**
         * The row does not carry path or name, so the locator passed in becomes the document's id.
         */
        private com.jalnorex.prospect.api.document.DocumentId docLocation;

        public DetailsResultProcessor(DocumentId docLocation) {
            this.docLocation = docLocation;
        }

        public Object processResult(ResultSet rs) throws SQLException {
            Pair result = null;

            // Only the first row is read; further rows from the join are ignored.
            if (rs.next()) {

                // Get the basic document value(s)
                int docId = rs.getInt(ID);
                Document document = new Document();
                document.setId(docLocation);
                document.setDocumentType(rs.getString(TYPE));
                document.setDescription(rs.getString(DESCRIPTION));
                document.setSize(rs.getLong(SIZE_BYTES));
                document.setMIMEType(rs.getString(MIME_TYPE));
                Timestamp tstamp = rs.getTimestamp(CREATED);
                // wasNull is checked so a null timestamp leaves the time unset instead of passing
                // null to DateTime.fromDate.
                if (!rs.wasNull())
                    document.setCreationTime( DateTime.fromDate(tstamp) );
                tstamp = rs.getTimestamp(CHANGED);
                if (!rs.wasNull())
                    document.setModificationTime( DateTime.fromDate(tstamp) );

                // Pull out the default user permission
                UserId userId = new UserId(rs.getString(USER_NAME));
                UserPermission userPerm = new UserPermission();
                userPerm.setUserId(userId);
                // Flags are "Y"/"N" strings; anything other than exactly "Y", including null,
                // counts as false.
                userPerm.setRead("Y".equals(rs.getString(USER_READ)));
                userPerm.setWrite("Y".equals(rs.getString(USER_WRITE)));

                // Pull out the default group permission
                GroupId group = new GroupId(rs.getString(GROUP_NAME));
                GroupPermission groupPerm = new GroupPermission();
                groupPerm.setGroupId(group);
                groupPerm.setRead("Y".equals(rs.getString(GROUP_READ)));
                groupPerm.setWrite("Y".equals(rs.getString(GROUP_WRITE)));

                // Create DocumentPermissions and set back (NO ACLs as of yet!)
                DocumentPermissions perm =  new DocumentPermissions();
                perm.setOwnerPermission(userPerm);
                perm.setDefaultGroupPermission(groupPerm);
                document.setPermissions(perm);

                // Get callers permissions for this document (if caller exists in users database)
                CallerPermission callerPerm = new CallerPermission();
                // Permission-control, read and write come from the pm_doc_acl functions evaluated
                // for the caller's user id.
                callerPerm.setPermissionControl("Y".equals(rs.getString(CALLER_PERM)));
                callerPerm.setRead("Y".equals(rs.getString(CALLER_READ)));
                callerPerm.setWrite("Y".equals(rs.getString(CALLER_WRITE)));
                document.setCallerPermission(callerPerm);

                // At this point, there are no properties in the document set of properties.
                result = new Pair(new Integer(docId), document);
            }

            return result;
        }
    }
}
