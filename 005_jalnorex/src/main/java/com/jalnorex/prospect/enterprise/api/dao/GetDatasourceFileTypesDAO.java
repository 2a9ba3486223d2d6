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
 * This finder object finds the file types of a data source by data source name
 *
 */

public class GetDatasourceFileTypesDAO
{

	// -----------------------------------------------------
	// Constants
	// -----------------------------------------------------
	private static final String SQL = "SELECT ftype.mv_file_type_id,\n"
									+ "       ftype.mv_file_type_name,\n"
									+ "       ent.entity_name,\n"
									+ "       freq.frequency_id,\n"
									+ "       freq.tag,\n"
									+ "       freq.description,\n"
									+ "       freq.seconds,\n"
									+ "       freq.trunccode\n"
									+ "  FROM pe_mv_file_type ftype,\n"
									+ "       pe_mv_entity ent,\n"
									+ "       wm_frequency freq,\n"
									+ "       pe_mv_datasource_vw ds\n"
									+ " WHERE ftype.frequency_id = freq.frequency_id\n"
									+ "   AND ftype.mv_entity_id = ent.mv_entity_id\n"
									+ "   AND ds.module_version_id = ftype.module_version_id\n"
									+ "   AND ds.datasource_name = @datasource_name";

	/**
	 * Column positions follow the order of the SELECT list in SQL; reordering the select means
	 * updating these.
	 */
	private static final int FILE_TYPE_ID     =   1;
	private static final int FILE_TYPE_NAME	  =   2;
	private static final int FILE_ENTITY_NAME =   3;
	private static final int FREQ_ID		  =	  4;
	private static final int FREQ_TAG		  =	  5;
	private static final int FREQ_DESCRIPTION =   6;
	private static final int FREQ_SECONDS     =   7;
	private static final int FREQ_TRUNCCODE	  =   8;


	/**
	 * This method executes the datasource finder query.
	 * @param datasourceName is the datasource name
	 * @param con is the connection for running the query
	 * @return is a map of WmFileType objects (keyed by the file type name)
	 *         according to the arguments passed
	 *         before.  The collection will be empty if no results are returned.
	 *         The collection will never be null.
	 */
	public static final Map execute(Connection con, String datasourceName) {
		// Runs without any way to cancel it.
		return execute(con, datasourceName, WmNullCancelable.singleton());
	}

	/**
	 * This method executes the datasource finder query.
	 * @param datasourceName is the datasource name
	 * @param con is the connection for running the query
	 * @param cancelable is the object by which the query can be canceled
	 * @return is a map of WmFileType objects (keyed by the file type name)
	 *         according to the arguments passed
	 *         before.  The collection will be empty if no results are returned.
	 *         The collection will never be null.
	 */
	public static final Map execute(Connection con, String datasourceName, WmCancelable cancelable) {
		WmSqlQuery query = new WmSqlQuery(SQL, cancelable);
		query.bind("datasource_name", datasourceName);
		return (Map) query.execute(con, _rp);
	}


	/**
	 * Inner class that builds a map of file types keyed by file type name.
	 */
	private static final class ResultProcessor implements WmSqlResultProcessor {
		public Object processResult(ResultSet rs) throws SQLException {
			Map fmap = new HashMap();
			while (rs.next())
			{
				WmFileType ftype = new WmFileType();
				ftype.setId(rs.getInt(FILE_TYPE_ID));
				ftype.setName(rs.getString(FILE_TYPE_NAME));
				ftype.setEntityName(rs.getString(FILE_ENTITY_NAME));

				WmFileFrequency freq = new WmFileFrequency();
				freq.setFrequencyId(rs.getInt(FREQ_ID));
				freq.setFrequencyTag(rs.getString(FREQ_TAG));
				freq.setDescription(rs.getString(FREQ_DESCRIPTION));

				// wasNull lets a null seconds column leave the frequency's own default instead of
				// storing 0.
				long seconds = rs.getLong(FREQ_SECONDS);
				if (! rs.wasNull()) {
					freq.setSeconds(seconds);
				}

				freq.setTruncCode(rs.getString(FREQ_TRUNCCODE));
				ftype.setFrequency(freq);

				// Keyed by file type name, so if two rows share a name, the later row replaces the
				// earlier.
				fmap.put(ftype.getName(),ftype);
			}
			return fmap;
		}
	}
	/**
	 * Declared after the class it instantiates; it is a static initializer, so it is set up before
	 * any execute call runs.
	 */
	private static final WmSqlResultProcessor _rp = new ResultProcessor();
}
