package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.AttributeValue;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Reads the launch attributes of a wizard (an external tool launched from the dashboard), as
 * AttributeValue name/value pairs, for an alarm or incident or, with no key, for the wizard alone.
 */
public class GetLaunchAttributesDao
{
    private static final Logger _logger = LogHelper.getLogger(GetLaunchAttributesDao.class);

    /**
     * Master id (null without a key), incident flag "Y"/"N", wizard name, then the cursor of
     * attribute_name, attribute_value rows.
     */
    private static final String _SQL = "{ call mot_wizard_api.get_launch_attributes( ?, ?, ?, ? ) }";

    public static List execute(Connection connection, MotBaseAlarmKey id, String wizardName)
        throws LocalizedException
    {
        List result = new ArrayList();
        CallableStatement procCall = null;
        ResultSet rs = null;
        try {
            procCall = connection.prepareCall(_SQL);
            // With no key, parameter 1 is SQL NULL, and the flag below becomes "N" because null is
            // never an instance of a type.
            if (id == null) {
                procCall.setNull(1, Types.INTEGER);
            } else {
                procCall.setInt(1, id.getMasterId());
            }
            // Only a MotIncidentKey, or a subclass of it, counts as an incident. Every other key,
            // and null, gives "N".
            procCall.setString(2, (id instanceof MotIncidentKey) ? "Y" : "N");
            procCall.setString(3, wizardName);
            // OracleTypes.CURSOR ties this call to the Oracle JDBC driver. The out parameter is
            // read back as a ResultSet.
            procCall.registerOutParameter(4, oracle.jdbc.OracleTypes.CURSOR);
            procCall.execute();
            rs = (ResultSet)procCall.getObject(4);
            while (rs.next()) {
                result.add(new AttributeValue(rs.getString("attribute_name"), rs.getString("attribute_value")));
            }
        } catch (SQLException ex) {
            // Only the message is logged; the exception itself travels on, wrapped.
            _logger.error(ex.getMessage());
            throw new LocalizedSQLException(ex);
        } finally {
            // The cursor's result set is closed together with the statement, on every path.
            WmSqlUtil.close(rs, procCall);
        }
        // The list is in cursor order, and empty when the wizard has no attributes.
        return result;
    }
}
