/*
 * Loads the vendor list from pe_vendor when isEnterprise is true, otherwise from wm_vendor, and
 * returns it as a Collection of WmVendorInformation. Both shorter execute overloads delegate to
 * the three-argument form, which picks the SQL string and runs it through WmSqlQuery with the
 * shared static ResultProcessor. The processor keeps a row only if id, name and abbreviation are
 * all non-null. It logs a warning for each skipped row and a debug line for each kept one.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmVendorInformation;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

public final class GetEnterpriseVendorsDAO
{

//
// STATIC FIELDS
//  

  private static final String SQL_NAME_REMOTEDICTIONARY
    = "SELECT vendor_id, vendor_name, vendor_abbreviation FROM wm_vendor";

  private static final String SQL_NAME_ENTERPRISEDICTIONARY
    = "SELECT vendor_id, vendor_name, vendor_abbreviation FROM pe_vendor";

  /**
   * Column indexes follow the SELECT order, and both queries list the same three columns in that
   * order, so one set of indexes serves either table.
   */
  private static final int VENDOR_ID = 1;

  private static final int VENDOR_NAME = 2;

  private static final int VENDOR_ABBREVIATION = 3;

//
// STATIC NESTED COMPONENTS
//

  private static final class ResultProcessor
    implements WmSqlResultProcessor
  {
    public Object processResult(final ResultSet result)
      throws SQLException
    {
      List resultList = new ArrayList(5);

      WmVendorInformation vendorData = null;

      while(result.next())
      {
        // A fresh object is made for every row, so a skipped row just discards it and leaves
        // nothing behind in the list.
        vendorData = new WmVendorInformation();
        final int vId = result.getInt(VENDOR_ID);

        // getInt returns 0 for an SQL NULL, so wasNull distinguishes a missing id from vendor id
        // 0.
        if (result.wasNull())
        {
          logger.warn("Detected NULL vendor identifier in wm_vendor table: entry ignored.");
          continue;
        }

        vendorData.setVendorId(vId);

        vendorData.setVendorName(result.getString(VENDOR_NAME));

        if (result.wasNull())
        {
          final StringBuffer buf = new StringBuffer("Detected NULL vendor name in wm_vendor table: entry ignored for vendor id=");
          buf.append(vId);
          logger.warn(buf.toString());
          continue;
        }

        vendorData.setVendorAbbrev(result.getString(VENDOR_ABBREVIATION));

        // Unlike the id and name checks, this also rejects a vendor whose abbreviation is null, so
        // such vendors never reach callers.
        if (result.wasNull())
        {
          final StringBuffer buf = new StringBuffer("Detected NULL vendor abbreviation in wm_vendor table: entry ignored for vendor id=");
          buf.append(vId);
          logger.warn(buf.toString());
          continue;
        }

        // The message is only built when debug logging is on, avoiding the string work otherwise.
        if (logger.isDebugEnabled())
        {
          final StringBuffer buf = new StringBuffer("Found vendor entry :");
          buf.append(vendorData);
          logger.debug(buf.toString());
        }

        resultList.add(vendorData);
      }

      // Returns an ArrayList in database row order, empty rather than null when no row survives.
      return resultList;
    }
  }

//
// CLASS VARIABLES
//

  private static final Logger logger
    = LogHelper.getLogger(GetEnterpriseVendorsDAO.class);

  /**
   * One instance serves every call; it holds no fields, so concurrent calls share no per-call
   * state through it.
   */
  private static final WmSqlResultProcessor _rp
    = new ResultProcessor();

//
// STATIC METHODS
//

  public static final Collection execute(final Connection connection)
  {
    // Defaults to the enterprise dictionary, that is pe_vendor.
    return execute(connection, WmNullCancelable.singleton(), true);
  }
  
  public static final Collection execute(final Connection connection,
      							 			                 final boolean isEnterprise)
  {
    return execute(connection, WmNullCancelable.singleton(), isEnterprise);
  }
  
  public static final Collection execute(final Connection connection,
                                         final WmCancelable cancelable,
                                         final boolean isEnterprise)
  {
    String theQueryStr = null;
    if (isEnterprise) {
    	theQueryStr = SQL_NAME_ENTERPRISEDICTIONARY;
    } else {
    	theQueryStr = SQL_NAME_REMOTEDICTIONARY;
    }
    
    WmSqlQuery query = new WmSqlQuery(theQueryStr, cancelable);

    // The cast to Collection holds because ResultProcessor returns a List.
    return (Collection)query.execute(connection, _rp);
  }

}
