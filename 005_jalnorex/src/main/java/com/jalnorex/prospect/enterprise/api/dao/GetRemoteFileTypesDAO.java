/*
 * Reads every file type joined with its frequency row from the remote enterprise and returns them
 * in a HashMap keyed by file type name. The no-cancelable overload passes the null cancelable
 * singleton to the second one, which runs the fixed query through the shared processor. Each row
 * yields one WmFileType holding a filled-in WmFileFrequency.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmFileFrequency;
import com.jalnorex.prospect.enterprise.api.WmFileType;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Retrieves all WmFileType information for the remote enterprise.
 *
 */
public class GetRemoteFileTypesDAO
{

   /**
    * The inner join drops file types whose frequency_id has no wm_frequency row.
    */
   private static final String SQL =
          "SELECT wfc.file_type_id,\n"
      +   "       wfc.file_type,\n"
      +   "       wfc.entity_name,\n"
      +   "       wfc.entity_id,\n"
      +   "       wfc.frequency_id,\n"
      +   "       freq.tag,\n"
      +   "       freq.description,\n"
      +   "       freq.seconds,\n"
      +   "       freq.trunccode\n"
      +   "  FROM wm_file_control wfc,\n"
      +   "       wm_frequency freq\n"
      +   " WHERE wfc.frequency_id = freq.frequency_id\n";

   /**
    * Column positions in the SELECT list; they must follow its order if columns are added or
    * moved.
    */
   private final static int FILE_TYPE_ID=1;
   private final static int FILE_TYPE_NAME=2;
   private final static int FILE_ENTITY_NAME=3;
   private final static int ENTITY_ID=4;
   private final static int FREQ_ID=5;
   private final static int FREQ_TAG=6;
   private final static int FREQ_DESCRIPTION=7;
   private final static int FREQ_SECONDS=8;
   private final static int FREQ_TRUNCCODE=9;

   public final static Map execute(Connection remoteConnection)
   {
      return execute(remoteConnection,WmNullCancelable.singleton());
   }

   public final static Map execute(Connection remoteConnection, WmCancelable cancelable)
   {
      WmSqlQuery q = new WmSqlQuery(SQL, cancelable);
      return (Map)q.execute(remoteConnection,_rp);
   }

   private static final WmSqlResultProcessor _rp = new ResultProcessor();

   private static final class ResultProcessor implements WmSqlResultProcessor
   {
      public Object processResult(ResultSet rs) throws SQLException
      {
         Map fmap = new HashMap();
         while (rs.next())
         {
            WmFileType ftype = new WmFileType();
            ftype.setId(rs.getInt(FILE_TYPE_ID));
            ftype.setName(rs.getString(FILE_TYPE_NAME));
            ftype.setEntityName(rs.getString(FILE_ENTITY_NAME));
            // entity_id is read as a string, not an int.
            ftype.setEntityId(rs.getString(ENTITY_ID));

            WmFileFrequency freq = new WmFileFrequency();
            freq.setFrequencyId(rs.getInt(FREQ_ID));
            freq.setFrequencyTag(rs.getString(FREQ_TAG));
            freq.setDescription(rs.getString(FREQ_DESCRIPTION));

            // Seconds are only set when the remote enterprise
            // value is not <code>null</code>.
            long seconds = rs.getLong(FREQ_SECONDS);
            // Without this check a NULL column would be stored as 0, since getLong returns 0 for
            // SQL NULL.
            if(!rs.wasNull()) freq.setSeconds(seconds);

            freq.setTruncCode(rs.getString(FREQ_TRUNCCODE));
            ftype.setFrequency(freq);
            // Keys are names, so when two rows share a file type name only the later row is kept;
            // a null name becomes the HashMap's null key.
            fmap.put(ftype.getName(),ftype);
         } // end - while more remote file types exist
         // No rows gives an empty map, not null.
         return fmap;
      }
   }
}
