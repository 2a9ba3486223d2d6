/*
 * Resolves a folder path to a folder ID by calling pe_folder.FS_LookupFolderByPath through
 * WmSqlCall, with folder_id registered as an INTEGER out parameter; a NULL function result comes
 * back as null.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Gets the ID of the folder hierarchy path specified.
 **/
public class GetFolderIdByPathDAO {

    /**
     * JDBC call escape with named placeholders; folder_id is the first parameter, which is why the
     * processor reads index 1.
     */
    private static final String SQL = "{@folder_id = call pe_folder.FS_LookupFolderByPath(@folder_path)}";

    private static final class ResultProcessor implements WmSqlCallResultProcessor {

        @Override
        public Object processCallResults(CallableStatement stmt)
                    throws SQLException {

            int folderId = stmt.getInt(1);
            // wasNull is checked right after getInt because getInt returns 0 for SQL NULL; mapping
            // NULL to a null Integer lets callers tell it apart from an ID of 0.
            return (stmt.wasNull()) ? null : new Integer(folderId);
        }
    }

    private static final WmSqlCallResultProcessor _rp = new ResultProcessor();

    public static Integer execute(Connection connection, String folderPath) {
        return execute(connection, folderPath, WmNullCancelable.singleton());
    }

    public static Integer execute(Connection connection, String folderPath, WmCancelable cancelable) {

        // A null path is rejected before any database work is done.
        if (folderPath == null) {
            throw new IllegalArgumentException("GetFolderByPathDAO: null folderPath");
        }

        WmSqlCall funcCall = new WmSqlCall(SQL, cancelable);
        // The out parameter is registered before execute so the call can hand back its value.
        funcCall.registerOutParameter("folder_id", Types.INTEGER);
        funcCall.bind("folder_path", folderPath);

        return (Integer)funcCall.execute(connection, _rp);
    }
}
