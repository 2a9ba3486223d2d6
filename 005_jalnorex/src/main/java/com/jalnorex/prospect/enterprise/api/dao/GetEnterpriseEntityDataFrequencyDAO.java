package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmFrequency;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  Obtains the report frequency associated with a contributor
 *  instance named 'entity_name'. If the supplied entity name does
 *  not exist or has no frequency then null is returned.
 */
public class GetEnterpriseEntityDataFrequencyDAO
{
    /**
     * The inner join on wm_frequency means an entity with no frequency yields no row, and the
     * handler then returns null.
     */
    private static final String NAME_SQL =
        "SELECT e.data_frequency_id,\n" +
        "       f.tag,\n" +
        "       f.description,\n" +
        "       f.seconds,\n" +
        "       f.trunccode\n" +
        "  FROM pe_entity e,\n" +
        "       wm_frequency f\n" +
        " WHERE e.entity_name = @entity_name\n" +
        "   AND e.data_frequency_id = f.frequency_id";

    /**
     * Same as NAME_SQL but keyed by entity id; keep the column lists identical since both share
     * one handler.
     */
    private static final String ID_SQL =
        "SELECT e.data_frequency_id,\n" +
        "       f.tag,\n" +
        "       f.description,\n" +
        "       f.seconds,\n" +
        "       f.trunccode\n" +
        "  FROM pe_entity e,\n" +
        "       wm_frequency f\n" +
        " WHERE e.entity_id = @entity_id\n" +
        "   AND e.data_frequency_id = f.frequency_id";

	// Columns
	private static final int FREQUENCY_ID = 1;
	/**
	 * Column positions must follow the SELECT list order shared by NAME_SQL and ID_SQL.
	 */
	private static final int TAG = 2;
	private static final int DESCRIPTION = 3;
	private static final int SECONDS = 4;
	private static final int TRUNCCODE = 5;
	
	private static final class ResultHandler implements WmSqlResultProcessor
	{
	    public Object processResult(final ResultSet rs) throws SQLException
	    {
			WmFrequency fr = null;
			// Only the first row is read; a missing row returns null rather than an empty
			// frequency.
			if (rs.next())
			{
			    fr = new WmFrequency();
			    fr.setFrequencyId(rs.getInt(FREQUENCY_ID));
				fr.setSeconds(rs.getInt(SECONDS));
				fr.setFrequencyTag(rs.getString(TAG));
				fr.setDescription(rs.getString(DESCRIPTION));
				fr.setTruncCode(rs.getString(TRUNCCODE));
			}
			return fr;
	    }
	}
	
    //-------------------------------------------------------------------------------
    //- Static members
    //-------------------------------------------------------------------------------
	
	private static final WmSqlResultProcessor _rh = new ResultHandler();
	
	/**
	* Finds the data frequency associated with a contributor instance
	* named 'entityName'.
	* @param connection
	* @param entityName
	* @return the found frequency
	*/
	public static final WmFrequency execute(final Connection connection,
					final String entityName, final WmCancelable cancelable)
	{
	// The cancelable argument is not passed to this query, so it cannot be cancelled through it.
	WmSqlQuery query = new WmSqlQuery(NAME_SQL);
	query.bind("entity_name", entityName);
	return (WmFrequency)query.execute(connection, _rh);
	}
	
	/**
	* Finds the data frequency associated with a contributor instance
	* named 'entityName'.
	* @param connection
	* @param entityName
	* @return the found frequency
	*/
	public static final WmFrequency execute(final Connection connection,
					final String entityName)
	{
	return execute(connection, entityName, WmNullCancelable.singleton());
	}
	
	/**
	* Finds the data frequency associated with a contributor instance
	* identified by 'entityId'.
	* @param connection
	* @param entityId
	* @return the found frequency
	*/
	public static final WmFrequency execute(final Connection connection,
					final int entityId, final WmCancelable cancelable)
	{
	// As with the name lookup, the cancelable argument is not passed to the query.
	WmSqlQuery query = new WmSqlQuery(ID_SQL);
	query.bind("entity_id", entityId);
	return (WmFrequency)query.execute(connection, _rh);
	}
	
	/**
	* Finds the data frequency associated with a contributor instance
	* identified by 'entityId'.
	* @param connection
	* @param entityId
	* @return the found frequency
	*/
	public static final WmFrequency execute(final Connection connection,
					final int entityId)
	{
	return execute(connection, entityId, WmNullCancelable.singleton());
	}
}
