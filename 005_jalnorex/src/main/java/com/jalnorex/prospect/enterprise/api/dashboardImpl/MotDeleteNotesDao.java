/*
 * Deletes a batch of notes with one statement whose WHERE clause ORs together one note_id
 * placeholder per note. For three notes the text is "delete from mot_note where  note_id = ? or
 * note_id = ? or  note_id = ? ".
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNote;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class MotDeleteNotesDao {

	private final static String _sql =
		"delete from mot_note where ";
		
	public static void
		execute(
			Connection conn,
			MotNote[] notes
		)
		throws
			LocalizedException
	{
		if (notes == null ) {
			throw new IllegalArgumentException();
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append(_sql);
		for (int counter=0; counter<notes.length; ++counter ) {
			MotNote note = notes[counter];
			// valid() runs on each note while the SQL is built, so any exception it throws stops
			// the delete before a statement is prepared.
			note.valid();
			buffer.append(" note_id = ? ");
			// The "or " separator is skipped after the last note, so the clause does not end in a
			// dangling operator.
			if (counter != notes.length-1) {
				buffer.append("or ");				
			}
		}
		PreparedStatement statement = null;
		try {
			statement = conn.prepareStatement(buffer.toString());
			// note ids are bound as strings, matching the quoted literal comparison
			for (int counter=0; counter<notes.length; ++counter ) {
				statement.setString(counter+1, String.valueOf(notes[counter].getNoteId()));
			}
			statement.execute();
		} catch (java.sql.SQLException sqle){
			// Only the message is carried into the LocalizedException; the stack trace goes to
			// standard error.
			sqle.printStackTrace();
			throw new LocalizedException(sqle.getMessage());
		} finally {
			WmSqlUtil.close(statement);
		}
	}
	
}
