/*
 * Creates a note through a seven-parameter stored procedure after the MotNote validates itself.
 * execute binds the note type and user, an optional alarm or incident master id with its incident
 * flag, an optional instance id, and the document name and text. processSQLException maps the
 * error codes raised by the procedure to localized messages that name the offending value, such as
 * the master id or the note type.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNote;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

public class CreateMotNoteDao
{
    private static final String _SQL = "{ call mot_note_api.createNote( ?, ?, ?, ?, ?, ?, ? ) }";
    private static final Logger _logger = LogHelper.getLogger(CreateMotNoteDao.class);

    /**
     * Codes compared with getErrorCode() in processSQLException, each selecting a message key;
     * unmatched codes are wrapped as LocalizedSQLException.
     */
    private static final int _noDataFound = 1403;
    private static final int _noUserFound = 20105;
    private static final int _badNoteType = 20150;
    private static final int _nullId = 20151;
    private static final int _illegalNoteType = 20152;
    private static final int _nullDocumentName = 20153;
    private static final int _nullNoteText = 20154;

    public CreateMotNoteDao()
    {
    }

    public static void execute(Connection connection, MotNote note) throws LocalizedException
    {
        CallableStatement procCall = null;
        ResultSet rs = null;

        // A null note is rejected with an unchecked IllegalArgumentException before a statement is
        // prepared.
        if (note == null)
        {
            throw(new IllegalArgumentException());
        }

        // Any exception from valid() propagates before prepareCall, so no database call is made
        // for a note that fails validation.
        note.valid();

        // A null base alarm key fails instanceof, so "N" is sent together with a NULL master id.
        boolean isIncident = (note.getBaseAlarmKey() instanceof MotIncidentKey ? true : false);

        try
        {
            procCall = connection.prepareCall(_SQL);

            procCall.setString(1, note.getType());
            procCall.setString(2, note.getUserId());
            // The master id and instance id are each bound as SQL NULL when absent; the instance
            // id counts as absent when not positive, so an instanceId of 0 binds NULL rather than
            // 0.
            if (note.getBaseAlarmKey() != null)
            {
                procCall.setInt(3, note.getBaseAlarmKey().getMasterId());
            }
            else
            {
                procCall.setNull(3, Types.INTEGER);
            }
            procCall.setString(4, (isIncident ? "Y" : "N"));
            if (note.getInstanceId() > 0)
            {
                procCall.setInt(5, note.getInstanceId());
            }
            else
            {
                procCall.setNull(5, Types.INTEGER);
            }

            procCall.setString(6, note.getDocumentName());
            procCall.setString(7, note.getText());

            procCall.execute();
        }
        catch (SQLException ex)
        {
            processSQLException(ex, note);
        }
        finally
        {
            // Closed whether execute succeeded or processSQLException threw.
            WmSqlUtil.close(rs, procCall);
        }
    }

    /**
     * Always throws: every listed code sets a message, and the default branch throws directly.
     */
    private static void processSQLException(SQLException e, MotNote note) throws LocalizedException
    {
        LocalizedMessage msg = null;

        switch (e.getErrorCode())
        {
            // For no data found, the message names the master id if a base alarm key was bound,
            // and otherwise the instance id, e.g. "0" when neither was set.
            case _noDataFound:
                if (note.getBaseAlarmKey() != null)
                {
                    msg = new LocalizedMessage( "splash.note.no_alarm_or_incident",
                                                Integer.toString(
                                                    note.getBaseAlarmKey().getMasterId()));
                }
                else
                {
                    msg = new LocalizedMessage( "splash.note.no_instance_id",
                                                Integer.toString(note.getInstanceId()));
                }
                break;

            case _noUserFound:
                msg = new LocalizedMessage( "splash.unable_to_get_userid", note.getUserId());
                break;

            case _badNoteType:
                msg = new LocalizedMessage("splash.note.unknown_note_type", note.getType());
                break;

            // The null-id message is keyed by note type, since the type decides which id the note
            // needs.
            case _nullId:
                msg = new LocalizedMessage("splash.note.null_id", note.getType());
                break;

            case _illegalNoteType:
                msg = new LocalizedMessage("splash.note.illegal_note_type");
                break;

            case _nullDocumentName:
                msg = new LocalizedMessage("splash.note.null_document_name", note.getType());
                break;

            case _nullNoteText:
                msg = new LocalizedMessage("splash.note.null_text");
                break;

            default:
                _logger.error(e.getMessage());
                throw new LocalizedSQLException(e);
        }

        // Always true at this point, because the default branch has already thrown.
        if (msg != null)
        {
            _logger.error(msg.getMessage());
            throw new LocalizedException(msg);
        }
    }
}
