package com.valvalia.pm.vmm.service.spi.archive.dao;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.service.ArchiveServiceImpl;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveDetailsException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveSequenceException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveTableException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveTriggerException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveViewException;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveSequenceData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveTableData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveTriggerData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveViewData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.vmm.dbservice.object.DBObjectType;
import com.jalnorex.common.util.WmSqlUtil;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Archive Service DAO to deal with all of the various insert, update and delete
 * objects related to the tech pack archive caddy tables.
 */
public class ArchiveServiceDAO {

    /** Database connection */
    private Connection conn = null;

    //
    // The various procedure call strings
    //
    private static final String INSERT_ARCHIVE_TABLE =
        "{call vmm_tp_archive_pkg.INSERT_VMM_TP_TABLE(?, ?)}";
    /**
     * Every insert and update call takes two inputs in the same order: tech pack ID, then object
     * name.
     */
    private static final String INSERT_ARCHIVE_TRIGGER =
        "{call vmm_tp_archive_pkg.INSERT_VMM_TP_TRIGGER(?, ?)}";
    private static final String INSERT_ARCHIVE_SEQUENCE =
        "{call vmm_tp_archive_pkg.INSERT_VMM_TP_SEQUENCE(?, ?)}";
    private static final String INSERT_ARCHIVE_VIEW =
        "{call vmm_tp_archive_pkg.INSERT_VMM_TP_VIEW(?, ?)}";

    private static final String UPDATE_ARCHIVE_TABLE =
        "{call vmm_tp_archive_pkg.UPDATE_VMM_TP_TABLE(?, ?)}";
    private static final String UPDATE_ARCHIVE_TRIGGER =
        "{call vmm_tp_archive_pkg.UPDATE_VMM_TP_TRIGGER(?, ?)}";
    private static final String UPDATE_ARCHIVE_SEQUENCE =
        "{call vmm_tp_archive_pkg.UPDATE_VMM_TP_SEQUENCE(?, ?)}";
    private static final String UPDATE_ARCHIVE_VIEW =
        "{call vmm_tp_archive_pkg.UPDATE_VMM_TP_VIEW(?, ?)}";

    /**
     * Delete calls take only the tech pack ID, so each removes all entries of one object type for
     * that tech pack.
     */
    private static final String DELETE_ARCHIVE_TABLE =
        "{call vmm_tp_archive_pkg.DELETE_VMM_TP_TABLE(?)}";
    private static final String DELETE_ARCHIVE_TRIGGER =
        "{call vmm_tp_archive_pkg.DELETE_VMM_TP_TRIGGER(?)}";
    private static final String DELETE_ARCHIVE_SEQUENCE =
        "{call vmm_tp_archive_pkg.DELETE_VMM_TP_SEQUENCE(?)}";
    private static final String DELETE_ARCHIVE_VIEW =
        "{call vmm_tp_archive_pkg.DELETE_VMM_TP_VIEW(?)}";
    
	/**
	 * Select Statement to query for the Archive Table list
	 */
	public static final String SELECT_ARCHIVE_TABLE = "begin vmm_tp_archive_pkg.SELECT_VMM_TP_TABLE(?,?); end;";
    
	/**
	 * Select Statement to query for the Archive Trigger list
	 */
	public static final String SELECT_ARCHIVE_TRIGGER = "{call vmm_tp_archive_pkg.SELECT_VMM_TP_TRIGGER(?,?)}";   

	/**
	 * Select Statement to query for the Archive Sequence list
	 */
	public static final String SELECT_ARCHIVE_SEQUENCE = "{call vmm_tp_archive_pkg.SELECT_VMM_TP_SEQUENCE(?,?)}";    
	
	/**
	 * Select Statement to query for the Archive View list
	 */
	public static final String SELECT_ARCHIVE_VIEW = "{call vmm_tp_archive_pkg.SELECT_VMM_TP_VIEW(?,?)}";

	/**
	 * Procedure call to update archive details
	 */
	public static final String UPDATE_ARCHIVE_DETAILS = "{call vmm_tp_archive_pkg.UPDATE_ARCHIVE_DETAILS(?)}";

    /** Logger */
    private static final CTLogger logger = 
    	LoggingManager.getLogger(ArchiveServiceImpl.class);

    // *******************************************************
    //
    // CONSTRUCTORS
    //
    // *******************************************************

    /**
     * Construct an ArchiveServiceDAO with the given connection.
     *
     * @param aConn Connection to the database
     */
    public ArchiveServiceDAO(Connection aConn) {
        // The connection is not opened, committed or closed here; the caller owns its lifecycle
        // and transaction.
        this.conn = aConn;
    }

