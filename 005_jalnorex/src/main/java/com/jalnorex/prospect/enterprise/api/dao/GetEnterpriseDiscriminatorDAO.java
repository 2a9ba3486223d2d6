package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.EntityDiscriminator;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 *  DAO for querying the enterprise entity discriminator table.
 *  This object can be used to query either the pe_discriminator table
 *  in the enterprise database or the wmn_context table from the ProSPECt ui.
 *  <p>
 *  Set the 'isEnterprise' boolean parameter to true to query the
 *  pe_discriminator table. If this parameter is set to 'false' then you
 *  can query the wmn_context table from the ProSPECt ui.
 */
public class GetEnterpriseDiscriminatorDAO
{
    /**
     * The processor is an inner (non-static) class because it reads the instance's table name for
     * logging.
     */
    private final WmSqlResultProcessor _rp = new ResultProcessor();
   	private static final Logger logger = LogHelper.getLogger(GetEnterpriseDiscriminatorDAO.class);
    
    // Used remote mode
    private final String REMOTE_QUERY =
        "SELECT discr_id, vendor_name, tech_name, subsys_name, qual_name FROM \n" +
		"(SELECT discr_id, vendor_name, tech_name, subsys_name, qual_id FROM \n" +
		"(SELECT discr_id, vendor_name, tech_name, subsys_id, qual_id FROM \n" +
		"(SELECT c.context_id discr_id, vendor_name, tech_id, subsys_id, qual_id FROM \n" +
		"wmn_context c, wm_vendor v \n" +
		"WHERE c.context_use IN ('R', 'D') AND c.vendor_id  = v.vendor_id (+)) c, wmd_technology t \n" +
		"WHERE c.tech_id = t.tech_id(+)) c, wm_subsystem s \n" +
		"WHERE c.subsys_id = s.subsys_id (+)) c, wm_qualifier q \n" +
		"WHERE c.qual_id = q.qual_id (+)";
    
    // Used with enterprise mode
    private final String ENTERPRISE_QUERY =
        "SELECT discr_id, vendor_name, tech_name, subsys_name, qual_name FROM \n" +
		"(SELECT discr_id, vendor_name, tech_name, subsys_name, qual_id FROM \n" +
		"(SELECT discr_id, vendor_name, tech_name, subsys_id, qual_id FROM \n" +
		"(SELECT discr_id, vendor_name, tech_id, subsys_id, qual_id FROM \n" +
		"pe_discriminator c, pe_vendor v \n" +
		"WHERE c.vendor_id = v.vendor_id (+)) c, pe_field_technology t \n" +
		"WHERE c.tech_id = t.tech_id (+)) c, pe_subsystem s \n" +
		"WHERE c.subsys_id = s.subsys_id (+)) c, pe_qualifier q \n" +
		"WHERE c.qual_id = q.qual_id (+)";

    /**
     * This name is only used in debug log messages; the remote query itself reads wmn_context.
     */
    private final String REMOTE_TABLE = "wmn_entity_context";
    private final String ENTERPRISE_TABLE = "pe_discriminator";
	private final String query;
	private final String table;

	/**
	 * Constructor for GetEnterpriseDiscriminatorDAO.
	 */
	public GetEnterpriseDiscriminatorDAO(boolean isEnterprise)
	{
		super();
		// Both fields are fixed at construction, so one instance always queries one database kind.
		query = isEnterprise ? ENTERPRISE_QUERY : REMOTE_QUERY;
		table = isEnterprise ? ENTERPRISE_TABLE : REMOTE_TABLE;
	}
	
    //-------------------------------------------------------------------------------
    //- Public methods
    //-------------------------------------------------------------------------------

    /**
     *  Finds discriminator identification information for use in identifying the
     *  context of a report. Returns an array of EntityDiscriminator objects.
     */
    public final ArrayList execute(final Connection connection)
    {
        return execute(connection, WmNullCancelable.singleton());
    }

    /**
     *  Finds discriminator identification information for use in identifying the
     *  context of a report. Returns an array of EntityDiscriminator objects.
     */
    public final ArrayList execute(final Connection connection, final WmCancelable cancelable)
    {
        WmSqlQuery q = new WmSqlQuery(query, cancelable);
        return (ArrayList)q.execute(connection, _rp);
    }

    //-------------------------------------------------------------------------------
    //- ResultProcessor
    //-------------------------------------------------------------------------------

    /**
     *  Processes the database result into an array list of EntityDiscriminator
     *  objects.
     */
    private final class ResultProcessor implements WmSqlResultProcessor
    {
        public Object processResult(final ResultSet rs) throws SQLException
        {
            // Initial capacity is only a sizing hint; the list grows as needed and is empty if
            // nothing matches.
            ArrayList result = new ArrayList(5);
            while (rs.next())
            {
                EntityDiscriminator data = new EntityDiscriminator();
                data.setId(rs.getInt(1));
                data.setVendor(rs.getString(2));
                data.setTechnology(rs.getString(3));
                data.setSubsystem(rs.getString(4));
                data.setQualifier(rs.getString(5));
                logger.debug("Found " + table + " entry :" + data);
                result.add(data);
            }
            return result;
        }
    }
}
