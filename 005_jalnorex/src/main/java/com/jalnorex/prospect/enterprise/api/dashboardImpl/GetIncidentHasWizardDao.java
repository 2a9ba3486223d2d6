package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.AttributeDescriptor;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * BaseDao implementation for Incidents' has_wizard enumeration.
 *
 */
public class GetIncidentHasWizardDao implements IDashboardDao {
    //
    // ---[ Local Fields ]---------------------------------------------
    //

    private static final Logger _logger = LogHelper.getLogger(GetIncidentHasWizardDao.class);

    //
    // ---[ results ]---------------------------------------------------
    //

    /**
     * Keys for the result list.
     */
    public static final String IncidentIdKey = "id";
    public static final String IsIncidentKey = "isIncident";

    /**
     * Array of attribute descriptors to map UI attribute names to SQL code column
     * names.
     */
    public static final AttributeDescriptor descriptors[] = {new AttributeDescriptor("hasWizard", Boolean.class, true)};

    //
    // ---[ SQL Statement ]--------------------------------------------
    //
    private static final String SQL_STATEMENT = "{ ? = call mot_wizard_api.has_wizard( ?, ? ) }";
    private static final String SQL_STATEMENT2 = "{ ? = call mot_wizard_api.is_Wizard_Menu_Item_Enabled( ?, ?, ?) }";

    //
    // ---[ Execute ]--------------------------------------------------
    //

    /**
     * Checks whether the given incident or alarm has a wizard.
     *
     * @param connection DB connection; never null.
     * @param id incident id
     * @return true if a wizard exists.
     * @throws LocalizedException on a database error.
     */
    public static boolean execute(Connection connection, MotBaseAlarmKey id) throws LocalizedException {
        int result = 0;
        CallableStatement procCall = null;
        // The key's runtime type alone decides the "Y"/"N" flag sent to the database, so any key
        // that is not a MotIncidentKey is treated as an alarm.
        boolean isIncident = (id instanceof MotIncidentKey);

        try {
            procCall = connection.prepareCall(SQL_STATEMENT);
            procCall.registerOutParameter(1, Types.INTEGER);
            procCall.setInt(2, id.getMasterId());
            procCall.setString(3, isIncident ? "Y" : "N");
            procCall.execute();
            // getInt turns a SQL NULL into 0, which the return below reads as "no wizard".
            result = procCall.getInt(1);
        } catch (SQLException ex) {
            _logger.error(ex.getMessage());
            throw new LocalizedSQLException(ex);
        } finally {
            WmSqlUtil.closeStatement(procCall);
        }
        // Any non-zero value means a wizard exists; for example 2 gives true and 0 gives false.
        return result != 0;
    }


    // Returns the enabled state of each given wizard menu item, in list order.
    public static List execute(Connection connection, MotBaseAlarmKey id, List wizardIds) throws LocalizedException {
        // The result holds one Integer per wizard id, in the same order as wizardIds; an empty
        // list gives an empty result with no database call.
        List resultArray = new ArrayList();
        Iterator wizardIterator = wizardIds.iterator();
        CallableStatement procCall = null;
        boolean isIncident = (id instanceof MotIncidentKey);

        try {
            while (wizardIterator.hasNext()) {
                // The previous iteration's statement is closed before a new one is prepared, so
                // only one statement is open at a time; the finally block closes the last one.
                WmSqlUtil.closeStatement(procCall);
                procCall = connection.prepareCall(SQL_STATEMENT2);
                procCall.registerOutParameter(1, Types.INTEGER);
                procCall.setInt(2, id.getMasterId());
                procCall.setString(3, isIncident ? "Y" : "N");
                // Each element of wizardIds must be a String, or this cast throws
                // ClassCastException, which the catch does not handle.
                procCall.setString(4, (String) wizardIterator.next());
                procCall.execute();
                // A SQL NULL enabled state is returned as 0 by getInt.
                Integer result = new Integer(procCall.getInt(1));
                resultArray.add(result);
            }
        } catch (SQLException ex) {
            _logger.error(ex.getMessage());
            // On a failure partway through, the values already gathered are dropped and nothing is
            // returned.
            throw new LocalizedSQLException(ex);
        } finally {
            WmSqlUtil.closeStatement(procCall);
        }

        return resultArray;
    }

    /*
     * @see
     * com.jalnorex.prospect.enterprise.api.dashboardImpl.IDashboardDao#getData
     * (java.sql.Connection, java.util.Map)
     */
    public List getData(Connection connection, Map arguments) throws LocalizedException {
        MotBaseAlarmKey id = null;
        List results = new ArrayList();
        boolean isIncident = true;
        // get the parameters from the map arguments
        if(arguments != null) {
            // The map must hold a MotBaseAlarmKey under "id", or this cast throws
            // ClassCastException; a null map is treated like a missing id.
            id = (MotBaseAlarmKey)arguments.get(IncidentIdKey);
        }

        // make sure we have some parameters
        if(id == null)
            throw new IllegalArgumentException("id is required.");

        // This flag is computed but not read; execute works it out again from the key.
        isIncident = id instanceof MotIncidentKey;

        boolean resultValue = execute(connection, id);
        Map result = new HashMap();
        // The returned list always holds exactly one map, whose single "hasWizard" entry matches
        // the descriptors array.
        result.put("hasWizard", resultValue ? Boolean.TRUE:Boolean.FALSE);
        results.add(result);

        return results;
    }

}