    // *******************************************************
    //
    // INSERT METHODS
    //
    // *******************************************************
    
    /**
     * Insert a new ArchiveTableData record into the caddy table.
     *
     * @param archiveTable The ArchiveTableData to insert
     * 
     * @throws ArchiveTableException Thrown if inserting caddy table fails
     */
    public void insertArchiveTable(ArchiveTableData archiveTable) 
        throws ArchiveTableException {
        CallableStatement callable = null;
        logger.debug1("insertArchiveTable() Executing " + 
        		INSERT_ARCHIVE_TABLE + " for " + archiveTable);
        try {
            callable = conn.prepareCall(INSERT_ARCHIVE_TABLE);
            //
            // Set the input parameters
            //
            int idx = 1;
            // Parameter order must match the procedure signature: tech pack ID first, name second.
            callable.setInt(idx++, archiveTable.getTechPackID());
            callable.setString(idx++, archiveTable.getName());

            callable.execute();
        } catch (SQLException ex) {
        	// Only the SQLException is wrapped; the failing call string is not added to the
        	// exception.
        	throw new ArchiveTableException(ex);
        } finally {
        	// Runs on success and failure so the statement is released even when execute throws.
        	WmSqlUtil.close(callable);
        }
    }

    /**
     * Update an existing ArchiveTableData record into the caddy table.
     *
     * @param archiveTable The ArchiveTableData to update
     * 
     * @throws ArchiveTableException Thrown if updating caddy table fails
     */
    public void updateArchiveTable(ArchiveTableData archiveTable) 
        throws ArchiveTableException {
        CallableStatement callable = null;
        try {
            callable = conn.prepareCall(UPDATE_ARCHIVE_TABLE);

            //
            // Set the input parameters
            //
            int i = 1;
            // Same two-parameter order as the insert call; swapping the setters would bind the
            // name to the numeric slot.
            callable.setInt(i++, archiveTable.getTechPackID());
            callable.setString(i++, archiveTable.getName());
            //
            // Call stored procedure update_vmm_tp_table
            //
            logger.debug1("Updating Archive Table " + archiveTable);
            callable.execute();
        } catch (SQLException ex) {
        	throw new ArchiveTableException(ex);
        } finally {
        	WmSqlUtil.close(callable);
        }
    }

    /**
     * Insert data into the Archive_Sequence Table.
     *
     * @param archiveSequence ArchiveSequenceData
     * @throws ArchiveSequenceException Thrown if inserting data fails
     */
    public void insertArchiveSequence(ArchiveSequenceData archiveSequence)
        throws ArchiveSequenceException {
        CallableStatement callable = null;
        
        try {
            callable = conn.prepareCall(INSERT_ARCHIVE_SEQUENCE);
            
            //
            // Set the input parameters
            //
            int i = 1;
            // Tech pack ID and name are the only values sent, so other fields of the sequence data
            // are ignored.
            callable.setInt(i++, archiveSequence.getTechPackID());
            callable.setString(i++, archiveSequence.getName());

            //
            // Call stored procedure insert_vmm_tp_sequence
            //
            logger.debug1("Inserting Archive Sequence " + archiveSequence);
            callable.execute();
        } catch (SQLException ex) {
        	throw new ArchiveSequenceException(ex);
        } finally {
            WmSqlUtil.close(callable);
        }
    }
    
    /**
     * Update existing data in the Archive_Sequence Table.
     *
     * @param archiveSequence ArchiveSequenceData
     * @throws ArchiveSequenceException Thrown if updating data fails
     */
    public void updateArchiveSequence(ArchiveSequenceData archiveSequence)
    throws ArchiveSequenceException {
        CallableStatement callable = null;
        	
        try {
            callable = conn.prepareCall(UPDATE_ARCHIVE_SEQUENCE);
            
            //
            // Set the input parameters
            //
            int i = 1;
            callable.setInt(i++, archiveSequence.getTechPackID());
            callable.setString(i++, archiveSequence.getName());

            //
            // Call stored procedure update_vmm_tp_sequence
            //
            logger.debug1("Updating Archive Sequence " + archiveSequence);
            callable.execute();
        } catch (SQLException ex) {
        	throw new ArchiveSequenceException(ex);
        } finally {
            WmSqlUtil.close(callable);
        }
    }

