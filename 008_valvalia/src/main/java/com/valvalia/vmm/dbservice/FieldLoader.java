/*
 * Fetches JDBC column metadata for one relation and returns it as a MetaDataResults cursor that
 * the caller must step through and close.
 */
package com.valvalia.vmm.dbservice;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.vmm.dbservice.exception.DBServiceException;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

class FieldLoader {

     /**
      * Passed as the table name pattern to getColumns, so JDBC wildcards such as _ and % in it can
      * match other names too.
      */
     private String relationName = null;

     private static CTLogger ctlogger = LoggingManager.getLogger(FieldLoader.class);

     /**
      * Constructor: 
      * 
	 * @param String relationName
	 */
     public FieldLoader(String relationName) {
          this.relationName = relationName;
     } //End FieldLoader

	/**
	 * Load the column meta data
	 * 
	 * @param DatabaseMetaData metadata
	 */
     public MetaDataResults loadMetaData(DatabaseMetaData metadata)
          throws DBServiceException {
          ResultSet      columnList = null;
          MetaDataResults tableData  = null;

          try {
               // The schema comes from the dev.framework system property; if it is unset the value
               // is null, which JDBC treats as not narrowing by schema.
               String schema   = System.getProperty("dev.framework");
                                
               // Null catalog and null column pattern, so every column of each matching relation
               // is returned.
               columnList = metadata.getColumns(null, schema, relationName, null);
               tableData  = new MetaDataResults(columnList);
          } catch (SQLException e) {
               ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                    new Object[] { new Integer(e.getErrorCode()), e.getMessage(),
                        "loadMetaData", "" });

               // The error code and message are logged under SQL_EXCEPTION_CODE before wrapping;
               // nothing is returned on failure.
               throw new DBServiceException(e);
          }
          return tableData;
     } //End loadMetaData

}
