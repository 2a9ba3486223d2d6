/*
 * Builds and runs a CREATE OR REPLACE VIEW statement that exposes a performance table under the
 * table name plus "_V". addView first reads the table's field rows from a stored procedure over
 * the DML connection, sorted by field id, and stops if there are none. createTrafficView then
 * assembles the DDL and runs it on the separate DDL connection. The useFieldIdsForColumns flag,
 * fixed at construction, decides whether the view is a plain SELECT * or an explicit list of key
 * columns, standard columns and aliased fields.
 */
package com.valvalia.vmm.dbservice;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.service.dictionary.PMTable;
import com.valvalia.pm.vmm.service.dictionary.SummaryTable;
import com.valvalia.pm.vmm.service.dictionary.TableType;
import com.valvalia.pm.vmm.service.dictionary.TrafficTable;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SecondaryTableKeyData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.vmm.dbservice.exception.DBServiceException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DBViewService {
	/**
	 * Runs the view DDL; it is kept apart from dmlConnection, which in this class serves only the
	 * stored procedure call.
	 */
	private Connection ddlConnection            = null;
    private Connection dmlConnection            = null;
    /**
     * When false the view selects every table column unchanged; when true it lists key, standard
     * and field columns one by one, with aliases for the fields.
     */
    private boolean useFieldIdsForColumns 		= false;
    
    /**
     * Appended after the secondary keys for RAW tables, in this order.
     */
    String  STANDARD_TRAFFIC_COLUMNS[]  =   {
    											"instance_id",
    											"tstamp"
    										};
    /**
     * Appended after the secondary keys for every table type other than RAW, in this order.
     */
    String  STANDARD_SUMMARY_COLUMNS[]  =   {
    											"summary_id",
    											"instance_id",
    											"tstamp"
    										};
    
    /**
     * Takes the table name as parameter 1 and returns a cursor as out parameter 2, which
     * getColumnSet reads row by row.
     */
    private static String GET_FIELDS_SP  		= "{ call vmm_tp_inventory_pkg.get_table_fields(?, ?)}";
    /**
     * Appended to the table name, so table PM_X gets view PM_X_V.
     */
    private static String VIEW_SUFFIX      		= "_V";
    private static CTLogger ctlogger            = LoggingManager.getLogger(DBViewService.class);
    
    /**
     * Constructor: 
     * 
	 * @param ddlConnection, dmlConnection and useFieldIdsForColumns
	 */
    public DBViewService(Connection ddlConnection, Connection dmlConnection, boolean useFieldIdsForColumns) {
        this.ddlConnection         	    = ddlConnection;
        this.dmlConnection         	    = dmlConnection;
        this.useFieldIdsForColumns 	    = useFieldIdsForColumns;
        
        ctlogger.debug1("DBViewService() - use fields ids for columns? " + useFieldIdsForColumns);
    } //End DBViewService
    
    /**
     * Creates (or replaces) the view for the given table.
	 * 
	 * @param PMTable pmtable, TPModuleInfo tpModuleInfo
	 */     
    public void addView(PMTable pmTable, TPModuleInfo tpModuleInfo) throws DBServiceException {
        String tableName            = pmTable.getTableName();
        TableType tableType         = pmTable.getTableType();
        
        ctlogger.debug1("addView() for table " + tableName + " table type " + tableType);
        
        //Get list of columns from the stored procedure
        ArrayList columnList      = getColumnSet(tableName);
        
        // The field query runs even when the view will be SELECT *, so a table with no field rows
        // fails here in both modes and no DDL is issued.
        if (columnList.size() == 0) {
            throw new DBServiceException("addView - no traffic columns found for table " + tableName);
        }
        createTrafficView(tableName, pmTable, pmTable.getTableType(), columnList, tpModuleInfo);
    }
    
        /**
         * Holds one field row from the stored procedure: the name the view shows, the uuid used as
         * the selected expression, and the field id that fixes its position.
         */
        private class ViewColumn implements Comparable {
            private String columnName;
            private String uuid;
            private int fieldId;
            
            /**
             *  Constructor: 
             *  
			 *  @param columnName and uuid and fieldId
			 */
             public ViewColumn(String columnName, String tpUUID, int fieldId) {
                this.columnName     = columnName;
                this.uuid           = tpUUID;
                this.fieldId        = fieldId;
            }//End ViewColumn
             
			/**
			 *  Orders columns by field id.
			 *  
			 *  @param Object o
			 */
            public int compareTo(Object o) {
                ViewColumn that = (ViewColumn)o;
                // Orders by ascending field id, so field 3 sorts before field 7 (3 - 7 = -4).
                return this.fieldId - that.fieldId;
            } //End compareTo
            
            /**
			@return String
			 */
            public String toString() {
                return "name=" + columnName + ", uuid=" + uuid + ", fieldId=" + fieldId;
            } //End toString

        }

	/**
	 * create the view 
	 * 
	 * @param String tableName, PMTable pmTable, TableType tableType, ArrayList columnList, TPModuleInfo tpModuleInfo
	 */
    private void createTrafficView(String tableName, PMTable pmTable, TableType tableType, ArrayList columnList, TPModuleInfo tpModuleInfo) throws DBServiceException {
        ctlogger.debug1("createTrafficView() " + tableName + " type " + tableType);
        String viewName             = tableName + VIEW_SUFFIX;
        
        StringBuffer ddlBuffer      = new StringBuffer("CREATE OR REPLACE VIEW ");
        ddlBuffer.append(viewName);
        ddlBuffer.append("\n AS SELECT ");
        
        // In SELECT * mode none of the key or alias logic runs, and the view's column names are
        // those of the table.
        if (false == this.useFieldIdsForColumns) {
            ddlBuffer.append("* ");
        } else {
            //standard columns table type keys must come first
            if (tableType != TableType.DAILY_BUSY_HOUR) {
                ddlBuffer.append(pmTable.getPrimaryKey() + ", " );
            }
            String secondaryKeyName  = null;
            // Only RAW tables are cast to TrafficTable; any other type, including daily busy hour,
            // is cast to SummaryTable and uses the secondary keys of its underlying traffic table,
            // so a table of another class fails with ClassCastException.
            if(tableType == TableType.RAW)
            {
            TrafficTable trafficTable = (TrafficTable)pmTable;
            List secondaryList = trafficTable.getSecondaryList();
            Iterator iter      = secondaryList.listIterator();
            SecondaryTableKeyData secondaryKey = new SecondaryTableKeyData();
            while (iter.hasNext()) {
            	secondaryKey = (SecondaryTableKeyData)iter.next();
                secondaryKeyName  = secondaryKey.getSecondaryKeyName ();
                // Each secondary key is followed by a comma, so the standard columns appended next
                // continue the same list.
                ddlBuffer.append(secondaryKeyName + "," );
            }
            
            ddlBuffer.append(STANDARD_TRAFFIC_COLUMNS[0] + ", ");
            ddlBuffer.append(STANDARD_TRAFFIC_COLUMNS[1]);
            
            }
            else
            {
            SummaryTable summaryTable = (SummaryTable)pmTable;
            TrafficTable trafficTableSummary = summaryTable.getTrafficTable();
            List secondaryListSummary = trafficTableSummary.getSecondaryList();
            Iterator iter      = secondaryListSummary.listIterator();
            SecondaryTableKeyData secondaryKey = new SecondaryTableKeyData();
            while (iter.hasNext()) {
            	secondaryKey = (SecondaryTableKeyData)iter.next();
                secondaryKeyName  = secondaryKey.getSecondaryKeyName ();
                ddlBuffer.append(secondaryKeyName + ",");
            }
            ddlBuffer.append(STANDARD_SUMMARY_COLUMNS[0] + ", ");
            ddlBuffer.append(STANDARD_SUMMARY_COLUMNS[1] + ", ");
            ddlBuffer.append(STANDARD_SUMMARY_COLUMNS[2]);
            }
            // Separates the last standard column from the first field; columnList is never empty
            // here because addView rejects an empty list.
            ddlBuffer.append(",\n");
            
            for (int i = 0; i < columnList.size(); i++) {
                ViewColumn viewColumn = (ViewColumn)columnList.get(i);
                // Each field is written as "uuid columnName", so the uuid is the selected
                // expression and the column name is its alias in the view.
                ddlBuffer.append(viewColumn.uuid);
                ddlBuffer.append(" ");
                ddlBuffer.append(viewColumn.columnName);
                // Commas go only between entries; the last field gets none.
                if (i + 1 < columnList.size()) {
                    ddlBuffer.append(", ");
                }
                // Starts a new line after every fifth field (i = 4, 9, ...), so 7 fields give one
                // line of five and one of two; this changes layout only.
                if ((i + 1) % 5 == 0) {
                    ddlBuffer.append("\n");
                }
            } //End for
        }
        
        ddlBuffer.append("\nFROM " + tableName);

        // The full DDL is turned into a log string only when level 4 debugging is on.
        if (ctlogger.isDebug4On()) {
            ctlogger.debug4("Executing view create SQL \n[" + ddlBuffer + "]");
        }
        
        Statement s = null;
        try {
            s = this.ddlConnection.createStatement();
            // CREATE OR REPLACE lets addView run again for a table whose view already exists,
            // replacing its definition.
            s.execute(ddlBuffer.toString());
        }
        catch (SQLException ex) {
            ctlogger.debug1("addView SQLException while trying to create view " +
                            viewName + " ORA error " + ex.getErrorCode());
            ctlogger.error(ex);
            // The SQL error code is logged before the exception is wrapped for the caller; the
            // statement is closed in finally either way.
            throw new DBServiceException(ex);
        } 
        finally {
            WmSqlUtil.closeStatement(s);
        }
    } //End createTrafficView

	/**
	 * return the columns set 
	 * 
	 * @param String tableName
	 */
    private ArrayList getColumnSet(String tableName) throws DBServiceException {
        ArrayList     columnList   = new ArrayList();
        CallableStatement statement = null;
        ResultSet rs                = null;
        
        try {
            statement = dmlConnection.prepareCall(GET_FIELDS_SP);
            statement.setString(1, tableName);
            // The cursor out parameter is registered with the Oracle type, which getObject(2)
            // returns as a ResultSet after execute.
            statement.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			// Run the procedure
            statement.execute();
            // Include the cursor into the result set
            rs = (ResultSet)statement.getObject(2);
    
            while (rs.next()) {
                // Cursor columns are read by position: 2 is the column name, 3 the uuid, 4 the
                // field id; column 1 is not read.
                String columnName = rs.getString(2);
                String tpUUID     = rs.getString(3);
                int tpFieldId     = rs.getInt(4);
                
                ViewColumn viewColumn = new ViewColumn(columnName, tpUUID, tpFieldId);
                columnList.add(viewColumn);
            }
        }
        catch (SQLException ex) {
            ctlogger.debug1("getColumnSet() SQLException while trying to retrieve columns for table " +
                            tableName + " ORA error " + ex.getErrorCode());
            ctlogger.error(ex);
            throw new DBServiceException(ex);
        } 
        finally {
            // Closes the cursor and statement on success and failure alike, before any sorting.
            WmSqlUtil.close(rs, statement);
        }
        
        // Sorting by ascending field id fixes the order of the field columns in the view; the list
        // holds only ViewColumn objects, so the casts in createTrafficView succeed.
        Collections.sort(columnList);
        
        return columnList;
    }
        
}