    /**
     * Insert data into the Archive_Trigger Table.
     *
     * @param archiveTrigger ArchiveTriggerData
     * 
     * @throws ArchiveTriggerException Thrown if inserting data fails
     */
    public void insertArchiveTrigger(ArchiveTriggerData archiveTrigger)
        throws ArchiveTriggerException {
        CallableStatement callable = null;
        try {
            callable = conn.prepareCall(INSERT_ARCHIVE_TRIGGER);
            
            //
            // Set the input parameters
            //
            int i = 1;
            // Tech pack ID and name are the only values sent for a trigger.
            callable.setInt(i++, archiveTrigger.getTechPackID());
            callable.setString(i++, archiveTrigger.getName());

            //
            // Call stored procedure insert_vmm_tp_trigger
            //
            logger.debug1("Inserting Archive Trigger " + archiveTrigger);
            callable.execute();
        } catch (SQLException ex) {
        	throw new ArchiveTriggerException(ex);
        } finally {
            WmSqlUtil.close(callable);
        }
    }
    
    /**
     * Update existing data into the Archive_Trigger Table.
     *
     * @param archiveTrigger ArchiveTriggerData
     * 
     * @throws ArchiveTriggerException Thrown if updating data fails
     * 
     */
    public void updateArchiveTrigger(ArchiveTriggerData archiveTrigger)
    throws ArchiveTriggerException {
        CallableStatement callable = null;

        try {
            callable = conn.prepareCall(UPDATE_ARCHIVE_TRIGGER);
            //
            // Set the input parameters
            //
            int i = 1; 
            callable.setInt(i++, archiveTrigger.getTechPackID());
            callable.setString(i++, archiveTrigger.getName());
    
            //
            // Call stored procedure update_vmm_tp_trigger
            //
            logger.debug1("Updating Archive Trigger " + archiveTrigger);
            callable.execute();
        } catch (SQLException ex) {
        	throw new ArchiveTriggerException(ex);
        } finally {
            WmSqlUtil.close(callable);
        }
    }

    /**
     * Insert data into the Archive_View Table.
     *
     * @param archiveView ArchiveViewData
     * 
     * @throws ArchiveViewException ArchiveView thrown if exception occurs during insert
     */
    public void insertArchiveView(ArchiveViewData archiveView)
        throws ArchiveViewException {
        CallableStatement callable = null;
        try {
            callable = conn.prepareCall(INSERT_ARCHIVE_VIEW);

            //
            // Set the input parameters
            //
            int i = 1;
            // Tech pack ID and name are the only values sent for a view.
            callable.setInt(i++, archiveView.getTechPackID());
            callable.setString(i++, archiveView.getName());
            //
            // Call stored procedure Insert_vmm_tp_view
            //
            logger.debug1("Inserting Archive View " + archiveView);
            callable.execute();
        } catch (SQLException ex) {
        	throw new ArchiveViewException(ex);
        } finally {
            WmSqlUtil.close(callable);
        }
    }

    /**
     * Update existing data into the Archive_View Table.
     *
     * @param archiveView ArchiveViewData
     * 
     * @throws ArchiveViewException ArchiveView thrown if exception occurs during update
     * 
     */
    public void updateArchiveView(ArchiveViewData archiveView)
    throws ArchiveViewException {
        CallableStatement callable = null;
        
        try {
            callable = conn.prepareCall(UPDATE_ARCHIVE_VIEW);

            //
            // Set the input parameters
            //
            int i = 1;
            callable.setInt(i++, archiveView.getTechPackID());
            callable.setString(i++, archiveView.getName());
            //
            // Call stored procedure update_vmm_tp_view
            //
            logger.debug1("Updating Archive View " + archiveView);
            callable.execute();
        } catch (SQLException ex) {
        	throw new ArchiveViewException(ex);
        } finally {
            WmSqlUtil.close(callable);
        }
    }

    // **************************************************
    //
    // DELETE METHODS
    //
    // **************************************************

    /**
     * Delete all archive related data for this tech pack.
     *
     * @param tpModuleInfo The tech pack module info
     * 
     * @throws ArchiveDetailsException Thrown if deletion of the data fails
     */
    public void deleteArchiveDetails(TPModuleInfo tpModuleInfo) 
        throws ArchiveDetailsException {

        // All four statements start null so the finally block can close whichever were prepared
        // before a failure.
        CallableStatement tableC = null;
        CallableStatement triggerC = null;
        CallableStatement sequenceC = null;
        CallableStatement viewC = null;
        
        try {
            //
            // Get the tech pack ID
            //
            int tpid = tpModuleInfo.getID();
            // All statements are prepared before any runs, so a prepare error deletes nothing.
            tableC = conn.prepareCall(DELETE_ARCHIVE_TABLE);
            triggerC = conn.prepareCall(DELETE_ARCHIVE_TRIGGER);
            sequenceC = conn.prepareCall(DELETE_ARCHIVE_SEQUENCE);
            viewC = conn.prepareCall(DELETE_ARCHIVE_VIEW);
            
            //
            // The single input parameter is the tpid (the same for them all)
            //
            tableC.setInt(1, tpid);
            triggerC.setInt(1, tpid);
            sequenceC.setInt(1, tpid);
            viewC.setInt(1, tpid);
            
            logger.debug1("Removing all Archive data ");
            // Deletes run table, trigger, sequence, view; a failure part way leaves the earlier
            // deletes done, and whether they persist depends on the connection's commit mode.
            tableC.execute();
            triggerC.execute();
            sequenceC.execute();
            viewC.execute();
            
        } catch (SQLException ex) {
        	throw new ArchiveDetailsException(ex);
        } finally { 
            // Each statement is closed on its own, so a null or failed one does not stop the rest
            // being closed.
            WmSqlUtil.close(tableC);
            WmSqlUtil.close(triggerC);
            WmSqlUtil.close(sequenceC);
            WmSqlUtil.close(viewC);
        }
    }
    
