package com.valvalia.vmm.dbservice;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.vmm.dbservice.exception.DBServiceException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;

/**
 * Process-wide cache of which tables, sequences and indexes exist. Positive and negative lookups
 * are kept in separate sets, so a repeat query never reaches the database.
 */
public class MetaDataService {
    private String[] types = new String[] {"TABLE"};
    private HashSet tableCache;
    private HashSet sequenceCache;
    private HashSet indexCache;
    private HashSet missingTableCache;
    private HashSet missingSequenceCache;
    private HashSet missingIndexCache;
    private DatabaseMetaData metadata;

    private static MetaDataService instance	= null;
    private static String CHECK_SEQUENCE_SQL    = "SELECT COUNT(*) FROM user_sequences WHERE sequence_name = ?";
    private static String CHECK_INDEX_SQL       = "SELECT COUNT(*) FROM user_indexes WHERE index_name = ?";

    protected static CTLogger ctlogger = LoggingManager.getLogger(MetaDataService.class);
    /**
		Static method getInstance
		
		@param DatabaseMetaData dbmetadata
		@return MetaDataService
    
	*/
    public static MetaDataService getInstance(DatabaseMetaData dbmetadata)
    {
	    // Lazy creation with no synchronisation. Later calls ignore their argument and return the
	    // first instance, built with the first metadata passed in.
	    if(instance == null)
	    {
	    	instance    = new MetaDataService(dbmetadata);
	    }
	    return instance;
    }
        /**
		Clear metadata from the caches
    
	*/ 
	public void clearCache()
	{
		// Clears the sets and then drops the singleton, so the next getInstance builds a new one
		// with fresh metadata.
		tableCache.clear();
		missingTableCache.clear();
		sequenceCache.clear();
		missingSequenceCache.clear();
		indexCache.clear();
		missingIndexCache.clear();
		//last one to reset
		instance    = null;
	}
	
	/**
		Constructor method 
		
		@param DatabaseMetaData dbmetadata
	*/
     private MetaDataService(DatabaseMetaData dbmetadata) {
          metadata = dbmetadata;

          tableCache = new HashSet();
          missingTableCache = new HashSet();

          sequenceCache = new HashSet();
          missingSequenceCache = new HashSet();

          indexCache = new HashSet();
          missingIndexCache = new HashSet();
	 } //End MetaDataService class constructor
	 
	 /**
	  * Check to see if the table already exists 
	  *
	  * @param String tableName
	  */
     public boolean tableExists(String tableName) throws DBServiceException {
         // Upper-cased before lookup so that names in different cases share one cache entry.
         tableName = tableName.toUpperCase();

         // A remembered miss is returned without asking the database. A table created elsewhere
         // stays unseen until addTable or clearCache.
         if (missingTableCache.contains(tableName)) {
              return false;
         }

         if (tableCache.contains(tableName)) {
              return true;
         }

         // The table name is passed as a pattern, so "_" and "%" in it act as wildcards. Every
         // matching name is cached as found.
         MetaDataResults results = loadTableMetaData(tableName);
         boolean found = false;
         if (results != null) {
              while (results.next()) {
                   tableCache.add(results.getTableName());
                   found = true;
              } //Endwhile
         } //End if
         // A non-null result is always returned here, because its constructor refuses a null set.
         results.close();

         if (!found) {
              missingTableCache.add(tableName);
         }
         return found;
	 } //End tableExists

     /**
      * Check to see if the sequence already exists
      *
      * @param String sequenceName
      */
     public boolean sequenceExists(String sequenceName)
          throws DBServiceException {
          sequenceName = sequenceName.toUpperCase();
          if(missingSequenceCache.contains(sequenceName)) {
             return false;
          } //End if
          
          if(sequenceCache.contains(sequenceName)) {
             return true;    
          } //End if
          boolean exists = checkDBForSequence(sequenceName);
          if(exists){
              sequenceCache.add(sequenceName);
          } //End if
          else{
              missingSequenceCache.add(sequenceName);
          } //End if
    
		return exists;
    } //End sequenceExists

	/**
	 * addSequence
	 * Add Sequence
	 * 
	 * @param String sequenceName
	 */
     public void addSequence(String sequenceName) {
          sequenceName = sequenceName.toUpperCase();
          // The name is moved from the missing set to the found set after it is created, so later
          // checks do not return a stale false.
          missingSequenceCache.remove(sequenceName);
          sequenceCache.add(sequenceName);
	} //End addSequence

