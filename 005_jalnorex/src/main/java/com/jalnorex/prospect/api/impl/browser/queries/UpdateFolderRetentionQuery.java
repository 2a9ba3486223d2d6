/*
 * Updates one folder's retention settings through the pe_browser_api.update_folder_retention
 * stored procedure, taking the folder's path and name from a DocumentId. The shorter execute
 * overload forwards to the full one with WmNullCancelable.singleton() as the cancelable, so both
 * overloads reach the same binding code.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;

import java.sql.Connection;

public class UpdateFolderRetentionQuery {

    private static final String SQL = "{call pe_browser_api.update_folder_retention("
            +               "@folder_path, @folder_name, @retention_days, @retain_folder, @inherit_retention"
            +       ")}";

    public static void execute(Connection connection, DocumentId folderId,
            int retentionDays, boolean retainFolder, boolean inheritRetention) {
        execute(connection, folderId, retentionDays, retainFolder, inheritRetention, WmNullCancelable.singleton());
    }

    public static void execute(Connection connection, DocumentId folderId,
            int retentionDays, boolean retainFolder, boolean inheritRetention,
            WmCancelable cancelable) {
        WmSqlCall procCall = new WmSqlCall(SQL, cancelable);
        procCall.bind("folder_path", folderId.getPath());
        procCall.bind("folder_name", folderId.getName());
        procCall.bind("retention_days", retentionDays);
        // The procedure receives its flags as "Y" or "N" strings, so retainFolder true binds "Y"
        // and false binds "N"; inheritRetention follows the same rule.
        procCall.bind("retain_folder", retainFolder? "Y" : "N");
        procCall.bind("inherit_retention", inheritRetention? "Y" : "N");
        procCall.execute(connection);
    }
}