    // *************************************************************
    //
    // SELECT METHOD
    //
    // *************************************************************
    
    /**
     * Selects the archive details of the given object type (table, sequence,
     * trigger or view) for the tech pack.
     *
     * @param tpModuleInfo The tech pack module info
     * @param type The database object type to select
     * @return Collection of ArchiveData
     * @throws ArchiveDetailsException Thrown if selection of the data fails
     */
    public Collection getArchiveDetails(
    		TPModuleInfo tpModuleInfo, DBObjectType type)
        throws ArchiveDetailsException {

        CallableStatement callable = null;
        ResultSet rs = null;
        List archiveList = new ArrayList();
        
        try {
            
        	//
            // Cursor for selection of all data for the tech pack
            //
        	if (type == DBObjectType.TABLE) {
        		// Any type other than these four leaves callable null, and the next line then
        		// throws a NullPointerException rather than an ArchiveDetailsException.
        		callable = conn.prepareCall(SELECT_ARCHIVE_TABLE);
        	} else if (type == DBObjectType.VIEW) {
        		callable = conn.prepareCall(SELECT_ARCHIVE_VIEW);
        	} else if (type == DBObjectType.SEQUENCE) {
        		callable = conn.prepareCall(SELECT_ARCHIVE_SEQUENCE);
        	} else if (type == DBObjectType.TRIGGER) {
        		callable = conn.prepareCall(SELECT_ARCHIVE_TRIGGER);
        	}
        	
        	// Parameter 2 is the output ref cursor holding the rows; it must be registered before
        	// execute.
        	callable.registerOutParameter(2, OracleTypes.CURSOR);
        	callable.setInt(1, tpModuleInfo.getID());
    		logger.debug1("Selecting Archive data for " + type);
            callable.execute();
            
    		// The cursor comes back as a ResultSet through the out parameter, not from
    		// executeQuery.
    		rs = (ResultSet) callable.getObject(2);
        	
            while (rs.next()) {
            	// Only column 3, the object name, is read; the tech pack ID and type come from the
            	// arguments rather than the row.
            	String name = rs.getString(3);
            	ArchiveData archiveData = new ArchiveData(
            			tpModuleInfo.getID(), type, name);
            	archiveList.add(archiveData);
            }
            
            // This early close is repeated by the finally block, which also closes the result set.
            callable.close();

        } catch (SQLException ex) {
        	throw new ArchiveDetailsException(ex);
        } finally { 
			WmSqlUtil.close(callable, rs);
		}
        
        // Returns an empty list when the cursor has no rows; never null on success.
        return archiveList;
    }

	/**
	 * Update all archive details for the tech pack.
	 *
	 * @param tpModuleInfo The tech pack module info
	 * @throws ArchiveDetailsException Thrown if updating the data fails
	 */
	public void updateArchiveDetails(TPModuleInfo tpModuleInfo) 
		throws ArchiveDetailsException {

		CallableStatement callable = null;
		
        try {
            //
            // Get the tech pack ID
            //
            int tpid = tpModuleInfo.getID();
            // A single call with only the tech pack ID; the stored procedure decides what is
            // updated.
            callable = conn.prepareCall(UPDATE_ARCHIVE_DETAILS);
            callable.setInt(1, tpid);
            logger.debug1(
            		"updateArchiveDetails() Updating all Archive data for tech pack " + 
            		tpModuleInfo);
            // Nothing is returned or counted, so a tech pack with no archive rows is not reported.
            callable.execute();
 
        } catch (SQLException ex) {
        	throw new ArchiveDetailsException(ex);
        } finally {
			WmSqlUtil.close(callable);
		}
		
	}
    
}
