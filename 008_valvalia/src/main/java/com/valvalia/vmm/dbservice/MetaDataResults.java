/*
 * Wraps a JDBC metadata ResultSet so callers can step through rows and read table, column, index,
 * sequence and type values without handling SQLException. Each getter reads a named column of the
 * current row, upper-casing names, and turns any SQLException into an unchecked RuntimeException.
 * Callers call next() before reading and close() when done.
 */
package com.valvalia.vmm.dbservice;

import com.jalnorex.common.util.WmSqlUtil;

import java.sql.ResultSet;
import java.sql.SQLException;

class MetaDataResults {

     /**
      * These are column labels looked up by name in the wrapped set; a getter whose label the set
      * lacks fails with a RuntimeException.
      */
     private final static String TABLE_NAME    = "TABLE_NAME";

     private final static String COLUMN_NAME   = "COLUMN_NAME";

     private final static String INDEX_NAME    = "INDEX_NAME";

     private final static String SEQUENCE_NAME = "SEQUENCE_NAME";

     private final static String DATA_TYPE     = "DATA_TYPE";

     /**
      * Null until setResultSet runs, so after the no-argument constructor next() and every getter
      * throw NullPointerException until a set is supplied.
      */
     protected ResultSet         results       = null;

     /**
      * Constructor: 
      * 
      */
     public MetaDataResults() {
	 }
	 
     /**
      * Constructor:
      *  
      * @param results 
      */
     public MetaDataResults(ResultSet results) {
          setResultSet(results);
	 } //End MetaDataResults

     /**
      * 
	 * @param results
	 */
     public void setResultSet(ResultSet results) {
          // Rejects null at once, so the one-argument constructor never leaves results unset.
          if (results == null) {
               throw new IllegalArgumentException("The result set is null.");
          }
          this.results = results;
	 } //End setResultSet

     public String getTableName() {
          try {
               String name = results.getString(TABLE_NAME);

               // Upper-casing matches the upper-case keys MetaDataService caches; a SQL NULL here
               // makes toUpperCase throw NullPointerException.
               return name.toUpperCase();
          } catch (SQLException exception) {
               throw new RuntimeException(exception);
          }
     } //End getTableName

     public String getColumnName() {
          try {
               String name = results.getString(COLUMN_NAME);
               return name.toUpperCase();
          } catch (SQLException exception) {
               throw new RuntimeException(exception);
          }
     } //End getColumnName

     public String getIndexName() {
          try {
               String name = results.getString(INDEX_NAME);
               return name.toUpperCase();
          } catch (SQLException exception) {
               throw new RuntimeException(exception);
          }
     } //End getIndexName

     public String getSequenceName() {
          try {
               String name = results.getString(SEQUENCE_NAME);
               return name.toUpperCase();
          } catch (SQLException exception) {
               throw new RuntimeException(exception);
          }
     } //End getSequenceName

     public int getDataType() {
          try {
               // Read as a short and widened to int; for getColumns rows DATA_TYPE holds a
               // java.sql.Types code.
               return results.getShort(DATA_TYPE);
          } catch (SQLException exception) {
               throw new RuntimeException(exception);
          }
     } //End getDataType

     public boolean next() {
          try {
               // Returns false once rows run out, after which the getters have no current row to
               // read.
               return results.next();
          } catch (SQLException exception) {
               throw new RuntimeException(exception);
          }
     } //End next

     public void close() {
          // Releases the wrapped result set; whoever obtained this wrapper calls it after reading
          // every row.
          WmSqlUtil.close(results);
     } //End close

}
