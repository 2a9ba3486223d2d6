/*
 * Registry of function descriptors keyed by upper-case name. The caller runs one of the two
 * queries returned here and passes the ResultSet to addResult, which turns each row into a
 * descriptor. makeFunction then builds a node from a registered name and returns null for an
 * unknown name.
 */
package com.jalnorex.common.expressions;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Vector;

public class WmGeneralFunctionFactory 
{
  HashMap _descmap = new HashMap();

  public void add( WmGeneralFunctionDesc desc )
  {
    String upperName = desc.getName().toUpperCase();  // store upper case in map (dedup names that differ by case only)
    // A second descriptor whose name differs only by case replaces the first.
    _descmap.put( upperName, desc );
  }

  public WmGeneralFunctionDesc lookup( String name )
  {
    String upperName = name.toUpperCase();    // uses upper case (compatible with storage in add above)
    return ((WmGeneralFunctionDesc)_descmap.get( upperName ));
  }

  public WmGeneralFunctionNode makeFunction( String name, Vector args )
  {
    WmGeneralFunctionNode fn = null;
    WmGeneralFunctionDesc d = lookup( name );
    if (d != null) {
      fn = new WmGeneralFunctionNode(d, args);
    }
    return fn;
  }

  public String sqlFunctionAll()
  {
    String sql = "SELECT name, returntype, dbname, minargs, optargs FROM wme_extproc ";
    return (sql );
  }

  public String sqlFunctionName()
  {
    // The caller must bind the single placeholder to the name before running the query.
    String sql = "SELECT name, returntype, dbname, minargs, optargs FROM wme_extproc " + "WHERE name = ?";
    return (sql );
  }

  public void addResult( ResultSet rs ) throws Exception
  {
    while (rs.next()) {
      // The reads follow the column order of both SELECT strings, so the order must change
      // together with them.
      int column = 1;
      String name = rs.getString(column++);
      String ret = rs.getString(column++);
      String dbname = rs.getString(column++);
      int min = rs.getInt(column++);
      int opt = rs.getInt(column++);
      
      // Both names are upper-cased here, so getName and getProcName return upper case for
      // descriptors loaded from the database.
      WmGeneralFunctionDesc d = new WmGeneralFunctionDesc(name.toUpperCase(),dbname.toUpperCase(), WmExpNodeType.fromString(ret), min, opt);
      add(d);
    }
  }

}
