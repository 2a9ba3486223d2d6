package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.security.UserId;
import lombok.SneakyThrows;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * <code>CreateFolderQuery</code> calls a stored procedure to create a folder in
 * the internal database.
 *
 */
public class CreateFolderQuery {

    /**
     * The folder_id out parameter is the first placeholder, which is why the processor reads index
     * 1.
     */
    private static final String SQL =
        "{ @folder_id = call pe_browser_api.create_folder(@folder_path, @folder_name, @user_name, @description, @retention_days, @retain, @inherit_retention, @mime_type)}";

    /**
     * Executes the query.  Creates the folder in the internal database.
     *
     * @param connection the database connection.
     * @param folder the folder to be created.
     * @param userid the ID of the user who is creating the folder.
     * @return the ID assigned to the folder.
     */
    public static final int execute(Connection connection, Folder folder, UserId userid) {
        return execute(connection, folder, userid, WmNullCancelable.singleton());
    }

    /**
     * SneakyThrows lets checked exceptions from the call escape without a throws clause.
     */
    @SneakyThrows
    public static final int execute(Connection connection, Folder folder, UserId userid, WmCancelable cancelable) {
        WmSqlCall procCall = new WmSqlCall(SQL);

        procCall.bind("folder_path", folder.getId().getPath());
        procCall.bind("folder_name", folder.getId().getName());
        procCall.bind("user_name", userid.getUserId());
        String description = folder.getDescription();
        if (description != null) {
            // A null description is sent as a typed VARCHAR NULL, since the driver needs a type
            // for null binds.
            procCall.bind("description", folder.getDescription());
        } else {
            procCall.bindNull("description", java.sql.Types.VARCHAR);
        }
        String mimeType = folder.getMIMEType();
        // A folder with no MIME type of its own is stored with the fixed folder MIME type.
        procCall.bind("mime_type", (mimeType != null)? mimeType: "application/x-jalnorex-folder");
        int retainDays = folder.getRetentionDays();
        // Any negative retention is stored as NULL, so for example -1 means no retention days are
        // set rather than a count.
        if (retainDays < 0) {
            procCall.bindNull("retention_days", java.sql.Types.INTEGER);
        } else {
            procCall.bind("retention_days", retainDays);
        }
        // Booleans are sent as single characters, "Y" for true and "N" for false.
        procCall.bind("retain", (folder.isRetainFolder()? "Y": "N"));
        procCall.bind("inherit_retention", (folder.isInheritRetention()? "Y": "N"));
        procCall.registerOutParameter("folder_id", java.sql.Types.INTEGER);
        Integer folderId = (Integer) procCall.execute(connection,
            new WmSqlCallResultProcessor() {
            public Object processCallResults(CallableStatement stmt) throws SQLException {
                // As with external documents, an SQL NULL id reads as 0.
                return new Integer(stmt.getInt(1));
            }
        });
        return folderId.intValue();
    }
}