	/**
	 * Check to see if the index already exists
	 * 
	 * @param String indexName
	 */
     public boolean indexExists(String indexName) throws DBServiceException {
     	indexName = indexName.toUpperCase();
    
    	if(missingIndexCache.contains(indexName)) {
    	    return false;
    	} //End if
    
    	if(indexCache.contains(indexName)) {
    	    return true;
    	} //End if
    
    	boolean exists = checkDBForIndex(indexName);
    	if(exists){
    	   indexCache.add(indexName);
    	} //End if
    	else{
    	    missingIndexCache.add(indexName);
    	} //End if
    
    	return exists;
    } //End indexExists

	/**
	 * Add Index
	 * 
	 * @param String indexName
	 */
     public void addIndex(String indexName) {
          indexName = indexName.toUpperCase();
          missingIndexCache.remove(indexName);
          indexCache.add(indexName);
	} //End addIndex

	/**
	 * Add Table
	 * 
	 * @param String tableName
	 */
     public void addTable(String tableName) {
          // A null name is stored as null without being upper-cased.
          if (tableName != null) {
               tableName = tableName.toUpperCase();
          }
          tableCache.add(tableName);
          missingTableCache.remove(tableName);
	} //End addTable

	/**
	 * Load the table meta data
	 * 
	 * @param String tableName
	 */
     private MetaDataResults loadTableMetaData(String tableName)
          throws DBServiceException {
          if (ctlogger.isDebug4On()) {
               ctlogger.debug4("loadTableMetaData() table: " + tableName);
          }

          MetaDataResults tableData = null;
          try {
               // Catalog and schema are null, so a table of that name in any schema the driver can
               // see counts as existing.
               ResultSet tables = metadata.getTables(null, null, tableName,
                    types);
               tableData = new MetaDataResults(tables);
          } catch (SQLException e) {
               ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                    new Object[] { new Integer(e.getErrorCode()), e.getMessage(),
                        " getTable meta data", tableName });

               throw new DBServiceException(e);
          }
          return tableData;
     } //End loadTableMetaData

     /**
      * Check to see if the database has the sequence
      *
	 * @param String sequenceName
	 */
     private boolean checkDBForSequence(String sequenceName) throws DBServiceException {
		ctlogger.debug1("checkDBForSequence(): " + sequenceName);
    
    	ResultSet rs                = null;
    	PreparedStatement ps        = null;
        int rowCount                = 0;
    	try{
    	    Connection conn = metadata.getConnection();
    	    // A plain query is run through prepareCall. This works because it takes the same bound
    	    // parameter.
    	    ps = conn.prepareCall(CHECK_SEQUENCE_SQL);
    	    ps.setString(1, sequenceName);
    	    rs = ps.executeQuery();
    	    while(rs.next()){
               rowCount = rs.getInt( 1 );
    	    } //End while
    	} //End try
    	catch(SQLException e){
    	        ctlogger.debug1("checkDBForSequence exception while executing SQL to check for sequence " +
    							e.getErrorCode());
    			throw new DBServiceException(e);
    	}
    	finally{
    		WmSqlUtil.close(ps, rs);
    	} //End finally
        // Counts exactly one match. The user_sequences and user_indexes queries look only in the
        // current user's schema.
        return (rowCount == 1);
    } //End checkDBForSequence
    
    /**
     * Check to see if the database has or doesn't have the index 
     *
	 * @param String indexName
	 */
     private boolean checkDBForIndex(String indexName) throws DBServiceException {
        ctlogger.debug1("checkDBForIndex(): " + indexName);
    
        ResultSet rs                    = null;
        PreparedStatement ps            = null;
        int rowCount                    = 0;
        
     try {
            Connection conn = metadata.getConnection();
            ps              = conn.prepareCall(CHECK_INDEX_SQL);
            ps.setString(1, indexName);
            rs = ps.executeQuery();
            while(rs.next())
            {
                rowCount    = rs.getInt( 1 );
            }
        } //End try
        catch(SQLException e) {
            ctlogger.debug1("checkDBForIndex exception while executing SQL to check for index error code: " +
                        e.getErrorCode());
            throw new DBServiceException(e);
        } //End catch(SQLException e)
        finally { 
            WmSqlUtil.close(ps, rs);
        }
        return (rowCount == 1);
        
	} //End checkDBForIndex

}
